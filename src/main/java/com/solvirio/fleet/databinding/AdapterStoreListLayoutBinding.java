/*
 * Ties the store list row layout to typed fields. inflate builds the view tree from
 * R.layout.adapter_store_list_layout and passes its root to bind, which looks up nine child views
 * by id and stores them with the ShapeLinearLayout root. Callers that already hold an inflated row
 * can call bind directly, and both paths end in the same private constructor. Lookups run in a
 * fixed order, and the first id not found stops the search and throws an exception naming it. A
 * returned instance therefore has every field set.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

public final class AdapterStoreListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ShapeLinearLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivStoreImg;

  @NonNull
  public final RelativeLayout rlStoreImg;

  @NonNull
  public final TextView tvNavigationGo;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreTel;

  @NonNull
  public final TextView tvStoreTime;

  @NonNull
  public final ShapeTextView tvStoresRecommend;

  private AdapterStoreListLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivStoreImg, @NonNull RelativeLayout rlStoreImg,
      @NonNull TextView tvNavigationGo, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreDistance, @NonNull TextView tvStoreName, @NonNull TextView tvStoreTel,
      @NonNull TextView tvStoreTime, @NonNull ShapeTextView tvStoresRecommend) {
    this.rootView = rootView;
    this.ivStoreImg = ivStoreImg;
    this.rlStoreImg = rlStoreImg;
    this.tvNavigationGo = tvNavigationGo;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
    this.tvStoreTel = tvStoreTel;
    this.tvStoreTime = tvStoreTime;
    this.tvStoresRecommend = tvStoresRecommend;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoreListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AdapterStoreListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That makes inflate return the row itself rather than the
    // parent, so bind and its cast get the row; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_store_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById returns null when no view in rootView carries the id. The
   * labelled block lets every null jump to the single error path after it.
   */
  @NonNull
  public static AdapterStoreListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_store_img;
      ImageView ivStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImg == null) {
        break missingId;
      }

      id = R.id.rl_store_img;
      RelativeLayout rlStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreImg == null) {
        break missingId;
      }

      id = R.id.tv_navigation_go;
      TextView tvNavigationGo = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationGo == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_distance;
      TextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_tel;
      TextView tvStoreTel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTel == null) {
        break missingId;
      }

      id = R.id.tv_store_time;
      TextView tvStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTime == null) {
        break missingId;
      }

      id = R.id.tv_stores_recommend;
      ShapeTextView tvStoresRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvStoresRecommend == null) {
        break missingId;
      }

      // This line runs only when all nine lookups succeeded.
      return new AdapterStoreListLayoutBinding((ShapeLinearLayout) rootView, ivStoreImg, rlStoreImg,
          tvNavigationGo, tvStoreAddress, tvStoreDistance, tvStoreName, tvStoreTel, tvStoreTime,
          tvStoresRecommend);
    }
    // id still holds the lookup that failed. For example, if iv_store_img is found but
    // rl_store_img is not, id is R.id.rl_store_img, and getResourceName turns it into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the first missing one are never checked, so only that first id appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
