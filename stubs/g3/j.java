// Stand-in for the shrunk name of Kotlin's collections helpers: hands on to CollectionsKt.listOf.
package g3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j {
    private j() {
    }

    /** listOf(vararg elements). */
    public static <T> List<T> T(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
