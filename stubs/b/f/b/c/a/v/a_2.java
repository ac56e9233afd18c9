package b.f.b.c.a.v;

/** Stand-in for the advertising id client. */
public final class a_2 {
    /** Stand-in for its advertising info. */
    public static final class a_3 {
    }
}
