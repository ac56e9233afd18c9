package app.gacha.ads;

/** Stand-in for the ad SDK's service connection: its service, connected flag and lock. */
public class oh2 {
    public fh2 a;
    public boolean b;
    public final Object d = new Object();
}
