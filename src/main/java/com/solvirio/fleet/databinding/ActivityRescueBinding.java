/*
 * Binds the activity_rescue layout to a MagicIndicator, a nested title bar and a ViewPager2, each
 * found by id under a LinearLayout root. inflate creates that root and passes it to bind. bind
 * checks the three ids in order and throws, naming the first one that is absent.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solvirio.fleet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRescueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityRescueBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rescue, parent, false);
    // Needs a non-null parent when true, and adds the root before bind runs, so a failed bind
    // still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View; its own children are checked by LayoutTitleBarBinding.bind, which
      // can throw separately.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRescueBinding((LinearLayout) rootView, magicIndicator, binding_titleBar,
          viewPager2);
    }
    // id still holds the step that broke out, for example viewPager2 when the first two were
    // found, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
