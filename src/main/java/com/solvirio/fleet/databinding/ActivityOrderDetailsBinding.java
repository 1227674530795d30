/*
 * Holds typed references to the views of the activity_order_details layout, so callers can reach
 * them without their own id lookups. A caller either inflates the layout through one of the
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required view under the root in a fixed order. It wraps the four order
 * sections and the title bar in their own binding objects, and only then runs the private
 * constructor, so a returned binding has every field set. The object keeps no other state, and its
 * fields are final.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to RelativeLayout only after all lookups
   * succeed, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeEditText etIssueDesc;

  @NonNull
  public final ImageView ivSignatureNameDriver;

  @NonNull
  public final ImageView ivSignatureNameResident;

  @NonNull
  public final LinearLayout layApprovalTitle;

  /**
   * Nested sections are held as their own binding objects rather than as views, so their inner
   * views are reached through the members of these fields.
   */
  @NonNull
  public final LayoutOrderInitInfoBinding layOrderInitInfo;

  @NonNull
  public final LayoutOrderMaintainInfoBinding layOrderMaintainInfo;

  @NonNull
  public final LayoutOrderReviewProcessBinding layOrderReviewProcess;

  @NonNull
  public final LayoutOrderCarInfoBinding layOrderVehicleInfo;

  @NonNull
  public final ShapeRelativeLayout laySignatureVerifyDriver;

  @NonNull
  public final ShapeRelativeLayout laySignatureVerifyResident;

  @NonNull
  public final LinearLayout llApprovalBtn;

  @NonNull
  public final LinearLayout llMileageNotEnough;

  @NonNull
  public final ShapeLinearLayout llOrderApproval;

  @NonNull
  public final NestedScrollView nsvOrderContent;

  /**
   * Also a nested layout, bound through LayoutTitleBarBinding.bind from the view with id
   * title_bar.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ShapeTextView tvApprovalAgree;

  @NonNull
  public final ShapeTextView tvApprovalDisagree;

  @NonNull
  public final TextView tvApprovalTitle;

  @NonNull
  public final TextView tvSignatureBtn;

  @NonNull
  public final TextView tvSignatureTips;

  @NonNull
  public final TextView tvSignatureTipsDriver;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view,
   * which is what backs the NonNull marks on the fields.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeEditText etIssueDesc, @NonNull ImageView ivSignatureNameDriver,
      @NonNull ImageView ivSignatureNameResident, @NonNull LinearLayout layApprovalTitle,
      @NonNull LayoutOrderInitInfoBinding layOrderInitInfo,
      @NonNull LayoutOrderMaintainInfoBinding layOrderMaintainInfo,
      @NonNull LayoutOrderReviewProcessBinding layOrderReviewProcess,
      @NonNull LayoutOrderCarInfoBinding layOrderVehicleInfo,
      @NonNull ShapeRelativeLayout laySignatureVerifyDriver,
      @NonNull ShapeRelativeLayout laySignatureVerifyResident, @NonNull LinearLayout llApprovalBtn,
      @NonNull LinearLayout llMileageNotEnough, @NonNull ShapeLinearLayout llOrderApproval,
      @NonNull NestedScrollView nsvOrderContent, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull ShapeTextView tvApprovalAgree, @NonNull ShapeTextView tvApprovalDisagree,
      @NonNull TextView tvApprovalTitle, @NonNull TextView tvSignatureBtn,
      @NonNull TextView tvSignatureTips, @NonNull TextView tvSignatureTipsDriver) {
    this.rootView = rootView;
    this.etIssueDesc = etIssueDesc;
    this.ivSignatureNameDriver = ivSignatureNameDriver;
    this.ivSignatureNameResident = ivSignatureNameResident;
    this.layApprovalTitle = layApprovalTitle;
    this.layOrderInitInfo = layOrderInitInfo;
    this.layOrderMaintainInfo = layOrderMaintainInfo;
    this.layOrderReviewProcess = layOrderReviewProcess;
    this.layOrderVehicleInfo = layOrderVehicleInfo;
    this.laySignatureVerifyDriver = laySignatureVerifyDriver;
    this.laySignatureVerifyResident = laySignatureVerifyResident;
    this.llApprovalBtn = llApprovalBtn;
    this.llMileageNotEnough = llMileageNotEnough;
    this.llOrderApproval = llOrderApproval;
    this.nsvOrderContent = nsvOrderContent;
    this.titleBar = titleBar;
    this.tvApprovalAgree = tvApprovalAgree;
    this.tvApprovalDisagree = tvApprovalDisagree;
    this.tvApprovalTitle = tvApprovalTitle;
    this.tvSignatureBtn = tvSignatureBtn;
    this.tvSignatureTips = tvSignatureTips;
    this.tvSignatureTipsDriver = tvSignatureTipsDriver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout width and height are not resolved against any
    // container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent supply
    // LayoutParams for the root, yet returns the root itself rather than the parent, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the view is added before bind runs, so a lookup failure still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block is used instead of early returns: any break skips the constructor call and
    // falls through to the single throw below, which reads id to name the view.
    missingId: {
      id = R.id.et_issue_desc;
      // findChildViewById searches only the views below rootView, not rootView itself, and returns
      // null when the id is absent; a found view of a different class fails at this assignment
      // with a ClassCastException instead of breaking out.
      ShapeEditText etIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (etIssueDesc == null) {
        break missingId;
      }

      id = R.id.iv_signature_name_driver;
      ImageView ivSignatureNameDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureNameDriver == null) {
        break missingId;
      }

      id = R.id.iv_signature_name_resident;
      ImageView ivSignatureNameResident = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureNameResident == null) {
        break missingId;
      }

      id = R.id.lay_approval_title;
      LinearLayout layApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (layApprovalTitle == null) {
        break missingId;
      }

      // Nested sections are fetched as a plain View because only their root is looked up here; the
      // section's own bind then checks that section's children and may throw its own
      // NullPointerException naming one of them.
      id = R.id.lay_order_init_info;
      View layOrderInitInfo = ViewBindings.findChildViewById(rootView, id);
      if (layOrderInitInfo == null) {
        break missingId;
      }
      LayoutOrderInitInfoBinding binding_layOrderInitInfo = LayoutOrderInitInfoBinding.bind(layOrderInitInfo);

      id = R.id.lay_order_maintain_info;
      View layOrderMaintainInfo = ViewBindings.findChildViewById(rootView, id);
      if (layOrderMaintainInfo == null) {
        break missingId;
      }
      LayoutOrderMaintainInfoBinding binding_layOrderMaintainInfo = LayoutOrderMaintainInfoBinding.bind(layOrderMaintainInfo);

      id = R.id.lay_order_review_process;
      View layOrderReviewProcess = ViewBindings.findChildViewById(rootView, id);
      if (layOrderReviewProcess == null) {
        break missingId;
      }
      LayoutOrderReviewProcessBinding binding_layOrderReviewProcess = LayoutOrderReviewProcessBinding.bind(layOrderReviewProcess);

      id = R.id.lay_order_vehicle_info;
      View layOrderVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (layOrderVehicleInfo == null) {
        break missingId;
      }
      LayoutOrderCarInfoBinding binding_layOrderVehicleInfo = LayoutOrderCarInfoBinding.bind(layOrderVehicleInfo);

      id = R.id.lay_signature_verify_driver;
      ShapeRelativeLayout laySignatureVerifyDriver = ViewBindings.findChildViewById(rootView, id);
      if (laySignatureVerifyDriver == null) {
        break missingId;
      }

      id = R.id.lay_signature_verify_resident;
      ShapeRelativeLayout laySignatureVerifyResident = ViewBindings.findChildViewById(rootView, id);
      if (laySignatureVerifyResident == null) {
        break missingId;
      }

      id = R.id.ll_approval_btn;
      LinearLayout llApprovalBtn = ViewBindings.findChildViewById(rootView, id);
      if (llApprovalBtn == null) {
        break missingId;
      }

      id = R.id.ll_mileage_not_enough;
      LinearLayout llMileageNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (llMileageNotEnough == null) {
        break missingId;
      }

      id = R.id.ll_order_approval;
      ShapeLinearLayout llOrderApproval = ViewBindings.findChildViewById(rootView, id);
      if (llOrderApproval == null) {
        break missingId;
      }

      id = R.id.nsv_order_content;
      NestedScrollView nsvOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvOrderContent == null) {
        break missingId;
      }

      // Same pattern as the order sections: a missing title bar root breaks out here, while a
      // missing view inside the title bar is reported by LayoutTitleBarBinding.bind.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_approval_agree;
      ShapeTextView tvApprovalAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalAgree == null) {
        break missingId;
      }

      id = R.id.tv_approval_disagree;
      ShapeTextView tvApprovalDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDisagree == null) {
        break missingId;
      }

      id = R.id.tv_approval_title;
      TextView tvApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTitle == null) {
        break missingId;
      }

      id = R.id.tv_signature_btn;
      TextView tvSignatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureBtn == null) {
        break missingId;
      }

      id = R.id.tv_signature_tips;
      TextView tvSignatureTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTips == null) {
        break missingId;
      }

      id = R.id.tv_signature_tips_driver;
      TextView tvSignatureTipsDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTipsDriver == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, etIssueDesc,
          ivSignatureNameDriver, ivSignatureNameResident, layApprovalTitle,
          binding_layOrderInitInfo, binding_layOrderMaintainInfo, binding_layOrderReviewProcess,
          binding_layOrderVehicleInfo, laySignatureVerifyDriver, laySignatureVerifyResident,
          llApprovalBtn, llMileageNotEnough, llOrderApproval, nsvOrderContent, binding_titleBar,
          tvApprovalAgree, tvApprovalDisagree, tvApprovalTitle, tvSignatureBtn, tvSignatureTips,
          tvSignatureTipsDriver);
    }
    // Turns the numeric id left by the failed step into its package:type/name resource name, so
    // for a missing et_issue_desc the message ends in id/et_issue_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that catch
    // binding failures must catch that type, not a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
