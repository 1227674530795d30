/*
 * Binds an audio play item layout: a play image, a horn image and a duration text under a
 * RelativeLayout root. inflate creates R.layout.item_audio_play and hands the root to bind. bind
 * checks three child ids in order, also stores the root as layoutSoundItem, and throws naming the
 * first missing id.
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

public final class ItemAudioPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivSoundHorn;

  /**
   * The root itself, assigned in bind without a lookup, so this field and getRoot() return the
   * same view.
   */
  @NonNull
  public final RelativeLayout layoutSoundItem;

  @NonNull
  public final TextView tvSoundDuration;

  private ItemAudioPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivSoundHorn, @NonNull RelativeLayout layoutSoundItem,
      @NonNull TextView tvSoundDuration) {
    this.rootView = rootView;
    this.ivAudioPlay = ivAudioPlay;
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
  public static ItemAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the root gets layout params for parent either way.
    // Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_sound_horn;
      ImageView ivSoundHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundHorn == null) {
        break missingId;
      }

      // id is left at R.id.iv_sound_horn here. A root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view exception.
      RelativeLayout layoutSoundItem = (RelativeLayout) rootView;

      id = R.id.tv_sound_duration;
      TextView tvSoundDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundDuration == null) {
        break missingId;
      }

      return new ItemAudioPlayBinding((RelativeLayout) rootView, ivAudioPlay, ivSoundHorn,
          layoutSoundItem, tvSoundDuration);
    }
    // For a layout lacking only tv_sound_duration, id is R.id.tv_sound_duration here, so the
    // message ends in id/tv_sound_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
