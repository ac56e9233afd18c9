package app.gacha.ads;

/** Stand-in for the protobuf-lite int list holder: d is the empty list. */
public final class h02 {
    public static final rz1 d = new rz1();
}
