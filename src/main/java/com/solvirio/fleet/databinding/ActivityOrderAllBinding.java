/*
 * Gives typed access to the activity_order_all layout: a ShapeEditText, a TextInputLayout, a
 * RecyclerView, a SmartRefreshLayout, the nested title-bar binding and a RelativeLayout root.
 * inflate builds the tree from the layout resource and forwards it to bind. bind resolves the five
 * children by ID and builds the binding only when none is missing; otherwise it throws
 * NullPointerException naming the absent ID.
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

import com.google.android.material.textfield.TextInputLayout;
import com.hjq.shape.view.ShapeEditText;
import com.solvirio.fleet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeEditText etSearchKey;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextInputLayout tilSearchKey;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityOrderAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeEditText etSearchKey, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextInputLayout tilSearchKey,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tilSearchKey = tilSearchKey;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, so the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAllBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing view ID so it can be reported.
    int id;
    // Example: if et_search_key is present but recyclerView is not, the break leaves id as
    // R.id.recyclerView, and the three later IDs are not checked.
    missingId: {
      id = R.id.et_search_key;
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

      // The lookup is typed by the assignment target. If the view with this ID has a different
      // class, a ClassCastException is thrown instead of the missing-view error.
      id = R.id.til_search_key;
      TextInputLayout tilSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchKey == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar takes a second step because it is stored as its own binding class, not as a
      // view.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast to RelativeLayout requires the layout's root element to be of that type.
      return new ActivityOrderAllBinding((RelativeLayout) rootView, etSearchKey, recyclerView,
          refreshLayout, tilSearchKey, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
