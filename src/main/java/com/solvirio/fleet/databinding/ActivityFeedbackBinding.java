/*
 * Gives typed access to the activity_feedback layout: a submit button, an issue text field, a
 * LinearLayout, a MagicIndicator, two RecyclerViews and the title bar, under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind, which looks up the seven ids in turn
 * and constructs the binding only after every one is found. The private constructor just stores
 * the views, so within this class bind is the only path to an instance.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.solvirio.fleet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast requires a ConstraintLayout root.
     */
    private final ConstraintLayout rootView;

    public final ShapeButton btnActionSubmit;

    public final ShapeEditText etIssueContent;

    public final LinearLayout layUploadFaultPic;

    public final MagicIndicator magicIndicator;

    /**
     * rcvSubName and recycler are two distinct RecyclerViews, found under different ids.
     */
    public final RecyclerView rcvSubName;

    public final RecyclerView recycler;

    public final LayoutTitleBarBinding titleBar;

    private ActivityFeedbackBinding(ConstraintLayout rootView, ShapeButton btnActionSubmit,
            ShapeEditText etIssueContent, LinearLayout layUploadFaultPic, MagicIndicator magicIndicator,
            RecyclerView rcvSubName, RecyclerView recycler, LayoutTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.btnActionSubmit = btnActionSubmit;
        this.etIssueContent = etIssueContent;
        this.layUploadFaultPic = layUploadFaultPic;
        this.magicIndicator = magicIndicator;
        this.rcvSubName = rcvSubName;
        this.recycler = recycler;
        this.titleBar = titleBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the inflated layout and not the
        // parent; attaching happens in the addView below when asked for.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedbackBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // The block runs top to bottom, and any null result breaks out with id naming that view;
        // for example, a layout without magic_indicator reports R.id.magic_indicator even if later
        // ids are absent too.
        missingId: {
            id = R.id.btn_action_submit;
            ShapeButton btnActionSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnActionSubmit == null) {
                break missingId;
            }

            id = R.id.et_issue_content;
            ShapeEditText etIssueContent = ViewBindings.findChildViewById(rootView, id);
            if (etIssueContent == null) {
                break missingId;
            }

            id = R.id.lay_upload_fault_pic;
            LinearLayout layUploadFaultPic = ViewBindings.findChildViewById(rootView, id);
            if (layUploadFaultPic == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.rcv_sub_name;
            RecyclerView rcvSubName = ViewBindings.findChildViewById(rootView, id);
            if (rcvSubName == null) {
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
            // Any exception from LayoutTitleBarBinding.bind propagates as is, not through the
            // missing-view message.
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnActionSubmit,
                    etIssueContent, layUploadFaultPic, magicIndicator, rcvSubName, recycler,
                    binding_titleBar);
        }
        // Only a break reaches here, so id is always the one just looked up and found absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
