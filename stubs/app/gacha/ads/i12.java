package app.gacha.ads;

/** Stand-in for the protobuf-lite message info table. */
public class i12 {
    public final Object a;
    public final String b;
    public final Object[] c;

    public i12(Object a, String b, Object[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
