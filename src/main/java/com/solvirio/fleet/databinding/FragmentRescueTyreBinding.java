/*
 * Inflates the fragment_rescue_tyre layout and exposes its single RecyclerView alongside the
 * RelativeLayout root. Either inflate overload ends in bind. bind returns a binding only if
 * recyclerView is found and otherwise throws a NullPointerException naming that id.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class FragmentRescueTyreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRescueTyreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRescueTyreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container LayoutParams apply and the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRescueTyreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps root as the inflated RelativeLayout; when attachToParent is set, the
    // addView below attaches it instead.
    View root = inflater.inflate(R.layout.fragment_rescue_tyre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRescueTyreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type and runs only after the lookup
      // succeeds.
      return new FragmentRescueTyreBinding((RelativeLayout) rootView, recyclerView);
    }
    // Only one lookup can fail, so this message always names the recyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
