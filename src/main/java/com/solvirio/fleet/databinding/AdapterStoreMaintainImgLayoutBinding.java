/*
 * Ties the maintenance image item layout to typed fields. inflate builds
 * R.layout.adapter_store_maintain_img_layout and hands its root to bind, which finds img_maintain
 * and wraps it with the RelativeLayout root. If img_maintain is not found, bind throws an
 * exception naming that id.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class AdapterStoreMaintainImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMaintain;

  private AdapterStoreMaintainImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMaintain) {
    this.rootView = rootView;
    this.imgMaintain = imgMaintain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoreMaintainImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreMaintainImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row rather than the parent, so bind's cast to
    // RelativeLayout applies to the right view; attaching is done separately through addView.
    View root = inflater.inflate(R.layout.adapter_store_maintain_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreMaintainImgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.img_maintain;
      ImageView imgMaintain = ViewBindings.findChildViewById(rootView, id);
      if (imgMaintain == null) {
        break missingId;
      }

      // With a single lookup, R.id.img_maintain is the only id that can reach the error path
      // below.
      return new AdapterStoreMaintainImgLayoutBinding((RelativeLayout) rootView, imgMaintain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
