/*
 * Receives the report-comment list response for a ReportListAdapter, copies its items into the
 * adapter's comments and refreshes the adapter. onNext casts each emission to DefaultMetaBean and
 * hands it to onMetaBean.
 */
package app.compose5;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ReportCommentList;
import com.valnolio.android.forum.tools.BeanSubscriber;

public final class ReportCommentCallback extends BeanSubscriber {

  public final ReportListAdapter owner;

  public ReportCommentCallback(ReportListAdapter reportListAdapter) {
    super(1);
    owner = reportListAdapter;
  }

  @Override
  public final void onMetaBean(DefaultMetaBean metaBean) {
    ReportListAdapter o = owner;
    // Processing continues only when toastError returns true; otherwise nothing changes and no
    // refresh happens.
    if (!Mobile01UiTools.toastError(o.activity, metaBean, R.string.string_send_fail)) {
      return;
    }
    ReportCommentList resp = (ReportCommentList) metaBean;
    // A reply missing its response or list leaves the previous comments in place, yet the adapter
    // is still refreshed.
    if (resp != null && resp.getResponse() != null && resp.getResponse().getList() != null) {
      o.comments = resp.getResponse().getList().getItems();
    }
    o.notifyDataSetChanged();
  }

  @Override
  public final void onNext(Object o) {
    onMetaBean((DefaultMetaBean) o);
  }
}
