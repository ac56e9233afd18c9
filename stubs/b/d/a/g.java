package b.d.a;

import com.selvevo.gacha.R;

/** Stand-in for the colour picker library's dimension ids: the dimensions ship in src/main/res. */
public final class g {
    public static final int default_slider_height = R.dimen.default_slider_height;
}
