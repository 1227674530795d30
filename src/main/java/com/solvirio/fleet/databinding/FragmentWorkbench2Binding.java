/*
 * Inflates fragment_workbench2 and binds nineteen named children under a LinearLayout root; one of
 * them, titleBar, is wrapped in a nested LayoutTitleBarLeftBinding instead of being kept as a
 * view. Control passes from either inflate overload into bind. bind looks up each id in a fixed
 * order and constructs the object only once every lookup has succeeded. The first absent view ends
 * the search with a NullPointerException naming it. The nested binding is created mid-sequence,
 * between the layout lookups and the text-view lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

public final class FragmentWorkbench2Binding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout only at construction, after every child lookup
   * has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llNewServe;

  @NonNull
  public final LinearLayout llOrderAll;

  @NonNull
  public final LinearLayout llOrderAudit;

  @NonNull
  public final LinearLayout llOrderConfirm;

  @NonNull
  public final LinearLayout llOrderReport;

  @NonNull
  public final RelativeLayout rlCarList;

  @NonNull
  public final RelativeLayout rlCarMap;

  @NonNull
  public final RelativeLayout rlDriverList;

  /**
   * Unlike the other fields, this holds a binding object built from the view at title_bar rather
   * than the view itself, so callers reach the title bar's children through it.
   */
  @NonNull
  public final LayoutTitleBarLeftBinding titleBar;

  @NonNull
  public final TextView tvLabelCarMap;

  @NonNull
  public final TextView tvLabelDriverList;

  @NonNull
  public final TextView tvLabelTeamList;

  /**
   * Both counter fields are typed as ShapeTextView; the lookups in bind assign to that type, so
   * the layout must use it at tv_num_audit and tv_num_confirm.
   */
  @NonNull
  public final ShapeTextView tvNumAudit;

  @NonNull
  public final ShapeTextView tvNumConfirm;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderFinish;

  @NonNull
  public final TextView tvOrderServe;

  @NonNull
  public final TextView tvOrderServed;

  /**
   * Private; every argument comes from bind after its lookup returned non-null, including the
   * titleBar binding already built there.
   */
  private FragmentWorkbench2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llNewServe,
      @NonNull LinearLayout llOrderAll, @NonNull LinearLayout llOrderAudit,
      @NonNull LinearLayout llOrderConfirm, @NonNull LinearLayout llOrderReport,
      @NonNull RelativeLayout rlCarList, @NonNull RelativeLayout rlCarMap,
      @NonNull RelativeLayout rlDriverList, @NonNull LayoutTitleBarLeftBinding titleBar,
      @NonNull TextView tvLabelCarMap, @NonNull TextView tvLabelDriverList,
      @NonNull TextView tvLabelTeamList, @NonNull ShapeTextView tvNumAudit,
      @NonNull ShapeTextView tvNumConfirm, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderFinish, @NonNull TextView tvOrderServe,
      @NonNull TextView tvOrderServed) {
    this.rootView = rootView;
    this.llFeedback = llFeedback;
    this.llNewServe = llNewServe;
    this.llOrderAll = llOrderAll;
    this.llOrderAudit = llOrderAudit;
    this.llOrderConfirm = llOrderConfirm;
    this.llOrderReport = llOrderReport;
    this.rlCarList = rlCarList;
    this.rlCarMap = rlCarMap;
    this.rlDriverList = rlDriverList;
    this.titleBar = titleBar;
    this.tvLabelCarMap = tvLabelCarMap;
    this.tvLabelDriverList = tvLabelDriverList;
    this.tvLabelTeamList = tvLabelTeamList;
    this.tvNumAudit = tvNumAudit;
    this.tvNumConfirm = tvNumConfirm;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderFinish = tvOrderFinish;
    this.tvOrderServe = tvOrderServe;
    this.tvOrderServed = tvOrderServed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbench2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes have no container to apply to and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbench2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root even when a parent is given; the
    // parent only supplies LayoutParams, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_workbench2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters only for error reporting, since the first absent id is the one named; for
   * example, if both ll_feedback and tv_order_served are absent, the exception names ll_feedback.
   */
  @NonNull
  public static FragmentWorkbench2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_new_serve;
      LinearLayout llNewServe = ViewBindings.findChildViewById(rootView, id);
      if (llNewServe == null) {
        break missingId;
      }

      id = R.id.ll_order_all;
      LinearLayout llOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAll == null) {
        break missingId;
      }

      id = R.id.ll_order_audit;
      LinearLayout llOrderAudit = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAudit == null) {
        break missingId;
      }

      id = R.id.ll_order_confirm;
      LinearLayout llOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llOrderConfirm == null) {
        break missingId;
      }

      id = R.id.ll_order_report;
      LinearLayout llOrderReport = ViewBindings.findChildViewById(rootView, id);
      if (llOrderReport == null) {
        break missingId;
      }

      id = R.id.rl_car_list;
      RelativeLayout rlCarList = ViewBindings.findChildViewById(rootView, id);
      if (rlCarList == null) {
        break missingId;
      }

      id = R.id.rl_car_map;
      RelativeLayout rlCarMap = ViewBindings.findChildViewById(rootView, id);
      if (rlCarMap == null) {
        break missingId;
      }

      id = R.id.rl_driver_list;
      RelativeLayout rlDriverList = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it is handed to LayoutTitleBarLeftBinding.bind rather than
      // stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run; if a later id such as
      // tv_label_car_map is missing, the throw discards this binding along with everything else.
      LayoutTitleBarLeftBinding binding_titleBar = LayoutTitleBarLeftBinding.bind(titleBar);

      id = R.id.tv_label_car_map;
      TextView tvLabelCarMap = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCarMap == null) {
        break missingId;
      }

      id = R.id.tv_label_driver_list;
      TextView tvLabelDriverList = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDriverList == null) {
        break missingId;
      }

      id = R.id.tv_label_team_list;
      TextView tvLabelTeamList = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTeamList == null) {
        break missingId;
      }

      id = R.id.tv_num_audit;
      ShapeTextView tvNumAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAudit == null) {
        break missingId;
      }

      id = R.id.tv_num_confirm;
      ShapeTextView tvNumConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNumConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order_all;
      TextView tvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tv_order_finish;
      TextView tvOrderFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFinish == null) {
        break missingId;
      }

      id = R.id.tv_order_serve;
      TextView tvOrderServe = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServe == null) {
        break missingId;
      }

      id = R.id.tv_order_served;
      TextView tvOrderServed = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServed == null) {
        break missingId;
      }

      // The LinearLayout cast is deferred until here, so a wrong root type is reported only after
      // all nineteen views have been found.
      return new FragmentWorkbench2Binding((LinearLayout) rootView, llFeedback, llNewServe,
          llOrderAll, llOrderAudit, llOrderConfirm, llOrderReport, rlCarList, rlCarMap, rlDriverList,
          binding_titleBar, tvLabelCarMap, tvLabelDriverList, tvLabelTeamList, tvNumAudit,
          tvNumConfirm, tvOrderAll, tvOrderFinish, tvOrderServe, tvOrderServed);
    }
    // id still holds the failing lookup's value, since every break leaves the block right after
    // that id was assigned and tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
