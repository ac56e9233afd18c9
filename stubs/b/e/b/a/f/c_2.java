package b.e.b.a.f;

import android.content.Context;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/** Stand-in for the big image viewer's factory of its main view. */
public abstract class c_2 {
    public abstract SubsamplingScaleImageView a(Context context);
}
