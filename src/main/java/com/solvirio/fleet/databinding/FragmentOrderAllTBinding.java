/*
 * Wraps the fragment_order_all_t layout, whose root is a RelativeLayout, and holds five required
 * child views: a search ShapeEditText, a filter LinearLayout with its TextView, and a RecyclerView
 * alongside a SmartRefreshLayout. Callers get an instance from inflate, which builds the tree and
 * calls bind, or from bind on an existing tree. bind checks each ID in declaration order and only
 * then constructs the binding.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.solvirio.fleet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderAllTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeEditText etSearchKey;

  @NonNull
  public final LinearLayout layOrderFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOrderFilter;

  private FragmentOrderAllTBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeEditText etSearchKey, @NonNull LinearLayout layOrderFilter,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvOrderFilter) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.layOrderFilter = layOrderFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOrderFilter = tvOrderFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAllTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAllTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent is used only for LayoutParams, and the addView
    // below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_all_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAllTBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out reports the view that was just missed. For
    // example, if the first four views resolve and tv_order_filter does not, id holds
    // R.id.tv_order_filter.
    missingId: {
      id = R.id.et_search_key;
      ShapeEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.lay_order_filter;
      LinearLayout layOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (layOrderFilter == null) {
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

      id = R.id.tv_order_filter;
      TextView tvOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFilter == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. The cast throws ClassCastException if the supplied
      // root is not a RelativeLayout.
      return new FragmentOrderAllTBinding((RelativeLayout) rootView, etSearchKey, layOrderFilter,
          recyclerView, refreshLayout, tvOrderFilter);
    }
    // Turns the failing ID into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
