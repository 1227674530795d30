/*
 * Wraps the fragment_workbench3 layout in typed references: a LinearLayout root holding a
 * MagicIndicator, an included left title bar and a ViewPager2. Both inflate overloads end in bind.
 * bind looks each child up by ID and wraps the title bar view in its own
 * LayoutTitleBarLeftBinding. It then either builds the object or throws, naming the first ID it
 * could not find.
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

public final class FragmentWorkbench3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutTitleBarLeftBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every instance comes from bind after all three views were found non-null.
   */
  private FragmentWorkbench3Binding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LayoutTitleBarLeftBinding titleBar,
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
  public static FragmentWorkbench3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbench3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // done by hand below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_workbench3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbench3Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Nested binding for the included title bar; any exception raised inside it passes straight
      // out of this method.
      LayoutTitleBarLeftBinding binding_titleBar = LayoutTitleBarLeftBinding.bind(titleBar);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even after every
      // lookup passed.
      return new FragmentWorkbench3Binding((LinearLayout) rootView, magicIndicator,
          binding_titleBar, viewPager2);
    }
    // Example: the indicator is found but the title bar is missing, so id equals R.id.title_bar
    // and the message ends with its full resource name in package:id/title_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
