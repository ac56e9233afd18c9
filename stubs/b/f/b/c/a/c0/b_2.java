package b.f.b.c.a.c0;

/** Stand-in for the ad service's rewarded-ad callback base. */
public abstract class b_2 {
}
