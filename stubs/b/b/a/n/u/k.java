package b.b.a.n.u;

/** Stand-in for the image loader's disk-cache choice: this loader keeps no disk cache. */
public class k {
    public static final k c = new k();
}
