/*
 * Supplies the host activity's view-model pieces to a lazy view-model lookup. The kind value picks
 * one of three results: the ViewModelStore, the default creation extras or the default factory.
 * These are always taken from the fragment's activity, not the fragment, so a view model resolved
 * through them is scoped to the activity. The results come in groups of three, so kind % 3 gives 0
 * for the store, 1 for the extras and 2 for the factory.
 */
package app.ui.ads;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSource extends Lambda implements Function0 {
    public final Fragment fragment;
    // Kinds repeat in threes: the host activity's view-model store, creation extras, factory
    public final int kind;

    /**
     * super(0) declares an arity of zero, matching Function0's no-argument invoke.
     */
    public ViewModelSource(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * may only run while the fragment has an activity. For example, kind 13 gives 13 % 3 = 1, so
     * the call returns the creation extras.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return this.fragment.requireActivity().getViewModelStore();
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 9:
                return this.fragment.requireActivity().getViewModelStore();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 12:
                return this.fragment.requireActivity().getViewModelStore();
            case 13:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 15:
                return this.fragment.requireActivity().getViewModelStore();
            case 16:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 18:
                return this.fragment.requireActivity().getViewModelStore();
            case 19:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 20:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 21:
                return this.fragment.requireActivity().getViewModelStore();
            case 22:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 23:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 24:
                return this.fragment.requireActivity().getViewModelStore();
            case 25:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 26:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 27:
                return this.fragment.requireActivity().getViewModelStore();
            case 28:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            // The default covers 29, which fits the pattern (29 % 3 = 2, the factory), and also
            // covers every other unlisted value. Any kind above 29 or below 0 returns the factory,
            // whatever its remainder: 30 yields the factory, not the store.
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
