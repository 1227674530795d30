/*
 * Holds typed references to the views of the layout_order_maintain_info layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each required child by id, stops at the first one that is absent and
 * throws, and otherwise passes every view to the private constructor. An instance only stores
 * these references and keeps no other state, and each inflate call produces a new, separate view
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvirio.fleet.R;

public final class LayoutOrderMaintainInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind also stores this same object in
   * llOrderMaintainInfo.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llInfoMaintain;

  @NonNull
  public final LinearLayout llInfoTyre;

  /**
   * bind does not look this up by id; it is the root view itself, so it and getRoot() refer to the
   * same instance.
   */
  @NonNull
  public final ShapeLinearLayout llOrderMaintainInfo;

  @NonNull
  public final LinearLayout llTyreLegend;

  @NonNull
  public final RecyclerView rcvTyreFrame;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recyclerCar;

  @NonNull
  public final RelativeLayout rlTyreFrame;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvMaintain1;

  @NonNull
  public final TextView tvMaintain2;

  @NonNull
  public final TextView tvMaintainInfoTitle;

  @NonNull
  public final TextView tvTyreNos;

  @NonNull
  public final TextView tvTyreNum;

  @NonNull
  public final TextView tvTyreSpecification;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private LayoutOrderMaintainInfoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llInfoMaintain, @NonNull LinearLayout llInfoTyre,
      @NonNull ShapeLinearLayout llOrderMaintainInfo, @NonNull LinearLayout llTyreLegend,
      @NonNull RecyclerView rcvTyreFrame, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recyclerCar,
      @NonNull RelativeLayout rlTyreFrame, @NonNull TextView tvCar, @NonNull TextView tvMaintain1,
      @NonNull TextView tvMaintain2, @NonNull TextView tvMaintainInfoTitle,
      @NonNull TextView tvTyreNos, @NonNull TextView tvTyreNum,
      @NonNull TextView tvTyreSpecification, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.llInfoMaintain = llInfoMaintain;
    this.llInfoTyre = llInfoTyre;
    this.llOrderMaintainInfo = llOrderMaintainInfo;
    this.llTyreLegend = llTyreLegend;
    this.rcvTyreFrame = rcvTyreFrame;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recyclerCar = recyclerCar;
    this.rlTyreFrame = rlTyreFrame;
    this.tvCar = tvCar;
    this.tvMaintain1 = tvMaintain1;
    this.tvMaintain2 = tvMaintain2;
    this.tvMaintainInfoTitle = tvMaintainInfoTitle;
    this.tvTyreNos = tvTyreNos;
    this.tvTyreNum = tvTyreNum;
    this.tvTyreSpecification = tvTyreSpecification;
    this.viewLine3 = viewLine3;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ShapeLinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root, so the root's layout_
   * attributes do not apply until the caller adds it to a container.
   */
  @NonNull
  public static LayoutOrderMaintainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMaintainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build LayoutParams for the root. attachToRoot is false,
    // so inflate returns the layout's own root instead of the parent, and the attachment is done
    // by hand below.
    View root = inflater.inflate(R.layout.layout_order_maintain_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that was already inflated. The root must be a ShapeLinearLayout, or the cast
   * throws ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static LayoutOrderMaintainInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id in id before the null check, so after a break id holds the first
      // missing id in this order. For example, if ll_info_maintain is found but ll_info_tyre is
      // absent, the error names ll_info_tyre, and no later view is searched.
      id = R.id.ll_info_maintain;
      // The search covers the views below rootView; the root itself is not matched.
      LinearLayout llInfoMaintain = ViewBindings.findChildViewById(rootView, id);
      if (llInfoMaintain == null) {
        break missingId;
      }

      id = R.id.ll_info_tyre;
      LinearLayout llInfoTyre = ViewBindings.findChildViewById(rootView, id);
      if (llInfoTyre == null) {
        break missingId;
      }

      // The cast happens only after the two lookups above succeed. If either of them fails, a root
      // of the wrong type still produces the missing-id error instead of a cast error.
      ShapeLinearLayout llOrderMaintainInfo = (ShapeLinearLayout) rootView;

      id = R.id.ll_tyre_legend;
      LinearLayout llTyreLegend = ViewBindings.findChildViewById(rootView, id);
      if (llTyreLegend == null) {
        break missingId;
      }

      id = R.id.rcv_tyre_frame;
      RecyclerView rcvTyreFrame = ViewBindings.findChildViewById(rootView, id);
      if (rcvTyreFrame == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler_car;
      RecyclerView recyclerCar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCar == null) {
        break missingId;
      }

      id = R.id.rl_tyre_frame;
      RelativeLayout rlTyreFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlTyreFrame == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_maintain1;
      TextView tvMaintain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintain1 == null) {
        break missingId;
      }

      id = R.id.tv_maintain2;
      TextView tvMaintain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintain2 == null) {
        break missingId;
      }

      id = R.id.tv_maintain_info_title;
      TextView tvMaintainInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_tyreNos;
      TextView tvTyreNos = ViewBindings.findChildViewById(rootView, id);
      if (tvTyreNos == null) {
        break missingId;
      }

      id = R.id.tv_tyreNum;
      TextView tvTyreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTyreNum == null) {
        break missingId;
      }

      id = R.id.tv_tyreSpecification;
      TextView tvTyreSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvTyreSpecification == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root is passed twice, once as
      // rootView and once as llOrderMaintainInfo.
      return new LayoutOrderMaintainInfoBinding((ShapeLinearLayout) rootView, llInfoMaintain,
          llInfoTyre, llOrderMaintainInfo, llTyreLegend, rcvTyreFrame, recycler1, recycler2,
          recyclerCar, rlTyreFrame, tvCar, tvMaintain1, tvMaintain2, tvMaintainInfoTitle, tvTyreNos,
          tvTyreNum, tvTyreSpecification, viewLine3);
    }
    // Reached only through a break. getResourceName returns a name of the form package:id/entry,
    // so a missing tv_car produces a message ending in ":id/tv_car".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
