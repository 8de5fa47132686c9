// Stand-in for the shrunk name of kotlin.Lazy as the fragments hold their view model: hands on
// to the real Lazy.
package s1;

import kotlin.Lazy;

public final class n_2 {
    public final Lazy lazy;

    public n_2(Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
