package app.gacha.ads;

/** Stand-in for the protobuf-lite int list. */
public class rz1 {
}
