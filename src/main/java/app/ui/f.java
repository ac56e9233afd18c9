package app.ui;

/** Told each colour the picker view selects. */
public interface f {
    void a(int color);
}
