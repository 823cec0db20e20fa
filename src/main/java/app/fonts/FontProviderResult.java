package app.fonts;

import app.fonts.l_2;

/**
 * When statusCode is non-zero, FontLoader ignores entries: 1 gives -2 and anything else gives -3.
 */
public final class FontProviderResult {

    public final int statusCode;

    public final l_2[] entries;

    @Deprecated
    public FontProviderResult(int statusCode, l_2[] entries) {
        this.statusCode = statusCode;
        this.entries = entries;
    }
}
