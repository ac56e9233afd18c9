package app.gacha.ads;

/** Stand-in for the ad SDK's native ad overlay: c.f says whether it is shown. */
public class nh0 {
    /** Stand-in for the overlay's state. */
    public static class State {
        public boolean f;
    }

    public final State c = new State();
}
