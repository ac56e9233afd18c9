/*
 * Lets the user fill regions of a picture with a chosen color, undo fills one at a time, restart
 * from the original and save the result to the gallery as a JPEG. The picture address comes from
 * the "nameFolder" intent extra: a value containing ';' selects a remote picture from its second
 * and fourth parts, and any other value names a bundled asset folder. onCreate wires the palette,
 * the color picker, save, undo and restart. The image view factory builds the zoomable view,
 * starts loading the original bitmap through createBitmap and sends confirmed taps to a
 * FloodFillTask. All of these share paint (only its color is used), originalBitmap (read, never
 * drawn on here), coloredBitmap (the working copy that is saved and kept across recreation) and
 * undoStack; taps and restart do nothing while originalBitmap is null.
 */
package com.selvevo.gacha.activity;

import a.b.k.g;
import a.b.k.k;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.paint.core.loader.OriginalBitmapListener;
import app.fill.FillStep;
import app.fill.FloodFillTask;
import b.b.a.i;
import app.ui.OnColorChangedListener;
import app.ui.PreviewClickListener;
import b.d.a.k.c_2;
import b.f.b.c.a.e;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.selvevo.gacha.R;
import com.github.piasy.biv.view.BigImageView;
import com.google.android.gms.ads.AdView;
import com.yandex.metrica.YandexMetrica;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Stack;

//Activity раскраски
public class ColoringActivity extends AppCompatActivity {
    /**
     * Untouched picture. The tap handler and undo read the replacement color from it at the fill
     * point, and restart copies it into coloredBitmap. Code here only reads it and clears it in
     * onDestroy.
     */
    public Bitmap originalBitmap;
    /**
     * Shows the current fill color through its background tint. Palette buttons and the picker's
     * select callback retint it together with paint, and its tint from the layout gives paint its
     * starting color.
     */
    public ImageButton colorButton;
    public BigImageView bigImageView;
    /**
     * Each tap's FloodFillTask gets this stack, and undo pops a FillStep from it to start a
     * reverse fill from that step's point and color. Undo's own task gets null instead of the
     * stack.
     */
    public Stack<FillStep> undoStack;
    /**
     * Holds the 16 palette buttons in the order of COLOR_BUTTON_IDS.
     */
    public ArrayList<ImageButton> paletteButtons;
    /**
     * Must be set before bigImageView.showImage and before createBitmap runs from the view
     * factory, since both load from it; onCreate sets it before either.
     */
    public Uri imageUri;

    public static final int[] COLOR_BUTTON_IDS = {R.id.button_colors1, R.id.button_colors2, R.id.button_colors3, R.id.button_colors4,
                R.id.button_colors5, R.id.button_colors6, R.id.button_colors7, R.id.button_colors8, R.id.button_colors9,
                R.id.button_colors10, R.id.button_colors11, R.id.button_colors12, R.id.button_colors13, R.id.button_colors14,
                R.id.button_colors15, R.id.button_colors16};

