package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.internal.ViewUtils;

/**
 * Holds only the behavior and the settle flag. No methods are declared here, so the class is
 * abstract: onApplyWindowInsets is left to a subclass.
 */
public abstract class SheetSettleListener implements ViewUtils.OnApplyWindowInsetsListener {

    public final boolean shouldSettle;
    public final BottomSheetBehavior behavior;

    public SheetSettleListener(BottomSheetBehavior behavior, boolean shouldSettle) {
        this.behavior = behavior;
        this.shouldSettle = shouldSettle;
    }
}
