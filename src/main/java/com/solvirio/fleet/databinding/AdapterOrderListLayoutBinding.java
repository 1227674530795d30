/*
 * Wraps one inflated order-list row layout and resolves its child views into typed, final fields,
 * so adapter code reads them without repeated lookups. Both inflate overloads funnel into bind,
 * which looks up every required id under the given root in a fixed order. If any id has no
 * matching view, bind throws instead of building the object. A successful bind therefore yields an
 * instance whose view references are all non-null. The instance only holds references to the
 * views, so it stays valid as long as the row view it was built from.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

/**
 * Immutable holder created only through bind. Instances are tied to the single view tree passed to
 * bind and hold no other state.
 */
public final class AdapterOrderListLayoutBinding implements ViewBinding {
  /**
   * Set to the exact view given to bind after a cast to ShapeRelativeLayout, which means the
   * inflated layout's root element must be of that type.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Each public field from here down is final and assigned once by the constructor. Each holds the
   * child found under its matching R.id in bind, and none can be null after a successful bind.
   */
  @NonNull
  public final ImageView ivOrderImg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout llOperationBtn;

  @NonNull
  public final RelativeLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final RelativeLayout llServeAddress;

  @NonNull
  public final RelativeLayout llServeMode;

  @NonNull
  public final RelativeLayout llServeStores;

  @NonNull
  public final RelativeLayout llServeTime;

  @NonNull
  public final RelativeLayout rlNameCarno;

  @NonNull
  public final TextView tvNameCarno;

  @NonNull
  public final TextView tvNameCarnoLabel;

  /**
   * Typed as ShapeTextView, so the view with this id in the layout must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ShapeTextView tvOrderAgree;

  @NonNull
  public final ShapeTextView tvOrderAudit;

  @NonNull
  public final ShapeTextView tvOrderDisagree;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final ShapeTextView tvOrderStatus;

  @NonNull
  public final TextView tvServeAddress;

  @NonNull
  public final TextView tvServeAddressLabel;

  @NonNull
  public final TextView tvServeMode;

  @NonNull
  public final TextView tvServeModeLabel;

  @NonNull
  public final TextView tvServeStores;

  @NonNull
  public final TextView tvServeStoresLabel;

  @NonNull
  public final TextView tvServeTime;

  @NonNull
  public final TextView tvServeTimeLabel;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only route to an instance is bind, which has already null-checked every
   * argument. The arguments are stored in the same order as the fields are declared.
   */
  private AdapterOrderListLayoutBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivOrderImg, @NonNull ImageView ivRight,
      @NonNull RelativeLayout llOperationBtn, @NonNull RelativeLayout llOrderInfo,
      @NonNull LinearLayout llOrderNum, @NonNull RelativeLayout llServeAddress,
      @NonNull RelativeLayout llServeMode, @NonNull RelativeLayout llServeStores,
      @NonNull RelativeLayout llServeTime, @NonNull RelativeLayout rlNameCarno,
      @NonNull TextView tvNameCarno, @NonNull TextView tvNameCarnoLabel,
      @NonNull ShapeTextView tvOrderAgree, @NonNull ShapeTextView tvOrderAudit,
      @NonNull ShapeTextView tvOrderDisagree, @NonNull TextView tvOrderLabel,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNum,
      @NonNull ShapeTextView tvOrderStatus, @NonNull TextView tvServeAddress,
      @NonNull TextView tvServeAddressLabel, @NonNull TextView tvServeMode,
      @NonNull TextView tvServeModeLabel, @NonNull TextView tvServeStores,
      @NonNull TextView tvServeStoresLabel, @NonNull TextView tvServeTime,
      @NonNull TextView tvServeTimeLabel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivOrderImg = ivOrderImg;
    this.ivRight = ivRight;
    this.llOperationBtn = llOperationBtn;
    this.llOrderInfo = llOrderInfo;
    this.llOrderNum = llOrderNum;
    this.llServeAddress = llServeAddress;
    this.llServeMode = llServeMode;
    this.llServeStores = llServeStores;
    this.llServeTime = llServeTime;
    this.rlNameCarno = rlNameCarno;
    this.tvNameCarno = tvNameCarno;
    this.tvNameCarnoLabel = tvNameCarnoLabel;
    this.tvOrderAgree = tvOrderAgree;
    this.tvOrderAudit = tvOrderAudit;
    this.tvOrderDisagree = tvOrderDisagree;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvServeAddress = tvServeAddress;
    this.tvServeAddressLabel = tvServeAddressLabel;
    this.tvServeMode = tvServeMode;
    this.tvServeModeLabel = tvServeModeLabel;
    this.tvServeStores = tvServeStores;
    this.tvServeStoresLabel = tvServeStoresLabel;
    this.tvServeTime = tvServeTime;
    this.tvServeTimeLabel = tvServeTimeLabel;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root under its concrete ShapeRelativeLayout type, narrowing the View return type
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build LayoutParams from, so the
   * root's layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static AdapterOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach path calls
   * addView on it directly.
   */
  @NonNull
  public static AdapterOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build LayoutParams for the root from that
    // parent without attaching it. Attaching is done separately on the next line, so the same root
    // view object is what bind receives.
    View root = inflater.inflate(R.layout.adapter_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view surfaces here as the exception from bind, after the root may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Checks each required id with ViewBindings.findChildViewById in field order, storing each
   * result in a local. For example, if iv_order_img is found but iv_right is not, id is left as
   * R.id.iv_right and the lookup stops there. The later ids are not searched, and the exception
   * names only that first missing one.
   */
  @NonNull
  public static AdapterOrderListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // The label and the later String local share the name missingId. This is legal because Java
    // keeps statement labels in a separate namespace from variables. Falling out of the block is
    // the only way to reach the throw.
    missingId: {
      id = R.id.iv_order_img;
      ImageView ivOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_operation_btn;
      RelativeLayout llOperationBtn = ViewBindings.findChildViewById(rootView, id);
      if (llOperationBtn == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      RelativeLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_serve_address;
      RelativeLayout llServeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llServeAddress == null) {
        break missingId;
      }

      id = R.id.ll_serve_mode;
      RelativeLayout llServeMode = ViewBindings.findChildViewById(rootView, id);
      if (llServeMode == null) {
        break missingId;
      }

      id = R.id.ll_serve_stores;
      RelativeLayout llServeStores = ViewBindings.findChildViewById(rootView, id);
      if (llServeStores == null) {
        break missingId;
      }

      id = R.id.ll_serve_time;
      RelativeLayout llServeTime = ViewBindings.findChildViewById(rootView, id);
      if (llServeTime == null) {
        break missingId;
      }

      id = R.id.rl_name_carno;
      RelativeLayout rlNameCarno = ViewBindings.findChildViewById(rootView, id);
      if (rlNameCarno == null) {
        break missingId;
      }

      id = R.id.tv_name_carno;
      TextView tvNameCarno = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCarno == null) {
        break missingId;
      }

      id = R.id.tv_name_carno_label;
      TextView tvNameCarnoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCarnoLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_agree;
      ShapeTextView tvOrderAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAgree == null) {
        break missingId;
      }

