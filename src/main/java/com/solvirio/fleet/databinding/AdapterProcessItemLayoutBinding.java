/*
 * Binds a timeline-style item layout with two text views and three plain views under a
 * RelativeLayout root. Callers go through inflate or bind, and bind resolves all five children by
 * id in field order before building the immutable holder. A missing child stops the process with
 * an exception naming its resource.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

/**
 * Immutable holder whose five child fields are each non-null once bind returns.
 */
public final class AdapterProcessItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvProcessTime;

  /**
   * Declared as plain View, so any widget type with this id satisfies the lookup. The same holds
   * for viewDot and viewTop.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewTop;

  private AdapterProcessItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvProcessName, @NonNull TextView tvProcessTime, @NonNull View viewBottom,
      @NonNull View viewDot, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvProcessName = tvProcessName;
    this.tvProcessTime = tvProcessTime;
    this.viewBottom = viewBottom;
    this.viewDot = viewDot;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProcessItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with a separate addView after inflation, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static AdapterProcessItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_process_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is tv_process_name, tv_process_time, view_bottom, view_dot, view_top. For instance, if
   * view_dot alone is missing, three lookups succeed, id is left at R.id.view_dot, and view_top is
   * never searched.
   */
  @NonNull
  public static AdapterProcessItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.tv_process_name;
      TextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_process_time;
      TextView tvProcessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all children are found, which requires the
      // layout's root element to be a RelativeLayout.
      return new AdapterProcessItemLayoutBinding((RelativeLayout) rootView, tvProcessName,
          tvProcessTime, viewBottom, viewDot, viewTop);
    }
    // Converts the id from the failed lookup into its resource name before throwing, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
