/*
 * Part of the stand-in forum server (see ForumServer): the state it holds, the request and failure
 * types, and the JSON it builds from that state.
 */
package forumserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import javax.crypto.Cipher;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

abstract class ServerState {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Everything the server holds: the seed, and all it was sent since. Guarded by the server. */
    final JsonObject db;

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

    ServerState(JsonObject db) {
        this.db = db;
        for (String key : new String[]{"users", "categories", "market_categories", "topics", "emojis", "site_events",
                "news", "events", "special_events", "promotions", "listings", "phone_country_codes", "avatars",
                "messages", "comments", "votes", "notes", "pms", "reports", "searches", "records", "mails",
                "notification_types", "videos", "questions", "carts", "orders", "reviews", "uploads", "whispers", "bids",
                "areas", "wishes", "exchanges", "tours", "tour_categories", "invites", "houses", "gifs", "gif_tags"}) {
            if (!db.has(key)) db.add(key, new JsonArray());
        }
        if (!db.has("tokens")) db.add("tokens", new JsonObject());
        if (!db.has("issued")) db.add("issued", new JsonObject());
        if (!db.has("next_id")) db.addProperty("next_id", 100000L);
    }

    /** The server's base URL, "http://127.0.0.1:<port>/". */
    public abstract String url();

    // ------------------------------------------------------------------ JSON built from the state