      id = R.id.tv_order_audit;
      ShapeTextView tvOrderAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAudit == null) {
        break missingId;
      }

      id = R.id.tv_order_disagree;
      ShapeTextView tvOrderDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDisagree == null) {
        break missingId;
      }

      id = R.id.tv_order_label;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      ShapeTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_serve_address;
      TextView tvServeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvServeAddress == null) {
        break missingId;
      }

      id = R.id.tv_serve_address_label;
      TextView tvServeAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServeAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_serve_mode;
      TextView tvServeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvServeMode == null) {
        break missingId;
      }

      id = R.id.tv_serve_mode_label;
      TextView tvServeModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServeModeLabel == null) {
        break missingId;
      }

      id = R.id.tv_serve_stores;
      TextView tvServeStores = ViewBindings.findChildViewById(rootView, id);
      if (tvServeStores == null) {
        break missingId;
      }

      id = R.id.tv_serve_stores_label;
      TextView tvServeStoresLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServeStoresLabel == null) {
        break missingId;
      }

      id = R.id.tv_serve_time;
      TextView tvServeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServeTime == null) {
        break missingId;
      }

      id = R.id.tv_serve_time_label;
      TextView tvServeTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServeTimeLabel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all the lookups succeed. The root cast happens last, so a root of the
      // wrong type shows up as a ClassCastException rather than a missing-view error.
      return new AdapterOrderListLayoutBinding((ShapeRelativeLayout) rootView, ivOrderImg, ivRight,
          llOperationBtn, llOrderInfo, llOrderNum, llServeAddress, llServeMode, llServeStores,
          llServeTime, rlNameCarno, tvNameCarno, tvNameCarnoLabel, tvOrderAgree, tvOrderAudit,
          tvOrderDisagree, tvOrderLabel, tvOrderMoney, tvOrderNum, tvOrderStatus, tvServeAddress,
          tvServeAddressLabel, tvServeMode, tvServeModeLabel, tvServeStores, tvServeStoresLabel,
          tvServeTime, tvServeTimeLabel, viewLine);
    }
    // Turns the numeric id into its full resource name, such as package:id/entry, so the error
    // message is readable. Resources throws its NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
