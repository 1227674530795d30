/*
 * Binds a store list row with an image, six text views and a ShapeTextView under a
 * ShapeLinearLayout root, so row code can fill them by field. inflate creates the row and
 * delegates to bind, which resolves the eight children in declaration order. bind throws on the
 * first one not found, so a returned instance always has every field set. The root type matters
 * because bind casts the given view to ShapeLinearLayout.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

/**
 * Immutable holder: the root and all eight child references are final and fixed by bind.
 */
public final class AdapterRescueStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivStoreImg;

  @NonNull
  public final TextView tvNowGo;

  /**
   * Typed as ShapeTextView, unlike its plain TextView neighbour, so the layout element with this
   * id must be that class or a subclass.
   */
  @NonNull
  public final ShapeTextView tvNowRescue;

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

  private AdapterRescueStoreLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivStoreImg, @NonNull TextView tvNowGo,
      @NonNull ShapeTextView tvNowRescue, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreDistance, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreTel, @NonNull TextView tvStoreTime) {
    this.rootView = rootView;
    this.ivStoreImg = ivStoreImg;
    this.tvNowGo = tvNowGo;
    this.tvNowRescue = tvNowRescue;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
    this.tvStoreTel = tvStoreTel;
    this.tvStoreTime = tvStoreTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRescueStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root only when attachToParent is true, which requires a
   * non-null parent in that case.
   */
  @NonNull
  public static AdapterRescueStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rescue_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves iv_store_img first and tv_store_time last. If, say, tv_store_tel is missing, six
   * lookups succeed, id holds R.id.tv_store_tel, and the exception names it.
   */
  @NonNull
  public static AdapterRescueStoreLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.iv_store_img;
      ImageView ivStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImg == null) {
        break missingId;
      }

      id = R.id.tv_now_go;
      TextView tvNowGo = ViewBindings.findChildViewById(rootView, id);
      if (tvNowGo == null) {
        break missingId;
      }

      id = R.id.tv_now_rescue;
      ShapeTextView tvNowRescue = ViewBindings.findChildViewById(rootView, id);
      if (tvNowRescue == null) {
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

      // Reached only when all eight children are non-null. The ShapeLinearLayout cast throws
      // ClassCastException if the root is another type.
      return new AdapterRescueStoreLayoutBinding((ShapeLinearLayout) rootView, ivStoreImg, tvNowGo,
          tvNowRescue, tvStoreAddress, tvStoreDistance, tvStoreName, tvStoreTel, tvStoreTime);
    }
    // Maps the id from the failed step to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
