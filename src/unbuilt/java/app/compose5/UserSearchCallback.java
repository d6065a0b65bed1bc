/*
 * Handles the topic-poster reply for a ComposeUserAdapter: it sets the adapter's sourceUsers from
 * the reply, reruns filterUsers and refreshes the list. Status 200 with a MessageUsers body
 * supplies the users, and 204 clears them silently. Any other outcome clears them after toasting
 * the reply's description, when it has one.
 */
package app.compose5;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MessageUsers;
import com.valnolio.android.forum.tools.BeanSubscriber;

import java.util.ArrayList;

public final class UserSearchCallback extends BeanSubscriber {

  public final ComposeUserAdapter adapter;

  public UserSearchCallback(ComposeUserAdapter adapter) {
    super(1);
    this.adapter = adapter;
  }

  @Override
  public final void onNext(DefaultMetaBean metaBean) {
    ComposeUserAdapter a = adapter;
    Activity sourceView = a.activity;
    // Without an activity the reply is dropped entirely, so the list is neither changed nor
    // refreshed.
    if (sourceView == null) return;
    int statusCode = ApiHelper.getMetaStatusCode(metaBean);
    ArrayList users;
    // A 200 status whose body is not MessageUsers also falls into this branch and may toast.
    if (statusCode != 200 || !(metaBean instanceof MessageUsers)) {
      if (statusCode != 204)  {
        String message = ApiHelper.getMetaDescription(metaBean);
        if (!TextUtils.isEmpty(message)) {
          Toast.makeText(sourceView, message, Toast.LENGTH_LONG).show();
        }
        a.sourceUsers = null;
      } else {
        a.sourceUsers = null;
      }
    } else {
      MessageUsers resultBean = (MessageUsers) metaBean;
      if (resultBean.getResponse() != null) {
        // A MessageUsers body with a null response yields a null list, which filterUsers turns
        // into 0 rows.
        users = resultBean.getResponse().getUser();
      } else {
        users = null;
      }
      a.sourceUsers = users;
    }
    a.filterUsers();
    a.notifyDataSetChanged();
  }

  @Override
  public final void onNext(Object o) {
    onNext((DefaultMetaBean) o);
  }
}
