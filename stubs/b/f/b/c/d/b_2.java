package b.f.b.c.d;

/** Stand-in for the ad service's object wrapper. */
public class b_2<T> {
    public final T a;

    public b_2(T value) {
        a = value;
    }
}
