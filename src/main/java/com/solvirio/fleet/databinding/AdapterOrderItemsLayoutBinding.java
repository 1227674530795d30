/*
 * Binds one order-items row, rooted at a LinearLayout, to fifteen typed child references: a
 * checkbox, an image, grouping layouts, a nested RecyclerView and a set of text views. Both
 * inflate overloads inflate adapter_order_items_layout and feed the root to bind. bind resolves
 * each child in a fixed order and throws on the first that is absent, so a returned binding always
 * has every field filled. The class only resolves references and sets no text, visibility,
 * adapters or listeners on any of them.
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

import com.hjq.shape.view.ShapeCheckBox;
import com.solvirio.fleet.R;

public final class AdapterOrderItemsLayoutBinding implements ViewBinding {
  /**
   * The row root, kept private behind getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeCheckBox cbItemsIsNewAdd;

  @NonNull
  public final ImageView ivItemsImg;

  @NonNull
  public final LinearLayout llOrderUnconfirmed;

  @NonNull
  public final LinearLayout llStoresItemsName;

  /**
   * Only the reference is bound here. No adapter or layout manager is attached, so the nested list
   * shows nothing until a caller sets one up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOrderConfirmed;

  @NonNull
  public final TextView tvHourNumConfirmed;

  @NonNull
  public final TextView tvHourNumUnconfirmed;

  @NonNull
  public final TextView tvItemsAllmoney;

  @NonNull
  public final TextView tvItemsMoney;

  @NonNull
  public final TextView tvItemsName;

  @NonNull
  public final TextView tvItemsNum;

  @NonNull
  public final TextView tvStoresItemsMoney;

  @NonNull
  public final TextView tvStoresItemsName;

  @NonNull
  public final TextView tvStoresItemsNum;

  /**
   * Receives the children in the same order bind resolves them and stores each as given. It is
   * private, so bind is the only way to build an instance.
   */
  private AdapterOrderItemsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeCheckBox cbItemsIsNewAdd, @NonNull ImageView ivItemsImg,
      @NonNull LinearLayout llOrderUnconfirmed, @NonNull LinearLayout llStoresItemsName,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlOrderConfirmed,
      @NonNull TextView tvHourNumConfirmed, @NonNull TextView tvHourNumUnconfirmed,
      @NonNull TextView tvItemsAllmoney, @NonNull TextView tvItemsMoney,
      @NonNull TextView tvItemsName, @NonNull TextView tvItemsNum,
      @NonNull TextView tvStoresItemsMoney, @NonNull TextView tvStoresItemsName,
      @NonNull TextView tvStoresItemsNum) {
    this.rootView = rootView;
    this.cbItemsIsNewAdd = cbItemsIsNewAdd;
    this.ivItemsImg = ivItemsImg;
    this.llOrderUnconfirmed = llOrderUnconfirmed;
    this.llStoresItemsName = llStoresItemsName;
    this.recyclerView = recyclerView;
    this.rlOrderConfirmed = rlOrderConfirmed;
    this.tvHourNumConfirmed = tvHourNumConfirmed;
    this.tvHourNumUnconfirmed = tvHourNumUnconfirmed;
    this.tvItemsAllmoney = tvItemsAllmoney;
    this.tvItemsMoney = tvItemsMoney;
    this.tvItemsName = tvItemsName;
    this.tvItemsNum = tvItemsNum;
    this.tvStoresItemsMoney = tvStoresItemsMoney;
    this.tvStoresItemsName = tvStoresItemsName;
    this.tvStoresItemsNum = tvStoresItemsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no container: no parent LayoutParams are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams. Attachment is done by addView afterwards, so the
    // returned root is this row and not the parent.
    View root = inflater.inflate(R.layout.adapter_order_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderItemsLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order listed, and the first null ends the block. For example, if
    // tv_items_name were absent, the first ten lookups would succeed and the eleventh would break
    // out. The remaining four would never be checked.
    missingId: {
      id = R.id.cb_items_isNewAdd;
      ShapeCheckBox cbItemsIsNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (cbItemsIsNewAdd == null) {
        break missingId;
      }

      id = R.id.iv_items_img;
      ImageView ivItemsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemsImg == null) {
        break missingId;
      }

      // The unconfirmed and confirmed groups are both required, even though a row may show only
      // one; binding fails if either id is absent.
      id = R.id.ll_order_unconfirmed;
      LinearLayout llOrderUnconfirmed = ViewBindings.findChildViewById(rootView, id);
      if (llOrderUnconfirmed == null) {
        break missingId;
      }

      id = R.id.ll_stores_items_name;
      LinearLayout llStoresItemsName = ViewBindings.findChildViewById(rootView, id);
      if (llStoresItemsName == null) {
        break missingId;
      }

      // The id here is recyclerView, unlike the snake_case ids around it, so a layout renaming it
      // to match the others would fail this lookup.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_order_confirmed;
      RelativeLayout rlOrderConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderConfirmed == null) {
        break missingId;
      }

      // Both hour-number text views are required, one inside each of the confirmed and unconfirmed
      // variants, and are bound independently of which is visible.
      id = R.id.tv_hourNum_confirmed;
      TextView tvHourNumConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvHourNumConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_hourNum_unconfirmed;
      TextView tvHourNumUnconfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvHourNumUnconfirmed == null) {
        break missingId;
      }

      id = R.id.tv_items_allmoney;
      TextView tvItemsAllmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsAllmoney == null) {
        break missingId;
      }

      id = R.id.tv_items_money;
      TextView tvItemsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsMoney == null) {
        break missingId;
      }

      id = R.id.tv_items_name;
      TextView tvItemsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsName == null) {
        break missingId;
      }

      id = R.id.tv_items_num;
      TextView tvItemsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsNum == null) {
        break missingId;
      }

      id = R.id.tv_stores_items_money;
      TextView tvStoresItemsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStoresItemsMoney == null) {
        break missingId;
      }

      id = R.id.tv_stores_items_name;
      TextView tvStoresItemsName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoresItemsName == null) {
        break missingId;
      }

      id = R.id.tv_stores_items_num;
      TextView tvStoresItemsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoresItemsNum == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The root cast requires a
      // LinearLayout root and otherwise raises ClassCastException.
      return new AdapterOrderItemsLayoutBinding((LinearLayout) rootView, cbItemsIsNewAdd,
          ivItemsImg, llOrderUnconfirmed, llStoresItemsName, recyclerView, rlOrderConfirmed,
          tvHourNumConfirmed, tvHourNumUnconfirmed, tvItemsAllmoney, tvItemsMoney, tvItemsName,
          tvItemsNum, tvStoresItemsMoney, tvStoresItemsName, tvStoresItemsNum);
    }
    // The id still holds the lookup that failed. getResourceName turns it into a readable name, so
    // the error points at the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
