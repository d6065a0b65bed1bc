package com.valnolio.android.forum.tools;

import android.view.View;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.market.MarketBasicActivity;

import base.ContentHost;
import drawer.DrawerListener;
import shell.ShellActivity;

/**
 * Drawer callbacks where kind decides how target is cast: 0 as BaseActivity, 1 as ShellActivity,
 * any other value as MarketBasicActivity. A target of the wrong type makes onDrawerOpened throw
 * ClassCastException.
 */
public final class DrawerEventHandler implements DrawerListener {

    public final int kind;
    public final ContentHost target;

    public DrawerEventHandler(ContentHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void onViewScrollA(View view, float offset) {
    }

    private void onStateA(int state) {
    }

    private void onViewScrollB(View view, float offset) {
    }

    private void onStateB(int state) {
    }

    private void onTertiaryView(View view) {
    }

    private void onViewScrollC(View view, float offset) {
    }

    private void onSecondaryView(View view) {
    }

    private void onStateC(int state) {
    }

    private void onPrimaryView(View view) {
    }

    /**
     * Closing, sliding and state changes do nothing for every kind.
     */
    @Override
    public final void onDrawerClosed(View drawerView) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        switch (this.kind) {
            case 0:
                f_2.H((BaseActivity) this.target);
                return;
            case 1: {
                ShellActivity host = (ShellActivity) this.target;
                // For kind 1 the host activity is used, and nothing happens while it is null.
                if (ShellActivity.getHostActivity(host) != null) {
                    f_2.H(ShellActivity.getHostActivity(host));
                }
                return;
            }
            default:
                f_2.H((MarketBasicActivity) this.target);
                return;
        }
    }

    @Override
    public final void onDrawerSlide(View drawerView, float offset) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDrawerStateChanged(int state) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
