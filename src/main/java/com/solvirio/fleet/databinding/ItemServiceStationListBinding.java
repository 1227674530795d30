/*
 * Binds item_service_station_list: a LinearLayout root wrapping a ShapeRelativeLayout and three
 * TextViews for a number, its label and a time. Both inflate overloads end in bind. bind checks
 * the four children by ID in turn and builds the object only if all of them exist. Otherwise it
 * throws a NullPointerException carrying the missing view's resource name.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.solvirio.fleet.R;

public final class ItemServiceStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ShapeRelativeLayout comes from the com.hjq.shape library; it is found like any other
   * child, by its ID.
   */
  @NonNull
  public final ShapeRelativeLayout rlItemServiceStationAll;

  @NonNull
  public final TextView tvItemServiceStationNumber;

  @NonNull
  public final TextView tvItemServiceStationNumberLabel;

  @NonNull
  public final TextView tvItemServiceStationTime;

  private ItemServiceStationListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout rlItemServiceStationAll,
      @NonNull TextView tvItemServiceStationNumber,
      @NonNull TextView tvItemServiceStationNumberLabel, @NonNull TextView tvItemServiceStationTime) {
    this.rootView = rootView;
    this.rlItemServiceStationAll = rlItemServiceStationAll;
    this.tvItemServiceStationNumber = tvItemServiceStationNumber;
    this.tvItemServiceStationNumberLabel = tvItemServiceStationNumberLabel;
    this.tvItemServiceStationTime = tvItemServiceStationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the row is returned detached and without layout params from a
    // parent, so callers that need those should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceStationListBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in a fixed order. The first that returns null ends the block via break,
    // with id still set to that view's ID.
    missingId: {
      id = R.id.rl_item_service_station_all;
      ShapeRelativeLayout rlItemServiceStationAll = ViewBindings.findChildViewById(rootView, id);
      if (rlItemServiceStationAll == null) {
        break missingId;
      }

      id = R.id.tv_item_service_station_number;
      TextView tvItemServiceStationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemServiceStationNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_service_station_number_label;
      TextView tvItemServiceStationNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemServiceStationNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_service_station_time;
      TextView tvItemServiceStationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemServiceStationTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here,
      // after every lookup has passed.
      return new ItemServiceStationListBinding((LinearLayout) rootView, rlItemServiceStationAll,
          tvItemServiceStationNumber, tvItemServiceStationNumberLabel, tvItemServiceStationTime);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message; if
    // the ID cannot be resolved, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
