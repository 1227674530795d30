/*
 * Gives typed access to the single TitleBar in the layout_title_bar layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes it to bind. bind returns a binding only
 * when it finds title_bar_base below the root; otherwise it throws a NullPointerException naming
 * that id.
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

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBarBase;

  private LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TitleBar titleBarBase) {
    this.rootView = rootView;
    this.titleBarBase = titleBarBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned for bind. The parent only supplies
    // LayoutParams here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the check, so after a break it is title_bar_base, the only id this method
      // can report.
      id = R.id.title_bar_base;
      TitleBar titleBarBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBase == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LayoutTitleBarBinding((RelativeLayout) rootView, titleBarBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
