/*
 * Binds the fill-info layout, a FrameLayout root, to typed fields. These include a ShapeButton,
 * two edit texts, a ShapeRadioGroup with two ShapeRadioButtons, a RecyclerView, a sound item view
 * with an ImageView, a LinearLayout, a RelativeLayout, several TextViews and the included title
 * bar. A binding comes either from inflate, which inflates R.layout.activity_fill_info and then
 * calls bind, or from bind called directly on a tree inflated elsewhere. bind resolves eighteen
 * child views in a fixed order and throws on the first one that is missing, so a binding it
 * returns never holds a null view.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeRadioButton;
import com.solvirio.fleet.R;
import com.solvirio.lib_common.widget.audio.ui.view.CommonSoundItemView;

public final class ActivityFillInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeButton btnActionNext;

  @NonNull
  public final ShapeEditText etIssueDesc;

  /**
   * The field types follow the classes used in the layout. findChildViewById is generic, so if a
   * view has a different class, the failure is a ClassCastException at the assignment in bind, not
   * a null.
   */
  @NonNull
  public final AppCompatEditText etMileage;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final ImageView ppIvAbandonSound;

  /**
   * A custom view from the common library, held by its concrete type so its own methods can be
   * called without casting.
   */
  @NonNull
  public final CommonSoundItemView ppSoundItemView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeRadioGroup rgServeType;

  @NonNull
  public final RelativeLayout rlSelectCar;

  /**
   * Holds the nested binding for the included title bar, not the bar's root view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAudioRecord;

  @NonNull
  public final TextView tvIssueStars;

  @NonNull
  public final TextView tvMileageStars;

  @NonNull
  public final TextView tvPlateNum;

  @NonNull
  public final TextView tvSelectCarStars;

  @NonNull
  public final TextView tvServeTypeStars;

  @NonNull
  public final ShapeRadioButton tvStore;

  @NonNull
  public final ShapeRadioButton tvVisit;

  /**
   * The constructor is private, so instances come only from bind, and bind has already checked
   * each argument. The parameter order must match the order in which bind passes the views,
   * because several parameters share a type, such as the TextViews.
   */
  private ActivityFillInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeButton btnActionNext, @NonNull ShapeEditText etIssueDesc,
      @NonNull AppCompatEditText etMileage, @NonNull LinearLayout llUploadImg,
      @NonNull ImageView ppIvAbandonSound, @NonNull CommonSoundItemView ppSoundItemView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeRadioGroup rgServeType,
      @NonNull RelativeLayout rlSelectCar, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvAudioRecord, @NonNull TextView tvIssueStars,
      @NonNull TextView tvMileageStars, @NonNull TextView tvPlateNum,
      @NonNull TextView tvSelectCarStars, @NonNull TextView tvServeTypeStars,
      @NonNull ShapeRadioButton tvStore, @NonNull ShapeRadioButton tvVisit) {
    this.rootView = rootView;
    this.btnActionNext = btnActionNext;
    this.etIssueDesc = etIssueDesc;
    this.etMileage = etMileage;
    this.llUploadImg = llUploadImg;
    this.ppIvAbandonSound = ppIvAbandonSound;
    this.ppSoundItemView = ppSoundItemView;
    this.recyclerView = recyclerView;
    this.rgServeType = rgServeType;
    this.rlSelectCar = rlSelectCar;
    this.titleBar = titleBar;
    this.tvAudioRecord = tvAudioRecord;
    this.tvIssueStars = tvIssueStars;
    this.tvMileageStars = tvMileageStars;
    this.tvPlateNum = tvPlateNum;
    this.tvSelectCarStars = tvSelectCarStars;
    this.tvServeTypeStars = tvServeTypeStars;
    this.tvStore = tvStore;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to be measured
    // against until the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the form's own root and
    // bind can cast it. If the caller asked for attaching, addView does it next, and parent must
    // not be null then.
    View root = inflater.inflate(R.layout.activity_fill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error code below with id
    // still naming the view that was missing.
    missingId: {
      id = R.id.btn_action_next;
      ShapeButton btnActionNext = ViewBindings.findChildViewById(rootView, id);
      if (btnActionNext == null) {
        break missingId;
      }

      id = R.id.et_issue_desc;
      ShapeEditText etIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (etIssueDesc == null) {
        break missingId;
      }

      id = R.id.et_mileage;
      AppCompatEditText etMileage = ViewBindings.findChildViewById(rootView, id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.ll_upload_img;
      LinearLayout llUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImg == null) {
        break missingId;
      }

      id = R.id.pp_iv_abandon_sound;
      ImageView ppIvAbandonSound = ViewBindings.findChildViewById(rootView, id);
      if (ppIvAbandonSound == null) {
        break missingId;
      }

      id = R.id.pp_sound_item_view;
      CommonSoundItemView ppSoundItemView = ViewBindings.findChildViewById(rootView, id);
      if (ppSoundItemView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_serve_type;
      ShapeRadioGroup rgServeType = ViewBindings.findChildViewById(rootView, id);
      if (rgServeType == null) {
        break missingId;
      }

      id = R.id.rl_select_car;
      RelativeLayout rlSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included layout gets its own binding. The title bar view must be present before this
      // line, which is why the null check comes first.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_audio_record;
      TextView tvAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioRecord == null) {
        break missingId;
      }

      id = R.id.tv_issue_stars;
      TextView tvIssueStars = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueStars == null) {
        break missingId;
      }

      id = R.id.tv_mileage_stars;
      TextView tvMileageStars = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageStars == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNum == null) {
        break missingId;
      }

      id = R.id.tv_select_car_stars;
      TextView tvSelectCarStars = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCarStars == null) {
        break missingId;
      }

      id = R.id.tv_serve_type_stars;
      TextView tvServeTypeStars = ViewBindings.findChildViewById(rootView, id);
      if (tvServeTypeStars == null) {
        break missingId;
      }

      id = R.id.tv_store;
      ShapeRadioButton tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      ShapeRadioButton tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. The cast assumes the layout's root is a FrameLayout and
      // throws ClassCastException otherwise.
      return new ActivityFillInfoBinding((FrameLayout) rootView, btnActionNext, etIssueDesc,
          etMileage, llUploadImg, ppIvAbandonSound, ppSoundItemView, recyclerView, rgServeType,
          rlSelectCar, binding_titleBar, tvAudioRecord, tvIssueStars, tvMileageStars, tvPlateNum,
          tvSelectCarStars, tvServeTypeStars, tvStore, tvVisit);
    }
    // Example: if tv_plate_num is missing, the thirteen lookups before it succeed and id is left
    // at R.id.tv_plate_num. The four lookups after it are skipped, and this call gives the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a layout lacking a required view fails when it is
    // bound, not later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
