/*
 * Holds typed references to the views of the layout_store_details_top layout, whose root is a
 * LinearLayout. inflate builds that layout and passes its root to bind. bind finds the image and
 * five text views by id and returns a binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class LayoutStoreDetailsTopBinding implements ViewBinding {
  /**
   * Same object as llStoreInfo, because bind assigns both from the single root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreImg;

  @NonNull
  public final LinearLayout llStoreInfo;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNavigation;

  @NonNull
  public final TextView tvStoreTel;

  private LayoutStoreDetailsTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreImg, @NonNull LinearLayout llStoreInfo,
      @NonNull TextView tvBusinessHours, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreNavigation,
      @NonNull TextView tvStoreTel) {
    this.rootView = rootView;
    this.ivStoreImg = ivStoreImg;
    this.llStoreInfo = llStoreInfo;
    this.tvBusinessHours = tvBusinessHours;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStoreNavigation = tvStoreNavigation;
    this.tvStoreTel = tvStoreTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from inflation, and the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's LayoutParams, while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.layout_store_details_top, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailsTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_store_img is checked before the root cast. If it is missing, the error names it, even
      // when the root is also of the wrong type.
      id = R.id.iv_store_img;
      ImageView ivStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImg == null) {
        break missingId;
      }

      // The root itself, not a child found by id. If the root is not a LinearLayout, this throws
      // ClassCastException.
      LinearLayout llStoreInfo = (LinearLayout) rootView;

      // The remaining lookups run in order: business hours, address, name, navigation, tel. Each
      // sets id first, so a break reports the first one that is absent.
      id = R.id.tv_business_hours;
      TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_navigation;
      TextView tvStoreNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNavigation == null) {
        break missingId;
      }

      id = R.id.tv_store_tel;
      TextView tvStoreTel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTel == null) {
        break missingId;
      }

      return new LayoutStoreDetailsTopBinding((LinearLayout) rootView, ivStoreImg, llStoreInfo,
          tvBusinessHours, tvStoreAddress, tvStoreName, tvStoreNavigation, tvStoreTel);
    }
    // Reached only after a break. The message carries the package:id/entry name of the missing id,
    // for example one ending in ":id/tv_store_tel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
