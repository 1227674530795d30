/*
 * Binds the item_repair_project_bf row. Its RelativeLayout root holds a product image, name and
 * time texts, and a count editor inside layout_et: an AppCompatEditText between add and reduce
 * images. inflate creates the row and bind collects the views. rightDishItem is not looked up but
 * is the root itself, so it and getRoot return the same object. A missing child makes bind throw a
 * NullPointerException naming it; a root that is not a RelativeLayout makes it throw a
 * ClassCastException.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class ItemRepairProjectBfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etGroupListItemCountNum;

  @NonNull
  public final ImageView ivGroupListItemCountAdd;

  @NonNull
  public final ImageView ivGroupListItemCountReduce;

  @NonNull
  public final ImageView ivItemRepairProduct;

  @NonNull
  public final LinearLayout layoutEt;

  /**
   * Same reference as rootView, exposed under the root's own ID name.
   */
  @NonNull
  public final RelativeLayout rightDishItem;

  @NonNull
  public final TextView tvItemRepairProductName;

  @NonNull
  public final TextView tvItemRepairProductTime;

  private ItemRepairProjectBfBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etGroupListItemCountNum,
      @NonNull ImageView ivGroupListItemCountAdd, @NonNull ImageView ivGroupListItemCountReduce,
      @NonNull ImageView ivItemRepairProduct, @NonNull LinearLayout layoutEt,
      @NonNull RelativeLayout rightDishItem, @NonNull TextView tvItemRepairProductName,
      @NonNull TextView tvItemRepairProductTime) {
    this.rootView = rootView;
    this.etGroupListItemCountNum = etGroupListItemCountNum;
    this.ivGroupListItemCountAdd = ivGroupListItemCountAdd;
    this.ivGroupListItemCountReduce = ivGroupListItemCountReduce;
    this.ivItemRepairProduct = ivItemRepairProduct;
    this.layoutEt = layoutEt;
    this.rightDishItem = rightDishItem;
    this.tvItemRepairProductName = tvItemRepairProductName;
    this.tvItemRepairProductTime = tvItemRepairProductTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairProjectBfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairProjectBfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while the view is returned
    // alone. Attaching, if asked, happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_project_bf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairProjectBfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and id always names the latest one, so the throw below reports
    // the first view found missing.
    missingId: {
      id = R.id.et_group_list_item_count_num;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself.
      AppCompatEditText etGroupListItemCountNum = ViewBindings.findChildViewById(rootView, id);
      if (etGroupListItemCountNum == null) {
        break missingId;
      }

      id = R.id.iv_group_list_item_count_add;
      ImageView ivGroupListItemCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupListItemCountAdd == null) {
        break missingId;
      }

      id = R.id.iv_group_list_item_count_reduce;
      ImageView ivGroupListItemCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupListItemCountReduce == null) {
        break missingId;
      }

      id = R.id.iv_item_repair_product;
      ImageView ivItemRepairProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRepairProduct == null) {
        break missingId;
      }

      id = R.id.layout_et;
      LinearLayout layoutEt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEt == null) {
        break missingId;
      }

      // The root is the rightDishItem view, so there is no lookup and id is left unchanged. A
      // failed cast here throws ClassCastException, not the NullPointerException below.
      RelativeLayout rightDishItem = (RelativeLayout) rootView;

      id = R.id.tv_item_repair_product_name;
      TextView tvItemRepairProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRepairProductName == null) {
        break missingId;
      }

      id = R.id.tv_item_repair_product_time;
      TextView tvItemRepairProductTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRepairProductTime == null) {
        break missingId;
      }

      return new ItemRepairProjectBfBinding((RelativeLayout) rootView, etGroupListItemCountNum,
          ivGroupListItemCountAdd, ivGroupListItemCountReduce, ivItemRepairProduct, layoutEt,
          rightDishItem, tvItemRepairProductName, tvItemRepairProductTime);
    }
    // Example: every view up to layout_et exists but tv_item_repair_product_name does not. id then
    // holds R.id.tv_item_repair_product_name, and the message ends with that name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
