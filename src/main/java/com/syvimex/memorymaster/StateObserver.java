/*
 * Reacts to game-state changes by restyling the number buttons held in activity.buttons and, on
 * the two ending states, the separate status button passed in. It assumes activity.numbers holds
 * one value per button at the same index.
 */
package com.syvimex.memorymaster;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import app.memorygame.GameState;

public final class StateObserver implements Observer {

    public final GameActivity activity;

    public final AppCompatButton button;

    public StateObserver(AppCompatButton button, GameActivity activity) {
        this.activity = activity;
        this.button = button;
    }

    /**
     * 设置 TextView 文本的回调函数
     *
     * @param t 新值
     */
    @Override
    public void onChanged(Object t) {

        GameState state = (GameState) t;

        // 根据state状态，把按钮文字改成对应的提示
        switch (state == null ? -1 : state.ordinal() + 1) {
            case 2:

                for (int index = 0; index < activity.buttons.size(); index++) {
                    // 玩家操作时，按钮设为可点击
                    activity.buttons.get(index).setClickable(true);
                    activity.buttons.get(index).setTextColor(Color.YELLOW);

                }

                break;

            case 3:

                for (int index = 0; index < activity.buttons.size(); index++) {
                    // 游戏结束，按钮不可点击并显示数字
                    activity.buttons.get(index).setClickable(false);
                    // Reveals each button's number, e.g. button 2 shows numbers.get(2); a numbers
                    // list shorter than buttons would throw here.
                    activity.buttons.get(index).setText(String.valueOf(activity.numbers.get(index)));
                    activity.buttons.get(index).setTextColor(Color.RED);
                }

                button.setText("失败");
                button.setTextColor(Color.RED);
                break;
            case 4:

                for (int index = 0; index < activity.buttons.size(); index++) {
                    // 游戏结束，按钮不可点击并显示数字
                    activity.buttons.get(index).setClickable(false);
                    activity.buttons.get(index).setText(String.valueOf(activity.numbers.get(index)));
                    activity.buttons.get(index).setTextColor(Color.BLUE);

                }

                button.setText("成功");
                button.setTextColor(Color.BLUE);
                break;

            // This case only locks the buttons; text and colour stay as they were.
            case 1:

                for (int index = 0; index < activity.buttons.size(); index++) {
                    // 开始游戏时，先把按钮设为不可点击
                    activity.buttons.get(index).setClickable(false);

                }

                break;
        }


    }

}
