/*
 * Wraps light_market_checkout_fragment under a FrameLayout root. It exposes the error page
 * container, the included error page as its own LightErrorPageBinding, the loading indicator, the
 * swipe container and the list. inflate builds the tree unattached, optionally adds it to the
 * parent and hands the root to bind. bind resolves the five children in order, wraps the include,
 * and calls the private constructor only when every lookup has succeeded. A failed lookup ends in
 * a NullPointerException that carries the resource name of the first missing ID.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds light_market_checkout_fragment, the market checkout and bid checkout screens' list: error
 * page, loading indicator, swipe container and list under one FrameLayout root (the same views as
 * the orders list). No first-commit file holds it; written from BidCheckoutFragment.
 */
public final class LightMarketCheckoutFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout errorPage;
    /**
     * Nested binding for the included error page. Unlike the other fields it is not a View; the
     * include's own children are reached through it.
     */
    @NonNull
    public final LightErrorPageBinding errorPageInclude;
    @NonNull
    public final ProgressBar onloadingProgress;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipe;

    private LightMarketCheckoutFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout errorPage, @NonNull LightErrorPageBinding errorPageInclude,
            @NonNull ProgressBar onloadingProgress, @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.errorPage = errorPage;
        this.errorPageInclude = errorPageInclude;
        this.onloadingProgress = onloadingProgress;
        this.recycler = recycler;
        this.swipe = swipe;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LightMarketCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LightMarketCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that the call returns it directly. When
        // attachToParent is true the view is added afterwards, and a null parent then fails at
        // addView.
        View root = inflater.inflate(R.layout.light_market_checkout_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LightMarketCheckoutFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.error_page;
            FrameLayout errorPage = ViewBindings.findChildViewById(rootView, id);
            if (errorPage == null) {
                break missingId;
            }

            // The include's ID is looked up as a plain View, because its real class comes from the
            // included layout. It is wrapped straight away, before the loading indicator is
            // checked.
            id = R.id.error_page_include;
            View errorPageInclude = ViewBindings.findChildViewById(rootView, id);
            if (errorPageInclude == null) {
                break missingId;
            }
            LightErrorPageBinding binderrorPageInclude = LightErrorPageBinding.bind(errorPageInclude);

            id = R.id.onloading_progress;
            ProgressBar onloadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (onloadingProgress == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            // The FrameLayout cast assumes the layout's top element is a FrameLayout. Any other
            // type throws ClassCastException here, after every lookup has already passed.
            return new LightMarketCheckoutFragmentBinding((FrameLayout) rootView, errorPage,
                    binderrorPageInclude, onloadingProgress, recycler, swipe);
        }
        // Reached only through a break, so id still holds the ID that failed. For example, if the
        // list is absent, id is R.id.recycler and getResourceName turns it into a
        // package:id/recycler style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
