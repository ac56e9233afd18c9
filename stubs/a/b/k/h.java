package a.b.k;

import android.app.Activity;

/** Stand-in for the support library's activity base: the platform Activity does its work. */
public class h extends Activity {
}
