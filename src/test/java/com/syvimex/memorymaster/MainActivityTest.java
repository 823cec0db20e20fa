/*
 * Robolectric tests for the launcher screen: BaseApplication's filling of BaseData, the entry
 * animation of the five image buttons, the privacy dialog stored in the MemoryMaster preferences,
 * the help dialog, and the start and exit buttons. screen returns the root view set as content.
 * Its child 1 reopens the privacy dialog, child 2 opens help, child 3 exits and child 4 starts.
 */
package com.syvimex.memorymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import base.BaseData;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds MainActivity with the package's launch intent and takes it through create, start and
     * resume.
     */
    private MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static ViewGroup screen(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MemoryMaster", 0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launcherRunsAfterBaseApplicationFilledBaseData() {
        Application app = RuntimeEnvironment.getApplication();
        // The application has already run its onCreate, so BaseData holds the application context,
        // the display size in pixels and an allowed service.
        assertSame(app, BaseData.mContext);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, BaseData.screenWidth());
        assertEquals(app.getResources().getDisplayMetrics().heightPixels, BaseData.screenHeight());
        assertTrue(BaseData.isServiceAllowed);
        assertEquals(5, screen(launch()).getChildCount());
    }

    @Test
    public void mainScreenButtonsSlideFadeAndPulseIntoPlace() {
        // Only create runs here, so the buttons are checked at their start positions before any
        // animation: the first is off the left edge at -0.20 of the width, the exit button is past
        // the right edge at 1.20, and start is invisible at 0.9 scale.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        ViewGroup screen = screen(controller.get());
        float w = BaseData.screenWidth;
        View age = screen.getChildAt(0), exit = screen.getChildAt(3), start = screen.getChildAt(4);
        for (int i = 0; i < 5; i++) {
            assertTrue(screen.getChildAt(i) instanceof ImageButton);
        }
        assertEquals(-0.20f * w, age.getX(), 1f);
        assertEquals(1.20f * w, exit.getX(), 1f);
        assertEquals(0f, start.getAlpha(), 0.01f);
        assertEquals(0.9f, start.getScaleY(), 0.01f);
        // Three seconds after the screen becomes visible, the first button sits at 0.03 of the
        // width and buttons 1 to 3 at 0.77. Start is fully opaque and pulsing between 0.9 and 1.
        controller.start().resume().visible();
        idle(3000);
        assertEquals(0.03f * w, age.getX(), 1f);
        for (int i = 1; i <= 3; i++) {
            assertEquals(0.77f * w, screen.getChildAt(i).getX(), 1f);
        }
        assertEquals(1f, start.getAlpha(), 0.01f);
        assertTrue(start.getScaleX() >= 0.9f && start.getScaleX() <= 1f);
    }

    @Test
    public void privacyDialogAsksUntilAgreed() {
        // A first launch shows the privacy dialog, and back does not dismiss it.
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Refusing stores false, shows the refusal toast and keeps the dialog open; agreeing
        // stores true and closes it.
        dialog.findViewById(R.id.btn_not_agree).performClick();
        assertFalse(prefs().getBoolean("isAgreePrivacy", true));
        assertEquals("请同意隐私条款，否则不能进行游戏!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(prefs().getBoolean("isAgreePrivacy", false));
        assertFalse(dialog.isShowing());

        // Button 1 opens a new privacy dialog even after agreement. Once agreed, a later launch
        // shows no dialog, so the latest dialog stays the same.
        screen(activity).getChildAt(1).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        again.findViewById(R.id.btn_agree).performClick();

        launch();
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void helpDialogClosesOnItsButtonsATapAndBack() {
        // Storing agreement first keeps the privacy dialog from appearing, so the latest dialog is
        // always the help one.
        prefs().edit().putBoolean("isAgreePrivacy", true).commit();
        View help = screen(launch()).getChildAt(2);
        // Each closer is tried on a freshly opened help dialog: the two buttons by id, 0 for a tap
        // on the buttons' parent, and -1 for back.
        int[] closers = {R.id.btn_agree, R.id.btn_not_agree, 0, -1};
        for (int closer : closers) {
            help.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            if (closer == -1) {
                dialog.onBackPressed();
            } else if (closer == 0) {
                ((ViewGroup) dialog.findViewById(R.id.btn_agree).getParent()).performClick();
            } else {
                dialog.findViewById(closer).performClick();
            }
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void exitClosesAndStartOpensTheChooseScreen() {
        MainActivity activity = launch();
        // Start opens ChooseActivity, and exit finishes the screen.
        screen(activity).getChildAt(4).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseActivity.class.getName(), next.getComponent().getClassName());
        screen(activity).getChildAt(3).performClick();
        assertTrue(activity.isFinishing());
    }
}
