/*
 * Shows the centred, untitled topic menu for TopicDetailActivity. onCreate reads the topic bean
 * and a BonusState from the arguments. onCreateView inflates the menu, binds six text items and
 * wires each to a MoreActionListener code; the owner-only and bonus toggles appear only when that
 * state allows. openOwnerOnly and openTopicHistory reopen the topic at page 1 with a filter, and
 * dismissDialog is the close path the listeners use. topicActivity is never set in this class, so
 * codes 1 to 3 do nothing unless it is assigned from outside.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.categorycache.ScreenTracker;
import app.core.AppController;
import app.forum.helper.ViewFinder;
import bonus.BonusState;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.TopicDetailBean;

public class MoreDialogFragment extends DialogFragment {

    public FragmentActivity activity;
    public Dialog dialog;
    public TopicDetailBean topicDetail = null;
    /**
     * Supplies idA, the user id for the owner-only filter, and flagA, which gates the bonus toggle
     * and openTopicHistory.
     */
    public BonusState event = null;
    public TopicDetailActivity topicActivity = null;
    public AppController binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            topicDetail = arguments.getParcelable("detail");
            event = arguments.getParcelable("event");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.content_more_dialog_fragment, container, false);

        // resId tracks the view being looked up so a missing one can be reported.
        int resId = R.id.bonus;
        // Each required view is looked up in turn, and resId is advanced before each lookup. At
        // the first missing view, the fall-through at the end reports that id's resource name.
        TextView bonusView = (TextView) ViewFinder.findDescendantById(rootView, R.id.bonus);
        if (bonusView != null) {
            resId = R.id.owner;
            TextView ownerView = (TextView) ViewFinder.findDescendantById(rootView, R.id.owner);
            if (ownerView != null) {
                resId = R.id.save_offline;
                TextView saveOfflineView = (TextView) ViewFinder.findDescendantById(rootView, R.id.save_offline);
                if (saveOfflineView != null) {
                    resId = R.id.scroll_to_pb;
                    TextView scrollToPbView = (TextView) ViewFinder.findDescendantById(rootView, R.id.scroll_to_pb);
                    if (scrollToPbView != null) {
                        resId = R.id.search;
                        TextView searchView = (TextView) ViewFinder.findDescendantById(rootView, R.id.search);
                        if (searchView != null) {
                            resId = R.id.share;
                            TextView shareView = (TextView) ViewFinder.findDescendantById(rootView, R.id.share);
                            if (shareView != null) {
                                // Items are reached through the binding: seventh gets code 0
                                // (share), sixth 1 (search), fourth 2 (offline), fifth 3 (scroll),
                                // third the owner toggle and second the bonus toggle.
                                binding = new AppController((LinearLayout) rootView, bonusView, ownerView, saveOfflineView, scrollToPbView, searchView, shareView, 8);
                                this.activity = getActivity();
                                ((TextView) binding.seventh).setOnClickListener(new MoreActionListener(this, 0));
                                ((TextView) binding.sixth).setOnClickListener(new MoreActionListener(this, 1));
                                ((TextView) binding.fourth).setOnClickListener(new MoreActionListener(this, 2));
                                ((TextView) binding.fifth).setOnClickListener(new MoreActionListener(this, 3));
                                // When onlyShowUser is positive and equal to event.idA, the owner
                                // item offers cancel and uses code 4. Otherwise, including
                                // onlyShowUser 0, it offers the filter with code 5. Without both
                                // bean and event the item is hidden.
                                if (this.topicDetail != null && this.event != null) {
                                    long onlyShowUser = this.topicDetail.getOnlyShowUser();
                                    long targetUser = this.event.idA;
                                    if (onlyShowUser > 0 && onlyShowUser == targetUser) {
                                        Mobile01UiTools.setText((TextView) binding.third, R.string.label_only_owner_cancel);
                                        ((TextView) binding.third).setOnClickListener(new MoreActionListener(this, 4));
                                    } else {
                                        Mobile01UiTools.setText((TextView) binding.third, R.string.label_only_owner);
                                        ((TextView) binding.third).setOnClickListener(new MoreActionListener(this, 5));
                                    }
                                    ((TextView) binding.third).setVisibility(View.VISIBLE);
                                } else {
                                    ((TextView) binding.third).setVisibility(View.GONE);
                                }

                                // The bonus item needs event.flagA. A getAll() of 1 gets the
                                // cancel label and code 6, which reloads with all=0; any other
                                // value gets label_only_bonus and code 7, which reloads with
                                // all=1.
                                if (this.topicDetail != null && this.event != null && this.event.flagA) {
                                    if (this.topicDetail.getAll() == 1) {
                                        Mobile01UiTools.setText((TextView) binding.second, R.string.label_only_bonus_cancel);
                                        ((TextView) binding.second).setOnClickListener(new MoreActionListener(this, 6));
                                    } else {
                                        Mobile01UiTools.setText((TextView) binding.second, R.string.label_only_bonus);
                                        ((TextView) binding.second).setOnClickListener(new MoreActionListener(this, 7));
                                    }
                                    ((TextView) binding.second).setVisibility(View.VISIBLE);
                                } else {
                                    ((TextView) binding.second).setVisibility(View.GONE);
                                }
                                return (LinearLayout) binding.first;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the missing id, and the method then
        // returns null.
        ho1.B("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(resId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the view, so listeners created later cannot reach
        // destroyed views through it.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(activity, 2, "/dialog/more", null);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Keeps the created dialog so dismissDialog can close it; onStart refreshes this reference
        // from getDialog.
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return this.dialog;
    }

    public final void openTopicHistory(boolean includeAll) {
        // A history reload needs activity, bean and an event with flagA set. Without them nothing
        // happens and the menu stays open.
        if (this.activity == null || this.topicDetail == null || this.event == null || !this.event.flagA) {
            return;
        }
        Intent intent = new Intent(this.activity, TopicDetailActivity.class);
        intent.putExtra("pass_load_history", true);
        intent.putExtra("fid", this.topicDetail.getFid());
        intent.putExtra("tid", this.topicDetail.getTid());
        intent.putExtra("page", 1);
        // includeAll true sends all=1 and false sends 0; the page always restarts at 1.
        intent.putExtra("all", includeAll ? 1 : 0);
        this.activity.startActivity(intent);
        this.dismissDialog();
    }

    public final void dismissDialog() {
        try {
            // Does nothing before activity and dialog are set; a failure while dismissing is
            // printed instead of thrown.
            if (this.activity != null && this.dialog != null) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openOwnerOnly(boolean showOwnerOnly) {
        // Unlike openTopicHistory, this path does not require event.flagA.
        if (this.activity == null || this.topicDetail == null || this.event == null) {
            return;
        }
        Intent intent = new Intent(this.activity, TopicDetailActivity.class);
        intent.putExtra("pass_load_history", true);
        intent.putExtra("fid", this.topicDetail.getFid());
        intent.putExtra("tid", this.topicDetail.getTid());
        intent.putExtra("page", 1);
        // Only entering owner-only mode passes only_show_user with event.idA; leaving it omits the
        // extra entirely.
        if (showOwnerOnly) {
            intent.putExtra("only_show_user", this.event.idA);
        }
        this.activity.startActivity(intent);
        this.dismissDialog();
    }

    @Override
    public final void onStart() {
        super.onStart();

        this.dialog = getDialog();
        Dialog dialog = this.dialog;
        Window window = dialog != null ? dialog.getWindow() : null;

        if (this.dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            // A transparent window background leaves only the layout's own background visible,
            // centred on screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
