package app.fonts;

import base.BaseData;

/**
 * Carries a failure code to the callback when posted to a handler.
 */
public final class FontErrorTask implements Runnable {

    public final BaseData callbacks;
    public final int resultCode;

    public FontErrorTask(BaseData callbacks, int resultCode) {
        this.callbacks = callbacks;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        // The callback is read at run time, and a null one drops the error code.
        x.d_2.c callback = ((y.f_2.a_2) this.callbacks).M0;
        if (callback != null) {
            callback.c(this.resultCode);
        }
    }
}
