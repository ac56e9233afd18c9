package app.gacha.ads;

/** Stand-in for the ad SDK's rewarded-ad callback base. */
public abstract class ei {
    public abstract void o3();

    public abstract void Y1();

    public abstract void a0(yh reward);

    public abstract void I2(zj2 adShown);

    public abstract void c6(int errorCode);
}
