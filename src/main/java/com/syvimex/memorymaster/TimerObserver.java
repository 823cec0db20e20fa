/*
 * Shows the countdown on the status button and, when it reaches zero, clears the number buttons
 * and moves the game state to PLAYING.
 */
package com.syvimex.memorymaster;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import app.memorygame.GameState;

public final class TimerObserver implements Observer {

    public final AppCompatButton button;

    public final GameActivity activity;

    public TimerObserver(AppCompatButton button, GameActivity activity) {

        this.button = button;
        this.activity = activity;

    }

    /**
     * 当 mutableLiveData 被更新时调用
     *
     * @param t 新值
     */
    @Override
    public void onChanged(Object t) {

        Integer time = (Integer) t;

        if (time == null) {
            return;
        }
        int timeValue = time;

        // A value of 3 shows "倒计时 : 3"; at 0 the countdown text is written first and then replaced
        // by the playing label.
        boolean timingEnd = timeValue == 0;

        String timerText = "倒计时 : " + time;
        button.setText(timerText);

        // The numbers are blanked before the state changes to PLAYING, so observers of that state
        // already see empty buttons.
        if (timingEnd) {


            // 倒计时结束时，让游戏状态转为玩家操作中
            button.setText("玩家操作中");

            // 倒计时结束，清空按钮上的数字
            for (int index = 0; index < activity.buttons.size(); index++) {
                activity.buttons.get(index).setText("");
            }

            // 游戏状态切换为玩家操作中
            activity.gameViewModel.gameStateMutable.setValue(GameState.PLAYING);

        }
    }

}
