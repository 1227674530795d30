/*
 * Ties the tyre frame item layout to typed fields. inflate builds
 * R.layout.adapter_tyre_frame_layout and passes its root to bind. bind finds ll_tyre_frame,
 * tv_car_num and tv_car_type in that order and stores them with the LinearLayout root. The first
 * id not found ends the lookups and is named in the thrown exception.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class AdapterTyreFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, separate from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llTyreFrame;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarType;

  private AdapterTyreFrameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTyreFrame, @NonNull TextView tvCarNum, @NonNull TextView tvCarType) {
    this.rootView = rootView;
    this.llTyreFrame = llTyreFrame;
    this.tvCarNum = tvCarNum;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTyreFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTyreFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; with attachToRoot false, inflate returns the
    // row, which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_tyre_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTyreFrameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_tyre_frame;
      LinearLayout llTyreFrame = ViewBindings.findChildViewById(rootView, id);
      if (llTyreFrame == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      return new AdapterTyreFrameLayoutBinding((LinearLayout) rootView, llTyreFrame, tvCarNum,
          tvCarType);
    }
    // For example, if ll_tyre_frame and tv_car_num are found but tv_car_type is not, id is
    // R.id.tv_car_type when this line runs, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
