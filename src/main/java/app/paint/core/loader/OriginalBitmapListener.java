/*
 * On each delivered page it updates the activity's shared bitmap fields and points the view at the
 * bitmap that fills write into, never at the original.
 */
package app.paint.core.loader;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.selvevo.gacha.activity.ColoringActivity;

/**
 * Receives the loaded page: keeps it as the original, a mutable copy as the colored bitmap unless one was
 * restored, and shows the colored bitmap.
 */
public class OriginalBitmapListener implements b.b.a.h.Target<Bitmap> {
    public ColoringActivity activity;
    public SubsamplingScaleImageView view;

    public OriginalBitmapListener(ColoringActivity activity, SubsamplingScaleImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void a(Bitmap resource) {
        activity.originalBitmap = resource;
        // A colored bitmap that is already present is kept, so a restored coloring is not replaced
        // by the blank page.
        if (activity.coloredBitmap == null) {
            // The copy is made mutable, because the delivered bitmap need not be writable and
            // fills change this one.
            activity.coloredBitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
        }
        view.setImage(ImageSource.bitmap(activity.coloredBitmap));
    }
}
