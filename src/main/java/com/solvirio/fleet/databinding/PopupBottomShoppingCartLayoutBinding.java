/*
 * Gives typed access to the four views of a bottom popup layout: a list and three text views under
 * a LinearLayout root. inflate builds the tree and hands it to bind, which finds each child by id
 * in order. It builds the binding only when all four exist, otherwise throwing with the missing
 * id's name.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

/**
 * 购物车底部pop  PopupBottomShoppingCartLayoutBinding
 */
public final class PopupBottomShoppingCartLayoutBinding implements ViewBinding {
    /**
     * Same object bind received, cast to LinearLayout; getRoot returns it as that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPopList;

    @NonNull
    public final TextView tvShoppingCartClearAll;

    @NonNull
    public final TextView tvShoppingCartTopKey;

    @NonNull
    public final TextView tvShoppingCartTopValue;

    /**
     * Only bind calls this, so each argument is already known to be non-null.
     */
    private PopupBottomShoppingCartLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvPopList, @NonNull TextView tvShoppingCartClearAll,
            @NonNull TextView tvShoppingCartTopKey, @NonNull TextView tvShoppingCartTopValue) {
        this.rootView = rootView;
        this.rvPopList = rvPopList;
        this.tvShoppingCartClearAll = tvShoppingCartClearAll;
        this.tvShoppingCartTopKey = tvShoppingCartTopKey;
        this.tvShoppingCartTopValue = tvShoppingCartTopValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBottomShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBottomShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned root is the layout's own view; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.popup_bottom_shopping_cart_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBottomShoppingCartLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        // With rv_pop_list present but tv_shopping_cart_clear_all missing, id holds the clear-all
        // id at the break, the last two lookups never run, and the message names it.
        missingId: {
            id = R.id.rv_pop_list;
            // Only descendants of the root are searched, and a view of another class under this id
            // throws ClassCastException here.
            RecyclerView rvPopList = ViewBindings.findChildViewById(rootView, id);
            if (rvPopList == null) {
                break missingId;
            }

            id = R.id.tv_shopping_cart_clear_all;
            TextView tvShoppingCartClearAll = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCartClearAll == null) {
                break missingId;
            }

            id = R.id.tv_shopping_cart_top_key;
            TextView tvShoppingCartTopKey = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCartTopKey == null) {
                break missingId;
            }

            id = R.id.tv_shopping_cart_top_value;
            TextView tvShoppingCartTopValue = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCartTopValue == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // lookups have succeeded.
            return new PopupBottomShoppingCartLayoutBinding((LinearLayout) rootView, rvPopList,
                    tvShoppingCartClearAll, tvShoppingCartTopKey, tvShoppingCartTopValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
