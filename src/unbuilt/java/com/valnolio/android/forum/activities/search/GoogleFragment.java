/*
 * Shows search results in a WebView themed for night or day mode. onCreateView inflates the
 * matching layout and keeps the activity and WebView, and initWebView configures the view and runs
 * the first search; search(String) stores a new keyword and reloads. Links the page opens are
 * handed to LinkTools instead of being followed in the WebView, and load errors switch to a themed
 * local error page.
 */
package com.valnolio.android.forum.activities.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.firebase.LinkTools;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.orhanobut.logger.Logger;

import java.net.URLEncoder;

public class GoogleFragment extends ForumControlFragment {

  private Activity ac;
  private WebView webview;
  /**
   * Raw keyword for the search URL; an empty or null value falls back to forum on the next search.
   */
  private String keyword = null;

  public static GoogleFragment newInstance() {

    Bundle args = new Bundle();

    GoogleFragment fragment = new GoogleFragment();
    fragment.setArguments(args);
    return fragment;

  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = null;
    if (KeepParamTools.isNight(getActivity()))
      view = inflater.inflate(R.layout.black_search_result, container, false);
    else
      view = inflater.inflate(R.layout.light_search_result, container, false);

    webview = view.findViewById(R.id.webview);

    ac = getActivity();

    initWebView();

    return view;

  }

  @Override
  protected void loadDataAPI() {
    super.loadDataAPI();
  }

  @Override
  public void onResume() {
    super.onResume();
    ForumGA.SendScreenName(ac, "/google", null);
  }

  /**
   * Called before onCreateView, the keyword is kept and the load is skipped; the search at the end
   * of initWebView then uses it.
   */
  public void search(String keyword) {
    this.keyword = keyword;
    search();
  }

  public void initWebView() {

    int bgColor = KeepParamTools.isNight(ac) ? R.color.mockup_black_background1 : R.color.mockup_light_background1;
    webview.setBackgroundColor(ContextCompat.getColor(ac, bgColor));

    WebSettings settings = webview.getSettings();
    settings.setLoadsImagesAutomatically(true);
    settings.setJavaScriptEnabled(true);
    settings.setBlockNetworkImage(false);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

    webview.setScrollbarFadingEnabled(true);
    webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    webview.setWebChromeClient(new WebChromeClient());

    webview.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(final WebView view, String url)  {
        if (ac != null && !TextUtils.isEmpty(url) && webview != null)
          LinkTools.link(ac, url);
        // Returning true keeps the WebView on its current page for every URL, including ones not
        // handed to LinkTools.
        return true;
      }

      @Override
      public void onReceivedError(WebView view, final int errorCode, final String description, final String failingUrl) {

        // ERROR_UNKNOWN is ignored and leaves the page as loaded; other error codes replace it
        // with the themed error asset.
        if (view == null || ac == null || errorCode == WebViewClient.ERROR_UNKNOWN)
          return;

        if (KeepParamTools.isNight(ac))
          view.loadUrl("file:///android_asset/black_error.html");
        else
          view.loadUrl("file:///android_asset/light_error.html");

      }

      @Override
      public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
      }

    });

    // Ends setup with a search so the first results load as soon as the view is configured.
    search();

  }

  private void search() {

    // Before the view exists there is nothing to load into; a WebView with no activity gets the
    // empty asset instead.
    if (ac == null || webview == null) {
      if (webview != null)
        webview.loadUrl("file:///android_asset/empty.html");
      return;
    }

    keyword = !TextUtils.isEmpty(keyword) ? keyword : "forum";

    String query = keyword;
    try {
      // The encoded value is kept local, so the field keeps the raw keyword for later calls.
      query = URLEncoder.encode(keyword, "UTF-8");
    } catch (Exception e) {

    }

    StringBuffer url = new StringBuffer("https://www.forum.example/api/webview/search.php?dark=");
    // dark is appended as the literal true or false from the night-mode check.
    url.append(KeepParamTools.isNight(ac)).append("&q=");
    url.append(query);
    Logger.e(url.toString());

    webview.loadData("", "", "");
    webview.loadUrl(url.toString());

  }

}
