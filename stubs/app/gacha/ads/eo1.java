package app.gacha.ads;

/** Stand-in for the ad SDK's async function: turns an input into a future. */
public interface eo1 {
    cp1 b(Object input);
}
