/*
 * Binds a report row layout with two text views and a divider view, following the same
 * inflate-then-bind flow as the other row bindings. bind checks each of the three children in
 * order and fails fast on the first one absent. The root must be a LinearLayout, because bind
 * casts it to that type when constructing the instance.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

/**
 * Holds final references to the root and three children, filled only by bind after every lookup
 * has returned non-null.
 */
public final class AdapterOrderReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReportNum;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final View viewLine1;

  private AdapterOrderReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReportNum, @NonNull TextView tvReportTime, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.tvReportNum = tvReportNum;
    this.tvReportTime = tvReportTime;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach disabled, then adds the root by hand when asked, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static AdapterOrderReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tv_report_num, tv_report_time, view_line1. If only view_line1 is absent, the
   * first two succeed and the thrown message names view_line1.
   */
  @NonNull
  public static AdapterOrderReportLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.tv_report_num;
      TextView tvReportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found. A different root type
      // fails here with a ClassCastException.
      return new AdapterOrderReportLayoutBinding((LinearLayout) rootView, tvReportNum, tvReportTime,
          viewLine1);
    }
    // Resolves the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
