/*
 * Static holders for the application context, the screen size in pixels and the music flag, with
 * plain getters and a helper that wraps an array as a list.
 */
package base;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * State shared by the whole app, filled once by BaseApplication.onCreate.
 */
public final class BaseData {

    public static Context mContext;

    // Screen size in pixels.
    public static int screenWidth;
    public static int screenHeight;

    // ChooseActivity and GameActivity start their music service only while this is true.
    public static boolean isServiceAllowed;

    public static Context getMContext() {
        return mContext;
    }

    public static int screenWidth() {
        return screenWidth;
    }

    public static int screenHeight() {
        return screenHeight;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so writes go through to the array
     * and add or remove throw.
     */
    public static <T> List<T> toList(T[] items) {
        return Arrays.asList(items);
    }
}
