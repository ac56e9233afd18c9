package app.gacha.ads;

/** Stand-in for the protobuf-lite method switch map: action n maps to case n. */
public final class jj2 {
    public static final int[] a = {1, 2, 3, 4, 5, 6, 7};
}
