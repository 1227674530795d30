/*
 * Inflates fragment_serve_ing and binds a RecyclerView and a SmartRefreshLayout found under its
 * RelativeLayout root. Either inflate overload passes the new view to bind. bind checks
 * recyclerView and then refreshLayout and constructs the binding only if both lookups return a
 * view. The first absent one ends the search with a NullPointerException that names its resource.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentServeIngBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as SmartRefreshLayout, the type bind's lookup is assigned to; a layout placing another
   * view type at refreshLayout fails with ClassCastException in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentServeIngBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServeIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServeIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent; the explicit
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_serve_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServeIngBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Constructed only after both lookups pass; the RelativeLayout cast relies on the layout's
      // root type.
      return new FragmentServeIngBinding((RelativeLayout) rootView, recyclerView, refreshLayout);
    }
    // If both views are absent, the message names recyclerView, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
