/*
 * Shows a dialog for rating a market order as positive, neutral or negative and writing a review
 * text, then posts the review to the market API. The order arrives through the fragment arguments.
 * onCreateDialog inflates the day or night layout and fills it from any existing review, and the
 * rank and quick-text buttons all route through initById. Confirming sends a new review, or an
 * update when a review exists and the order is under 90 days old. On success the adapter given by
 * setAdapter reloads its list from page 1 and the dialog closes.
 */
package com.valnolio.android.forum.market.orders.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.market.orders.adapter.OrdersAdapter;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.HashMap;

public class RankDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set by the caller through setAdapter; while it is null, post replies are ignored, with no
     * toast and no reload.
     */
    private OrdersAdapter adapter = null;

    private MarketOrder marketOrder = null;

    /**
     * Assigned in onCreateDialog; the click handlers, onResume and onPause read it.
     */
    private Activity ac;

    /**
     * Review value to send, one of positive, neutral or negative; it stays null until a rank is
     * chosen by the user or taken from an existing review.
     */
    private String rank = null;

    TextView rank1;
    TextView rank2;
    TextView rank3;
    EditText editor;

    TextView fast1;
    TextView fast2;
    TextView fast3;
    TextView fast4;
    TextView fast5;

    /**
     * Resolved in onCreateDialog; the unselected colour follows night mode, while the selected one
     * is the green colour in both modes.
     */
    private int rankTextColor = 0;
    private int rankSelectedTextColor = 0;

    /**
     * The order travels as a Parcelable argument under the key order, which onCreate reads back.
     */
    public static RankDialogFragment newInstance(MarketOrder marketOrder) {
        Bundle args = new Bundle();
        args.putParcelable("order", marketOrder);

        RankDialogFragment fragment = new RankDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            marketOrder = bundle.getParcelable("order");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/rank", params);
    }

    @Override
    public void onPause() {
        (new Handler()).postDelayed(() -> {
            BasicTools.hideKeyboard(ac);
        }, 50);
        super.onPause();
    }

    private class OnConfirm implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            if (ac == null || marketOrder == null) {
                return;
            }

            String desc = editor.getText().toString();
            // Both a rank and a non-empty text are required; otherwise a toast asks for them and
            // nothing is sent.
            if (TextUtils.isEmpty(rank) || TextUtils.isEmpty(desc)) {
                Toast.makeText(ac, "請選擇評分及輸入評價。", Toast.LENGTH_LONG).show();
                return;
            }

            String review = marketOrder.getReview();
            String reviewDesc = marketOrder.getReviewDesc();
            MarketPostAPIV6 api = new MarketPostAPIV6(ac);
            // An order with neither a review value nor review text gets a new review; otherwise
            // the existing review is updated.
            if (TextUtils.isEmpty(review) && TextUtils.isEmpty(reviewDesc)) {
                api.postReviewsReview(marketOrder.getId(), rank, desc, new PostUI());
            } else {
                // Update window: the current time in seconds minus getOrderTime, compared against
                // 60 × 60 × 24 × 90 = 7,776,000 seconds. An order 100 days old gives 8,640,000,
                // which is not below the limit, so the toast says the review cannot be changed.
                long now = System.currentTimeMillis() / 1000;
                long orderTime = marketOrder.getOrderTime();
                long seconds = 60 * 60 * 24 * 90;
                if (now - orderTime < seconds) {
                    api.postReviewsUpdate(marketOrder.getId(), rank, desc, new PostUI());
                } else {
                    Toast.makeText(ac, "此訂單無法修改評價。", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private class PostUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean bean) {
            if (ac != null && adapter != null) {
                // On code 200 the adapter reloads from page 1 so the list shows the new review,
                // and dismissAllowingStateLoss closes the dialog even if the state has already
                // been saved.
                if (RetrofitToolsV6.getCheckCode(bean) == 200) {
                    Toast.makeText(ac, R.string.label_done, Toast.LENGTH_LONG).show();
                    adapter.getList(true);
                    dismissAllowingStateLoss();
                } else {
                    // Falls back to the generic load-failed text when the reply carries no error
                    // message.
                    String message = RetrofitToolsV6.getErrorMessage(bean);
                    message = TextUtils.isEmpty(message) ? ac.getString(R.string.message_load_failed) : message;
                    Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view;
        // Night mode picks the black layout, otherwise the light one; both must supply every view
        // id looked up below.
        if (KeepParamTools.isNight(getActivity())) {
            view = inflater.inflate(R.layout.black_market_my_reviews_editor_fragment, null);
        } else {
            view = inflater.inflate(R.layout.light_market_my_reviews_editor_fragment, null);
        }
        rank1 = view.findViewById(R.id.rank1);
        rank2 = view.findViewById(R.id.rank2);
        rank3 = view.findViewById(R.id.rank3);
        editor = view.findViewById(R.id.editor);
        fast1 = view.findViewById(R.id.fast1);
        fast2 = view.findViewById(R.id.fast2);
        fast3 = view.findViewById(R.id.fast3);
        fast4 = view.findViewById(R.id.fast4);
        fast5 = view.findViewById(R.id.fast5);
        // ac must be set before the colour lookups and initView, which returns early without it.
        ac = getActivity();
        rankTextColor = KeepParamTools.isNight(ac)
                ? ContextCompat.getColor(ac, R.color.mockup_black_font_title)
                : ContextCompat.getColor(ac, R.color.mockup_light_font_title);
        rankSelectedTextColor = ContextCompat.getColor(ac, R.color.new_green_color);
        initView();
        // The positive button runs OnConfirm; the negative one has no listener and only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.market_title_order_review, new OnConfirm())
                .setNegativeButton(R.string.message_cancel, null);
        builder.setView(view);
        return builder.create();
    }

    public void setAdapter(OrdersAdapter adapter) {
        this.adapter = adapter;
    }

    private void initView() {
        // Without an order no listeners are wired, so the buttons do nothing.
        if (ac == null || marketOrder == null) {
            return;
        }
        fast1.setOnClickListener(this);
        fast2.setOnClickListener(this);
        fast3.setOnClickListener(this);
        fast4.setOnClickListener(this);
        fast5.setOnClickListener(this);

        rank1.setOnClickListener(this);
        rank2.setOnClickListener(this);
        rank3.setOnClickListener(this);

        // Prefills the editor with the existing review text and highlights the existing rank,
        // which also sets rank, so an existing review can be resubmitted without reselecting; an
        // unknown review value leaves nothing selected.
        String desc = marketOrder.getReviewDesc();
        if (!TextUtils.isEmpty(desc)) {
            editor.setText(desc);
        }

        String review = marketOrder.getReview();
        if (!TextUtils.isEmpty(review)) {
            switch (review) {
                case "positive":
                    initById(R.id.rank1);
                    break;
                case "negative":
                    initById(R.id.rank3);
                    break;
                case "neutral":
                    initById(R.id.rank2);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (ac == null || v == null) {
            return;
        }
        initById(v.getId());
    }

    /**
     * Quick-text ids replace the editor contents with that button's text. Rank ids set rank and
     * colour only the chosen rank, leaving the other two in the plain colour. Any other id does
     * nothing.
     */
    private void initById(int id) {
        if (id == R.id.fast1) {
            editor.setText(fast1.getText());
        } else if (id == R.id.fast2) {
            editor.setText(fast2.getText());
        } else if (id == R.id.fast3) {
            editor.setText(fast3.getText());
        } else if (id == R.id.fast4) {
            editor.setText(fast4.getText());
        } else if (id == R.id.fast5) {
            editor.setText(fast5.getText());
        } else if (id == R.id.rank1) {
            rank = "positive";
            rank1.setTextColor(rankSelectedTextColor);
            rank2.setTextColor(rankTextColor);
            rank3.setTextColor(rankTextColor);
        } else if (id == R.id.rank2) {
            rank = "neutral";
            rank1.setTextColor(rankTextColor);
            rank2.setTextColor(rankSelectedTextColor);
            rank3.setTextColor(rankTextColor);
        } else if (id == R.id.rank3) {
            rank = "negative";
            rank1.setTextColor(rankTextColor);
            rank2.setTextColor(rankTextColor);
            rank3.setTextColor(rankSelectedTextColor);
        }
    }
}
