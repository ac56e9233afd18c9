package b.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.RingDrawable;
import app.ui.OnColorChangedListener;

/**
 * Stand-in for the colour picker view: the renderer draws the wheel, a touch selects the colour under it,
 * and the chosen colour is drawn with a RingDrawable where it lies on the wheel.
 */
public class c_2 extends View {

    public enum b_2 { CIRCLE }

    public List<OnColorChangedListener> t = new ArrayList<>();
    public Integer[] j_2;
    public int k_3;
    public LinearLayout y;
    public b.d.a.l.c_2 renderer;
    public int density = 10;
    public boolean showBorder;
    public b.d.a.m.c_2 lightnessSlider;
    public b.d.a.m.b_2 alphaSlider;
    public EditText colorEdit;
    /** Hue, saturation and lightness of the selected colour, and its alpha from 0 to 1. */
    public float[] hsv = {0, 0, 1};
    public float alpha = 1;
    /** Set while the colour comes from the text field, which then keeps the text as typed. */
    public boolean typing;
    public final RingDrawable ring = new RingDrawable(Color.WHITE);

    public c_2(Context context) {
        super(context);
    }

    public void setRenderer(b.d.a.l.c_2 renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setLightnessSlider(b.d.a.m.c_2 slider) {
        lightnessSlider = slider;
        slider.picker = this;
    }

    public void setAlphaSlider(b.d.a.m.b_2 slider) {
        alphaSlider = slider;
        slider.picker = this;
    }

    public void setColorEdit(EditText edit) {
        colorEdit = edit;
        edit.setVisibility(View.VISIBLE);
        edit.setText(a.b.k.k.i.j0(getSelectedColor(), alphaSlider != null));
        // A whole colour typed into the field selects it, as a touch on the wheel does.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!text.matches(alphaSlider != null ? "#[0-9A-Fa-f]{8}" : "#[0-9A-Fa-f]{6}")
                        || text.equalsIgnoreCase(a.b.k.k.i.j0(getSelectedColor(), alphaSlider != null))) return;
                typing = true;
                c(Color.parseColor(text), true);
                typing = false;
            }
        });
    }

    public int getSelectedColor() {
        return Color.HSVToColor((int) (alpha * 255), hsv);
    }

    /** Selects the colour, tells the sliders, the text field and the preview, and the listeners when notify is set. */
    public void c(int color, boolean notify) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color) / 255f;
        changed(notify);
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        changed(true);
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        changed(true);
    }

    public void changed(boolean notify) {
        int color = getSelectedColor();
        if (lightnessSlider != null) lightnessSlider.setColor(color);
        if (alphaSlider != null) alphaSlider.setColor(color);
        if (colorEdit != null && !typing) colorEdit.setText(a.b.k.k.i.j0(color, alphaSlider != null));
        if (j_2 != null && k_3 < j_2.length) j_2[k_3] = color;
        if (y != null && k_3 < y.getChildCount()) {
            ((ImageView) y.getChildAt(k_3).findViewById(h.image_preview)).setImageDrawable(new ColorDrawable(color));
        }
        if (notify) {
            for (OnColorChangedListener listener : t) listener.onColorChanged(color);
        }
        invalidate();
    }

    /** The renderer draws in the view's size; its outer ring, saturation 1, lies one ring step inside the edge. */
    @Override
    public void onDraw(Canvas canvas) {
        if (renderer != null) renderer.a(canvas, getWidth(), getHeight(), density, hsv[2], alpha);
        float half = Math.min(getWidth(), getHeight()) / 2f, wheel = half * (density - 1) / density;
        double angle = Math.toRadians(hsv[0]);
        float x = half + (float) (hsv[1] * wheel * Math.cos(angle)), y0 = half - (float) (hsv[1] * wheel * Math.sin(angle));
        int size = (int) (half / density * 1.5f);
        ring.setColor(getSelectedColor());
        Bitmap swatch = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(swatch));
        canvas.drawBitmap(swatch, x - size, y0 - size, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float half = Math.min(getWidth(), getHeight()) / 2f, wheel = half * (density - 1) / density;
        if (half > 0) {
            float dx = event.getX() - half, dy = half - event.getY();
            hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
            hsv[1] = Math.min(1, (float) Math.hypot(dx, dy) / wheel);
            changed(event.getAction() == MotionEvent.ACTION_UP);
        }
        return true;
    }
}
