package actions;

import android.app.Application;

import com.valnolio.android.forum.tools.AppConfig;

import homemenu.HomeLoader;

/**
 * Kind 0 calls refresh(true) and kind 1 calls refresh(false). Any other kind returns the Boolean
 * from AppConfig.shouldShowAds instead of kotlin.Unit.INSTANCE, so its caller must read the result.
 */
public final class LoadingStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final HomeLoader homeLoader;

    public LoadingStateAction(HomeLoader homeLoader, int i) {
        this.kind = i;
        this.homeLoader = homeLoader;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.homeLoader.refresh(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.homeLoader.refresh(false);
                return kotlin.Unit.INSTANCE;
            default: {
                Application context = this.homeLoader.context;
                // getClass() throws NullPointerException here if context is null, before
                // shouldShowAds runs.
                context.getClass();
                return AppConfig.shouldShowAds(context);
            }
        }
    }
}
