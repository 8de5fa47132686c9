// Stand-in for the shrunk name of the hash helper app.util.HashUtil.combine: hands on to it.
package g0;

import app.util.HashUtil;

public final class T_2 {
    private T_2() {
    }

    public static int b(int hash, int multiplier, String value) {
        return HashUtil.combine(hash, multiplier, value);
    }
}
