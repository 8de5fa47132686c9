// Stand-in for the shrunk name of androidx.fragment.app.Fragment as the app's fragments extend it:
// each short member hands on to the real Fragment call it stands for.
package g0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public abstract class s_2 extends Fragment {
    /** Set by onDestroyView overrides (B) to show they were called through. */
    public boolean J;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        y(savedInstanceState);
    }

    /** onCreate; subclasses call super.y first. */
    public void y(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z(inflater, container);
    }

    /** onCreateView. */
    public View z(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        J(view);
    }

    /** onViewCreated. */
    public void J(View view) {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        B();
    }

    /** onDestroyView, after the real one has run. */
    public void B() {
        J = true;
    }

    public final Context N() {
        return requireContext();
    }

    public final FragmentActivity M() {
        return requireActivity();
    }

    public final Context k() {
        return getContext();
    }

    public final FragmentActivity i() {
        return getActivity();
    }

    public final String o(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner p() {
        return getViewLifecycleOwner();
    }
}
