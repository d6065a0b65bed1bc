/*
 * Part of the stand-in forum server (see ForumServer): accounts, users, notifications and
 * settings, private messages.
 */
package forumserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

abstract class AccountRoutes extends ServerState {

    AccountRoutes(JsonObject db) {
        super(db);
    }

    // ------------------------------------------------------------------ account

    JsonElement signIn(Req r) {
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

    JsonElement register(Req r) {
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
        sendCode(u, isEmpty(email) ? str(u, "phone") : email, r.path);
        return auth(u, newToken(u));
    }

    JsonElement availability(Req r) {
        JsonObject res = new JsonObject();
        boolean free = true;
        for (String key : new String[]{"username", "email", "phone"}) {
            if (!isEmpty(r.p(key)) && userBy(key, r.p(key)) != null) free = false;
        }
        if (!free) throw new Fail(409, "already registered");
        res.addProperty("available", true);
        return res;
    }

    JsonElement verifyToken(Req r) {
        return auth(me(r), seal(plainToken(r.token)));
    }

    JsonElement invalidateToken(Req r) {
        JsonObject u = me(r);
        db.getAsJsonObject("tokens").remove(plainToken(r.token));
        JsonObject res = new JsonObject();
        if (!"false".equals(r.p("renew"))) {
            res.addProperty("token", newToken(u));
        }
        return res;
    }

    JsonElement jwt(Req r) {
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

    JsonElement sid(Req r) {
        JsonObject u = me(r);
        String sid = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("sid", sid);
        JsonObject res = new JsonObject();
        res.addProperty("sid", sid);
        return res;
    }

    JsonElement updatePassword(Req r) {
        JsonObject u = me(r);
        if (!passwordMatches(u, r.need("old_password"))) throw new Fail(401, "wrong password");
        String nw = r.need("new_password");
        if (r.p("check_new_password") != null && !nw.equals(r.p("check_new_password"))) {
            throw new Fail(400, "the new passwords differ");
        }
        u.addProperty("password", nw);
        return new JsonObject();
    }

    JsonElement updateProfile(Req r) {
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

    JsonElement updateAvatar(Req r) {
        JsonObject u = me(r);
        if (!isEmpty(r.p("delete_avatar")) && !"false".equals(r.p("delete_avatar"))) u.addProperty("profile_image", "");
        String img = r.p("avatarimg", r.p("filename", r.p("avatar")));
        if (!isEmpty(img)) u.addProperty("profile_image", img);
        return detail(u);
    }

    JsonElement closeAccount(Req r) {
        JsonObject u = me(r);
        u.addProperty("closed", true);
        db.getAsJsonObject("tokens").remove(plainToken(r.token));
        return new JsonObject();
    }

    /** Forgot-password and confirmation mails: kept in "mails", refused for an unknown address. */
    JsonElement mailToKnownUser(Req r) {
        JsonObject u = !isEmpty(r.p("email")) ? userBy("email", r.p("email"))
                : !isEmpty(r.p("phone")) ? userBy("phone", r.p("phone")) : r.user;
        if (u == null) throw new Fail(404, "no account with this email or phone");
        sendCode(u, isEmpty(r.p("phone")) ? str(u, "email") : str(u, "phone"), r.path);
        return new JsonObject();
    }

    /** A verification code for u, "sent" to its address: kept in "mails" and with the user. */
    void sendCode(JsonObject u, String to, String path) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("path", path);
        String code = String.valueOf(100000 + (nextId() * 7919) % 900000);
        mail.addProperty("vcode", code);
        mail.addProperty("time", now());
        arr("mails").add(mail);
        u.addProperty("vcode", code);
    }

    JsonElement verifyEmail(Req r) {
        JsonObject u = me(r);
        String code = r.p("vcode", r.p("email_key"));
        if (isEmpty(code) || !code.equals(str(u, "vcode"))) throw new Fail(400, "wrong verification code");
        u.addProperty("verified", true);
        u.remove("vcode");
        return detail(u);
    }

    /**
     * email + actkey + new_password sets the password; a vcode alone (the phone flow) is checked and
     * answered with the account's email and a fresh actkey for that step.
     */
    JsonElement resetPassword(Req r) {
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

    JsonElement retrieveEmail(Req r) {
        JsonObject u = userBy("phone", r.need("phone"));
        String code = r.p("actkey", r.p("vcode"));
        if (u == null) throw new Fail(404, "no account with this phone");
        if (isEmpty(code) || !code.equals(str(u, "vcode"))) throw new Fail(400, "wrong verification code");
        JsonObject res = new JsonObject();
        res.addProperty("email", str(u, "email"));
        return res;
    }

    JsonElement resetPasswordByForgetEmail(Req r) {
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

    JsonObject userWithCode(String code) {
        for (JsonElement e : arr("users")) if (code.equals(str(e.getAsJsonObject(), "vcode"))) return e.getAsJsonObject();
        return null;
    }

    JsonElement noPurchase(Req r) {
        me(r);
        throw new Fail(402, "no purchase is on record");
    }

    JsonElement updatePhone(Req r) {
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

    JsonElement siteEvent(Req r) {
        JsonObject ev = new JsonObject();
        long t = now();
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("site_events")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("image", abs(str(o, "image")));
            o.addProperty("cover", abs(str(o, "cover")));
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

    JsonElement sortCategory(Req r) {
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

    JsonElement updateSortCategory(Req r) {
        JsonObject u = me(r);
        JsonArray order = new JsonArray();
        for (String id : r.need("category_ids").split(",")) {
            if (category(id.trim()) == null) throw new Fail(400, "no such category: " + id);
            order.add(id.trim());
        }
        u.add("sort_category", order);
        return sortCategory(r);
    }

    JsonElement excludeForumList(Req r) {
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

    JsonElement excludeForumMgt(Req r) {
        JsonObject u = me(r);
        String fid = r.need("forum_id");
        if (category(fid) == null) throw new Fail(404, "no such forum");
        JsonArray list = userList(u, "exclude_forum");
        removeValue(list, fid);
        if (!"delete".equals(r.p("mode")) && !"remove".equals(r.p("mode"))) list.add(fid);
        return excludeForumList(r);
    }

    JsonElement avatarList(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement a : arr("avatars")) items.add(abs(a.getAsString()));
        JsonObject list = new JsonObject();
        list.addProperty("count", items.size());
        list.add("items", items);
        return wrap("avatars", list);
    }

    // ------------------------------------------------------------------ users

    JsonElement userDetail(Req r) {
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

    JsonElement followList(Req r, String which) {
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

    JsonElement userTopics(Req r) {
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

    JsonElement userPosts(Req r) {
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

    JsonElement follow(Req r, boolean on) {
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

    JsonElement block(Req r, boolean on) {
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

    JsonElement searchPeople(Req r) {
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

    JsonElement myComments(Req r) {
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

    JsonElement favoriteTopics(Req r) {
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

    JsonElement blackList(Req r) {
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

    JsonElement blockWithDesc(Req r) {
        JsonObject me = me(r);
        JsonElement res = block(r, true);
        if (r.p("desc") != null) userMap(me, "remarks").addProperty("b" + r.p("uid"), r.p("desc"));
        return res;
    }

    /** users/friend_mgt.php: mode add (follow), del (unfollow), edit (the remark kept for that user). */
    JsonElement friendMgt(Req r, String mode) {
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
    JsonElement tagTopics(Req r) {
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
    JsonElement tagUsers(Req r) {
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

    JsonElement videos(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("videos")) items.add(e);
        JsonObject res = new JsonObject();
        res.add("videos", page(items, r));
        return res;
    }

    JsonElement bonusArticles(Req r) {
        JsonArray items = new JsonArray();
        for (JsonObject t : visibleTopics(r)) if (bool(t, "bonus")) items.add(topicJson(t, r.user));
        return wrap("list", page(items, r));
    }

    /** Users the viewer does not follow yet, most points first. */
    JsonElement userSuggestions(Req r) {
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

    void notify(JsonObject to, JsonObject from, String type, String text, JsonObject topic, long page) {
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

    JsonElement notificationList(Req r) {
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

    JsonElement notificationsRead(Req r) {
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
    JsonElement notificationSettings(Req r) {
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

    JsonElement setNotificationSettings(Req r) {
        JsonObject me = me(r);
        JsonObject held = userMap(me, "notification_settings");
        for (JsonElement e : arr("notification_types")) {
            String type = str(e.getAsJsonObject(), "type");
            if (r.p(type) != null) held.addProperty(type, String.valueOf("true".equals(r.p(type)) || "1".equals(r.p(type))));
        }
        return notificationSettings(r);
    }

    /** A per-user settings group: the fields posted are kept; the group held is answered. */
    JsonElement setting(Req r, String group) {
        JsonObject me = me(r);
        JsonObject held = userMap(me, group);
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            if (COMMON_PARAMS.contains(e.getKey()) || e.getValue().isEmpty()) continue;
            held.addProperty(e.getKey(), e.getValue().get(0));
        }
        return wrap(group, held.deepCopy());
    }

    /** v2 paths the app reads into DefaultBean kinds, whose "notifications" is an object. */
    static final List<String> V2_DEFAULT_BEANS = List.of("v2/favorite_categories", "v2/event/list", "v2/users/leaderboard");

    static final List<String> COMMON_PARAMS = List.of("token", "ver", "lang", "app_ver", "os", "device", "uuid", "id_token");

    // ------------------------------------------------------------------ private messages

    /** account/pm/mgt.php: action=add sends a new message to user id (or to the username in "to"). */
    JsonElement pmSend(Req r) {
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

    JsonElement pmReply(Req r) {
        JsonObject me = me(r);
        JsonObject pm = pmOf(me, r.l("id", r.l("mid", 0)));
        JsonObject line = pmLine(me, r.need("content"));
        pm.getAsJsonArray("replies").add(line);
        pm.add("read_by", new JsonArray());
        pm.getAsJsonArray("read_by").add(id(me));
        return wrap("message", pmJson(pm, me, true));
    }

    JsonElement pmList(Req r) {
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

    JsonElement pmView(Req r) {
        JsonObject me = me(r);
        JsonObject pm = pmOf(me, r.l("m", r.l("id", 0)));
        if (!containsValue(pm.getAsJsonArray("read_by"), id(me))) pm.getAsJsonArray("read_by").add(id(me));
        return wrap("message", pmJson(pm, me, true));
    }

    JsonElement pmDelete(Req r) {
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
    JsonElement pmUpdate(Req r) {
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
    JsonElement pmRevoke(Req r) {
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

    JsonObject pmOf(JsonObject me, long id) {
        JsonObject pm = byNum(arr("pms"), "id", id);
        if (pm == null || (num(pm, "from") != id(me) && num(pm, "to") != id(me))) throw new Fail(404, "no such message");
        return pm;
    }

    JsonObject pmLine(JsonObject from, String text) {
        JsonObject line = new JsonObject();
        line.addProperty("id", nextId());
        line.addProperty("uid", id(from));
        line.addProperty("text", text);
        line.addProperty("created_at", now());
        return line;
    }

    JsonObject pmJson(JsonObject pm, JsonObject me, boolean withReplies) {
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
}
