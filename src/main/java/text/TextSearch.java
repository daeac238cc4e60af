/*
 * Delegates a substring search, optionally ignoring case, to Kotlin's CharSequence indexOf from a
 * start index.
 */
package text;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOf(CharSequence text, String needle, int start, boolean ignoreCase) {
        return StringsKt.indexOf(text, needle, start, ignoreCase);
    }
}
