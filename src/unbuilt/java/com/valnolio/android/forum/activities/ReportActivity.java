/*
 * Runs a report flow for a forum post, with two steps. On creation it checks the sign-in state,
 * then requests the server's list of report reasons through ForumPostAPIV6, and shows them in a
 * RecyclerView. Tapping a reason sets the shared fields step, problem, inappropriate and
 * suggestedId. It may then show a sub-list of inappropriate-content items, open a category picker
 * whose answer comes back through onEvent, or go straight to the message step. The button submits
 * those fields with the typed message, and back or home returns to the first list and resets the
 * choices.
 */
package com.valnolio.android.forum.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.menu.MenuDialogFragment;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ReportItem;
import com.valnolio.android.forum.bean.ReportListRes;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 新增回報內容(使用Retrofit v6)
 * 主要流程介紹：
 * 取回報清單，再提交回報
 */
public class ReportActivity extends Mobile01Activity {

    /**
     * Holds this activity; the callbacks check it for null before touching views or showing
     * toasts.
     */
    private Activity ac;
    private ForumPostAPIV6 api;

    private String pid = null;      // 回文編號
    private String fid = null;      // 看板編號
    private String tid = null;      // 文章編號
    private int page = 1;           // 第幾頁看板

    private Adapter adapter;

    private RecyclerView recycler;  // RecyclerView

    /**
     * reports keeps the server's reason list so stepFirst can restore it, list is what the adapter
     * displays, and inAppropriates holds the fixed second-level choices shown for problem 3.
     */
    private ArrayList<ReportItem> reports = null;
    private ArrayList<ReportItem> list = null;
    private ArrayList<ReportItem> inAppropriates = null;

    private Toolbar toolbar;        // 上方工具列

    // 回報的步驟
    private int step = 1;
    // 回報文章的類型。-1 = 未指定。
    private int problem = -1;
    // 不合適的回報文章的項目。-1 = 未指定。
    private int inappropriate = -1;
    // 建議看板。null = 未指定。
    private String suggestedId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The night-mode flag picks the screen layout here, and onCreateViewHolder picks item
        // layouts by the same rule.
        if (KeepParamTools.isNight(this)) {
            setMainLayout(R.layout.black_report_layout);
        } else {
            setMainLayout(R.layout.light_report_layout);
        }

        this.ac = this;
        this.api = new ForumPostAPIV6(this.ac);

        // These extras are sent with the list request and the report; page falls back to 1 when
        // absent.
        pid = this.getIntent().getStringExtra("pid");
        fid = this.getIntent().getStringExtra("fid");
        tid = this.getIntent().getStringExtra("tid");
        page = this.getIntent().getIntExtra("page", 1);

