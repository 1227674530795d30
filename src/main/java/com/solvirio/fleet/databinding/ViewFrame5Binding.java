/*
 * Holds direct references to the children of the view_frame5 layout, a ConstraintLayout root with
 * one ImageView and eight TextViews, so callers can use them without looking each one up again.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up every required id
 * and either builds the holder or throws, naming the first id it could not find. All fields are
 * final and are set once in the private constructor.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class ViewFrame5Binding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout; getRoot hands back this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWheelB2;

  @NonNull
  public final ImageView ivCarFrame;

  @NonNull
  public final TextView tvWheelA1;

  @NonNull
  public final TextView tvWheelA2;

  @NonNull
  public final TextView tvWheelA3;

  @NonNull
  public final TextView tvWheelA4;

  @NonNull
  public final TextView tvWheelA5;

  @NonNull
  public final TextView tvWheelA6;

  @NonNull
  public final TextView tvWheelB1;

  private ViewFrame5Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnWheelB2,
      @NonNull ImageView ivCarFrame, @NonNull TextView tvWheelA1, @NonNull TextView tvWheelA2,
      @NonNull TextView tvWheelA3, @NonNull TextView tvWheelA4, @NonNull TextView tvWheelA5,
      @NonNull TextView tvWheelA6, @NonNull TextView tvWheelB1) {
    this.rootView = rootView;
    this.btnWheelB2 = btnWheelB2;
    this.ivCarFrame = ivCarFrame;
    this.tvWheelA1 = tvWheelA1;
    this.tvWheelA2 = tvWheelA2;
    this.tvWheelA3 = tvWheelA3;
    this.tvWheelA4 = tvWheelA4;
    this.tvWheelA5 = tvWheelA5;
    this.tvWheelA6 = tvWheelA6;
    this.tvWheelB1 = tvWheelB1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrame5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrame5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs. A non-null parent still supplies layout params, and any attaching
    // happens below.
    View root = inflater.inflate(R.layout.view_frame5, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrame5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order from btn_wheel_b2 to tv_wheel_b1, and the first null ends the
    // walk. If both iv_car_frame and tv_wheel_a4 are absent, only iv_car_frame is reported.
    missingId: {
      id = R.id.btn_wheel_b2;
      TextView btnWheelB2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWheelB2 == null) {
        break missingId;
      }

      id = R.id.iv_car_frame;
      ImageView ivCarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFrame == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a1;
      TextView tvWheelA1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA1 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a2;
      TextView tvWheelA2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA2 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a3;
      TextView tvWheelA3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA3 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a4;
      TextView tvWheelA4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA4 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a5;
      TextView tvWheelA5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA5 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a6;
      TextView tvWheelA6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA6 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_b1;
      TextView tvWheelB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelB1 == null) {
        break missingId;
      }

      // All nine children were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewFrame5Binding((ConstraintLayout) rootView, btnWheelB2, ivCarFrame, tvWheelA1,
          tvWheelA2, tvWheelA3, tvWheelA4, tvWheelA5, tvWheelA6, tvWheelB1);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
