/*
 * Replaces only the thumbnail step of ImageLoadTask, so that each coloring page is flattened onto
 * an opaque white bitmap of the same size before the grid shows it.
 */
package app.fill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.ArrayList;

import app.data.ContentItem;
import art.gallery.app.adapter.ItemAdapter;

/** Loads the coloring pages' thumbnails: their PNG outlines are transparent, so they are laid on white. */
public class ColoringLoadTask extends ImageLoadTask {

    public ColoringLoadTask(ArrayList<ContentItem> items, ItemAdapter adapter) {
        super(items, adapter);
    }

    @Override
    public Bitmap prepare(Bitmap bitmap) {
        // A new ARGB_8888 bitmap is drawn into and returned, and the decoded one is left as it is.
        Bitmap page = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        // Drawing with a null paint blends the outline over the white: fully transparent pixels
        // end up white and opaque lines keep their colour.
        canvas.drawBitmap(bitmap, 0, 0, null);
        return page;
    }
}
