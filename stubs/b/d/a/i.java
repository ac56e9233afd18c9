package b.d.a;

import com.selvevo.gacha.R;

/** Stand-in for the colour picker library's layout ids: the layouts ship in src/main/res. */
public final class i {
    public static final int color_edit = R.layout.color_edit;
    public static final int color_preview = R.layout.color_preview;
    public static final int color_selector = R.layout.color_selector;
}
