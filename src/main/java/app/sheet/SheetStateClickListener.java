package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import g0.d_2;

public final class SheetStateClickListener implements d_2 {

    public final int targetState;
    public final BottomSheetBehavior behavior;

    public SheetStateClickListener(BottomSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override // g0.d_2
    public final boolean a(View view) {
        this.behavior.C(this.targetState);
        return true;
    }
}