    public Paint paint = new Paint();
    /**
     * Working picture. It is restored from "lastImg" on recreation, replaced by a mutable copy
     * before each fill or undo, reset from originalBitmap by restart and written out by save; save
     * returns at once while it is null.
     */
    public Bitmap coloredBitmap = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // set up the image loader used by BigImageView
        b.e.b.a.d.b.a_2 imageLoader = new b.e.b.a.d.b.a_2(this, null);
        // Assigned before setContentView inflates bigImageView. onDestroy casts the loader it gets
        // back to this same type to cancel its requests.
        b.e.b.a.a_2.b = new b.e.b.a.a_2(imageLoader);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coloring_activity);
        YandexMetrica.reportEvent("ColoringActivity.onCreate");

       // On recreation the working picture saved by onSaveInstanceState under the same "lastImg"
       // key is restored here.
       if (savedInstanceState != null) {
           coloredBitmap = savedInstanceState.getParcelable("lastImg");
       }

        // split takes a regular expression, and ';' has no special meaning in one, so this splits
        // at each semicolon. A missing extra makes getStringExtra return null, and split then
        // throws.
        String[] parts = getIntent().getStringExtra("nameFolder").split(";");

        // With at least one ';' the remote address uses parts[1] and parts[3], so the value needs
        // four or more parts: "x;dir;y;pic.jpg" ends in dir/pic.jpg, while "x;dir" throws on
        // parts[3]. With no ';' the whole extra names a folder whose 01.jpg is shown.
        if (parts.length > 1)
            imageUri = Uri.parse("https://content.example/G_LIfe/new0804/" + parts[1] + "/" + parts[3]);
        else
            imageUri = Uri.parse("file:///android_asset/coloring/" + getIntent().getStringExtra("nameFolder") + "/01.jpg");

        AdView adView = findViewById(R.id.adView3);
        adView.a(new e.a_2().a());

        undoStack = new Stack<>();
        paletteButtons = new ArrayList<>();

        // Each of the 16 palette buttons sets the paint to the default color of its own background
        // tint list. It also retints colorButton, so colorButton keeps showing the current fill color.
        for (int id : COLOR_BUTTON_IDS) {
            ImageButton button = findViewById(id);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int color = ViewCompat.getBackgroundTintList(v).getDefaultColor();
                    paint.setColor(color);
                    ViewCompat.setBackgroundTintList(colorButton, ColorStateList.valueOf(color));
                }
            });
            paletteButtons.add(button);
        }

        // Looked up after the palette loop; the palette listeners only read colorButton when
        // clicked, so the order is harmless.
        colorButton = findViewById(R.id.button_colors);
        // The starting fill color is whatever tint colorButton has in the layout.
        paint.setColor(ViewCompat.getBackgroundTintList(colorButton).getDefaultColor());



        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // build and show the color picker dialog
                c_2 picker = new c_2(ColoringActivity.this);
                picker.a.a_6.f = getResources().getString(R.string.title_color);
                Integer[] initialColors = picker.p;
                // Slot 0 of picker.p gets the current fill color. picker.p is read again below to
                // pick the selected index and the color handed to the slider.
                initialColors[0] = paint.getColor();
                b.d.a.l.c_2 renderer = k.i.y0(b.d.a.c_2.b_2.CIRCLE);
                picker.c.setRenderer(renderer);
                picker.c.setDensity(12);
                // With h true and i false, the first slider block below runs, the second is
                // skipped, and the edit field, if built, is limited to 7 characters.
                picker.h = true;
                picker.i = false;

                //пока не используется
                OnColorChangedListener colorChangedListener = new OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {

                    }
                };
                picker.c.t.add(colorChangedListener);

                String positiveText = getResources().getString(R.string.yes_color);
                b.d.a.k.a_2 selectListener = new b.d.a.k.a_2() {
                    @Override
                    public void a(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
                        paint.setColor(selectedColor);
                        ViewCompat.setBackgroundTintList(colorButton, ColorStateList.valueOf(selectedColor));
                    }
                };
                g.a_2 dialogBuilder = picker.a;
                b.d.a.k.b_2 positiveListener = new b.d.a.k.b_2(picker, selectListener);
                // dialogBuilder.a_6 and picker.a.a_6 below are the same params object reached
                // twice. Both buttons are written into it before the dialog is created at the end.
                AlertController.b_2 positiveParams = dialogBuilder.a_6;
                positiveParams.h = positiveText;
                positiveParams.i = positiveListener;

                String negativeText = getResources().getString(R.string.no_color);
                // Does nothing, so paint and colorButton keep the color they had when the dialog
                // opened.
                DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                };
                AlertController.b_2 negativeParams = picker.a.a_6;
                negativeParams.j = negativeText;
                negativeParams.k = negativeListener;

                Context context = negativeParams.a;
                b.d.a.c_2 pickerView = picker.c;
                Integer[] colors = picker.p;
                // The index comes from picker.c over the colors. Its entry, or -1 when that entry
                // is null, is handed to the picker view as its starting color.
                int selectedIndex = picker.c(colors);
                pickerView.j_2 = colors;
                pickerView.k_3 = selectedIndex;
                Integer selectedColor = colors[selectedIndex];
                pickerView.c(selectedColor == null ? -1 : selectedColor, true);
                picker.c.setShowBorder(picker.j);

                if (picker.h) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            c_2.a(context, b.d.a.g.default_slider_height));
                    picker.d = new b.d.a.m.c_2(context);
                    picker.d.setLayoutParams(layoutParams);
                    picker.b_4.addView(picker.d);
                    picker.c.setLightnessSlider(picker.d);
                    picker.d.setColor(picker.b(picker.p));
                    picker.d.setShowBorder(picker.j);
                }
                if (picker.i) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            c_2.a(context, b.d.a.g.default_slider_height));
                    picker.e = new b.d.a.m.b_2(context);
                    picker.e.setLayoutParams(layoutParams);
                    picker.b_4.addView(picker.e);
                    picker.c.setAlphaSlider(picker.e);
                    picker.e.setColor(picker.b(picker.p));
                    picker.e.setShowBorder(picker.j);
                }
                // picker.k and picker.l are not set in this listener, so whether these two blocks
                // run depends on values the picker already holds.
                if (picker.k) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    picker.f = (EditText) View.inflate(context, b.d.a.i.color_edit, null);
                    picker.f.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                    picker.f.setSingleLine();
                    picker.f.setVisibility(View.GONE);
                    int maxLength = picker.i ? 9 : 7;
                    picker.f.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    picker.b_4.addView(picker.f, layoutParams);
                    picker.f.setText(k.i.j0(picker.b(picker.p), picker.i));
                    picker.c.setColorEdit(picker.f);
                }
                if (picker.l) {
                    picker.g_3 = (LinearLayout) View.inflate(context, b.d.a.i.color_preview, null);
                    picker.g_3.setVisibility(View.GONE);
                    picker.b_4.addView(picker.g_3);
                    if (picker.p.length != 0) {
                        // At most picker.m previews are added, and the loop stops at the first
                        // null color.
                        for (int index = 0; index < picker.p.length && index < picker.m && picker.p[index] != null; index++) {
                            LinearLayout selectorLayout = (LinearLayout) View.inflate(context, b.d.a.i.color_selector, null);
                            ((ImageView) selectorLayout.findViewById(b.d.a.h.image_preview))
                                    .setImageDrawable(new ColorDrawable(picker.p[index]));
                            picker.g_3.addView(selectorLayout);
                        }
                    } else {
                        ((ImageView) View.inflate(context, b.d.a.i.color_selector, null))
                                .setImageDrawable(new ColorDrawable(Color.WHITE));
                    }
                    picker.g_3.setVisibility(View.VISIBLE);

                    // attach the color previews to the picker view
                    b.d.a.c_2 previewOwner = picker.c;
                    LinearLayout previewLayout = picker.g_3;
                    Integer previewIndex = picker.c(picker.p);
                    if (previewLayout != null) {
                        previewOwner.y = previewLayout;
                        // A null index falls back to 0, so the first preview gets the white
                        // background.
                        if (previewIndex == null) {
                            previewIndex = 0;
                        }
                        int childCount = previewLayout.getChildCount();
                        // Previews are wired only when there is at least one child and the layout
                        // is visible; it was made visible just above.
                        if (childCount != 0 && previewLayout.getVisibility() == View.VISIBLE) {
                            for (int index = 0; index < childCount; index++) {
                                View child = previewLayout.getChildAt(index);
                                if (child instanceof LinearLayout) {
                                    LinearLayout childLayout = (LinearLayout) child;
                                    if (index == previewIndex) {
                                        childLayout.setBackgroundColor(Color.WHITE);
                                    }
                                    ImageView preview = childLayout.findViewById(b.d.a.h.image_preview);
                                    preview.setClickable(true);
                                    // Each preview carries its own index as its tag and gets its
                                    // own PreviewClickListener built on the picker view.
                                    preview.setTag(index);
                                    preview.setOnClickListener(new PreviewClickListener(previewOwner));
                                }
                            }
                        }
                    }
                }
                // The dialog is created only after both buttons and every optional part have been
                // set.
                picker.a.a().show();
            }
        });

        ImageButton saveButton = findViewById(R.id.imageButton);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int permissionCheck = ContextCompat.checkSelfPermission(ColoringActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // The permission is needed only before Android 10: from then on MediaStore's
                // insert takes the image without it.
                if (permissionCheck == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Returns without any message while there is no working picture.
                    if (coloredBitmap == null) return;

                    // The file name repeats the nameFolder extra, so each picture has one cache
                    // file that every save overwrites.
                    String sDir = getCacheDir() + "/" + getIntent().getStringExtra("nameFolder") + ".jpg";
                    File file = new File(sDir);

                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        int w = coloredBitmap.getWidth(), h = coloredBitmap.getHeight();
                        // Drawing into a new ARGB_8888 bitmap keeps the pixel rewrite below from
                        // touching coloredBitmap.
                        Bitmap bmpWhite = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bmpWhite);
                        canvas.drawBitmap(coloredBitmap, 0, 0, null);
                        int[] pixels = new int[w * h];

                        // JPEG stores no alpha, so fully transparent pixels are made white before
                        // compressing: a pixel with alpha 0 becomes white whatever its RGB, while
                        // one with alpha 1 is kept as it is.
                        bmpWhite.getPixels(pixels, 0, w, 0, 0, w, h);
                        for (int i = 0; i < w * h; i++) {
                            if (Color.alpha(pixels[i]) == 0)
                                pixels[i] = Color.WHITE;
                        }
                        bmpWhite.setPixels(pixels, 0, w, 0, 0, w, h);
                        bmpWhite.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        // Copies the cache file into the device image gallery, using the file name
                        // as both title and description. Its FileNotFoundException is an
                        // IOException, so it ends in the catch below.
                        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());

                        Toast.makeText(ColoringActivity.this, getResources().getString(R.string.save), Toast.LENGTH_SHORT).show();

                    } catch (IOException e) {
                        // On failure the error is only printed and no toast is shown.
                        e.printStackTrace();
                    }
                }
            }
        });

        // Both buttons get their listeners only when the factory below creates the image view,
        // because those listeners need that view.
        final Button undo = findViewById(R.id.button3);

        final ImageButton restart = findViewById(R.id.imageButton2);

        bigImageView = findViewById(R.id.imageColoring);

        // Supplies the SubsamplingScaleImageView that bigImageView shows. Taps, undo and restart
        // all act on this view, and building it also starts the original bitmap load.
        bigImageView.setImageViewFactory(new b.e.b.a.f.c_2() {
            @Override
            public SubsamplingScaleImageView a(Context context) {
                final SubsamplingScaleImageView view = new SubsamplingScaleImageView(context);
                view.setMaxScale(10);
                // Hands the new view to createBitmap, which loads imageUri as a Bitmap for this
                // activity and view.
                createBitmap(ColoringActivity.this, view);


                final GestureDetector detector = new GestureDetector(ColoringActivity.this, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent event)  {
                        // Taps are ignored until both bitmaps exist and neither has been recycled.
                        if (originalBitmap != null && coloredBitmap != null && !coloredBitmap.isRecycled() && !originalBitmap.isRecycled()){
                            // viewToSourceCoord returns null before the view is ready, so this
                            // check comes first.
                            if (view.isReady()) {
                                // Maps the tap from view coordinates to picture pixels, taking
                                // zoom and pan into account.
                                PointF point = view.viewToSourceCoord(event.getX(), event.getY());

                                // The bounds allow x equal to the width: on an 800-pixel-wide
                                // picture x = 800.0 passes, getPixel(800, y) throws
                                // IllegalArgumentException, and the catch below ignores the tap. A
                                // value such as 799.6 is cast down to 799.
                                if (point.x <= coloredBitmap.getWidth() && point.x >= 0 && point.y <= coloredBitmap.getHeight() && point.y >= 0) {
                                    int targetColor = paint.getColor();

                                    try {
                                        // A tap on a pixel that already shows the fill color
                                        // starts nothing.
                                        if (targetColor != coloredBitmap.getPixel((int) point.x, (int) point.y)) {
                                            // replacementColor is read from the original at the
                                            // tapped point, not from the working picture.
                                            int replacementColor = originalBitmap.getPixel((int) point.x, (int) point.y);
                                            // A mutable copy is taken first, so the task writes
                                            // into a new bitmap rather than the previous
                                            // coloredBitmap.
                                            coloredBitmap = coloredBitmap.copy(coloredBitmap.getConfig(), true);

                                            FloodFillTask floodFillTask = new FloodFillTask(coloredBitmap, (int) point.x, (int) point.y, replacementColor, targetColor, view, originalBitmap, undoStack);
                                            floodFillTask.execute();
                                        }
                                    } catch (IllegalArgumentException e) {
                                    }
                                }
                            }
                        }
                        // Returns true even when nothing was filled, so every confirmed tap counts
                        // as handled.
                        return true;
                    }
                });

                undo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty stack makes undo do nothing.
                        if (!undoStack.empty()) {
                            FillStep step = undoStack.pop();
                            coloredBitmap = coloredBitmap.copy(coloredBitmap.getConfig(), true);
                            int replacementColor = originalBitmap.getPixel(step.x, step.y);
                            Log.i("Brawl", String.valueOf(step.color));
                            // The reverse task starts at the step's point with step.color as its
                            // target and the original's color there as replacement.
                            FloodFillTask floodFillTask = new FloodFillTask(coloredBitmap, step.x, step.y, replacementColor, step.color, view, originalBitmap, null);
                            floodFillTask.execute();
                        }
                    }
                });

                restart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restart shows a fresh copy of the original and leaves undoStack as it
                        // is. Before the original has loaded it does nothing.
                        if (originalBitmap == null) return;
                        coloredBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
                        view.setImage(ImageSource.bitmap(coloredBitmap));
                        view.invalidate();
                    }
                });

                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Every touch goes to the detector. Returning its result lets the view's
                        // own zoom and pan handling still receive any event the detector does not
                        // consume.
                        return detector.onTouchEvent(event);
                    }
                });
                return view;
            }
        });

        // Loads imageUri into bigImageView, which shows it in a view from the factory above.
        bigImageView.showImage(imageUri);
    }

    @Override
    public void onPause() {
        YandexMetrica.reportEvent("ColoringActivity.onPause");

        try {
            Thread.sleep(1000);
        } catch (InterruptedException ignored) {
        }

        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole working bitmap goes into the saved state under the key onCreate reads back; a
        // null coloredBitmap is stored as null.
        outState.putParcelable("lastImg", coloredBitmap);
    }

    @Override
    public void onDestroy() {
        YandexMetrica.reportEvent("ColoringActivity.onDestroy");
        // With both fields null, any later tap returns early at the null checks.
        coloredBitmap = null;
        originalBitmap = null;
        bigImageView.cancel();

        // cancel every request still held by the image loader
        b.e.b.a.d.b.a_2 imageLoader = (b.e.b.a.d.b.a_2) b.e.b.a.a_2.a();
        synchronized (imageLoader) {
            // The loader is locked while its request values are copied into a new list. Each
            // non-null request is then handed to imageLoader.a_6.g, and because the loop walks the
            // copy, changes to the map during the loop do not affect it.
            for (b.e.b.a.d.b.i request : new ArrayList<>(imageLoader.b_4.values())) {
                if (request != null) {
                    imageLoader.a_6.g(request);
                }
            }
        }

        try {
            super.onDestroy();
        } catch (Exception e) {

        }
    }

    /**
     * Starts a Bitmap load of the activity's imageUri, whose result goes to an
     * OriginalBitmapListener built from this activity and view. It is static, so the activity is
     * passed in explicitly, and imageUri must already be set.
     */
    public static void createBitmap(final ColoringActivity activity, final SubsamplingScaleImageView subsamplingScaleImageView) {
        YandexMetrica.reportEvent("ColoringActivity.createBitmap");

        k.i.r(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        i manager = b.b.a.b_2.b(activity).f.d(activity);
        b.b.a.h<Bitmap> builder = manager.d(Bitmap.class).a(i.l);
        builder.z(activity.imageUri);
        builder.w(new OriginalBitmapListener(activity, subsamplingScaleImageView));
    }
}
