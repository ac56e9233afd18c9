package app.gacha.ads;

/** Stand-in for the ad SDK's JS engine holder: g keeps the pending callbacks. */
public class ok0 {
    public k6 g;
}
