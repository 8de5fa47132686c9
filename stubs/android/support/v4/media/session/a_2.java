// Stand-in for the shrunk name of the fragment and navigation Kotlin helpers the fragments call:
// each member hands on to the real AndroidX call.
package android.support.v4.media.session;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import n0.C_2;
import s1.n_2;

public final class a_2 {
    private a_2() {
    }

    /** createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer). */
    public static n_2 k(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new n_2(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    /** NavHostFragment.findNavController(fragment). */
    public static C_2 m(Fragment fragment) {
        return new C_2(NavHostFragment.findNavController(fragment));
    }
}
