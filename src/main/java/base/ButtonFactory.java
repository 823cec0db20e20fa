/*
 * Builds text buttons and image buttons and gives both the same placement through place:
 * ConstraintLayout size params plus absolute x and y.
 */
package base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Buttons placed at x, y with a size of w × h pixels, for screens whose root is a ConstraintLayout.
 */
public final class ButtonFactory {

    /**
     * Text size is taken in raw pixels, so callers pass a size already scaled to the screen rather
     * than scale-independent units.
     */
    public static AppCompatButton create(Context context, float x, float y, float w, float h, String text,
                                         float textSize, int textColor, Drawable background) {
        AppCompatButton button = new AppCompatButton(context);
        place(button, x, y, w, h);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button.setTextColor(textColor);
        button.setBackground(background);
        return button;
    }

    public static AppCompatImageButton CreateButton(Context context, float x, float y, float w, float h,
                                                    ImageView.ScaleType scaleType, Bitmap bitmap) {
        AppCompatImageButton button = new AppCompatImageButton(context);
        place(button, x, y, w, h);
        button.setScaleType(scaleType);
        button.setImageBitmap(bitmap);
        // Clearing the background leaves only the bitmap visible, without the default button
        // frame.
        button.setBackground(null);
        return button;
    }

    private static void place(View view, float x, float y, float w, float h) {
        // Width and height are truncated to whole pixels, so 99.8 becomes 99; x and y stay
        // fractional because setX and setY take floats.
        view.setLayoutParams(new ConstraintLayout.LayoutParams((int) w, (int) h));
        view.setX(x);
        view.setY(y);
    }
}
