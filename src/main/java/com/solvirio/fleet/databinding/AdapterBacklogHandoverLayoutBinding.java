/*
 * Gives typed access to the three views of the adapter_backlog_handover_layout row, whose root is
 * a RelativeLayout. Inflation and binding both finish in bind. It looks up ivCheck,
 * rivHandoverHead and tvHandoverOther in that order and throws a NullPointerException on the first
 * one that is absent.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterBacklogHandoverLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * A RoundedImageView from the makeramen library. The layout's view under this id must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivHandoverHead;

  @NonNull
  public final TextView tvHandoverOther;

  private AdapterBacklogHandoverLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RoundedImageView rivHandoverHead,
      @NonNull TextView tvHandoverOther) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rivHandoverHead = rivHandoverHead;
    this.tvHandoverOther = tvHandoverOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBacklogHandoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBacklogHandoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Row views take layout params from parent without being attached. Passing attachToParent true
    // adds the view and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_backlog_handover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBacklogHandoverLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.riv_handover_head;
      RoundedImageView rivHandoverHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHandoverHead == null) {
        break missingId;
      }

      id = R.id.tv_handover_other;
      TextView tvHandoverOther = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverOther == null) {
        break missingId;
      }

      return new AdapterBacklogHandoverLayoutBinding((RelativeLayout) rootView, ivCheck,
          rivHandoverHead, tvHandoverOther);
    }
    // id still holds the value from the failed lookup, for example R.id.riv_handover_head when
    // only the head image is missing. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
