/*
 * Loads category JSON for an ApiRequest and keeps a CategoryDao store in step with it. loadData
 * first compares a timestamp saved in default shared preferences with the matching AppFiles
 * timestamp to decide whether the stored categories are current. If they are not, it reads JSON
 * from a bundled asset when the store is empty on a non-forum call, and otherwise from the forum
 * service. A response whose meta status is 200 or 204 replaces the stored items. The key and the
 * new timestamp are then passed to f_2.f0, and the raw JSON is returned.
 */
package app.loaders;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.room.r0_2;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;
import app.api.request.ApiRequest;
import app.categories.CategoryDao;
import app.settings.AppFiles;
import app.utils.CollectionUtils;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ts0;
import com.valnolio.android.forum.bean.CategoryResponse;
import com.valnolio.android.forum.gson.M01GSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class CategoryLoader extends ApiRequest {

    /**
     * Supplies the settings that loadData reads.
     */
    public final ts0 args;

    public CategoryLoader(ts0 args, Context context, HashMap params) {
        super(context, CategoryResponse.class, params);
        this.args = args;
    }

    @Override
    public final String loadData() throws IOException {
        ts0 categoryLoaderArgs = args;
        String configModifiedKey = categoryLoaderArgs.f;
        boolean forumCall = categoryLoaderArgs.c;
        boolean marketCategory = categoryLoaderArgs.b;
        SQLiteOpenHelper helper = categoryLoaderArgs.e;

        Activity activity = categoryLoaderArgs.d;

        String result = "";

        // Without an activity nothing is loaded and the empty string is returned; the same happens
        // when there is no helper.
        if (activity != null) {
            if (helper == null) {
                return "";
            }
            boolean upToDate;
            // Only a non-forum call with stored root categories can count as current. true ^
            // (current > saved) is true when current <= saved: saved 120 and current 120 skip the
            // reload, while saved 100 and current 120 reload.
            if (!forumCall && !CollectionUtils.isArrayListEmpty(((CategoryDao) helper).findRoots())) {
                long savedTime = PreferenceManager.getDefaultSharedPreferences(activity).getLong(configModifiedKey, 0L);
                long currentTime;
                if (marketCategory) {
                    currentTime = AppFiles.marketCategoriesTime;
                } else {
                    currentTime = AppFiles.forumCategoriesTime;
                }

                upToDate = true ^ currentTime > savedTime;
            } else {
                upToDate = false;
            }

            // A current store returns the empty string, the same result as having nothing to do.
            if (upToDate) {
                return "";
            } else {
                int statusCode;

                // The bundled asset is used only on a non-forum call with an empty store; a forum
                // call, or a non-empty store that is out of date, goes to the network.
                if (CollectionUtils.isArrayListEmpty(((CategoryDao) helper).findRoots()) && !forumCall) {
                    String string = marketCategory ? "json/categories_market.json" : "json/categories_forum.json";

                    StringBuilder builder = new StringBuilder();

                    InputStream inputStream = (activity).getAssets().open(string);
                    Charset utf8 = StandardCharsets.UTF_8;

                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, utf8);
                    BufferedReader reader = new BufferedReader(inputStreamReader);

                    // Lines are joined without separators, which leaves JSON content intact.
                    while (true) {
                        String line = reader.readLine();

                        if (line == null) {
                            ((Reader) reader).close();
                            result = builder.toString();
                            break;
                        }

                        builder.append(line);
                    }
                } else {
                    result = ApiServices.executeRequest(activity, ApiServices.getForumService(activity).getCategoryMenu(r0_2.r(activity), params));
                }

                CategoryResponse response = null;
                // Any exception while parsing leaves response null, so the stored categories and
                // the saved timestamp stay unchanged.
                if (activity != null && !TextUtils.isEmpty(result)) {

                    try {
                        statusCode = ApiHelper.getMetaStatusCode(ApiServices.parseDefaultBean(result));

                        boolean success = statusCode == 200 || statusCode == 204 ;

                        if (success) {
                            response = M01GSON.getGson().fromJson(CategoryResponse.class, result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        response = null;
                    }
                }

                // The timestamp is recorded only after the items are replaced, so a failed load is
                // retried on the next call.
                if (response != null && response.getResponse() != null) {
                    ((CategoryDao)helper).replaceAll(response.getResponse().getItems());
                    if (marketCategory) {
                        f_2.f0(activity, configModifiedKey, AppFiles.marketCategoriesTime);
                        return result;
                    }

                    f_2.f0(activity, configModifiedKey, AppFiles.forumCategoriesTime);
                }
            }
        }

        // Returns the raw JSON from the asset or the network; on the paths above that return
        // early, it is the empty string.
        return result;
    }


}
