/*
 * Sends one forum POST call chosen by an integer type, through a ForumApi that supplies the
 * context, the Retrofit service and userId. The constructor derives the response class from the
 * same type and passes it with the params to ApiRequest. execute then maps the type to an
 * endpoint, sends userId and the params, and returns the string from ApiServices.executeRequest.
 * Most branches return null instead when the ForumApi has no context or no service.
 */
package app.account.request;

import android.content.Context;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.activities.tour.entities.TopicScoreBean;
import com.valnolio.android.forum.bean.ComposeLottery;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PostWhisper;
import com.valnolio.android.forum.bean.ReportCommentList;
import com.valnolio.android.forum.bean.ReportListRes;

import network.ApiRequest;

import java.util.HashMap;

import retrofit2.Call;

import okhttp3.ResponseBody;

public final class ForumPostRequest extends ApiRequest
{
  /**
   * Selects the response class in the constructor and the endpoint in execute, and cannot change
   * after construction.
   */
  public final int type;
  /**
   * Read by execute for the context, the Retrofit service and the userId that most branches send.
   */
  public final ForumApi service;

  public ForumPostRequest(ForumApi service, Context c, HashMap<String, String> params, int type)
  {
    // classForType is static because Java allows only static calls inside the super argument list,
    // which runs before any field is set.
    super(c, classForType(type), params);
    this.type = type;
    this.service = service;
  }

  // Response bean class parsed for each request type
  private static Class<?> classForType(int type)
  {
    // Only types 4, 11, 12, 13, 19 and 20 get their own class, and every other value, negatives
    // included, falls to DefaultMetaBean. For example, type 20 has no case in execute, so it posts
    // postPostReportList from the default branch and is read as ReportListRes, while type 17
    // reaches the same endpoint but is read as DefaultMetaBean.
    switch (type)
    {
      case 4:
        return ComposeLottery.class;
      case 13:
        return ReportCommentList.class;
      // Whisper update (12) and delete (11) share one response class.
      case 12:
      case 11:
        return PostWhisper.class;
      case 20:
        return ReportListRes.class;
      case 19:
        return TopicScoreBean.class;
      default:
        return DefaultMetaBean.class;
    }
  }

  @Override
  public final String execute()
  {
    // Each case builds a Call<ResponseBody> and hands it with the context to
    // ApiServices.executeRequest, whose string becomes the result. A failed null check breaks out
    // to the final return null.
    switch (type)
    {
      case 0:
      {
        // When the ForumApi lacks a context or service, this check makes the branch give null
        // rather than throw.
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postPostReport(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 16:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postFavorcatAdd(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 18:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postFavorcatQueue(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      // Posts the same postPostReport call as type 0, and both read DefaultMetaBean.
      case 1:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postPostReport(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 2:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postClearTopicHistory(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      // classForType pairs this score call with TopicScoreBean.
      case 19:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postPostScore(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 3:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postNoteMGT(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      // The postPost reply is read as ComposeLottery.
      case 4:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postPost(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 5:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postMessageReport(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 6:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postUpdateReplyRule(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 7:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postRecordAdClick(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 8:
      {
        // This branch skips the context and service check, so a null service.service throws here
        // instead of returning null. It also sends AccountTools.getToken(c) in place of userId.
        Context c = service.context;
        String key = AccountTools.getToken(c);
        Call<ResponseBody> call = service.service.postMessage(key, (HashMap) params);
        return ApiServices.executeRequest(c, call);
      }
      case 15:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postTopicsDeleteFavorite(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 14:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postTopicsAddFavorite(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      // The reply is read as ReportCommentList.
      case 13:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postMessageReportList(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 12:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postWhisperUpdateUserWhisper(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 11:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postWhisperDeleteUserWhisper(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 10:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postWhisperUpdateClap(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      case 9:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postWhisperComment(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      // Catches 17, 20 and any type without its own case, negatives included, and posts
      // postPostReportList.
      default:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postPostReportList(service.userId, (HashMap) params);
          return ApiServices.executeRequest(service.context, call);
        }
      }
    }
    // Reached whenever a guard fails, including in default, which has no break and simply leaves
    // the switch.
    return null;
  }
}
