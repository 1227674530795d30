/*
 * Binds the view_frame4 layout, a ConstraintLayout with ivCarFrame, twelve text views tv_wheel_a1
 * to tv_wheel_a12, and two more, tv_wheel_b1 and tv_wheel_b2, to typed public fields. inflate
 * creates the tree, attaches it to a parent only when asked, and calls bind. bind performs fifteen
 * lookups in a fixed order and stops at the first missing id, throwing an exception that names it.
 * A returned holder therefore has all fifteen views plus the root set, and it holds no other
 * state.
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

public final class ViewFrame4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and are assigned only after bind has found each one, so none is
   * ever null on a constructed holder.
   */
  @NonNull
  public final ImageView ivCarFrame;

  @NonNull
  public final TextView tvWheelA1;

  /**
   * The A fields follow A1, A10, A11, A12, A2 … A9 order, and the constructor and bind repeat that
   * order exactly.
   */
  @NonNull
  public final TextView tvWheelA10;

  @NonNull
  public final TextView tvWheelA11;

  @NonNull
  public final TextView tvWheelA12;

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
  public final TextView tvWheelA9;

  /**
   * The B fields come after every A field in the fields, the constructor and bind alike.
   */
  @NonNull
  public final TextView tvWheelB1;

  @NonNull
  public final TextView tvWheelB2;

  /**
   * The sixteen parameters are positional, and fourteen of them share the type TextView, so the
   * order here must match the call at the end of bind; a swap compiles but binds the wrong view.
   */
  private ViewFrame4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarFrame,
      @NonNull TextView tvWheelA1, @NonNull TextView tvWheelA10, @NonNull TextView tvWheelA11,
      @NonNull TextView tvWheelA12, @NonNull TextView tvWheelA2, @NonNull TextView tvWheelA3,
      @NonNull TextView tvWheelA4, @NonNull TextView tvWheelA5, @NonNull TextView tvWheelA6,
      @NonNull TextView tvWheelA7, @NonNull TextView tvWheelA8, @NonNull TextView tvWheelA9,
      @NonNull TextView tvWheelB1, @NonNull TextView tvWheelB2) {
    this.rootView = rootView;
    this.ivCarFrame = ivCarFrame;
    this.tvWheelA1 = tvWheelA1;
    this.tvWheelA10 = tvWheelA10;
    this.tvWheelA11 = tvWheelA11;
    this.tvWheelA12 = tvWheelA12;
    this.tvWheelA2 = tvWheelA2;
    this.tvWheelA3 = tvWheelA3;
    this.tvWheelA4 = tvWheelA4;
    this.tvWheelA5 = tvWheelA5;
    this.tvWheelA6 = tvWheelA6;
    this.tvWheelA7 = tvWheelA7;
    this.tvWheelA8 = tvWheelA8;
    this.tvWheelA9 = tvWheelA9;
    this.tvWheelB1 = tvWheelB1;
    this.tvWheelB2 = tvWheelB2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrame4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no layout params until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrame4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, so a given parent only supplies the layout params
    // used for the root.
    View root = inflater.inflate(R.layout.view_frame4, parent, false);
    // An attach request needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrame4Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is assigned before each search, so when a lookup returns null and breaks out of the
      // block, the code after it still knows which id failed.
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

      // tv_wheel_a10, tv_wheel_a11 and tv_wheel_a12 are checked before tv_wheel_a2, so if a11 and
      // a3 are both missing, the exception names a11.
      id = R.id.tv_wheel_a10;
      TextView tvWheelA10 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA10 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a11;
      TextView tvWheelA11 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA11 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a12;
      TextView tvWheelA12 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA12 == null) {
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

      id = R.id.tv_wheel_a9;
      TextView tvWheelA9 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA9 == null) {
        break missingId;
      }

      // The B ids are checked last; for example, a missing tv_wheel_b1 is only reported after
      // thirteen earlier lookups have succeeded, and tv_wheel_b2 is then never searched.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException at this point, after all fifteen children were found.
      return new ViewFrame4Binding((ConstraintLayout) rootView, ivCarFrame, tvWheelA1, tvWheelA10,
          tvWheelA11, tvWheelA12, tvWheelA2, tvWheelA3, tvWheelA4, tvWheelA5, tvWheelA6, tvWheelA7,
          tvWheelA8, tvWheelA9, tvWheelB1, tvWheelB2);
    }
    // getResourceName maps the failed id to its resource name, so the message names the layout
    // view that is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
