package a.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for the support library's alert dialog: its builder hands the params to the platform AlertDialog. */
public class g {

    public static class a_2 {
        public final AlertController.b_2 a_6;

        public a_2(Context context) {
            a_6 = new AlertController.b_2(context);
        }

        /**
         * Unlike the library's builder, a uses only the title, the view and the buttons.
         */
        public AlertDialog a() {
            AlertController.b_2 p = a_6;
            return new AlertDialog.Builder(p.a).setTitle(p.f).setView(p.w)
                    .setPositiveButton(p.h, p.i).setNegativeButton(p.j, p.k).create();
        }
    }
}
