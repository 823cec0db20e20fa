/*
 * Base for screens whose messages arrive on a main-thread handler and are passed to handleMessage.
 * On destroy it stops the screen's service when serviceEnabled is set, then drops every pending
 * callback and message.
 */
package base;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen with a main-thread handler and an optional background service that stops with it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        handleMessage(msg);
        return true;
    });

    // The service started for this screen; stopped in onDestroy while serviceEnabled is true.
    public Service service;
    public boolean serviceEnabled;

    public final Handler getHandler() {
        return handler;
    }

    public abstract void handleMessage(Message msg);

    @Override
    protected void onDestroy() {
        if (serviceEnabled) {
            stopService(new Intent(this, service.getClass()));
        }
        // Passing null clears every queued callback and message, so nothing reaches handleMessage
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
