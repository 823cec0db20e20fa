/*
 * Robolectric tests for two bottom-sheet helpers: an animator listener that drives the
 * interpolation of the sheet's shape, and a click listener that sets the sheet state.
 */
package com.google.android.material.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sheet.SheetStateClickListener;

@RunWith(RobolectricTestRunner.class)
public class SheetTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light_NoActionBar);

    @Test
    public void animationSetsTheSheetShapeInterpolationRedrawingOnlyOnChange() {
        // The shapeAppearance attribute gives the behavior a shape appearance, so it builds a
        // MaterialShapeDrawable for the test to check.
        BottomSheetBehavior<View> sheet = new BottomSheetBehavior<>(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.MaterialComponents.LargeComponent")
                .build());
        MaterialShapeDrawable shape = sheet.getMaterialShapeDrawable();
        int[] redraws = new int[1];
        // The callback counts invalidations, which the shape drawable sends when it asks to be
        // redrawn.
        shape.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                redraws[0]++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new SheetAnimatorListener(sheet));
        // Fraction 0.5 of 0→1 sets the interpolation to 0.5 and invalidates the shape at least
        // once. Setting the same fraction again leaves the count unchanged, so an unchanged value
        // causes no redraw.
        animator.setCurrentFraction(0.5f);
        assertEquals(0.5f, shape.getInterpolation(), 0f);
        int afterChange = redraws[0];
        assertTrue(afterChange > 0);
        animator.setCurrentFraction(0.5f);
        assertEquals(afterChange, redraws[0]);
    }

    @Test
    public void accessibilityActionSetsTheSheetState() {
        // A behavior with no attached sheet view takes the new state directly; perform returns
        // true to report the action as handled.
        BottomSheetBehavior<View> sheet = new BottomSheetBehavior<>();
        assertTrue(new SheetStateClickListener(sheet, BottomSheetBehavior.STATE_EXPANDED).perform(new View(context), null));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
    }
}
