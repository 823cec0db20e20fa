/*
 * Loads a typeface for a font request on the calling thread and wraps the outcome in a
 * FontLoadResult, where code 0 carries a typeface and any other code marks a failure. A
 * process-wide LRU cache, keyed by the caller's string, is checked first and is filled only on
 * success. On a miss the font provider is queried, and its overall and per-entry status codes are
 * folded into one result code. Only a zero result goes on to build the typeface. The static
 * initializer also sets up a one-thread executor, a lock object and a map of consumer lists per
 * key.
 */
package app.fonts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;

public final class FontLoader {

    /**
     * Holds at most 16 typefaces; putting a 17th drops the least recently used one.
     */
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleArrayMap<String, ArrayList<Consumer<FontLoadResult>>> pendingCallbacks;

    public static final class FontLoadResult {
        public final Typeface typeface;
        public final int resultCode;

        /**
         * Success form: code 0 is the value FontResultDispatcher tests to choose the typeface
         * path.
         */
        @SuppressLint("WrongConstant")
        public FontLoadResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public FontLoadResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }
    }

    public static FontLoadResult loadFont(String key, Context context, FontRequest request, int timeout) {
        Typeface cached = typefaceCache.get(key);
        if (cached != null) {
            return new FontLoadResult(cached);
        }
        FontsContractCompat.FontFamilyResult providerResult;
        try {
            providerResult = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException ignored) {
            // A missing provider package is reported as -1, and nothing is cached.
            return new FontLoadResult(-1);
        }
        FontsContractCompat.FontInfo[] entries = providerResult.getFonts();
        int statusCode = providerResult.getStatusCode();
        int resultCode;
        if (statusCode == 0) {
            boolean noEntries = (entries == null || entries.length == 0);
            // no entries at all gives 1, otherwise the first non-zero entry status decides
            resultCode = 1;
            if (!noEntries) {
                resultCode = 0;
                for (FontsContractCompat.FontInfo entry : entries) {
                    int entryStatus = entry.getResultCode();
                    if (entryStatus != 0) {
                        // Example: entry codes [0, 3, 0] give 3, while [0, -5] give -3, because
                        // every negative entry code collapses to -3.
                        resultCode = (entryStatus < 0) ? -3 : entryStatus;
                        break;
                    }
                }
            }
        } else {
            // Overall status 1 maps to -2; any other non-zero status, such as 2, maps to -3.
            resultCode = (statusCode == 1) ? -2 : -3;
        }
        if (resultCode != 0) {
            return new FontLoadResult(resultCode);
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, entries, timeout);
        if (typeface != null) {
            typefaceCache.put(key, typeface);
            return new FontLoadResult(typeface);
        }
        // A null typeface, even after every entry passed, is reported as -3 and is not cached.
        return new FontLoadResult(-3);
    }

    static {
        ThreadFactory factory = Executors.defaultThreadFactory();
        // Tasks wait in an unbounded deque and run one at a time on at most one thread, which ends
        // after 10000 ms idle.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), factory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        pendingCallbacks = new SimpleArrayMap<>();
    }
}
