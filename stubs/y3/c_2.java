// Stand-in for the shrunk name of Kotlin's StringsKt: hands on to trimIndent.
package y3;

import kotlin.text.StringsKt;

public final class c_2 {
    private c_2() {
    }

    /** trimIndent. */
    public static String K(String text) {
        return StringsKt.trimIndent(text);
    }
}
