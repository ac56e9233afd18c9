package b.b.a.n.u.c0;

/** Stand-in for the image loader's bitmap pool: this loader keeps no pool, so bitmaps are made new. */
public class e {
}
