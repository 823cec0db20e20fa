/*
 * Decodes an image asset, looked up by name, into a Bitmap. It closes the stream afterwards and
 * rethrows a failed open or read as UncheckedIOException.
 */
package base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class BitmapLoader {

    public static Bitmap LoadBitmapFromAssets(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
