/*
 * Stand-in for the forum's web server (its web API and a few web pages), which cannot be had here.
 * It runs on this machine on a loopback port (JDK com.sun.net.httpserver), starts from the seed data
 * in stubs/forumserver/seed.json (categories, forums, topics with replies, users with passwords,
 * emojis, site events, news, events, market listings) and KEEPS what it is sent: sign-ups, logins
 * (tokens), new topics and replies, favourites, messages, votes, scores, notes, reports, settings.
 * Every answer is built from the state it holds, in the app's envelope
 * {"meta":{"code":200},"response":{...}}; failures answer with the same HTTP status as meta.code and
 * meta.error.message (a wrong password is refused with 401).
 *
 * Start: ForumServer.start(0) (a free port), url() gives "http://127.0.0.1:<port>/", stop() ends it;
 * alone, its main method takes [port [seed file]] or -Dforumserver.port / -Dforumserver.seed (see README). The same base URL serves the "*.php"
 * paths (api_service_url) and the "v2/..." paths (web_service_host_v2).
 */
package forumserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import javax.crypto.Cipher;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class ForumServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    /** Everything the server holds: the seed, and all it was sent since. Guarded by this. */
    private final JsonObject db;
    private final Map<String, Function<Req, JsonElement>> routes = new LinkedHashMap<>();

    private ForumServer(HttpServer http, JsonObject db) {
        this.http = http;
        this.db = db;
        for (String key : new String[]{"users", "categories", "market_categories", "topics", "emojis", "site_events",
                "news", "events", "special_events", "promotions", "listings", "phone_country_codes", "avatars",
                "messages", "comments", "votes", "notes", "pms", "reports", "searches", "records", "mails",
                "notification_types", "videos", "questions", "carts", "orders", "reviews", "uploads"}) {
            if (!db.has(key)) db.add(key, new JsonArray());
        }
        if (!db.has("tokens")) db.add("tokens", new JsonObject());
        if (!db.has("issued")) db.add("issued", new JsonObject());
        if (!db.has("next_id")) db.addProperty("next_id", 100000L);
        addRoutes();
    }

    // ------------------------------------------------------------------ start / stop

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed file found as seedPath() says. */
    public static ForumServer start(int port) {
        return start(port, seedPath());
    }

    public static ForumServer start(int port, Path seed) {
        try {
            JsonObject db = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ForumServer server = new ForumServer(http, db);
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

    /** A failed request: answered with HTTP status code and meta.error. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Req {
        String method;
        String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<String> vars = new ArrayList<>();
        String token;
        JsonObject user;
        String html;
        /** Fields some beans read beside "response" (e.g. ScorePost's "post"). */
        final JsonObject top = new JsonObject();
        /** Uploaded files of a multipart form: part name, file name, bytes. */
        final List<Object[]> files = new ArrayList<>();
        byte[] rawBody;
        String rawType;

        String p(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String p(String key, String def) {
            String v = p(key);
            return v == null || v.isEmpty() ? def : v;
        }

        long l(String key, long def) {
            try {
                return Long.parseLong(p(key, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<String> all(String key) {
            List<String> v = params.get(key);
            return v == null ? new ArrayList<>() : v;
        }

        String need(String key) {
            String v = p(key);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, key + " is required");
            return v;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            // The app's api_service_url puts the "*.php" paths under v6/ (demo/v6/ in demo mode).
            r.path = raw.replaceAll("^/+", "").replaceAll("/+$", "").replaceFirst("^(demo/)?v6/", "");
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
                response = dispatch(r);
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
                    if (r.user != null) out.add("notifications", notifications(r.user, r.path.startsWith("v2/")));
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
        get("demo/view/web.php", this::topicPage);
        get("view/pm.php", this::pmPage);
        get("demo/view/pm.php", this::pmPage);
        get("view/market.php", this::listingPage);
        get("demo/view/market.php", this::listingPage);
        post("view/preview.php", this::previewPage);
        post("demo/view/preview.php", this::previewPage);
        get("view/promotion.php", this::promotionPage);
        get("demo/view/promotion.php", this::promotionPage);
    }

    // ------------------------------------------------------------------ account

    private JsonElement signIn(Req r) {
        String password = r.need("password");
        JsonObject u = null;
        if (!isEmpty(r.p("email"))) u = userBy("email", r.p("email"));
        else if (!isEmpty(r.p("phone"))) u = userBy("phone", r.p("phone"));
        else if (!isEmpty(r.p("username"))) u = userBy("username", r.p("username"));
        else throw new Fail(400, "email, phone or username is required");
        if (u == null) throw new Fail(404, "no such account");
        if (bool(u, "closed")) throw new Fail(403, "this account is closed");
        if (!passwordMatches(u, password)) throw new Fail(401, "wrong password");
        return auth(u, newToken(u));
    }

    private JsonElement register(Req r) {
        String password = r.need("password");
        String username = r.p("username");
        String email = r.p("email");
        String phone = r.p("phone");
        if (isEmpty(username) && isEmpty(phone)) throw new Fail(400, "username or phone is required");
        if (!isEmpty(username) && userBy("username", username) != null) throw new Fail(409, "username is taken");
        if (!isEmpty(email) && userBy("email", email) != null) throw new Fail(409, "email is registered already");
        if (!isEmpty(phone) && userBy("phone", phone) != null) throw new Fail(409, "phone is registered already");
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId());
        u.addProperty("username", isEmpty(username) ? "user" + phone : username);
        u.addProperty("email", email == null ? "" : email);
        u.addProperty("password", password);
        u.addProperty("country_code", r.p("phone_country_code", r.p("country_code", "")));
        u.addProperty("phone", phone == null ? "" : phone);
        u.addProperty("profile_image", "");
        u.addProperty("points", 0);
        u.addProperty("verified", false);
        u.addProperty("created_at", now());
        arr("users").add(u);
        return auth(u, newToken(u));
    }

    private JsonElement availability(Req r) {
        JsonObject res = new JsonObject();
        boolean free = true;
        for (String key : new String[]{"username", "email", "phone"}) {
            if (!isEmpty(r.p(key)) && userBy(key, r.p(key)) != null) free = false;
        }
        if (!free) throw new Fail(409, "already registered");
        res.addProperty("available", true);
        return res;
    }

    private JsonElement verifyToken(Req r) {
        return auth(me(r), seal(plainToken(r.token)));
    }

    private JsonElement invalidateToken(Req r) {
        JsonObject u = me(r);
        db.getAsJsonObject("tokens").remove(plainToken(r.token));
        JsonObject res = new JsonObject();
        if (!"false".equals(r.p("renew"))) {
            res.addProperty("token", newToken(u));
        }
        return res;
    }

    private JsonElement jwt(Req r) {
        JsonObject u = me(r);
        JsonObject claims = new JsonObject();
        claims.addProperty("uid", id(u));
        claims.addProperty("iat", now());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String jwt = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
        JsonObject res = new JsonObject();
        res.addProperty("token", seal(plainToken(r.token)));
        res.addProperty("jwt", jwt);
        res.add("user", publicUser(u, u));
        return res;
    }

    private JsonElement sid(Req r) {
        JsonObject u = me(r);
        String sid = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("sid", sid);
        JsonObject res = new JsonObject();
        res.addProperty("sid", sid);
        return res;
    }

    private JsonElement updatePassword(Req r) {
        JsonObject u = me(r);
        if (!passwordMatches(u, r.need("old_password"))) throw new Fail(401, "wrong password");
        String nw = r.need("new_password");
        if (r.p("check_new_password") != null && !nw.equals(r.p("check_new_password"))) {
            throw new Fail(400, "the new passwords differ");
        }
        u.addProperty("password", nw);
        return new JsonObject();
    }

    private JsonElement updateProfile(Req r) {
        JsonObject u = me(r);
        String username = r.p("username");
        if (!isEmpty(username)) {
            JsonObject other = userBy("username", username);
            if (other != null && other != u) throw new Fail(409, "username is taken");
            u.addProperty("username", username);
        }
        if (!isEmpty(r.p("email"))) {
            JsonObject other = userBy("email", r.p("email"));
            if (other != null && other != u) throw new Fail(409, "email is registered already");
            u.addProperty("email", r.p("email"));
            u.addProperty("verified", false);
        }
        if (!isEmpty(r.p("password"))) u.addProperty("password", r.p("password"));
        return detail(u);
    }

    private JsonElement updateAvatar(Req r) {
        JsonObject u = me(r);
        if (!isEmpty(r.p("delete_avatar")) && !"false".equals(r.p("delete_avatar"))) u.addProperty("profile_image", "");
        String img = r.p("avatarimg", r.p("filename", r.p("avatar")));
        if (!isEmpty(img)) u.addProperty("profile_image", img);
        return detail(u);
    }

    private JsonElement closeAccount(Req r) {
        JsonObject u = me(r);
        u.addProperty("closed", true);
        db.getAsJsonObject("tokens").remove(plainToken(r.token));
        return new JsonObject();
    }

    /** Forgot-password and confirmation mails: kept in "mails", refused for an unknown address. */
    private JsonElement mailToKnownUser(Req r) {
        JsonObject u = !isEmpty(r.p("email")) ? userBy("email", r.p("email"))
                : !isEmpty(r.p("phone")) ? userBy("phone", r.p("phone")) : r.user;
        if (u == null) throw new Fail(404, "no account with this email or phone");
        JsonObject mail = new JsonObject();
        mail.addProperty("to", isEmpty(r.p("phone")) ? str(u, "email") : str(u, "phone"));
        mail.addProperty("path", r.path);
        String code = String.valueOf(100000 + (nextId() * 7919) % 900000);
        mail.addProperty("vcode", code);
        mail.addProperty("time", now());
        arr("mails").add(mail);
        u.addProperty("vcode", code);
        return new JsonObject();
    }

    private JsonElement verifyEmail(Req r) {
        JsonObject u = me(r);
        if (!r.need("vcode").equals(str(u, "vcode"))) throw new Fail(400, "wrong verification code");
        u.addProperty("verified", true);
        return detail(u);
    }

    /**
     * email + actkey + new_password sets the password; a vcode alone (the phone flow) is checked and
     * answered with the account's email and a fresh actkey for that step.
     */
    private JsonElement resetPassword(Req r) {
        String code = r.p("actkey", r.p("vcode"));
        if (isEmpty(code)) throw new Fail(400, "vcode is required");
        JsonObject u = !isEmpty(r.p("email")) ? userBy("email", r.p("email")) : userWithCode(code);
        if (u == null || !code.equals(str(u, "vcode"))) throw new Fail(400, "wrong verification code");
        JsonObject res = new JsonObject();
        if (!isEmpty(r.p("new_password")) || !isEmpty(r.p("password"))) {
            u.addProperty("password", r.p("new_password", r.p("password")));
            u.remove("vcode");
        } else {
            String actkey = String.valueOf(100000 + (nextId() * 7919) % 900000);
            u.addProperty("vcode", actkey);
            res.addProperty("actkey", actkey);
        }
        res.addProperty("email", str(u, "email"));
        return res;
    }

    private JsonElement retrieveEmail(Req r) {
        JsonObject u = userBy("phone", r.need("phone"));
        String code = r.p("actkey", r.p("vcode"));
        if (u == null) throw new Fail(404, "no account with this phone");
        if (isEmpty(code) || !code.equals(str(u, "vcode"))) throw new Fail(400, "wrong verification code");
        JsonObject res = new JsonObject();
        res.addProperty("email", str(u, "email"));
        return res;
    }

    private JsonElement resetPasswordByForgetEmail(Req r) {
        String code = r.need("vcode");
        JsonObject u = !isEmpty(r.p("email")) ? userBy("email", r.p("email")) : userWithCode(code);
        if (u == null || !code.equals(str(u, "vcode"))) throw new Fail(400, "wrong verification code");
        String newEmail = r.p("new_email");
        if (!isEmpty(newEmail)) {
            JsonObject other = userBy("email", newEmail);
            if (other != null && other != u) throw new Fail(409, "email is registered already");
            u.addProperty("email", newEmail);
        }
        u.addProperty("password", r.need("new_password"));
        u.remove("vcode");
        JsonObject res = new JsonObject();
        res.addProperty("email", str(u, "email"));
        return res;
    }

    private JsonObject userWithCode(String code) {
        for (JsonElement e : arr("users")) if (code.equals(str(e.getAsJsonObject(), "vcode"))) return e.getAsJsonObject();
        return null;
    }

    private JsonElement noPurchase(Req r) {
        me(r);
        throw new Fail(402, "no purchase is on record");
    }

    private JsonElement updatePhone(Req r) {
        JsonObject u = me(r);
        String phone = r.need("phone");
        JsonObject other = userBy("phone", phone);
        if (other != null && other != u) throw new Fail(409, "phone is registered already");
        if (!phone.equals(str(u, "phone"))) u.addProperty("phone_verified", false);
        u.addProperty("phone", phone);
        String cc = r.p("phone_country_code", r.p("country_code"));
        if (cc != null) u.addProperty("country_code", cc);
        if (r.path.contains("verify_phone")) {
            if (!r.need("vcode").equals(str(u, "vcode"))) throw new Fail(400, "wrong verification code");
            u.addProperty("phone_verified", true);
            u.remove("vcode");
        } else {
            mailToKnownUser(r);
        }
        return detail(u);
    }

    private JsonElement siteEvent(Req r) {
        JsonObject ev = new JsonObject();
        long t = now();
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("site_events")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("image", abs(str(o, "image")));
            o.addProperty("url", abs(str(o, "url")));
            if (num(o, "start_time") <= t && t <= num(o, "end_time")) items.add(o);
        }
        ev.addProperty("count", items.size());
        ev.add("items", items);
        JsonObject res = new JsonObject();
        res.add("event", ev);
        res.add("channel_targeting", new JsonObject());
        res.add("homepage_targeting", new JsonObject());
        return res;
    }

    private JsonElement sortCategory(Req r) {
        JsonArray roots = arr("categories");
        JsonArray sorted = new JsonArray();
        if (r.user != null && r.user.has("sort_category")) {
            for (JsonElement id : r.user.getAsJsonArray("sort_category")) {
                JsonObject c = category(id.getAsString());
                if (c != null) sorted.add(categoryJson(c, true));
            }
        }
        for (JsonElement e : roots) {
            if (!contains(sorted, "id", str(e.getAsJsonObject(), "id"))) sorted.add(categoryJson(e.getAsJsonObject(), true));
        }
        return wrap("categories", sorted);
    }

    private JsonElement updateSortCategory(Req r) {
        JsonObject u = me(r);
        JsonArray order = new JsonArray();
        for (String id : r.need("category_ids").split(",")) {
            if (category(id.trim()) == null) throw new Fail(400, "no such category: " + id);
            order.add(id.trim());
        }
        u.add("sort_category", order);
        return sortCategory(r);
    }

    private JsonElement excludeForumList(Req r) {
        JsonObject u = me(r);
        JsonArray items = new JsonArray();
        for (JsonElement id : userList(u, "exclude_forum")) {
            JsonObject f = category(id.getAsString());
            if (f == null) continue;
            JsonObject parent = parentOf(f);
            JsonObject it = new JsonObject();
            it.addProperty("cat_title", parent == null ? "" : str(parent, "name"));
            it.addProperty("forum_id", str(f, "id"));
            it.addProperty("forum_name", str(f, "name"));
            items.add(it);
        }
        return wrap("exclude_forum", items);
    }

    private JsonElement excludeForumMgt(Req r) {
        JsonObject u = me(r);
        String fid = r.need("forum_id");
        if (category(fid) == null) throw new Fail(404, "no such forum");
        JsonArray list = userList(u, "exclude_forum");
        removeValue(list, fid);
        if (!"delete".equals(r.p("mode")) && !"remove".equals(r.p("mode"))) list.add(fid);
        return excludeForumList(r);
    }

    private JsonElement avatarList(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement a : arr("avatars")) items.add(abs(a.getAsString()));
        JsonObject list = new JsonObject();
        list.addProperty("count", items.size());
        list.add("items", items);
        return wrap("avatars", list);
    }

    // ------------------------------------------------------------------ categories and favourites

    private JsonElement categoryMenu(Req r) {
        boolean market = "market".equals(r.p("type")) || "true".equals(r.p("market")) || "1".equals(r.p("market"));
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(market ? "market_categories" : "categories")) out.add(categoryJson(e.getAsJsonObject(), true));
        JsonObject res = wrap("categories", out);
        res.addProperty("updated_at", now());
        return res;
    }

    /** Forums the user has not marked as favourite, busiest first. */
    private JsonElement suggestions(Req r) {
        List<JsonObject> forums = forums();
        forums.sort((a, b) -> Integer.compare(topicsIn(str(b, "id")).size(), topicsIn(str(a, "id")).size()));
        JsonArray items = new JsonArray();
        for (JsonObject f : forums) {
            if (r.user != null && favoriteOf(r.user, str(f, "id")) != null) continue;
            JsonObject c = categoryJson(f, false);
            c.addProperty("count", topicsIn(str(f, "id")).size());
            items.add(c);
        }
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.add("categories", page(items, r));
        return res;
    }

    private JsonElement favoriteCategories(Req r) {
        JsonObject u = me(r);
        JsonArray items = new JsonArray();
        for (JsonElement e : userList(u, "favorite_categories")) {
            JsonObject fav = e.getAsJsonObject();
            JsonObject c = category(str(fav, "category_id"));
            if (c == null) continue;
            JsonObject it = new JsonObject();
            it.addProperty("id", str(fav, "id"));
            it.add("category", categoryJson(c, false));
            items.add(it);
        }
        JsonObject list = new JsonObject();
        list.addProperty("count", items.size());
        list.add("items", items);
        return wrap("favorite_categories", list);
    }

    private JsonElement addFavoriteCategory(Req r) {
        JsonObject u = me(r);
        String ids = r.p("categories", r.p("category_id", r.p("id")));
        if (isEmpty(ids)) throw new Fail(400, "categories is required");
        for (String cid : ids.split(",")) {
            cid = cid.trim();
            if (category(cid) == null) throw new Fail(404, "no such category: " + cid);
            if (favoriteOf(u, cid) != null) continue;
            JsonObject fav = new JsonObject();
            fav.addProperty("id", String.valueOf(nextId()));
            fav.addProperty("category_id", cid);
            userList(u, "favorite_categories").add(fav);
        }
        return favoriteCategories(r);
    }

    private JsonElement removeFavoriteCategory(Req r) {
        JsonObject u = me(r);
        String id = r.p("favorcat_id", r.p("id", r.p("category_id")));
        if (isEmpty(id)) throw new Fail(400, "favorcat_id is required");
        JsonArray list = userList(u, "favorite_categories");
        for (int i = 0; i < list.size(); i++) {
            JsonObject fav = list.get(i).getAsJsonObject();
            if (id.equals(str(fav, "id")) || id.equals(str(fav, "category_id"))) {
                list.remove(i);
                return favoriteCategories(r);
            }
        }
        throw new Fail(404, "not a favourite: " + id);
    }

    /** Moves favorcat_id right after ahead_id (or before behind_id; to the top when neither). */
    private JsonElement moveFavoriteCategory(Req r) {
        JsonObject u = me(r);
        JsonArray list = userList(u, "favorite_categories");
        String id = r.p("favorcat_id", r.p("id"));
        int from = indexOf(list, "id", id);
        if (from < 0) throw new Fail(404, "not a favourite: " + id);
        JsonElement item = list.remove(from);
        int at = 0;
        if (!isEmpty(r.p("ahead_id"))) at = indexOf(list, "id", r.p("ahead_id")) + 1;
        else if (!isEmpty(r.p("behind_id"))) at = Math.max(0, indexOf(list, "id", r.p("behind_id")));
        List<JsonElement> copy = new ArrayList<>();
        list.forEach(copy::add);
        copy.add(Math.min(at, copy.size()), item);
        while (list.size() > 0) list.remove(0);
        copy.forEach(list::add);
        return favoriteCategories(r);
    }

    // ------------------------------------------------------------------ home and lists

    private JsonElement index(Req r) {
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.addProperty("avatar_image_host", url());
        List<JsonObject> all = visibleTopics(r);
        all.sort((a, b) -> Long.compare(lastTime(b), lastTime(a)));
        JsonArray headlines = new JsonArray();
        for (JsonObject t : all.subList(0, Math.min(5, all.size()))) headlines.add(topicItem(t, r.user));
        res.add("headlines", counted(headlines));
        res.add("news", counted(newsItems(null)));
        JsonArray catHeads = new JsonArray();
        for (JsonElement e : arr("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject t : all) {
                if (isUnder(str(t, "forum_id"), str(c, "id")) && items.size() < 5) items.add(topicItem(t, r.user));
            }
            JsonObject h = counted(items);
            h.add("category", categoryJson(c, false));
            catHeads.add(h);
        }
        res.add("category_headlines", counted(catHeads));
        res.add("special_features", counted(specialEvents()));
        res.add("promotionlist", counted(promotions()));
        res.add("leaderboard", leaderboard());
        JsonArray topics = new JsonArray();
        for (JsonObject t : all) topics.add(topicJson(t, r.user));
        res.add("topics", page(topics, r));
        res.add("tour_list", counted(new JsonArray()));
        res.addProperty("dual_homepage", false);
        return res;
    }

    private JsonElement categoryHome(Req r) {
        String cid = r.p("category_id", r.p("c", r.p("id")));
        if (cid != null && category(cid) == null) throw new Fail(404, "no such category");
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : visibleTopics(r)) if (cid == null || isUnder(str(t, "forum_id"), cid)) topics.add(t);
        topics.sort((a, b) -> Long.compare(lastTime(b), lastTime(a)));
        JsonObject res = new JsonObject();
        JsonArray heads = new JsonArray();
        for (JsonObject t : topics.subList(0, Math.min(5, topics.size()))) heads.add(topicItem(t, r.user));
        res.add("headlines", counted(heads));
        res.add("news", counted(newsItems(cid)));
        JsonArray items = new JsonArray();
        for (JsonObject t : topics) items.add(topicJson(t, r.user));
        res.add("topics", page(items, r));
        res.add("popular", counted(hot(topics, r)));
        res.add("leaderboard", leaderboard());
        res.add("promotionlist", counted(promotions()));
        res.addProperty("dual_homepage", false);
        return res;
    }

    /** Topics of a forum (f), sub-category (s) or category (c), newest first, sticky ones on top. */
    private JsonElement topicList(Req r) {
        String scope = r.p("f", r.p("forum_id", r.p("fid", r.p("s", r.p("c", r.p("category_id", r.p("category")))))));
        if (scope != null && category(scope) == null) throw new Fail(404, "no such forum: " + scope);
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : visibleTopics(r)) if (scope == null || isUnder(str(t, "forum_id"), scope)) topics.add(t);
        boolean byReply = !"topictime".equals(r.p("sort")) && !"created".equals(r.p("sort"));
        topics.sort((a, b) -> {
            if (bool(a, "sticky") != bool(b, "sticky")) return bool(a, "sticky") ? -1 : 1;
            return byReply ? Long.compare(lastTime(b), lastTime(a)) : Long.compare(num(b, "created_at"), num(a, "created_at"));
        });
        JsonArray items = new JsonArray();
        for (JsonObject t : topics) items.add(topicJson(t, r.user));
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        if (scope != null) res.add("category", categoryJson(category(scope), false));
        res.add("topics", page(items, r));
        res.add("featured", counted(hot(topics, r)));
        res.add("news", counted(newsItems(scope)));
        return res;
    }

    private JsonElement hotTopics(Req r) {
        String scope = r.p("category_id", r.p("c", r.p("f", r.p("fid", r.p("category")))));
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : visibleTopics(r)) if (scope == null || isUnder(str(t, "forum_id"), scope)) topics.add(t);
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        JsonArray items = hot(topics, r);
        res.add("topics", page(items, r));
        res.add("featured", counted(items));
        return res;
    }

    private JsonArray hot(List<JsonObject> topics, Req r) {
        List<JsonObject> sorted = new ArrayList<>(topics);
        sorted.sort((a, b) -> Long.compare(heat(b), heat(a)));
        JsonArray items = new JsonArray();
        for (JsonObject t : sorted) items.add(topicJson(t, r.user));
        return items;
    }

    private JsonElement search(Req r) {
        String kw = r.p("keyword", r.p("q", r.p("query", "")));
        if (isEmpty(kw)) throw new Fail(400, "keyword is required");
        JsonObject s = new JsonObject();
        s.addProperty("keyword", kw);
        s.addProperty("time", now());
        arr("searches").add(s);
        String k = kw.toLowerCase(Locale.ROOT);
        String forums = r.p("forums", r.p("f"));
        JsonArray items = new JsonArray();
        for (JsonObject t : visibleTopics(r)) {
            if (forums != null && !List.of(forums.split(",")).contains(str(t, "forum_id"))) continue;
            boolean hit = str(t, "title").toLowerCase(Locale.ROOT).contains(k);
            for (JsonElement p : t.getAsJsonArray("posts")) hit |= str(p.getAsJsonObject(), "text").toLowerCase(Locale.ROOT).contains(k);
            if (hit) items.add(topicJson(t, r.user));
        }
        JsonObject res = new JsonObject();
        res.add("topics", page(items, r));
        return res;
    }

    /** The keywords searched most, from the searches the server was sent. */
    private JsonElement popularSearches(Req r) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : arr("searches")) counts.merge(str(e.getAsJsonObject(), "keyword"), 1, Integer::sum);
        List<Map.Entry<String, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> e : list) if (items.size() < 10) items.add(e.getKey());
        return wrap("keywords", counted(items));
    }

    private JsonElement history(Req r) {
        JsonObject u = me(r);
        JsonArray items = new JsonArray();
        JsonArray h = userList(u, "history");
        for (int i = h.size() - 1; i >= 0; i--) {
            JsonObject t = topic(h.get(i).getAsLong());
            if (t != null) items.add(topicJson(t, u));
        }
        return wrap("topics", page(items, r));
    }

    private JsonElement clearHistory(Req r) {
        JsonObject u = me(r);
        u.add("history", new JsonArray());
        return new JsonObject();
    }

    private JsonElement participated(Req r) {
        JsonObject u = me(r);
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("topics")) {
            JsonObject t = e.getAsJsonObject();
            for (JsonElement p : t.getAsJsonArray("posts")) {
                if (num(p.getAsJsonObject(), "uid") == id(u)) {
                    items.add(topicJson(t, u));
                    break;
                }
            }
        }
        return wrap("topics", page(items, r));
    }

    private JsonElement followingFeed(Req r) {
        JsonObject u = me(r);
        JsonArray following = userList(u, "following");
        JsonArray items = new JsonArray();
        List<JsonObject> all = visibleTopics(r);
        all.sort((a, b) -> Long.compare(num(b, "created_at"), num(a, "created_at")));
        for (JsonObject t : all) if (containsValue(following, num(t, "uid"))) items.add(topicJson(t, u));
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.addProperty("avatar_image_host", url());
        res.add("feed", page(items, r));
        return res;
    }

    // ------------------------------------------------------------------ topics

    private JsonElement topic(Req r) {
        long tid = !r.vars.isEmpty() ? parseLong(r.vars.get(0)) : r.l("id", r.l("topic_id", r.l("t", 0)));
        JsonObject t = topic(tid);
        if (t == null) throw new Fail(404, "no such topic");
        t.addProperty("views", num(t, "views") + 1);
        if (r.user != null) {
            JsonArray h = userList(r.user, "history");
            removeValue(h, String.valueOf(tid));
            h.add(tid);
        }
        int per = (int) r.l("limit", 20);
        int p = (int) Math.max(1, r.l("p", r.l("page", 1)));
        long onlyUid = r.l("uid", 0);
        JsonObject topic = topicJson(t, r.user);
        JsonArray posts = new JsonArray();
        JsonArray all = t.getAsJsonArray("posts");
        int floor = 0;
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject post = e.getAsJsonObject();
            floor++;
            if (onlyUid > 0 && num(post, "uid") != onlyUid) continue;
            post.addProperty("floor", floor);
            shown.add(post);
        }
        for (int i = (p - 1) * per; i < shown.size() && i < p * per; i++) {
            JsonObject post = shown.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", num(post, "id"));
            o.add("user", publicUser(user(num(post, "uid")), r.user));
            o.addProperty("created_at", num(post, "created_at"));
            o.addProperty("text", str(post, "text"));
            o.addProperty("floor_index", num(post, "floor"));
            o.addProperty("page", (int) ((num(post, "floor") - 1) / per) + 1);
            o.addProperty("score", num(post, "score"));
            o.add("tag_user", new JsonArray());
            o.add("messages", commentsOf(num(post, "id"), r.user));
            posts.add(o);
            post.remove("floor");
        }
        for (JsonObject post : shown) post.remove("floor");
        JsonObject postList = new JsonObject();
        postList.addProperty("count", shown.size());
        postList.add("items", posts);
        topic.add("posts", postList);
        topic.addProperty("allow_reply", !bool(t, "read_only"));
        topic.addProperty("page", p);
        topic.addProperty("pages", Math.max(1, (shown.size() + per - 1) / per));
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.add("topic", topic);
        JsonObject vote = voteOfTopic(tid);
        if (vote != null) res.add("vote", voteJson(vote, r.user));
        return res;
    }

    /** act=add (forum_id, title, content), act=reply (topic_id, content), act=edit (topic_id, post_id, content). */
    private JsonElement postPost(Req r) {
        JsonObject u = me(r);
        String act = r.p("act", "add");
        String content = r.need("content");
        JsonObject t;
        JsonObject post = new JsonObject();
        switch (act) {
            case "add": {
                String fid = r.need("forum_id");
                JsonObject f = category(fid);
                if (f == null || !"forum".equals(str(f, "type"))) throw new Fail(404, "no such forum: " + fid);
                t = new JsonObject();
                t.addProperty("id", nextId());
                t.addProperty("forum_id", fid);
                t.addProperty("uid", id(u));
                t.addProperty("title", r.need("title"));
                t.addProperty("created_at", now());
                t.addProperty("views", 0);
                t.addProperty("sticky", false);
                t.add("posts", new JsonArray());
                arr("topics").add(t);
                post.addProperty("id", nextId());
                post.addProperty("uid", id(u));
                post.addProperty("created_at", now());
                post.addProperty("text", content);
                t.getAsJsonArray("posts").add(post);
                break;
            }
            case "reply": {
                t = topic(r.l("topic_id", 0));
                if (t == null) throw new Fail(404, "no such topic");
                if (bool(t, "read_only")) throw new Fail(403, "this topic takes no replies");
                post.addProperty("id", nextId());
                post.addProperty("uid", id(u));
                post.addProperty("created_at", now());
                post.addProperty("text", content);
                t.getAsJsonArray("posts").add(post);
                notify(user(num(t, "uid")), u, "reply", str(u, "username") + " replied to " + str(t, "title"), t,
                        (t.getAsJsonArray("posts").size() + 19) / 20);
                break;
            }
            case "edit": {
                t = topic(r.l("topic_id", 0));
                if (t == null) throw new Fail(404, "no such topic");
                post = null;
                long pid = r.l("post_id", 0);
                for (JsonElement e : t.getAsJsonArray("posts")) {
                    if (num(e.getAsJsonObject(), "id") == pid || (pid <= 0 && post == null)) post = e.getAsJsonObject();
                }
                if (post == null) throw new Fail(404, "no such post");
                if (num(post, "uid") != id(u)) throw new Fail(403, "only the author may edit this post");
                post.addProperty("text", content);
                post.addProperty("edited_at", now());
                if (!isEmpty(r.p("title")) && t.getAsJsonArray("posts").get(0) == post) t.addProperty("title", r.p("title"));
                break;
            }
            default:
                throw new Fail(400, "unknown act: " + act);
        }
        u.addProperty("points", num(u, "points") + ("edit".equals(act) ? 0 : 1));
        JsonObject topic = topicJson(t, u);
        topic.addProperty("all", t.getAsJsonArray("posts").size());
        JsonObject res = new JsonObject();
        res.add("topic", topic);
        JsonObject p = new JsonObject();
        p.addProperty("id", num(post, "id"));
        p.addProperty("page", (t.getAsJsonArray("posts").size() + 19) / 20);
        res.add("post", p);
        return res;
    }

    private JsonElement addFavoriteTopic(Req r) {
        JsonObject u = me(r);
        long tid = r.l("id", r.l("topic_id", r.l("tid", 0)));
        if (topic(tid) == null) throw new Fail(404, "no such topic");
        JsonArray favs = userList(u, "favorite_topics");
        if (!containsValue(favs, tid)) favs.add(tid);
        return new JsonObject();
    }

    private JsonElement deleteFavoriteTopic(Req r) {
        JsonObject u = me(r);
        List<String> ids = new ArrayList<>(r.all("id[]"));
        ids.addAll(r.all("id"));
        ids.addAll(r.all("topic_id"));
        ids.addAll(r.all("tid"));
        if (ids.isEmpty()) throw new Fail(400, "id is required");
        for (String id : ids) removeValue(userList(u, "favorite_topics"), id);
        return new JsonObject();
    }

    private JsonElement score(Req r) {
        JsonObject u = me(r);
        long pid = r.l("post_id", r.l("pid", 0));
        JsonObject post = post(pid);
        if (post == null) throw new Fail(404, "no such post");
        JsonArray voters = post.has("scored_by") ? post.getAsJsonArray("scored_by") : new JsonArray();
        post.add("scored_by", voters);
        if (containsValue(voters, id(u))) throw new Fail(409, "scored already");
        voters.add(id(u));
        post.addProperty("score", num(post, "score") + r.l("score", 1));
        JsonObject s = new JsonObject();
        s.addProperty("id", pid);
        s.addProperty("score", num(post, "score"));
        JsonObject res = new JsonObject();
        res.add("post", s);
        r.top.add("post", s);
        return res;
    }

    private JsonElement report(Req r) {
        JsonObject u = me(r);
        JsonObject rep = new JsonObject();
        rep.addProperty("id", nextId());
        rep.addProperty("uid", id(u));
        rep.addProperty("forum_id", r.p("forum_id", ""));
        rep.addProperty("topic_id", r.p("topic_id", ""));
        rep.addProperty("post_id", r.p("post_id", ""));
        rep.addProperty("problem", r.p("problem", ""));
        rep.addProperty("comment", r.p("comment", r.p("reason", "")));
        rep.addProperty("time", now());
        arr("reports").add(rep);
        return new JsonObject();
    }

    private JsonElement reportList(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("reports")) {
            JsonObject rep = e.getAsJsonObject();
            if (r.p("post_id") != null && !r.p("post_id").equals(str(rep, "post_id"))) continue;
            if (r.p("topic_id") != null && !r.p("topic_id").equals(str(rep, "topic_id"))) continue;
            JsonObject o = rep.deepCopy();
            o.add("user", publicUser(user(num(rep, "uid")), r.user));
            items.add(o);
        }
        return wrap("reports", counted(items));
    }

    /** Comments on a post (forum/messages/message.php): act=add or act=edit with mid. */
    private JsonElement comment(Req r) {
        JsonObject u = me(r);
        long pid = r.l("post_id", 0);
        if (post(pid) == null) throw new Fail(404, "no such post");
        String msg = r.need("msg");
        JsonObject m;
        if ("edit".equals(r.p("act"))) {
            m = byNum(arr("comments"), "mid", r.l("mid", 0));
            if (m == null) throw new Fail(404, "no such comment");
            if (num(m, "uid") != id(u)) throw new Fail(403, "only the author may edit this comment");
        } else {
            m = new JsonObject();
            m.addProperty("mid", nextId());
            m.addProperty("post_id", pid);
            m.addProperty("topic_id", r.l("topic_id", 0));
            m.addProperty("uid", id(u));
            m.addProperty("time", now());
            arr("comments").add(m);
            JsonObject t = topicOfPost(pid);
            notify(user(num(post(pid), "uid")), u, "comment", str(u, "username") + " commented on your post", t, 1);
        }
        m.addProperty("msg", msg);
        if (r.l("tag_uid", 0) > 0) m.addProperty("tag_uid", r.l("tag_uid", 0));
        JsonObject res = new JsonObject();
        res.add("msg", commentJson(m, u));
        return res;
    }

    private JsonElement commentInfo(Req r) {
        JsonObject m = byNum(arr("comments"), "mid", r.l("mid", r.l("id", 0)));
        if (m == null) throw new Fail(404, "no such comment");
        JsonObject res = new JsonObject();
        res.add("msg", commentJson(m, r.user));
        return res;
    }

    private JsonElement voteMgt(Req r) {
        JsonObject u = me(r);
        List<String> opts = r.all("opt[]");
        if (opts.size() < 2) throw new Fail(400, "a poll needs two options or more");
        JsonObject v = r.l("poll_id", 0) > 0 ? byNum(arr("votes"), "id", r.l("poll_id", 0)) : null;
        if (v == null) {
            v = new JsonObject();
            v.addProperty("id", nextId());
            v.addProperty("uid", id(u));
            v.addProperty("topic_id", r.l("topic_id", 0));
            arr("votes").add(v);
        }
        v.addProperty("title", r.p("title", ""));
        v.addProperty("multiple", "true".equals(r.p("multiple")));
        JsonArray options = new JsonArray();
        for (String o : opts) {
            JsonObject opt = new JsonObject();
            opt.addProperty("text", o);
            opt.add("voters", new JsonArray());
            options.add(opt);
        }
        v.add("options", options);
        return wrap("vote", voteJson(v, u));
    }

    private JsonElement vote(Req r) {
        JsonObject u = me(r);
        JsonObject v = byNum(arr("votes"), "id", r.l("id", 0));
        if (v == null) throw new Fail(404, "no such poll");
        List<String> picks = r.all("option[]");
        if (picks.isEmpty()) throw new Fail(400, "pick an option");
        if (picks.size() > 1 && !bool(v, "multiple")) throw new Fail(400, "this poll takes one option");
        JsonArray options = v.getAsJsonArray("options");
        for (JsonElement o : options) {
            if (containsValue(o.getAsJsonObject().getAsJsonArray("voters"), id(u))) throw new Fail(409, "voted already");
        }
        for (String pick : picks) {
            int i = (int) parseLong(pick);
            if (i < 0 || i >= options.size()) throw new Fail(400, "no such option: " + pick);
            options.get(i).getAsJsonObject().getAsJsonArray("voters").add(id(u));
        }
        return wrap("vote", voteJson(v, u));
    }

    private JsonElement voteInfo(Req r) {
        JsonObject v = byNum(arr("votes"), "id", r.l("id", r.l("poll_id", 0)));
        if (v == null) v = voteOfTopic(r.l("topic_id", 0));
        if (v == null) throw new Fail(404, "no such poll");
        return wrap("vote", voteJson(v, r.user));
    }

    private JsonElement noteList(Req r) {
        JsonObject u = me(r);
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("notes")) {
            if (num(e.getAsJsonObject(), "uid") == id(u)) items.add(e.getAsJsonObject().deepCopy());
        }
        return wrap("list", page(items, r));
    }

    private JsonElement note(Req r) {
        JsonObject u = me(r);
        JsonObject n = byNum(arr("notes"), "id", r.l("id", 0));
        if (n == null || num(n, "uid") != id(u)) throw new Fail(404, "no such note");
        return wrap("note", n.deepCopy());
    }

    private JsonElement noteMgt(Req r) {
        JsonObject u = me(r);
        String mode = r.p("mode", "add");
        JsonObject n = "add".equals(mode) ? null : byNum(arr("notes"), "id", r.l("id", 0));
        if (!"add".equals(mode) && (n == null || num(n, "uid") != id(u))) throw new Fail(404, "no such note");
        if ("delete".equals(mode)) {
            arr("notes").remove(n);
            return new JsonObject();
        }
        if (n == null) {
            n = new JsonObject();
            n.addProperty("id", nextId());
            n.addProperty("uid", id(u));
            n.addProperty("created_at", now());
            arr("notes").add(n);
        }
        n.addProperty("title", r.need("title"));
        n.addProperty("content", r.p("content", ""));
        n.addProperty("updated_at", now());
        return wrap("note", n.deepCopy());
    }

    // ------------------------------------------------------------------ news, events, promotions

    private JsonElement newsList(Req r) {
        String cid = r.p("c", r.p("category_id", r.p("cid")));
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.add("news", page(newsItems(cid), r));
        return res;
    }

    private JsonElement newsDetail(Req r) {
        JsonObject n = byNum(arr("news"), "id", parseLong(r.vars.get(0)));
        if (n == null) throw new Fail(404, "no such news");
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.add("news", newsJson(n));
        return res;
    }

    private JsonElement eventList(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("events")) {
            JsonObject ev = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", str(ev, "id"));
            o.add("user", publicUser(user(num(ev, "uid")), r.user));
            o.addProperty("title", str(ev, "title"));
            o.addProperty("summary", str(ev, "summary"));
            o.addProperty("updated_at", num(ev, "start_date"));
            JsonObject f = category(str(ev, "forum_id"));
            if (f != null) o.add("category", categoryJson(f, false));
            JsonObject time = new JsonObject();
            time.addProperty("start_date", num(ev, "start_date"));
            time.addProperty("end_date", num(ev, "end_date"));
            o.add("event_time", time);
            o.add("photos", counted(new JsonArray()));
            items.add(o);
        }
        return wrap("events", page(items, r));
    }

    private JsonElement specialEventList(Req r) {
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.add("specialevent", page(specialEvents(), r));
        return res;
    }

    private JsonElement specialEvent(Req r) {
        JsonObject s = byNum(arr("special_events"), "id", r.l("id", 0));
        if (s == null) throw new Fail(404, "no such special event");
        return wrap("specialevent", specialEventJson(s));
    }

    private JsonElement promotion(Req r) {
        long id = r.l("id", 0);
        JsonArray all = promotions();
        for (JsonElement p : all) {
            if (id <= 0 || num(p.getAsJsonObject(), "id") == id) return wrap("promo", p);
        }
        throw new Fail(404, "no promotion");
    }

    private JsonElement promotionList(Req r) {
        String kw = r.p("keyword");
        JsonArray items = new JsonArray();
        for (JsonElement p : promotions()) {
            if (kw == null || str(p.getAsJsonObject(), "title").toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT))) items.add(p);
        }
        return wrap("promotionlist", page(items, r));
    }

    // ------------------------------------------------------------------ users

    private JsonElement userDetail(Req r) {
        JsonObject u = user(parseLong(r.vars.get(0)));
        if (u == null) throw new Fail(404, "no such user");
        JsonObject d = publicUser(u, r.user);
        d.addProperty("points", num(u, "points"));
        d.addProperty("topic_count", userTopicList(u).size());
        d.addProperty("followers_count", followersOf(u).size());
        d.addProperty("following_count", userList(u, "following").size());
        JsonObject res = new JsonObject();
        res.add("user", d);
        return res;
    }

    private JsonElement followList(Req r, String which) {
        JsonObject u = user(parseLong(r.vars.get(0)));
        if (u == null) throw new Fail(404, "no such user");
        JsonArray items = new JsonArray();
        if (which.equals("following")) {
            for (JsonElement id : userList(u, "following")) items.add(publicUser(user(id.getAsLong()), r.user));
        } else {
            for (JsonObject f : followersOf(u)) items.add(publicUser(f, r.user));
        }
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.addProperty("avatar_image_host", url());
        res.add(which, page(items, r));
        return res;
    }

    private JsonElement userTopics(Req r) {
        JsonObject u = user(parseLong(r.vars.get(0)));
        if (u == null) throw new Fail(404, "no such user");
        JsonArray items = new JsonArray();
        for (JsonObject t : userTopicList(u)) items.add(topicJson(t, r.user));
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.addProperty("avatar_image_host", url());
        res.add("topics", page(items, r));
        return res;
    }

    private JsonElement userPosts(Req r) {
        JsonObject u = user(parseLong(r.vars.get(0)));
        if (u == null) throw new Fail(404, "no such user");
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("topics")) {
            JsonObject t = e.getAsJsonObject();
            int floor = 0;
            for (JsonElement pe : t.getAsJsonArray("posts")) {
                floor++;
                JsonObject p = pe.getAsJsonObject();
                if (num(p, "uid") != id(u)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", num(p, "id"));
                o.addProperty("page", (floor + 19) / 20);
                o.addProperty("created_at", num(p, "created_at"));
                o.addProperty("text", str(p, "text"));
                o.addProperty("floor_index", floor);
                o.add("user", publicUser(u, r.user));
                o.add("topic", topicJson(t, r.user));
                items.add(o);
            }
        }
        return wrap("posts", page(items, r));
    }

    private JsonElement follow(Req r, boolean on) {
        JsonObject me = me(r);
        long uid = r.l("uid", r.l("id", 0));
        JsonObject other = user(uid);
        if (other == null) throw new Fail(404, "no such user");
        if (other == me) throw new Fail(400, "you cannot follow yourself");
        JsonArray following = userList(me, "following");
        removeValue(following, String.valueOf(uid));
        if (on) {
            following.add(uid);
            notify(other, me, "follow", str(me, "username") + " follows you", null, 0);
        }
        JsonObject res = new JsonObject();
        res.add("user", publicUser(other, me));
        JsonArray items = new JsonArray();
        for (JsonElement id : following) items.add(publicUser(user(id.getAsLong()), me));
        res.add("following", counted(items));
        return res;
    }

    private JsonElement block(Req r, boolean on) {
        JsonObject me = me(r);
        long uid = r.l("uid", r.l("id", 0));
        if (user(uid) == null) throw new Fail(404, "no such user");
        JsonArray blocked = userList(me, "blocked");
        removeValue(blocked, String.valueOf(uid));
        if (on) blocked.add(uid);
        JsonArray items = new JsonArray();
        for (JsonElement id : blocked) items.add(publicUser(user(id.getAsLong()), me));
        return wrap("blacklist", counted(items));
    }

    private JsonElement searchPeople(Req r) {
        String kw = r.p("keyword", r.p("q", "")).toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!bool(u, "closed") && str(u, "username").toLowerCase(Locale.ROOT).contains(kw)) items.add(publicUser(u, r.user));
        }
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.addProperty("avatar_image_host", url());
        res.add("suggestions", counted(items));
        return res;
    }

    private JsonElement myComments(Req r) {
        JsonObject u = me(r);
        JsonArray items = new JsonArray();
        JsonArray all = arr("comments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject m = all.get(i).getAsJsonObject();
            if (num(m, "uid") != id(u)) continue;
            JsonObject o = commentJson(m, u);
            JsonObject t = topicOfPost(num(m, "post_id"));
            if (t != null) o.add("topic", topicJson(t, u));
            items.add(o);
        }
        return wrap("messages", page(items, r));
    }

    private JsonElement favoriteTopics(Req r) {
        JsonObject u = !r.vars.isEmpty() ? user(parseLong(r.vars.get(0))) : me(r);
        if (u == null) throw new Fail(404, "no such user");
        JsonArray items = new JsonArray();
        JsonArray favs = userList(u, "favorite_topics");
        for (int i = favs.size() - 1; i >= 0; i--) {
            JsonObject t = topic(favs.get(i).getAsLong());
            if (t != null) items.add(topicJson(t, r.user));
        }
        return wrap("topics", page(items, r));
    }

    private JsonElement blackList(Req r) {
        JsonObject me = me(r);
        JsonArray items = new JsonArray();
        for (JsonElement id : userList(me, "blocked")) {
            JsonObject o = publicUser(user(id.getAsLong()), me);
            JsonElement desc = userMap(me, "remarks").get("b" + id.getAsString());
            if (desc != null) o.add("remark", desc);
            items.add(o);
        }
        return wrap("blacklist", page(items, r));
    }

    private JsonElement blockWithDesc(Req r) {
        JsonObject me = me(r);
        JsonElement res = block(r, true);
        if (r.p("desc") != null) userMap(me, "remarks").addProperty("b" + r.p("uid"), r.p("desc"));
        return res;
    }

    /** users/friend_mgt.php: mode add (follow), del (unfollow), edit (the remark kept for that user). */
    private JsonElement friendMgt(Req r, String mode) {
        r.params.put("uid", list(r.need("id")));
        if ("edit".equals(mode)) {
            JsonObject me = me(r);
            if (user(r.l("uid", 0)) == null) throw new Fail(404, "no such user");
            userMap(me, "remarks").addProperty("f" + r.p("uid"), r.p("desc", ""));
            return wrap("user", publicUser(user(r.l("uid", 0)), me));
        }
        return follow(r, !"del".equals(mode));
    }

    /** Topics whose title or text carries "#tag". */
    private JsonElement tagTopics(Req r) {
        String tag = "#" + r.need("tag").toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        for (JsonObject t : visibleTopics(r)) {
            boolean hit = str(t, "title").toLowerCase(Locale.ROOT).contains(tag);
            for (JsonElement p : t.getAsJsonArray("posts")) hit |= str(p.getAsJsonObject(), "text").toLowerCase(Locale.ROOT).contains(tag);
            if (hit) items.add(topicJson(t, r.user));
        }
        return wrap("topics", page(items, r));
    }

    /** Users one may tag: those followed first, then the others; "keyword" narrows by name. */
    private JsonElement tagUsers(Req r) {
        JsonObject me = me(r);
        String kw = r.p("keyword", "").toLowerCase(Locale.ROOT);
        JsonArray followed = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u == me || bool(u, "closed") || !str(u, "username").toLowerCase(Locale.ROOT).contains(kw)) continue;
            (containsValue(userList(me, "following"), id(u)) ? followed : others).add(publicUser(u, me));
        }
        followed.addAll(others);
        JsonObject res = wrap("taglist", counted(followed));
        res.add("user", followed);
        return res;
    }

    private JsonElement videos(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("videos")) items.add(e);
        JsonObject res = new JsonObject();
        res.add("videos", page(items, r));
        return res;
    }

    private JsonElement bonusArticles(Req r) {
        JsonArray items = new JsonArray();
        for (JsonObject t : visibleTopics(r)) if (bool(t, "bonus")) items.add(topicJson(t, r.user));
        return wrap("list", page(items, r));
    }

    /** Users the viewer does not follow yet, most points first. */
    private JsonElement userSuggestions(Req r) {
        JsonObject me = me(r);
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u != me && !bool(u, "closed") && !containsValue(userList(me, "following"), id(u))) users.add(u);
        }
        users.sort((a, b) -> Long.compare(num(b, "points"), num(a, "points")));
        JsonArray items = new JsonArray();
        for (JsonObject u : users) items.add(publicUser(u, me));
        JsonObject res = new JsonObject();
        res.add("suggestions", page(items, r));
        return res;
    }

    // ------------------------------------------------------------------ notifications and settings

    private void notify(JsonObject to, JsonObject from, String type, String text, JsonObject topic, long page) {
        if (to == null || to == from) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId());
        n.addProperty("type", type);
        n.addProperty("created_at", now());
        n.addProperty("readed", false);
        n.addProperty("text", text);
        n.addProperty("from", id(from));
        if (topic != null) {
            n.addProperty("topic_id", num(topic, "id"));
            n.addProperty("page", page);
        }
        userList(to, "notifications").add(n);
    }

    private JsonElement notificationList(Req r) {
        JsonObject me = me(r);
        JsonArray items = new JsonArray();
        JsonArray all = userList(me, "notifications");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            JsonObject from = user(num(n, "from"));
            o.addProperty("type", str(n, "type"));
            o.addProperty("created_at", num(n, "created_at"));
            o.addProperty("readed", bool(n, "readed"));
            o.addProperty("image", from == null ? "" : abs(str(from, "profile_image")));
            o.addProperty("text", str(n, "text"));
            JsonArray ids = new JsonArray();
            ids.add(String.valueOf(num(n, "id")));
            o.add("ids", ids);
            JsonObject target = new JsonObject();
            target.addProperty("id", num(n, "id"));
            target.add("user", publicUser(from, me));
            target.addProperty("created_at", num(n, "created_at"));
            target.addProperty("read", bool(n, "readed"));
            JsonObject t = n.has("topic_id") ? topic(num(n, "topic_id")) : null;
            if (t != null) {
                target.addProperty("title", str(t, "title"));
                target.addProperty("topic_id", num(t, "id"));
                target.addProperty("page", num(n, "page"));
                JsonObject f = category(str(t, "forum_id"));
                if (f != null) target.add("category", categoryJson(f, false));
            }
            if (from != null) {
                target.addProperty("username", str(from, "username"));
                target.addProperty("profile_image", abs(str(from, "profile_image")));
            }
            o.add("target", target);
            items.add(o);
        }
        return wrap("updates", page(items, r));
    }

    private JsonElement notificationsRead(Req r) {
        JsonObject me = me(r);
        String ids = r.p("ids", r.p("id", ""));
        List<String> wanted = List.of(ids.split(","));
        for (JsonElement e : userList(me, "notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (ids.isEmpty() || wanted.contains(String.valueOf(num(n, "id")))) n.addProperty("readed", true);
        }
        return new JsonObject();
    }

    /** Notification switches: the types in the seed, each on unless the user turned it off. */
    private JsonElement notificationSettings(Req r) {
        JsonObject me = me(r);
        JsonObject held = userMap(me, "notification_settings");
        JsonObject map = new JsonObject();
        for (JsonElement e : arr("notification_types")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("status", !held.has(str(t, "type")) || "true".equals(held.get(str(t, "type")).getAsString()));
            map.add(str(t, "type"), t);
        }
        return wrap("notifications", map);
    }

    private JsonElement setNotificationSettings(Req r) {
        JsonObject me = me(r);
        JsonObject held = userMap(me, "notification_settings");
        for (JsonElement e : arr("notification_types")) {
            String type = str(e.getAsJsonObject(), "type");
            if (r.p(type) != null) held.addProperty(type, String.valueOf("true".equals(r.p(type)) || "1".equals(r.p(type))));
        }
        return notificationSettings(r);
    }

    /** A per-user settings group: the fields posted are kept; the group held is answered. */
    private JsonElement setting(Req r, String group) {
        JsonObject me = me(r);
        JsonObject held = userMap(me, group);
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            if (COMMON_PARAMS.contains(e.getKey()) || e.getValue().isEmpty()) continue;
            held.addProperty(e.getKey(), e.getValue().get(0));
        }
        return wrap(group, held.deepCopy());
    }

    private static final List<String> COMMON_PARAMS = List.of("token", "ver", "lang", "app_ver", "os", "device", "uuid", "id_token");

    // ------------------------------------------------------------------ private messages

    /** account/pm/mgt.php: action=add sends a new message to user id (or to the username in "to"). */
    private JsonElement pmSend(Req r) {
        JsonObject me = me(r);
        String action = r.p("action", "add");
        if ("delete".equals(action)) return pmDelete(r);
        JsonObject to = r.l("id", 0) > 0 ? user(r.l("id", 0)) : userBy("username", r.p("to", ""));
        if (to == null) throw new Fail(404, "no such user");
        if (containsValue(userList(to, "blocked"), id(me))) throw new Fail(403, "this user does not take your messages");
        JsonObject pm = new JsonObject();
        pm.addProperty("id", nextId());
        pm.addProperty("from", id(me));
        pm.addProperty("to", id(to));
        pm.addProperty("title", r.p("title", ""));
        pm.addProperty("created_at", now());
        JsonArray thread = new JsonArray();
        thread.add(pmLine(me, r.need("content")));
        pm.add("replies", thread);
        pm.add("read_by", new JsonArray());
        pm.getAsJsonArray("read_by").add(id(me));
        pm.add("deleted_by", new JsonArray());
        arr("pms").add(pm);
        return wrap("message", pmJson(pm, me, true));
    }

    private JsonElement pmReply(Req r) {
        JsonObject me = me(r);
        JsonObject pm = pmOf(me, r.l("id", r.l("mid", 0)));
        JsonObject line = pmLine(me, r.need("content"));
        pm.getAsJsonArray("replies").add(line);
        pm.add("read_by", new JsonArray());
        pm.getAsJsonArray("read_by").add(id(me));
        return wrap("message", pmJson(pm, me, true));
    }

    private JsonElement pmList(Req r) {
        JsonObject me = me(r);
        String folder = r.p("folder", "inbox");
        JsonArray items = new JsonArray();
        JsonArray pms = arr("pms");
        for (int i = pms.size() - 1; i >= 0; i--) {
            JsonObject pm = pms.get(i).getAsJsonObject();
            if (containsValue(pm.getAsJsonArray("deleted_by"), id(me))) continue;
            boolean mine = folder.startsWith("out") || folder.startsWith("sent") ? num(pm, "from") == id(me)
                    : num(pm, "to") == id(me) || (num(pm, "from") == id(me) && pm.getAsJsonArray("replies").size() > 1);
            if (mine) items.add(pmJson(pm, me, false));
        }
        return wrap("message", page(items, r));
    }

    private JsonElement pmView(Req r) {
        JsonObject me = me(r);
        JsonObject pm = pmOf(me, r.l("m", r.l("id", 0)));
        if (!containsValue(pm.getAsJsonArray("read_by"), id(me))) pm.getAsJsonArray("read_by").add(id(me));
        return wrap("message", pmJson(pm, me, true));
    }

    private JsonElement pmDelete(Req r) {
        JsonObject me = me(r);
        List<String> ids = new ArrayList<>(r.all("id"));
        ids.addAll(r.all("m"));
        ids.addAll(r.all("uid[]"));
        ids.addAll(r.all("id[]"));
        if (ids.isEmpty()) throw new Fail(400, "id is required");
        for (String id : ids) pmOf(me, parseLong(id)).getAsJsonArray("deleted_by").add(id(me));
        return new JsonObject();
    }

    /** action read / unread for the messages given (uid[] or id). */
    private JsonElement pmUpdate(Req r) {
        JsonObject me = me(r);
        List<String> ids = new ArrayList<>(r.all("uid[]"));
        ids.addAll(r.all("id"));
        ids.addAll(r.all("id[]"));
        if (ids.isEmpty()) throw new Fail(400, "id is required");
        boolean read = !"unread".equals(r.p("action"));
        for (String id : ids) {
            JsonArray readBy = pmOf(me, parseLong(id)).getAsJsonArray("read_by");
            removeValue(readBy, String.valueOf(id(me)));
            if (read) readBy.add(id(me));
        }
        return new JsonObject();
    }

    /** Takes back one's own last line of a message while the other side has not read it. */
    private JsonElement pmRevoke(Req r) {
        JsonObject me = me(r);
        JsonObject pm = pmOf(me, r.l("id", 0));
        JsonArray replies = pm.getAsJsonArray("replies");
        long mid = r.l("mid", 0);
        for (int i = 0; i < replies.size(); i++) {
            JsonObject line = replies.get(i).getAsJsonObject();
            if (num(line, "id") != mid) continue;
            if (num(line, "uid") != id(me)) throw new Fail(403, "only the sender may take a message back");
            long other = num(pm, "from") == id(me) ? num(pm, "to") : num(pm, "from");
            if (i == replies.size() - 1 && containsValue(pm.getAsJsonArray("read_by"), other)) throw new Fail(409, "read already");
            if (replies.size() == 1) throw new Fail(409, "the first line of a message cannot be taken back");
            replies.remove(i);
            return wrap("message", pmJson(pm, me, true));
        }
        throw new Fail(404, "no such line");
    }

    private JsonObject pmOf(JsonObject me, long id) {
        JsonObject pm = byNum(arr("pms"), "id", id);
        if (pm == null || (num(pm, "from") != id(me) && num(pm, "to") != id(me))) throw new Fail(404, "no such message");
        return pm;
    }

    private JsonObject pmLine(JsonObject from, String text) {
        JsonObject line = new JsonObject();
        line.addProperty("id", nextId());
        line.addProperty("uid", id(from));
        line.addProperty("text", text);
        line.addProperty("created_at", now());
        return line;
    }

    private JsonObject pmJson(JsonObject pm, JsonObject me, boolean withReplies) {
        JsonObject o = new JsonObject();
        JsonArray replies = pm.getAsJsonArray("replies");
        JsonObject last = replies.get(replies.size() - 1).getAsJsonObject();
        o.addProperty("id", num(pm, "id"));
        o.addProperty("title", str(pm, "title"));
        o.add("from", publicUser(user(num(pm, "from")), me));
        o.add("to", publicUser(user(num(pm, "to")), me));
        o.add("user", publicUser(user(num(pm, "from") == id(me) ? num(pm, "to") : num(pm, "from")), me));
        o.addProperty("created_at", num(pm, "created_at"));
        o.addProperty("updated_at", num(last, "created_at"));
        o.addProperty("text", str(last, "text"));
        o.addProperty("read", containsValue(pm.getAsJsonArray("read_by"), id(me)));
        o.addProperty("count", replies.size());
        if (withReplies) {
            JsonArray items = new JsonArray();
            for (JsonElement e : replies) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.add("user", publicUser(user(num(line, "uid")), me));
                items.add(line);
            }
            o.add("replies", counted(items));
        }
        return o;
    }

    // ------------------------------------------------------------------ market

    private JsonElement listings(Req r) {
        String cid = r.p("category_id", r.p("c", r.p("category")));
        String kw = r.p("keyword", r.p("q"));
        JsonArray items = new JsonArray();
        JsonArray all = arr("listings");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject l = all.get(i).getAsJsonObject();
            if (cid != null && !isUnderIn("market_categories", str(l, "category_id"), cid)) continue;
            if (kw != null && !str(l, "title").toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT))) continue;
            items.add(listingJson(l, r.user));
        }
        JsonObject res = page(items, r);
        JsonObject wrapped = new JsonObject();
        wrapped.addProperty("count", res.get("count").getAsInt());
        wrapped.add("items", res.get("items"));
        wrapped.add("listings", res);
        return wrapped;
    }

    private JsonElement listing(Req r) {
        long id = !r.vars.isEmpty() ? parseLong(r.vars.get(0)) : r.l("id", r.l("commodity_id", 0));
        JsonObject l = byNum(arr("listings"), "id", id);
        if (l == null) throw new Fail(404, "no such listing");
        return wrap("listing", listingJson(l, r.user));
    }

    private JsonElement marketIndex(Req r) {
        JsonArray fresh = new JsonArray();
        JsonArray all = arr("listings");
        for (int i = all.size() - 1; i >= 0 && fresh.size() < 10; i--) fresh.add(listingJson(all.get(i).getAsJsonObject(), r.user));
        JsonObject top = new JsonObject();
        top.add("new", fresh);
        JsonArray cats = new JsonArray();
        for (JsonElement e : arr("market_categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement le : all) {
                if (isUnderIn("market_categories", str(le.getAsJsonObject(), "category_id"), str(c, "id"))) items.add(listingJson(le.getAsJsonObject(), r.user));
            }
            JsonObject cc = counted(items);
            cc.add("category", categoryJson(c, false));
            cats.add(cc);
        }
        JsonObject res = new JsonObject();
        res.add("top", top);
        res.add("categories", counted(cats));
        return res;
    }

    /** market/listings/buy.php: puts a listing up (or edits one's own with id). */
    private JsonElement saveListing(Req r) {
        JsonObject me = me(r);
        JsonObject l;
        if (r.l("id", 0) > 0) {
            l = byNum(arr("listings"), "id", r.l("id", 0));
            if (l == null) throw new Fail(404, "no such listing");
            if (num(l, "uid") != id(me)) throw new Fail(403, "only the seller may edit this listing");
        } else {
            l = new JsonObject();
            l.addProperty("id", nextId());
            l.addProperty("uid", id(me));
            l.addProperty("add_time", now());
            l.addProperty("sold", 0);
            arr("listings").add(l);
        }
        String cat = r.p("forum_id", r.p("subcat_id", r.p("category_id")));
        if (isEmpty(cat) || categoryIn("market_categories", cat) == null) throw new Fail(400, "pick a market category");
        l.addProperty("category_id", cat);
        l.addProperty("title", r.need("title"));
        l.addProperty("content", r.p("content", ""));
        l.addProperty("mode", r.p("mode", "buy"));
        l.addProperty("condition", r.p("condition", ""));
        l.addProperty("price", r.l("price", r.l("initial_price", 0)));
        l.addProperty("quantity", r.l("quantity", 1));
        l.addProperty("update_time", now());
        JsonArray photos = new JsonArray();
        for (int i = 0; r.p("photos[" + i + "]") != null; i++) photos.add(r.p("photos[" + i + "]"));
        l.add("photos", photos);
        return wrap("listing", listingJson(l, me));
    }

    private JsonElement listingStatus(Req r) {
        JsonObject me = me(r);
        JsonObject l = byNum(arr("listings"), "id", r.l("id", 0));
        if (l == null) throw new Fail(404, "no such listing");
        if (num(l, "uid") != id(me)) throw new Fail(403, "only the seller may change this listing");
        l.addProperty("status", r.need("status"));
        return wrap("listing", listingJson(l, me));
    }

    private JsonElement traceListing(Req r, boolean on) {
        JsonObject me = me(r);
        long id = r.l("id", 0);
        if (byNum(arr("listings"), "id", id) == null) throw new Fail(404, "no such listing");
        JsonArray traced = userList(me, "traced_listings");
        removeValue(traced, String.valueOf(id));
        if (on) traced.add(id);
        return new JsonObject();
    }

    private JsonElement tracedListings(Req r) {
        JsonObject me = me(r);
        JsonArray items = new JsonArray();
        for (JsonElement id : userList(me, "traced_listings")) {
            JsonObject l = byNum(arr("listings"), "id", id.getAsLong());
            if (l != null) items.add(listingJson(l, me));
        }
        return page(items, r);
    }

    private JsonElement askQuestion(Req r) {
        JsonObject me = me(r);
        JsonObject l = byNum(arr("listings"), "id", r.l("id", 0));
        if (l == null) throw new Fail(404, "no such listing");
        JsonObject q = new JsonObject();
        q.addProperty("id", nextId());
        q.addProperty("listing_id", num(l, "id"));
        q.addProperty("uid", id(me));
        q.addProperty("text", r.need("text"));
        q.addProperty("add_time", now());
        arr("questions").add(q);
        notify(user(num(l, "uid")), me, "market_question", str(me, "username") + " asked about " + str(l, "title"), null, 0);
        return questionsOf(num(l, "id"), me, r);
    }

    private JsonElement questions(Req r) {
        return questionsOf(r.l("id", 0), r.user, r);
    }

    private JsonObject questionsOf(long listingId, JsonObject viewer, Req r) {
        if (byNum(arr("listings"), "id", listingId) == null) throw new Fail(404, "no such listing");
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (num(q, "listing_id") == listingId) items.add(questionJson(q, viewer));
        }
        JsonObject qa = page(items, r);
        qa.add("item", qa.get("items"));
        return wrap("qa", qa);
    }

    private JsonElement answerQuestion(Req r) {
        JsonObject me = me(r);
        JsonObject q = byNum(arr("questions"), "id", r.l("id", 0));
        if (q == null) throw new Fail(404, "no such question");
        JsonObject l = byNum(arr("listings"), "id", num(q, "listing_id"));
        if (l == null || num(l, "uid") != id(me)) throw new Fail(403, "only the seller may answer");
        JsonObject a = new JsonObject();
        a.addProperty("text", r.need("text"));
        a.addProperty("time", now());
        q.add("answer", a);
        return wrap("question", questionJson(q, me));
    }

    /** Questions asked by the user (or, with type=seller, asked on the user's listings). */
    private JsonElement myQuestions(Req r) {
        JsonObject me = me(r);
        boolean asSeller = "seller".equals(r.p("type"));
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject l = byNum(arr("listings"), "id", num(q, "listing_id"));
            if (l == null || (asSeller ? num(l, "uid") != id(me) : num(q, "uid") != id(me))) continue;
            JsonObject o = new JsonObject();
            o.add("question", questionJson(q, me));
            o.addProperty("status", q.has("answer") ? "answered" : "waiting");
            if (q.has("answer")) o.add("answer", questionJson(q, me).get("answer"));
            o.addProperty("commodity_id", num(l, "id"));
            o.addProperty("commodity_title", str(l, "title"));
            JsonArray photos = l.getAsJsonArray("photos");
            o.addProperty("main_pic", photos.size() > 0 ? abs(photos.get(0).getAsString()) : "");
            items.add(o);
        }
        JsonObject qa = page(items, r);
        qa.add("item", qa.get("items"));
        return wrap("qa", qa);
    }

    private JsonObject questionJson(JsonObject q, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(q, "id"));
        o.addProperty("text", str(q, "text"));
        o.addProperty("add_time", num(q, "add_time"));
        o.add("asker", publicUser(user(num(q, "uid")), viewer));
        if (q.has("answer")) {
            JsonObject a = q.getAsJsonObject("answer");
            JsonObject l = byNum(arr("listings"), "id", num(q, "listing_id"));
            JsonObject ao = new JsonObject();
            ao.addProperty("text", str(a, "text"));
            ao.addProperty("description", str(a, "text"));
            ao.addProperty("time", num(a, "time"));
            ao.add("user", publicUser(user(num(l, "uid")), viewer));
            o.add("answer", ao);
        }
        return o;
    }

    /** carts/add.php adds qty to the line of that listing; carts/update.php sets it. */
    private JsonElement cart(Req r, boolean add) {
        JsonObject me = me(r);
        JsonObject l = byNum(arr("listings"), "id", r.l("commodity_id", r.l("id", 0)));
        if (l == null) throw new Fail(404, "no such listing");
        if (num(l, "uid") == id(me)) throw new Fail(400, "this is your own listing");
        long qty = r.l("qty", 1);
        JsonObject line = null;
        for (JsonElement e : arr("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "uid") == id(me) && num(c, "listing_id") == num(l, "id")) line = c;
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", nextId());
            line.addProperty("uid", id(me));
            line.addProperty("listing_id", num(l, "id"));
            line.addProperty("qty", 0);
            arr("carts").add(line);
        }
        long want = add ? num(line, "qty") + qty : qty;
        if (want > num(l, "quantity") - num(l, "sold")) throw new Fail(409, "not that many left");
        line.addProperty("qty", want);
        return cartList(r);
    }

    private JsonElement cartDelete(Req r) {
        JsonObject me = me(r);
        JsonObject line = byNum(arr("carts"), "id", r.l("id", 0));
        if (line == null || num(line, "uid") != id(me)) throw new Fail(404, "no such cart line");
        arr("carts").remove(line);
        return cartList(r);
    }

    /** The cart, grouped by seller (MarketCartsListResponse). */
    private JsonElement cartList(Req r) {
        JsonObject me = me(r);
        Map<Long, JsonArray> bySeller = new LinkedHashMap<>();
        for (JsonElement e : arr("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "uid") != id(me)) continue;
            JsonObject l = byNum(arr("listings"), "id", num(c, "listing_id"));
            if (l == null) continue;
            bySeller.computeIfAbsent(num(l, "uid"), k -> new JsonArray()).add(cartLineJson(c, l));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<Long, JsonArray> e : bySeller.entrySet()) {
            JsonObject g = new JsonObject();
            g.add("seller", publicUser(user(e.getKey()), me));
            g.add("items", e.getValue());
            groups.add(g);
        }
        return counted(groups);
    }

    /** The cart lines of one seller, ready to check out (MarketCheckoutListResponse). */
    private JsonElement checkoutList(Req r) {
        JsonObject me = me(r);
        long seller = r.l("seller_id", r.l("id", 0));
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("carts")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject l = byNum(arr("listings"), "id", num(c, "listing_id"));
            if (num(c, "uid") == id(me) && l != null && num(l, "uid") == seller) items.add(cartLineJson(c, l));
        }
        JsonObject store = publicUser(user(seller), me);
        JsonObject res = new JsonObject();
        res.add("store", store);
        res.add("items", items);
        return res;
    }

    private JsonObject cartLineJson(JsonObject c, JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(c, "id"));
        o.addProperty("commodity_id", num(l, "id"));
        o.addProperty("title", str(l, "title"));
        JsonArray photos = l.getAsJsonArray("photos");
        o.addProperty("cover", photos.size() > 0 ? abs(photos.get(0).getAsString()) : "");
        JsonObject price = new JsonObject();
        price.addProperty("price", num(l, "price"));
        price.addProperty("final_price", num(l, "price"));
        o.add("price", price);
        JsonObject q = new JsonObject();
        q.addProperty("total", num(l, "quantity"));
        q.addProperty("sold", num(l, "sold"));
        q.addProperty("pick", num(c, "qty"));
        o.add("quantity", q);
        o.addProperty("commodity_status", listingStatusOf(l));
        return o;
    }

    /** market/buy.php: the cart lines of seller_id become one order; stock goes down. */
    private JsonElement buy(Req r) {
        JsonObject me = me(r);
        long seller = r.l("seller_id", 0);
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : arr("carts")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject l = byNum(arr("listings"), "id", num(c, "listing_id"));
            if (num(c, "uid") == id(me) && l != null && num(l, "uid") == seller) lines.add(c);
        }
        if (lines.isEmpty()) throw new Fail(400, "nothing from this seller is in the cart");
        long total = 0;
        JsonArray details = new JsonArray();
        for (JsonObject c : lines) {
            JsonObject l = byNum(arr("listings"), "id", num(c, "listing_id"));
            if (!"on_sale".equals(listingStatusOf(l)) || num(c, "qty") > num(l, "quantity") - num(l, "sold")) {
                throw new Fail(409, str(l, "title") + ": not that many left");
            }
        }
        for (JsonObject c : lines) {
            JsonObject l = byNum(arr("listings"), "id", num(c, "listing_id"));
            l.addProperty("sold", num(l, "sold") + num(c, "qty"));
            JsonObject d = new JsonObject();
            d.addProperty("listing_id", num(l, "id"));
            d.addProperty("quantity", num(c, "qty"));
            d.addProperty("price", num(l, "price"));
            details.add(d);
            total += num(l, "price") * num(c, "qty");
            arr("carts").remove(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId());
        o.addProperty("buyer", id(me));
        o.addProperty("seller", seller);
        o.add("details", details);
        o.addProperty("total", total);
        o.addProperty("order_time", now());
        o.addProperty("status", "new");
        for (String k : new String[]{"buyer_name", "phone", "mobile", "post_code", "address", "delivery", "payment"}) {
            o.addProperty(k, r.p(k, ""));
        }
        arr("orders").add(o);
        notify(user(seller), me, "market_order", str(me, "username") + " placed an order", null, 0);
        return wrap("order", orderJson(o, me, true));
    }

    /** type=seller lists the orders the user received; otherwise those the user placed. */
    private JsonElement orderList(Req r) {
        JsonObject me = me(r);
        String role = "seller".equals(r.p("type")) || "sell".equals(r.p("type")) ? "seller" : "buyer";
        JsonArray items = new JsonArray();
        JsonArray all = arr("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (num(o, role) == id(me)) items.add(orderJson(o, me, false));
        }
        return page(items, r);
    }

    private JsonElement order(Req r) {
        JsonObject me = me(r);
        JsonObject o = byNum(arr("orders"), "id", r.l("id", r.l("order_id", 0)));
        if (o == null || (num(o, "buyer") != id(me) && num(o, "seller") != id(me))) throw new Fail(404, "no such order");
        return wrap("order", orderJson(o, me, true));
    }

    private JsonObject orderJson(JsonObject o, JsonObject viewer, boolean withDetails) {
        JsonObject j = new JsonObject();
        j.addProperty("id", num(o, "id"));
        JsonArray details = o.getAsJsonArray("details");
        JsonObject first = byNum(arr("listings"), "id", num(details.get(0).getAsJsonObject(), "listing_id"));
        j.addProperty("title", first == null ? "" : str(first, "title"));
        j.addProperty("total", num(o, "total"));
        j.addProperty("delivery_fee", 0);
        j.addProperty("order_time", num(o, "order_time"));
        j.addProperty("status", str(o, "status"));
        j.add("buyer", publicUser(user(num(o, "buyer")), viewer));
        j.add("seller", publicUser(user(num(o, "seller")), viewer));
        JsonObject review = reviewOf(num(o, "id"));
        j.addProperty("review", review == null ? "" : str(review, "rank"));
        j.addProperty("review_desc", review == null ? "" : str(review, "comment"));
        j.addProperty("can_review", viewer != null && num(o, "buyer") == id(viewer) && review == null);
        j.addProperty("can_edit_review", viewer != null && review != null && num(review, "uid") == id(viewer));
        if (withDetails) {
            JsonObject contact = new JsonObject();
            contact.addProperty("name", str(o, "buyer_name"));
            contact.addProperty("phone", str(o, "phone"));
            contact.addProperty("mobile", str(o, "mobile"));
            contact.addProperty("post_code", str(o, "post_code"));
            contact.addProperty("address", str(o, "address"));
            j.add("buyer_contact", contact);
            JsonArray items = new JsonArray();
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject();
                JsonObject l = byNum(arr("listings"), "id", num(d, "listing_id"));
                JsonObject it = new JsonObject();
                it.addProperty("id", num(d, "listing_id"));
                it.addProperty("quantity", num(d, "quantity"));
                it.addProperty("price", num(d, "price"));
                it.addProperty("delivery_fee", 0);
                if (l != null) it.add("listing", listingJson(l, viewer));
                items.add(it);
            }
            j.add("details", counted(items));
        }
        return j;
    }

    private JsonObject reviewOf(long orderId) {
        return byNum(arr("reviews"), "order_id", orderId);
    }

    /** Only the buyer reviews an order, once; update.php changes that review. */
    private JsonElement review(Req r, boolean update) {
        JsonObject me = me(r);
        JsonObject o = byNum(arr("orders"), "id", r.l("order_id", 0));
        if (o == null || num(o, "buyer") != id(me)) throw new Fail(404, "no such order of yours");
        JsonObject rev = reviewOf(num(o, "id"));
        if (update && rev == null) throw new Fail(404, "this order has no review yet");
        if (!update && rev != null) throw new Fail(409, "reviewed already");
        if (rev == null) {
            rev = new JsonObject();
            rev.addProperty("order_id", num(o, "id"));
            rev.addProperty("uid", id(me));
            rev.addProperty("seller", num(o, "seller"));
            arr("reviews").add(rev);
        }
        rev.addProperty("rank", r.need("rank"));
        rev.addProperty("comment", r.p("comment", ""));
        rev.addProperty("time", now());
        return wrap("order", orderJson(o, me, false));
    }

    private JsonElement reviewList(Req r) {
        long seller = r.l("uid", r.l("id", r.user == null ? 0 : id(r.user)));
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("reviews")) {
            JsonObject rev = e.getAsJsonObject();
            if (num(rev, "seller") != seller) continue;
            JsonObject o = rev.deepCopy();
            o.add("user", publicUser(user(num(rev, "uid")), r.user));
            items.add(o);
        }
        return wrap("reviews", page(items, r));
    }

    private JsonElement store(Req r) {
        long uid = r.l("id", r.l("uid", r.user == null ? 0 : id(r.user)));
        JsonObject u = user(uid);
        if (u == null) throw new Fail(404, "no such store");
        return wrap("store", storeJson(u));
    }

    private JsonObject storeJson(JsonObject u) {
        JsonObject st = userMap(u, "store").deepCopy();
        st.addProperty("id", id(u));
        st.addProperty("username", str(u, "username"));
        if (!st.has("description")) st.addProperty("description", "");
        return st;
    }

    private JsonElement storeUpdate(Req r) {
        JsonObject me = me(r);
        JsonObject st = userMap(me, "store");
        for (String k : new String[]{"description", "payment_info", "sender_name", "sender_phone"}) {
            if (r.p(k) != null) st.addProperty(k, r.p(k));
        }
        return wrap("store", storeJson(me));
    }

    private JsonElement storeListings(Req r) {
        long uid = r.l("id", r.l("uid", 0));
        if (user(uid) == null) throw new Fail(404, "no such store");
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("listings")) {
            if (num(e.getAsJsonObject(), "uid") == uid) items.add(listingJson(e.getAsJsonObject(), r.user));
        }
        JsonObject res = new JsonObject();
        res.addProperty("traced", r.user != null && containsValue(userList(r.user, "traced_stores"), uid));
        res.add("trader_list", page(items, r));
        return res;
    }

    /** Users who have listings. */
    private JsonElement stores(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (byNum(arr("listings"), "uid", id(u)) != null) items.add(storeJson(u));
        }
        return page(items, r);
    }

    private JsonElement traceStore(Req r, boolean on) {
        JsonObject me = me(r);
        long uid = r.l("id", r.l("uid", 0));
        if (user(uid) == null) throw new Fail(404, "no such store");
        JsonArray traced = userList(me, "traced_stores");
        removeValue(traced, String.valueOf(uid));
        if (on) traced.add(uid);
        return new JsonObject();
    }

    private JsonElement tracedStores(Req r) {
        JsonObject me = me(r);
        JsonArray items = new JsonArray();
        for (JsonElement id : userList(me, "traced_stores")) {
            JsonObject u = user(id.getAsLong());
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("trace_id", id(u));
            o.addProperty("seller_uid", id(u));
            o.addProperty("store_desc", str(userMap(u, "store"), "description"));
            o.add("seller", publicUser(u, me));
            o.addProperty("favorited", true);
            items.add(o);
        }
        return page(items, r);
    }

    private static String listingStatusOf(JsonObject l) {
        if (!str(l, "status").isEmpty() && !"on_sale".equals(str(l, "status"))) return str(l, "status");
        return num(l, "sold") >= num(l, "quantity") ? "sold" : "on_sale";
    }

    private JsonObject listingJson(JsonObject l, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(l, "id"));
        o.addProperty("mode", str(l, "mode"));
        o.addProperty("title", str(l, "title"));
        o.addProperty("content", str(l, "content"));
        o.addProperty("condition", str(l, "condition"));
        o.addProperty("add_time", num(l, "add_time"));
        o.addProperty("update_time", num(l, "add_time"));
        o.addProperty("commodity_status", listingStatusOf(l));
        JsonArray photos = new JsonArray();
        for (JsonElement p : l.getAsJsonArray("photos")) photos.add(abs(p.getAsString()));
        o.add("photos", photos);
        o.addProperty("cover", photos.size() > 0 ? photos.get(0).getAsString() : "");
        JsonObject price = new JsonObject();
        price.addProperty("price", num(l, "price"));
        price.addProperty("final_price", num(l, "price"));
        o.add("price", price);
        JsonObject q = new JsonObject();
        q.addProperty("total", num(l, "quantity"));
        q.addProperty("sold", num(l, "sold"));
        o.add("quantity", q);
        JsonObject c = categoryIn("market_categories", str(l, "category_id"));
        if (c != null) o.add("category", categoryJson(c, false));
        o.add("user", publicUser(user(num(l, "uid")), viewer));
        JsonObject v = new JsonObject();
        v.addProperty("favourite", viewer != null && containsValue(userList(viewer, "traced_listings"), num(l, "id")));
        o.add("viewer", v);
        int asked = 0;
        for (JsonElement qe : arr("questions")) if (num(qe.getAsJsonObject(), "listing_id") == num(l, "id")) asked++;
        o.addProperty("num_qa", asked);
        return o;
    }

    // ------------------------------------------------------------------ uploads

    /**
     * Image uploads (upload_url, forumupload.php): the sid from account/sid.php must match; the
     * files are kept and served back under images/.
     */
    private JsonElement upload(Req r) {
        JsonObject me = me(r);
        if (isEmpty(r.p("sid")) || !r.p("sid").equals(str(me, "sid"))) throw new Fail(403, "the upload sid is not valid");
        if (r.files.isEmpty()) throw new Fail(400, "no file was sent");
        JsonArray files = new JsonArray();
        for (Object[] f : r.files) {
            byte[] bytes = (byte[]) f[2];
            String name = nextId() + "_" + String.valueOf(f[1]).replaceAll("[^A-Za-z0-9._-]", "");
            JsonObject kept = new JsonObject();
            kept.addProperty("name", name);
            kept.addProperty("uid", id(me));
            kept.addProperty("type", String.valueOf(f[3]));
            kept.addProperty("data", Base64.getEncoder().encodeToString(bytes));
            kept.addProperty("time", now());
            arr("uploads").add(kept);
            JsonObject o = new JsonObject();
            o.addProperty("name", name);
            o.addProperty("type", String.valueOf(f[3]));
            o.addProperty("url", url() + "images/" + name);
            o.addProperty("preview", url() + "images/" + name);
            o.addProperty("preview_url", url() + "images/" + name);
            o.addProperty("avatarimg", "images/" + name);
            o.addProperty("size", bytes.length);
            files.add(o);
        }
        if (r.path.contains("avatar")) me.addProperty("profile_image", "images/" + files.get(0).getAsJsonObject().get("name").getAsString());
        // MarketUploadBean and UploadImages read these beside "response".
        r.top.add("files", files);
        r.top.addProperty("get_result", 1);
        r.top.addProperty("user_id", id(me));
        r.top.addProperty("accept_files", files.size());
        r.top.add("upload_files", files);
        return wrap("files", files);
    }

    private JsonElement image(Req r) {
        String name = r.path.substring("images/".length());
        for (JsonElement e : arr("uploads")) {
            JsonObject f = e.getAsJsonObject();
            if (name.equals(str(f, "name"))) {
                r.rawBody = Base64.getDecoder().decode(str(f, "data"));
                r.rawType = str(f, "type");
                return null;
            }
        }
        throw new Fail(404, "no such image");
    }

    // ------------------------------------------------------------------ web pages

    /** A topic as the app's topic WebView shows it: page p (20 posts), only uid's posts if given. */
    private JsonElement topicPage(Req r) {
        JsonObject t = topic(r.l("t", 0));
        if (t == null) throw new Fail(404, "no such topic");
        StringBuilder b = page(str(t, "title"), r).append("<h1>").append(esc(str(t, "title"))).append("</h1>");
        int p = (int) Math.max(1, r.l("p", 1));
        long onlyUid = r.l("uid", 0);
        int floor = 0;
        int shown = 0;
        for (JsonElement e : t.getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject();
            floor++;
            if (onlyUid > 0 && num(post, "uid") != onlyUid) continue;
            shown++;
            if (shown <= (p - 1) * 20 || shown > p * 20) continue;
            JsonObject u = user(num(post, "uid"));
            b.append("<div class=\"post\" id=\"").append(num(post, "id")).append("\"><b>")
                    .append(esc(u == null ? "" : str(u, "username"))).append("</b> #").append(floor).append("<p>")
                    .append(esc(str(post, "text"))).append("</p>");
            for (JsonElement c : arr("comments")) {
                JsonObject m = c.getAsJsonObject();
                if (num(m, "post_id") != num(post, "id")) continue;
                JsonObject cu = user(num(m, "uid"));
                b.append("<div class=\"comment\"><b>").append(esc(cu == null ? "" : str(cu, "username"))).append("</b> ")
                        .append(esc(str(m, "msg"))).append("</div>");
            }
            b.append("</div>");
        }
        r.html = b.append("</body></html>").toString();
        return null;
    }

    /** A private message thread (pm_view_url, m = message id) for its two users only. */
    private JsonElement pmPage(Req r) {
        JsonObject me = me(r);
        JsonObject pm = pmOf(me, r.l("m", 0));
        if (!containsValue(pm.getAsJsonArray("read_by"), id(me))) pm.getAsJsonArray("read_by").add(id(me));
        StringBuilder b = page(str(pm, "title"), r).append("<h1>").append(esc(str(pm, "title"))).append("</h1>");
        for (JsonElement e : pm.getAsJsonArray("replies")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject u = user(num(line, "uid"));
            b.append("<div class=\"line\" id=\"").append(num(line, "id")).append("\"><b>")
                    .append(esc(u == null ? "" : str(u, "username"))).append("</b><p>").append(esc(str(line, "text"))).append("</p></div>");
        }
        r.html = b.append("</body></html>").toString();
        return null;
    }

    private JsonElement listingPage(Req r) {
        JsonObject l = byNum(arr("listings"), "id", r.l("id", 0));
        if (l == null) throw new Fail(404, "no such listing");
        StringBuilder b = page(str(l, "title"), r).append("<h1>").append(esc(str(l, "title"))).append("</h1><p>")
                .append(num(l, "price")).append("</p><p>").append(esc(str(l, "content"))).append("</p>");
        for (JsonElement ph : l.getAsJsonArray("photos")) b.append("<img src=\"").append(esc(abs(ph.getAsString()))).append("\">");
        r.html = b.append("</body></html>").toString();
        return null;
    }

    /** The editor's preview: renders the title and content it is sent; nothing is kept. */
    private JsonElement previewPage(Req r) {
        String title = r.p("title", "");
        r.html = page(title, r).append("<h1>").append(esc(title)).append("</h1><p>").append(esc(r.p("content", "")))
                .append("</p></body></html>").toString();
        return null;
    }

    private JsonElement promotionPage(Req r) {
        JsonObject p = byNum(arr("promotions"), "id", r.l("id", 0));
        if (p == null) throw new Fail(404, "no such promotion");
        r.html = page(str(p, "title"), r).append("<h1>").append(esc(str(p, "title"))).append("</h1><img src=\"")
                .append(esc(abs(str(p, "image")))).append("\"></body></html>").toString();
        return null;
    }

    /** Page head; dark=true|1 gives the dark colours, size=55..160 the font size in percent. */
    private static StringBuilder page(String title, Req r) {
        boolean dark = "true".equals(r.p("dark")) || "1".equals(r.p("dark"));
        long size = Math.max(55, Math.min(160, r.l("size", 100)));
        return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(esc(title))
                .append("</title><style>body{font-size:").append(size).append("%;")
                .append(dark ? "background:#121212;color:#e0e0e0" : "background:#ffffff;color:#202020")
                .append("}</style></head><body>");
    }

    private JsonElement forumPage(Req r) {
        JsonObject f = category(r.p("f", ""));
        if (f == null) throw new Fail(404, "no such forum");
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(str(f, "name"))).append("</title></head><body><h1>").append(esc(str(f, "name"))).append("</h1><ul>");
        for (JsonObject t : topicsIn(str(f, "id"))) {
            b.append("<li><a href=\"topicdetail.php?f=").append(str(f, "id")).append("&t=").append(num(t, "id")).append("\">")
                    .append(esc(str(t, "title"))).append("</a></li>");
        }
        r.html = b.append("</ul></body></html>").toString();
        return null;
    }

    private JsonElement userPage(Req r) {
        JsonObject u = user(r.l("id", 0));
        if (u == null) throw new Fail(404, "no such user");
        r.html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(u, "username"))
                + "</title></head><body><h1>" + esc(str(u, "username")) + "</h1><p>" + userTopicList(u).size()
                + " topics</p></body></html>";
        return null;
    }

    // ------------------------------------------------------------------ JSON built from the state

    /**
     * The unread counts sent with every answer to a signed-in user: an object for the "*.php" beans
     * (DefaultBean), a list of {type, item} for the "v2/" beans (APIRes).
     */
    private JsonElement notifications(JsonObject u, boolean asList) {
        int unread = 0;
        for (JsonElement e : arr("pms")) {
            JsonObject pm = e.getAsJsonObject();
            boolean mine = num(pm, "to") == id(u) || num(pm, "from") == id(u);
            if (mine && !containsValue(pm.getAsJsonArray("read_by"), id(u)) && !containsValue(pm.getAsJsonArray("deleted_by"), id(u))) unread++;
        }
        JsonObject inbox = new JsonObject();
        inbox.addProperty("unreadCount", unread);
        inbox.addProperty("unreadInbox", unread);
        JsonObject tray = new JsonObject();
        int unseen = 0;
        for (JsonElement e : userList(u, "notifications")) if (!bool(e.getAsJsonObject(), "readed")) unseen++;
        tray.addProperty("unreadCount", unseen);
        tray.addProperty("attendableCount", 0);
        if (asList) {
            JsonArray list = new JsonArray();
            list.add(wrap("type", new JsonPrimitive("messageInbox")));
            list.get(0).getAsJsonObject().add("item", inbox);
            list.add(wrap("type", new JsonPrimitive("notificationTray")));
            list.get(1).getAsJsonObject().add("item", tray);
            return list;
        }
        JsonObject n = new JsonObject();
        n.add("messageInbox", inbox);
        n.add("notificationTray", tray);
        return n;
    }

    private JsonObject auth(JsonObject u, String token) {
        JsonObject res = new JsonObject();
        res.addProperty("token", token);
        res.add("user", detail(u));
        JsonArray access = new JsonArray();
        access.add(key("app_private_prefix"));
        res.add("accessToken", access);
        return res;
    }

    /** The signed-in user's own record (UserDetail), no password. */
    private JsonObject detail(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id(u));
        d.addProperty("username", str(u, "username"));
        d.addProperty("email", str(u, "email"));
        d.addProperty("profile_image", abs(str(u, "profile_image")));
        // VIP comes only from a purchase, and none can be made here.
        d.addProperty("vip", false);
        d.addProperty("allow_vip", bool(u, "allow_vip"));
        d.addProperty("vip_expirydate", 0);
        d.addProperty("vip_trial", false);
        JsonObject ads = new JsonObject();
        JsonObject heldAds = userMap(u, "ad_display");
        for (String k : new String[]{"web", "mobile", "app"}) ads.addProperty(k, !heldAds.has(k) || "true".equals(heldAds.get(k).getAsString()));
        d.add("ad_display", ads);
        JsonObject phone = new JsonObject();
        phone.addProperty("c_number", num(u, "country_code"));
        phone.addProperty("phone_number", str(u, "phone"));
        d.add("phone_info", phone);
        JsonObject market = new JsonObject();
        market.addProperty("seller", byNum(arr("listings"), "uid", id(u)) != null);
        d.add("market", market);
        d.addProperty("edm_subscribe", "true".equals(str(userMap(u, "edm_subscribe"), "subscribe")));
        d.addProperty("email_verified", bool(u, "verified"));
        d.addProperty("phone_verified", bool(u, "phone_verified"));
        d.addProperty("verified", bool(u, "verified") || bool(u, "phone_verified"));
        d.addProperty("twostepauth", false);
        long replies = 0;
        for (JsonElement e : arr("topics")) {
            JsonArray posts = e.getAsJsonObject().getAsJsonArray("posts");
            for (int i = 1; i < posts.size(); i++) if (num(posts.get(i).getAsJsonObject(), "uid") == id(u)) replies++;
        }
        d.addProperty("reply_num", replies);
        d.addProperty("post_permission", !bool(u, "closed"));
        JsonObject filter = userMap(u, "topic_filter");
        JsonObject all = new JsonObject();
        for (String k : new String[]{"hot", "recent", "recommend_mode"}) all.addProperty(k, "true".equals(str(filter, k)));
        d.add("topic_all", all);
        d.addProperty("can_change_username", true);
        d.addProperty("pm_recaptcha", false);
        d.addProperty("force_video", false);
        JsonObject rank = new JsonObject();
        long points = num(u, "points");
        rank.addProperty("id", points >= 100 ? 3 : points >= 50 ? 2 : 1);
        rank.addProperty("title", points >= 100 ? "Senior member" : points >= 50 ? "Member" : "New member");
        d.add("rank", rank);
        d.addProperty("points", points);
        d.addProperty("created_at", num(u, "created_at"));
        return d;
    }

    private JsonObject publicUser(JsonObject u, JsonObject viewer) {
        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("id", 0);
            o.addProperty("username", "");
            return o;
        }
        o.addProperty("id", id(u));
        o.addProperty("username", str(u, "username"));
        o.addProperty("profile_image", abs(str(u, "profile_image")));
        o.addProperty("is_friend", viewer != null && containsValue(userList(viewer, "following"), id(u)));
        JsonElement remark = viewer == null ? null : userMap(viewer, "remarks").get("f" + id(u));
        if (remark != null) o.add("remark", remark);
        o.addProperty("last_login", num(u, "last_login"));
        return o;
    }

    private JsonObject categoryJson(JsonObject c, boolean withChildren) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("originalname", str(c, "name"));
        o.addProperty("type", str(c, "type"));
        JsonObject parent = parentOf(c);
        if (parent != null) {
            o.addProperty("parent_id", str(parent, "id"));
            o.addProperty("parent_name", str(parent, "name"));
            o.addProperty("parent_type", str(parent, "type"));
        }
        o.addProperty("level", "category".equals(str(c, "type")) ? 1 : "subcategory".equals(str(c, "type")) ? 2 : 3);
        o.addProperty("flag", "normal");
        if (withChildren && c.has("categories")) {
            JsonArray kids = new JsonArray();
            int seq = 0;
            for (JsonElement k : c.getAsJsonArray("categories")) {
                JsonObject kj = categoryJson(k.getAsJsonObject(), true);
                kj.addProperty("sequence", ++seq);
                kids.add(kj);
            }
            o.add("categories", kids);
        }
        return o;
    }

    /** A topic as the list beans read it (TopicBean / PopularTopicsItem / Topic). */
    private JsonObject topicJson(JsonObject t, JsonObject viewer) {
        JsonArray posts = t.getAsJsonArray("posts");
        JsonObject first = posts.size() > 0 ? posts.get(0).getAsJsonObject() : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("id", num(t, "id"));
        o.add("user", publicUser(user(num(t, "uid")), viewer));
        o.addProperty("title", str(t, "title"));
        o.addProperty("created_at", num(t, "created_at"));
        o.addProperty("updated_at", lastTime(t));
        JsonObject f = category(str(t, "forum_id"));
        if (f != null) o.add("category", categoryJson(f, false));
        String text = str(first, "text").replaceAll("<[^>]*>", "");
        o.addProperty("summary", text.length() > 100 ? text.substring(0, 100) : text);
        o.addProperty("sticky", bool(t, "sticky"));
        o.addProperty("announcement", bool(t, "announcement"));
        o.addProperty("read_only", bool(t, "read_only"));
        o.addProperty("favorite", viewer != null && containsValue(userList(viewer, "favorite_topics"), num(t, "id")));
        o.addProperty("reply_count", Math.max(0, posts.size() - 1));
        o.addProperty("view_count", num(t, "views"));
        o.addProperty("views", num(t, "views"));
        o.addProperty("cover", "");
        o.add("photos", counted(new JsonArray()));
        o.addProperty("ad", false);
        return o;
    }

    /** A headline entry (TopicItem): url, title, time, category and the topic itself. */
    private JsonObject topicItem(JsonObject t, JsonObject viewer) {
        JsonObject topic = topicJson(t, viewer);
        JsonObject o = new JsonObject();
        o.addProperty("id", num(t, "id"));
        o.addProperty("url", url() + "topicdetail.php?f=" + str(t, "forum_id") + "&t=" + num(t, "id"));
        o.addProperty("cover", "");
        o.addProperty("title", str(t, "title"));
        o.addProperty("updated_at", lastTime(t));
        o.add("category", topic.get("category"));
        o.add("user", topic.get("user"));
        o.add("topic", topic);
        return o;
    }

    private JsonArray newsItems(String cid) {
        JsonArray items = new JsonArray();
        JsonArray all = arr("news");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (cid == null || isUnder(str(n, "category_id"), cid) || isUnder(cid, str(n, "category_id"))) items.add(newsJson(n));
        }
        return items;
    }

    private JsonObject newsJson(JsonObject n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(n, "id"));
        o.add("user", publicUser(user(num(n, "uid")), null));
        o.addProperty("title", str(n, "title"));
        o.addProperty("summary", str(n, "summary"));
        o.addProperty("cover", abs(str(n, "cover")));
        o.addProperty("updated_at", num(n, "created_at"));
        o.addProperty("created_at", num(n, "created_at"));
        JsonObject c = category(str(n, "category_id"));
        if (c != null) o.add("category", categoryJson(c, false));
        return o;
    }

    private JsonArray specialEvents() {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("special_events")) items.add(specialEventJson(e.getAsJsonObject()));
        return items;
    }

    private JsonObject specialEventJson(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(s, "id"));
        o.addProperty("name", str(s, "name"));
        o.addProperty("cover", abs(str(s, "cover")));
        o.addProperty("ongoing", bool(s, "ongoing"));
        o.addProperty("url", url() + "specialevent.php?id=" + num(s, "id"));
        JsonArray news = new JsonArray();
        if (s.has("news_ids")) {
            for (JsonElement id : s.getAsJsonArray("news_ids")) {
                JsonObject n = byNum(arr("news"), "id", id.getAsLong());
                if (n != null) news.add(newsJson(n));
            }
        }
        o.add("news", counted(news));
        return o;
    }

    private JsonArray promotions() {
        JsonArray items = new JsonArray();
        long t = now();
        for (JsonElement e : arr("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "start_time") > t || t > num(p, "end_time")) continue;
            JsonObject o = p.deepCopy();
            o.addProperty("image", abs(str(p, "image")));
            o.addProperty("url", abs(str(p, "url")));
            items.add(o);
        }
        return items;
    }

    /** Users by points (which grow by one for every topic or reply posted). */
    private JsonObject leaderboard() {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : arr("users")) if (!bool(e.getAsJsonObject(), "closed")) users.add(e.getAsJsonObject());
        users.sort((a, b) -> Long.compare(num(b, "points"), num(a, "points")));
        JsonArray items = new JsonArray();
        for (JsonObject u : users) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id(u));
            o.addProperty("username", str(u, "username"));
            o.addProperty("profile_image", abs(str(u, "profile_image")));
            o.addProperty("points", num(u, "points"));
            items.add(o);
        }
        return counted(items);
    }

    private JsonObject commentJson(JsonObject m, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("mid", num(m, "mid"));
        o.addProperty("msg", str(m, "msg"));
        o.addProperty("time", num(m, "time"));
        o.add("user", publicUser(user(num(m, "uid")), viewer));
        JsonArray tags = new JsonArray();
        if (m.has("tag_uid")) tags.add(publicUser(user(num(m, "tag_uid")), viewer));
        o.add("tag_user", tags);
        return o;
    }

    private JsonObject commentsOf(long pid, JsonObject viewer) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("comments")) {
            if (num(e.getAsJsonObject(), "post_id") == pid) items.add(commentJson(e.getAsJsonObject(), viewer));
        }
        return counted(items);
    }

    private JsonObject voteOfTopic(long tid) {
        return tid <= 0 ? null : byNum(arr("votes"), "topic_id", tid);
    }

    private JsonObject voteJson(JsonObject v, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(v, "id"));
        o.addProperty("title", str(v, "title"));
        o.addProperty("multiple", bool(v, "multiple"));
        JsonArray options = new JsonArray();
        int total = 0;
        boolean voted = false;
        int i = 0;
        for (JsonElement e : v.getAsJsonArray("options")) {
            JsonObject opt = e.getAsJsonObject();
            JsonArray voters = opt.getAsJsonArray("voters");
            JsonObject oo = new JsonObject();
            oo.addProperty("id", i++);
            oo.addProperty("text", str(opt, "text"));
            oo.addProperty("count", voters.size());
            options.add(oo);
            total += voters.size();
            voted |= viewer != null && containsValue(voters, id(viewer));
        }
        o.add("options", options);
        o.addProperty("total", total);
        o.addProperty("voted", voted);
        return o;
    }

    // ------------------------------------------------------------------ state helpers

    private JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    private long nextId() {
        long id = db.get("next_id").getAsLong();
        db.addProperty("next_id", id + 1);
        return id;
    }

    /**
     * Issues a token for u and answers it as the app expects it: RSA-encrypted (PKCS#1, 110-byte
     * slices) with the app's public key, Base64. The plain token is what the server keeps.
     */
    private String newToken(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.getAsJsonObject("tokens").addProperty(token, id(u));
        u.addProperty("last_login", now());
        String sealed = seal(token);
        db.getAsJsonObject("issued").addProperty(sealed, token);
        return sealed;
    }

    /**
     * The plain token behind what a request carries: the plain token itself (the WebViews send it
     * so), the sealed form as it was handed out, or the app's Token header, i.e. the token
     * RSA-encrypted with the server's public key, Base64 with '+' as '-' and a trailing "==" cut.
     */
    private String plainToken(String sent) {
        if (db.getAsJsonObject("tokens").has(sent)) return sent;
        JsonElement issued = db.getAsJsonObject("issued").get(sent);
        if (issued != null) return issued.getAsString();
        try {
            String b64 = sent.replace('-', '+').replace('_', '/').replaceAll("\\s", "");
            while (b64.length() % 4 != 0) b64 += "=";
            byte[] data = Base64.getDecoder().decode(b64);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key("server_private")))));
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < data.length; i += 256) {
                out.append(new String(cipher.doFinal(data, i, Math.min(256, data.length - i)), StandardCharsets.UTF_8));
            }
            return out.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private String seal(String token) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key("app_public")))));
            byte[] plain = token.getBytes(StandardCharsets.UTF_8);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < plain.length; i += 110) out.write(cipher.doFinal(plain, i, Math.min(110, plain.length - i)));
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException("token keys in the seed are not usable: " + e, e);
        }
    }

    private String key(String name) {
        return db.getAsJsonObject("keys").get(name).getAsString();
    }

    private JsonObject userByToken(String token) {
        if (isEmpty(token)) return null;
        String plain = plainToken(token);
        JsonElement uid = plain == null ? null : db.getAsJsonObject("tokens").get(plain);
        if (uid == null) return null;
        JsonObject u = user(uid.getAsLong());
        return u == null || bool(u, "closed") ? null : u;
    }

    private static JsonObject me(Req r) {
        if (r.user == null) throw new Fail(401, isEmpty(r.token) ? "please sign in" : "the token is not valid");
        return r.user;
    }

    private JsonObject user(long id) {
        return byNum(arr("users"), "id", id);
    }

    private JsonObject userBy(String key, String value) {
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, key).equalsIgnoreCase(value.trim())) return u;
        }
        return null;
    }

    /**
     * The app sends passwords as typed (v2, update_password) or as their MD5 hex (auth.php, and the
     * new passwords of update_profile and the reset flows), so either form of either side matches.
     */
    private static boolean passwordMatches(JsonObject u, String given) {
        String held = str(u, "password");
        return !held.isEmpty() && (held.equals(given) || md5(held).equalsIgnoreCase(given) || held.equalsIgnoreCase(md5(given)));
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray userList(JsonObject u, String key) {
        if (!u.has(key) || !u.get(key).isJsonArray()) u.add(key, new JsonArray());
        return u.getAsJsonArray(key);
    }

    private static JsonObject userMap(JsonObject u, String key) {
        if (!u.has(key) || !u.get(key).isJsonObject()) u.add(key, new JsonObject());
        return u.getAsJsonObject(key);
    }

    private JsonObject topicOfPost(long pid) {
        for (JsonElement e : arr("topics")) {
            if (byNum(e.getAsJsonObject().getAsJsonArray("posts"), "id", pid) != null) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonElement emojis(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("emojis")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("url", abs(str(o, "url")));
            o.addProperty("dark", abs(str(o, "dark")));
            items.add(o);
        }
        return wrap("emojis", items);
    }

    private JsonObject favoriteOf(JsonObject u, String cid) {
        for (JsonElement e : userList(u, "favorite_categories")) {
            if (cid.equals(str(e.getAsJsonObject(), "category_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> followersOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("users")) {
            if (containsValue(userList(e.getAsJsonObject(), "following"), id(u))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject topic(long id) {
        return byNum(arr("topics"), "id", id);
    }

    private JsonObject post(long pid) {
        for (JsonElement e : arr("topics")) {
            JsonObject p = byNum(e.getAsJsonObject().getAsJsonArray("posts"), "id", pid);
            if (p != null) return p;
        }
        return null;
    }

    /** Topics not in the viewer's excluded forums and not by users the viewer blocked. */
    private List<JsonObject> visibleTopics(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("topics")) {
            JsonObject t = e.getAsJsonObject();
            if (r.user != null && (containsValue(userList(r.user, "exclude_forum"), str(t, "forum_id"))
                    || containsValue(userList(r.user, "blocked"), num(t, "uid")))) continue;
            out.add(t);
        }
        return out;
    }

    private List<JsonObject> topicsIn(String fid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("topics")) if (isUnder(str(e.getAsJsonObject(), "forum_id"), fid)) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> userTopicList(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("topics")) if (num(e.getAsJsonObject(), "uid") == id(u)) out.add(e.getAsJsonObject());
        return out;
    }

    private static long lastTime(JsonObject t) {
        long last = num(t, "created_at");
        for (JsonElement p : t.getAsJsonArray("posts")) last = Math.max(last, num(p.getAsJsonObject(), "created_at"));
        return last;
    }

    private static long heat(JsonObject t) {
        return num(t, "views") + 10L * t.getAsJsonArray("posts").size();
    }

    private JsonObject category(String id) {
        return categoryIn("categories", id);
    }

    private JsonObject categoryIn(String tree, String id) {
        return id == null ? null : find(arr(tree), id);
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(str(c, "id"))) return c;
            if (c.has("categories")) {
                JsonObject hit = find(c.getAsJsonArray("categories"), id);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private JsonObject parentOf(JsonObject c) {
        JsonObject p = parentIn(arr("categories"), null, c);
        return p != null ? p : parentIn(arr("market_categories"), null, c);
    }

    private static JsonObject parentIn(JsonArray list, JsonObject parent, JsonObject c) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o == c) return parent;
            if (o.has("categories")) {
                JsonObject hit = parentIn(o.getAsJsonArray("categories"), o, c);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Whether category id lies at or below scope. */
    private boolean isUnder(String id, String scope) {
        return isUnderIn("categories", id, scope);
    }

    private boolean isUnderIn(String tree, String id, String scope) {
        if (id == null || scope == null) return false;
        JsonObject c = categoryIn(tree, id);
        while (c != null) {
            if (scope.equals(str(c, "id"))) return true;
            c = parentIn(arr(tree), null, c);
        }
        return id.equals(scope);
    }

    private List<JsonObject> forums() {
        List<JsonObject> out = new ArrayList<>();
        collectForums(arr("categories"), out);
        return out;
    }

    private static void collectForums(JsonArray list, List<JsonObject> out) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if ("forum".equals(str(c, "type"))) out.add(c);
            if (c.has("categories")) collectForums(c.getAsJsonArray("categories"), out);
        }
    }

    private String abs(String path) {
        if (isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) return path;
        return url() + path;
    }

    // ------------------------------------------------------------------ small JSON helpers

    /** One page of items: limit/offset, or p (from 1) with limit 20. */
    private static JsonObject page(JsonArray items, Req r) {
        int limit = (int) Math.max(1, r.l("limit", 20));
        long offset = r.p("offset") != null ? r.l("offset", 0) : (Math.max(1, r.l("p", 1)) - 1) * limit;
        JsonArray out = new JsonArray();
        for (long i = offset; i < items.size() && i < offset + limit; i++) out.add(items.get((int) i));
        JsonObject o = new JsonObject();
        o.addProperty("count", items.size());
        o.add("items", out);
        return o;
    }

    private static JsonObject counted(JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("count", items.size());
        o.add("items", items);
        return o;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    private static JsonObject byNum(JsonArray list, String key, long value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && num(o, key) == value) return o;
        }
        return null;
    }

    private static int indexOf(JsonArray list, String key, String value) {
        for (int i = 0; i < list.size(); i++) if (str(list.get(i).getAsJsonObject(), key).equals(value)) return i;
        return -1;
    }

    private static boolean contains(JsonArray list, String key, String value) {
        return indexOf(list, key, value) >= 0;
    }

    private static boolean containsValue(JsonArray list, Object value) {
        for (JsonElement e : list) if (e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(value))) return true;
        return false;
    }

    private static void removeValue(JsonArray list, String value) {
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonElement e = list.get(i);
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) list.remove(i);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
    }

    private static long id(JsonObject u) {
        return num(u, "id");
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "not a number: " + s);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static List<String> list(String v) {
        List<String> l = new ArrayList<>();
        l.add(v);
        return l;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** A multipart form: text parts into params, file parts (name, file name, bytes, type) into files. */
    private static void parseMultipart(byte[] body, String ctype, Map<String, List<String>> into, List<Object[]> files) {
        int b = ctype.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + ctype.substring(b + 9).replace("\"", "").trim();
        // ISO-8859-1 maps every byte to one char, so file bytes survive the split unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(headers);
            if (!m.find()) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (m.group(3) != null) {
                java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                files.add(new Object[]{m.group(1), m.group(3), bytes, t.find() ? t.group(1) : "application/octet-stream"});
            } else {
                into.computeIfAbsent(m.group(1), x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
