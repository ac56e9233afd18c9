/*
 * A plain record of one fill, its seed pixel and prior colour, held in public mutable fields.
 */
package app.fill;

/** One fill on the coloring page: where it started and the colour the region had before it. */
public class FillStep {
    public int x;
    public int y;
    public int color;

    public FillStep(int x, int y, int color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }
}
