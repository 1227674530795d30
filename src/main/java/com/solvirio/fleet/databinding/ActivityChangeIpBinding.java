/*
 * Gives typed access to the activity_change_ip layout: a confirm button, an edit field, a
 * RecyclerView, two TextViews and the title bar, under a ConstraintLayout root. inflate produces
 * the view tree and defers to bind. bind resolves the six ids in order, wraps the title bar
 * between the RecyclerView and the two text views, and constructs the binding only once every
 * lookup has succeeded.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.solvirio.fleet.R;

public final class ActivityChangeIpBinding implements ViewBinding {
    /**
     * bind casts the root to this type, so a layout with a different root element fails with
     * ClassCastException rather than with the missing-view error.
     */
    private final ConstraintLayout rootView;

    public final ShapeButton btnActionSure;

    public final AppCompatEditText etIpAndPort;

    public final RecyclerView recycler;

    public final LayoutTitleBarBinding titleBar;

    public final TextView tvIpCurrentIp;

    public final TextView tvIpHistory;

    private ActivityChangeIpBinding(ConstraintLayout rootView, ShapeButton btnActionSure,
            AppCompatEditText etIpAndPort, RecyclerView recycler, LayoutTitleBarBinding titleBar,
            TextView tvIpCurrentIp, TextView tvIpHistory) {
        this.rootView = rootView;
        this.btnActionSure = btnActionSure;
        this.etIpAndPort = etIpAndPort;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvIpCurrentIp = tvIpCurrentIp;
        this.tvIpHistory = tvIpHistory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityChangeIpBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): unparented and unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityChangeIpBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_ip, parent, false);
        // Attaching is kept out of the inflater call so bind always receives the inflated root
        // itself; inflating with attach set to true would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeIpBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.btn_action_sure;
            ShapeButton btnActionSure = ViewBindings.findChildViewById(rootView, id);
            if (btnActionSure == null) {
                break missingId;
            }

            // Ids are checked in this fixed order, so when both et_ipAndPort and tv_ipHistory are
            // missing, only R.id.et_ipAndPort is reported.
            id = R.id.et_ipAndPort;
            AppCompatEditText etIpAndPort = ViewBindings.findChildViewById(rootView, id);
            if (etIpAndPort == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Exceptions from LayoutTitleBarBinding.bind pass straight out, bypassing the
            // missing-view message below.
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            id = R.id.tv_ipCurrentIp;
            TextView tvIpCurrentIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIpCurrentIp == null) {
                break missingId;
            }

            id = R.id.tv_ipHistory;
            TextView tvIpHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvIpHistory == null) {
                break missingId;
            }

            return new ActivityChangeIpBinding((ConstraintLayout) rootView, btnActionSure,
                    etIpAndPort, recycler, binding_titleBar, tvIpCurrentIp, tvIpHistory);
        }
        // The NullPointerException message is the fixed prefix followed by the resource name,
        // ending for example in id/tv_ipHistory when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
