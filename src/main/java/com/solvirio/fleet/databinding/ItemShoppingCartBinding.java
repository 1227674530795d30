/*
 * Binds the item_shopping_cart row. Its RelativeLayout root holds a product image, name and time
 * texts, and a count inside layout_et: an AppCompatTextView between add and reduce images. Its
 * layout mirrors ItemRepairProjectBfBinding, except that the count is an AppCompatTextView rather
 * than an AppCompatEditText. inflate produces the row and bind resolves seven children by ID,
 * reusing the root as rightDishItem. bind throws naming the first ID that is missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupListItemCountAdd;

  @NonNull
  public final ImageView ivGroupListItemCountReduce;

  @NonNull
  public final ImageView ivItemRepairProduct;

  @NonNull
  public final LinearLayout layoutEt;

  /**
   * Alias of rootView; both fields hold the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rightDishItem;

  @NonNull
  public final AppCompatTextView tvGroupListItemCountNum;

  @NonNull
  public final TextView tvItemRepairProductName;

  @NonNull
  public final TextView tvItemRepairProductTime;

  private ItemShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGroupListItemCountAdd, @NonNull ImageView ivGroupListItemCountReduce,
      @NonNull ImageView ivItemRepairProduct, @NonNull LinearLayout layoutEt,
      @NonNull RelativeLayout rightDishItem, @NonNull AppCompatTextView tvGroupListItemCountNum,
      @NonNull TextView tvItemRepairProductName, @NonNull TextView tvItemRepairProductTime) {
    this.rootView = rootView;
    this.ivGroupListItemCountAdd = ivGroupListItemCountAdd;
    this.ivGroupListItemCountReduce = ivGroupListItemCountReduce;
    this.ivItemRepairProduct = ivItemRepairProduct;
    this.layoutEt = layoutEt;
    this.rightDishItem = rightDishItem;
    this.tvGroupListItemCountNum = tvGroupListItemCountNum;
    this.tvItemRepairProductName = tvItemRepairProductName;
    this.tvItemRepairProductTime = tvItemRepairProductTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Passing attachToParent true with
    // a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, but not for the root alias, so after a break it names the
    // view that was not found.
    missingId: {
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

      // No lookup: the root itself is the rightDishItem view, so this step cannot fail with a
      // missing ID.
      RelativeLayout rightDishItem = (RelativeLayout) rootView;

      id = R.id.tv_group_list_item_count_num;
      // The generic return is cast to AppCompatTextView on assignment; any other widget class
      // under this ID throws ClassCastException here.
      AppCompatTextView tvGroupListItemCountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupListItemCountNum == null) {
        break missingId;
      }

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

      return new ItemShoppingCartBinding((RelativeLayout) rootView, ivGroupListItemCountAdd,
          ivGroupListItemCountReduce, ivItemRepairProduct, layoutEt, rightDishItem,
          tvGroupListItemCountNum, tvItemRepairProductName, tvItemRepairProductTime);
    }
    // Example: if tv_group_list_item_count_num is absent, the earlier lookups pass and id equals
    // R.id.tv_group_list_item_count_num. The exception message then ends with that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
