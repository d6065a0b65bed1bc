package app.account.request;

import android.content.Context;

import androidx.fragment.app.i0_2;
import androidx.room.r0_2;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;

import com.valnolio.android.forum.retrofitV6.HouseServiceV6;

/**
 * Bundles a context, its device id and the shared HouseServiceV6. Both constructors do the same
 * work.
 */
public final class HouseServiceHolder
{
  public final Context context;
  public final String deviceId;
  public final HouseServiceV6 service;

  public HouseServiceHolder(i0_2 activity)
  {
    this.context = activity;
    deviceId = r0_2.r(activity);
    HouseServiceV6 service = ApiServices.houseService;
    // The check and the assignment are not synchronized, so holders built concurrently may each
    // create a service. The last assignment stays cached.
    if (service == null)
    {
      // Create the service once and cache it for later holders
      service = (HouseServiceV6) ApiHelper.createRetrofit(activity).createService(HouseServiceV6.class);
      ApiServices.houseService = service;
    }
    this.service = service;
  }

  public HouseServiceHolder(Context c)
  {
    this.context = c;
    deviceId = r0_2.r(c);
    HouseServiceV6 service = ApiServices.houseService;
    if (service == null)
    {
      service = (HouseServiceV6) ApiHelper.createRetrofit(c).createService(HouseServiceV6.class);
      ApiServices.houseService = service;
    }
    this.service = service;
  }
}
