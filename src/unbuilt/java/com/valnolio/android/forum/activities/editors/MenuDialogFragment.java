/*
 * Lets the user pick a forum board from a category tree shown in a RecyclerView. Tapping a
 * top-level or middle category expands or collapses it by changing the static cid and sid, then
 * reloads the list. Tapping a row that has a fid looks up its cid and sid, posts an EditorEvent
 * with code 1006 carrying all three, and dismisses. The selection lives in static fields seeded
 * from the arguments in onCreate, so every instance shares it and it outlives the dialog.
 * SectionAsync queries M01Dao off the main thread and appends the rows to list. That first load
 * starts inside the Adapter constructor, so dao must be created before the adapter.
 */
package com.valnolio.android.forum.activities.editors;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"ConstantConditions"})
public class MenuDialogFragment extends DialogFragment implements M01AQIF {

    static public boolean open = true;

    private Activity ac;
    private AQuery raq;
    private M01AQ m01;

    private M01Dao dao;
    private RecyclerView recycler;
    private Adapter adapter;
    // The one list the adapter reads. Adapter.init empties it in place and refills it, so the
    // reference never changes once created.
    private ArrayList<Category> list = null;
    // The most recently started load. onPostExecute compares itself with this field to discard the
    // results of older loads.
    private SectionAsync sectionTask = null;
    private final String thisScreenName = "/compose/dialog/menu";
    // The current selection and expansion path. A null or empty value means that level is unset.
    // These are static, so they are shared by all instances.
    public static String cid, sid, fid;

