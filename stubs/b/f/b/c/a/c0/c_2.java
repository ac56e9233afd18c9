package b.f.b.c.a.c0;

/** Stand-in for the ad service's rewarded-ad load callback: b() loaded, a(code) failed. */
public abstract class c_2 {
    public abstract void b();

    public abstract void a(int errorCode);
}
