/*
 * Binds the activity_signature layout, whose root is a LinearLayout, to a LinearLayout, three
 * Buttons, a SignaturePad and a nested title bar binding. Callers get an instance through either
 * inflate overload or by calling bind on an inflated tree. bind resolves the six ids in order,
 * wraps title_bar in a LayoutTitleBarBinding last, and only then builds the instance. Any missing
 * id aborts with a NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.solvirio.fleet.R;

public final class ActivitySignatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final Button saveButton;

    /**
     * SignaturePad comes from the gcacace signature pad library. The element with id signature_pad
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SignaturePad signaturePad;

    /**
     * switchScreen is a plain Button like clearButton and saveButton; nothing here attaches
     * listeners to any of them.
     */
    @NonNull
    public final Button switchScreen;

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    private ActivitySignatureBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonsContainer, @NonNull Button clearButton,
            @NonNull Button saveButton, @NonNull SignaturePad signaturePad,
            @NonNull Button switchScreen, @NonNull LayoutTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.signaturePad = signaturePad;
        this.switchScreen = switchScreen;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent only when attachToParent is
     * true, which then requires a non-null parent.
     */
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignatureBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.clear_button;
            Button clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.signature_pad;
            SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }

            id = R.id.switch_screen;
            Button switchScreen = ViewBindings.findChildViewById(rootView, id);
            if (switchScreen == null) {
                break missingId;
            }

            // title_bar is the last lookup here, so it is reported as missing only when the other
            // five ids are all present.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            // Casts the root to LinearLayout after every lookup has passed; a root of another type
            // throws ClassCastException instead of the missing-id error.
            return new ActivitySignatureBinding((LinearLayout) rootView, buttonsContainer,
                    clearButton, saveButton, signaturePad, switchScreen, binding_titleBar);
        }
        // getResourceName gives a name such as one ending in id/save_button, so the message
        // identifies the absent element by its XML id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
