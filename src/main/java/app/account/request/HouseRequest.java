/*
 * Builds one house API call from a HouseServiceHolder, with an integer type choosing both the
 * response class given to ApiRequest and the endpoint. execute sends the holder's deviceId and the
 * params through ApiServices.executeRequest and returns its string, or null when the holder has no
 * context or service.
 */
package app.account.request;

import android.content.Context;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;

import network.ApiRequest;

import java.util.HashMap;

import retrofit2.Call;

import okhttp3.ResponseBody;

public final class HouseRequest extends ApiRequest
{
  public final int type;
  public final HouseServiceHolder service;

  public HouseRequest(HouseServiceHolder service, Context c, HashMap<String, String> params, int type)
  {
    // Type 1 expects HouseStatus and any other value HouseResponse, so type 1 calls getArea and
    // reads HouseStatus, while type 2 also calls getArea but reads HouseResponse.
    super(c, type == 1 ? HouseStatus.class : HouseResponse.class, params);
    this.type = type;
    this.service = service;
  }

  @Override
  public final String execute()
  {
    switch (type)
    {
      case 0:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.getInfo(service.deviceId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      default:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.getArea(service.deviceId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
      }
    }
    return null;
  }
}
