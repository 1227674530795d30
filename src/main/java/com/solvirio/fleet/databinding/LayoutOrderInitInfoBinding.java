/*
 * Holds typed references to the views of layout_order_init_info, whose root is a
 * ShapeLinearLayout: two ImageViews, three LinearLayouts, a RecyclerView, a RelativeLayout, ten
 * TextViews and two plain View references. The root is also exposed under the field llOrderInfo.
 * inflate builds the view tree and passes it to bind, while callers with an existing tree call
 * bind directly. bind checks nineteen children in a fixed order and throws on the first one that
 * is missing, so a returned binding always holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvirio.fleet.R;

public final class LayoutOrderInitInfoBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as llOrderInfo.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivOrderImg;

  @NonNull
  public final ImageView ivStoreImg;

  /**
   * This field is the root view. bind assigns it from its argument, because the child lookup never
   * examines the root itself.
   */
  @NonNull
  public final ShapeLinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderItemKey;

  @NonNull
  public final LinearLayout llStoresInfo;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOrderItem;

  @NonNull
  public final TextView tvEmptyOrder;

  @NonNull
  public final TextView tvEmptyStores;

  @NonNull
  public final TextView tvHourNum;

  @NonNull
  public final TextView tvItemsTitle;

  @NonNull
  public final TextView tvOrderKey;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStoreTel;

  @NonNull
  public final TextView tvStoresAddress;

  @NonNull
  public final TextView tvStoresName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private, so instances exist only through bind, once every required view has
   * been found. rootView and llOrderInfo receive the same argument.
   */
  private LayoutOrderInitInfoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivOrderImg, @NonNull ImageView ivStoreImg,
      @NonNull ShapeLinearLayout llOrderInfo, @NonNull LinearLayout llOrderItemKey,
      @NonNull LinearLayout llStoresInfo, @NonNull LinearLayout llTotalAmount,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlOrderItem,
      @NonNull TextView tvEmptyOrder, @NonNull TextView tvEmptyStores, @NonNull TextView tvHourNum,
      @NonNull TextView tvItemsTitle, @NonNull TextView tvOrderKey, @NonNull TextView tvOrderNum,
      @NonNull TextView tvStoreTel, @NonNull TextView tvStoresAddress,
      @NonNull TextView tvStoresName, @NonNull TextView tvTotalAmount, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivOrderImg = ivOrderImg;
    this.ivStoreImg = ivStoreImg;
    this.llOrderInfo = llOrderInfo;
    this.llOrderItemKey = llOrderItemKey;
    this.llStoresInfo = llStoresInfo;
    this.llTotalAmount = llTotalAmount;
    this.recyclerView = recyclerView;
    this.rlOrderItem = rlOrderItem;
    this.tvEmptyOrder = tvEmptyOrder;
    this.tvEmptyStores = tvEmptyStores;
    this.tvHourNum = tvHourNum;
    this.tvItemsTitle = tvItemsTitle;
    this.tvOrderKey = tvOrderKey;
    this.tvOrderNum = tvOrderNum;
    this.tvStoreTel = tvStoreTel;
    this.tvStoresAddress = tvStoresAddress;
    this.tvStoresName = tvStoresName;
    this.tvTotalAmount = tvTotalAmount;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with no attaching, which means any layout_ attributes on
    // the layout's root are ignored until the caller adds the view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent generate the root's LayoutParams
    // without attaching the view. The explicit addView below performs the attaching, and it throws
    // a NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.layout_order_init_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInitInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_order_img;
      // findChildViewById returns null when no descendant has the id, and that null triggers the
      // break. A descendant that has the id but is not an ImageView instead throws a
      // ClassCastException at this assignment.
      ImageView ivOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImg == null) {
        break missingId;
      }

      id = R.id.iv_store_img;
      ImageView ivStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImg == null) {
        break missingId;
      }

      // The root is taken from the argument instead of being looked up. The cast fails with a
      // ClassCastException when bind receives a view that is not a ShapeLinearLayout, and that
      // happens before the remaining lookups run.
      ShapeLinearLayout llOrderInfo = (ShapeLinearLayout) rootView;

      id = R.id.ll_order_item_key;
      LinearLayout llOrderItemKey = ViewBindings.findChildViewById(rootView, id);
      if (llOrderItemKey == null) {
        break missingId;
      }

      id = R.id.ll_stores_info;
      LinearLayout llStoresInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStoresInfo == null) {
        break missingId;
      }

      id = R.id.ll_total_amount;
      LinearLayout llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_order_item;
      RelativeLayout rlOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderItem == null) {
        break missingId;
      }

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      id = R.id.tv_empty_stores;
      TextView tvEmptyStores = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStores == null) {
        break missingId;
      }

      id = R.id.tv_hourNum;
      TextView tvHourNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHourNum == null) {
        break missingId;
      }

      id = R.id.tv_items_title;
      TextView tvItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_key;
      TextView tvOrderKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderKey == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_store_tel;
      TextView tvStoreTel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTel == null) {
        break missingId;
      }

      id = R.id.tv_stores_address;
      TextView tvStoresAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoresAddress == null) {
        break missingId;
      }

      id = R.id.tv_stores_name;
      TextView tvStoresName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoresName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups have succeeded. The root goes into
      // both the rootView and llOrderInfo fields.
      return new LayoutOrderInitInfoBinding((ShapeLinearLayout) rootView, ivOrderImg, ivStoreImg,
          llOrderInfo, llOrderItemKey, llStoresInfo, llTotalAmount, recyclerView, rlOrderItem,
          tvEmptyOrder, tvEmptyStores, tvHourNum, tvItemsTitle, tvOrderKey, tvOrderNum, tvStoreTel,
          tvStoresAddress, tvStoresName, tvTotalAmount, viewLine1, viewLine2);
    }
    // The id still holds the value of the lookup that failed, so the message names the first
    // absent view in the order checked. For example, if both tv_empty_order and view_line2 are
    // missing, only tv_empty_order is reported. The exception type is NullPointerException, not a
    // resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
