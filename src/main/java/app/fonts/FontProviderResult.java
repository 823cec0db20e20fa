/*
 * Holds a provider status code together with its font entries. Both fields are fixed by the
 * deprecated constructor.
 */
package app.fonts;

import androidx.core.provider.FontsContractCompat;

public final class FontProviderResult {

    public final int statusCode;

    public final FontsContractCompat.FontInfo[] entries;

    @Deprecated
    public FontProviderResult(int statusCode, FontsContractCompat.FontInfo[] entries) {
        this.statusCode = statusCode;
        this.entries = entries;
    }
}
