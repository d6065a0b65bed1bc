/*
 * Shows the detail page of one market listing whose id arrives in the fragment arguments.
 * onCreateView binds the views, attaches an empty cover-image pager and starts loadDataAPI.
 * loadDataAPI runs loadAPIData on an io thread up to three times, then fills the views on the main
 * thread from the parsed response. The images list is written by that main-thread callback and
 * read by both the pager adapter and the page-dot listener, so covers appear only once onCompleted
 * calls notifyDataSetChanged. onDestroy unsubscribes the pipeline and cancels the in-flight HTTP
 * call held in loadAPICall.
 */
package com.valnolio.android.forum.activities.market;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editors.MessageEditorActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.MarketInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MarketContentFragment extends Fragment {

    /**
     * Screen name sent to analytics in onResume with the id appended, and passed to the message
     * editor as the originating screen.
     */
    private final String thisScreenName = "/leaderboard";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.covers)
    ViewPager covers;
    @BindView(R.id.data_driver)
    FrameLayout dataDriver;
    @BindView(R.id.pages)
    TextView pages;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_type)
    TextView priceType;
    @BindView(R.id.num_bids_title)
    TextView numBidsTitle;
    @BindView(R.id.num_bids)
    TextView numBids;
    @BindView(R.id.condition_title)
    TextView conditionTitle;
    @BindView(R.id.desctiption_title)
    FrameLayout desctiptionTitle;
    @BindView(R.id.desctiption)
    TextView desctiption;
    @BindView(R.id.payment_methods_title)
    TextView paymentMethodsTitle;
    @BindView(R.id.payment_methods)
    TextView paymentMethods;
    @BindView(R.id.location_title)
    TextView locationTitle;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.categories)
    TextView categories;
    @BindView(R.id.user_title)
    FrameLayout userTitle;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.user_username)
    TextView userUsername;
    @BindView(R.id.user_ratings)
    TextView userRatings;
    @BindView(R.id.user_commodity_count_title)
    TextView userCommodityCountTitle;
    @BindView(R.id.user_commodity_count)
    TextView userCommodityCount;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.button_qa)
    TextView buttonQa;
    @BindView(R.id.button_track)
    TextView buttonTrack;
    @BindView(R.id.button_buy)
    TextView buttonBuy;
    @BindView(R.id.button_message)
    TextView buttonMessage;

    @BindView(R.id.market_onloading_progress)
    ProgressBar marketOnloadingProgress;

    /**
     * Host activity, captured in onCreateView; the loader, the Glide calls and the click handlers
     * all check it for null before using it.
     */
    private Activity ac;
    private Adapter adapter = null;
    /**
     * Listing id read from the arguments in onCreate; used for the getMarketContent request and
     * the analytics screen name, and stays null when the fragment has no arguments.
     */
    private String id = null;


    /**
     * The Retrofit call currently executing in loadAPIData, kept so onDestroy can cancel it and
     * the IOException handler can tell a cancellation from a real failure.
     */
    protected Call<ResponseBody> loadAPICall = null;
    /**
     * Subscription of the load pipeline; the retry loop also reads it so it only sleeps between
     * attempts while the pipeline is still subscribed.
     */
    private Subscription loadDataSubscribe = null;

    /**
     * Cover image paths from the latest response; null until data arrives or when the response has
     * no images, and it sets both the adapter page count and the dot row.
     */
    private List<String> images = null;

    public MarketContentFragment() {
    }


    /**
     * Stores the id under the key "id" in the arguments bundle, which the framework keeps across
     * fragment re-creation, and onCreate reads it back.
     */
    public static MarketContentFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        MarketContentFragment fragment = new MarketContentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the empty constructor has no arguments, so id stays null.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View layout = inflater.inflate(R.layout.market_content_fragment, container, false);
        ButterKnife.bind(this, layout);
        ac = getActivity();

        // The adapter starts with zero pages because images is still null; it is refreshed in
        // onCompleted.
        covers.setAdapter(adapter = new Adapter());
        covers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Redraws the dot row while the pager scrolls, coloring the dot at the current
                // position. With 3 images at position 1 the loop yields three dots with the second
                // colored; with 7 images at position 3 it stops at five dots with the fourth
                // colored; with 7 images at position 6 the first branch shows four plain dots and
                // a colored fifth.
                Logger.e("onPageScrolled:" + position);
                if (images != null && images.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    if (images.size() >= 5 && position >= 5) {
                        sb.append("● ● ● ● <font color='#00A651'>●</font> ");
                    } else {
                        for (int i = 0; images != null && i < images.size() && i < 5; i++) {
                            if (i == position) {
                                sb.append("<font color='#00A651'>●</font> ");
                            } else {
                                sb.append("● ");
                            }
                        }
                    }
                    // The HTML helper turns the font tags into colored text so the current dot
                    // stands out.
                    pages.setText(Mobile01UiTools.getFromHtml(sb.toString()));
                }
            }

            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 設定黑夜模式
        if (KeepParamTools.isNite(ac)) {
            covers.setBackgroundResource(R.color.mockup_black_driver);
        } else {
            covers.setBackgroundResource(R.color.mockup_light_driver);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity rather than popping this fragment.
                if (ac != null) ac.finish();
            }
        });

        // The load starts on every view creation, so a re-created view fetches the listing again.
        loadDataAPI();
        return layout;
    }


    @Override
    public void onResume() {
        super.onResume();
        // For id "123" the screen name becomes "/leaderboard?id=123".
        BasicTools.initGaScreenNames(ac, thisScreenName + "?id=" + id, 1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing first stops the retry loop from sleeping again and keeps later results
        // away from the views; the call is then cancelled so a blocking execute ends, and the
        // field is cleared in finally even if cancel throws.
        if (loadDataSubscribe != null) {
            try {
                loadDataSubscribe.unsubscribe();
                loadDataSubscribe = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (loadAPICall != null) {
                loadAPICall.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadAPICall = null;
        }
    }


    private void loadDataAPI() {

        if (ac != null) {
            // The spinner is shown here and hidden in onCompleted after the views are filled.
            marketOnloadingProgress.setVisibility(View.VISIBLE);

            // just(0) only triggers the chain; observeOn(Schedulers.io()) moves the blocking map
            // work off the main thread, and the second observeOn brings the result back to it.
            loadDataSubscribe = Observable.just(0)
                    .observeOn(Schedulers.io())
                    .map(new Func1<Integer, MarketContentBean.ResponseBean>() {
                                     // The counter belongs to this Func1 instance, which serves
                                     // only this one pipeline, so it caps the attempts for the
                                     // whole load.
                                     private int repeat = 0;

                                     @Override
                                     public MarketContentBean.ResponseBean call(Integer integer) {
                                         MarketContentBean bean = null;
                                         // Up to three attempts. After each failed attempt,
                                         // including the third, the loop sleeps 3 seconds while
                                         // still subscribed, so three failures cost about 9
                                         // seconds before null is emitted.
                                         while (bean == null && repeat < 3) {
                                             repeat++;
                                             bean = loadAPIData();
                                             if (bean == null && loadDataSubscribe != null && !loadDataSubscribe.isUnsubscribed()) {
                                                 Logger.e("準備重新嘗試，第" + repeat + "次");
                                                 try {
                                                     Thread.sleep(3000);
                                                 } catch (Exception e) {
                                                 }
                                             }
                                         }
                                         // Emits null when every attempt failed or the response
                                         // field is missing; onNext then skips the field updates
                                         // and blanks the categories and time.
                                         return (bean != null && bean.getResponse() != null) ? bean.getResponse() : null;
                                     }
                                 }
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<MarketContentBean.ResponseBean>() {

                                   @Override
                                   public void onCompleted() {
                                       // 隱藏進度
                                       marketOnloadingProgress.setVisibility(View.GONE);

                                       if (adapter != null) {
                                           adapter.notifyDataSetChanged();
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       e.printStackTrace();
                                   }

                                   @Override
                                   public void onNext(MarketContentBean.ResponseBean data) {

                                       // Every field is explicitly cleared when its value is
                                       // missing, so no view keeps text from an earlier state.
                                       if (data != null) {
                                           if (!TextUtils.isEmpty(data.getTitle())) {
                                               title.setText(data.getTitle());
                                           } else {
                                               title.setText("");
                                           }

                                           if (!TextUtils.isEmpty(data.getDescription())) {
                                               // Newlines become <br/> before HTML parsing, because
                                               // HTML rendering would otherwise collapse them.
                                               desctiption.setText(Mobile01UiTools.getFromHtml(data.getDescription().replaceAll("\n", "<br/>")));
                                           } else {
                                               desctiption.setText("");
                                           }

                                           if (!TextUtils.isEmpty(data.getLocation())) {
                                               location.setText(data.getLocation());
                                           } else {
                                               location.setText("");
                                           }

                                           if (!TextUtils.isEmpty(data.getCondition())) {
                                               condition.setText(data.getCondition());
                                           } else {
                                               condition.setText("");
                                           }

                                           // Only positive prices are shown, for example 1500
                                           // becomes "$1500"; zero or less leaves it blank.
                                           if (data.getBuynowPrice() > 0)
                                               price.setText("$" + data.getBuynowPrice());
                                           else
                                               price.setText("");

                                           // Zero bids shows a fixed placeholder text instead of
                                           // the number.
                                           if (data.getNumBids() > 0)
                                               numBids.setText(String.valueOf(data.getNumBids()));
                                           else
                                               numBids.setText("尚無人出價");

                                           // Payment methods are joined one per line, with no
                                           // trailing newline.
                                           if (data.getPaymentMethods() != null && data.getPaymentMethods().size() > 0) {
                                               List<String> pays = data.getPaymentMethods();
                                               StringBuffer sb = new StringBuffer();
                                               for (int i = 0; pays != null && i < pays.size(); i++) {
                                                   if (i > 0) sb.append("\n");
                                                   sb.append(pays.get(i));
                                               }
                                               paymentMethods.setText(sb.toString());
                                           } else {
                                               paymentMethods.setText("");
                                           }

                                           // pages, images
                                           if (data.getImages() != null) {
                                               // images is replaced before onCompleted notifies the
                                               // adapter; the initial dots are all plain, capped at
                                               // five.
                                               images = data.getImages().getItems();
                                               StringBuffer sb = new StringBuffer();
                                               for (int i = 0; images != null && i < images.size() && i < 5; i++) {
                                                   sb.append("● ");
                                               }

                                               pages.setText(sb.toString());

                                           } else {
                                               // Without images the adapter reports zero pages and
                                               // the dot row keeps its previous text.
                                               images = null;
                                           }

                                           // The whole seller block, including the avatar load and
                                           // the message button listener, is skipped when the
                                           // response has no user.
                                           if (data.getUser() != null) {
                                               final MarketContentBean.ResponseBean.UserBean userBean = data.getUser();
                                               if (!TextUtils.isEmpty(userBean.getUsername())) {
                                                   userUsername.setText(userBean.getUsername());
                                               } else {
                                                   userUsername.setText("");
                                               }

                                               if (userBean.getMpRatings() != null) {
                                                   StringBuffer sb = new StringBuffer();
                                                   sb.append("評價: ");
                                                   // The average is scaled to a percentage and
                                                   // truncated, for example 0.987 gives 98, followed by
                                                   // the count in parentheses, such as "98% (42)".
                                                   sb.append(Double.valueOf(userBean.getMpRatings().getAverage() * 100).intValue());
                                                   sb.append("% (");
                                                   sb.append(userBean.getMpRatings().getCount());
                                                   sb.append(")");
                                                   userRatings.setText(sb.toString());
                                               } else {
                                                   userRatings.setText("");
                                               }

                                               if (userBean.getListings() != null) {
                                                   // The seller's listing count is followed by a unit
                                                   // character.
                                                   userCommodityCount.setText(userBean.getListings().getCount() + "件");
                                               } else {
                                                   userCommodityCount.setText("");
                                               }


                                               // Custom target that turns the loaded bitmap into a
                                               // circular drawable; it checks ac and userAvatar
                                               // because Glide delivers the bitmap asynchronously.
                                               BitmapImageViewTarget imageViewTarget = new BitmapImageViewTarget(userAvatar) {
                                                   @Override
                                                   protected void setResource(Bitmap resource) {
                                                       if (ac != null && userAvatar != null) {
                                                           RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(ac.getResources(), resource);
                                                           circularBitmapDrawable.setCircular(true);
                                                           userAvatar.setImageDrawable(circularBitmapDrawable);
                                                       }
                                                   }
                                               };

                                               if (!TextUtils.isEmpty(userBean.getProfileImage())) {
                                                   // The profile image path is appended to the
                                                   // image-server base held in a string resource.
                                                   String img_url = getString(R.string.web_service_image_server) + userBean.getProfileImage();

                                                   Glide.with(ac).load(img_url).asBitmap()
                                                           .centerCrop()
                                                           .into(imageViewTarget);
                                               } else {
                                                   // The fallback icon goes through the same target, so
                                                   // it is also drawn circular.
                                                   Glide.with(ac)
                                                           .load(R.drawable.profile_icon)
                                                           .asBitmap()
                                                           .centerCrop()
                                                           .into(imageViewTarget);
                                               }


                                               buttonMessage.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       // Only a non-empty, digits-only user id together
                                                       // with a username starts the editor, which keeps
                                                       // non-numeric ids away from Long.parseLong.
                                                       if (!TextUtils.isEmpty(userBean.getId()) && TextUtils.isDigitsOnly(userBean.getId()) && !TextUtils.isEmpty(userBean.getUsername())) {
                                                           Intent intent = new Intent(ac, MessageEditorActivity.class);
                                                           intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                                           intent.putExtra("user_name", userBean.getUsername());
                                                           intent.putExtra("user_id", Long.parseLong(userBean.getId()));
                                                           startActivity(intent);
                                                       }
                                                   }
                                               });


                                           }

                                       }


                                       // Categories and last-modified time sit outside the data
                                       // null block, so each checks data itself and clears its
                                       // view when data is null.
                                       if (data != null && data.getCategories() != null) {
                                           if (!TextUtils.isEmpty(data.getCategories().getName())) {
                                               categories.setText(data.getCategories().getName());
                                           } else {
                                               categories.setText("");
                                           }
                                       } else {
                                           categories.setText("");
                                       }

                                       if (data != null && data.getLastModified() > 0) {
                                           // The last-modified value is formatted into relative
                                           // time by BasicTools and prefixed with a label.
                                           String s = "最後更新時間 " + BasicTools.formatSampleTime(true, data.getLastModified(), "前");
                                           endTime.setText(s);
                                       } else {
                                           endTime.setText("");
                                       }
                                   }
                               }
                    );
        } // end if(ac!=null)
    }


    /**
     * Blocking fetch that must run off the main thread because execute is synchronous. The body is
     * parsed twice: first as DefaultBean to read the status code, then as MarketContentBean only
     * when that code is 200 or 204. It returns null for other codes, an empty body, or any
     * exception.
     */
    private MarketContentBean loadAPIData() {
        if (ac == null) return null;

        try {
            HashMap<String, String> param = RetrofitTools.getDefaultParam(ac);
            MarketInterface marketInterface = RetrofitTools.getRetrofit(ac).create(MarketInterface.class);

            // The assignment stores the call in the field before executing it, so onDestroy can
            // cancel it mid-request.
            if ((loadAPICall = marketInterface.getMarketContent(id, param)) != null) {
                Response<ResponseBody> items = loadAPICall.execute();
                String json_str = items.body().string();
                Logger.json(json_str);
                if (!TextUtils.isEmpty(json_str)) {
                    //第一次解析json，找出存取api 資料 token是否正確
                    DefaultBean firstObjects = M01GSON.getGson().fromJson(json_str, DefaultBean.class);

                    int responseCode = RetrofitTools.getCheckCode(firstObjects);

                    //檢查內容是否有異常
                    if (responseCode == 200 || responseCode == 204) {
                        //資料正確回傳資料
                        return M01GSON.getGson().fromJson(json_str, MarketContentBean.class);
                    } else {
                        Logger.w("資料錯誤...測試");
                    }

                }
            }

        } catch (IOException e) {

            // An IOException from a cancelled call is ignored, and messages starting with thread,
            // Socket or Canceled are not reported; other messages are logged and sent to
            // analytics.
            if (loadAPICall == null || !loadAPICall.isCanceled()) {
                String error_str = e.getMessage();
                if (!TextUtils.isEmpty(error_str) && !error_str.matches("(thread|Socket|Canceled).*")) {
                    Logger.w(error_str);

                    //send GA error log
                    BasicTools.sendGaEvent(ac, "API IOException", "v2/market/listings", error_str);

                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Other failures, such as JSON parsing errors, use the same message filter but have no
            // cancellation check.
            String error_str = e.getMessage();
            if (!TextUtils.isEmpty(error_str) && !error_str.matches("(thread|Socket|Canceled).*")) {
                Logger.w(error_str);

                //send GA error log
                BasicTools.sendGaEvent(ac, "API Exception", "v2/market/listings", error_str);

                e.printStackTrace();
            }
        }

        return null;
    }


    /**
     * Pager adapter with one page per image path, reading the fragment's images list directly.
     */
    private class Adapter extends PagerAdapter {


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this page.
            if (container != null && object != null) container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return (images != null) ? images.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated without a parent and added to the container further down.
            View view = getLayoutInflater().inflate(R.layout.market_cover, null);

            ImageView imageview = (ImageView) view.findViewById(R.id.imageview);
            // 設定值
            if (images != null && images.size() > position) {
                String str = images.get(position);
                // A blank path shows a transparent image; a non-blank one is loaded by Glide from
                // the attachment host.
                if (!TextUtils.isEmpty(str)) {
                    String url = "https://attach.forum.example/" + str;
                    Glide.with(ac)
                            .load(url)
                            .into(imageview);
                } else {
                    imageview.setImageResource(android.R.color.transparent);
                }
            }

            // The page view itself is returned as the page key, which isViewFromObject compares by
            // identity.
            if (container != null) container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == (View) object;
        }
    }


}
