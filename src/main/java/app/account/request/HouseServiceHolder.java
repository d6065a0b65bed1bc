/*
 * Bundles what a house request needs: a context, the account token from AccountTools kept as
 * deviceId, and a Retrofit-built HouseServiceV6. The service is held in the static
 * ApiServices.houseService, so a holder creates one only while that field is null, and later
 * holders reuse it.
 */
package app.account.request;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;

import com.valnolio.android.forum.retrofitV6.HouseServiceV6;

public final class HouseServiceHolder
{
  public final Context context;
  public final String deviceId;
  public final HouseServiceV6 service;

  public HouseServiceHolder(FragmentActivity activity)
  {
    this.context = activity;
    deviceId = AccountTools.getToken(activity);
    HouseServiceV6 service = ApiServices.houseService;
    if (service == null)
    {
      // Create the service once and cache it for later holders
      service = ApiHelper.createRetrofit(activity).create(HouseServiceV6.class);
      ApiServices.houseService = service;
    }
    this.service = service;
  }

  /**
   * Takes the same steps as the activity constructor, but accepts any Context.
   */
  public HouseServiceHolder(Context c)
  {
    this.context = c;
    deviceId = AccountTools.getToken(c);
    HouseServiceV6 service = ApiServices.houseService;
    if (service == null)
    {
      service = ApiHelper.createRetrofit(c).create(HouseServiceV6.class);
      ApiServices.houseService = service;
    }
    this.service = service;
  }
}
