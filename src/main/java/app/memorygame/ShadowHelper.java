/*
 * Registers a RoundedShadowListener, which builds the rounded shadowed background once the button
 * has a size, and switches the button to software rendering at once. The shadow color is parsed
 * from a fixed ARGB hex string on every call.
 */
package app.memorygame;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatButton;

public final class ShadowHelper {

    private static final String SHADOW_COLOR_HEX = "#26000000";

    public static void apply(AppCompatButton button, int buttonColor, float cornerRadiusPercentage) {
        int shadowColor = Color.parseColor(SHADOW_COLOR_HEX);
        ViewTreeObserver vto = button.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(
            new RoundedShadowListener(cornerRadiusPercentage, buttonColor, shadowColor, button)
        );
        button.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
