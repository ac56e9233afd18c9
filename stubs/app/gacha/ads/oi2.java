package app.gacha.ads;

/** Stand-in for the ad SDK's app info message. */
public final class oi2 extends jz1<oi2, oi2.a_2> {
    static final oi2 DEFAULT = new oi2();

    @Override
    public Object n(int action, Object a, Object b) {
        return null;
    }

    /** Stand-in for its builder. */
    public static final class a_2 extends jz1.b_2<oi2, a_2> {
        public a_2() {
            super(DEFAULT);
        }
    }
}
