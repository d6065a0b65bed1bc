/*
 * Binds the views of layout black_market_checkout_fragment under a FrameLayout root. inflate
 * creates the tree and passes its root to bind. bind finds five required children in a fixed
 * order: error page frame, included error page, progress bar, RecyclerView, SwipeRefreshLayout. It
 * binds the included one through BlackErrorPageBinding and stores all of them in final fields. The
 * constructor is private and only bind calls it, so an instance exists only when every view was
 * found; otherwise bind throws a NullPointerException naming the first missing id.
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
 * Binds black_market_checkout_fragment, the market checkout and bid checkout screens' list: error
 * page, loading indicator, swipe container and list under one FrameLayout root (the same views as
 * the orders list). No first-commit file holds it; written from BidCheckoutFragment.
 */
public final class BlackMarketCheckoutFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout errorPage;

    /**
     * Not a view but the binding of the view found at error_page_include, so that view's children
     * are reached through this object rather than through fields of this class.
     */
    @NonNull
    public final BlackErrorPageBinding errorPageInclude;

    @NonNull
    public final ProgressBar onloadingProgress;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipe;

    private BlackMarketCheckoutFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout errorPage, @NonNull BlackErrorPageBinding errorPageInclude,
            @NonNull ProgressBar onloadingProgress, @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.errorPage = errorPage;
        this.errorPageInclude = errorPageInclude;
        this.onloadingProgress = onloadingProgress;
        this.recycler = recycler;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackMarketCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackMarketCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the inflater never attaches the root. Attaching
        // happens below, so attachToParent set to true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.black_market_checkout_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackMarketCheckoutFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before the lookup, so a break leaves id on the missing view and the
        // code after the block can name it.
        missingId: {
            id = R.id.error_page;
            FrameLayout errorPage = ViewBindings.findChildViewById(rootView, id);
            if (errorPage == null) {
                break missingId;
            }

            id = R.id.error_page_include;
            View errorPageInclude = ViewBindings.findChildViewById(rootView, id);
            if (errorPageInclude == null) {
                break missingId;
            }
            // The nested binding is made as soon as its root is found, before the later lookups
            // run. So an exception from BlackErrorPageBinding.bind ends this method before the
            // progress bar, list and swipe are checked.
            BlackErrorPageBinding binding_errorPageInclude = BlackErrorPageBinding.bind(errorPageInclude);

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

            return new BlackMarketCheckoutFragmentBinding((FrameLayout) rootView, errorPage,
                    binding_errorPageInclude, onloadingProgress, recycler, swipe);
        }
        // getResourceName gives the full name (package, type and entry), for example one ending in
        // id/recycler when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
