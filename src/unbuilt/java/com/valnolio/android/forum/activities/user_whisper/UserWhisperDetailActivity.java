/*
 * Hosts the detail screen for one user whisper. onCreate checks that each required view exists in
 * the inflated layout, reads the whisper id and comment flag from the launching intent, and builds
 * a one-tab pager whose page comes from createFragment using those two values. Typing in the
 * comment box drives updateSubmitButton, and notifyMessage inserts content such as emoji text at
 * the cursor. The activity and binding fields are shared state: onCreate sets them and onDestroy
 * clears binding, so the callbacks check them and return early before setup or after teardown.
 */
package com.valnolio.android.forum.activities.user_whisper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import com.valnolio.android.forum.databinding.UserWhisperDetailActivityBinding;
import androidx.room.r0_2;
import androidx.viewpager.widget.ViewPager;

import app.base3.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

import bytes.HashCombiner;

import callbacks.ActionCallback;

import app.listeners.ClickDispatcher;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import forum.event.ForumEvent;

import app.forum.helper.ViewFinder;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import tasks.ActivityRunnable;

import com.valnolio.android.forum.databinding.ToolbarBinding;
import com.valnolio.android.forum.tools.M01EventId;

import app.utils.CollectionUtils;

import app.listener.EditorTextWatcher;

import whisper.DetailClickListener;
import whisper.WhisperDetailFragment;

