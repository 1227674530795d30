/*
 * Gives typed access to the four child entries of the activity_order_search layout: a search
 * field, a RecyclerView, a SmartRefreshLayout and a nested title bar. Both inflate overloads end
 * in bind, which finds each view under the root. bind returns a binding only when all of them are
 * present, and otherwise throws with the first missing id.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.solvirio.fleet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etSearchKey;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etSearchKey, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    // A true flag needs a non-null parent because addView is called on it; attaching happens
    // before bind, so a bind failure leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search_key;
      // Returns null if no view under rootView has this id; a view of another class fails with
      // ClassCastException at the assignment.
      ShapeEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's inner views are checked by LayoutTitleBarBinding.bind, which may throw for
      // an id other than those listed here.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast succeeds only if the layout root is a LinearLayout; it runs after all four
      // lookups, so a wrong root type surfaces only once every child is found.
      return new ActivityOrderSearchBinding((LinearLayout) rootView, etSearchKey, recyclerView,
          refreshLayout, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
