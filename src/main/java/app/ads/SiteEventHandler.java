/*
 * Maps each value from an RxJava pipeline to true, with a side effect chosen by kind. Kind 1 logs
 * the status code of a DefaultMetaBean. Any other kind stores the event items of a SiteEventBean
 * as JSON in the "SITE_EVENTS" preference, and removes that preference when the list is empty.
 * Both side effects need a non-null activity. A static helper forwards destroy, pause or resume
 * requests to an ad view.
 */
package app.ads;

import android.app.Activity;

import app.api.helper.ApiHelper;
import app.categories.EmojiDatabaseHelper;
import app.log.Logger2;
import app.utils.CollectionUtils;

import com.bumptech.glide.CommonUtils2;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.recaptcha.internal.TextFormat;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SiteEventBean;
import com.valnolio.android.forum.gson.M01GSON;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;

public final class SiteEventHandler implements Function{

    public final int kind;

    public final Activity activity;

    public SiteEventHandler(Activity activitya,int ak) {
        activity = activitya;
        kind = ak;
    }

    @Override
    public Object apply(Object input) {
        // Only kind 1 returns early; every other kind falls out of the switch into the site-event
        // branch below.
        switch(kind){
            case 1:
                if(activity!=null){
                    DefaultMetaBean metaBean=input instanceof DefaultMetaBean?(DefaultMetaBean) input:null;
                    if(metaBean!=null){
                        Logger2.debug(TextFormat.concat("Mapping Notify:", ApiHelper.getMetaStatusCode(metaBean)));
                    }
                }
                return true;
            default:
        }

        Activity activityRef=activity;
        if(activityRef!=null){
            // Inputs of any other type, including null, pass through with no side effect and still
            // yield true.
            SiteEventBean siteEventBean=input instanceof SiteEventBean?(SiteEventBean) input:null;
            if(siteEventBean!=null){
                EmojiDatabaseHelper dbHelper=new EmojiDatabaseHelper(activityRef);
                ArrayList siteEventItems= siteEventBean.getEventItems();

                // An empty item list removes the stored key instead of writing JSON for it.
                if(CollectionUtils.isArrayListEmpty(siteEventItems)){
                    CommonUtils2.removePreference(activity,"SITE_EVENTS");
                }else{
                    try{
                        String itemsJSON=M01GSON.getGson().toJson(siteEventItems);
                        CommonUtils2.putStringPreference(activity,"SITE_EVENTS",itemsJSON);
                    }catch(Exception exception){
                        exception.printStackTrace();
                    }
                }
            }
        }

        return true;
    }

    public static void dispatchAdAction(String action, AdManagerAdView adView){
        if(adView!=null){
            try{
                // Unknown action strings are ignored; a null action makes the string switch throw
                // NullPointerException, which the catch below absorbs.
                switch(action){
                    case "destroy":
                        adView.destroy();
                        break;
                    case "pause":
                        adView.pause();
                        break;
                    case "resume":
                        adView.resume();
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
