package app.gacha.ads;

/** Stand-in for the protobuf-lite message-or-builder marker. */
public interface w02 {
}
