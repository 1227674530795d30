/*
 * Holds typed references to the views of the layout_order_review_process layout. inflate builds
 * that layout and passes its root to bind. bind checks the root's type, looks up five required
 * children in a fixed order, and either builds the binding or throws, naming the first id that was
 * not found.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvirio.fleet.R;

public final class LayoutOrderReviewProcessBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Not looked up by id; bind sets it to the root view, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ShapeLinearLayout llOrderReviewProcess;

  @NonNull
  public final RecyclerView rcvProcess;

  @NonNull
  public final RelativeLayout rlProcess;

  @NonNull
  public final TextView tvReviewProcessTitle;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final View viewLine3;

  private LayoutOrderReviewProcessBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llOrderReviewProcess, @NonNull RecyclerView rcvProcess,
      @NonNull RelativeLayout rlProcess, @NonNull TextView tvReviewProcessTitle,
      @NonNull TextView tvUpDown, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.llOrderReviewProcess = llOrderReviewProcess;
    this.rcvProcess = rcvProcess;
    this.rlProcess = rlProcess;
    this.tvReviewProcessTitle = tvReviewProcessTitle;
    this.tvUpDown = tvUpDown;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderReviewProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderReviewProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root rather than the parent. The parent
    // still supplies LayoutParams, and attaching is done below when it is requested.
    View root = inflater.inflate(R.layout.layout_order_review_process, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderReviewProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ShapeLinearLayout always fails
      // here with ClassCastException.
      ShapeLinearLayout llOrderReviewProcess = (ShapeLinearLayout) rootView;

      // Lookups run in the order rcv_process, rl_process, tv_review_process_title, tv_up_down,
      // view_line3. id is set before each check, so after a break it names the first absent view.
      id = R.id.rcv_process;
      RecyclerView rcvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rcvProcess == null) {
        break missingId;
      }

      id = R.id.rl_process;
      RelativeLayout rlProcess = ViewBindings.findChildViewById(rootView, id);
      if (rlProcess == null) {
        break missingId;
      }

      id = R.id.tv_review_process_title;
      TextView tvReviewProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewProcessTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as llOrderReviewProcess.
      return new LayoutOrderReviewProcessBinding((ShapeLinearLayout) rootView,
          llOrderReviewProcess, rcvProcess, rlProcess, tvReviewProcessTitle, tvUpDown, viewLine3);
    }
    // Turns the numeric id into its package:id/entry name, for example one ending in
    // ":id/tv_up_down", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