    // The three ids travel in the arguments. onCreate copies them into the static fields,
    // overwriting any values left by an earlier dialog.
    public static MenuDialogFragment newInstance(String cid, String sid, String fid) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("sid", sid);
        bundle.putString("fid", fid);
        MenuDialogFragment f = new MenuDialogFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cid = getArguments().getString("cid");
            sid = getArguments().getString("sid");
            fid = getArguments().getString("fid");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BasicTools.initGaScreenNames(ac, thisScreenName + "?");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to run before the dialog's content is set, which DialogFragment does only after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = inflater.inflate(R.layout.menu_dialog_fragment, container, false);
        ac = getActivity();
        raq = new AQuery(layout);
        // dao is created before the adapter at the setAdapter call, because the adapter
        // constructor starts a SectionAsync that reads dao.
        dao = new M01Dao(ac);
        m01 = new M01AQ(this);
        raq.id(R.id.title).text(R.string.menu_dialog_title);
        M01LinearLayoutManager m01LinearLayoutManager = new M01LinearLayoutManager(ac);
        m01LinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(m01LinearLayoutManager);
        // Creating the adapter immediately starts the first category load.
        recycler.setAdapter(adapter = new MenuDialogFragment.Adapter());
        if (BasicTools.isThemeBlack(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background1);
        }
        return layout;
    }

    @Override
    public Activity activity() {
        return ac;
    }

    @Override
    public void response(int api, int status, int code, Object object) {
    }

    // Resolves a board id to its cid and sid through the dao. Only a result of exactly two entries
    // updates the statics, posts event 1006 and closes the dialog. Any other result leaves the
    // dialog open and the selection unchanged.
    private void topics(String f) {
        if (ac != null && dao != null && !TextUtils.isEmpty(f)) {
            String text[] = dao.selectCidSidByFid(f);
            if (text != null && text.length == 2) {
                cid = text[0];
                sid = text[1];
                fid = f;
                EventBus.getDefault().post(new EditorEvent(1006, cid, sid, fid));
                dismissAllowingStateLoss();
            }
        }
    }

    private class Adapter extends RecyclerView.Adapter<MenuDialogFragment.Adapter.M01ViewHolder> {
        public Adapter() {
            init();
        }

        /**
         * Empties the shared list, then starts a new SectionAsync and records it as sectionTask.
         * Any load still running finds itself superseded when it finishes.
         */
        public void init() {
            if (list == null) {
                list = new ArrayList<>();
            } else {
                list.clear();
            }
            sectionTask = new SectionAsync();
            sectionTask.execute();
        }

        @Override
        public int getItemCount() {
            return (list != null) ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(MenuDialogFragment.Adapter.M01ViewHolder holder, final int position) {
            // The size check guards against positions that are stale after init has cleared the
            // list.
            if (ac != null && holder != null && getItemCount() > position) {
                final Category category = list.get(position);
                if (category != null) {
                    // Holders are recycled, so every optional view is hidden first and each row
                    // turns on only what it needs.
                    holder.itemQuery.id(R.id.favorite).gone();
                    holder.itemQuery.id(R.id.slidemenu).visible();
                    holder.itemQuery.id(R.id.slidemenu_line).gone();
                    holder.itemQuery.id(R.id.slidemenu_title).gone();
                    holder.itemQuery.id(R.id.slidemenu_icon).gone();
                    if (!TextUtils.isEmpty(category.getName())) {
                        holder.itemQuery.id(R.id.slidemenu_title).visible();
                        holder.itemQuery.id(R.id.slidemenu_icon).image(R.drawable.forum_menu_down_gray).visible();
                        boolean isSelected = false;
                        // Tests the most specific combination of ids that is set. For example,
                        // with cid "3", sid empty and fid "9", the second branch applies: only a
                        // row with cid 3, fid 9 and a null sid is marked.
                        if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid) && !TextUtils.isEmpty(fid)) {      // fid
                            if (cid.equals(category.getCid()) && sid.equals(category.getSid()) && fid.equals(category.getFid())) {
                                isSelected = true;
                            }
                        } else if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(fid)) {
                            if (cid.equals(category.getCid()) && fid.equals(category.getFid()) && category.getSid() == null) {
                                isSelected = true;
                            }
                        } else if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid)) {                      // 中子
                            if (cid.equals(category.getCid()) && sid.equals(category.getSid()) && category.getFid() == null) {
                                isSelected = true;
                            }
                        } else if (!TextUtils.isEmpty(cid)) {
                            // When only cid is set, the marked row is that category itself, with
                            // neither sid nor fid.
                            if (!TextUtils.isEmpty(cid) && cid.equals(category.getCid()) && category.getSid() == null && category.getFid() == null) {    // 大子
                                isSelected = true;
                            }
                        }
                        // invisible, unlike gone, keeps the marker's space in the layout when it
                        // is not shown.
                        if (isSelected) {
                            holder.itemQuery.id(R.id.slidemenu_on).visible();
                        } else {
                            holder.itemQuery.id(R.id.slidemenu_on).invisible();
                        }
                        // A level-0 row whose id equals cid is the expanded top category. It gets
                        // a green title, an up arrow and a divider. Other rows take the theme's
                        // title color, and a level-1 row matching sid gets a gray background and a
                        // gray up arrow.
                        if (category.getLevel() == 0 && category.getId().equals(cid)) {                                                        // 大子
                            holder.itemQuery.id(R.id.slidemenu_title).textColorId(R.color.new_green_color);
                            holder.itemQuery.id(R.id.slidemenu_down).image(R.drawable.forum_menu_up_green);
                            holder.itemQuery.id(R.id.slidemenu_line).visible();
                        } else {
                            if (ac != null && !BasicTools.isThemeBlack(ac)) {
                                holder.itemQuery.id(R.id.slidemenu_title).textColorId(R.color.light_slidemenu_title);
                            } else {
                                holder.itemQuery.id(R.id.slidemenu_title).textColorId(R.color.light_news_title_background);
                            }
                            if (category.getLevel() == 1 && category.getId().equals(sid)) {
                                holder.itemQuery.id(R.id.slidemenu).backgroundColorId(R.color.new_light_gray_color);         // 中子
                                holder.itemQuery.id(R.id.slidemenu_down).image(R.drawable.forum_menu_up_gray);
                            } else {
                                holder.itemQuery.id(R.id.slidemenu).backgroundColorId(android.R.color.transparent);
                                holder.itemQuery.id(R.id.slidemenu_down).image(R.drawable.forum_menu_down_gray);
                            }
                        }
                        if (!TextUtils.isEmpty(category.getName())) {
                            StringBuffer space = new StringBuffer();
                            // For example, a row with sid "5" and fid "12" gets two full-width
                            // spaces before its name. A level-1 row missing either id gets one
                            // space. Level 0 gets none.
                            if (category.getLevel() > 0) {                  // 依層級縮排
                                if (!TextUtils.isEmpty(category.getFid()) && !TextUtils.isEmpty(category.getSid())) {
                                    space.append("　　");
                                } else {
                                    space.append("　");
                                }
                            }
                            holder.itemQuery.id(R.id.slidemenu_title).text(space.toString() + category.getName());
                        } else {
                            holder.itemQuery.id(R.id.slidemenu_title).clear();
                        }
                        if (category.getChild() > 0) {            // 有子分類的，就秀出下拉按鈕
                            holder.itemQuery.id(R.id.slidemenu_down).visible();
                        } else {
                            holder.itemQuery.id(R.id.slidemenu_down).gone();
                        }
                    }
                    // The click listener is attached even when the category has no name.
                    holder.itemQuery.id(R.id.slidemenu).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (category != null) {
                                if (!TextUtils.isEmpty(category.getFid())) {     // 版面直接進去，沒有下拉選單
                                    topics(category.getFid());
                                } else { // 是非版面類
                                    if (category != null) {
                                        // Tapping the top category that is already expanded clears
                                        // cid and sid, which collapses it. Tapping another one
                                        // sets cid and clears sid. Level 1 toggles only sid, and
                                        // fid is never changed here.
                                        if (category.getLevel() == 0) {         // 大
                                            if (!TextUtils.isEmpty(category.getId()) && category.getId().equals(cid)) {
                                                cid = null;
                                                sid = null;
                                            } else {
                                                cid = category.getId();
                                                sid = null;
                                            }
                                        } else if (category.getLevel() == 1) {  // 中
                                            if (!TextUtils.isEmpty(category.getId()) && category.getId().equals(sid)) {
                                                sid = null;
                                            } else {
                                                sid = category.getId();
                                            }
                                        }
                                        // Reloads instead of patching rows, because which children
                                        // appear depends on cid and sid.
                                        if (adapter != null) {
                                            adapter.init();
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }

        /**
         * The theme is checked each time a holder is created, so the item layout matches the
         * current theme.
         */
        @Override
        public MenuDialogFragment.Adapter.M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (BasicTools.isThemeBlack(ac)) {
                view = LayoutInflater.from(ac).inflate(R.layout.black_forum_menu_item, parent, false);
            } else {
                view = LayoutInflater.from(ac).inflate(R.layout.light_forum_menu_item, parent, false);
            }
            return new M01ViewHolder(view);
        }

        class M01ViewHolder extends RecyclerView.ViewHolder {
            public AQuery itemQuery;

            public M01ViewHolder(View view) {
                super(view);
                itemQuery = new AQuery(view);
            }
        }
    }

    // Each task keeps its own temp, so overlapping loads never mix their results.
    private class SectionAsync extends AsyncTask<Void, Void, Void> {
        private ArrayList<Category> temp = null;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (dao != null) {
                    // Reads the static cid and sid at the moment the task runs on the background
                    // thread, not when init was called.
                    temp = dao.selectCategoriesByChild(cid, sid);
                }
                if (temp != null && temp.size() > 0) {
                    // For example, a query returning 4 categories shows 3, and one returning 1
                    // shows none.
                    temp.remove(temp.size() - 1);       // 不顯示最後一筆
                }
            } catch (Exception e) {
                // On an exception temp may stay null. The post step then adds nothing but still
                // refreshes the list, which shows empty because init cleared it.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            super.onPostExecute(result);
            // A load superseded by a newer init() leaves the list alone.
            if (this != sectionTask) {
                return;
            }
            if (ac != null && list != null && temp != null && temp.size() > 0) {
                // Only appends. init has already cleared the list, so this gives the new contents.
                list.addAll(temp);
            }
            if (adapter != null) {
                // Notifies even when nothing was added, so the cleared list is drawn empty.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
