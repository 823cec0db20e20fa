/*
 * Accessibility command that moves a bottom sheet to the state fixed at construction. It ignores
 * both the view and the command arguments.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SheetStateClickListener implements AccessibilityViewCommand {

    public final int targetState;
    public final BottomSheetBehavior behavior;

    public SheetStateClickListener(BottomSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override // AccessibilityViewCommand
    public final boolean perform(View view, CommandArguments arguments) {
        this.behavior.setState(this.targetState);
        // Returning true reports the action as handled, whatever setState does.
        return true;
    }
}
