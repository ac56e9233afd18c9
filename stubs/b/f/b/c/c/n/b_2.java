package b.f.b.c.c.n;

import android.os.Bundle;

/** Stand-in for the play-services client base that holds the connection callbacks. */
public final class b_2 {
    /** Stand-in for the connection callbacks. */
    public interface a_2 {
        void a(int status);

        void c(Bundle bundle);
    }
}
