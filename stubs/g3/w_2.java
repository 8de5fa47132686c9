// Stand-in for the shrunk name of Kotlin's MapsKt: hands on to mapCapacity.
package g3;

import kotlin.collections.MapsKt;

public final class w_2 {
    private w_2() {
    }

    /** mapCapacity(expectedSize). */
    public static int P(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
