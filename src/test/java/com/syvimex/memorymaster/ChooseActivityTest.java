/*
 * Robolectric tests for the level-choice screen: it starts its music service when allowed, its
 * level buttons open the game with the chosen level, its back button closes it, and destroying it
 * stops the service.
 */
package com.syvimex.memorymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import base.BaseData;

@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest {

    @Test
    public void levelButtonsStartTheGameAndBackCloses() {
        ChooseActivity activity = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // BaseApplication has already set isServiceAllowed to true, so setup starts ChooseService.
        assertEquals(ChooseService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        ViewGroup screen = activity.container;
        // Children 2 to 10 of the container are the level buttons for levels 1 to 9, and each
        // sends its level as the int extra case. Child 1 is the back button.
        for (int level = 1; level <= 9; level++) {
            screen.getChildAt(level + 1).performClick();
            Intent game = shadowOf(activity).getNextStartedActivity();
            assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
            assertEquals(level, game.getIntExtra("case", -1));
        }
        screen.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceFollowsTheFlagAndStopsWithTheScreen() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // With the flag false, setup starts nothing. With it true the service is started, and
        // destroy stops that same service through BaseActivity.onDestroy.
        BaseData.isServiceAllowed = false;
        Robolectric.buildActivity(ChooseActivity.class).setup();
        assertNull(app.getNextStartedService());

        BaseData.isServiceAllowed = true;
        ActivityController<ChooseActivity> controller = Robolectric.buildActivity(ChooseActivity.class).setup();
        app.getNextStartedService();
        controller.destroy();
        assertEquals(ChooseService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
    }
}
