/*
 * Gives typed access to the single TitleBar in the layout_title_bar_left layout, whose root is a
 * RelativeLayout. inflate creates that layout and passes its root to bind. bind looks up
 * title_bar_base, the same id used by LayoutTitleBarBinding but in a different layout file, and
 * either builds the binding or throws a NullPointerException naming that id.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.solvirio.fleet.R;

public final class LayoutTitleBarLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBarBase;

  private LayoutTitleBarLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar titleBarBase) {
    this.rootView = rootView;
    this.titleBarBase = titleBarBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_title_bar_left, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search covers the views below the root; the root itself is not matched, even if it has
      // this id.
      id = R.id.title_bar_base;
      TitleBar titleBarBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBase == null) {
        break missingId;
      }

      // This cast runs only after the lookup succeeds. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new LayoutTitleBarLeftBinding((RelativeLayout) rootView, titleBarBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
