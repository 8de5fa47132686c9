// Stand-in for the shrunk name of androidx.work.Logger: hands on to tagWithPrefix.
package P0;

import androidx.work.Logger;

public final class r_2 {
    private r_2() {
    }

    public static String d(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
