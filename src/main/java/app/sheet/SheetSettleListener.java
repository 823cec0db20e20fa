package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n1.o_2;

/**
 * Holds only the behavior and the settle flag. No methods are declared here.
 */
public final class SheetSettleListener implements o_2.a_2 {

    public final boolean shouldSettle;
    public final BottomSheetBehavior behavior;

    public SheetSettleListener(BottomSheetBehavior behavior, boolean shouldSettle) {
        this.behavior = behavior;
        this.shouldSettle = shouldSettle;
    }
}
