/*
 * Fills the local emojis table from JSON when the table is empty, or when AppFiles.emojisTime is
 * newer than the time saved under "android_emojis_time" in the default shared preferences. An
 * empty table is filled from the bundled json/emojis.json asset, and a filled one from the forum
 * service's smile list request. The text is accepted only if its meta status is 200 or 204. The
 * old rows are then replaced inside one transaction, and the raw text is returned.
 */
package app.loaders;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.room.r0_2;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;
import app.api.request.ApiRequest;
import app.categories.EmojiDatabaseHelper;
import app.settings.AppFiles;
import app.state.CommodityState;
import app.utils.CollectionUtils;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.bean.EmojisList;
import com.valnolio.android.forum.gson.M01GSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * An empty result means no activity or helper was given, or the stored emojis are not older than
 * AppFiles.emojisTime.
 */
public final class EmojiLoader extends ApiRequest {
    /**
     * Supplies both the Context and the EmojiDatabaseHelper, which loadData reads on each call.
     */
    public final CommodityState args;

    /**
     * The map goes to the ApiRequest constructor; loadData later sends a params field with the
     * smile list request.
     */
    public EmojiLoader(CommodityState args, Context context, HashMap params) {
        super(context, EmojisList.class, params);
        this.args = args;
    }

    /**
     * The raw text is returned even when the status check or the parse fails, so a non-empty
     * result does not prove that the table changed.
     */
    @Override
    public final String loadData() throws IOException {
        CommodityState emojiLoaderArgs = args;
        EmojiDatabaseHelper emojiDatabaseHelper = emojiLoaderArgs.helper;

        Context activity = emojiLoaderArgs.activity;

        String result = "";

        // With a null activity nothing is read, so the method returns "".
        if (activity != null) {
            if (emojiDatabaseHelper == null) {
                return "";
            }
            boolean upToDate;
            // The table is read here and read again below to choose between the asset and the
            // network.
            if (!CollectionUtils.isArrayListEmpty(emojiDatabaseHelper.loadAllEmojis())) {
                // A missing preference reads as 0, so any positive AppFiles.emojisTime counts as
                // newer.
                long savedTime = PreferenceManager.getDefaultSharedPreferences(activity).getLong("android_emojis_time", 0L);

                // Refetch happens only when the server time is strictly newer. For example, saved
                // 100 and current 100 is treated as current.
                upToDate = !(AppFiles.emojisTime > savedTime);
            } else {
                // An empty table is always loaded, whatever time is saved.
                upToDate = false;
            }

            if (upToDate) {
                return "";
            } else {
                int statusCode;

                // An empty table is seeded from the bundled asset. The asset must still pass the
                // 200/204 meta status check below.
                if (CollectionUtils.isArrayListEmpty(emojiDatabaseHelper.loadAllEmojis())) {

                    StringBuilder builder = new StringBuilder();

                    // readLine strips line breaks and append adds none, so the joined text keeps
                    // its JSON meaning only while no string value spans lines.
                    InputStream inputStream = (activity).getAssets().open("json/emojis.json");
                    Charset utf8 = StandardCharsets.UTF_8;

                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, utf8);
                    BufferedReader reader = new BufferedReader(inputStreamReader);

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
                    // Reached only for a non-empty table whose saved time is older than
                    // AppFiles.emojisTime.
                    result = ApiServices.executeRequest(activity, ApiServices.getForumService(activity).getSmileList(r0_2.r(activity), params));
                }

                EmojisList emojisList;
                if (activity != null && !TextUtils.isEmpty(result)) {
                    try {
                        // The status comes from a default bean parse, so the full EmojisList parse
                        // runs only for 200 or 204. An exception in either step leaves emojisList
                        // null and skips the database write.
                        statusCode = ApiHelper.getMetaStatusCode(ApiServices.parseDefaultBean(result));

                        boolean success = statusCode == 200 || statusCode == 204;

                        if (success) {
                            emojisList = M01GSON.getGson().fromJson(EmojisList.class, result);

                        } else {
                            emojisList = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        emojisList = null;
                    }
                } else {
                    emojisList = null;
                }

                // A list with no emojis object writes nothing and leaves the saved time as it was.
                if (emojisList != null && emojisList.getEmojis() != null) {
                    ArrayList emojis = emojisList.getEmojis().getItems();
                    SQLiteStatement statement = null;
                    StringBuffer sql = new StringBuffer();
                    sql.append("INSERT INTO emojis (desc,url,dark) VALUES (?, ?, ?); ");

                    // DELETE and INSERT run in one transaction, so old rows are lost only if the
                    // whole batch is marked successful.
                    try {
                        try {
                            // The writable database is stored on the helper, so the helper's other
                            // methods and the cleanup below act on this same database.
                            emojiDatabaseHelper.database = emojiDatabaseHelper.acquireWritableDatabase();
                            emojiDatabaseHelper.database.beginTransaction();
                            statement = emojiDatabaseHelper.database.compileStatement("DELETE FROM emojis; ");
                            if (emojiDatabaseHelper.database != null && statement != null) {
                                statement.execute();
                                statement.close();
                            }

                            // The statement variable is reassigned, so the finally block closes
                            // the insert statement, or the already closed DELETE statement if
                            // compiling fails.
                            statement = emojiDatabaseHelper.database.compileStatement(sql.toString());
                            // setTransactionSuccessful runs only if binding returns without
                            // throwing. A failure goes to the catch block and leaves the
                            // transaction unmarked.
                            emojiDatabaseHelper.bindEmojiItems(statement, emojis);

                            emojiDatabaseHelper.database.setTransactionSuccessful();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } finally {
                        if (statement != null) {
                            try {
                                statement.close();
                            } catch (Exception ignored) {
                            }
                        }

                        // endTransaction without setTransactionSuccessful rolls back, keeping the
                        // previous emojis.
                        try {
                            if (emojiDatabaseHelper.database != null) {
                                emojiDatabaseHelper.database.endTransaction();
                            }
                        } catch (Exception ignored) {
                        }

                        // The database is closed after every load, so the helper's database field
                        // then refers to a closed database.
                        try {
                            if (emojiDatabaseHelper.database != null) {
                                emojiDatabaseHelper.database.close();
                            }
                        } catch (Exception ignored) {
                        }

                    }

                    // The key is the same one read in the freshness check above, so the next load
                    // compares against the AppFiles.emojisTime passed here.
                    f_2.f0(activity, "android_emojis_time", AppFiles.emojisTime);
                }
            }
        }

        return result;
    }
}
