/*
 * Turns a news id into a forum screen. onCreate reads the cid and nid extras, fetches the news
 * detail on an IO thread and handles the result on the main thread. If the news links to a topic
 * with a category, it opens ContentActivity for that topic and finishes. Otherwise it opens
 * TopicsActivity for cid, or shows a long toast and stays open when cid is empty. onResume reports
 * a screen-view path built from the same two ids.
 */
package com.valnolio.android.forum.activities.headlines;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.NewsDetail;
import com.valnolio.android.forum.bean.NewsDetailResponse;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitHeadlinesInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HeadlineActivity extends Mobile01Activity {

	private Activity ac;
	private M01AQ m01;
	private AQuery raq;

	/**
	 * Both come from intent extras and either may be null; nid is the path argument of the detail
	 * call, and cid is an optional filter that also picks the fallback screen.
	 */
	private String cid, nid;

	/**
	 * Passed as FROM_SCREEN_VIEW to whichever screen opens next, and used as the prefix of the
	 * analytics path built in onResume.
	 */
	private final String thisScreenName = "/home/headlines";
    
	private ViewPager pager;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainLayout(R.layout.empty_fragment);
		
		ac = this;
		raq = new AQuery(this);
		m01 = new M01AQ(this);
		cid = getIntent().getStringExtra("cid");
		nid = getIntent().getStringExtra("nid");
		
		raq.id(R.id.title).text(R.string.string_wait_for_loading);
		
		// get news detail
		Observable.just(0).map(new Func1<Integer, NewsDetailResponse>() {
		    @Override
		    public NewsDetailResponse call(Integer i) {
		    	// Scheme and host both come from string resources and are joined with "://".
		    	String baseURL = getString(R.string.web_service_http) + "://" + getString(R.string.web_service_host_v2);
				HashMap<String, String> params = new HashMap();
				params.put("ver", "1.3");
				params.put("lang", "zh-TW");
				params.put("app_ver", BasicTools.getAPPVersion(ac));
				params.put("method", "simple");
				// category_id is sent only when cid is non-empty.
				if(!TextUtils.isEmpty(cid)){
					params.put("category_id", cid);
				}
				// The token is added only for a logged-in user, so anonymous requests omit it.
				if(BasicTools.isLogin(ac)){
					params.put("token", BasicTools.getToken(ac));
				}

				Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(baseURL)
				.addConverterFactory(GsonConverterFactory.create())
				.client(RetrofitTools.getOkHttpClient())
				.build();
				
				try {
					RetrofitHeadlinesInterface api = retrofit.create(RetrofitHeadlinesInterface.class);
					Call<ResponseBody> call = api.getNewsDetail(nid, params);
					// execute() blocks, which works here because subscribeOn(Schedulers.io()) runs
					// this map function off the main thread.
					retrofit2.Response<ResponseBody> response = call.execute();
					String jsonString = response.body().string();
					
					// The JSON is parsed twice: first into APIRes to check that the meta code is
					// 200, then into NewsDetail for the full payload.
					APIRes apiData = M01GSON.getGson().fromJson(jsonString, APIRes.class);
					
					if(apiData != null && apiData.getMeta() != null && apiData.getMeta().getCode() == 200){
						NewsDetail eventList = M01GSON.getGson().fromJson(jsonString, NewsDetail.class);
						if(eventList != null && (eventList.getMeta() != null && eventList.getMeta().getCode() == 200)){
							if(eventList.getResponse() != null && eventList.getResponse() != null){
								return eventList.getResponse();
							}
						}
					}
				} catch (IOException e) {
					// Failures, including a null body at response.body(), are caught here,
					// reported as an analytics event tagged with the endpoint, and then fall
					// through to return null.
					BasicTools.sendGaEvent(ac, "API Exception", "v2/news/detail", e.getMessage());
					e.printStackTrace();
				} catch (Exception e) {
					BasicTools.sendGaEvent(ac, "API Exception", "v2/news/detail", e.getMessage());
					e.printStackTrace();
				}
				// Null also results from a non-200 meta code or a missing response, and onNext
				// then takes the fallback path.
				return null;
		    }
		}).subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Subscriber<NewsDetailResponse>() {
		    @Override
		    public void onCompleted() {
		    }

		    @Override
		    public void onError(Throwable e) {
		        // Only logs, so no navigation or toast happens on this path.
		        e.printStackTrace();
		    }

		    @Override
		    public void onNext(NewsDetailResponse response) {
		    	if(ac != null){
			    	boolean isFindChable = false;
			    	if(response != null){
			            PopularTopicsNewsItem data = response.getNews();
			            if(data != null){
			            	Topic topic = data.getTopic();
			            	if(topic != null){
			            		// Opening content needs a category; a topic without one counts as
			            		// not found.
			            		if(topic.getCategory() != null){
			            			isFindChable = true;
			            			Intent i = new Intent(ac, ContentActivity.class);
			            			i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
			            			Category c = topic.getCategory();
			            			// fid is set only for categories of type "forum"; other types
			            			// open ContentActivity without it.
			            			if("forum".equals(c.getType())){
			            				i.putExtra("fid", String.valueOf(c.getId()));
			            			}
			            			
			            			// tid is added only for a positive topic id.
			            			if(topic.getId() > 0){
			            				i.putExtra("tid", topic.getId());
			            			}
			            			
			            			if(!TextUtils.isEmpty(data.getTitle())){
			            				i.putExtra("title", data.getTitle());
			            			}
			            			startActivity(i);
			            			// Finishing removes this loading screen, so Back skips it.
			            			finish();
			            		}
			            	}
			            }
			    	}
			    	
			    	// Example: with no usable topic and cid "5", this opens TopicsActivity with
			    	// cid "5" and CLEAR_TOP set, then finishes. With an empty cid it only shows
			    	// the toast.
			    	if(isFindChable == false){
			            if(!TextUtils.isEmpty(cid)){
			            	Intent i = new Intent(ac, TopicsActivity.class);
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
							i.putExtra("cid", cid);
							
							startActivity(i);
							finish();
			            }else{
			            	Toast.makeText(ac, "查無新聞資料", Toast.LENGTH_LONG).show(); 
			            }
			    	}
		        }
		    }
		});    
		
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Example: nid "123" and cid "5" give "/home/headlines?&id=123&c=5"; with both empty the
		// result is "/home/headlines?".
		StringBuffer sb = new StringBuffer();
		sb.append(thisScreenName).append("?");
		if(!TextUtils.isEmpty(nid)){
			sb.append("&id=").append(nid);
		}
		if(!TextUtils.isEmpty(cid)){
			sb.append("&c=").append(cid);
		}
		BasicTools.initGaScreenNames(ac, sb.toString());
		
	}
	
}
