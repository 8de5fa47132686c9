/*
 * Shows a vertical, divider-separated list whose adapter is built from the context alone, with no
 * item list passed in. onCreateView inflates the layout and wraps its root and list in a binding.
 * onViewCreated then configures that list through the binding, and onDestroyView drops it. The
 * binding field is therefore only usable between onCreateView and onDestroyView.
 */
package com.brivatix.newg9books.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.brivatix.newg9books.R;

import kotlin.jvm.internal.Intrinsics;

import adapters.CategoryAdapter;
import databinding.CategoryGridBinding;

public final class AppGalleryFragment extends Fragment {
  public CategoryGridBinding binding;

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Releasing the binding lets the old view hierarchy be collected while the fragment object
    // itself stays alive, for example on the back stack.
    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // binding must be non-null here. It is set in onCreateView and cleared in onDestroyView.
    RecyclerView recyclerView = binding.recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
    requireContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(new CategoryAdapter(requireContext()));
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    final var rootView = inflater.inflate(R.layout.fragment_gallery, container, false);
    final int recyclerViewId = R.id.recyclerView;
    final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
    // Fails fast, naming the missing id's resource, rather than building a binding around a null
    // list.
    if (recyclerView == null) {
      final var missingId = rootView.getResources().getResourceName(recyclerViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root must be a FrameLayout; any other root type throws ClassCastException here.
    final var root = (FrameLayout) rootView;
    binding = new CategoryGridBinding(root, 2, recyclerView);
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }
}
