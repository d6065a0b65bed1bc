/*
 * Runs one of several unrelated service calls behind the ApiRequest contract. Each constructor
 * passes a response bean class to the superclass, stores its first argument as payload and fixes a
 * kind number. execute then switches on that kind, casts the payload back, takes its context,
 * service and token, builds the Retrofit call with the request parameters and hands it to
 * ApiServices.executeRequest. The payload type and kind must stay paired, because a mismatch fails
 * the cast in execute.
 */
package app.account.request;

import android.app.Activity;
import android.content.Context;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.valnolio.android.forum.retrofitV6.api.ADPostAPIV6;
import com.valnolio.android.forum.retrofitV6.api.NewebpayPostAPIV6;
import com.valnolio.android.forum.retrofitV6.api.SettingsGetAPIV6;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.NewebpayResponse;
import com.valnolio.android.forum.bean.NotificationBean;
import com.valnolio.android.forum.bean.NotificationsResponse;
import com.valnolio.android.forum.bean.SiteEventBean;
import com.valnolio.android.forum.bean.TenorMedia;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.retrofitV6.ADServiceV6;
import com.valnolio.android.forum.retrofitV6.HouseServiceV6;
import com.valnolio.android.forum.retrofitV6.NewebpayServiceV6;
import com.valnolio.android.forum.retrofitV6.NotificationsServiceV6;
import com.valnolio.android.forum.retrofitV6.SettingsServiceV6;
import com.valnolio.android.forum.retrofitV6.TenorGifServiceV6;

import network.ApiRequest;
import app.api.helper.ApiServices;
import app.holder.ResourceHolder;
import app.loaders.ActivityHolder;

import okhttp3.ResponseBody;

import retrofit2.Call;

import java.util.HashMap;

/**
 * One request type for several services. kind, fixed by the constructor, decides which payload
 * type execute casts to and which bean the response is parsed as.
 */
public final class ApiTask extends ApiRequest {
    /**
     * The payload is typed Object because its real type depends on kind; only execute casts it
     * back.
     */
    public final Object payload;
    /**
     * Each kind runs one call: 0 postMarketRecord, 1 postAdd, 2 postNewebpayTradeInfo, 3 getList,
     * 4 getNotification, 5 getSearch, 6 getSiteEvent.
     */
    public final int kind;

    /**
     * Kind 6 has no case label, so execute reaches it through default, and the token is read from
     * AccountTools when the call runs rather than stored.
     */
    public ApiTask(ActivityHolder activityHolder, Context context, HashMap hashMap) {
        super(context, SiteEventBean.class, hashMap);
        this.kind = 6;
        this.payload = activityHolder;
    }

