/*
 * Maps the activity_modify_password layout onto typed fields: two AppCompatEditText inputs, a
 * ShapeButton, a plain View, the nested title-bar binding and the LinearLayout root. Callers get
 * an instance from inflate, which inflates the resource and delegates to bind, or from bind on an
 * existing tree. The fields are final and set only by the private constructor, which bind reaches
 * after all five lookups succeed.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.solvirio.fleet.R;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText aetNewPwd;

  @NonNull
  public final AppCompatEditText aetNewPwdAgain;

  @NonNull
  public final ShapeButton btnActionSubmit;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final View viewLine;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText aetNewPwd, @NonNull AppCompatEditText aetNewPwdAgain,
      @NonNull ShapeButton btnActionSubmit, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.aetNewPwd = aetNewPwd;
    this.aetNewPwdAgain = aetNewPwdAgain;
    this.btnActionSubmit = btnActionSubmit;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The interface declares View as the return type, and this covariant return narrows it to the
    // LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply parent-derived layout
    // params without adding the view. The view is added afterwards only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing view ID so it can be reported.
    int id;
    // Lookups run in the order the fields are declared. The first null breaks out, so later IDs
    // are never searched.
    missingId: {
      id = R.id.aet_new_pwd;
      AppCompatEditText aetNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (aetNewPwd == null) {
        break missingId;
      }

      id = R.id.aet_new_pwd_again;
      AppCompatEditText aetNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (aetNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.btn_action_submit;
      ShapeButton btnActionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSubmit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.view_line;
      // view_line is kept as a bare View, so any View subclass with this ID satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityModifyPasswordBinding((LinearLayout) rootView, aetNewPwd, aetNewPwdAgain,
          btnActionSubmit, binding_titleBar, viewLine);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
