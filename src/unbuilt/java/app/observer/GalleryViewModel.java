/*
 * View model for a month-by-month bonus gallery. The constructor builds the list of month keys.
 * loadMonth sends one gallery request for a month and hands the response to an observer built
 * around the given state flow. reloadMonth restarts the load for a month whose flow is kept in
 * pending.
 */
package app.observer;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.ForumApi;
import app.account.request.ForumRequest;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import network.ApiClient;
import app.utils.CollectionUtils;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class GalleryViewModel extends AndroidViewModel {
   public final ForumApi repository;
   public final LinkedHashMap pending;
   public final ArrayList months;

   public GalleryViewModel(Application app) {
      super(app);
      this.repository = new ForumApi(app, 0);
      this.pending = new LinkedHashMap();
      YearMonth current = YearMonth.now();
      YearMonth earliest = YearMonth.of(2022, 4);
      ArrayList archiveMonths = new ArrayList();
      // Newest month first, back to the earliest archived month.
      for (; !current.isBefore(earliest); current = current.minusMonths(1L)) {
         // YearMonth.toString writes the year, a hyphen and a two-digit month. Both current and
         // earliest are included, so months three apart give four entries.
         archiveMonths.add(current.toString());
      }
      this.months = archiveMonths;
   }

   public final void loadMonth(String year, MutableStateFlow state) {
      // Slashes and hyphens are stripped, so a key from months is sent as digits only.
      String date = StringsKt.replace(StringsKt.replace(year, "/", "", false), "-", "", false);
      Application application = getApplication();
      ResponseObserver observer = new ResponseObserver(0, state, application);
      String tag = "forum/bonus/gallery.php";
      ForumApi api = this.repository;
      Context context = api.context;
      HashMap params = ApiHelper.buildCommonParams(context);
      CollectionUtils.putStringIfNotEmpty(params, "date", date);
      CollectionUtils.putStringIfNotEmpty(params, "c", null);
      ApiClient.send(tag, new RequestWrapper(new ForumRequest(api, context, params, 3)), observer);
   }

   public final void reloadMonth(String year) {
      MutableStateFlow state = (MutableStateFlow) this.pending.get(year);
      if (state != null) {
         // Loading is published before the new request so collectors see it first; keys with no
         // stored flow are ignored.
         state.setValue(LoadingState.INSTANCE);
         loadMonth(year, state);
      }
   }
}
