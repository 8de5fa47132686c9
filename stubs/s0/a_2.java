// Stand-in for the shrunk name of the app's clock app.util.TimeUtil.now: hands on to it.
package s0;

import app.util.TimeUtil;

public final class a_2 {
    private a_2() {
    }

    public static long h() {
        return TimeUtil.now();
    }
}
