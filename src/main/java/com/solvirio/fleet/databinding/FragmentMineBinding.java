/*
 * Wraps the fragment_mine layout, whose root is a LinearLayout, and holds eight of its child views
 * as final fields. inflate builds the view tree and hands it to bind, or a caller can pass an
 * already inflated tree to bind directly. bind looks up every required ID in a fixed order and
 * calls the private constructor only when all eight are found. Once constructed, a binding never
 * changes which views it refers to.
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
import com.hjq.shape.view.ShapeButton;
import com.solvirio.fleet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnActionLogout;

  @NonNull
  public final LinearLayout llPlateNum;

  @NonNull
  public final RoundedImageView rivHeadImg;

  @NonNull
  public final ShapeRelativeLayout rlClearCache;

  @NonNull
  public final ShapeRelativeLayout rlModifyPassword;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlateNum;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnActionLogout,
      @NonNull LinearLayout llPlateNum, @NonNull RoundedImageView rivHeadImg,
      @NonNull ShapeRelativeLayout rlClearCache, @NonNull ShapeRelativeLayout rlModifyPassword,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvPlateNum) {
    this.rootView = rootView;
    this.btnActionLogout = btnActionLogout;
    this.llPlateNum = llPlateNum;
    this.rivHeadImg = rivHeadImg;
    this.rlClearCache = rlClearCache;
    this.rlModifyPassword = rlModifyPassword;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvPlateNum = tvPlateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater still takes LayoutParams from
    // parent but does not add the view; the addView below does that instead, and bind always runs
    // on the same root either way.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id always holds the
    // most recent ID tried, so the exception names the first missing view in lookup order: if
    // btn_action_logout is found but ll_plate_num is not, id equals R.id.ll_plate_num when the
    // break fires.
    missingId: {
      id = R.id.btn_action_logout;
      ShapeButton btnActionLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnActionLogout == null) {
        break missingId;
      }

      id = R.id.ll_plate_num;
      LinearLayout llPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (llPlateNum == null) {
        break missingId;
      }

      id = R.id.riv_head_img;
      RoundedImageView rivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImg == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      ShapeRelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_modify_password;
      ShapeRelativeLayout rlModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPassword == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, btnActionLogout, llPlateNum,
          rivHeadImg, rlClearCache, rlModifyPassword, tvNickname, tvPhone, tvPlateNum);
    }
    // Converts the numeric ID into its package:id/entry resource name, so the message reads like
    // "Missing required view with ID: <package>:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
