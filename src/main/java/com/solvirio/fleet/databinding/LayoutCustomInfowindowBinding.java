/*
 * Binds layout_custom_infowindow, a LinearLayout holding one ImageView, iv_mark_car. inflate
 * builds it and bind finds that image under the root, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class LayoutCustomInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarkCar;

  private LayoutCustomInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarkCar) {
    this.rootView = rootView;
    this.ivMarkCar = ivMarkCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The overload without a parent passes null here, so
    // the view gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.layout_custom_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure message always names iv_mark_car.
    missingId: {
      id = R.id.iv_mark_car;
      ImageView ivMarkCar = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkCar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutCustomInfowindowBinding((LinearLayout) rootView, ivMarkCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
