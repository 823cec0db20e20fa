/*
 * Turns a FontLoadResult into a callback on the handler's thread. Result code 0 posts a
 * TypefaceResultTask carrying the typeface. Any other code posts a FontErrorTask carrying that
 * code. The callback never runs inside dispatchResult itself.
 */
package app.fonts;

import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

public final class FontResultDispatcher {

    public final FontsContractCompat.FontRequestCallback callbacks;
    public final Handler handler;

    public FontResultDispatcher(FontsContractCompat.FontRequestCallback callbacks, Handler handler) {
        this.callbacks = callbacks;
        this.handler = handler;
    }

    public final void dispatchResult(FontLoader.FontLoadResult result) {
        boolean success = result.resultCode == 0;
        if (success) {
            handler.post(new TypefaceResultTask(callbacks, result.typeface));
        } else {
            handler.post(new FontErrorTask(callbacks, result.resultCode));
        }
    }
}
