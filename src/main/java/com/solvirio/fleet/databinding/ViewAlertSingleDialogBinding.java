/*
 * Wraps the view_alert_single_dialog layout in one immutable holder. inflate builds the view tree
 * and hands it to bind, which finds five child views by id and also takes the root itself. bind
 * stops at the first child it cannot find and throws, so a holder only exists when every field is
 * set. Callers reach the buttons and texts through the public final fields and reach the root
 * through getRoot.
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
import com.hjq.shape.view.ShapeButton;
import com.solvirio.fleet.R;

public final class ViewAlertSingleDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup, so styling lLayoutBg also changes the view that getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout lLayoutBg;

  @NonNull
  public final ShapeButton tvCancel;

  @NonNull
  public final ShapeButton tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewAlertSingleDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView imgLine, @NonNull ShapeLinearLayout lLayoutBg,
      @NonNull ShapeButton tvCancel, @NonNull ShapeButton tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertSingleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so a given parent only supplies
    // layout params, and any attaching is done below by addView.
    View root = inflater.inflate(R.layout.view_alert_single_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertSingleDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      // The cast runs after img_line is found, so a root that is not a ShapeLinearLayout throws
      // ClassCastException here, before any button lookup.
      ShapeLinearLayout lLayoutBg = (ShapeLinearLayout) rootView;

      id = R.id.tv_cancel;
      ShapeButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewAlertSingleDialogBinding((ShapeLinearLayout) rootView, imgLine, lLayoutBg,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // id still holds the lookup that failed; for example, if tv_confirm is absent, the message
    // names the tv_confirm resource, and tv_content and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
