package app.gacha.ads;

/** Stand-in for the ad SDK's ad slot message. */
public final class di2 extends jz1<di2, di2.b_2> {
    public static final di2 zzbyp = new di2();

    /**
     * Here n answers null to every action, where a protobuf-lite message returns its builder,
     * parser, new or default instance.
     */
    @Override
    public Object n(int action, Object a, Object b) {
        return null;
    }

    /** Stand-in for its builder. */
    public static final class b_2 extends jz1.b_2<di2, b_2> {
        public b_2() {
            super(zzbyp);
        }
    }
}
