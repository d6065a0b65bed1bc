/*
 * Shows one member's activity feed (posts, replies and follows) as a paged vertical list.
 * newInstance stores the user id, and onCreate reads it back. onCreateView resets the paging state
 * and builds the Adapter, whose constructor sends the first request through M01AQ. Each answer for
 * request 1017 comes back in response(), which parses the items with Gson, appends them to the
 * shared list, advances offset and refreshes the adapter; a 204 code marks the feed as finished.
 * Binding the last row asks for the next page unless the feed is done or a request is in flight,
 * and tapping a row opens the topic, member or category screen that matches the item's verb and
 * activity type.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.google.gson.reflect.TypeToken;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.bean.Feed;
import com.valnolio.android.forum.bean.FeedActivity;
import com.valnolio.android.forum.bean.FeedAttachments;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedFragment extends Mobile01Fragment implements M01AQIF {

    /**
     * Host activity captured in onCreateView; used for theme and font lookups, the login token and
     * every Intent, and handed to M01AQ through activity().
     */
    private Activity ac;
    private AQuery raq;
    private RecyclerView recycler;
    private M01AQ m01;
    private Adapter adapter;
    /**
     * Backing list shared by the adapter and response(): response() only appends, and onCreateView
     * replaces it with an empty list.
     */
    private ArrayList<Feed> list;

    private long uid;
    /**
     * Page number sent as the offset parameter. It starts at 1 and rises only when a response
     * carries at least one item, so an empty 200 page leaves the next request on the same offset.
     */
    private long offset = 1;
    /**
     * Set once a 204 code arrives; it stops the last-row check in onBindViewHolder from requesting
     * more.
     */
    private boolean done = false;
    /**
     * True from the moment loadFeed sends a request until the matching 1017 response; it keeps
     * repeated binds of the last row from sending duplicate requests.
     */
    private boolean loading = false;
    /**
     * Base text size for the rows: titles use it as is and secondary text uses it minus 4, so the
     * default 18 gives 14.
     */
    private int font = 18;

    /**
     * Passes the user id through the argument Bundle rather than a field, so onCreate can read it
     * back after the fragment is recreated.
     */
    public static FeedFragment newInstance(long uid) {
        Bundle args = new Bundle();
        args.putLong("uid", uid);
        FeedFragment fragment = new FeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing id gives 0, and loadFeed sends nothing while uid is not positive.
            uid = args.getLong("uid", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.member_fragment, container, false);
        ac = getActivity();
        raq = new AQuery(v);
        // m01 must exist before the Adapter is built at the end of this method, because the
        // Adapter constructor calls loadFeed, which does nothing while m01 is null.
        m01 = new M01AQ(this);
        // The font is read before any holder is created, since onCreateViewHolder sizes its text
        // from it.
        font = BasicTools.getFontSize(ac);

        // Each new view starts again from an empty list at page 1 with both flags cleared, and
        // this must happen before the Adapter constructor issues its first request.
        list = new ArrayList<>();
        offset = 1;
        done = false;
        loading = false;
        LinearLayoutManager lm = new LinearLayoutManager(ac);
        lm.setOrientation(LinearLayoutManager.VERTICAL);

        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(lm);
        recycler.setAdapter(adapter = new Adapter());

        // The list background follows the theme, matching the black or light row layout chosen in
        // onCreateViewHolder.
        if (BasicTools.isThemeBlack(ac)) {
            recycler.setBackgroundResource(R.color.new_light_black_color);
        } else {
            recycler.setBackgroundResource(R.color.color_white);
        }
        return v;
    }

    @Override
    public Activity activity() {
        return ac;
    }

    @Override
    public void response(int api, int status, int code, Object object) {
        // 1017 is the id loadFeed passes to getV2; responses for any other id are ignored.
        if (api == 1017) {
            if (status == M01AQ.API_STATUS_SUCCESS && object != null) {
                JSONObject json = (JSONObject) object;

                int check = 0;
                // This parses as (m01 present and code 200) or code 204. check is assigned only
                // inside the first operand, so when m01 is null it stays 0 and neither case
                // passes.
                if (m01 != null && (check = m01.codeV2(json)) == 200 || check == 204) {
                    // 204 means there are no more items to load
                    if (check == 204) {
                        done = true;
                    }

                    try {
                        // The items sit at response.activities.items; if any level is missing,
                        // nothing is added, and loading is still cleared below.
                        if (!json.isNull("response") && json.getJSONObject("response").has("activities") && json.getJSONObject("response").getJSONObject("activities").has("items")) {
                            String text = json.getJSONObject("response").getJSONObject("activities").getJSONArray("items").toString();
                            // The anonymous TypeToken subclass keeps the generic type
                            // ArrayList<Feed> so Gson can build Feed objects instead of plain
                            // maps.
                            Type type = new TypeToken<ArrayList<Feed>>() {
                            }.getType();
                            ArrayList<Feed> temps = M01GSON.getGson().fromJson(text, type);
                            if (temps != null && temps.size() > 0) {
                                // For example, a first answer with 10 items moves offset from 1 to
                                // 2 and makes the list 10 long.
                                offset++;
                                list.addAll(temps);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Parse errors are only printed: the list, offset and done stay as they
                        // were.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Cleared for every response to this request, including a failed status or a null
            // body, so the scroll trigger can request again.
            loading = false;
        }
    }

    /**
     * Builds the query and path for one page. For offset 2, user 42 and a logged-in session it
     * sends "&lang=zh-TW&ver=1.1&offset=2&token=…" to "v2/users/42/feed". offset starts at 1 and
     * only grows, so the offset parameter is always present.
     */
    public void loadFeed() {
        if (m01 != null && uid > 0) {
            StringBuffer params = new StringBuffer();
            params.append("&lang=zh-TW&ver=1.1");
            if (offset > 0) {
                params.append("&offset=").append(offset);
            }

            if (BasicTools.isLogin(ac)) {
                params.append("&token=").append(BasicTools.getToken(ac));
            }
            m01.getV2(1017, 0, "v2/users/" + uid + "/feed", params.toString());
            // loading is set only when a request was actually sent; with no m01 or no user id it
            // stays false.
            loading = true;
        }
    }

    /**
     * Binds feed items to rows. Building the adapter starts the first page load, so creating it
     * doubles as the initial fetch.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.M01ViewHolder> {

        public Adapter() {
            // Runs during onCreateView, after m01 and list are set and before the field adapter is
            // assigned; response() checks adapter for null before refreshing.
            loadFeed();
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(M01ViewHolder holder, int position) {
            // Guards against a position outside the current list.
            if (holder != null && getItemCount() > position) {
                final Feed feed = list.get(position);
                final FeedActivity activity = (feed != null ? feed.getActivity() : null);
                final FeedAttachments attachments = (activity != null ? activity.getAttachments() : null);


                // Rows missing the feed, its activity or its attachments get no content binding,
                // but they still reach the paging check at the end.
                if (feed != null && activity != null && attachments != null) {

                    // The action text comes from verb and activity type together; any pair not
                    // handled here shows the raw "@verb,type" text.
                    if ("post".equals(feed.getVerb())) {
                        if ("topic".equals(activity.getType())) {
                            holder.aq.id(R.id.action).text("posted this.");
                        } else if ("post".equals(activity.getType())) {
                            holder.aq.id(R.id.action).text("replied this.");
                        } else {
                            holder.aq.id(R.id.action).text("@" + feed.getVerb() + "," + activity.getType());
                        }

                        if (!TextUtils.isEmpty(attachments.getTitle())) {
                            holder.aq.id(R.id.title).text(attachments.getTitle()).visible();
                        } else {
                            holder.aq.id(R.id.title).clear().gone();
                        }
                    } else if ("follow".equals(feed.getVerb())) {
                        if ("topic".equals(activity.getType())) {
                            holder.aq.id(R.id.action).text("followed this.");
                            if (!TextUtils.isEmpty(attachments.getTitle())) {
                                holder.aq.id(R.id.title).text(attachments.getTitle()).visible();
                            } else {
                                holder.aq.id(R.id.title).clear().gone();
                            }
                        } else if ("user".equals(activity.getType()) && !TextUtils.isEmpty(attachments.getUsername())) {
                            holder.aq.id(R.id.action).text("followed " + attachments.getUsername());
                            holder.aq.id(R.id.followed_username).text(attachments.getUsername());
                            if (!TextUtils.isEmpty(attachments.getProfileImage())) {
                                // Image URLs are the image-server string resource followed by the
                                // relative path from the item; an empty path uses the bundled
                                // profile image instead.
                                String url = getString(R.string.web_service_image_server) + attachments.getProfileImage();
                                holder.aq.id(R.id.followed_avatar).image(url);
                            } else {
                                holder.aq.id(R.id.followed_avatar).image(R.drawable.profileimage);
                            }
                            if (attachments.getFollowers() > 0) {
                                holder.aq.id(R.id.followed_count).text("Follow " + attachments.getFollowers()).visible();
                            } else {
                                holder.aq.id(R.id.followed_count).clear().gone();
                            }
                        } else if ("category".equals(activity.getType())) {
                            holder.aq.id(R.id.action).text("followed category.");
                            if (!TextUtils.isEmpty(attachments.getName())) {
                                holder.aq.id(R.id.title).text(attachments.getName()).visible();
                            } else {
                                holder.aq.id(R.id.title).clear().gone();
                            }
                        } else {
                            holder.aq.id(R.id.action).text("@" + feed.getVerb() + "," + activity.getType());
                        }
                    }

                    // Runs after the branches above, so it decides final visibility. User-follow
                    // rows show the followed-user panel and hide the title and bottom bar; every
                    // other row shows the title and bottom bar even where a branch above hid the
                    // title.
                    if ("follow".equals(feed.getVerb()) && "user".equals(activity.getType())) {
                        holder.aq.id(R.id.followed).visible();
                        holder.aq.id(R.id.title).gone();
                        holder.aq.id(R.id.bottom).gone();
                    } else {
                        holder.aq.id(R.id.followed).gone();
                        holder.aq.id(R.id.title).visible();
                        holder.aq.id(R.id.bottom).visible();
                    }


                    // Timestamps are multiplied by 1000 to turn seconds into milliseconds, and
                    // updatedAt wins when positive. With updatedAt 0 and createdAt 1700, the time
                    // is 1,700,000 ms, shown relative to now at one-second resolution.
                    if (attachments.getUpdatedAt() > 0 || attachments.getCreatedAt() > 0) {
                        String text = DateUtils.getRelativeTimeSpanString((attachments.getUpdatedAt() > 0 ? attachments.getUpdatedAt() : attachments.getCreatedAt()) * 1000, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString();
                        holder.aq.id(R.id.time).text(text);
                    } else {
                        holder.aq.id(R.id.time).clear();
                    }

                    // The reply count and its icon appear together, and only for positive counts.
                    if (attachments.getReplyCount() > 0) {
                        holder.aq.id(R.id.count_icon).visible();
                        holder.aq.id(R.id.count).text(String.valueOf(attachments.getReplyCount())).visible();
                    } else {
                        holder.aq.id(R.id.count_icon).gone();
                        holder.aq.id(R.id.count).clear().gone();
                    }

                    if (attachments.getFollowers() > 0) {
                        holder.aq.id(R.id.follow).text("Follow " + attachments.getFollowers()).visible();
                    } else {
                        holder.aq.id(R.id.follow).clear().gone();
                    }

                    if (attachments.getCategory() != null && !TextUtils.isEmpty(attachments.getCategory().getName())) {
                        holder.aq.id(R.id.category).text(attachments.getCategory().getName());
                    } else {
                        holder.aq.id(R.id.category).clear();
                    }

                    // The actor is the member who performed the activity, separate from the
                    // followed user in the attachments.
                    User user = feed.getActor();

                    if (user != null) {
                        if (!TextUtils.isEmpty(user.getProfileImage())) {
                            String url = getString(R.string.web_service_image_server) + user.getProfileImage();
                            holder.aq.id(R.id.avatar).image(url);
                        } else {
                            holder.aq.id(R.id.avatar).image(R.drawable.profileimage);
                        }

                        if (!TextUtils.isEmpty(user.getUsername())) {
                            holder.aq.id(R.id.username).text(user.getUsername());
                        } else {
                            holder.aq.id(R.id.username).clear();
                        }

                    } else {
                        holder.aq.id(R.id.avatar).clear();
                        holder.aq.id(R.id.username).clear();
                    }

                    // A new listener is set on every bind and captures this row's feed, activity
                    // and attachments, so a recycled holder always opens the item it currently
                    // shows.
                    holder.aq.id(R.id.click).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ("post".equals(feed.getVerb())) {
                                if ("topic".equals(activity.getType())) {
                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // The emptiness check comes first because isDigitsOnly accepts
                                    // an empty string, which Long.parseLong would reject;
                                    // non-numeric ids open the screen without a tid.
                                    if (!TextUtils.isEmpty(attachments.getId()) && TextUtils.isDigitsOnly(attachments.getId())) {
                                        intent.putExtra("tid", Long.parseLong(attachments.getId()));
                                    }
                                    if (attachments.getCategory() != null && !TextUtils.isEmpty(attachments.getCategory().getId())) {
                                        intent.putExtra("fid", attachments.getCategory().getId());
                                    }
                                    startActivity(intent);
                                } else if ("post".equals(activity.getType())) {
                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // Reply rows open the reply's parent topic, and at its page
                                    // when the page is positive.
                                    if (attachments.getTopic() > 0) {
                                        intent.putExtra("tid", attachments.getTopic());
                                    }
                                    if (attachments.getCategory() != null && !TextUtils.isEmpty(attachments.getCategory().getId())) {
                                        intent.putExtra("fid", attachments.getCategory().getId());
                                    }
                                    if (attachments.getPage() > 0) {
                                        intent.putExtra("page", attachments.getPage());
                                    }
                                    startActivity(intent);
                                }
                            } else if ("follow".equals(feed.getVerb())) {
                                if ("topic".equals(activity.getType())) {
                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    if (!TextUtils.isEmpty(attachments.getId()) && TextUtils.isDigitsOnly(attachments.getId())) {
                                        intent.putExtra("tid", Long.parseLong(attachments.getId()));
                                    }
                                    if (attachments.getCategory() != null && !TextUtils.isEmpty(attachments.getCategory().getId())) {
                                        intent.putExtra("fid", attachments.getCategory().getId());
                                    }
                                    startActivity(intent);
                                } else if ("user".equals(activity.getType())) {
                                    // Opens the followed member's own profile; without a numeric
                                    // id the Intent carries no uid.
                                    Intent intent = new Intent(ac, MemberActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    if (!TextUtils.isEmpty(attachments.getId()) && TextUtils.isDigitsOnly(attachments.getId())) {
                                        intent.putExtra("uid", Long.parseLong(attachments.getId()));
                                    }
                                    startActivity(intent);
                                } else if ("category".equals(activity.getType())) {
                                    Intent intent = new Intent(ac, TopicsActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // The attachment's own type chooses the extra key: fid for a
                                    // forum, sid for a subcategory, cid for a category. Any other
                                    // type sends no id, only the name.
                                    if ("forum".equals(attachments.getType())) {
                                        intent.putExtra("fid", attachments.getId());
                                    } else if ("subcategory".equals(attachments.getType())) {
                                        intent.putExtra("sid", attachments.getId());
                                    } else if ("category".equals(attachments.getType())) {
                                        intent.putExtra("cid", attachments.getId());
                                    }
                                    if (!TextUtils.isEmpty(attachments.getName())) {
                                        intent.putExtra("name", attachments.getName());
                                    }
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                }

                // load the next page once the last item is shown
                if (list != null && list.size() == position + 1 && !done && !loading) {
                    // For example, with 20 items, binding position 19 requests the next page;
                    // loadFeed sets loading, so binding that row again before the answer sends
                    // nothing.
                    loadFeed();
                }
            }
        }

        @Override
        public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View child;

            // The layout is chosen when each holder is created, so rows follow the theme in effect
            // at that time.
            if (BasicTools.isThemeBlack(ac)) {
                child = LayoutInflater.from(ac).inflate(R.layout.black_feed_fragment_item, parent, false);
            } else {
                child = LayoutInflater.from(ac).inflate(R.layout.light_feed_fragment_item, parent, false);
            }

            ((TextView) child.findViewById(R.id.username)).setTextSize(font - 4);
            ((TextView) child.findViewById(R.id.title)).setTextSize(font);
            ((TextView) child.findViewById(R.id.count)).setTextSize(font - 4);
            ((TextView) child.findViewById(R.id.category)).setTextSize(font - 4);
            ((TextView) child.findViewById(R.id.follow)).setTextSize(font - 4);

            // Text sizes are applied once per created view, not on each bind, so a font change
            // reaches only rows inflated afterwards.
            return new M01ViewHolder(child);
        }

        /**
         * Wraps the row in an AQuery so bind code can address each child view by id.
         */
        class M01ViewHolder extends RecyclerView.ViewHolder {

            public AQuery aq;

            public M01ViewHolder(View v) {
                super(v);
                aq = new AQuery(v);
            }
        }
    }
}
