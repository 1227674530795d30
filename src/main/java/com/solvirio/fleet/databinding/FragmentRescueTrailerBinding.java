/*
 * Inflates the fragment_rescue_trailer layout and resolves thirteen named child views under its
 * NestedScrollView root into final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind. bind looks up each id in turn and constructs the object only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id. Once
 * built, the root and fields never change, so one instance stays tied to one inflated view tree.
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

public final class FragmentRescueTrailerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * NestedScrollView, so a layout with another root type cannot produce this binding.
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
   * Typed as RelativeLayout; the generic lookup in bind is assigned to this type, so a different
   * widget at ll_select_car fails with ClassCastException at that assignment.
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

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentRescueTrailerBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentRescueTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to and
    // the caller must attach getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRescueTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given keeps the returned view as the inflated root
    // rather than the parent, while the parent still supplies LayoutParams; attaching is then done
    // explicitly by addView only when requested.
    View root = inflater.inflate(R.layout.fragment_rescue_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first absent view; for example, if et_name is
   * absent, id still holds R.id.et_name when the block exits, and the exception names that
   * resource.
   */
  @NonNull
  public static FragmentRescueTrailerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_action_help;
      ShapeButton btnActionHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnActionHelp == null) {
        break missingId;
      }

      id = R.id.et_current_position;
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

      // The cast runs only after all thirteen lookups succeed, so a wrong root type surfaces as
      // ClassCastException here rather than as the missing-view error.
      return new FragmentRescueTrailerBinding((NestedScrollView) rootView, btnActionHelp,
          etCurrentPosition, etIssueDesc, etName, etPhone, llIssueDesc, llSelectCar, llUploadImg,
          recyclerView, tvCurrentPosition, tvPlateNum, viewLine1, viewLine2);
    }
    // Reached only through a break, so id is the last id tried; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout mismatch show up at bind time instead of at some later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
