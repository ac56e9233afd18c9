/*
 * Runs in the background over a copy of the items. It decodes each item's asset image, passes it
 * through z.d with the cell size and then through prepare, and stores the result in the adapter's
 * shared thumbnail map. onPostExecute then rebinds the whole grid on the UI thread. Subclasses
 * change only prepare.
 */
package app.fill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.util.ArrayList;

import app.data.ContentItem;
import b.b.a.n.w.c.z;
import art.gallery.app.adapter.ItemAdapter;

/** Loads the thumbnails of the picture sets off the UI thread, scaled to the cell, and refreshes the grid. */
public class ImageLoadTask extends AsyncTask<Void, Void, Void> {
    public ArrayList<ContentItem> items;
    public ItemAdapter adapter;

    public ImageLoadTask(ArrayList<ContentItem> items, ItemAdapter adapter) {
        // The list is copied, so the background loop does not see changes made to the caller's
        // list while it runs.
        this.items = new ArrayList<>(items);
        this.adapter = adapter;
    }

    @Override
    public Void doInBackground(Void... params) {
        for (ContentItem item : items) {
            // Reward cards, items without a uri and items already in the map are skipped, so
            // running the task again loads only what is missing.
            if (item.isResource || item.uri == null || adapter.thumbnails.containsKey(item)) continue;
            // The uri path carries the /android_asset/ prefix, which is cut off for
            // AssetManager.open: /android_asset/coloring/cat/00.png opens coloring/cat/00.png.
            try (InputStream in = adapter.context.getAssets().open(item.uri.getPath().substring("/android_asset/".length()))) {
                Bitmap bitmap = z.d(null, BitmapFactory.decodeStream(in), ContentItem.maxWidth, ContentItem.maxHeight);
                adapter.thumbnails.put(item, prepare(bitmap));
            } catch (Exception ignored) {}
        }
        return null;
    }

    /** The picture sets' thumbnails are shown as they are. */
    public Bitmap prepare(Bitmap bitmap) {
        return bitmap;
    }

    @Override
    public void onPostExecute(Void result) {
        adapter.notifyDataSetChanged();
    }
}
