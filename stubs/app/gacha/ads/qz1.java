package app.gacha.ads;

/** Stand-in for the protobuf-lite enum verifier. */
public interface qz1 {
    boolean a(int value);
}
