/*
 * Unlike the library, this shows no progress indicator or failure image while loading.
 */
package com.github.piasy.biv.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the big image viewer: showImage asks the installed loader for the image, and once it has
 * loaded, adds the main view that the factory makes.
 */
public class BigImageView extends FrameLayout {
    public final b.e.b.a.d.b.a_2 loader = b.e.b.a.a_2.a();
    public b.e.b.a.f.c_2 factory;

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageViewFactory(b.e.b.a.f.c_2 factory) {
        this.factory = factory;
    }

    public void showImage(Uri uri) {
        loader.load(hashCode(), uri, new Runnable() {
            @Override
            public void run() {
                addView(factory.a(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        });
    }

    public void cancel() {
        loader.cancel(hashCode());
    }
}
