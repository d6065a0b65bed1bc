/*
 * Feeds a RecyclerView of recommended articles for one chosen year and month, with a filter row of
 * two spinners at position 0. getList signals the host through APIDone.startAPI and requests the
 * articles for nowYear and nowMonth. LoadUI stores the returned topics in RecommendModel, with an
 * empty Topic at index 0 as the filter row's slot, then calls endAPI and refreshes every row.
 * Picking a different year or month in the spinners updates nowYear or nowMonth, recomputes the
 * spinner positions in setSelected and reloads the list. Both selections start at the current date
 * in the Taiwan locale.
 */
package com.valnolio.android.forum.activities.recommend;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.NewPhotos;
import com.valnolio.android.forum.bean.RecommendArticle;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01Spinner;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity ac = null;
    private APIDone apiDone = null;
    private ForumGetAPIV6 api = null;
    private RecommendModel model = null;
    /**
     * Half the width from BasicTools.getMonitorWidthForGlideOverride, or 200 when that width is
     * not positive.
     */
    private int screenWidth = 0;

    /**
     * Year and month of the shown list, with months counted from 1. The constructor overwrites
     * these starting values with today's date.
     */
    private int nowYear = 2022;
    private int nowMonth = 7;

    private static final int LIST_TYPE = 0;
    private static final int LIST_FILTER = 1;

    /**
     * Indexes into yearList and monthList that the filter row's spinners are set to on each bind.
     */
    private int yearPosition = 0;
    private int monthPosition = 0;

    /**
     * Lets the host react to loading: startAPI runs before each request, and endAPI receives the
     * response, which may be null.
     */
    public interface APIDone {
        public void startAPI();

        public void endAPI(RecommendArticle pData);
    }

    public RecommendAdapter(Activity pAc, APIDone pApiDone, RecommendModel pModel) {
        ac = pAc;
        apiDone = pApiDone;
        api = new ForumGetAPIV6(ac);
        model = pModel;

        screenWidth = BasicTools.getMonitorWidthForGlideOverride(ac);
        screenWidth = screenWidth > 0 ? screenWidth / 2 : 200;

        // Both lists must exist before setSelected runs at the end of the constructor, since it
        // looks the year and month up in them.
        yearSelected = new YearSelected();
        monthSelected = new MonthSelected();
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance(Locale.TAIWAN);
        nowYear = calendar.get(Calendar.YEAR);
        int startYear = 2003; //2003年開始
        // Years run from 2003 through the current year, e.g. 22 entries when the current year is
        // 2024.
        for (int i = startYear; i <= nowYear; i++) {
            yearList.add(String.valueOf(i));
        }

        // Calendar.MONTH counts from 0, so one is added to get 1 for January through 12 for
        // December.
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.valueOf(i));
        }

        setSelected(nowYear, nowMonth);
    }

    public void onResume() {
        screenName();
    }

    /**
     * Handler for the article request: onNext updates the model, and onCompleted redraws every
     * row.
     */
    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean pBean) {
            super.onNext(pBean);

            RecommendArticle lData = null;
            if (pBean instanceof RecommendArticle) {
                lData = (RecommendArticle) pBean;
            }

            // The model is replaced only on check code 200 with a topics object present; otherwise
            // the previous list stays.
            if (RetrofitToolsV6.getCheckCode(pBean) == 200) {
                if (lData != null) {
                    RecommendArticle.ResponseBean response = lData.getResponse();
                    if (response != null && response.getTopics() != null) {
                        List<Topic> lList = response
                                .getTopics()
                                .getItems();

                        // An empty Topic goes first, so index 0, which getItemViewType renders as
                        // the filter row, holds no article and the articles start at index 1.
                        lList.add(0, new Topic());
                        model.setList(lList);
                    }
                }
            }

            // endAPI runs for every response, with null when the bean was not a RecommendArticle.
            apiDone.endAPI(lData);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // notifyDataSetChanged rebinds all rows, including the filter row, whose spinners are
            // then set from yearPosition and monthPosition.
            notifyDataSetChanged();
        }
    }

    /**
     * Each call asks the API for the articles of nowYear and nowMonth, and sends a screen view
     * carrying the same two values.
     */
    public void getList(boolean isRefresh) {
        apiDone.startAPI();

        api.getRecommendArticle(nowYear, nowMonth, new LoadUI());

        screenName();
    }

    private void screenName() {
        HashMap<String, String> maps = new HashMap<>();

        maps.put("year", String.valueOf(nowYear));
        maps.put("month", String.valueOf(nowMonth));

        ForumGA.SendScreenName(ac, "/recommend_article", maps);
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder LoadUI puts at index 0, so a month with n articles
        // gives n + 1 rows.
        return model.getList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder pViewHolder, int pPosition) {

        // The layout position, not pPosition, picks the topic from the model.
        int lLayoutPosition = pViewHolder.getLayoutPosition();

        if (ac == null) return;

        if (pViewHolder instanceof FilterViewHolder) {
            FilterViewHolder lFH = (FilterViewHolder) pViewHolder;

            // New spinner adapters are made on each bind, and the selection is set before the
            // listener is attached. The listeners skip a pick equal to nowYear or nowMonth, so
            // restoring the stored position does not start a request while it matches those
            // values.
            RecommendSpippingAdapter lAd = new RecommendSpippingAdapter(ac, yearList);
            lFH.year.setAdapter(lAd);
            lFH.year.setSelection(yearPosition);
            lFH.year.setOnItemSelectedListener(yearSelected);

            RecommendSpippingAdapter lMd = new RecommendSpippingAdapter(ac, monthList);
            lFH.month.setAdapter(lMd);
            lFH.month.setSelection(monthPosition);
            lFH.month.setOnItemSelectedListener(monthSelected);

        } else if (pViewHolder instanceof ListViewHolder) {
            ListViewHolder lVH = (ListViewHolder) pViewHolder;

            Topic lBean = model.getItemBean(lLayoutPosition);
            String lImage = null;
            NewPhotos lPhotos = lBean.getPhotos();
            // The icon uses the original URL of the first photo when there is at least one;
            // otherwise lImage stays null and only the default drawable is given.
            if (lPhotos != null && lBean.getPhotos().getCount() > 0) {
                NewPhoto lP = lBean.getPhotos().getItems().get(0);
                if (lP != null) {
                    lImage = lP.getOriginal();
                }
            }

            Mobile01UiTools.setImage(ac, lVH.icon, lImage, R.drawable.mobile01_image, 105, 105);
            Mobile01UiTools.setText(lVH.title, lBean.getTitle(), true);
            Mobile01UiTools.setText(lVH.subtitle, lBean.getSummary(), false);


            lVH.click.setOnClickListener(view -> {

                if (ac == null) return;
                if (lBean == null) return;
                if (lBean.getCategory() == null) return;

                Category lCategory = lBean.getCategory();

                // fid is added only for a category of type "forum", and tid only for a positive
                // topic id. FLAG_ACTIVITY_CLEAR_TOP reuses a TopicDetailActivity already in the
                // task by clearing the activities above it.
                Intent intent = new Intent(ac, TopicDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if ("forum".equals(lCategory.getType())) {
                    intent.putExtra("fid", String.valueOf(lCategory.getId()));
                }
                if (lBean.getId() > 0) {
                    intent.putExtra("tid", lBean.getId());
                }

                ac.startActivity(intent);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup pParent, int pViewType) {

        LayoutInflater lLI = LayoutInflater.from(ac);
        View lView = null;

        // Any view type other than LIST_FILTER gets an article row, and night mode picks the black
        // layouts in both cases.
        if (pViewType != LIST_FILTER) {

            lView = KeepParamTools.isNight(ac)
                    ? lLI.inflate(R.layout.black_recommend_article_item, pParent, false)
                    : lLI.inflate(R.layout.light_recommend_article_item, pParent, false);

            return new ListViewHolder(lView);
        }

        lView = KeepParamTools.isNight(ac)
                ? lLI.inflate(R.layout.black_recommend_article_filter, pParent, false)
                : lLI.inflate(R.layout.light_recommend_article_filter, pParent, false);

        return new FilterViewHolder(lView);
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {

        public View click = null;
        public ImageView icon = null;
        public M01TextView title = null;
        public M01TextView subtitle = null;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);

            click = itemView.findViewById(R.id.click);

            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            icon = itemView.findViewById(R.id.icon);

            // Text sizes follow the value from KeepParamTools.font: the title is 2 below it and
            // the subtitle 3 below, e.g. 16 gives 14 and 13.
            int lFont = KeepParamTools.font(ac);
            title.setTextSize(lFont - 2);
            subtitle.setTextSize(lFont - 3);
        }
    }

    private class FilterViewHolder extends RecyclerView.ViewHolder {

        public M01Spinner year = null;
        public M01Spinner month = null;
        public M01TextView today = null;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);

            year = itemView.findViewById(R.id.year);
            month = itemView.findViewById(R.id.month);
            today = itemView.findViewById(R.id.today);

            int lFont = KeepParamTools.font(ac);
            today.setTextSize(lFont - 2);
        }
    }

    private YearSelected yearSelected = null;
    private MonthSelected monthSelected = null;

    /**
     * Parses the picked entry as a year and reloads only when it differs from nowYear. Positions
     * past the list and entries that are not all digits are ignored.
     */
    private class YearSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if (yearList == null) return;
            if (position >= yearList.size()) return;

            String lPosition = yearList.get(position);
            if (TextUtils.isEmpty(lPosition)) return;
            if (!TextUtils.isDigitsOnly(lPosition)) return;

            int lYear = Integer.parseInt(lPosition);
            if (nowYear != lYear) {
                nowYear = lYear;

                setSelected(nowYear, nowMonth);
                getList(true);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Same flow as YearSelected, applied to nowMonth.
     */
    private class MonthSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if (monthList == null) return;
            if (position >= monthList.size()) return;

            String lPosition = monthList.get(position);
            if (TextUtils.isEmpty(lPosition)) return;
            if (!TextUtils.isDigitsOnly(lPosition)) return;

            int lMonth = Integer.parseInt(lPosition);
            if (nowMonth != lMonth) {
                nowMonth = lMonth;
                setSelected(nowYear, nowMonth);
                getList(true);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    private ArrayList<String> yearList = null;
    private ArrayList<String> monthList = null;

    /**
     * Stores the year and month and turns them into spinner positions. A year not in the list
     * selects the last, newest one. A month not in the list falls back to the position of the raw
     * Calendar.MONTH value, which counts from 0, and to 0 if that is not in the list either; e.g.
     * month 13 in January looks up "0", which is absent, so the position is 0.
     */
    private void setSelected(int pYear, int pMonth) {
        nowYear = pYear;
        nowMonth = pMonth;

        Calendar calendar = Calendar.getInstance(Locale.TAIWAN);
        int initMonth = calendar.get(Calendar.MONTH);

        if (yearList.contains(String.valueOf(nowYear))) {
            yearPosition = yearList.indexOf(String.valueOf(nowYear));
        } else {
            yearPosition = yearList.size() - 1;
        }

        if (monthList.contains(String.valueOf(nowMonth))) {
            monthPosition = monthList.indexOf(String.valueOf(nowMonth));
        } else {
            if (monthList.contains(String.valueOf(initMonth))) {
                monthPosition = monthList.indexOf(String.valueOf(initMonth));
            } else {
                monthPosition = 0;
            }
        }
    }

    /**
     * Only position 0 is the filter row; every other position is an article.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return LIST_FILTER;
        } else {
            return LIST_TYPE;
        }
    }
}
