package databinding;

import androidx.appcompat.widget.Toolbar;

/** View binding of app_bar_main: its Toolbar. */
public final class AppBarMainBinding {
    public final Toolbar toolbar;

    public AppBarMainBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
