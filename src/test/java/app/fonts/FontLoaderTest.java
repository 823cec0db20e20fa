/*
 * Robolectric tests for FontLoader and FontResultDispatcher against a font provider installed in
 * the shadow package manager. The provider's rows come from the static codes array, which each
 * load sets before querying, and every row serves the same temporary copy of a bundled test font.
 * Each test starts with an empty typeface cache so results do not carry over between tests.
 */
package app.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FontLoaderTest {

    /**
     * Signature bytes of the installed provider package; a request must list the same bytes to be
     * accepted.
     */
    private static final byte[] CERT = {1, 2, 3};
    /**
     * These are static because Robolectric creates the provider instance itself, so the test can
     * reach it only through shared fields.
     */
    private static int[] codes;
    private static File font;

    /** A font provider: one row per entry of codes, each serving the same font file. */
    public static final class Fonts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Each row holds an id and a result code; 0 marks a usable font, and any other code is
            // reported as an entry failure.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "result_code"});
            for (int i = 0; i < codes.length; i++) {
                cursor.addRow(new Object[] {i, codes[i]});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(font, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProvider() throws Exception {
        // The font is copied out of the test resources to a real file because openFile must return
        // a file descriptor.
        font = File.createTempFile("font", ".ttf");
        try (InputStream in = getClass().getResourceAsStream("/fonts/AndroidClock.ttf")) {
            Files.copy(in, font.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "test.fonts";
        provider.packageName = "test.fonts.app";
        PackageInfo app = new PackageInfo();
        app.packageName = provider.packageName;
        app.signatures = new Signature[] {new Signature(CERT)};
        app.providers = new ProviderInfo[] {provider};
        // The package is installed with its signature and provider so the loader can resolve the
        // authority and check the certificate before querying.
        shadowOf(context.getPackageManager()).installPackage(app);
        Robolectric.buildContentProvider(Fonts.class).create(provider);
        // Evicting the cache keeps a typeface made by an earlier test from answering this one.
        FontLoader.typefaceCache.evictAll();
    }

    private FontLoader.FontLoadResult load(String authority, byte[] cert, int... entryCodes) {
        codes = entryCodes;
        // The certificate list holds one set with one signature, which is matched against the
        // installed package's signature.
        FontRequest request = new FontRequest(authority, "test.fonts.app", "q", List.of(List.of(cert)));
        return FontLoader.loadFont("clock", context, request, Typeface.NORMAL);
    }

    @Test
    public void fontIsMadeCachedAndReturned() {
        FontLoader.FontLoadResult made = load("test.fonts", CERT, 0);
        assertEquals(0, made.resultCode);
        assertNotNull(made.typeface);
        // A second load with the same key and a null request returns the same typeface, so a cache
        // hit answers before the request is looked at.
        FontLoader.FontLoadResult cached = FontLoader.loadFont("clock", context, null, 0);
        assertSame(made.typeface, cached.typeface);
    }

    @Test
    public void providerAndEntryFailuresMapToResultCodes() {
        // An unknown authority gives -1, a certificate mismatch -2, and no rows 1. Among the rows
        // the first failing code decides: a negative one is reported as -3 and a positive one,
        // such as 3, is passed through.
        assertEquals(-1, load("unknown.fonts", CERT, 0).resultCode);
        assertEquals(-2, load("test.fonts", new byte[] {9}, 0).resultCode);
        assertEquals(1, load("test.fonts", CERT).resultCode);
        assertEquals(-3, load("test.fonts", CERT, 0, -1).resultCode);
        assertEquals(3, load("test.fonts", CERT, 3, -1).resultCode);
    }

    @Test
    public void dispatcherPostsEachResultToItsCallback() {
        Typeface[] retrieved = new Typeface[1];
        int[] failed = new int[1];
        FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                retrieved[0] = typeface;
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                failed[0] = reason;
            }
        };
        // Results are posted to the main-looper handler, so neither callback fires until the
        // looper idles. The typeface then goes to onTypefaceRetrieved and code -2 goes to
        // onTypefaceRequestFailed.
        FontResultDispatcher dispatcher = new FontResultDispatcher(callback, new Handler(Looper.getMainLooper()));
        dispatcher.dispatchResult(new FontLoader.FontLoadResult(Typeface.SERIF));
        dispatcher.dispatchResult(new FontLoader.FontLoadResult(-2));
        assertNull(retrieved[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Typeface.SERIF, retrieved[0]);
        assertEquals(-2, failed[0]);
    }
}
