/*
 * Wraps the fragment_rescue_maintain layout, whose root is a NestedScrollView, and holds thirteen
 * required child views: a ShapeButton, four edit fields, three containers, a RecyclerView, two
 * TextViews and two plain Views. inflate creates the tree and then delegates to bind. bind
 * resolves all thirteen IDs in a fixed order and calls the private constructor only when every one
 * is present. The fields are final and never change after construction.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.solvirio.fleet.R;

public final class FragmentRescueMaintainBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, so callers can use scroll APIs without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeButton btnActionHelp;

  @NonNull
  public final AppCompatEditText etCurrentPosition;

  @NonNull
  public final ShapeEditText etIssueDesc;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LinearLayout llIssueDesc;

  /**
   * Bound as a RelativeLayout, so the view with ID ll_select_car must be a RelativeLayout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSelectCar;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvPlateNum;

  /**
   * Declared as plain View, so the view with ID view_line1 can be of any type and no cast can
   * fail.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private FragmentRescueMaintainBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeButton btnActionHelp, @NonNull AppCompatEditText etCurrentPosition,
      @NonNull ShapeEditText etIssueDesc, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull LinearLayout llIssueDesc,
      @NonNull RelativeLayout llSelectCar, @NonNull LinearLayout llUploadImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCurrentPosition,
      @NonNull TextView tvPlateNum, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnActionHelp = btnActionHelp;
    this.etCurrentPosition = etCurrentPosition;
    this.etIssueDesc = etIssueDesc;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llIssueDesc = llIssueDesc;
    this.llSelectCar = llSelectCar;
    this.llUploadImg = llUploadImg;
    this.recyclerView = recyclerView;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvPlateNum = tvPlateNum;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRescueMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRescueMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies LayoutParams. Attaching happens
    // separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rescue_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRescueMaintainBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the thirteen lookups, so the error names the first absent
    // view in this order. For example, if btn_action_help, et_current_position and et_issue_desc
    // resolve but et_name does not, id is R.id.et_name and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.btn_action_help;
      ShapeButton btnActionHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnActionHelp == null) {
        break missingId;
      }

      id = R.id.et_current_position;
      // et_current_position and et_name are bound as AppCompatEditText, while et_issue_desc is
      // bound as ShapeEditText. Each lookup must match its declared type, or the assignment throws
      // ClassCastException.
      AppCompatEditText etCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPosition == null) {
        break missingId;
      }

      id = R.id.et_issue_desc;
      ShapeEditText etIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (etIssueDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_issue_desc;
      LinearLayout llIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (llIssueDesc == null) {
        break missingId;
      }

      id = R.id.ll_select_car;
      RelativeLayout llSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCar == null) {
        break missingId;
      }

      id = R.id.ll_upload_img;
      LinearLayout llUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNum == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen views are non-null. The cast requires the layout's root
      // element to be a NestedScrollView.
      return new FragmentRescueMaintainBinding((NestedScrollView) rootView, btnActionHelp,
          etCurrentPosition, etIssueDesc, etName, etPhone, llIssueDesc, llSelectCar, llUploadImg,
          recyclerView, tvCurrentPosition, tvPlateNum, viewLine1, viewLine2);
    }
    // Converts the numeric ID into its package:id/entry resource name, such as
    // <package>:id/view_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
