/*
 * Applies LiveData updates to a HomeActivity, with the type fixed at construction choosing what an
 * emission means. Type 0 replaces the category list and refreshes the pager. Type 1 compares a
 * required version number with the installed versionCode and may show a blocking update dialog.
 * Type 2 opens the popup named by a DialogType. Any other type stores an unread count and
 * refreshes the badge.
 */
package forum.home;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.tools.AppConfig;

import androidx.appcompat.app.AlertDialog;
import app.dialog4.LocationDialogFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import forum.home.CategoryPagerAdapter;
import viewmodel.DialogType;
import score.vote.VipDialog;

import java.util.ArrayList;
import java.util.List;

public final class HomeDataObserver implements Observer {
    public final int type;

    public final HomeActivity activity;

    public HomeDataObserver(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list;
        int i = this.type;
        int unreadCount = 0;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                list = (List) obj;
                // An existing list is cleared in place, otherwise a new one is created. Either way
                // CategoryPagerAdapter sees the new contents, because it reads
                // homeActivity.categories on every call.
                ArrayList arrayList = homeActivity.categories;
                if (arrayList == null) {
                    homeActivity.categories = new ArrayList();
                } else {
                    arrayList.clear();
                }
                // A null or empty emission leaves the list empty, so the pager shows no pages.
                if (!(list == null || list.isEmpty())) {
                    homeActivity.categories.addAll(list);
                }
                CategoryPagerAdapter pagerAdapter = homeActivity.pagerAdapter;
                if (pagerAdapter != null && homeActivity.viewPager != null) {
                    // The pager is notified before a page is selected, so the target page exists
                    // when setCurrentItem runs.
                    pagerAdapter.notifyDataSetChanged();
                    int defaultTab = homeActivity.defaultTab;
                    // When not arriving from the welcome screen, only a defaultTab above 0 moves
                    // the pager; 0 or less leaves the current page as it is.
                    if (!homeActivity.fromWelcome) {
                        if (defaultTab > 0) {
                            homeActivity.viewPager.setCurrentItem(defaultTab);
                        }
                    } else {
                        HomeActivity activity2 = homeActivity.activity;
                        // AppConfig is initialized lazily before startupScreen is read.
                        if (!AppConfig.initialized) {
                            AppConfig.init(activity2);
                        }
                        // startupScreen 1 selects page 0, 2 selects page 4 and 3 selects page 1;
                        // any other value falls back to the defaultTab rule. For example, 2 opens
                        // the fifth page.
                        int i2 = AppConfig.startupScreen;
                        if (i2 != 1) {
                            if (i2 != 2) {
                                if (i2 != 3) {
                                    if (defaultTab > 0) {
                                        homeActivity.viewPager.setCurrentItem(defaultTab);
                                    }
                                } else {
                                    homeActivity.viewPager.setCurrentItem(1);
                                }
                            } else {
                                homeActivity.viewPager.setCurrentItem(4);
                            }
                        } else {
                            homeActivity.viewPager.setCurrentItem(0);
                        }
                    }
                }
                return;
            case 1:
                Long l = (Long) obj;
                Context context = homeActivity.activity;
                if (context != null) {
                    long j = 0;
                    try {
                        // If the package lookup fails, j stays 0 and the version check below is
                        // skipped.
                        j = context.getPackageManager().getPackageInfo(homeActivity.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Both versions must be positive and the required one newer: l=120 with j=118
                    // shows the dialog, while l=0 never does. The dialog cannot be cancelled, so
                    // the user must pick a button handled by UpdateDialogListener.
                    if (l > 0 && j > 0 && l > j) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(homeActivity.activity);
                        alertDialogBuilder.setTitle(R.string.check_mini_version_title);
                        alertDialogBuilder.setMessage(R.string.check_mini_version_description);
                        alertDialogBuilder.setNegativeButton(R.string.check_mini_version_cancel, new UpdateDialogListener(homeActivity, 0));
                        alertDialogBuilder.setPositiveButton(R.string.check_mini_version_done, new UpdateDialogListener(homeActivity, 1));
                        Dialog dialog = alertDialogBuilder.create();
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }
                return;
            case 2:
                DialogType popupEvent = (DialogType) obj;
                int i3 = HomeActivity.DEFAULT_UNUSED_CODE;
                // Ordinal 1 shows the location dialog, 2 stores a flag and requests notification
                // permission, and 3 shows the VIP dialog and stores a flag; ordinal 0 and others
                // do nothing. Each failure is only printed.
                int ordinal = popupEvent.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            try {
                                VipDialog vipDialog = new VipDialog();
                                vipDialog.c0(new Bundle());
                                Mobile01UiTools.showDialogFragment(homeActivity.activity, vipDialog, "VipDialogFragment");
                                com.bumptech.glide.f_2.b0(homeActivity.activity, "SHOW_VIP_DIALOG_20220524", true);
                            } catch (Exception re) {
                                re.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            com.bumptech.glide.f_2.b0(homeActivity.activity, "is_notification_permission_requested", true);
                            homeActivity.permissionRequester.requestPermission();
                        } catch (Exception re) {
                            re.printStackTrace();
                        }
                    }
                } else {
                    try {
                        LocationDialogFragment locationDialogFragment = new LocationDialogFragment();
                        Bundle bundle2 = new Bundle();
                        locationDialogFragment.setArguments(bundle2);
                        Mobile01UiTools.showDialogFragment(homeActivity.activity, locationDialogFragment, "LocationDialog");
                    } catch (Exception re2) {
                        re2.printStackTrace();
                    }
                }
                return;
            default:
                // A null count is treated as 0 before the badge is refreshed.
                Integer num = (Integer) obj;
                if (num != null) {
                    int i5 = HomeActivity.DEFAULT_UNUSED_CODE;
                    unreadCount = num;
                }
                homeActivity.lastUnreadCount = unreadCount;
                homeActivity.updateBadgeCount();
                return;
        }
    }
}
