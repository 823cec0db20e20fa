/*
 * Builds ChooseService and GameService in turn through Robolectric and checks the player each one
 * holds. After create the player must be playing and looping, and after destroy it must be in the
 * END state. The same checks run for both services through their shared BaseService type.
 */
package com.syvimex.memorymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import base.BaseService;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

    @Test
    public void screensLoopTheirTrackWhileCreatedAndReleaseItWhenDestroyed() {
        // Every data source gets a duration of 1000 ms and no preparation delay, so any track the
        // services load is known to the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (Class<? extends BaseService> music : List.of(ChooseService.class, GameService.class)) {
            ServiceController<? extends Service> controller = Robolectric.buildService(music).create();
            BaseService service = (BaseService) controller.get();
            assertTrue(service.player.isPlaying());
            assertTrue(service.player.isLooping());
            controller.destroy();
            // The shadow player reaches END only through release(), so this passes only if
            // destroying the service releases its player.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(service.player).getState());
        }
    }
}
