/*
 * Shows the details of one market wish. onCreate inflates the layout through d00_2, reads the wish
 * id from the launching intent and sets the title from a string resource. It then asks
 * MarketRequester for that wish's commodity data, passing a ResponseSubscriber bound to this
 * activity. As a FragmentFactory it returns a WishContentFragment carrying the same id, but only
 * for the tab name equal to that title, so createFragment is useful only after onCreate has run.
 */
package com.valnolio.android.forum.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.forum.subscribers.ResponseSubscriber;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.d00_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.FragmentFactory;

import app.account.request.MarketRequester;

import app.base3.BaseActivity;

import app.ads3.ContentBinding;

import com.valnolio.android.forum.market.wishcontent.WishContentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WishContentActivity extends BaseActivity implements FragmentFactory {

    public long wishId;
    public d00_2 binding;
    public ContentBinding contentView;
    public ActivityViewBinder helper;
    public WelveVan wish;
    public String title = "";

    public WishContentActivity activity;

    // FragmentFactory
    @Override
    public final Fragment createFragment(String fragment) {
        // Any name other than the title set in onCreate, and any empty name, yields null. The
        // fragment gets the wish id read in onCreate, so an id of 0 is passed on unchanged when
        // the intent had none.
        if (!TextUtils.isEmpty(fragment))
            if (Intrinsics.areEqual(fragment, this.title)) {
                long id = wishId;

                Bundle argument = new Bundle();
                argument.putLong("id", id);

                Fragment content = new WishContentFragment();
                content.setArguments(argument);

                return content;
            }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        binding = d00_2.c(getLayoutInflater());
        contentView = (ContentBinding) binding.a;
        setMainLayout((CoordinatorLayout) binding.b);

        activity = this;
        helper = new ActivityViewBinder(activity);

        title = getString(R.string.market_menu_market_wish);
        // This is 0 when the intent has no "id" extra, and the same value feeds both the request
        // below and createFragment.
        wishId = getIntent().getLongExtra("id", 0);

        MarketRequester request = new MarketRequester(activity, 0);

        ResponseSubscriber recv = new ResponseSubscriber(29, this);
        request.getWishCommodity(wishId, recv);
    }

    @Override
    public final void onPause() {
        super.onPause();

        f_2.H(activity);
    }

}
