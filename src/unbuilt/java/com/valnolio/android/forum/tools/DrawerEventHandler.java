/*
 * Drawer listener whose only active callback is onDrawerOpened, which hides the soft keyboard of
 * the host activity; the kind code decides how target is cast. Kind 0 expects this package's
 * BaseActivity, which registers such a handler in onResume. Kind 1 expects an
 * app.base3.BaseActivity whose getUac result is used, and any other kind expects a
 * MarketBasicActivity. A target of the wrong type for its kind fails with ClassCastException when
 * the drawer opens.
 */
package com.valnolio.android.forum.tools;

import android.view.View;

import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.MarketBasicActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;

public final class DrawerEventHandler implements DrawerListener {

    public final int kind;
    public final AppCompatActivity target;

    public DrawerEventHandler(AppCompatActivity target, int kind) {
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

    @Override
    public final void onDrawerClosed(View drawerView) {
        // Closing, sliding and state changes do nothing for any kind.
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
                BasicTools.hideKeyboard((BaseActivity) this.target);
                return;
            case 1: {
                app.base3.BaseActivity host = (app.base3.BaseActivity) this.target;
                // getUac may return null, in which case the keyboard is left alone.
                if (app.base3.BaseActivity.getUac(host) != null) {
                    BasicTools.hideKeyboard(app.base3.BaseActivity.getUac(host));
                }
                return;
            }
            default:
                BasicTools.hideKeyboard((MarketBasicActivity) this.target);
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
