/*
 * Binds the login layout, whose root is a ConstraintLayout, to typed fields. These are a
 * ShapeButton, a ShapeCheckBox, two ShapeEditTexts, two TextInputLayouts, an ImageView inside a
 * RelativeLayout, and four TextViews. inflate builds the tree from R.layout.activity_login and
 * passes it to bind, and bind can also be used on a tree inflated by other means. bind checks
 * twelve views in order and returns a binding only when all of them are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeEditText;
import com.solvirio.fleet.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its ConstraintLayout type instead of plain View, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnActionLogin;

  @NonNull
  public final ShapeCheckBox cbCheckAgreement;

  /**
   * The two edit text IDs are etAccount and etPassword rather than snake case like the rest.
   * Renaming either one in the layout changes the R.id name that bind looks up.
   */
  @NonNull
  public final ShapeEditText etAccount;

  @NonNull
  public final ShapeEditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextInputLayout tilAccount;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWelcomeLabel;

  /**
   * Only bind calls this, once every view is found. The arguments are positional and several share
   * a type, so the order in bind must stay in step with this list.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnActionLogin, @NonNull ShapeCheckBox cbCheckAgreement,
      @NonNull ShapeEditText etAccount, @NonNull ShapeEditText etPassword,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlLogo,
      @NonNull TextInputLayout tilAccount, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvAgreement, @NonNull TextView tvAppVersion, @NonNull TextView tvVersion,
      @NonNull TextView tvWelcomeLabel) {
    this.rootView = rootView;
    this.btnActionLogin = btnActionLogin;
    this.cbCheckAgreement = cbCheckAgreement;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.rlLogo = rlLogo;
    this.tilAccount = tilAccount;
    this.tilPassword = tilPassword;
    this.tvAgreement = tvAgreement;
    this.tvAppVersion = tvAppVersion;
    this.tvVersion = tvVersion;
    this.tvWelcomeLabel = tvWelcomeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the root to a window or
    // parent itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the ConstraintLayout root rather than the
    // parent. Attaching, if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running, so if a lookup returns null and the code breaks out, the
    // error below names that view.
    missingId: {
      id = R.id.btn_action_login;
      ShapeButton btnActionLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnActionLogin == null) {
        break missingId;
      }

      id = R.id.cb_check_agreement;
      ShapeCheckBox cbCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAgreement == null) {
        break missingId;
      }

      id = R.id.etAccount;
      ShapeEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      ShapeEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.til_account;
      TextInputLayout tilAccount = ViewBindings.findChildViewById(rootView, id);
      if (tilAccount == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_welcome_label;
      TextView tvWelcomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnActionLogin, cbCheckAgreement,
          etAccount, etPassword, ivLogo, rlLogo, tilAccount, tilPassword, tvAgreement, tvAppVersion,
          tvVersion, tvWelcomeLabel);
    }
    // Example: if til_account is absent, the six views before it were found and id holds
    // R.id.til_account. The last five views are not searched, and the message names til_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
