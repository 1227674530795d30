/*
 * Binds the view_frame1 layout, a ConstraintLayout holding ivCarFrame and the text views
 * tv_wheel_a1 to tv_wheel_a6, to typed fields. inflate creates the tree without attaching it,
 * optionally adds it to a parent, and then calls bind. bind checks the seven ids in a fixed order
 * and either returns a holder with every field set or throws, naming the first id it could not
 * find. The holder keeps no state beyond these view references.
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

public final class ViewFrame1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is checked non-null in bind before construction, so callers
   * can use these fields without null checks.
   */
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

  /**
   * Arguments are positional and all six wheel views share the type TextView, so swapping two of
   * them still compiles; the order must match the call at the end of bind.
   */
  private ViewFrame1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarFrame,
      @NonNull TextView tvWheelA1, @NonNull TextView tvWheelA2, @NonNull TextView tvWheelA3,
      @NonNull TextView tvWheelA4, @NonNull TextView tvWheelA5, @NonNull TextView tvWheelA6) {
    this.rootView = rootView;
    this.ivCarFrame = ivCarFrame;
    this.tvWheelA1 = tvWheelA1;
    this.tvWheelA2 = tvWheelA2;
    this.tvWheelA3 = tvWheelA3;
    this.tvWheelA4 = tvWheelA4;
    this.tvWheelA5 = tvWheelA5;
    this.tvWheelA6 = tvWheelA6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrame1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrame1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only supplies layout params; attaching, when asked for, happens
    // through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_frame1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrame1Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_car_frame;
      // findChildViewById searches the views beneath rootView, so the root itself can never
      // satisfy one of these lookups.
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

      // The cast assumes the layout's root is a ConstraintLayout, so any other root type throws
      // ClassCastException, but only after all seven lookups have succeeded.
      return new ViewFrame1Binding((ConstraintLayout) rootView, ivCarFrame, tvWheelA1, tvWheelA2,
          tvWheelA3, tvWheelA4, tvWheelA5, tvWheelA6);
    }
    // getResourceName turns the failed id into its resource name for the message; for example, a
    // missing tv_wheel_a4 stops the search there and leaves a5 and a6 unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
