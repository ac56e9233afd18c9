package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for the support library's alert controller: only its dialog params. */
public class AlertController {

    /**
     * The library's alert params also hold the message, icon, items and cancel settings.
     */
    public static class b_2 {
        public final Context a;
        public CharSequence f;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public View w;

        public b_2(Context context) {
            a = context;
        }
    }
}
