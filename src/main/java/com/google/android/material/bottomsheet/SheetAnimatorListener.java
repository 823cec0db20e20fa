/*
 * Copies each animation frame's value into the interpolation of the sheet's shape drawable. A
 * frame is skipped when the behavior has no drawable or the value is unchanged.
 */
package com.google.android.material.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheet;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast unboxes a Float, so the animator must produce floats, as ofFloat does; any
        // other value type throws ClassCastException.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        MaterialShapeDrawable shapeDrawable = sheet.getMaterialShapeDrawable();
        if (shapeDrawable != null) {
            if (shapeDrawable.getInterpolation() != animatedValue) {
                shapeDrawable.setInterpolation(animatedValue);
            }
        }
    }

    public SheetAnimatorListener(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }
}
