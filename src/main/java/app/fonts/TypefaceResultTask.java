/*
 * Runnable that carries a retrieved typeface to its callback: run calls onTypefaceRetrieved with
 * the stored typeface and skips the call when the callback is null. FontResultDispatcher posts it
 * for results with code 0.
 */
package app.fonts;

import androidx.core.provider.FontsContractCompat;

import android.graphics.Typeface;

public final class TypefaceResultTask implements Runnable {

    public final FontsContractCompat.FontRequestCallback callbacks;
    public final Typeface typeface;

    public TypefaceResultTask(FontsContractCompat.FontRequestCallback callbacks, Typeface typeface) {
        this.callbacks = callbacks;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        FontsContractCompat.FontRequestCallback callback = this.callbacks;
        if (callback != null) {
            callback.onTypefaceRetrieved(this.typeface);
        }
    }
}
