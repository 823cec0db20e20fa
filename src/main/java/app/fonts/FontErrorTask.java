/*
 * Runnable that reports a failed font request: when run, it passes the stored result code to the
 * callback's onTypefaceRequestFailed. A null callback makes run do nothing.
 */
package app.fonts;

import androidx.core.provider.FontsContractCompat;

public final class FontErrorTask implements Runnable {

    public final FontsContractCompat.FontRequestCallback callbacks;
    public final int resultCode;

    public FontErrorTask(FontsContractCompat.FontRequestCallback callbacks, int resultCode) {
        this.callbacks = callbacks;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        FontsContractCompat.FontRequestCallback callback = this.callbacks;
        if (callback != null) {
            callback.onTypefaceRequestFailed(this.resultCode);
        }
    }
}
