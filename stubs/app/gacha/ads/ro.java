package app.gacha.ads;

/** Stand-in for the ad SDK's already-completed future. */
public class ro<T> extends qo<T> {
    public ro(T value) {
        complete(value);
    }
}
