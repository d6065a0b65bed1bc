/*
 * Submits vote data through ForumApi: type 0 posts to postVoteMGT and any other type to postVote,
 * each with userId, the params and the votes list, and the reply is read as Vote. If the ForumApi
 * has no context or service, execute returns null.
 */
package app.account.request;

import android.content.Context;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.bean.Vote;

import network.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

import okhttp3.ResponseBody;

public final class VoteRequest extends ApiRequest
{
  public final int type;
  public final ForumApi service;
  /**
   * A raw list passed unchanged as the third argument of either vote call, with its element type
   * unchecked here.
   */
  public final ArrayList votes;

  public VoteRequest(final ForumApi service, Context c, HashMap<String, String> params, ArrayList votes, int type)
  {
    super(c, Vote.class, params);
    this.type = type;
    this.service = service;
    this.votes = votes;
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
          Call<ResponseBody> call = service.service.postVoteMGT(service.userId, (HashMap) params, votes);
          return ApiServices.executeRequest(service.context, call);
        }
        break;
      }
      default:
      {
        if (service.context != null && service.service != null)
        {
          Call<ResponseBody> call = service.service.postVote(service.userId, (HashMap) params, votes);
          return ApiServices.executeRequest(service.context, call);
        }
      }
    }
    return null;
  }
}
