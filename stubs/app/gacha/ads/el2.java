package app.gacha.ads;

/** Stand-in for the ad SDK's client singleton: f reads flags. */
public final class el2 {
    /** Stand-in for the flag reader: answers each flag with its default value. */
    public static final class Flags {
        public <T> T a(o<T> flag) {
            return flag.a;
        }
    }

    public static final el2 j = new el2();
    public final Flags f = new Flags();
}
