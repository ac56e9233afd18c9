/*
 * Shows a set of static pictures one at a time, with next and previous buttons and an "n/total"
 * counter. PageUrls is built from the assets and the "nameFolder" extra and supplies pageCount and
 * one address per page. pictureNumber is the only navigation state; it survives recreation under
 * "numberPicture". showPicture loads the page it points at after every move, in onCreate and on
 * each resume. Loaded pictures pass through ScaleDownTransformation, which shrinks only pictures
 * larger than the target size.
 */
package com.selvevo.gacha.activity;

import a.b.k.k;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.fill.PageUrls;
import b.b.a.i;
import b.b.a.n.w.c.q;
import b.b.a.n.w.c.z;
import b.f.b.c.a.e;

import com.selvevo.gacha.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.yandex.metrica.YandexMetrica;

//Activity отображения статических картинок
public class ImageActivity extends AppCompatActivity {
    public PhotoView photoView;
    public ImageButton nextButton, previousButton;
    public PageUrls pages;
    public TextView counterText;
    /**
     * Zero-based page index, kept between 0 and pages.pageCount - 1. It is saved under
     * "numberPicture".
     */
    public int pictureNumber=0;

    // scales the picture down only when it is larger than the target size
    public class ScaleDownTransformation extends q {
        @Override
        public Bitmap c(b.b.a.n.u.c0.e pool, Bitmap toTransform, int outWidth, int outHeight) {
            // A 2000x1500 bitmap with a 1080x1920 target is too wide, so it goes to z.d. An
            // 800x600 bitmap is returned unchanged.
            if (toTransform.getHeight() <= outHeight && toTransform.getWidth() <= outWidth)
                return toTransform;
            else
                return z.d(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public boolean equals(Object obj) {
            // Equal to any instance of q, in line with the constant hashCode below.
            return obj instanceof q;
        }

        @Override
        public int hashCode() {
            return 1572326941;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_activity);
        YandexMetrica.reportEvent("ImageActivity.onCreate");

        nextButton = findViewById(R.id.buttonRight);
        previousButton = findViewById(R.id.buttonLeft);
        photoView = findViewById(R.id.imageView);
        counterText = findViewById(R.id.textView);

        if (savedInstanceState != null) {
            pictureNumber = savedInstanceState.getInt("numberPicture");
        }

        // pages must exist before showPicture and the visibility checks below read pageCount and
        // pageUrls.
        pages = new PageUrls(getAssets(), getIntent().getStringExtra("nameFolder"));

        AdView adView = findViewById(R.id.adView2);
        adView.a(new e.a_2().a());

        showPicture(pictureNumber);

        // Hides the buttons at the edges for the restored page. With a single page, 0 is both
        // first and last, so both buttons are hidden.
        if (pictureNumber == pages.pageCount - 1)
            nextButton.setVisibility(View.INVISIBLE);
        if (pictureNumber == 0)
            previousButton.setVisibility(View.INVISIBLE);

        nextButton.setOnClickListener(new NextPageListener());
        previousButton.setOnClickListener(new PreviousPageListener());
    }

    public class NextPageListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            previousButton.setVisibility(View.VISIBLE);
            pictureNumber++;
            // The >= check both clamps and hides next. With 5 pages, moving from 3 to 4 hides
            // next, because 4 is the last index.
            if (pictureNumber >= pages.pageCount - 1) {
                nextButton.setVisibility(View.INVISIBLE);
                pictureNumber = pages.pageCount - 1;
            }
            showPicture(pictureNumber);
        }
    }

    public class PreviousPageListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Any step back leaves a later page, so next is shown again.
            nextButton.setVisibility(View.VISIBLE);
            pictureNumber--;
            if (pictureNumber <= 0) {
                previousButton.setVisibility(View.INVISIBLE);
                pictureNumber = 0;
            }
            showPicture(pictureNumber);
        }
    }

    public final void showPicture( int number) {
        YandexMetrica.reportEvent("ImageActivity.loadPicture");
        try {
            k.i.r(this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

            i manager = b.b.a.b_2.b(ImageActivity.this).f.d(ImageActivity.this);
            // number indexes pages.pageUrls. Any failure while starting the load is swallowed, and the
            // counter below is still updated.
            Uri uri = Uri.parse(pages.pageUrls[number]);
            b.b.a.h<Drawable> builder = manager.d(Drawable.class);
            builder.G = uri;
            builder.K = true;
            b.b.a.h<Drawable> requestBuilder = builder.o(new ScaleDownTransformation(), true).e(b.b.a.n.u.k.c);
            requestBuilder.y(photoView);
        } catch (Exception e) {
        }
        // Reads pictureNumber, not the number argument, and shows it one-based: index 2 of 5 pages
        // reads "3/5".
        counterText.setText((pictureNumber + 1) + "/" + pages.pageCount);
    }

    @Override
    public void onPause() {
        YandexMetrica.reportEvent("ImageActivity.onPause");

        super.onPause();
    }

    @Override
    public void onDestroy() {
        YandexMetrica.reportEvent("ImageActivity.onDestroy");

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        YandexMetrica.reportEvent("ImageActivity.onResume");
        // Loads the current page on every resume, which also happens right after onCreate.
        showPicture(pictureNumber);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back to reopen on the same page.
        outState.putInt("numberPicture", pictureNumber);
    }
}
