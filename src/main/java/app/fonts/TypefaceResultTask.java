package app.fonts;

import base.BaseData;

import android.graphics.Typeface;

/**
 * Carries a loaded typeface to the callback when posted to a handler.
 */
public final class TypefaceResultTask implements Runnable {

    public final BaseData callbacks;
    public final Typeface typeface;

    public TypefaceResultTask(BaseData callbacks, Typeface typeface) {
        this.callbacks = callbacks;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs, so a null one is skipped.
        x.d_2.c callback = ((y.f_2.a_2) this.callbacks).M0;
        if (callback != null) {
            callback.d(this.typeface);
        }
    }
}
