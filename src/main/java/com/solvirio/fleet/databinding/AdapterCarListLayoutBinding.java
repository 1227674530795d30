/*
 * Gives typed access to a car list row built on a ShapeLinearLayout root: a car image and text
 * views for plate number, driver name and driver phone. Callers inflate through the inflate
 * overloads or call bind on an existing row. bind resolves all four children or throws, so every
 * public field in a returned holder is non-null.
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
import com.solvirio.fleet.R;

public final class AdapterCarListLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvPlateNum;

  private AdapterCarListLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivCarImg, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverPhone, @NonNull TextView tvPlateNum) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvPlateNum = tvPlateNum;
  }

  /**
   * Covariant override that returns the ShapeLinearLayout root, so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is a separate step below.
    View root = inflater.inflate(R.layout.adapter_car_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for every missing view. Any failed lookup breaks out
    // with id set to that view and skips the constructor call.
    missingId: {
      id = R.id.iv_car_img;
      ImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNum == null) {
        break missingId;
      }

      // A layout whose root is not a ShapeLinearLayout fails this cast with ClassCastException.
      return new AdapterCarListLayoutBinding((ShapeLinearLayout) rootView, ivCarImg, tvDriverName,
          tvDriverPhone, tvPlateNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_plate_num alone is absent, the first three lookups succeed and the message names the
    // plate number id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
