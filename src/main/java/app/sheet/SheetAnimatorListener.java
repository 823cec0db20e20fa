package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import t1.f_2;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheet;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce float values, because any other type fails this cast.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        f_2 shapeDrawable = sheet.i;
        if (shapeDrawable != null) {
            f_2.b_2 drawableState = shapeDrawable.b;
            // Only a changed value sets the flag and invalidates the drawable, so frames repeating
            // the same value cause no redraw.
            if (drawableState.j != animatedValue) {
                drawableState.j = animatedValue;
                shapeDrawable.f = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }

    public SheetAnimatorListener(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }
}
