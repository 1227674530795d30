/*
 * Gives typed access to the two required views of the backlog solve layout: an opinion text field
 * and the title bar, which is wrapped in its own binding. inflate builds the view tree and
 * delegates to bind, which checks both ids before the private constructor runs, so the fields are
 * never null on a returned instance.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class ActivityBacklogSolveBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the root to be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final AppCompatEditText etSolveOpinion;

    public final LayoutTitleBarBinding titleBar;

    private ActivityBacklogSolveBinding(LinearLayout rootView, AppCompatEditText etSolveOpinion,
            LayoutTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.etSolveOpinion = etSolveOpinion;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBacklogSolveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBacklogSolveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by the addView below, not by the inflater, so false is always
        // passed here.
        View root = inflater.inflate(R.layout.activity_backlog_solve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBacklogSolveBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // If the opinion field is absent, id keeps R.id.et_solve_opinion and the title bar is
        // never looked up.
        missingId: {
            id = R.id.et_solve_opinion;
            AppCompatEditText etSolveOpinion = ViewBindings.findChildViewById(rootView, id);
            if (etSolveOpinion == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            return new ActivityBacklogSolveBinding((LinearLayout) rootView, etSolveOpinion,
                    binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
