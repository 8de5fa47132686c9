package M2;

import androidx.appcompat.widget.Toolbar;

/** View binding of app_bar_main: its Toolbar. */
public final class a_2 {
    public final Toolbar g;

    public a_2(Toolbar toolbar) {
        this.g = toolbar;
    }
}
