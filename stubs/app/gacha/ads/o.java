package app.gacha.ads;

/** Stand-in for the ad SDK's flag: a holds its default value. */
public class o<T> {
    public final T a;

    public o(T a) {
        this.a = a;
    }
}
