/*
 * Waits until a button has been laid out with a nonzero size, then sizes a ShadowCardDrawable from
 * the button's shorter side and installs it as the background. The corner radius is that side
 * times the given ratio, and the shadow is that side times a fixed 7%. For example, a 200×80
 * button with ratio 0.5 gets radius 40 and shadow 5.6.
 */
package app.memorygame;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatButton;

public final class RoundedShadowListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final float cornerRatio;
    public final float shadowRatio;
    public final int backgroundColor;
    public final View view;
    public final int shadowColor;

    public RoundedShadowListener(float cornerRatio, int backgroundColor, int shadowColor, AppCompatButton view) {
        this.cornerRatio = cornerRatio;
        // The shadow ratio is fixed here and cannot be set by the caller.
        this.shadowRatio = 0.07f;
        this.backgroundColor = backgroundColor;
        this.view = view;
        this.shadowColor = shadowColor;
    }

    @Override
    public final void onGlobalLayout() {
        // Esperamos a que la vista tenga un tamaño válido
        if (view.getHeight() > 0 && view.getWidth() > 0) {
            
            // A layout pass with zero width or height keeps the listener registered for the next
            // pass. If the background is already a ShadowCardDrawable, none is built, but the
            // listener still removes itself.
            if (!(view.getBackground() instanceof ShadowCardDrawable)) {
                float radius = Math.min(view.getWidth(), view.getHeight()) * cornerRatio;
                float shadow = Math.min(view.getWidth(), view.getHeight()) * shadowRatio;

                ShadowCardDrawable drawable = new ShadowCardDrawable(
                        radius,
                        shadow,
                        backgroundColor,
                        shadowColor
                );

                view.setBackground(drawable);
            }

            // Una vez procesado, podemos detener el listener de forma segura
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
