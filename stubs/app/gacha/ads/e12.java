package app.gacha.ads;

/** Stand-in for the protobuf-lite parser. */
public interface e12<T> {
}
