/*
 * Reads no ad size or unit attributes from XML.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the ad service's banner: it keeps its request and shows no ad. */
public class AdView extends FrameLayout {
    public b.f.b.c.a.e request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(b.f.b.c.a.e request) {
        this.request = request;
    }
}
