/*
 * Binds the views of the editable alert dialog layout to fields of one binding object: two
 * buttons, an edit field, a divider image, an icon and two text views. inflate builds
 * R.layout.dialog_alert_edit and passes its root to bind, and bind can also take a root inflated
 * elsewhere. bind looks up each required child in a fixed order and throws a NullPointerException
 * naming the first missing id, so callers get either a complete binding or none. The root must be
 * a ShapeLinearLayout and also serves as linearAlertDialogBg.
 */
package com.solvirio.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.solvirio.lib_common.R;

public final class DialogAlertEditBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btnAlertDialogCancel;

  @NonNull
  public final ShapeButton btnAlertDialogSure;

  @NonNull
  public final ShapeEditText edtAlertDialogContent;

  @NonNull
  public final ImageView imgAlertDialogLine;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Same object as the root: bind assigns rootView here rather than finding a child.
   */
  @NonNull
  public final ShapeLinearLayout linearAlertDialogBg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogAlertEditBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton btnAlertDialogCancel, @NonNull ShapeButton btnAlertDialogSure,
      @NonNull ShapeEditText edtAlertDialogContent, @NonNull ImageView imgAlertDialogLine,
      @NonNull AppCompatImageView ivIcon, @NonNull ShapeLinearLayout linearAlertDialogBg,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAlertDialogCancel = btnAlertDialogCancel;
    this.btnAlertDialogSure = btnAlertDialogSure;
    this.edtAlertDialogContent = edtAlertDialogContent;
    this.imgAlertDialogLine = imgAlertDialogLine;
    this.ivIcon = ivIcon;
    this.linearAlertDialogBg = linearAlertDialogBg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params. addView then
    // attaches the root, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_alert_dialog_cancel;
      // If the cancel button is missing, id still holds R.id.btn_alert_dialog_cancel at the break,
      // and the message below reports that name.
      ShapeButton btnAlertDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_alert_dialog_sure;
      ShapeButton btnAlertDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertDialogSure == null) {
        break missingId;
      }

      id = R.id.edt_alert_dialog_content;
      ShapeEditText edtAlertDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (edtAlertDialogContent == null) {
        break missingId;
      }

      id = R.id.img_alert_dialog_line;
      ImageView imgAlertDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertDialogLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup and no id update happen here. If the root is not a ShapeLinearLayout, the cast
      // fails with ClassCastException instead of the missing-view exception.
      ShapeLinearLayout linearAlertDialogBg = (ShapeLinearLayout) rootView;

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAlertEditBinding((ShapeLinearLayout) rootView, btnAlertDialogCancel,
          btnAlertDialogSure, edtAlertDialogContent, imgAlertDialogLine, ivIcon, linearAlertDialogBg,
          tvSubTitle, tvTitle);
    }
    // Maps the id held at the break to its full resource name, such as one ending in id/tv_title
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
