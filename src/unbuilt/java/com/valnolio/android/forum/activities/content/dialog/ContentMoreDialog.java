/*
 * Shows a centered "more" menu for a topic, with entries to share it, scroll, filter to one user's
 * posts and filter to bonus content. A TopicDetailBean and a BonusEvent arrive as arguments. init
 * wires share and scroll, then initOwner and initBonus decide from those two objects whether each
 * filter entry shows and which label it gets. The filter entries reopen TopicDetailActivity at
 * page 1 with fid, tid and a filter extra, while scroll calls back through the
 * TopicDetailInterface given via setInterface. Each completed action ends with doDismiss, which
 * closes the stored Dialog only while ac is set.
 */
package com.valnolio.android.forum.activities.content.dialog;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.content.event.BonusEvent;
import com.valnolio.android.forum.activities.content.interfaces.TopicDetailInterface;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ContentMoreDialogFragmentBinding;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class ContentMoreDialog extends DialogFragment {

    private Activity ac = null;
    /**
     * Holds the Dialog made in onCreateDialog, refreshed in onStart; doDismiss closes this
     * instance.
     */
    private Dialog dialog;
    private ContentMoreDialogFragmentBinding binding = null;

    private TopicDetailBean detailBean = null;
    private BonusEvent bonusEvent = null;
    /**
     * Stays null unless setInterface is called, and then the scroll entry does nothing.
     */
    private TopicDetailInterface topicDetailIF = null;

    public static ContentMoreDialog newInstance(TopicDetailBean detailBean, BonusEvent bonusEvent) {
        Bundle args = new Bundle();
        args.putParcelable("detail", detailBean);
        args.putParcelable("event", bonusEvent);
        ContentMoreDialog fragment = new ContentMoreDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            detailBean = args.getParcelable("detail");
            bonusEvent = args.getParcelable("event");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated against the container for layout parameters but not attached; the framework
        // attaches the returned root.
        binding = ContentMoreDialogFragmentBinding.inflate(inflater, container, false);

        // Set before init, so the click handlers it wires find ac non-null.
        ac = getActivity();

        init();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases its views; init runs only from onCreateView, where the
        // binding is always fresh.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac, "/dialog/more", null);
    }

    private void init() {
        binding.share.setOnClickListener(v -> share());
        binding.scrollToPb.setOnClickListener(v -> scrollToPB());
        initOwner();
        initBonus();
    }

    private void initOwner() {
        // If either object is missing, the owner entry is hidden and no click handler is attached.
        if (detailBean == null || bonusEvent == null) {
            binding.owner.setVisibility(View.GONE);
            return;
        }

        long onlyShowUser = detailBean.getOnlyShowUser();
        long uid = bonusEvent.getUid();

        // Works as a toggle. If onlyShowUser is 42 and the event's uid is 42, the filter is
        // already on, so the entry offers to cancel it and reopens without it. A value of 0, or
        // another user's id, offers to turn it on for the uid.
        if (onlyShowUser > 0 && onlyShowUser == uid) {
            Mobile01UiTools.setText(binding.owner, R.string.label_only_owner_cancel);
            binding.owner.setOnClickListener(v -> owner(false));
        } else {
            Mobile01UiTools.setText(binding.owner, R.string.label_only_owner);
            binding.owner.setOnClickListener(v -> owner(true));
        }
        binding.owner.setVisibility(View.VISIBLE);
    }

    private void initBonus() {
        // The bonus entry shows only when both objects exist and the event reports isExtra.
        if (detailBean == null || bonusEvent == null || !bonusEvent.isExtra()) {
            binding.bonus.setVisibility(View.GONE);
            return;
        }

        int all = detailBean.getAll();

        // all equal to 1 counts as the bonus filter being on, and the click reopens with all set
        // to 0; any other value, such as 0, offers to reopen with all set to 1.
        if (all == 1) {
            Mobile01UiTools.setText(binding.bonus, R.string.label_only_bonus_cancel);
            binding.bonus.setOnClickListener(v -> bonus(false));
        } else {
            Mobile01UiTools.setText(binding.bonus, R.string.label_only_bonus);
            binding.bonus.setOnClickListener(v -> bonus(true));
        }
        binding.bonus.setVisibility(View.VISIBLE);
    }

    private void scrollToPB() {
        if (ac == null || topicDetailIF == null) {
            return;
        }

        topicDetailIF.scrollToPB();
        doDismiss();
    }

    private void share() {
        if (ac == null || detailBean == null) {
            return;
        }

        // The shared text is a topic link built only from the bean's fid and tid.
        String message = "https://www.forum-site.example/topicdetail.php?f=" + detailBean.getFid() + "&t=" + detailBean.getTid();
        String description = ac.getString(R.string.share_description);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, ac.getString(R.string.label_share));
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser asks the user to pick a target app each time, with the share description as
        // its title.
        ac.startActivity(Intent.createChooser(intent, description));
        doDismiss();
    }

    private void owner(boolean onlyOwner) {
        if (ac == null || detailBean == null || bonusEvent == null) {
            return;
        }

        Intent intent = new Intent(ac, TopicDetailActivity.class);
        // Each reopen starts from page 1 of the same fid and tid.
        intent.putExtra("pass_load_history", true);
        intent.putExtra("fid", detailBean.getFid());
        intent.putExtra("tid", detailBean.getTid());
        intent.putExtra("page", 1);

        // When turning the filter off, only_show_user is left out entirely rather than set to 0.
        if (onlyOwner) {
            intent.putExtra("only_show_user", bonusEvent.getUid());
        }

        ac.startActivity(intent);

        doDismiss();
    }

    private void bonus(boolean bonus) {
        // isExtra is checked again here, matching the condition that made the entry visible.
        if (ac == null || detailBean == null || bonusEvent == null || !bonusEvent.isExtra()) {
            return;
        }

        Intent intent = new Intent(ac, TopicDetailActivity.class);
        intent.putExtra("pass_load_history", true);
        intent.putExtra("fid", detailBean.getFid());
        intent.putExtra("tid", detailBean.getTid());
        intent.putExtra("page", 1);
        // Turns the boolean into the 1/0 form that initBonus reads back from getAll.
        intent.putExtra("all", bonus ? 1 : 0);
        ac.startActivity(intent);

        doDismiss();
    }

    public void doDismiss() {
        // Does nothing before onCreateView has set ac; errors raised while dismissing are printed,
        // not thrown.
        if (ac == null) {
            return;
        }

        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has to be called before scroll is pressed for that entry to have any effect.
     */
    public void setInterface(TopicDetailInterface topicDetailIF) {
        this.topicDetailIF = topicDetailIF;
    }

}
