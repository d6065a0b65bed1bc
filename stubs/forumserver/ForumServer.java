/*
 * Stand-in for the forum's web server (its web API, its WebView pages and its image host), which
 * cannot be had here. It runs on this machine on a loopback port (JDK com.sun.net.httpserver),
 * starts from the seed data in stubs/forumserver/seed.json (categories, forums, topics with replies,
 * users with passwords, emojis, site events, news, events, market listings) and KEEPS what it is
 * sent: sign-ups, logins (tokens), topics and replies, comments, favourites, votes, scores, notes,
 * reports, private messages, follows and blocks, whispers, market listings, questions, carts, orders,
 * reviews, bids, wishes, exchanges, uploaded images, settings. Every answer is built from the state it
 * holds, in the app's envelope {"meta":{"code":200},"response":{...}}; failures answer with the same
 * HTTP status as meta.code and meta.error.message (a wrong password is refused with 401). Purchases,
 * subscriptions, VIP trials and payments are refused: none can be on record here.
 *
 * One base URL serves the "*.php" paths (also under v6/, as api_service_url has them; demo/ ahead of
 * any path is the demo settings' prefix),
 * the "v2/..." paths, view/*.php pages, upload/... and images/<name>. Tokens travel as the app
 * seals them (RSA keys of this stand-in, in the seed; the app's halves are its assets
 * png_api.png and png_android.png).
 *
 * This file holds the start, the HTTP plumbing and the route table; the handlers are in
 * AccountRoutes, ForumRoutes and MarketRoutes, the held state and the JSON built from it in
 * ServerState (a chain of classes, each file one part).
 *
 * Start: ForumServer.start(0) (a free port), url() gives "http://127.0.0.1:<port>/", stop() ends
 * it. Alone, main takes [port [seed file]] (port 8601 by default, where the app's host strings
 * point), or -Dforumserver.port / -Dforumserver.seed; -Dforumserver.state=<file> keeps the state in
 * that file from run to run.
 */
package forumserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class ForumServer extends MarketRoutes {

    private final HttpServer http;
    /** Where the held state is written after every request (-Dforumserver.state), or null. */
    private Path stateFile;
    private final Map<String, Function<Req, JsonElement>> routes = new LinkedHashMap<>();

    private ForumServer(HttpServer http, JsonObject db) {
        super(db);
        this.http = http;
        addRoutes();
    }

    // ------------------------------------------------------------------ start / stop

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed file found as seedPath() says. */
    public static ForumServer start(int port) {
        return start(port, seedPath());
    }

    public static ForumServer start(int port, Path seed) {
        try {
            // With -Dforumserver.state=<file>, a state kept by an earlier run is taken up again.
            String state = System.getProperty("forumserver.state");
            Path from = state != null && !state.isEmpty() && Files.exists(Paths.get(state)) ? Paths.get(state) : seed;
            JsonObject db = JsonParser.parseString(Files.readString(from, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ForumServer server = new ForumServer(http, db);
            if (state != null && !state.isEmpty()) server.stateFile = Paths.get(state);
            http.createContext("/", server::serve);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "forumserver");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("forum server could not start: " + e.getMessage(), e);
        }
    }

    /**
     * The seed: system property forumserver.seed, else stubs/forumserver/seed.json found from the
     * working directory upwards.
     */
    public static Path seedPath() {
        String given = System.getProperty("forumserver.seed");
        if (given != null && !given.isEmpty()) return Paths.get(given);
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve("stubs/forumserver/seed.json");
            if (Files.exists(p)) return p;
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/forumserver/seed.json not found; set -Dforumserver.seed=<file>");
    }

    @Override
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("forumserver.port", "8601"));
        ForumServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Forum server at " + server.url());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ request plumbing

    private void serve(HttpExchange ex) throws IOException {
        int status;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            // The app's api_service_url puts the "*.php" paths under v6/; its demo settings put
            // everything under demo/.
            r.path = raw.replaceAll("^/+", "").replaceAll("/+$", "").replaceFirst("^demo/", "").replaceFirst("^v6/", "");
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = ex.getRequestBody()) {
                byte[] bytes = in.readAllBytes();
                if (ctype != null && ctype.startsWith("multipart/")) {
                    parseMultipart(bytes, ctype, r.params, r.files);
                } else {
                    parseForm(new String(bytes, StandardCharsets.UTF_8), r.params);
                }
            }
            r.token = ex.getRequestHeaders().getFirst("Token");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (isEmpty(r.token) && auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7);
            if (isEmpty(r.token)) r.token = r.p("token");
            JsonElement response;
            synchronized (this) {
                r.user = userByToken(r.token);
                try {
                    response = dispatch(r);
                } finally {
                    if (stateFile != null) Files.writeString(stateFile, GSON.toJson(db), StandardCharsets.UTF_8);
                }
            }
            if (r.rawBody != null) {
                status = 200;
                type = r.rawType;
                body = r.rawBody;
            } else if (r.html != null) {
                status = 200;
                type = "text/html; charset=utf-8";
                body = r.html.getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject out = new JsonObject();
                JsonObject meta = new JsonObject();
                meta.addProperty("code", 200);
                out.add("meta", meta);
                out.add("response", response == null ? new JsonObject() : response);
                for (Map.Entry<String, JsonElement> e : r.top.entrySet()) out.add(e.getKey(), e.getValue());
                synchronized (this) {
                    if (r.user != null) out.add("notifications", notifications(r.user, r.path.startsWith("v2/") && !V2_DEFAULT_BEANS.contains(r.path)));
                }
                status = 200;
                body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.code;
            body = GSON.toJson(error(f.code, f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = GSON.toJson(error(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("error_code", code);
        err.addProperty("message", message);
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        meta.add("error", err);
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        return out;
    }

    private JsonElement dispatch(Req r) {
        Function<Req, JsonElement> h = routes.get(r.method + " " + r.path);
        if (h == null) h = routes.get("* " + r.path);
        if (h == null) {
            String[] seg = r.path.split("/");
            for (Map.Entry<String, Function<Req, JsonElement>> e : routes.entrySet()) {
                String[] mp = e.getKey().split(" ", 2);
                if (!mp[0].equals("*") && !mp[0].equals(r.method)) continue;
                String[] pat = mp[1].split("/");
                if (pat.length != seg.length || !mp[1].contains("{}")) continue;
                List<String> vars = new ArrayList<>();
                boolean ok = true;
                for (int i = 0; i < pat.length && ok; i++) {
                    if (pat[i].equals("{}")) vars.add(seg[i]);
                    else ok = pat[i].equals(seg[i]);
                }
                if (ok) {
                    r.vars.addAll(vars);
                    h = e.getValue();
                    break;
                }
            }
        }
        if (h != null) return h.apply(r);
        if (r.method.equals("POST") && (r.path.startsWith("upload/") || r.path.endsWith("forumupload.php"))) return upload(r);
        if (r.method.equals("GET") && r.path.startsWith("images/")) return image(r);
        if (r.method.equals("POST") && (r.path.endsWith(".php") || r.path.startsWith("v2/"))) {
            // A form the server has no rule for is still kept, so nothing sent is lost.
            JsonObject rec = new JsonObject();
            rec.addProperty("path", r.path);
            rec.addProperty("uid", r.user == null ? 0 : id(r.user));
            rec.add("fields", GSON.toJsonTree(r.params));
            rec.addProperty("time", now());
            arr("records").add(rec);
            JsonObject res = new JsonObject();
            res.addProperty("id", nextId());
            return res;
        }
        throw new Fail(404, "no such page: " + r.path);
    }

    private void get(String path, Function<Req, JsonElement> h) {
        routes.put("GET " + path, h);
    }

    private void post(String path, Function<Req, JsonElement> h) {
        routes.put("POST " + path, h);
    }

    private void any(String path, Function<Req, JsonElement> h) {
        routes.put("* " + path, h);
    }

    // ------------------------------------------------------------------ routes

    private void addRoutes() {
        // account: sign-in, sign-up, tokens
        post("account/auth.php", this::signIn);
        post("v2/account/auth", this::signIn);
        post("account/register.php", this::register);
        post("account/quick_register.php", this::register);
        post("v2/account/register", this::register);
        get("v2/account/availability", this::availability);
        any("account/verify_token.php", this::verifyToken);
        any("v2/account/verify_token", this::verifyToken);
        post("account/invalidate_token.php", this::invalidateToken);
        post("v2/account/invalidate_token", this::invalidateToken);
        get("account/jwt/jwt.php", this::jwt);
        get("account/sid.php", this::sid);
        post("account/update_password.php", this::updatePassword);
        post("v2/account/update_password", this::updatePassword);
        post("account/update_profile.php", this::updateProfile);
        post("v2/account/update_profile", this::updateProfile);
        post("account/signup_edit.php", this::updateProfile);
        post("account/update_avatar.php", this::updateAvatar);
        post("v2/account/update_avatar", this::updateAvatar);
        post("account/close.php", this::closeAccount);
        post("account/resend_password.php", this::mailToKnownUser);
        post("v2/account/resend_password", this::mailToKnownUser);
        post("account/resend_confirmation.php", this::mailToKnownUser);
        post("v2/account/resend_confirmation", this::mailToKnownUser);
        post("account/verify_email.php", this::verifyEmail);
        post("v2/account/verify_email", this::verifyEmail);
        post("account/reset_password.php", this::resetPassword);
        post("v2/account/reset_password", this::resetPassword);
        post("account/register_phone.php", this::updatePhone);
        post("account/verify_phone.php", this::updatePhone);
        post("v2/account/update_phone", this::updatePhone);
        post("v2/account/verify_phone", this::updatePhone);
        get("account/site_event.php", this::siteEvent);
        get("account/sort_category.php", this::sortCategory);
        post("account/update_sort_category.php", this::updateSortCategory);
        get("account/exclude_forum_list.php", this::excludeForumList);
        post("account/exclude_forum_mgt.php", this::excludeForumMgt);
        get("account/get_phone_country_code.php", r -> wrap("phone_country_code", arr("phone_country_codes")));
        get("account/avatar_list.php", this::avatarList);
        post("account/email_recovery.php", this::mailToKnownUser);
        post("account/retrieve_email.php", this::retrieveEmail);
        post("account/reset_password_by_forget_email.php", this::resetPasswordByForgetEmail);
        // Purchases and trials: nothing here can take a payment, so none is on record.
        post("account/verify_subscription.php", this::noPurchase);
        post("v2/account/verify_purchase", this::noPurchase);
        post("account/vip_trial.php", r -> { me(r); throw new Fail(403, "no trial is available for this account"); });
        post("newebpay/trade_info.php", this::noPurchase);
        post("v2/store_event/open", r -> { me(r); throw new Fail(404, "no store event is open"); });

        // categories and favourite categories
        get("forum/smile_list.php", this::emojis);
        get("forum/category_menu.php", this::categoryMenu);
        get("v2/categories", this::categoryMenu);
        get("v2/categories/suggestions", this::suggestions);
        get("forum/favorcat/list.php", this::favoriteCategories);
        get("v2/favorite_categories", this::favoriteCategories);
        post("forum/favorcat/add.php", this::addFavoriteCategory);
        post("v2/favorite_categories/additem", this::addFavoriteCategory);
        post("forum/favorcat/remove.php", this::removeFavoriteCategory);
        post("v2/favorite_categories/deleteitem", this::removeFavoriteCategory);
        post("forum/favorcat/queue.php", this::moveFavoriteCategory);
        post("v2/favorite_categories/moveitem", this::moveFavoriteCategory);

        // home and topic lists
        get("forum/index.php", this::index);
        get("v2/home", this::index);
        get("forum/category.php", this::categoryHome);
        get("v2/categories/home", this::categoryHome);
        get("forum/topiclist.php", this::topicList);
        get("forum/forumtopic.php", this::topicList);
        get("v2/categories/topics", this::topicList);
        get("v2/topics/list", this::topicList);
        get("v2/categories/recenttopics", this::topicList);
        get("forum/newtopics.php", this::topicList);
        get("forum/hottopics.php", this::hotTopics);
        get("v2/categories/populartopics", this::hotTopics);
        get("v2/topics/featured", this::hotTopics);
        get("forum/recommendarticle.php", this::hotTopics);
        get("forum/topics/recommendations.php", this::hotTopics);
        get("v2/topics/recommendations", this::hotTopics);
        get("forum/articles.php", this::topicList);
        get("forum/tag.php", this::tagTopics);
        get("forum/post_taglist.php", this::tagUsers);
        get("forum/messages/user.php", this::tagUsers);
        get("forum/videos_list.php", this::videos);
        get("v2/videos/list", this::videos);
        get("v2/videos/live_list", this::videos);
        get("forum/bonus/articles.php", this::bonusArticles);
        get("users/suggestions.php", this::userSuggestions);
        get("forum/search.php", this::search);
        get("v2/topics/search", this::search);
        get("forum/topics/popularsearches.php", this::popularSearches);
        get("v2/topics/popularsearches", this::popularSearches);
        get("forum/topichistory.php", this::history);
        get("v2/account/topichistory", this::history);
        post("forum/clear_topichistory.php", this::clearHistory);
        post("v2/account/clear_topichistory", this::clearHistory);
        get("v2/topics/participated", this::participated);
        get("v2/users/following_feed", this::followingFeed);

        // reading and writing topics
        get("forum/topics.php", this::topic);
        get("v2/topics/{}", this::topic);
        get("v2/topics/detail", this::topic);
        post("forum/post.php", this::postPost);
        post("v2/topics/add", r -> { r.params.put("act", list("add")); return postPost(r); });
        post("v2/topics/reply", r -> { r.params.put("act", list("reply")); return postPost(r); });
        post("v2/topics/edit", r -> { r.params.put("act", list("edit")); return postPost(r); });
        post("forum/topics/add_favorite.php", this::addFavoriteTopic);
        post("v2/topics/follow", this::addFavoriteTopic);
        post("forum/topics/delete_favorite.php", this::deleteFavoriteTopic);
        post("v2/topics/unfollow", this::deleteFavoriteTopic);
        post("forum/post_score.php", this::score);
        post("v2/topics/score", this::score);
        post("forum/postreport.php", this::report);
        post("v2/topics/report", this::report);
        post("forum/postreport_list.php", this::reportList);
        post("v2/topics/report_list", this::reportList);
        post("forum/messages/message.php", this::comment);
        get("forum/messages/info.php", this::commentInfo);
        post("forum/votes/mgt.php", this::voteMgt);
        post("forum/votes/vote.php", this::vote);
        get("forum/votes/info.php", this::voteInfo);
        get("forum/notes/list.php", this::noteList);
        get("forum/notes/note.php", this::note);
        post("forum/notes/mgt.php", this::noteMgt);

        // whispers (short posts on a user's page)
        post("forum/whisper/userwhisper.php", this::whisperSave);
        get("forum/whisper/whisper.php", this::whisper);
        post("forum/whisper/comment.php", this::whisperComment);
        post("forum/whisper/update_clap.php", this::whisperClap);
        post("forum/whisper/delete_userwhisper.php", this::whisperDelete);
        post("forum/whisper/update_user_desc.php", this::whisperDesc);
        get("view/userwhisper.php", this::whisperListPage);
        get("view/userwhisperdetail.php", this::whisperPage);

        // activities
        get("users/useractivity.php", this::userActivities);
        get("users/activity_attend_list.php", this::attendees);
        get("users/invite_list.php", this::inviteList);
        post("users/send_invite.php", this::sendInvites);
        post("users/edit_invite_user.php", this::answerInvite);
        post("users/activity_readed.php", this::activitiesRead);
        any("view/userattend.php", this::attendPage);

        // the GIF search (tenor_service_url): the GIFs and tags the seed holds
        get("tenor/v1/search", this::gifSearch);
        get("tenor/v1/tags", r -> { r.top.add("tags", arr("gif_tags")); return wrap("tags", arr("gif_tags")); });
        any("newebpay/gateway", this::noPurchase);

        // tour
        get("tour/home.php", this::tourHome);
        get("tour/categories.php", this::tourCategories);
        get("tour/list.php", r -> tourList(r, false));
        get("tour/special_list.php", r -> tourList(r, true));
        get("tour/topics.php", this::tourTopic);

        // houses (area list)
        get("house/area.php", r -> wrap("areas", arr("areas")));
        post("house/add.php", this::houseSave);
        get("house/info.php", this::houseInfo);
        post("forum/messages/report.php", this::reportComment);
        post("forum/messages/reportlist.php", this::commentReports);
        get("forum/bonus/gallery.php", this::bonusGallery);
        get("market/carts/bid_checkout.php", this::bidCheckout);
        post("market/bid.php", this::bidBuy);

        // news, events, leaderboard, promotions
        get("forum/newslist.php", this::newsList);
        get("v2/news/list", this::newsList);
        get("v2/news/{}", this::newsDetail);
        get("v2/news/detail", r -> { r.vars.add(r.need("id")); return newsDetail(r); });
        get("v2/specialevent/{}", r -> { r.params.put("id", list(r.vars.get(0))); return specialEvent(r); });
        get("v2/event/list", this::eventList);
        get("forum/topicevent_list.php", this::eventList);
        get("forum/specialevent_list.php", this::specialEventList);
        get("v2/specialevent/list", this::specialEventList);
        get("forum/specialevent.php", this::specialEvent);
        get("v2/users/leaderboard", r -> wrap("leaderboard", leaderboard()));
        get("forum/get_promotion.php", this::promotion);
        get("forum/promotion_list.php", this::promotionList);

        // users
        get("v2/users/{}", this::userDetail);
        get("v2/users/{}/following", r -> followList(r, "following"));
        get("v2/users/{}/followers", r -> followList(r, "followers"));
        get("v2/users/{}/topics", this::userTopics);
        get("v2/users/{}/posts", this::userPosts);
        post("v2/users/follow", r -> follow(r, true));
        post("v2/users/unfollow", r -> follow(r, false));
        post("v2/users/block", r -> block(r, true));
        post("v2/users/unblock", r -> block(r, false));
        get("v2/users/searchsuggestions", this::searchPeople);
        get("users/info.php", r -> { r.vars.add(r.p("id", r.user == null ? "0" : String.valueOf(id(r.user)))); return userDetail(r); });
        get("users/topics.php", r -> { r.vars.add(r.p("id", r.user == null ? "0" : String.valueOf(id(r.user)))); return userTopics(r); });
        get("users/posts.php", r -> { r.vars.add(r.p("id", r.user == null ? "0" : String.valueOf(id(r.user)))); return userPosts(r); });
        get("users/following.php", r -> { r.vars.add(r.p("id", String.valueOf(id(me(r))))); return followList(r, "following"); });
        get("users/followers.php", r -> { r.vars.add(r.p("id", String.valueOf(id(me(r))))); return followList(r, "followers"); });
        get("users/following_feed.php", this::followingFeed);
        get("users/messages.php", this::myComments);
        get("users/favorite_topics.php", this::favoriteTopics);
        get("v2/users/{}/favorites", r -> favoriteTopics(r));
        get("v2/users/{}/favorite_topics", r -> favoriteTopics(r));
        get("users/black_list.php", this::blackList);
        get("users/leaderboard.php", r -> wrap("leaderboard", leaderboard()));
        post("users/friend_mgt.php", r -> friendMgt(r, r.p("mode", "add")));
        post("users/black_mgt.php", r -> { String t = r.p("type", "add"); r.params.put("uid", list(r.need("id"))); return "del".equals(t) ? block(r, false) : blockWithDesc(r); });

        // notifications and settings
        get("notifications/list.php", this::notificationList);
        get("v2/updates/notifications", this::notificationList);
        post("notifications/readed.php", this::notificationsRead);
        post("v2/updates/marknotificationsread", this::notificationsRead);
        post("v2/notifications/update_token", r -> setting(r, "push"));
        post("notifications/open.php", r -> setting(r, "notifications_open"));
        post("v2/notifications/open", r -> setting(r, "notifications_open"));
        post("notifications/update_token.php", r -> setting(r, "push"));
        get("settings/notification.php", this::notificationSettings);
        post("settings/notification_set.php", this::setNotificationSettings);
        post("v2/notifications/sync_settings", this::setNotificationSettings);
        any("settings/ad_display.php", r -> setting(r, "ad_display"));
        post("v2/settings/ad_display", r -> setting(r, "ad_display"));
        any("settings/topic_filter.php", r -> setting(r, "topic_filter"));
        any("settings/edm_subscribe.php", r -> setting(r, "edm_subscribe"));

        // private messages
        post("account/pm/mgt.php", this::pmSend);
        post("pm/reply.php", this::pmReply);
        any("pm/list.php", this::pmList);
        any("pm/view.php", this::pmView);
        post("pm/delete.php", this::pmDelete);
        post("pm/update.php", this::pmUpdate);
        post("pm/revoke.php", this::pmRevoke);
        any("account/pm/pm.php", this::pmView);

        // market
        get("v2/market/listings", this::listings);
        get("market/listings/list.php", this::listings);
        get("market/listings/new_list.php", this::listings);
        get("market/listings/search.php", this::listings);
        get("v2/market/listings/{}", this::listing);
        get("market/listings/commodity.php", this::listing);
        get("market/index.php", this::marketIndex);
        get("market/listings/hot_list.php", this::listings);
        get("market/listings/tag.php", this::listings);
        post("market/listings/buy.php", this::saveListing);
        post("market/listings/bid.php", r -> { r.params.put("mode", list("bid")); return saveListing(r); });
        post("market/listings/add_bids.php", this::placeBid);
        get("market/listings/bid_list.php", this::bidListings);
        get("market/listings/bid_log.php", this::bidLog);
        get("market/my_bids.php", this::myBids);
        post("market/bid_auction_closed.php", this::closeAuction);
        post("market/wish/wish.php", this::wishSave);
        get("market/wish/list.php", this::wishList);
        get("market/wish/my_list.php", this::myWishes);
        get("market/wish/commodity.php", this::wish);
        post("market/wish/close.php", this::wishClose);
        post("market/wish/add_pair.php", r -> wishPair(r, true));
        post("market/wish/delete_pair.php", r -> wishPair(r, false));
        get("market/wish/offer_list.php", this::wishOfferList);
        get("market/wish/mywish_pair.php", this::myWishPairs);
        get("market/wish/my_offered_list.php", this::myOffered);
        post("market/listings/offer_exchange.php", this::offerExchange);
        post("market/listings/agree_exchange.php", this::agreeExchange);
        post("market/listings/exchange.php", this::completeExchange);
        get("market/listings/exchange_offer_list.php", this::exchangeOffers);
        get("market/exchanges/my_list.php", this::myExchanges);
        get("market/exchanges/my_pair_list.php", this::myExchangePairs);
        get("market/listings/hot_exchanges.php", this::hotExchanges);
        post("market/listings/status.php", this::listingStatus);
        post("market/listings/add_trace.php", r -> traceListing(r, true));
        post("market/listings/delete_trace.php", r -> traceListing(r, false));
        get("market/my_trace_list.php", this::tracedListings);
        post("market/listings/question.php", this::askQuestion);
        get("market/listings/qa.php", this::questions);
        post("market/questions/answer.php", this::answerQuestion);
        get("market/my_question_list.php", this::myQuestions);
        post("market/carts/add.php", r -> cart(r, true));
        post("market/carts/update.php", r -> cart(r, false));
        post("market/carts/delete.php", this::cartDelete);
        get("market/carts/list.php", this::cartList);
        get("market/carts/checkout.php", this::checkoutList);
        post("market/buy.php", this::buy);
        get("market/orders/list.php", this::orderList);
        get("market/orders/order.php", this::order);
        post("market/reviews/review.php", r -> review(r, false));
        post("market/reviews/update.php", r -> review(r, true));
        get("market/reviews/list.php", this::reviewList);
        get("market/stores/store.php", this::store);
        post("market/stores/update.php", this::storeUpdate);
        get("market/stores/commodities.php", this::storeListings);
        get("market/stores/list.php", this::stores);
        post("market/stores/add_trace.php", r -> traceStore(r, true));
        post("market/stores/delete_trace.php", r -> traceStore(r, false));
        get("market/stores/my_trace_list.php", this::tracedStores);

        // web pages
        get("topicdetail.php", this::topicPage);
        get("topiclist.php", this::forumPage);
        get("userinfo.php", this::userPage);
        // the app's WebViews (web_view_url, pm_view_url, market_view_url, preview_view_url, ...)
        get("view/web.php", this::topicPage);
        get("view/pm.php", this::pmPage);
        get("view/market.php", this::listingPage);
        post("view/preview.php", this::previewPage);
        get("view/promotion.php", this::promotionPage);
        get("view/tour.php", this::tourPage);
        get("view/market_wish.php", this::wishPage);
        get("view/signup.php", this::signupPage);
    }
}
