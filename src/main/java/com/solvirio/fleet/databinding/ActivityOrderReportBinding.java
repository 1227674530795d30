/*
 * Binds the activity_order_report layout, whose root is a LinearLayout, to typed fields for its
 * views: text labels, two tab rows, a MagicIndicator, a RecyclerView, a CardView and a nested
 * title bar. The inflate overloads create the root and hand it to bind. bind resolves each view
 * under that root in a fixed order and wraps the title bar in LayoutTitleBarBinding. It either
 * builds the binding or throws, naming the first id it could not find. Fields are set once in the
 * constructor and never change.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderReportBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llOrderCount;

  @NonNull
  public final ShapeLinearLayout llTab1;

  @NonNull
  public final ShapeLinearLayout llTab2;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlReport;

  /**
   * The nested title bar is stored as its own binding, so its inner views are reached through this
   * object instead of through fields here.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvEndTime;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvServingNum;

  @NonNull
  public final ShapeTextView tvStartTime;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvUnServeNum;

  /**
   * Called only from bind, with views that were all found, so no field is ever null.
   */
  private ActivityOrderReportBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llOrderCount, @NonNull ShapeLinearLayout llTab1,
      @NonNull ShapeLinearLayout llTab2, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlReport,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvEndTime, @NonNull TextView tvFinishNum, @NonNull TextView tvNum,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvSelectDate,
      @NonNull TextView tvServingNum, @NonNull ShapeTextView tvStartTime,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvUnServeNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llOrderCount = llOrderCount;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.rlReport = rlReport;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvFinishNum = tvFinishNum;
    this.tvNum = tvNum;
    this.tvOrderTotal = tvOrderTotal;
    this.tvSelectDate = tvSelectDate;
    this.tvServingNum = tvServingNum;
    this.tvStartTime = tvStartTime;
    this.tvTotalLabel = tvTotalLabel;
    this.tvUnServeNum = tvUnServeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created detached, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; adding the view is left to
    // the check below, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_order_report, parent, false);
    // Requires a non-null parent when true; the root is added before bind, so a missing view still
    // leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReportBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported, even if several views are absent.
    missingId: {
      id = R.id.cardView;
      // Searches only below rootView and returns null when the id is absent; a found view of
      // another class throws ClassCastException at this assignment instead of breaking out.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_order_count;
      LinearLayout llOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCount == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      ShapeLinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      ShapeLinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View and handed to LayoutTitleBarBinding.bind, which checks the title
      // bar's own children and throws its own exception if one is missing.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      ShapeTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_finishNum;
      TextView tvFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_servingNum;
      TextView tvServingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServingNum == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      ShapeTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_unServeNum;
      TextView tvUnServeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnServeNum == null) {
        break missingId;
      }

      // The eighteen found views fill the constructor; the argument order must follow its
      // parameters, since many neighbours are TextView and a swap would compile unnoticed.
      return new ActivityOrderReportBinding((LinearLayout) rootView, cardView, llOrderCount, llTab1,
          llTab2, magicIndicator, recyclerView, rlReport, binding_titleBar, tvDate, tvEndTime,
          tvFinishNum, tvNum, tvOrderTotal, tvSelectDate, tvServingNum, tvStartTime, tvTotalLabel,
          tvUnServeNum);
    }
    // Converts the numeric id into its package:type/name form so the message names the view, for
    // example one ending in id/tv_unServeNum when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see this type and not a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
