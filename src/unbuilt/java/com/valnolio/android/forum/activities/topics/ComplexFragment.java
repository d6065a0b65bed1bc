/*
 * Shows the topic feed of one category or subcategory in a RecyclerView laid out on a grid. The
 * feed has a breadcrumb row, a sibling-menu row, a sortable title row, topic rows in list or card
 * form, and mixed-in ad rows. loadDataAPI drives every load in four steps. It reads header rows
 * from M01Dao on an io thread, puts them at the front of the shared `list` on the main thread,
 * fetches one page of topics through RetrofitTools on an io thread, and appends that page in
 * onNext. onRefresh bumps `generation` so that loads already running drop their results, and each
 * adapter bind calls loadDataAPI again when the bound row nears the end, gated by `done` and
 * `loading`.
 */
package com.valnolio.android.forum.activities.topics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.AdLarge;
import com.valnolio.android.forum.bean.AdNormal;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicsList;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ComplexFragment extends Fragment implements Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener{

	// google
	private String thisScreenName = "/home/favorite/category";
    
	/**
	 * Hosting activity, captured in onCreateView. It is the Context for preferences, inflation,
	 * Glide and intents, so most members rely on onCreateView having run first.
	 */
	private Activity ac; 
	/**
	 * AQuery over the inflated fragment layout, used to reach the swipe, recycler and progress
	 * views by id.
	 */
	private AQuery raq;
	
	/**
	 * View-type codes returned by Adapter.getItemViewType and matched again in onCreateViewHolder.
	 * Topic items flagged as ads return their own getAdType value instead, and onCreateViewHolder
	 * compares that value against these same codes.
	 */
	private final int LAYOUT_AD_NORMAL = 5;
	private final int LAYOUT_AD_LARGE = 6;
	private final int LAYOUT_LIST_VIEW = 0;
	private final int LAYOUT_CARD_VIEW = 1;
	private final int LAYOUT_MENU_VIEW = 2;
	private final int LAYOUT_TITLE_VIEW = 3;
	private final int LAYOUT_CURRENT_VIEW = 4;
	private final int LAYOUT_SCROLL_MENU_VIEW = 7;
	private RecyclerView recycler = null;
	private SwipeRefreshLayout swipe = null;
	private Adapter adapter = null;
	/**
	 * Rows shared by the adapter and loadDataAPI, holding mixed element types: a breadcrumb
	 * ArrayList<Category>, one menu Category, the "TITLE" string, topic items, and AdNormal and
	 * AdLarge markers. getItemViewType picks the row kind from each element's class.
	 */
	private ArrayList<Object> list = null;
	/**
	 * Breadcrumb levels from M01Dao.selectLevel for the current cid and sid, added to list as one
	 * single row.
	 */
	private ArrayList<Category> current = null;
	/**
	 * Entries drawn by the scroll-menu row. Only the first entry is put in list, as a placeholder
	 * row; the bind draws every entry of this field.
	 */
	private ArrayList<Category> menus = null;
	/**
	 * Set when a response carries check code 204. It stops the bind-time paging until onRefresh
	 * clears it.
	 */
	private boolean done = false;
	/**
	 * True while a page request is running, so the bind-time trigger does not start a second one.
	 */
	private boolean loading = false;
	/**
	 * Set by onRefresh. It makes the io step rebuild the header rows, and the main-thread step
	 * clears it after emptying list.
	 */
	private boolean reload = false;
	/**
	 * Tablet layout flag. Besides the stored preference, onCreateView also sets it when the
	 * measured width is at least 480 or when the display is not taller than it is wide.
	 */
	private boolean tablet = false;
	/**
	 * Load token. onRefresh increments it, and each loadDataAPI run captures the value at its
	 * start, so a run started before a refresh drops its rows at each of its checks. It is
	 * volatile because the io-thread steps read it while the main thread writes it.
	 */
	private volatile int generation = 0;
	
	/**
	 * Page size sent to the API. It also sets where ads are placed and the paging threshold of
	 * limit/2 rows before the end.
	 */
	private int limit = 24;
	/**
	 * Next page number to request. It starts at 1 and goes up after each non-null response, so
	 * page == 2 inside the fetch step means the first page was just received.
	 */
	private int page = 1;
	
	/**
	 * Base text size from preferences; holders set child text sizes as offsets from it.
	 */
	private int font = 18;
	/**
	 * Density factor from BasicTools.getDpi, forced to at least 1. It scales the 20-unit avatar
	 * size.
	 */
	private int dpi = 1;
	private DisplayMetrics dm = null;
	private boolean isAutoLoadImage = true;
    private boolean isLogin = false;
    private boolean isNite = false;
    private boolean isShowAd = false;
	/**
	 * Ad views of the most recently bound normal and large ad rows. onResume, onPause and
	 * onDestroy act only on these two, not on ad views bound before them.
	 */
	private PublisherAdView adView = null;
	private PublisherAdView adViewLarge = null;
	/**
	 * Built lazily on the first ad load and then reused for every ad load in this fragment.
	 */
	private PublisherAdRequest adRequest = null;
	/**
	 * Width from BasicTools.getMonitorWidthDpi, used for the tablet test and the tablet padding.
	 */
	private int displayWidth = 0;
	/**
	 * Horizontal padding for tablet rows, set in onCreateView; it stays 0 when the layout is not a
	 * tablet.
	 */
	private int tabletPadding = 0;
	/**
	 * Handed to the recycler's scroll listener when onCreateView runs. A later
	 * setMobile01ScrollChangeInterface call changes this field but not the listener already
	 * created.
	 */
	private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;
	
    /**
     * True for compact list rows and false for cards. It affects view types, screen names and
     * which fields a bind fills.
     */
    private boolean isList = false;
    private String token = null;
    private String cid = null;
    private String sid = null;
	/**
	 * Sort key sent to the API, either "replytime" or "topictime". The title row toggles between
	 * the two and stores the choice.
	 */
	private String sort = "replytime";
	private M01Dao dao = null;
	/**
	 * Total topic count from the latest response, shown in the title row.
	 */
	private int topicCount = 0;
	/**
	 * When set, loadDataAPI leaves out the menu row.
	 */
	private boolean isTopicsNew = false;
	
	/**
	 * Empty public constructor so the framework can recreate the fragment; the arguments come from
	 * newInstance.
	 */
	public ComplexFragment(){
	}
	
	/**
	 * Stores cid and sid in the arguments under the keys onCreate reads back. is_topics_new is not
	 * stored here, so onCreate's default of false applies.
	 */
	public static ComplexFragment newInstance(String cid, String sid){
		
        Bundle bundle = new Bundle();        
        bundle.putString("cid", cid);
        bundle.putString("sid", sid);

        ComplexFragment fragment = new ComplexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
	
	/**
	 * Same as the two-argument factory, but it also stores the topics-new flag.
	 */
	public static ComplexFragment newInstance(String cid, String sid, boolean isTopicsNew){
		
        Bundle bundle = new Bundle();        
        bundle.putString("cid", cid);
        bundle.putString("sid", sid);
        bundle.putBoolean("is_topics_new", isTopicsNew);
        
        ComplexFragment fragment = new ComplexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // With no arguments, cid and sid stay null and the loads pass nulls to the dao and the
        // API.
        Bundle bundle = this.getArguments();
        if(bundle != null){
        	cid = bundle.getString("cid");
        	sid = bundle.getString("sid");
        	isTopicsNew = bundle.getBoolean("is_topics_new", false);
        }
    }
    
	/**
	 * Reads display preferences, picks the screen name and the tablet padding, wires the swipe and
	 * the grid recycler, then starts the first load. list, page, done and loading are reset here
	 * so a recreated view starts again from page 1.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
        View layout = inflater.inflate(R.layout.topics_fragment, container, false);
        
		ac = getActivity();
        raq = new AQuery(layout);
        
        font = KeepParamTools.font(ac);
        token = BasicTools.getToken(ac);
        sort = KeepParamTools.topicSortBy(ac);
        // Falls back to reply-time sorting when no preference is stored.
        sort = (TextUtils.isEmpty(sort)) ? "replytime" : sort;
        isLogin = BasicTools.isLogin(ac);
        isNite = KeepParamTools.isNite(ac);
        isShowAd = KeepParamTools.isShowAD(ac);
        displayWidth = BasicTools.getMonitorWidthDpi(ac);
        
		dm = getResources().getDisplayMetrics();
        tablet = KeepParamTools.isTablet(ac);
        isList = KeepParamTools.isList(ac);
        
		if(ac instanceof HomeActivity){
			if(!TextUtils.isEmpty(sid)){
				thisScreenName = "/home/favorite/topics";
			}else if(!TextUtils.isEmpty(cid)){
				thisScreenName = "/home/favorite/category";
			}
		}else{
			if(!TextUtils.isEmpty(sid)){
				thisScreenName = "/subcategory/topics";
			}else if(!TextUtils.isEmpty(cid)){
				thisScreenName = "/category/topics";
			}
		}
			
		// A width of 480 or more forces the tablet layout. Otherwise, when the preference is off,
		// a landscape or square display turns it on: 1920 by 1080 pixels gives tablet.
		if(displayWidth >= 480)tablet = true;
		else if((dm != null) && (!tablet)){
			if(dm.heightPixels > dm.widthPixels)tablet = false;
			else tablet = true;
		}
		
		if(tablet){
			// Pads rows so content takes about 60% of the width. displayWidth 1000 gives temp 600
			// and 200 padding on each side. displayWidth 700 gives temp 420, so the padding falls
			// back to 48. The last check keeps the padding at no less than 48.
			int temp = Double.valueOf(displayWidth*0.6).intValue();  
			if(temp > 480){
				tabletPadding = (displayWidth - temp)/2;  
			}else tabletPadding = 48;
			if(tabletPadding <= 48)tabletPadding = 48;
		}
		
		swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
		swipe.setOnRefreshListener(this);
		
		isAutoLoadImage = KeepParamTools.isAutoLoadImage(ac);
		// A value of 0 or below becomes 1, so avatar sizes never collapse to zero.
		dpi = (BasicTools.getDpi(ac) <= 0) ? 1 : BasicTools.getDpi(ac);
        list = new ArrayList<Object>();
        page = 1;
        done = false;
        loading = false;
        // A 12-column grid lets menu-type rows share a line while every other row spans all 12
        // columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ac, 12);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position){
				// Menu-type rows take 3 columns on phones (four per line) and 2 on tablets (six
				// per line). Every other row, and any call before the adapter exists, takes the
				// full 12.
				return (adapter != null) && (adapter.getItemViewType(position) == LAYOUT_MENU_VIEW) ? ((tablet) ? 2 : 3) : 12;
			}
         });
        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(gridLayoutManager);
        // The adapter is assigned before the first load so loadDataAPI's notify calls reach it.
        recycler.setAdapter(adapter = new Adapter());
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));
        if(isNite)recycler.setBackgroundResource(R.color.mockup_black_background5);
        else recycler.setBackgroundResource(R.color.mockup_light_background5);
        
        // First load: list is empty, so the header rows are built and page 1 is fetched.
        loadDataAPI();
		
		return layout;
	}
	
	/**
	 * Resumes the tracked ad views and re-reads the login, theme, ad and tablet settings. It then
	 * runs a pending refresh and reports the screen with page 1.
	 */
	@Override
    public void onResume(){
    	super.onResume();
    	
        if(adView != null){
        	try{
        		adView.resume();
        	}catch(Exception ite){}
        }
        if(adViewLarge != null){
        	try{
        		adViewLarge.resume();
        	}catch(Exception ite){}
        }
        
        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);
        isNite = KeepParamTools.isNite(ac);
        isShowAd = KeepParamTools.isShowAD(ac);
        tablet = KeepParamTools.isTablet(ac);
        
        // Unlike onCreateView, this tablet check uses only the stored preference and the
        // orientation, not the 480 width threshold.
        if((dm != null) && (!tablet)){
			if(dm.heightPixels > dm.widthPixels)tablet = false;
			else tablet = true;
		}
		
        // reload is still true when a refresh started earlier has not yet reached its main-thread
        // step.
        if(reload)onRefresh();
        
		String gaSort = "";
		// Any sort other than "topictime" is reported as "reply".
		if("topictime".equals(sort))gaSort = "create";
		else gaSort = "reply";
        
		if(isList)BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=compact", cid, sid, null, gaSort, 1);
		else BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=card", cid, sid, null, gaSort, 1);
    		
    }
    
    /**
     * Pauses the tracked ad views before the fragment pauses; any exception they throw is
     * swallowed.
     */
    @Override
    public void onPause(){
    	if(adView != null){
        	try{
        		adView.pause();
        	}catch(Exception ite){}
        }
        if(adViewLarge != null){
        	try{
        		adViewLarge.pause();
        	}catch(Exception ite){}
        }
    	super.onPause();
    }
    
    /**
     * Destroys the tracked ad views and drops the references. An exception from one view skips its
     * nulling but not the other view.
     */
    @Override
    public void onDestroy() {
    	if(adView != null){
			try{
				adView.destroy();
				adView = null;
			}catch(Exception ite){}
		}
		if(adViewLarge != null){
			try{
				adViewLarge.destroy();
				adViewLarge = null;
			}catch(Exception ite){}
		}
    	super.onDestroy();
    }
	
    @Override
    public void scrollToTop(){
    	// Scrolls only when the recycler has an adapter with at least one row.
    	if((recycler != null) && (recycler.getAdapter() != null) && (recycler.getAdapter().getItemCount() > 0))recycler.smoothScrollToPosition(0);
    }
    
    @Override
    public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface l){
    	mobile01ScrollChangeInterface = l;
    }
    
    /**
     * Re-reads the list/card preference and rebinds every row. Because getItemViewType depends on
     * isList, topic rows get holders of the other kind.
     */
    public void changeMode(){
    	
    	isList = KeepParamTools.isList(ac);
    	if(adapter != null)adapter.notifyDataSetChanged();
    }
    
	/**
	 * Starts over from page 1. done and loading are cleared so paging can resume, reload tells
	 * loadDataAPI to empty list and rebuild the headers, and the generation bump makes any load
	 * still running discard its output.
	 */
	@Override
	public void onRefresh() {
		
		isLogin = BasicTools.isLogin(ac);
		done = false;
		loading = false;
		reload = true;
		generation++;
		page = 1;
		loadDataAPI();
	}
    
    
	private void loadDataAPI(){
    	
    	// The central progress view shows only while there are no rows; onCompleted hides it.
    	if((ac != null) && (raq != null) && ((list == null) || (list.size() == 0)))raq.id(R.id.onloading_progress).visible();
    	// Captured before the chain starts and compared with generation at each later step.
    	final int gen = generation;
    	
    	// Step one, on an io thread. It builds header rows only for an empty list or a refresh;
    	// otherwise it returns null, so later pages add no headers.
    	Observable.just(0).map( new Func1<Integer, ArrayList<Object>>() {
      	    @Override
      	    public ArrayList<Object> call(Integer count) { 
      	    	
      	    	ArrayList<Object> temp = null;
      	    	if((list == null) || (list.size() == 0) || reload){
      	    		
      	    		// The dao is created on first need and reused for later loads.
      	    		if((dao == null) && (ac != null))dao = new M01Dao(ac);
      	    		current = dao.selectLevel(cid, sid, null);
      	    		
      	    		// Topics-new mode produces only the breadcrumb and title rows; menus is
      	    		// cleared so no menu row is drawn.
      	    		if(isTopicsNew){
      	    			menus = null;
      	    			
          	    		temp = new ArrayList<Object>();
          	    		if(current != null)temp.add(current);
          	    		temp.add("TITLE");
      	    		}else{
      	    			
      	    			// With a sid, the parent cid is looked up first (this local hides the
      	    			// field) and the menu comes from selectFidCategoriesByCidSid. With only a
      	    			// cid, the menu comes from selectSidCategories. With neither, there is no
      	    			// menu row.
      	    			if(!TextUtils.isEmpty(sid)){
          	    			String cid = dao.selectCidBySid(sid);
          	    			menus = dao.selectFidCategoriesByCidSid(cid, sid);
          	    		}else if(!TextUtils.isEmpty(cid)){
          	    			menus = dao.selectSidCategories(cid);
          	    		}else{
          	    			menus = null;
          	    		}
          	    		
          	    		temp = new ArrayList<Object>();
          	    		if(current != null)temp.add(current);
          	    		// Only the first menu entry goes in, as a placeholder. The resulting order
          	    		// is breadcrumb list, menu Category, then "TITLE".
          	    		if((menus != null) && (menus.size() > 0))temp.add(menus.get(0));
          	    		temp.add("TITLE");
      	    		}
      	    	}
      	    	return temp;
      	    }
    	}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    	.map( new Func1<ArrayList<Object>, Boolean>() {
      	    @Override
      	    public Boolean call(ArrayList<Object> temps) { 
      	    	
      	    	// A run overtaken by onRefresh leaves list alone. The chain still goes on to the
      	    	// fetch step, which checks the generation again after its request.
      	    	if(gen != generation)return false;
      	    	if(reload || (list == null)){
      	    		reload = false;
      	    		if(list != null)list.clear();
      	    		else list = new ArrayList<Object>();
      	    	}
      	    	if((list != null) && (temps != null))list.addAll(0, temps);
      	    	if(adapter != null)adapter.notifyDataSetChanged();
        		
      	    	return true;
      	    }
      	}).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map( new Func1<Boolean, ArrayList<Object>>() {
          	    @Override
          	    public ArrayList<Object> call(Boolean is) { 
          	    	
          	    	// loading is set on the io thread at the start of the network step and cleared
          	    	// in onCompleted, which onError also calls.
          	    	loading = true;
          	    	// Pages after the first are reported here with their page number; page 1 is
          	    	// reported by onResume and by the title-row bind.
          	    	if(page > 1){
        	    		String gaSort = "";
        	    		if("topictime".equals(sort))gaSort = "create";
        	    		else gaSort = "reply";
        	    		if(isList)BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=compact", cid, sid, null, gaSort, page);
        	    		else BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=card", cid, sid, null, gaSort, page);
       	    		}
          	    	
          	    	// Blocking request on this io thread. A null result skips everything below and
          	    	// yields null.
          	    	TopicsList topicsList = RetrofitTools.loadComplexAPI(ac, cid, sid, sort, limit, page);
          	    	// If a refresh happened during the request, this page is discarded and page is
          	    	// not advanced.
          	    	if(gen != generation)return null;
          	    	
        	    	if(topicsList != null){
        	    		
        	    		// Check code 204 marks the last page; the items in that same response are
        	    		// still shown.
        	    		if(RetrofitTools.getCheckCode(topicsList) == 204)done = true;
        	    		RetrofitTools.updateNotification(topicsList.getNotifications());

        	    		// page advances on any non-null response, even one that carries no topics.
        	    		page++;
        	    		if((topicsList.getResponse() != null) && (topicsList.getResponse().getTopics() != null)){
        	    			topicCount = topicsList.getResponse().getTopics().getCount();
        	    			ArrayList<PopularTopicsTopicsItem> items = topicsList.getResponse().getTopics().getItems();
            				// An empty item list falls through and returns null, so onNext adds
            				// nothing.
            				if(items.size() > 0){
            					
            					ArrayList<Object> list = new ArrayList<Object>();
            					list.addAll(items);
            	        		// Mixes in ad markers when ads are on. On the first page (page is
            	        		// now 2) an AdNormal goes at the head. For a full page of 24 items
            	        		// that makes 25 rows, and the AdLarge goes 8 rows before the end,
            	        		// at index 17. A short page of 10 gets the AdLarge appended
            	        		// instead. Later full pages get one AdNormal at index 16, and
            	        		// short ones get it at the end.
            	        		if(isShowAd){
            	        			
            	        			if(page == 2){	// first page
                	        			list.add(0, new AdNormal());
                	        			if(list.size() >= limit)list.add(list.size()-8, new AdLarge());
                	        			else list.add(new AdLarge());
                	        		}else{
                	        			if(list.size() >= limit)list.add(list.size()-8, new AdNormal());
                	        			else list.add(new AdNormal());
                	        		}
            	        		}
            	        		return list;
            				}
            			}
        	    	}
        	    	
        	    	return null;
          	    }
      	}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<Object>>() {
      	    @Override
      	    public void onCompleted() {
      	    	
      	    	// Only the current generation clears loading, so a stale run does not reopen
      	    	// paging while a newer request is running.
      	    	if(gen == generation)loading = false;
        		// Notifies even when nothing was appended, since step two may have changed the
        		// header rows. The swipe spinner and the progress view are ended for success,
        		// failure and stale runs alike.
        		if(adapter != null)adapter.notifyDataSetChanged();
      	    	if(swipe != null){
					swipe.post(new Runnable(){
						@Override
						public void run(){
							swipe.setRefreshing(false);
						}
					});
				}
      	    	
        		if(raq != null)raq.id(R.id.onloading_progress).gone();
      	    }

      	    @Override
      	    public void onError(Throwable e) { 
      	    	e.printStackTrace();
      	    	onCompleted();
      	    }

      	    @Override
      	    public void onNext(ArrayList<Object> items) {
      	    	
      	    	// Rows from a superseded run are dropped, and a null page (empty, stale or failed)
      	    	// adds nothing. The adapter is notified later, in onCompleted.
      	    	if(gen != generation)return;
      	    	if(list == null)list = new ArrayList<Object>();
            	if(items != null)list.addAll(items);
      	    }
    	});
    }
    
    
    /**
     * Adapter over list. It reads fragment fields directly (isList, tablet, isNite, font, sort,
     * menus, page), so changes to them show only after a notify or on new holders.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    	
    	/**
    	 * Selects the language passed to BasicTools.formatSampleTime; it is true when the default
    	 * locale's language is "zh".
    	 */
    	private boolean isZh = true;
    	
    	public Adapter(){
    		
    		try{
    			isZh = "zh".equals(Locale.getDefault().getLanguage());
    		}catch(Exception ite){}
    	}
    	
    	@Override
        public int getItemCount() {
    		
    		return ((list != null) ? list.size() : 0);
        }
    	
    	/**
    	 * Picks the row kind from the element's class. Positions past the end, or elements of
    	 * other classes, fall back to the list view.
    	 */
    	@Override
        public int getItemViewType(int position) {
    		
    		int layout = LAYOUT_LIST_VIEW;
    		if((list != null) && (getItemCount() > position)){
    			Object temp = list.get(position);
    			if(temp instanceof PopularTopicsTopicsItem){
        			
    				PopularTopicsTopicsItem tempTopic = (PopularTopicsTopicsItem) temp;
        			// Topic items flagged as ads return their own code from getAdType instead of a
        			// list or card type.
        			if((tempTopic != null) && tempTopic.isAd())layout = tempTopic.getAdType();
        			else layout = (isList) ? LAYOUT_LIST_VIEW : LAYOUT_CARD_VIEW;
        		}else if(temp instanceof Category){
        			layout = LAYOUT_SCROLL_MENU_VIEW;	// scroll menu
        		}else if(temp instanceof String){
        			layout = LAYOUT_TITLE_VIEW;
        		}else if(temp instanceof ArrayList){
        			layout = LAYOUT_CURRENT_VIEW;
        		}else if(temp instanceof AdNormal){
        			layout = LAYOUT_AD_NORMAL;
        		}else if(temp instanceof AdLarge){
        			layout = LAYOUT_AD_LARGE;
        		}
    		}
    		
    		return layout;
    	}
    	
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        	
        	// Each branch checks both the holder class and the element class, so a holder paired
        	// with an element of another kind is left as it is.
        	if(viewHolder instanceof AdmobLargeViewHolder){
        		
        		AdmobLargeViewHolder holder = (AdmobLargeViewHolder) viewHolder;
        		// Records this holder's view as the large ad the lifecycle methods manage. It
        		// loads an ad on every bind, in addition to the load done in the holder's
        		// constructor.
        		adViewLarge = holder.adViewLarge;
        		
        		if(adRequest == null)adRequest = new PublisherAdRequest.Builder().build();
        		
        		adViewLarge.loadAd(adRequest);
        		
        	}else if(viewHolder instanceof AdmobViewHolder){
        		
        		AdmobViewHolder holder = (AdmobViewHolder) viewHolder;
        		adView = holder.adView;
        		if(adRequest == null)adRequest = new PublisherAdRequest.Builder().build();
        		adView.loadAd(adRequest);
        		
        	}else if((viewHolder instanceof M01SubCategoryViewHolder) && (getItemCount() > position) && (list.get(position) instanceof Category)){
        		
        		// Categories list　view
        		M01SubCategoryViewHolder holder = (M01SubCategoryViewHolder) viewHolder;
        		// Menu-type row. The text prefers originalname, then name, then empty.
        		final Category item = (Category) list.get(position);
        		
        		if(!TextUtils.isEmpty(item.getOriginalname()))holder.menu.setText(item.getOriginalname());
        		else if(!TextUtils.isEmpty(item.getName()))holder.menu.setText(item.getName());
        		else holder.menu.setText("");
        		// Opens TopicsActivity with the id under cid, sid or fid for level 0, 1 or 2, then
        		// records the item in DrawerMenuFragment.chooseMenu.
        		holder.menu.setOnClickListener(new OnClickListener(){
        			public void onClick(View v){
        				Intent intent = new Intent(ac, TopicsActivity.class);
                		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                		intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
        				if(item.getLevel() == 0)intent.putExtra("cid", item.getId());
        				if(item.getLevel() == 1)intent.putExtra("sid", item.getId());
        				if(item.getLevel() == 2)intent.putExtra("fid", item.getId());
        				if(!TextUtils.isEmpty(item.getName()))intent.putExtra("name", item.getName());
        				
        				startActivity(intent);
        				DrawerMenuFragment.chooseMenu = item;
        			}
        		});
        		
        	}else if((viewHolder instanceof M01MoreViewHolder) && (getItemCount() > position) && (list.get(position) instanceof String)){
        		
        		// list title view
        		M01MoreViewHolder holder = (M01MoreViewHolder) viewHolder;
        		String item = (String) list.get(position);
        		
        		// Shows the count when the latest response gave one above 0, otherwise the plain
        		// heading.
        		if(topicCount <= 0)holder.title.setText("主題");
        		else holder.title.setText(topicCount + " 個主題");

        		String gaSort = "";
        		if("topictime".equals(sort))gaSort = "create";
        		else gaSort = "reply";
        		// Binding the title row also reports the screen, using the current page value,
        		// which is already the next page to fetch.
        		if(isList)BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=compact", cid, sid, null, gaSort, page);
        		else BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=card", cid, sid, null, gaSort, page);
	    		if("replytime".equals(sort))holder.subtitle.setText("依回文時間排序 ▼");
	    		else holder.subtitle.setText("依發文時間排序 ▼");
        		// A tap flips the sort between reply time and post time, stores the new sort in
        		// preferences, and refreshes from page 1.
        		holder.click.setOnClickListener(new OnClickListener(){
        			public void onClick(View v){
        				
        				if(("replytime").equals(sort)){
        					KeepParamTools.setTopicSortBy(ac, "topictime");
        					sort = "topictime";
        				}else{
        					KeepParamTools.setTopicSortBy(ac, "replytime");
        					sort = "replytime";
        				}
        				onRefresh();
        			}
        		});
        		
        		
        	}else if((viewHolder instanceof M01ScrollMenuViewHolder) && (getItemCount() > position) && (list.get(position) instanceof Category)){
        		
        		// Scroll-menu row. It is rebuilt from menus on each bind, and both boxes are
        		// cleared first so a recycled holder does not repeat entries.
        		M01ScrollMenuViewHolder holder = (M01ScrollMenuViewHolder) viewHolder;
        		//////////////////////  加入這一區的menu
        		if(ac != null){
        			holder.box1.removeAllViews();
        			holder.box2.removeAllViews();
        			for(int i = 0; (menus != null) && (i < menus.size()); i++){
        				
        				final Category category = menus.get(i);
        				View box = null;
        				if(isNite)box = ac.getLayoutInflater().inflate(R.layout.black_mage_menu_item_border, null);
        				else box = ac.getLayoutInflater().inflate(R.layout.light_mage_menu_item_border, null);
        				
    					TextView tv = (TextView) box.findViewById(R.id.menu);
    					if(!TextUtils.isEmpty(category.getOriginalname()))tv.setText(category.getOriginalname());
			    		else if(!TextUtils.isEmpty(category.getName()))tv.setText(category.getName());
			    		else tv.setText("");
			    		tv.setOnClickListener(new OnClickListener() {
			    			public void onClick(View v){
			    				if((ac != null) && (category != null)){
			    					Intent intent = new Intent(ac, TopicsActivity.class);
			    					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    					intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
			    					if(category.getLevel() == 0)intent.putExtra("cid", category.getId());
			    					if(category.getLevel() == 1)intent.putExtra("sid", category.getId());
			    					if(category.getLevel() == 2)intent.putExtra("fid", category.getId());
			    					if(!TextUtils.isEmpty(category.getName()))intent.putExtra("name", category.getName());
			    					startActivity(intent);
			    					DrawerMenuFragment.chooseMenu = category;
			    				}
			    			}
			        	});
			    		
			    		// Six or more entries are split over two lines by index parity: seven
			    		// entries put indices 0, 2, 4 and 6 in box1 and 1, 3 and 5 in box2. Fewer
			    		// than six all go in box1.
			    		if(menus.size() >= 6){
			    			if((i % 2) == 0)holder.box1.addView(box);
			    			else holder.box2.addView(box);
			    		}else holder.box1.addView(box);
    				}
        		}

        		
        	}else if((viewHolder instanceof M01CurrentViewHolder) && (getItemCount() > position) && (list.get(position) instanceof ArrayList)){
        	
        		// Breadcrumb row. The home link sets HOME_DEFAULT_TAB to 0 and returns to
        		// HomeActivity; each level in the stored list fills its own view.
        		M01CurrentViewHolder holder = (M01CurrentViewHolder) viewHolder;
        		
        		holder.home.setText("01首頁 > ");
        		holder.home.setOnClickListener(new OnClickListener(){
        			public void onClick(View v){
        				BasicTools.setIntSP(ac, "HOME_DEFAULT_TAB", 0);
        				
        				Intent intent = new Intent(ac, HomeActivity.class);
        				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        				intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
        				startActivity(intent);
        			}
        		});
        		
        		try{
        			// Unchecked cast. An element of the wrong type inside the list throws in the
        			// loop and lands in the catch, which logs it and leaves the row partly filled.
        			ArrayList<Category> item = (ArrayList<Category>) list.get(position);
        			
        			for(int i = 0; (item != null) && (i < item.size()); i++){
        				
        				final Category category = item.get(i);
             			if((category != null) && !TextUtils.isEmpty(category.getName())){	
	        				
	        				// Every level except the last gets a ">" after its name, so a
	        				// two-level list shows "name >" and then "name ".
	        				String next = ((i+1) < item.size()) ? ">" : "";
	        				
	        				if(category.getLevel() == 0){
	        					holder.category.setText(category.getName() + " " + next);
	    	         			holder.category.setOnClickListener(new OnClickListener(){
	    	        			public void onClick(View v){
	    	        				Intent intent = new Intent(ac, TopicsActivity.class);
	    	        				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	        				intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
	    	        				intent.putExtra("cid", category.getId());
	    	        				if(!TextUtils.isEmpty(category.getName()))intent.putExtra("name", category.getName());
	    	        				startActivity(intent);
	    	        				DrawerMenuFragment.chooseMenu = category;
	    	        			}
	    	         			});
	        				}else if(category.getLevel() == 1){
	        					
	        					holder.subcategory.setText(category.getName() + " " + next);
	    	         			holder.subcategory.setOnClickListener(new OnClickListener(){
	    	        			public void onClick(View v){
	    	        				Intent intent = new Intent(ac, TopicsActivity.class);
	    	        				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	        				intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
	    	        				intent.putExtra("sid", category.getId());
	    	        				if(!TextUtils.isEmpty(category.getName()))intent.putExtra("name", category.getName());
	    	        				startActivity(intent);
	    	        				DrawerMenuFragment.chooseMenu = category;
	    	        			}
	    	        			});
	        				}else if(category.getLevel() == 2){
	        					
	        					// The level-2 entry is text only and gets no click handler.
	        					if(!TextUtils.isEmpty(category.getOriginalname()))holder.forum.setText(category.getOriginalname());
	        					else holder.forum.setText(category.getName());
	        				}
	        			}
        			}
        		}catch(Exception ite){ 
					ite.printStackTrace();
				}
        		
        	}else if((viewHolder instanceof M01CardViewHolder) || (viewHolder instanceof M01ListViewHolder)){
    			
    			// Topic rows. Card and list holders share this code, each through the AQuery over
    			// its own view; cards also fill the image, summary, user and favorite parts.
    			AQuery aq = null;
    			if(viewHolder instanceof M01CardViewHolder){
    				aq = ((M01CardViewHolder) viewHolder).aq;
    			}else{
    				aq = ((M01ListViewHolder) viewHolder).aq;
    			}
    			
    			if((aq != null) && (getItemCount() > position) && (list.get(position) instanceof PopularTopicsTopicsItem)){
        			
        			final PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) list.get(position);
        			final Category cate = item.getCategory();
        			
        			boolean hasIcon = false;
        			if(!isList){
        				ArrayList<String> photos = null;
        				// Cards show the first photo only when auto image loading is on, with the
        				// link's "320x240" part swapped for "960x720". Tablets fix the image at
        				// 460 by 276; phones let Glide size it.
        				if((isAutoLoadImage) && (item.getPhotos() != null) && ((photos = item.getPhotos().getItems()).size() > 0)){
        					
        					String link = photos.get(0).replaceAll("320x240", "960x720");
                			aq.id(R.id.feed_icon_box).visible();
                			if(tablet){
                				Glide.with(ac)
    	   			     		.load(link)
    	   			     		.override(460, 276)
    	   			     		.into(aq.id(R.id.feed_icon).visible().width(460).height(276).getImageView());
                			}else Glide.with(ac)
    			     		.load(link)
    			     		.into(aq.id(R.id.feed_icon).visible().getImageView());
                			// hasIcon is used below to hide the summary when an image is shown.
                			hasIcon = true;
                		}else{
                			
                			aq.id(R.id.feed_icon_box).gone();
                			aq.id(R.id.feed_icon).gone().clear();
                			hasIcon = false;
                		}
        			}
        		
        			if(!TextUtils.isEmpty(item.getTitle())){	// title
            			aq.id(R.id.feed_title).text(item.getTitle());  
            		}else{
            			aq.id(R.id.feed_title).clear(); 
            		}
            		
            		if((cate != null) && !TextUtils.isEmpty(cate.getName())){
            			aq.id(R.id.feed_category).text(cate.getName());
            			// The category label opens TopicsActivity with its id under cid, sid or
            			// fid, chosen by category type; any other type sends no id.
            			aq.id(R.id.feed_category).clicked(new OnClickListener() {
                			public void onClick(View v){
                				Intent intent = new Intent(ac, TopicsActivity.class);
                				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                				intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                				
                				if("category".equals(cate.getType())){
                					intent.putExtra("cid", cate.getId());
                				}else if("subcategory".equals(cate.getType())){
                					intent.putExtra("sid", cate.getId());
                				}else if("forum".equals(cate.getType())){
                					intent.putExtra("fid", cate.getId());
                				}
                				
                				startActivity(intent);
                			}
                    	});
            		}else{
            			aq.id(R.id.feed_category).clear(); 
            		}
            		
            		if(item.getUpdatedAt() > 0){
            			// List mode shows "username ‧ time" built with formatSampleTime. Cards
            			// show a relative span from DateUtils, multiplying updatedAt by 1000 to
            			// get milliseconds, with one-second resolution. With no time, the field is
            			// emptied.
            			if(isList){
            				
            				StringBuffer description = new StringBuffer();
            				
            				if((item.getUser() != null) && !TextUtils.isEmpty(item.getUser().getUsername())){
    							description.append(item.getUser().getUsername());
    							description.append(" ‧ ");
    						}
    						description.append(BasicTools.formatSampleTime(isZh, item.getUpdatedAt()));
            				BasicTools.formatSampleTime(isZh, item.getUpdatedAt());
                			aq.id(R.id.feed_time).text(description.toString());  
            			}else{
            				String time = DateUtils.getRelativeTimeSpanString(item.getUpdatedAt()*1000, System.currentTimeMillis(), 1000).toString();
                			aq.id(R.id.feed_time).text(time);  
            			}
            		}else{
            			aq.id(R.id.feed_time).text("");  
            		}
        			
        			// The count box shows when there are replies or views. The reply number shows
        			// only when there are replies; otherwise it is made invisible and emptied.
        			if((item.getReplyCount() > 0) || (item.getViewCount() > 0))aq.id(R.id.count).visible(); 
        			else aq.id(R.id.count).gone(); 
            		if(item.getReplyCount() > 0){
            			
            			if(isList){
            				aq.id(R.id.feed_response_icon).visible(); 
            				aq.id(R.id.feed_response).visible().text(String.valueOf(item.getReplyCount()));
            			}else  aq.id(R.id.feed_response).visible().text(getString(R.string.feed_responses, String.valueOf(item.getReplyCount())));
            			// Jumps to the last page of replies at 10 per page. 25 replies give 25/10
            			// = 2 plus 1 for the remainder, so page 3; 30 replies give 3; fewer than
            			// 10 stay at 1 and send no page extra.
            			aq.id(R.id.feed_response_button).clicked(new OnClickListener() { 
            			public void onClick(View view) {
                			if((item != null) && (item.getCategory() != null)){
	                    		Category cate = item.getCategory();
	                    		int last = 1;
	    						int reply = item.getReplyCount();
	    						if(reply >= 10)last = (reply%10 > 0) ? (reply/10)+1 : (reply/10);
	
	                			Intent intent = new Intent(ac, ContentActivity.class);
	                			intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
	                			intent.putExtra("recommend", true);
	                			intent.putExtra("gotolast", true);
	                			if((cate != null) && "forum".equals(cate.getType()))intent.putExtra("fid", String.valueOf(cate.getId()));
	                			// tid is added only when the id is non-empty and all digits, so
	                			// parseLong gets no letters or signs.
	                			if(!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId()))intent.putExtra("tid", Long.parseLong(item.getId()));
	                			if(!TextUtils.isEmpty(item.getTitle()))intent.putExtra("title", item.getTitle());
	                			if(item.isFavorite())intent.putExtra("favorite", 1);
	                			if(last > 1)intent.putExtra("page", last);
	                			
	                			startActivity(intent);
                			}
                		}
                    	});
            		}else{
            			if(isList)aq.id(R.id.feed_response_icon).gone();
            			aq.id(R.id.feed_response).invisible().text("");
            		}
    				
            		if(!isList){
            			
        				if(!TextUtils.isEmpty(item.getSummary())){	// subtitle
                			aq.id(R.id.feed_subtitle).text(item.getSummary());
                		}else{
                			aq.id(R.id.feed_subtitle).clear(); 
                		}
        				
        				// When a photo is shown the summary is hidden; otherwise it is shown even
        				// if it was cleared.
        				if(hasIcon)aq.id(R.id.feed_subtitle).gone();
        				else aq.id(R.id.feed_subtitle).visible();

        				final User user = item.getUser();
                		
            			if(user != null){
            				
                			if(!TextUtils.isEmpty(item.getUser().getProfileImage())){
      	    				 	// The avatar URL is the image-server string resource plus the
      	    				 	// profile path. Without a path, a bundled placeholder is drawn.
      	    				 	// Both are sized 20*dpi square, so dpi 3 gives 60 by 60.
      	    				 	String avatar = getString(R.string.web_service_image_server) + item.getUser().getProfileImage();
      	    				 	Glide.with(ac)
      			     			.load(avatar)
      			     			.override(20 * dpi, 20 * dpi)
      			     			.into(aq.id(R.id.feed_avatar).getImageView());
      	    					
                			}else{
                				Glide.with(ac)
      							.load(R.drawable.profileimage)
      							.override(20 * dpi, 20 * dpi)
      							.into(aq.id(R.id.feed_avatar).getImageView());
                			}
                			
                			if(!TextUtils.isEmpty(item.getUser().getUsername())){
                				aq.id(R.id.feed_username).text(item.getUser().getUsername());  
                    			aq.id(R.id.feed_username).clicked(new OnClickListener() {
                    				public void onClick(View v){
                    					// Opens the member screen only for a positive user id.
                    					if((user != null) && (user.getId() > 0)){
                    						Intent intent = new Intent(ac, MemberActivity.class);
                    						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	            						intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
    	                    				intent.putExtra("uid", user.getId());
    	                    				startActivity(intent);
                    					}
                    				}
                    			});
                			}else{
                				aq.id(R.id.feed_username).clear();  
                			}
                		}else{
                			aq.id(R.id.feed_avatar).clear(); 
                			aq.id(R.id.feed_username).clear(); 
                		}
            		}
        			
        			if(!isList){
        				
        				// The star's image and action follow isFavorite: tapping a favorited topic
        				// removes it, and tapping any other adds it. Both pass this bind's
        				// position so the reply can update the same row.
        				if(item.isFavorite()){
        					
        					if(isNite)aq.id(R.id.feed_favorite).image(R.drawable.item_favorited_nite);
                			else aq.id(R.id.feed_favorite).image(R.drawable.item_favorited);
        					
                			aq.id(R.id.feed_favorite).clicked(new OnClickListener() {
                				public void onClick(View v){
                					if(item != null){
		                				String tid = item.getId();
		                				if(!TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid)){
		                					switchFollowTopic(false, Long.parseLong(tid), position);
		                				}
                					}
                				}	
                			});
                		}else{
                			
                			if(isNite)aq.id(R.id.feed_favorite).image(R.drawable.item_favorite_nite);
                			else aq.id(R.id.feed_favorite).image(R.drawable.item_favorite);
                				
                			aq.id(R.id.feed_favorite).clicked(new OnClickListener() {
                				public void onClick(View v){
                					if(item != null){
		                				String tid = item.getId();
		                				if(!TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid)){
		                					switchFollowTopic(true, Long.parseLong(tid), position);
		                				}
                					}
                				}	
                			});
                		}
        			}
        			
        			// Sharing is offered only for titled topics whose category type is "forum".
        			// The text is the title plus a topic link built from the category id and topic
        			// id, and the share is then sent as an event through BasicTools.sendGaEvent.
        			if((item != null) && !TextUtils.isEmpty(item.getTitle()) && (cate != null) && "forum".equals(cate.getType())){
        				aq.id(R.id.feed_share).visible().clicked(new OnClickListener() {
                			public void onClick(View v) {
                				StringBuffer share = new StringBuffer();
        	   		    		share.append(item.getTitle()).append("\n");
        	    	    		share.append("http://www.valnolio.com/topicdetail.php?f=").append(cate.getId());
        	    	    		share.append("&t=").append(item.getId());
        					
        	    	    		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        	    				intent.setType("text/plain");
        	    				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.label_share)); //subject
        	    				intent.putExtra(android.content.Intent.EXTRA_TEXT, share.toString());
        	    				startActivity(intent);
                				
        	    				if(ac != null)BasicTools.sendGaEvent(ac, "Share", "Shared form ComplexFragment", share.toString());
                			}
                    	});
        			}else{
        				aq.id(R.id.feed_share).gone(); 
        			}
        			
        			// A tap opens the topic without a page extra. A long tap, below, goes to the
        			// last reply page the same way the reply button does.
        			aq.id(R.id.click).clicked(new OnClickListener(){
            			public void onClick(View v){
            				if((item != null) && (item.getCategory() != null)){
            					Category cate = item.getCategory();
        	    				Intent intent = new Intent(ac, ContentActivity.class);
        	    				intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
        	    				intent.putExtra("recommend", true);
        	    				if((cate != null) && "forum".equals(cate.getType()))intent.putExtra("fid", String.valueOf(cate.getId()));
        	    				if(!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId()))intent.putExtra("tid", Long.parseLong(item.getId()));
        	    				if(!TextUtils.isEmpty(item.getTitle()))intent.putExtra("title", item.getTitle());
            					if(item.isFavorite())intent.putExtra("favorite", 1);
        	    				startActivity(intent);
        	    			}
            			}
            		});
        			
        			aq.id(R.id.click).longClicked(new OnLongClickListener() {
		                public boolean onLongClick(View v){
		                	if((item != null) && (item.getCategory() != null)){
	                    		Category cate = item.getCategory();
	                    		int last = 1;
	    						int reply = item.getReplyCount();
	    						if(reply >= 10)last = (reply%10 > 0) ? (reply/10)+1 : (reply/10);

	                			Intent intent = new Intent(ac, ContentActivity.class);
	                			intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
	                			intent.putExtra("recommend", true);
	                			intent.putExtra("gotolast", true);
	                			if((cate != null) && "forum".equals(cate.getType()))intent.putExtra("fid", String.valueOf(cate.getId()));
	                			if(!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId()))intent.putExtra("tid", Long.parseLong(item.getId()));
	                			if(!TextUtils.isEmpty(item.getTitle()))intent.putExtra("title", item.getTitle());
	                			if(item.isFavorite())intent.putExtra("favorite", 1);
	                			if(last > 1)intent.putExtra("page", last);
	                			
	                			startActivity(intent);
	                			return true;
		                    }
		                    return false;
		                }
		            });
        		}
    		}
    		
    		// Paging trigger, run on every bind of any row kind. It fetches the next page when the
    		// bound position is exactly limit/2 rows before the end, no load is running, and the
    		// last page has not been seen. With 40 rows, binding position 28 fires it.
    		if((list != null) && ((list.size()) == ((limit/2)+position)) && !done && !loading){	// 先取一半開始換下一頁
        		loadDataAPI();
        	}
        }
    	
        /**
         * Builds holders by view type, choosing dark or light layouts by isNite. Text sizes based
         * on font are set once here, so a font change shows only in new holders.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        	
        	RecyclerView.ViewHolder holder = null;
        	
        	if(viewType == LAYOUT_AD_NORMAL){	// ad
        		
        		View view = LayoutInflater.from(ac).inflate(R.layout.adview, parent, false);
                AdmobViewHolder adHolder = new AdmobViewHolder(view);
                
                holder = (RecyclerView.ViewHolder) adHolder;
        	
        	}else if(viewType == LAYOUT_AD_LARGE){	// large ad
        		
        		View view = LayoutInflater.from(ac).inflate(R.layout.adview_large, parent, false);
                AdmobLargeViewHolder adHolder = new AdmobLargeViewHolder(view);
                
                holder = (RecyclerView.ViewHolder) adHolder;	
            	
        	}else if(viewType == LAYOUT_CARD_VIEW){
        		
        		// card view
        		
        		View view = null;
        		// Tablet cards pad the profile, title, subtitle, count and icon box by
        		// tabletPadding on both sides, and the icon box then wraps its content.
        		if(tablet){
        			if(isNite)view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, parent, false);
            		else view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, parent, false);
        			
        			view.findViewById(R.id.feed_profile).setPadding(tabletPadding, 4, tabletPadding, 4);
        			view.findViewById(R.id.feed_title).setPadding(tabletPadding, 4, tabletPadding, 4);
        			view.findViewById(R.id.feed_subtitle).setPadding(tabletPadding, 4, tabletPadding, 4);
        			view.findViewById(R.id.feed_count).setPadding(tabletPadding, 4, tabletPadding, 4);
        			
        			if(!isList){
        				view.findViewById(R.id.feed_icon_box).setPadding(tabletPadding, 4, tabletPadding, 4);
        				if(tablet)view.findViewById(R.id.feed_icon_box).getLayoutParams().width = LayoutParams.WRAP_CONTENT;
                		else view.findViewById(R.id.feed_icon_box).getLayoutParams().width = LayoutParams.MATCH_PARENT;
        			}
        			
        		}else{
        			if(isNite)view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, parent, false);
            		else view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, parent, false);
        		}
    			
    			((TextView) view.findViewById(R.id.feed_subtitle)).setTextSize(font);
    			((TextView) view.findViewById(R.id.feed_username)).setTextSize(font - 2);
    			((TextView) view.findViewById(R.id.feed_category)).setTextSize(font - 2);
    			((TextView) view.findViewById(R.id.feed_time)).setTextSize(font - 4);
    			((TextView) view.findViewById(R.id.feed_response)).setTextSize(font - 4);
    			((TextView) view.findViewById(R.id.feed_ratings)).setTextSize(font - 4);
    			
    			// With font 18, cards get subtitle 18, username and category 16, time, responses
    			// and ratings 14, and a fake-bold title at 20.
    			TextView feedTitle = (TextView) view.findViewById(R.id.feed_title);
    			feedTitle.setTextSize(font + 2);
    			feedTitle.getPaint().setFakeBoldText(true); 
    			holder = new M01CardViewHolder(view);
    		
        	}else if(viewType == LAYOUT_LIST_VIEW){
        		
        		View view = null;
        		if(tablet){
        			
        			if(isNite)view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
            		else view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
        			view.findViewById(R.id.feed_content).setPadding(tabletPadding, 24, tabletPadding, 0);
        		}else{
        			if(isNite)view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
            		else view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
        		}
        		
    			((TextView) view.findViewById(R.id.feed_title)).setTextSize(font - 2);
    			
    			// List rows cap their small text at 16: font 18 gives 14, and font 22 would give
    			// 18, which is capped to 16.
    			final int size = (font - 4 > 16) ? 16 : font - 4;
    			((TextView) view.findViewById(R.id.feed_category)).setTextSize(size);
    			((TextView) view.findViewById(R.id.feed_time)).setTextSize(size);
    			((TextView) view.findViewById(R.id.feed_response)).setTextSize(size);
    			
    			holder = new M01ListViewHolder(view);	
    			
    		}else if(viewType == LAYOUT_MENU_VIEW){
        		
        		View view = null;
    			if(isNite)view = LayoutInflater.from(ac).inflate(R.layout.black_home_category_item, parent, false);
        		else view = LayoutInflater.from(ac).inflate(R.layout.light_home_category_item, parent, false);
    			
    			holder = new M01SubCategoryViewHolder(view);
        		
        	}else if(viewType == LAYOUT_TITLE_VIEW){
        		
        		View view = null;
    			if(isNite)view = LayoutInflater.from(ac).inflate(R.layout.black_title_list_item, parent, false);
        		else view = LayoutInflater.from(ac).inflate(R.layout.light_title_list_item, parent, false);
    			
    			holder = new M01MoreViewHolder(view);	
    			
        	}else if(viewType == LAYOUT_CURRENT_VIEW){
        		
        		View view = null;
    			if(isNite)view = LayoutInflater.from(ac).inflate(R.layout.black_current_list_item, parent, false);
        		else view = LayoutInflater.from(ac).inflate(R.layout.light_current_list_item, parent, false);
    			
    			holder = new M01CurrentViewHolder(view);
    			
        	}else if(viewType == LAYOUT_SCROLL_MENU_VIEW){
        		
        		// The scroll-menu row uses one layout for both themes; the menu items inside pick
        		// their theme at bind.
        		View view = LayoutInflater.from(ac).inflate(R.layout.scroll_mage_menu, parent, false);
        		holder = new M01ScrollMenuViewHolder(view);
        		
        	}else{
        		
        		// list view
        		
        		View view = null;
        		// Any type code not matched above gets a plain list holder, with no font-based
        		// text sizes applied.
        		if(tablet){
        			
        			if(isNite)view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
            		else view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
        			view.findViewById(R.id.feed_content).setPadding(tabletPadding, 24, tabletPadding, 0);
        		}else{
        			
        			if(isNite)view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
            		else view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
        		}
        		
        		holder = new M01ListViewHolder(view);	
        	}
    		
    		return holder;
        }
        
        /**
         * Holder for the scroll-menu row; box1 and box2 are the two lines that the bind fills.
         */
        class M01ScrollMenuViewHolder extends RecyclerView.ViewHolder {
	    	
	    	public HorizontalScrollView horizontalScrollView = null;
	    	public LinearLayout box1 = null;
	    	public LinearLayout box2 = null;
	    	public TextView title = null;
	    	
	    	public M01ScrollMenuViewHolder(View view){
	    		 
	    		super(view);
	    		
	    		horizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.scrollView);
	    		box1 = (LinearLayout) view.findViewById(R.id.box1);
	    		box2 = (LinearLayout) view.findViewById(R.id.box2);
	    		title = (TextView) view.findViewById(R.id.title);
	        }
	    }
        
        /**
         * Breadcrumb holder; its four views are sized at font - 2 when created.
         */
        class M01CurrentViewHolder extends RecyclerView.ViewHolder {
	    	
	    	public TextView home = null;
	    	public TextView category = null;
	    	public TextView subcategory = null;
	    	public TextView forum = null;
	    	
	    	public M01CurrentViewHolder(View view){
	    		 
	    		super(view);
	    		
	    		home = (TextView) view.findViewById(R.id.home);
	    		category = (TextView) view.findViewById(R.id.category);
	    		subcategory = (TextView) view.findViewById(R.id.subcategory);
	    		forum = (TextView) view.findViewById(R.id.forum);
	    		
	    		home.setTextSize(font - 2);
	    		category.setTextSize(font - 2);
	    		subcategory.setTextSize(font - 2);
	    		forum.setTextSize(font - 2);
	        }
	    }
        
        /**
         * Title-row holder; click is the area whose tap toggles the sort.
         */
        class M01MoreViewHolder extends RecyclerView.ViewHolder {
	    	
	    	public TextView title = null;
	    	public TextView subtitle = null;
	    	public LinearLayout click = null;
	    	
	    	public M01MoreViewHolder(View view){
	    		 
	    		super(view);
	    		
	    		title = (TextView) view.findViewById(R.id.title);
	    		subtitle = (TextView) view.findViewById(R.id.subtitle);
	    		click = (LinearLayout) view.findViewById(R.id.click);
	    		
	    		title.setTextSize(font - 2);
	    		subtitle.setTextSize(font - 4);
	        }
	    }
        
        /**
         * Holder for menu-type rows, with text at font - 4.
         */
        class M01SubCategoryViewHolder extends RecyclerView.ViewHolder {
	    	
	    	public TextView menu = null;
	    	
	    	public M01SubCategoryViewHolder(View view){
	    		 
	    		super(view);
	    		
	    		menu = (TextView) view.findViewById(R.id.menu);
	    		menu.setTextSize(font - 4);
	        }
	    }
	        
        /**
         * List and card holders keep only an AQuery over the view; the bind looks views up by id
         * through it.
         */
        class M01ListViewHolder extends RecyclerView.ViewHolder {
	    	
	        public AQuery aq;
	        
	        public M01ListViewHolder(View view) {
	        	
	            super(view);
	            aq = new AQuery(view);
	        }
	    }
	        
        class M01CardViewHolder extends RecyclerView.ViewHolder {
	    	
	        public AQuery aq;
	        
	        public M01CardViewHolder(View view) {
	        	
	            super(view);
	            aq = new AQuery(view);
	        }
	    }
        
        /**
         * Normal ad holder. It loads the shared request when created. For a signed-in user with a
         * token, an opened ad reports its unit id through RetrofitTools.clickAD.
         */
        class AdmobViewHolder extends RecyclerView.ViewHolder {
    		
    		public PublisherAdView adView = null;
    		
    		public AdmobViewHolder(View view) {
            	
                super(view);
                
                if(adRequest == null)adRequest = new PublisherAdRequest.Builder().build();
                
                adView = (PublisherAdView) view.findViewById(R.id.adView);
                
                adView.loadAd(adRequest);
                
                if(isLogin && !TextUtils.isEmpty(token)){
					
					adView.setAdListener(new AdListener(){
   			            @Override
   			        	public void onAdOpened(){
   			                super.onAdOpened();
   			                
   			                if((ac != null) && (adView != null)){
   			                	
   			                	String id = adView.getAdUnitId();
   			                	if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)){
   					   				RetrofitTools.clickAD(ac, token, id);
   					            }
   			                }
   			        	}
   			        });
				}
            }
        }
        
        class AdmobLargeViewHolder extends RecyclerView.ViewHolder {
    		
    		public PublisherAdView adViewLarge = null;
    		
    		public AdmobLargeViewHolder(View view) {
            	
                super(view);
                
                if(adRequest == null)adRequest = new PublisherAdRequest.Builder().build();
                
                adViewLarge = (PublisherAdView) view.findViewById(R.id.adView);
                // Large ads ask for a fixed 320 by 200 size before loading, unlike normal ads,
                // which use the layout's size.
                adViewLarge.setAdSizes(new AdSize(320, 200));
                adViewLarge.loadAd(adRequest);	// ad
                
                if(isLogin && !TextUtils.isEmpty(token)){
					
					adViewLarge.setAdListener(new AdListener(){
   			            @Override
   			        	public void onAdOpened(){
   			                super.onAdOpened();
   			                
   			                if((ac != null) && (adViewLarge != null)){
   			                	
   			                	String id = adViewLarge.getAdUnitId();
   			                	if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)){
   					   				RetrofitTools.clickAD(ac, token, id);
   					            }
   			                }
   			        	}
   			        });
				}
            }
        }
    }
        
    /**
     * Adds the topic to follows when isAdd is true and removes it otherwise, with the request on
     * an io thread. A true reply, handled on the main thread, flips the row's favorite flag and
     * rebinds only that row. Errors are only logged.
     */
    private boolean switchFollowTopic(final boolean isAdd, final long tid, final int position){
    	
    	Observable.just(isAdd).map( new Func1<Boolean, Boolean>() {
    		 @Override
    		 public Boolean call(Boolean is) { 
    			 
    			 return RetrofitTools.switchFollowTopic(ac, is, tid);
    		 }
    	}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
      		@Override
      		public void onCompleted() {
      			
      		}
      		
      		@Override
      		public void onError(Throwable e) { 
      			 e.printStackTrace();
      		}

      		@Override
      		public void onNext(Boolean is) {
      			
      			// position comes from an earlier bind, so the list is checked again to still be
      			// long enough and to hold a topic at that index before the topic's flag is
      			// changed.
      			if(is && (adapter != null) && (adapter.getItemCount() > position) && (list != null) && (list.size() > position) && (list.get(position) instanceof PopularTopicsTopicsItem)){
      				PopularTopicsTopicsItem item = (PopularTopicsTopicsItem)list.get(position);
      				if(item != null)item.setFavorite(!item.isFavorite());
      				adapter.notifyItemChanged(position);
      			}
      		}
      	});
    	
    	return false;
    } 
    
}
