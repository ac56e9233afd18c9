package b.d.a;

import com.selvevo.gacha.R;

/** Stand-in for the colour picker library's view ids: the layouts ship in src/main/res. */
public final class h {
    public static final int image_preview = R.id.image_preview;
}
