package app.ui.ads;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the inputs of an activity-scoped view model lookup. A kind with remainder 0 mod 3 gives
 * the ViewModelStore, remainder 1 the default CreationExtras, and remainder 2 the default factory.
 * For example, kind 13 gives 13 % 3 = 1, the creation extras. All come from the host activity, so
 * fragments using them share view models held by that activity.
 */
public final class ViewModelSource extends Lambda implements Function0 {
    public final Fragment fragment;
    // Kinds repeat in threes: the host activity's view-model store, creation extras, factory
    public final int kind;

    public ViewModelSource(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws IllegalStateException when the fragment has no activity, so
        // invoke only while it is attached. Every call fetches afresh; nothing is cached here.
        switch (this.kind) {
            case 0: {
                ViewModelStore vms = this.fragment.requireActivity().getViewModelStore();
                return vms;
            }
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
            case 3: {
                ViewModelStore vms = this.fragment.requireActivity().getViewModelStore();
                return vms;
            }
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
            case 6: {
                ViewModelStore vms = this.fragment.requireActivity().getViewModelStore();
                return vms;
            }
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
            case 9: {
                ViewModelStore vms = this.fragment.requireActivity().getViewModelStore();
                return vms;
            }
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
            case 12: {
                ViewModelStore vms = this.fragment.requireActivity().getViewModelStore();
                return vms;
            }
            case 13:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
            case 15: {
                ViewModelStore vms = this.fragment.requireActivity().getViewModelStore();
                return vms;
            }
            case 16:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
            case 18: {
                ViewModelStore vms = this.fragment.requireActivity().getViewModelStore();
                return vms;
            }
            case 19:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 20: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
            case 21: {
                ViewModelStore vms = this.fragment.requireActivity().getViewModelStore();
                return vms;
            }
            case 22:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 23: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
            case 24: {
                ViewModelStore vms = this.fragment.requireActivity().getViewModelStore();
                return vms;
            }
            case 25:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 26: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
            case 27: {
                ViewModelStore vms = this.fragment.requireActivity().getViewModelStore();
                return vms;
            }
            case 28:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            // Kind 29 fits the pattern (29 % 3 = 2), but any value above 28 or below 0 also
            // returns the factory.
            default: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
        }
    }
}
