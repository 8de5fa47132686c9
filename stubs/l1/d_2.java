// Stand-in for the ads SDK's AdRequest under its shrunk name.
package l1;

import g1.a_2;

public final class d_2 {
    public d_2(a_2 builder) {
    }
}
