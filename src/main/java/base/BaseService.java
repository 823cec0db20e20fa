/*
 * A started-only music service: onCreate opens music.wav from assets, prepares a looping player
 * and starts it, and onDestroy releases that player. onBind returns null, so nothing can bind to
 * it.
 */
package base;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Background music of a screen: loops the track from assets while the service runs.
 */
public abstract class BaseService extends Service {

    public MediaPlayer player;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        // Try-with-resources closes the asset descriptor after prepare; the start offset and
        // length select the asset's bytes within the shared file descriptor.
        try (AssetFileDescriptor track = getAssets().openFd("music.wav")) {
            player.setDataSource(track.getFileDescriptor(), track.getStartOffset(), track.getLength());
            player.setLooping(true);
            player.prepare();
        } catch (IOException e) {
            // A missing or unreadable asset makes service creation fail instead of leaving an
            // unprepared player to start.
            throw new UncheckedIOException(e);
        }
        player.start();
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
