/*
 * Holds direct references to the children of the view_frame6 layout: a ConstraintLayout root, one
 * ImageView and ten TextViews, eight labelled A1 to A8 and two labelled B1 and B2. The inflate
 * overloads create the tree and route it through bind. bind resolves each id in turn and either
 * constructs the holder or throws with the resource name of the first id that has no view. The
 * private constructor is the only writer of the final fields, so a binding never changes after
 * bind returns.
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

public final class ViewFrame6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvWheelA7;

  @NonNull
  public final TextView tvWheelA8;

  @NonNull
  public final TextView tvWheelB1;

  @NonNull
  public final TextView tvWheelB2;

  /**
   * Arguments are positional and ten of them share the TextView type. Swapping two of them in the
   * call from bind still compiles but ties the wrong label to a field.
   */
  private ViewFrame6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarFrame,
      @NonNull TextView tvWheelA1, @NonNull TextView tvWheelA2, @NonNull TextView tvWheelA3,
      @NonNull TextView tvWheelA4, @NonNull TextView tvWheelA5, @NonNull TextView tvWheelA6,
      @NonNull TextView tvWheelA7, @NonNull TextView tvWheelA8, @NonNull TextView tvWheelB1,
      @NonNull TextView tvWheelB2) {
    this.rootView = rootView;
    this.ivCarFrame = ivCarFrame;
    this.tvWheelA1 = tvWheelA1;
    this.tvWheelA2 = tvWheelA2;
    this.tvWheelA3 = tvWheelA3;
    this.tvWheelA4 = tvWheelA4;
    this.tvWheelA5 = tvWheelA5;
    this.tvWheelA6 = tvWheelA6;
    this.tvWheelA7 = tvWheelA7;
    this.tvWheelA8 = tvWheelA8;
    this.tvWheelB1 = tvWheelB1;
    this.tvWheelB2 = tvWheelB2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrame6Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrame6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of this layout's root, so
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.view_frame6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrame6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so after a break id names exactly the view that was absent.
    // iv_car_frame is tried first and tv_wheel_b2 last.
    missingId: {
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

      id = R.id.tv_wheel_a7;
      TextView tvWheelA7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA7 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a8;
      TextView tvWheelA8 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA8 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_b1;
      TextView tvWheelB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelB1 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_b2;
      TextView tvWheelB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelB2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view. The root must be a ConstraintLayout
      // or the cast throws.
      return new ViewFrame6Binding((ConstraintLayout) rootView, ivCarFrame, tvWheelA1, tvWheelA2,
          tvWheelA3, tvWheelA4, tvWheelA5, tvWheelA6, tvWheelA7, tvWheelA8, tvWheelB1, tvWheelB2);
    }
    // Turns the numeric id into its package:id/name form, for example ending in id/tv_wheel_a7
    // when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
