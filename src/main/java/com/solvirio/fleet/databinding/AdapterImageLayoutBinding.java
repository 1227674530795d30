/*
 * Gives typed access to an image row: a FrameLayout root holding one ImageView. bind looks up
 * iv_work_img under the given root and returns a holder, or throws a NullPointerException naming
 * that id when it is absent. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class AdapterImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWorkImg;

  private AdapterImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWorkImg) {
    this.rootView = rootView;
    this.ivWorkImg = ivWorkImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This is the only lookup, so a break always carries R.id.iv_work_img to the error step.
    missingId: {
      id = R.id.iv_work_img;
      ImageView ivWorkImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkImg == null) {
        break missingId;
      }

      // A root other than FrameLayout throws ClassCastException here.
      return new AdapterImageLayoutBinding((FrameLayout) rootView, ivWorkImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
