/*
 * Keeps a search query and a search web-page URL as state flows, and buildSearchUrl turns the
 * current query into that URL and publishes it. Callers write queryState before they call
 * buildSearchUrl, and observers read the read-only query and url views.
 */
package search;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.text.StringsKt;

import java.net.URLEncoder;

public final class SearchUrlViewModel extends ViewModel {
  public final MutableStateFlow queryState = StateFlowKt.MutableStateFlow("");
  public final StateFlow query = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.queryState);
  public final MutableStateFlow urlState = StateFlowKt.MutableStateFlow("");
  public final StateFlow url = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.urlState);

  public final void buildSearchUrl(boolean dark) {
    String keyword = (String) this.queryState.getValue();
    // A blank query falls back to a fixed default keyword, so the q value is never empty.
    if (StringsKt.isBlank(keyword)) {
      keyword = "forumsite";
    }
    // Form-encodes the keyword, so "a b" becomes "a+b". If encoding throws, the trace is printed
    // and the raw keyword goes into the URL.
    try {
      String encode = URLEncoder.encode(keyword, "UTF-8");
      encode.getClass();
      keyword = encode;
    } catch (Exception e) {
      e.printStackTrace();
    }
    StringBuilder sb = new StringBuilder("https://www.forumsite.example/api/webview/search.php?dark=");
    sb.append(dark);
    sb.append("&q=");
    sb.append(keyword);
    String sb2 = sb.toString();
    MutableStateFlow mutableStateFlow = this.urlState;
    mutableStateFlow.getClass();
    mutableStateFlow.setValue(sb2);
  }
}
