/*
 * Shows search results for a keyword in a WebView, built from the "keyword" and optional
 * "category" extras. onCreate picks the layout, sets the toolbar and then calls initWebView, which
 * configures the WebView, installs a client and loads either a search URL or a local empty page.
 * Navigations inside the page are intercepted: known forum pages are parsed with urlToParam and
 * opened as in-app screens, image links are ignored and other URLs go to an ACTION_VIEW intent. A
 * logged-in user can switch to the built-in search screen, which receives the same extras.
 */
package com.valnolio.android.forum.activities.searches;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.headlines.HeadlineActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.ObservableWebView;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchResultActivity extends Mobile01Activity implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Sent as the FROM_SCREEN_VIEW extra with every screen launched from here, and used as the
	 * prefix of the analytics screen name in onResume.
	 */
	private final String thisScreenName = "/search";
	private Activity ac;
	private AQuery raq;
	private M01AQ m01;
	private M01Dao dao;
	
	private SwipeRefreshLayout swipe;
	private ObservableWebView webview;
	private Category category;
	/**
	 * Either extra may be missing; an empty or null keyword leads to the app name as title and the
	 * local empty page instead of a search.
	 */
	private String keyword;
	private Toolbar toolbar;
	
	/**
	 * Show activity
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before any view lookup, since the toolbar, swipe and webview are
		// found by id in it.
		if(BasicTools.isThemeBlack(this)) {
			setMainLayout(R.layout.black_search_result);
		} else {
			setMainLayout(R.layout.light_search_result);
	    }
		
		// Kept as the context for the WebViewClient callbacks and the intents they build.
		ac = this;
		raq = new AQuery(this);
		m01 = new M01AQ(this);
		dao = new M01Dao(ac);
		
		keyword = getIntent().getStringExtra("keyword");
		category = (Category) getIntent().getParcelableExtra("category");
		
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		if(!TextUtils.isEmpty(keyword)) {
			toolbar.setTitle(keyword);
		} else {
			toolbar.setTitle(R.string.app_name);
		}
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		if(!BasicTools.isThemeBlack(this)) toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
		
		// Must run after setMainLayout, because it looks up the webview and swipe views.
		initWebView();
	}

	/**
	 * Send GA screen names
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The keyword is appended as is, so "phone" gives "/search?mode=google&q=phone" and a
		// missing keyword gives "q=null".
		BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=google&q=" + keyword);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Only logged-in users get the switch item; returning true still lets the menu be shown,
		// empty or not.
		if(ac != null && BasicTools.isLogin(ac)) {
			getMenuInflater().inflate(R.menu.search_switch_menu, menu);
		}
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
	
		//noinspection SimplifiableIfStatement
		if (id == android.R.id.home) {
			finish();
		} else if(id == R.id.switch_search) {
			// The preference is set to false before the switch, and all extras of this intent are
			// copied so the other screen searches the same keyword and category; finish removes
			// this screen from the back stack.
			if(ac != null && getIntent() != null) {
				BasicTools.sendGaEvent(ac, "Search", "Search mode changed", "Built-in Search");
				BasicTools.setBooleanSP(ac, "USE_GOOGLE_SEARCH", false);
				Intent itSearchResponse = new Intent(ac, SearchResponseActivity.class);
		    	itSearchResponse.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	itSearchResponse.putExtra("FROM_SCREEN_VIEW", thisScreenName);
				itSearchResponse.putExtras(getIntent().getExtras());
				startActivity(itSearchResponse);
				finish();
			}
		}
			
		// Reached for both handled items as well, so the superclass also sees every selection.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Refresh when swipe
	 */
	@Override
	public void onRefresh() {
		if(webview != null && swipe != null) {
			// The spinner is cleared right after the reload starts; onPageFinished clears it again
			// when loading ends.
			webview.reload();
			swipe.setRefreshing(false);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		try{
			// The field is nulled so that later WebViewClient callbacks, which check webview for
			// null, do nothing after destroy; any exception here is ignored.
			if(webview != null) webview.destroy();
			webview = null;
		} catch(Exception e){}
	}
	
	/**
	 * Initialize webview setting
	 */
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	public void initWebView() {
		webview = (ObservableWebView) raq.id(R.id.webview).getView();
		
		// Swipe
		swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
		swipe.setOnRefreshListener(this);
		// Posted so the spinner is turned on after layout; it stays on until onPageFinished or
		// onRefresh clears it.
		if (swipe != null) swipe.post(new Runnable() { @Override public void run() { swipe.setRefreshing(true); }});
	        
		WebSettings webSettings = webview.getSettings();
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBlockNetworkImage(false);
		// Wide viewport together with overview mode makes pages fit the screen width.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		
		webview.setScrollbarFadingEnabled(true);
		webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		
		webview.setWebChromeClient(new WebChromeClient());
		webview.setWebViewClient(new WebViewClient() {
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Because true is returned at the end, the WebView never loads a tapped URL
				// itself; an empty URL, or one arriving after onDestroy, is simply dropped.
				if(!TextUtils.isEmpty(url) && webview != null) {
					// Headline
					if (url.contains("www.valnolio.com/newsdetail.php")) {
						HashMap<String, String> param = urlToParam("www.valnolio.com/newsdetail.php", url);
						Intent itHeadline = new Intent(ac, HeadlineActivity.class);
						itHeadline.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						itHeadline.putExtra("FROM_SCREEN_VIEW", thisScreenName);
						if(param.containsKey("id")) itHeadline.putExtra("nid", param.get("id"));
						startActivity(itHeadline);
					
					// Topic content
					} else if (url.contains("www.valnolio.com/topicdetail.php")) {
						HashMap<String, String> param = urlToParam("www.valnolio.com/topicdetail.php", url);
						Intent itContent = new Intent(ac, ContentActivity.class);
						itContent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
						if(param.containsKey("f")) itContent.putExtra("fid", param.get("f"));
						// Topic and page are passed only when made of digits. Example:
						// "topicdetail.php%3Ff%3D12%26t%3D345%26p%3D2" gives fid "12", tid 345 and
						// page 2.
						if(param.containsKey("t") && !TextUtils.isEmpty(param.get("t")) && TextUtils.isDigitsOnly(param.get("t"))) itContent.putExtra("tid", Long.parseLong(param.get("t")));
						if(param.containsKey("p") && !TextUtils.isEmpty(param.get("p")) && TextUtils.isDigitsOnly(param.get("p"))) itContent.putExtra("page", Integer.parseInt(param.get("p")));
						startActivity(itContent);
						
					// Forum list
					} else if (url.contains("www.valnolio.com/forumtopic.php")) {
						HashMap<String, String> param = urlToParam("www.valnolio.com/forumtopic.php", url);
						Intent itTopic = new Intent(ac, TopicsActivity.class);
						itTopic.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						itTopic.putExtra("FROM_SCREEN_VIEW", thisScreenName);
						if(param.containsKey("c")) itTopic.putExtra("cid", param.get("c"));
						if(param.containsKey("s")) itTopic.putExtra("sid", param.get("s"));
						if(param.containsKey("f")) itTopic.putExtra("fid", param.get("f"));
						startActivity(itTopic);
						
					// Forum list
					} else if (url.contains("www.valnolio.com/topiclist.php")) {
						HashMap<String, String> param = urlToParam("www.valnolio.com/topiclist.php", url);					
						Intent itTopic = new Intent(ac, TopicsActivity.class);
						itTopic.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						itTopic.putExtra("FROM_SCREEN_VIEW", thisScreenName);
						if(param.containsKey("c")) itTopic.putExtra("cid", param.get("c"));
						if(param.containsKey("s")) itTopic.putExtra("sid", param.get("s"));
						if(param.containsKey("f")) itTopic.putExtra("fid", param.get("f"));
						startActivity(itTopic);
						
					// Waypoint topic content
					} else if (url.contains("www.valnolio.com/waypointtopicdetail.php")) {
						HashMap<String, String> param = urlToParam("www.valnolio.com/waypointtopicdetail.php", url);
						Intent itContent = new Intent(ac, ContentActivity.class);
						itContent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
						if(param.containsKey("f")) itContent.putExtra("fid", param.get("f"));
						if(param.containsKey("t") && !TextUtils.isEmpty(param.get("t")) && TextUtils.isDigitsOnly(param.get("t"))) itContent.putExtra("tid", Long.parseLong(param.get("t")));
						if(param.containsKey("p") && !TextUtils.isEmpty(param.get("p")) && TextUtils.isDigitsOnly(param.get("p"))) itContent.putExtra("page", Integer.parseInt(param.get("p")));
						startActivity(itContent);
		            
					// Member detail
					} else if (url.contains("www.valnolio.com/userinfo.php")) {
						HashMap<String, String> param = urlToParam("www.valnolio.com/userinfo.php", url);
						Intent itMember = new Intent(ac, MemberActivity.class);
						itMember.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						itMember.putExtra("FROM_SCREEN_VIEW", thisScreenName);
						// The member id is passed only when it is all digits; otherwise the screen
						// opens without a uid.
						if(param.containsKey("id") && !TextUtils.isEmpty(param.get("id")) && TextUtils.isDigitsOnly(param.get("id"))) itMember.putExtra("uid", Long.parseLong(param.get("id"))); 
						startActivity(itMember);

					// Picture: not opened
					} else if (url.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) {
						
					// Open in browser
					} else {
						// Reached only when the URL is not an image link: the branch above matches
						// URLs ending in jpg, png, gif or bmp in any case, so "x/a.JPG" opens
						// nothing while "x/a.jpg?s=1" comes here. With no app able to handle it,
						// nothing happens.
						Intent itChrome = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						try {
							startActivity(itChrome);
						} catch (ActivityNotFoundException e) {
							// no app can open this link
						}
					}
				}
				
				return true;
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		        super.onReceivedError(view, errorCode, description, failingUrl);

		        // The failed page is replaced by a local asset matching the theme; finishing that
		        // load clears the spinner.
		        if(view != null) {
					// load error html
			        if(ac != null && BasicTools.isThemeBlack(ac)) view.loadUrl("file:///android_asset/black_error.html");
			        else view.loadUrl("file:///android_asset/light_error.html");
		        }
		    }
			
			@Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(swipe != null) swipe.setRefreshing(false);
            }
			
		});
		
		// Load content from url
        if(ac != null && !TextUtils.isEmpty(keyword)) {
        	// A site query is built with spaces in the keyword turned into "+", so "new phone"
        	// becomes "new+phone"; no other characters are encoded.
        	StringBuffer url = new StringBuffer();
        	
        	if(category != null) {
				// Get forums
        		ArrayList<String> fids = dao.selectForums(category);
    			
        		// Forum ids are joined as an encoded "?f=3 OR f=7" filter; empty ids are skipped,
        		// so ["3", "", "7"] gives "%3Ff%3D3%20OR%20f%3D7".
        		StringBuffer f = null;
    			for(int i = 0; fids != null && i < fids.size(); i++) {
    				String fid = fids.get(i);
    				if(!TextUtils.isEmpty(fid)) { 
    					if(f == null) {
    						f = new StringBuffer("%3Ff%3D").append(fid);
    					} else {
    						f.append("%20OR%20f%3D").append(fid);
    					}
    				}
    			}
        		
        		// Category "18" searches waypoint topic pages and every other category searches
        		// topic pages. f is still null when no forum id was found, and then no forum
        		// filter is added.
        		if("18".equals(category.getCid())) {
        			url.append("https://www.valnolio.com/rest/m01thread/search.html?q=inurl%3Awaypointtopicdetail.php" + (f == null ? "" : f.toString()) + "+" + keyword.replaceAll(" ", "+"));
        		} else {
        			url.append("https://www.valnolio.com/rest/m01thread/search.html?q=inurl%3Atopicdetail.php" + (f == null ? "" : f.toString()) + "+" + keyword.replaceAll(" ", "+"));
        		}
        		
        	} else {
        		// Without a category the query is the keyword alone, such as
        		// "search.html?q=new+phone".
        		url.append("https://www.valnolio.com/rest/m01thread/search.html?q=" + keyword.replaceAll(" ", "+"));
        	}
        	
			// Its onPageFinished stops the spinner turned on above.
			webview.loadUrl(url.toString());
        	
        } else {
			// Load nothing
			webview.loadUrl("file:///android_asset/empty.html");
        }
        
	}
	
	/**
	 * String url to param
	 * @param mark part of the url after which the parameters start
	 * @param url url to parse
	 * @return HashMap<String, String>
	 */
	public HashMap<String, String> urlToParam(String mark, String url) {
		// Callers pass a URL that contains mark, so indexOf finds it; only the text after its
		// first occurrence is kept.
		String tmpurl = url.substring(url.indexOf(mark) + mark.length());
		// Encoded query: only the text before the first raw "&" is parsed, with %3F removed, %3D
		// turned into "=" and %26 into "&". Example: "%3Ff%3D12%26t%3D345&x" gives "f=12&t=345".
		// If the url has no raw "&", the whole rest of the url is parsed.
		String param = tmpurl.substring(0, tmpurl.indexOf("&") < 0 ? tmpurl.length() : tmpurl.indexOf("&")).replaceAll("%3F", "").replaceAll("%3D", "=").replaceAll("%26", "&");
		HashMap<String, String> res = new HashMap<String, String>();
		String[] pss = param.split("&");
		for(int i = 0; pss != null && i < pss.length; i++) {
			String[] ps = pss[i].trim().split("=");
			// Only pairs with exactly one "=" and a value are kept, so "f" or "f=" are dropped; a
			// repeated key keeps its last value.
			if(ps != null && ps.length == 2) {
				// Keep only the part after an encoded "#"
				if(ps[1].contains("%23") && ps[1].split("%23").length == 2) {
					ps[1] = ps[1].split("%23")[1];
				}
				res.put(ps[0], ps[1]);
			}
		}
		
		// May be empty; callers check each key with containsKey before using it.
		return res;
	}
	
}
