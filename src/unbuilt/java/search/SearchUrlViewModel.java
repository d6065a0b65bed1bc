package search;

import androidx.lifecycle.ViewModel;

import g00.FlowFactoryKt;
import g00.MutableStateFlow;
import g00.ReadOnlyStateFlow;

import b00.StringUtils;

import java.net.URLEncoder;

/**
 * Builds the web search URL from the current query and publishes it on url.
 */
public final class SearchUrlViewModel extends ViewModel {
  public final MutableStateFlow queryState = FlowFactoryKt.MutableStateFlow("");
  public final ReadOnlyStateFlow query = new ReadOnlyStateFlow(this.queryState);
  public final MutableStateFlow urlState = FlowFactoryKt.MutableStateFlow("");
  public final ReadOnlyStateFlow url = new ReadOnlyStateFlow(this.urlState);

  public final void buildSearchUrl(boolean dark) {
    String keyword = (String) this.queryState.getValue();
    // A blank query falls back to "forumsite", so q is never empty.
    if (StringUtils.isBlank(keyword)) {
      keyword = "forumsite";
    }
    try {
      String encode = URLEncoder.encode(keyword, "UTF-8");
      encode.getClass();
      keyword = encode;
    } catch (Exception e) {
      e.printStackTrace();
    }
    StringBuilder sb = new StringBuilder("https://www.forumsite.example/api/webview/search.php?dark=");
    // The boolean is written as "true" or "false".
    sb.append(dark);
    sb.append("&q=");
    sb.append(keyword);
    String sb2 = sb.toString();
    MutableStateFlow mutableStateFlow = this.urlState;
    mutableStateFlow.getClass();
    mutableStateFlow.updateState(null, sb2);
  }
}
