package app.gacha.ads;

/** Stand-in for the ad SDK's provider. */
public interface b42<T> {
    T get();
}