public final class UserWhisperDetailActivity extends BaseActivity
        implements FragmentFactory, ActionCallback {
    public static final int NONE = 0;

    /**
     * Set to this only after every view lookup succeeds in onCreate. While it is null,
     * notifyMessage, updateSubmitButton and onEvent return without acting.
     */
    public UserWhisperDetailActivity activity;
    public UserWhisperDetailActivityBinding binding;
    public ToolbarBinding toolbarBinding;
    public ActivityViewBinder toolbarHelper;
    public TabPagerAdapter adapter;
    /**
     * Read from the intent extra "whisper_id", which defaults to 0. onResume records the detail
     * address only when this is positive.
     */
    public long whisperId;
    public String title;
    public boolean isComment;

    @Override
    public final Fragment createFragment(String s) {
        if (TextUtils.isEmpty(s)) return null;
        Bundle bundle = new Bundle();
        bundle.putLong("whisper_id", whisperId);
        bundle.putBoolean("is_comment", isComment);
        Fragment fragment = new WhisperDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void notifyResult(int addingTo, Object whisper) {
        // do nothing
    }

    @Override
    public final void notifyMessage(String content, int insertTo, String open) {
        // Returns early before setup has finished or after onDestroy has dropped the binding. Null
        // or empty content becomes an empty string so the replace call always gets a valid length.
        if (activity == null || binding == null) return;

        if (TextUtils.isEmpty(content) || null == content)
            content = "";
        switch (insertTo) {
            case M01EventId.EMOJI:
                // replace the current selection of the comment box with the content
                if (binding != null) {
                    var comment = binding.comment;
                    // Both ends are clamped to 0 because EditText reports -1 when there is no
                    // cursor, which places the content at the start. min and max put the ends in
                    // order, so with start 7 and end 3 the range 3 to 7 is replaced.
                    var start = Math.max(comment.getSelectionStart(), 0);
                    var end = Math.max(comment.getSelectionEnd(), 0);
                    comment.getText().replace(Math.min(start, end), Math.max(start, end), content, 0, content.length());
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.user_whisper_detail_activity, null, false);
        // id always holds the view about to be looked up, so a null result leaves the message
        // naming the first missing view. For example, a layout without the emoji button leaves id
        // at R.id.emoji.
        int id = R.id.comment;
        EditText comment = (EditText) ViewFinder.findChildViewById(view, R.id.comment);
        if (comment != null) {
            id = R.id.container;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.container) != null) {
                id = R.id.emoji;
                ImageView emoji = (ImageView) ViewFinder.findChildViewById(view, R.id.emoji);
                if (emoji != null) {
                    id = R.id.pager;
                    ViewPager pager = (ViewPager) ViewFinder.findChildViewById(view, R.id.pager);
                    if (pager != null) {
                        id = R.id.submit;
                        TextView submit = (TextView) ViewFinder.findChildViewById(view, R.id.submit);
                        if (submit != null) {
                            id = R.id.toolbar;
                            View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar);
                            if (toolbarView != null) {
                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                binding = UserWhisperDetailActivityBinding.bind(root);
                                toolbarBinding = toolbar;
                                setMainLayout(root);

                                activity = this;
                                toolbarHelper = new ActivityViewBinder(activity);

                                // These extras are read before the adapter is created, because
                                // createFragment copies them into the page arguments.
                                whisperId = getIntent().getLongExtra("whisper_id", 0L);
                                isComment = getIntent().getBooleanExtra("is_comment", false);

                                title = activity == null ? null : activity.getString(R.string.home_menu_user_whisper_content);
                                ArrayList<String> titles = new ArrayList<>();
                                titles.add(title != null ? title : "");
                                adapter = new TabPagerAdapter(
                                        activity,
                                        this,
                                        getSupportFragmentManager(),
                                        titles);
                                toolbarHelper.setupTabs(binding.pager, adapter, null);
                                toolbarHelper.setupTitle(toolbarBinding.toolbarBackButton, toolbarBinding.toolbarTitle, title);

                                binding.pager.setCurrentItem(1);

                                binding.toolbar.toolbarImageButton.setVisibility(View.VISIBLE);
                                binding.toolbar.toolbarImageButton.setImageResource(R.drawable.icon_share_xml);
                                binding.toolbar.toolbarImageButton.setOnClickListener(new DetailClickListener(activity, 0));
                                binding.emoji.setOnClickListener(new DetailClickListener(activity, 1));
                                binding.comment.addTextChangedListener(new EditorTextWatcher(1, this));
                                // Called once so the submit button's colour and click handling
                                // match whatever text the box already holds before the first edit.
                                updateSubmitButton(String.valueOf(binding.comment.getText()));

                                initMenu(1000);
                                updateKeyboardMode();
                                return;
                            }
                        }
                    }
                }
            }
        }
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Trims the text and enables submit only if something remains. "  " trims to length 0, so the
     * button takes the theme's title colour and loses its listener. " hi " trims to "hi", length
     * 2, so it turns green and gets a ClickDispatcher.
     */
    public final void updateSubmitButton(String s) {
        if (activity == null || binding == null) return;
        if (StringsKt.trim(s).toString().length() > 0) {
            binding.submit.setTextColor(activity.getColor(R.color.new_green_color));
            binding.submit.setOnClickListener(new ClickDispatcher(7, this));
        } else {
            CollectionUtils.setTextColorFromAttr(activity, binding.submit, R.attr.titleTextColor);
            binding.submit.setOnClickListener(null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
        toolbarBinding = null;
    }

    @Subscribe
    public final void onEvent(ForumEvent event) {
        // Event bus handlers can run on the posting thread, so the work is posted to the UI
        // thread. Events that arrive before setup are skipped.
        if (activity == null || event == null) return;
        activity.runOnUiThread(new ActivityRunnable(22, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A positive whisper id stores the detail address. Otherwise the list address is stored
        // from r0_2.t(activity), but only when that value is positive. If neither holds, nothing
        // is recorded.
        if (whisperId > 0) {
            AppConfig.setLastUrl(activity, HashCombiner.buildUrl(whisperId, "m01://userwhisperdetail?id="));
        } else if (r0_2.t(activity) > 0) {
            AppConfig.setLastUrl(activity, HashCombiner.buildUrl(r0_2.t(activity), "m01://userwhisper?id="));
        }
    }

    @Override
    public final void onPause() {
        // Runs before super.onPause, and only while the binding still exists.
        if (binding != null) f_2.I(activity, binding.comment);
        super.onPause();
    }

    public final void updateKeyboardMode() {
        // Without the comment flag, or with no binding, the keyboard stays hidden. With the flag,
        // the comment box takes focus, the keyboard is requested, and the window is set to show
        // input and resize around it.
        if (!isComment) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            return;
        }
        if (binding != null) {
            binding.comment.requestFocus();
            Object systemService = getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager imm = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (imm != null) {
                imm.showSoftInput(binding.comment, InputMethodManager.SHOW_IMPLICIT);
            }
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }
}
