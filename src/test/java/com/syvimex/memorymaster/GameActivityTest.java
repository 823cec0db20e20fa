/*
 * Robolectric tests for the memory game screen. game builds the screen with an optional level in
 * the int extra case, timer reads child 1 of the game layout, and tick advances the main looper so
 * the one-second countdown runs. A round shows shuffled numbers and hides them when the countdown
 * ends; the player must then tap the cards in ascending order.
 */
package com.syvimex.memorymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * A null level sends no extra, which leaves the screen with no cards.
     */
    private static ActivityController<GameActivity> game(Integer level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
        if (level != null) {
            intent.putExtra("case", level);
        }
        return Robolectric.buildActivity(GameActivity.class, intent).setup();
    }

    private static Button timer(GameActivity activity) {
        return (Button) activity.gameLayout.getChildAt(1);
    }

    private static void tick(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Counts the level's countdown down to 0; the cards are tappable from then on. */
    private static GameActivity played(int level, int seconds) {
        GameActivity activity = game(level).get();
        tick(seconds);
        return activity;
    }

    @Test
    public void roundShowsShuffledNumbersThenHidesThemWhenTheCountdownEnds() {
        // Each row holds the level, the card count and the countdown seconds; the layout has three
        // fixed children plus one per card.
        int[][] levels = {{1, 4, 5}, {2, 9, 10}, {4, 16, 20}, {7, 25, 60}};
        for (int[] level : levels) {
            GameActivity activity = game(level[0]).get();
            assertEquals(3 + level[1], activity.gameLayout.getChildCount());
            Set<String> shown = new HashSet<>();
            // During the countdown the cards show each number from 1 to the card count exactly
            // once and ignore taps.
            for (Button card : activity.buttons) {
                shown.add(card.getText().toString());
                assertFalse(card.isClickable());
            }
            for (int n = 1; n <= level[1]; n++) {
                assertTrue(shown.contains(String.valueOf(n)));
            }
            // The timer shows the countdown text with the seconds left, one step per tick. When it
            // reaches 0 it switches to the in-play text, and the cards go blank and become
            // clickable.
            for (int left = level[2]; left > 0; left--) {
                assertEquals("倒计时 : " + left, timer(activity).getText().toString());
                tick(1);
            }
            assertEquals("玩家操作中", timer(activity).getText().toString());
            for (Button card : activity.buttons) {
                assertEquals("", card.getText().toString());
                assertTrue(card.isClickable());
            }
        }
    }

    @Test
    public void tappingInOrderWinsAndAWrongTapLoses() {
        GameActivity won = played(2, 10);
        // numbers holds each card's value by index, so indexOf(n) finds the card to tap for n.
        for (int n = 1; n <= 9; n++) {
            won.buttons.get(won.numbers.indexOf(n)).performClick();
        }
        assertEquals("成功", timer(won).getText().toString());
        // A win reveals every card's number in blue and disables the cards.
        for (int i = 0; i < 9; i++) {
            assertEquals(String.valueOf(won.numbers.get(i)), won.buttons.get(i).getText().toString());
            assertEquals(Color.BLUE, won.buttons.get(i).getCurrentTextColor());
            assertFalse(won.buttons.get(i).isClickable());
        }

        GameActivity lost = played(1, 5);
        // Tapping 1 then 3 skips 2, which loses the round and reveals all cards in red.
        lost.buttons.get(lost.numbers.indexOf(1)).performClick();
        lost.buttons.get(lost.numbers.indexOf(3)).performClick();
        assertEquals("失败", timer(lost).getText().toString());
        for (Button card : lost.buttons) {
            assertEquals(Color.RED, card.getCurrentTextColor());
            assertFalse(card.getText().toString().isEmpty());
        }

        GameActivity none = game(null).get();
        assertEquals(3, none.gameLayout.getChildCount());
        assertEquals(0, none.totalCount);
    }

    @Test
    public void exitClosesAndDestroyStopsMusicAndCountdown() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<GameActivity> controller = game(9);
        GameActivity activity = controller.get();
        assertEquals(GameService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        activity.gameLayout.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());

        // The countdown value is saved after one tick. Destroy stops GameService and the
        // countdown, so three more ticks leave the value unchanged.
        tick(1);
        int left = activity.gameViewModel.score.getValue();
        controller.destroy();
        assertEquals(GameService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        tick(3);
        assertEquals(left, (int) activity.gameViewModel.score.getValue());
    }
}