        // Created before the sign-in check, so the adapter's count and later addAll calls have a
        // list to work on.
        this.list = new ArrayList<>();

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.report_topic);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Mobile01UiTools.initMenuIcon(this.ac, toolbar, "return");

        // Tapping submits only when a reason has been chosen; report() ignores the tap while
        // problem is still -1.
        this.findViewById(R.id.button).setOnClickListener(view -> {
            report();
        });

        // Both a signed-in account and a non-empty token are needed before the list request is
        // made.
        if (AccountTools.isLogin(this.ac) && !TextUtils.isEmpty(AccountTools.getToken(this.ac))) {
            this.recycler = this.findViewById(R.id.recycler);
            M01LinearLayoutManager layoutManager = new M01LinearLayoutManager(this.ac);
            this.recycler.setLayoutManager(layoutManager);
            this.adapter = new Adapter();
            this.recycler.setAdapter(this.adapter);

            // Ids of 1000 and above mark inappropriate-content items; the click handler subtracts
            // 1000, so 1004 becomes inappropriate = 4 with problem = 3.
            inAppropriates = new ArrayList<>();
            inAppropriates.add(new ReportItem(1004, "涉及政府法令、攻擊、侮辱、非理性行為"));
            inAppropriates.add(new ReportItem(1003, "違規團購或問卷調查、商品廣告或買賣"));
            inAppropriates.add(new ReportItem(1002, "散佈盜版資訊、自刪文章"));
            inAppropriates.add(new ReportItem(1001, "提供個人聯絡資訊、文不對題、名稱選字不正確"));
            inAppropriates.add(new ReportItem(1000, "上述事項以外的情況"));

            // The progress dialog opened here is closed in onComplete or onError of the list request.
            controlProgress(true);
            this.api.postPostReportList(this.fid, this.tid, this.pid,
                    new PostReportList());
        } else {
            // Without a usable sign-in, the original extras and this class name are handed to the
            // sign-in screen, and this screen closes.
            Intent intent = new Intent(this.ac, SignInActivity.class);
            intent.putExtra("REQUEST_BUNDLE", this.getIntent().getExtras());
            intent.putExtra("REQUEST", ReportActivity.class.getName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ForumGA.SendScreenName(this.ac);
    }

    @Subscribe
    public void onEvent(EditorEvent event) {
        // A category chosen in the picker sets problem 1 with the picked board as suggestedId,
        // clears inappropriate and moves to the message step.
        if (this.ac != null && event != null) {
            boolean isSelected = event.isCateSelected();
            if (isSelected) {
                if (event.getType() == M01EventId.CATES) {
                    this.problem = 1;
                    this.inappropriate = -1;
                    this.suggestedId = event.getFid();
                    stepLast();
                }
            }
        }
    }

    /**
     * Resets step and every choice to unselected, hides the message box and button, and shows the
     * reason list again.
     */
    private void stepFirst() {
        this.step = 1;
        this.problem = -1;
        this.inappropriate = -1;

        this.suggestedId = null;
        final TextView description = this.ac.findViewById(R.id.description);
        description.setText("你為什麼回報這篇文章?");
        this.findViewById(R.id.message).setVisibility(View.GONE);
        this.findViewById(R.id.button).setVisibility(View.GONE);
        this.findViewById(R.id.recycler).setVisibility(View.VISIBLE);
        list.clear();
        // Refills the displayed list from the server's reasons, undoing any swap to the
        // inappropriate-content items.
        list.addAll(reports);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Only changes what is visible; step is set by the caller, which is 2 from the click handler.
     */
    private void stepLast() {
        final TextView description = this.ac.findViewById(R.id.description);
        description.setText("留言給 Mobile01");
        this.findViewById(R.id.message).setVisibility(View.VISIBLE);
        this.findViewById(R.id.button).setVisibility(View.VISIBLE);
        this.findViewById(R.id.recycler).setVisibility(View.GONE);
    }

    /**
     * open shows a new progress dialog, and close dismisses and clears it. Exceptions from either
     * are printed and swallowed so a failed dialog call does not break the flow.
     */
    private void controlProgress(boolean open) {
        try {
            if (open) {
                final String title = getString(R.string.label_settings);
                final String message = getString(R.string.string_refreshing);

                this.dialog = ProgressDialog.show(this.ac, title, message);

                this.dialog.show();
            } else {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                    this.dialog = null;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes back one step when past the first list, otherwise it closes the screen.
            if (step > 1) {
                this.stepFirst();
            } else {
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen stays open and goes back to the
        // first list.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (step > 1) {
                this.stepFirst();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        BasicTools.hideKeyboard(this.ac);
        super.onDestroy();
    }

    /**
     * Handles the reason-list response. The progress dialog opened in onCreate is closed by
     * onComplete on success and by onError on failure.
     */
    private class PostReportList extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean result) {
            super.onNext(result);
            if (ac != null) {
                int code = RetrofitToolsV6.getCheckCode(result);
                if (code == 200 && result instanceof ReportListRes) {
                    // v6 的格式
                    ReportListRes res = (ReportListRes) result;
                    if (res.getResponse() != null && res.getResponse().getList() != null) {
                        // The items are appended to list rather than replacing it, and also kept
                        // in reports for stepFirst.
                        reports = res.getResponse().getList().getItems();

                        list.addAll(reports);
                    }

                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else {
                    // 取回報資料存取失敗。
                    String message = RetrofitToolsV6.getErrorMessage(result);

                    if (TextUtils.isEmpty(message)) {
                        message = "回報資料存取失敗";
                    }

                    Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            controlProgress(false);
            // 取回報資料存取時發生錯誤，請稍後在試。
            if (ac == null) return;

            Toast.makeText(ac, "回報資料存取時發生錯誤，請稍後在試。"+e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onComplete() {
            super.onComplete();

            controlProgress(false);
        }
    }

    /**
     * Handles the submit response; no progress dialog is shown for this request.
     */
    private class PostReport extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean result) {
            // Only a 200 response closes the screen with a success toast; otherwise the error is shown.
            if (ac == null) return;

            if (RetrofitToolsV6.getCheckCode(result) != 200) {
                String message = RetrofitToolsV6.getErrorMessage(result);

                if (TextUtils.isEmpty(message)) {
                    message = "回報失敗";
                }

                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
                return;
            }

            Toast.makeText(ac, "回報完成", Toast.LENGTH_LONG).show();

            // Closing the activity after success ends the flow; a failure leaves the screen open
            // so the user can try again.
            ReportActivity.this.ac.finish();
        }
    }

    /**
     * Reads the typed message and sends it with the current choice; nothing is sent while problem
     * is negative.
     */
    public void report() {

        String message = ((EditText)findViewById(R.id.message)).getText().toString();

        if (this.problem >= 0) {
            PostReport report = new PostReport();
            // Unless set by the flow, suggestedId stays null and inappropriate stays -1. For
            // example, the third inappropriate item sends problem 3 and inappropriate 2.
            this.api.postPostReport(fid, pid, problem, suggestedId, inappropriate, message, page, report);
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private class M01ListViewHolder extends RecyclerView.ViewHolder {
            public TextView title;

            public M01ListViewHolder(View itemView) {
                super(itemView);

                if (itemView != null) {
                    title = itemView.findViewById(R.id.title);
                }
            }
        }

        @Override
        public int getItemCount() {
            return (list != null) ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            int type = 0;

            return type;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The item is found by the holder's layout position, and the count check guards
            // against a list that has since shrunk.
            final int i  = holder.getLayoutPosition();

            if (holder instanceof M01ListViewHolder) {
                final M01ListViewHolder m01Holder = (M01ListViewHolder) holder;

                if (ac != null && getItemCount() > i) {
                    final ReportItem item = list.get(i);

                    if (!TextUtils.isEmpty(item.getTitle())) {
                        m01Holder.title.setText(item.getTitle());
                    } else {
                        m01Holder.title.setText("");
                    }

                    // Every tap moves to step 2 first, so back or home from any later state
                    // returns to the first list.
                    m01Holder.title.setOnClickListener(view -> {
                        if (ac == null || item == null) return;

                        step = 2;

                        // Ids of 1000 or more only appear after the problem 3 sub-list is shown,
                        // so the problem is fixed to 3 and the offset is kept.
                        if (item.getId() >= 1000) {
                            problem = 3;
                            inappropriate = item.getId() - 1000;

                            stepLast();
                        } else {
                            // Lower ids come from the server list and are used directly as the
                            // problem type.
                            problem = item.getId();

                            switch (problem) {
                                case 1:
                                    // Opens the category picker; its choice arrives later through
                                    // onEvent, which sets suggestedId.
                                    MenuDialogFragment dialogFragment = MenuDialogFragment.newInstance();
                                    Mobile01UiTools.showDialogFragment(ac, dialogFragment, "MenuDialogFragment");

                                    break;
                                case 3:
                                    // 不合適的內容

                                    final TextView des = ac.findViewById(R.id.description);
                                    des.setText(R.string.report_description_question);

                                    // The same screen and adapter are reused for the sub-list;
                                    // step stays 2, so back restores the server reasons.
                                    list.clear();
                                    list.addAll(inAppropriates);

                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }

                                    break;
                                default:
                                    stepLast();

                                    break;
                            }
                        }
                    });
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType always returns 0, so each row uses the night or light item layout
            // with a title holder.
            RecyclerView.ViewHolder holder = null;
            View itemView;

            switch (viewType) {
                case 0:
                default:
                    if (KeepParamTools.isNight(ac)) {
                        itemView = LayoutInflater.from(ac).inflate(R.layout.black_report_item, parent, false);
                    } else {
                        itemView = LayoutInflater.from(ac).inflate(R.layout.light_report_item, parent, false);
                    }

                    holder = new M01ListViewHolder(itemView);

                    break;
            }

            return holder;
        }
    }
}
