// Stand-in for the shrunk name of kotlin.jvm.internal.Reflection: hands on to the real one.
package r3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class n_2 {
    private n_2() {
    }

    /** getOrCreateKotlinClass. */
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
