/*
 * Holds typed references to the views of the sound feed recording layout, so callers avoid
 * repeated id lookups. The inflate overloads inflate R.layout.activity_sound_feed and pass its
 * root to bind, which also accepts a root inflated elsewhere. bind looks up eight required
 * children in a fixed order and builds an instance only when all are found; otherwise it throws
 * with the first absent id. The root must be a RelativeLayout, and recordContent holds that same
 * root object.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvirio.lib_common.R;
import com.solvirio.lib_common.widget.audio.ui.view.LineWaveVoiceView;
import com.solvirio.lib_common.widget.audio.ui.view.RecordAudioView;

public final class ActivitySoundFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View audioEmptyLayout;

  @NonNull
  public final ImageView closeRecord;

  @NonNull
  public final LineWaveVoiceView horvoiceview;

  @NonNull
  public final RecordAudioView ivRecording;

  @NonNull
  public final RelativeLayout layoutRecordAudio;

  @NonNull
  public final ShapeLinearLayout ppLayoutCancel;

  /**
   * Not a child: bind assigns the root itself here, so this is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout recordContent;

  @NonNull
  public final TextView recordTips;

  @NonNull
  public final TextView replyName;

  private ActivitySoundFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull View audioEmptyLayout, @NonNull ImageView closeRecord,
      @NonNull LineWaveVoiceView horvoiceview, @NonNull RecordAudioView ivRecording,
      @NonNull RelativeLayout layoutRecordAudio, @NonNull ShapeLinearLayout ppLayoutCancel,
      @NonNull RelativeLayout recordContent, @NonNull TextView recordTips,
      @NonNull TextView replyName) {
    this.rootView = rootView;
    this.audioEmptyLayout = audioEmptyLayout;
    this.closeRecord = closeRecord;
    this.horvoiceview = horvoiceview;
    this.ivRecording = ivRecording;
    this.layoutRecordAudio = layoutRecordAudio;
    this.ppLayoutCancel = ppLayoutCancel;
    this.recordContent = recordContent;
    this.recordTips = recordTips;
    this.replyName = replyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false, so the inflater only builds layout params for it.
    // addView attaches the root afterwards when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sound_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audio_empty_layout;
      View audioEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioEmptyLayout == null) {
        break missingId;
      }

      // Each lookup sets id first, so a break leaves id naming the view that failed. If
      // audio_empty_layout is present but close_record is not, id holds R.id.close_record at the
      // throw.
      id = R.id.close_record;
      ImageView closeRecord = ViewBindings.findChildViewById(rootView, id);
      if (closeRecord == null) {
        break missingId;
      }

      id = R.id.horvoiceview;
      LineWaveVoiceView horvoiceview = ViewBindings.findChildViewById(rootView, id);
      if (horvoiceview == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      RecordAudioView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.layout_record_audio;
      RelativeLayout layoutRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordAudio == null) {
        break missingId;
      }

      id = R.id.pp_layout_cancel;
      ShapeLinearLayout ppLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (ppLayoutCancel == null) {
        break missingId;
      }

      // The root is reused instead of looked up, and id is not updated. A root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      RelativeLayout recordContent = (RelativeLayout) rootView;

      id = R.id.record_tips;
      TextView recordTips = ViewBindings.findChildViewById(rootView, id);
      if (recordTips == null) {
        break missingId;
      }

      id = R.id.reply_name;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      return new ActivitySoundFeedBinding((RelativeLayout) rootView, audioEmptyLayout, closeRecord,
          horvoiceview, ivRecording, layoutRecordAudio, ppLayoutCancel, recordContent, recordTips,
          replyName);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/close_record
    // in the example above, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
