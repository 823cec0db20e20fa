/*
 * Handles a tap on one game card: it shows the card's number on its button and compares it with
 * the activity's current stage. A match advances the stage and, on the last stage, marks the game
 * as won; a mismatch marks it as lost. Results go out through the view model's state LiveData.
 */
package app.memorygame;

import android.view.View;

import com.syvimex.memorymaster.GameActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 游戏卡片点击监听器，用于处理卡片被点击时的逻辑
 */
public final class GameCardClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public final int position;

    public GameCardClickListener(GameActivity activity,
                                 int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int index = position;
        ArrayList<Integer> numbers = activity.numbers;
        activity.buttons.get(index).setText(String.valueOf(numbers.get(index)));
        // Example: with totalCount 5 and stage 5, tapping a card holding 5 posts SUCCEEDING and
        // stage becomes 6.
        if (activity.stage == numbers.get(index)) {
            if (activity.stage == activity.totalCount) {
                // 游戏通关
                GameViewModel gameViewModel = activity.gameViewModel;
                if (gameViewModel == null) {
                    // This call throws, so the return below is not reached when the view model is
                    // unset.
                    Intrinsics.throwUninitializedPropertyAccessException("gameViewModel");
                    return;
                } else {
                    gameViewModel.gameStateMutable.setValue(GameState.SUCCEEDING);
                }
            }
            activity.stage++; // 阶段刷新
        } else {
            // 游戏失败
            GameViewModel gameViewModel = activity.gameViewModel;
            if (gameViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gameViewModel");
            } else {
                gameViewModel.gameStateMutable.setValue(GameState.FAILING);
            }
        }
    }
}
