/*
 * Binds a sound item layout, a play image, a horn image and a duration text, under a
 * RelativeLayout root that is also exposed as layoutSoundItem. inflate creates R.layout.sound_item
 * and passes the root to bind. bind checks the three child ids in order and throws naming the
 * first one not found.
 */
package com.solvirio.lib_common.databinding;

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

import com.solvirio.lib_common.R;

public final class SoundItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayAr;

  @NonNull
  public final ImageView ivSoundHorn;

  /**
   * Same view as the root; getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout layoutSoundItem;

  @NonNull
  public final TextView tvSoundDuration;

  private SoundItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayAr,
      @NonNull ImageView ivSoundHorn, @NonNull RelativeLayout layoutSoundItem,
      @NonNull TextView tvSoundDuration) {
    this.rootView = rootView;
    this.ivPlayAr = ivPlayAr;
    this.ivSoundHorn = ivSoundHorn;
    this.layoutSoundItem = layoutSoundItem;
    this.tvSoundDuration = tvSoundDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent. addView
    // then attaches it only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.sound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_play_ar;
      ImageView ivPlayAr = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAr == null) {
        break missingId;
      }

      id = R.id.iv_sound_horn;
      ImageView ivSoundHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundHorn == null) {
        break missingId;
      }

      // This casts the root rather than looking up a child. id still names iv_sound_horn, and a
      // root of another type throws ClassCastException.
      RelativeLayout layoutSoundItem = (RelativeLayout) rootView;

      id = R.id.tv_sound_duration;
      TextView tvSoundDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundDuration == null) {
        break missingId;
      }

      return new SoundItemBinding((RelativeLayout) rootView, ivPlayAr, ivSoundHorn,
          layoutSoundItem, tvSoundDuration);
    }
    // If iv_play_ar is absent, the first check breaks with id set to R.id.iv_play_ar. The message
    // then ends in id/iv_play_ar even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
