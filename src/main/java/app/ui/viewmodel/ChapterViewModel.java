package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/** Held by the activity: counts chapter opens across all subjects to pace the interstitial ads. */
public class ChapterViewModel extends ViewModel {
    public int clickCount;
}