    @Override
    public String execute() {
        switch (this.kind) {
            default: {
                Activity activity = ((ActivityHolder)this.payload).activity;
                // A cleared activity yields an empty string, whereas the other branches return
                // null when their context is missing.
                if (activity == null) {
                    return "";
                } else {
                    HashMap params = (HashMap)this.params;
                    return ApiServices.executeRequest(activity, ApiServices.getAccountService(activity).getSiteEvent(AccountTools.getToken(activity), params));
                }
            }
            case 1: {
                // postAdd takes the holder's deviceId as its first argument instead of an account
                // token.
                HouseServiceHolder holder = (HouseServiceHolder)this.payload;
                // Both the holder's context and its service must be present; if either is missing,
                // no call is made and null is returned.
                if (holder.context != null) {
                    HouseServiceV6 service = holder.service;
                    if (service != null) {
                        Call<ResponseBody> call = service.postAdd(holder.deviceId, (HashMap)this.params);
                        return ApiServices.executeRequest(holder.context, call);
                    }
                }

                return null;
            }
            case 2: {
                // Kinds 0, 2 and 4 take their service's API object: service holds the service, token the
                // first call argument and ctx the context.
                NewebpayPostAPIV6 binding = (NewebpayPostAPIV6)this.payload;
                Context context = binding.ctx;
                if (context != null) {
                    NewebpayServiceV6 service = binding.service;
                    if (service != null) {
                        return ApiServices.executeRequest(context, service.postNewebpayTradeInfo(binding.token, (HashMap)this.params));
                    }
                }

                return null;
            }
            case 3: {
                // getList receives only the session token, so the request parameters are not sent
                // with this call.
                NotificationSession session = (NotificationSession)this.payload;
                if (session.context != null) {
                    NotificationsServiceV6 service = session.service;
                    if (service != null) {
                        Call<ResponseBody> call = service.getList(session.token);
                        return ApiServices.executeRequest(session.context, call);
                    }
                }

                return null;
            }
            case 4: {
                SettingsGetAPIV6 binding = (SettingsGetAPIV6)this.payload;
                if (binding.ctx != null) {
                    SettingsServiceV6 service = binding.service;
                    if (service != null) {
                        Call<ResponseBody> call = service.getNotification(binding.token, (HashMap)this.params);
                        return ApiServices.executeRequest(binding.ctx, call);
                    }
                }

                return null;
            }
            case 5: {
                // Here the payload is a generic pair: primary must be the Context and secondary
                // the GIF search service, or the casts fail. No token is sent, only the
                // parameters.
                ResourceHolder data = (ResourceHolder)this.payload;
                Context context = (Context)data.primary;
                if (context != null) {
                    TenorGifServiceV6 service = (TenorGifServiceV6)data.secondary;
                    if (service != null) {
                        return ApiServices.executeRequest(context, service.getSearch((HashMap)this.params));
                    }
                }

                return null;
            }
            // Kind 0 checks only the service. Its binding's ctx must be a MarketActivity for the
            // cast below.
            case 0: {
                ADPostAPIV6 binding = (ADPostAPIV6)this.payload;
                ADServiceV6 service = binding.service;
                if (service == null) {
                    return null;
                } else {
                    Call<ResponseBody> call = service.postMarketRecord(binding.token, (HashMap)this.params);
                    MarketActivity activity = (MarketActivity) binding.ctx;
                    return ApiServices.executeRequest(activity, call);
                }
            }
        }
    }

    /**
     * The activity goes to the superclass as the context, and the response is parsed as
     * DefaultMetaBean.
     */
    public ApiTask(ADPostAPIV6 binding, MarketActivity marketActivity, HashMap hashMap) {
        super(marketActivity, DefaultMetaBean.class, hashMap);
        this.kind = 0;
        this.payload = binding;
    }

    /**
     * Kind 2 parses NewebpayResponse; when execute runs, the context and token come from the
     * binding, not from the context argument.
     */
    public ApiTask(NewebpayPostAPIV6 binding, Context context, HashMap hashMap) {
        super(context, NewebpayResponse.class, hashMap);
        this.kind = 2;
        this.payload = binding;
    }

    /**
     * Kind 4 parses NotificationBean; the binding's ctx, service and token are read only when
     * execute runs.
     */
    public ApiTask(SettingsGetAPIV6 binding, Context context, HashMap hashMap, byte b) {
        super(context, NotificationBean.class, hashMap);
        this.kind = 4;
        this.payload = binding;
    }

    /**
     * Kind 1 parses HouseResponse from the postAdd call.
     */
    public ApiTask(HouseServiceHolder houseServiceHolder, Context context, HashMap hashMap) {
        super(context, HouseResponse.class, hashMap);
        this.kind = 1;
        this.payload = houseServiceHolder;
    }

    /**
     * Kind 3 parses NotificationsResponse from the getList call.
     */
    public ApiTask(NotificationSession notificationSession, Context context, HashMap hashMap) {
        super(context, NotificationsResponse.class, hashMap);
        this.kind = 3;
        this.payload = notificationSession;
    }

    /**
     * Kind 5 parses TenorMedia from the getSearch call.
     */
    public ApiTask(ResourceHolder resourceHolder, Context context, HashMap hashMap) {
        super(context, TenorMedia.class, hashMap);
        this.kind = 5;
        this.payload = resourceHolder;
    }
}
