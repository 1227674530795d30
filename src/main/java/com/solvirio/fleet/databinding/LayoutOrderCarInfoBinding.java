/*
 * Holds typed references to the views of layout_order_car_info, whose root is a ShapeLinearLayout:
 * six LinearLayout containers, a PlayAudioItemView, a RecyclerView and thirteen TextViews. The
 * root is also exposed under a second field name. Control runs from inflate into bind, or straight
 * into bind for a tree that already exists. bind resolves twenty-one children in a fixed order and
 * builds the binding only when none is missing. Each reference is final and is set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvirio.fleet.R;
import com.solvirio.lib_common.widget.audio.ui.view.PlayAudioItemView;

public final class LayoutOrderCarInfoBinding implements ViewBinding {
  /**
   * This is the same object as llOrderVehicleInfo. getRoot returns it under its concrete
   * ShapeLinearLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout layCurrentMileage;

  @NonNull
  public final LinearLayout layDriverName;

  @NonNull
  public final LinearLayout layLatestMileage;

  @NonNull
  public final LinearLayout layPlateNumber;

  @NonNull
  public final LinearLayout layRefused;

  @NonNull
  public final LinearLayout layStoreMileage;

  /**
   * This field holds the root view itself, not a child. bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final ShapeLinearLayout llOrderVehicleInfo;

  @NonNull
  public final PlayAudioItemView paSoundItemView;

  @NonNull
  public final RecyclerView recyclerIssue;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvCurrentMileage;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvIssuesPic;

  @NonNull
  public final TextView tvLatestMileage;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvProblemDesc;

  @NonNull
  public final TextView tvProblemDescLabel;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView tvRefusedLabel;

  @NonNull
  public final TextView tvServiceMode;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStoreMileage;

  /**
   * The constructor is private, so instances come only from bind, after all twenty-one lookups
   * have returned non-null views. The rootView and llOrderVehicleInfo arguments receive the same
   * view.
   */
  private LayoutOrderCarInfoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout layCurrentMileage, @NonNull LinearLayout layDriverName,
      @NonNull LinearLayout layLatestMileage, @NonNull LinearLayout layPlateNumber,
      @NonNull LinearLayout layRefused, @NonNull LinearLayout layStoreMileage,
      @NonNull ShapeLinearLayout llOrderVehicleInfo, @NonNull PlayAudioItemView paSoundItemView,
      @NonNull RecyclerView recyclerIssue, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvCurrentMileage, @NonNull TextView tvDriverName,
      @NonNull TextView tvIssuesPic, @NonNull TextView tvLatestMileage,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvProblemDesc,
      @NonNull TextView tvProblemDescLabel, @NonNull TextView tvRefused,
      @NonNull TextView tvRefusedLabel, @NonNull TextView tvServiceMode,
      @NonNull TextView tvServiceType, @NonNull TextView tvStoreMileage) {
    this.rootView = rootView;
    this.layCurrentMileage = layCurrentMileage;
    this.layDriverName = layDriverName;
    this.layLatestMileage = layLatestMileage;
    this.layPlateNumber = layPlateNumber;
    this.layRefused = layRefused;
    this.layStoreMileage = layStoreMileage;
    this.llOrderVehicleInfo = llOrderVehicleInfo;
    this.paSoundItemView = paSoundItemView;
    this.recyclerIssue = recyclerIssue;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCurrentMileage = tvCurrentMileage;
    this.tvDriverName = tvDriverName;
    this.tvIssuesPic = tvIssuesPic;
    this.tvLatestMileage = tvLatestMileage;
    this.tvPlateNumber = tvPlateNumber;
    this.tvProblemDesc = tvProblemDesc;
    this.tvProblemDescLabel = tvProblemDescLabel;
    this.tvRefused = tvRefused;
    this.tvRefusedLabel = tvRefusedLabel;
    this.tvServiceMode = tvServiceMode;
    this.tvServiceType = tvServiceType;
    this.tvStoreMileage = tvStoreMileage;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams for, so the layout_
    // attributes on the layout's root are ignored. The resulting view is also left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the parent, when one is given, still shapes
    // the root's LayoutParams. Attaching is handled by the explicit addView below, and that call
    // throws a NullPointerException if attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.layout_order_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on a tree that was just inflated succeeds as long as the layout file still
    // declares every required id with a matching view class.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCarInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.lay_current_mileage;
      // The lookup searches only the root's descendants, and the type of the returned view is
      // taken from the variable's declared type. A child carrying this id but of another class
      // raises a ClassCastException here instead of breaking out of the block.
      LinearLayout layCurrentMileage = ViewBindings.findChildViewById(rootView, id);
      if (layCurrentMileage == null) {
        break missingId;
      }

      id = R.id.lay_driver_name;
      LinearLayout layDriverName = ViewBindings.findChildViewById(rootView, id);
      if (layDriverName == null) {
        break missingId;
      }

      id = R.id.lay_latest_mileage;
      LinearLayout layLatestMileage = ViewBindings.findChildViewById(rootView, id);
      if (layLatestMileage == null) {
        break missingId;
      }

      id = R.id.lay_plate_number;
      LinearLayout layPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (layPlateNumber == null) {
        break missingId;
      }

      id = R.id.lay_refused;
      LinearLayout layRefused = ViewBindings.findChildViewById(rootView, id);
      if (layRefused == null) {
        break missingId;
      }

      id = R.id.lay_store_mileage;
      LinearLayout layStoreMileage = ViewBindings.findChildViewById(rootView, id);
      if (layStoreMileage == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, because that search starts at the
      // children. It is therefore taken directly from the argument, and this cast throws a
      // ClassCastException if the root is not a ShapeLinearLayout.
      ShapeLinearLayout llOrderVehicleInfo = (ShapeLinearLayout) rootView;

      id = R.id.pa_sound_item_view;
      // The declared type is a custom view class from another package, so a layout change that
      // swaps this view for a different class breaks bind at runtime rather than at compile time.
      PlayAudioItemView paSoundItemView = ViewBindings.findChildViewById(rootView, id);
      if (paSoundItemView == null) {
        break missingId;
      }

      id = R.id.recycler_issue;
      RecyclerView recyclerIssue = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIssue == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_current_mileage;
      TextView tvCurrentMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMileage == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_issues_pic;
      TextView tvIssuesPic = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuesPic == null) {
        break missingId;
      }

      id = R.id.tv_latest_mileage;
      TextView tvLatestMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestMileage == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_problem_desc;
      TextView tvProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDesc == null) {
        break missingId;
      }

      id = R.id.tv_problem_desc_label;
      TextView tvProblemDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_refused;
      TextView tvRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvRefused == null) {
        break missingId;
      }

      id = R.id.tv_refused_label;
      TextView tvRefusedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefusedLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_mode;
      TextView tvServiceMode = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMode == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_store_mileage;
      TextView tvStoreMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMileage == null) {
        break missingId;
      }

      // This line is reached only after every lookup above has succeeded. The root is passed
      // twice: once as rootView and once as llOrderVehicleInfo.
      return new LayoutOrderCarInfoBinding((ShapeLinearLayout) rootView, layCurrentMileage,
          layDriverName, layLatestMileage, layPlateNumber, layRefused, layStoreMileage,
          llOrderVehicleInfo, paSoundItemView, recyclerIssue, tvAppointmentTime, tvCurrentMileage,
          tvDriverName, tvIssuesPic, tvLatestMileage, tvPlateNumber, tvProblemDesc,
          tvProblemDescLabel, tvRefused, tvRefusedLabel, tvServiceMode, tvServiceType,
          tvStoreMileage);
    }
    // The id holds the last value assigned before the break, so the message names the first
    // missing view in lookup order. For example, if both lay_refused and tv_service_mode are
    // absent, only lay_refused appears. getResourceName throws its own exception if the id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
