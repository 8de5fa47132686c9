/*
 * Ends the hosting activity on back, instead of letting the navigation stack pop.
 */
package backpress;

import androidx.activity.OnBackPressedCallback;

import com.brivatix.newg9books.ui.home.HomeFragment;

/** Back on the home screen leaves the app. */
public final class HomeBackCallback extends OnBackPressedCallback {
    public final HomeFragment fragment;

    public HomeBackCallback(HomeFragment fragment) {
        // true makes the callback enabled from the start, so it takes back presses as soon as it
        // is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.requireActivity().finish();
    }
}