    /**
     * The unread counts sent with every answer to a signed-in user: an object for the "*.php" beans
     * (DefaultBean), a list of {type, item} for the "v2/" beans (APIRes kinds) but V2_DEFAULT_BEANS.
     */
    JsonElement notifications(JsonObject u, boolean asList) {
        int unread = 0;
        for (JsonElement e : arr("pms")) {
            JsonObject pm = e.getAsJsonObject();
            boolean mine = num(pm, "to") == id(u) || num(pm, "from") == id(u);
            if (mine && !containsValue(pm.getAsJsonArray("read_by"), id(u)) && !containsValue(pm.getAsJsonArray("deleted_by"), id(u))) unread++;
        }
        JsonObject inbox = new JsonObject();
        inbox.addProperty("count", unread);
        inbox.addProperty("unreadCount", unread);
        inbox.addProperty("unreadInbox", unread);
        JsonObject tray = new JsonObject();
        int unseen = 0;
        for (JsonElement e : userList(u, "notifications")) if (!bool(e.getAsJsonObject(), "readed")) unseen++;
        tray.addProperty("count", unseen);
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

    JsonObject auth(JsonObject u, String token) {
        JsonObject res = new JsonObject();
        res.addProperty("token", token);
        res.add("user", detail(u));
        JsonArray access = new JsonArray();
        access.add(key("app_private_prefix"));
        res.add("accessToken", access);
        return res;
    }

    /** The signed-in user's own record (UserDetail), no password. */
    JsonObject detail(JsonObject u) {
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

    JsonObject publicUser(JsonObject u, JsonObject viewer) {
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

    JsonObject categoryJson(JsonObject c, boolean withChildren) {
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
        if (c.has("richness")) o.add("richness", c.get("richness").deepCopy());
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
    JsonObject topicJson(JsonObject t, JsonObject viewer) {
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
        o.add("photos", counted(photosOf(posts)));
        o.addProperty("ad", false);
        return o;
    }

    static final java.util.regex.Pattern IMG = java.util.regex.Pattern.compile("<img[^>]*\\ssrc=\"([^\"]+)\"");

    /** The images put in a topic's posts (<img src="...">), in post order, each as medium and original. */
    JsonArray photosOf(JsonArray posts) {
        JsonArray photos = new JsonArray();
        for (JsonElement e : posts) {
            java.util.regex.Matcher m = IMG.matcher(str(e.getAsJsonObject(), "text"));
            while (m.find()) {
                JsonObject photo = new JsonObject();
                photo.addProperty("medium", abs(m.group(1)));
                photo.addProperty("original", abs(m.group(1)));
                photos.add(photo);
            }
        }
        return photos;
    }

    /** A headline entry (TopicItem): url, title, time, category and the topic itself. */
    JsonObject topicItem(JsonObject t, JsonObject viewer) {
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

    JsonArray newsItems(String cid) {
        JsonArray items = new JsonArray();
        JsonArray all = arr("news");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (cid == null || isUnder(str(n, "category_id"), cid) || isUnder(cid, str(n, "category_id"))) items.add(newsJson(n));
        }
        return items;
    }

    JsonObject newsJson(JsonObject n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(n, "id"));
        o.add("user", publicUser(user(num(n, "uid")), null));
        o.addProperty("title", str(n, "title"));
        o.addProperty("summary", str(n, "summary"));
        o.addProperty("cover", abs(str(n, "cover")));
        o.addProperty("updated_at", num(n, "created_at"));
        o.addProperty("created_at", num(n, "created_at"));
        o.addProperty("time", num(n, "created_at"));
        JsonObject c = category(str(n, "category_id"));
        if (c != null) o.add("category", categoryJson(c, false));
        return o;
    }

    JsonArray specialEvents() {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("special_events")) items.add(specialEventJson(e.getAsJsonObject()));
        return items;
    }

    JsonObject specialEventJson(JsonObject s) {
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

    JsonArray promotions() {
        JsonArray items = new JsonArray();
        long t = now();
        for (JsonElement e : arr("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "start_time") > t || t > num(p, "end_time")) continue;
            JsonObject o = p.deepCopy();
            o.addProperty("image", abs(str(p, "image")));
            o.addProperty("cover", abs(str(p, "cover")));
            o.addProperty("image_url", abs(str(p, "image_url")));
            items.add(o);
        }
        return items;
    }

    /** Users by points (which grow by one for every topic or reply posted). */
    JsonObject leaderboard() {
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

    JsonObject commentJson(JsonObject m, JsonObject viewer) {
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

    JsonObject commentsOf(long pid, JsonObject viewer) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("comments")) {
            if (num(e.getAsJsonObject(), "post_id") == pid) items.add(commentJson(e.getAsJsonObject(), viewer));
        }
        return counted(items);
    }

    JsonObject voteOfTopic(long tid) {
        return tid <= 0 ? null : byNum(arr("votes"), "topic_id", tid);
    }

    JsonObject voteJson(JsonObject v, JsonObject viewer) {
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

    JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    long nextId() {
        long id = db.get("next_id").getAsLong();
        db.addProperty("next_id", id + 1);
        return id;
    }

    /**
     * Issues a token for u and answers it as the app expects it: RSA-encrypted (PKCS#1, 110-byte
     * slices) with the app's public key, Base64. The plain token is what the server keeps.
     */
    String newToken(JsonObject u) {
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
    String plainToken(String sent) {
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

    String seal(String token) {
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

    String key(String name) {
        return db.getAsJsonObject("keys").get(name).getAsString();
    }

    JsonObject userByToken(String token) {
        if (isEmpty(token)) return null;
        String plain = plainToken(token);
        JsonElement uid = plain == null ? null : db.getAsJsonObject("tokens").get(plain);
        if (uid == null) return null;
        JsonObject u = user(uid.getAsLong());
        return u == null || bool(u, "closed") ? null : u;
    }

    static JsonObject me(Req r) {
        if (r.user == null) throw new Fail(401, isEmpty(r.token) ? "please sign in" : "the token is not valid");
        return r.user;
    }

    JsonObject user(long id) {
        return byNum(arr("users"), "id", id);
    }

    JsonObject userBy(String key, String value) {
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
    static boolean passwordMatches(JsonObject u, String given) {
        String held = str(u, "password");
        return !held.isEmpty() && (held.equals(given) || md5(held).equalsIgnoreCase(given) || held.equalsIgnoreCase(md5(given)));
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray userList(JsonObject u, String key) {
        if (!u.has(key) || !u.get(key).isJsonArray()) u.add(key, new JsonArray());
        return u.getAsJsonArray(key);
    }

    static JsonObject userMap(JsonObject u, String key) {
        if (!u.has(key) || !u.get(key).isJsonObject()) u.add(key, new JsonObject());
        return u.getAsJsonObject(key);
    }

    JsonObject topicOfPost(long pid) {
        for (JsonElement e : arr("topics")) {
            if (byNum(e.getAsJsonObject().getAsJsonArray("posts"), "id", pid) != null) return e.getAsJsonObject();
        }
        return null;
    }

    JsonElement emojis(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("emojis")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("url", abs(str(o, "url")));
            o.addProperty("dark", abs(str(o, "dark")));
            items.add(o);
        }
        return wrap("emojis", items);
    }

    JsonObject favoriteOf(JsonObject u, String cid) {
        for (JsonElement e : userList(u, "favorite_categories")) {
            if (cid.equals(str(e.getAsJsonObject(), "category_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    List<JsonObject> followersOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("users")) {
            if (containsValue(userList(e.getAsJsonObject(), "following"), id(u))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject topic(long id) {
        return byNum(arr("topics"), "id", id);
    }

    JsonObject post(long pid) {
        for (JsonElement e : arr("topics")) {
            JsonObject p = byNum(e.getAsJsonObject().getAsJsonArray("posts"), "id", pid);
            if (p != null) return p;
        }
        return null;
    }

    /** Topics not in the viewer's excluded forums and not by users the viewer blocked. */
    List<JsonObject> visibleTopics(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("topics")) {
            JsonObject t = e.getAsJsonObject();
            if (r.user != null && (containsValue(userList(r.user, "exclude_forum"), str(t, "forum_id"))
                    || containsValue(userList(r.user, "blocked"), num(t, "uid")))) continue;
            out.add(t);
        }
        return out;
    }

    List<JsonObject> topicsIn(String fid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("topics")) if (isUnder(str(e.getAsJsonObject(), "forum_id"), fid)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> userTopicList(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("topics")) if (num(e.getAsJsonObject(), "uid") == id(u)) out.add(e.getAsJsonObject());
        return out;
    }

    static long lastTime(JsonObject t) {
        long last = num(t, "created_at");
        for (JsonElement p : t.getAsJsonArray("posts")) last = Math.max(last, num(p.getAsJsonObject(), "created_at"));
        return last;
    }

    static long heat(JsonObject t) {
        return num(t, "views") + 10L * t.getAsJsonArray("posts").size();
    }

    JsonObject category(String id) {
        return categoryIn("categories", id);
    }

    JsonObject categoryIn(String tree, String id) {
        return id == null ? null : find(arr(tree), id);
    }

    static JsonObject find(JsonArray list, String id) {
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

    JsonObject parentOf(JsonObject c) {
        JsonObject p = parentIn(arr("categories"), null, c);
        return p != null ? p : parentIn(arr("market_categories"), null, c);
    }

    static JsonObject parentIn(JsonArray list, JsonObject parent, JsonObject c) {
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
    boolean isUnder(String id, String scope) {
        return isUnderIn("categories", id, scope);
    }

    boolean isUnderIn(String tree, String id, String scope) {
        if (id == null || scope == null) return false;
        JsonObject c = categoryIn(tree, id);
        while (c != null) {
            if (scope.equals(str(c, "id"))) return true;
            c = parentIn(arr(tree), null, c);
        }
        return id.equals(scope);
    }

    List<JsonObject> forums() {
        List<JsonObject> out = new ArrayList<>();
        collectForums(arr("categories"), out);
        return out;
    }

    static void collectForums(JsonArray list, List<JsonObject> out) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if ("forum".equals(str(c, "type"))) out.add(c);
            if (c.has("categories")) collectForums(c.getAsJsonArray("categories"), out);
        }
    }

    String abs(String path) {
        if (isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) return path;
        return url() + path;
    }

    // ------------------------------------------------------------------ small JSON helpers

    /** One page of items: limit/offset, or p (from 1) with limit 20. */
    static JsonObject page(JsonArray items, Req r) {
        int limit = (int) Math.max(1, r.l("limit", 20));
        long offset = r.p("offset") != null ? r.l("offset", 0) : (Math.max(1, r.l("p", 1)) - 1) * limit;
        JsonArray out = new JsonArray();
        for (long i = offset; i < items.size() && i < offset + limit; i++) out.add(items.get((int) i));
        JsonObject o = new JsonObject();
        o.addProperty("count", items.size());
        o.add("items", out);
        return o;
    }

    static JsonObject counted(JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("count", items.size());
        o.add("items", items);
        return o;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    static JsonObject byNum(JsonArray list, String key, long value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && num(o, key) == value) return o;
        }
        return null;
    }

    static int indexOf(JsonArray list, String key, String value) {
        for (int i = 0; i < list.size(); i++) if (str(list.get(i).getAsJsonObject(), key).equals(value)) return i;
        return -1;
    }

    static boolean contains(JsonArray list, String key, String value) {
        return indexOf(list, key, value) >= 0;
    }

    static boolean containsValue(JsonArray list, Object value) {
        for (JsonElement e : list) if (e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(value))) return true;
        return false;
    }

    static void removeValue(JsonArray list, String value) {
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonElement e = list.get(i);
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) list.remove(i);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
    }

    static long id(JsonObject u) {
        return num(u, "id");
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "not a number: " + s);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static List<String> list(String v) {
        List<String> l = new ArrayList<>();
        l.add(v);
        return l;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void parseForm(String raw, Map<String, List<String>> into) {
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
    static void parseMultipart(byte[] body, String ctype, Map<String, List<String>> into, List<Object[]> files) {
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
