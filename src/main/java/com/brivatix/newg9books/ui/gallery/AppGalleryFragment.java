package com.brivatix.newg9books.ui.gallery;

import adapters.CategoryAdapter;

import T1.a_2;

import com.brivatix.newg9books.R;

import databinding.CategoryGridBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g0.s_2;

import r3.h_2;

import z0.i_2;

public final class AppGalleryFragment extends s_2 {
  public CategoryGridBinding binding;

  @Override
  public final void B() {
    J = true;
    // binding is null from here on, so any later read of binding.recyclerView throws
    // NullPointerException.
    binding = null;
  }

  @Override
  public final void J(View view) {
    h_2.f("view", view);
    // binding must be non-null here. It is set in z and cleared in B.
    RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
    h_2.e("recyclerView", recyclerView);
    N();
    recyclerView.setLayoutManager(new LinearLayoutManager(N(), 1, false));
    recyclerView.setAdapter(new CategoryAdapter(N()));
    recyclerView.addItemDecoration(new i_2(k(), 1));
  }

  @Override
  public final View z(final LayoutInflater inflater, final ViewGroup container) {
    h_2.f("inflater", inflater);
    final var rootView = inflater.inflate(2131558456, container, false);
    final int recyclerViewId = R.id.recyclerView;
    final RecyclerView recyclerView = (RecyclerView) a_2.j(rootView, recyclerViewId);
    // A layout without this id fails here with the resource name in the message, not later with a
    // bare null.
    if (recyclerView == null) {
      final var missingId = rootView.getResources().getResourceName(recyclerViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    final var root = (FrameLayout) rootView;
    binding = new CategoryGridBinding(root, 2, recyclerView);
    h_2.e("getRoot(...)", root);
    return root;
  }
}
