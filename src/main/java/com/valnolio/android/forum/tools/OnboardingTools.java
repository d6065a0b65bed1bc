/*
 * Tracks one-time onboarding hints by keeping a per-screen counter in the default shared
 * preferences, under the fixed SESSION_KEY prefix plus a screen name. showTooltip shows a tooltip
 * over a view and then bumps the counter for its screen. Each isOnboarding* check reads one or
 * more counters and is true only while the hint's counter is still zero or below. Some checks also
 * require the "topics" counter to pass a threshold. The hints therefore depend on the same screen
 * strings being used both when a hint is shown and when it is checked.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.valnolio.android.forum.R;

import it.sephiroth.android.library.tooltip.Tooltip;

public class OnboardingTools {

    /**
     * Prefix put in front of every screen name to build the preferences key.
     */
    private static final String SESSION_KEY = "SESSION_20160628_";

    /**
     * Nothing is shown or counted when the activity or view is null. The counter for screen is
     * increased once show() has been called.
     */
    public static void showTooltip(Activity ac, String screen, View view, String text) {
        if(ac == null || view == null) {
            return;
        }

        // Tooltip id 101 is anchored above the view. A touch inside or outside closes it, and
        // 10000 is passed as the close-policy timeout. It activates after 500 ms and appears after
        // 250 ms.
        Tooltip.Builder builder = new Tooltip.Builder(101)
            .anchor(view, Tooltip.Gravity.TOP)
            .closePolicy(new Tooltip.ClosePolicy()
                .insidePolicy(true, false)
                .outsidePolicy(true, false), 10000)
            .activateDelay(500)
            .showDelay(250)
            .text(text)
            .withArrow(true)
            .withOverlay(true)
            .withStyleId(R.style.ToolTipMobile01GreenStyle)
            .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT);

        Tooltip.make(ac, builder.build()).show();

        updateSessionCount(ac, screen);
    }

    /**
     * Returns the new count for screen, or 0 when the activity is null and nothing is written.
     */
    public static int updateSessionCount(Activity ac, String screen) {
        int result = 0;
        if (ac != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ac);
            result = updateSessionCount(sp, screen);
        }
        return result;
    }

    public static boolean isOnboardingFollowing(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        // Each of these checks returns false for null preferences, so no hint is shown without
        // storage. A key never written reads as 0, so a hint is due until its counter has been
        // increased once.
        return selectSessionCount(sp, "home_following_onboarding") <= 0;
    }

    public static boolean isOnboardingSwipePage(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        return selectSessionCount(sp, "swipepage_onboarding") <= 0;
    }

    public static boolean isOnboardingChangePage(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        return selectSessionCount(sp, "tap_change_page_onboarding") <= 0;
    }

    public static boolean isOnboardingContentClick(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        return selectSessionCount(sp, "content_click_onboarding") <= 0;
    }

    public static boolean isOnboardingContentClickSetting(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        return selectSessionCount(sp, "content_click_setting_onboarding") <= 0;
    }

    public static boolean isOnboardingFirstEdgeSwipe(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        return selectSessionCount(sp, "first_edgeswipe_onboarding") <= 0;
    }

    public static boolean isOnboardingVipADs(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        return selectSessionCount(sp, "vip_ads_settings") <= 0;
    }

    public static boolean isOnboardingGif(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        return selectSessionCount(sp, "home_gif_onboarding") <= 0;
    }

    public static boolean isOnboardingComposeGif(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        return selectSessionCount(sp, "home_compose_gif_onboarding") <= 0;
    }

    public static boolean isOnboardingFontSize(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        // The font-size hint also waits for more than 3 "topics": a count of 3 keeps it hidden and
        // a count of 4 allows it.
        return selectSessionCount(sp, "fontsize_onboarding") <= 0 && selectSessionCount(sp, "topics") > 3;
    }

    public static boolean isOnboardingLongPress(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        // Either long-press counter being above zero suppresses this hint, and it also needs more
        // than 8 "topics".
        return selectSessionCount(sp, "longpress_dismissed") <= 0 && selectSessionCount(sp, "longpress_open_last_page") <= 0 && selectSessionCount(sp, "topics") > 8;
    }

    public static boolean isOnboardingNiteMode(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        // The night-mode hint needs more than 20 "topics".
        return selectSessionCount(sp, "nitemode_onboarding") <= 0 && selectSessionCount(sp, "topics") > 20;
    }

    public static boolean isOnboardingTapTopic(SharedPreferences sp) {
        if(sp == null) {
            return false;
        }
        return selectSessionCount(sp, "taptopic_onboarding") <= 0;
    }

    public static boolean isOnboardingIsFavorites(SharedPreferences sp, boolean isLogin) {
        if(sp == null) {
            return false;
        }
        // Requires a logged-in user, a zero skip-or-finish counter and more than 5 "topics".
        // isLogin is checked first, so the counters are not read when it is false.
        return isLogin && selectSessionCount(sp, "interested_in_skip_or_finish") <= 0 && selectSessionCount(sp, "topics") > 5;
    }


    /**
     * Read-increment-write on one key: a stored 2 becomes 3 and 3 is returned. A missing key
     * starts from 0, so the first call stores 1.
     */
    private static int updateSessionCount(SharedPreferences sp, String screen) {
        if (sp != null) {
            int sessionCount;
            String key = SESSION_KEY + screen;

            sessionCount = sp.getInt(key, 0) + 1;

            SharedPreferences.Editor ed = sp.edit();

            ed.putInt(key, sessionCount);
            // commit() writes synchronously, so a check made right after this call already sees
            // the new value. Its boolean result is ignored.
            ed.commit();

            return sessionCount;
        }
        return 0;
    }

    /**
     * Returns the stored count for screen, or 0 when the preferences are null or the key is
     * absent.
     */
    public static int selectSessionCount(SharedPreferences sp, String screen) {
        if (sp != null) {
            String key = SESSION_KEY + screen;

            return sp.getInt(key, 0);
        }
        return 0;
    }

}
