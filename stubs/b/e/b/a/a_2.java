package b.e.b.a;

/** Stand-in for the big image viewer's holder of the installed image loader. */
public final class a_2 {
    public static volatile a_2 b;
    public final b.e.b.a.d.b.a_2 loader;

    public a_2(b.e.b.a.d.b.a_2 loader) {
        this.loader = loader;
    }

    public static b.e.b.a.d.b.a_2 a() {
        return b.loader;
    }
}
