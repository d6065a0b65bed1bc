/*
 * Part of the stand-in forum server (see ForumServer): categories, topic lists, topics, whispers,
 * news and events, tour, activities, uploads and the WebView pages.
 */
package forumserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

abstract class ForumRoutes extends AccountRoutes {

    ForumRoutes(JsonObject db) {
        super(db);
    }

    // ------------------------------------------------------------------ categories and favourites

    JsonElement categoryMenu(Req r) {
        boolean market = "market".equals(r.p("type")) || "true".equals(r.p("market")) || "1".equals(r.p("market"));
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(market ? "market_categories" : "categories")) out.add(categoryJson(e.getAsJsonObject(), true));
        JsonObject res = wrap("categories", out);
        res.addProperty("timestamp", now());
        return res;
    }

    /** Forums the user has not marked as favourite, busiest first. */
    JsonElement suggestions(Req r) {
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

    JsonElement favoriteCategories(Req r) {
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

    JsonElement addFavoriteCategory(Req r) {
        JsonObject u = me(r);
        String ids = r.p("categories", r.p("category_id", r.p("id")));
        if (isEmpty(ids)) throw new Fail(400, "categories is required");
        if (ids.trim().startsWith("[")) { // the drawer sends its categories as a JSON array
            StringBuilder joined = new StringBuilder();
            for (JsonElement e : JsonParser.parseString(ids).getAsJsonArray())
                joined.append(joined.length() > 0 ? "," : "").append(str(e.getAsJsonObject(), "id"));
            ids = joined.toString();
        }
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

    JsonElement removeFavoriteCategory(Req r) {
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
    JsonElement moveFavoriteCategory(Req r) {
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

    JsonElement index(Req r) {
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

    JsonElement categoryHome(Req r) {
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
    JsonElement topicList(Req r) {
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

    JsonElement hotTopics(Req r) {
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

    JsonArray hot(List<JsonObject> topics, Req r) {
        List<JsonObject> sorted = new ArrayList<>(topics);
        sorted.sort((a, b) -> Long.compare(heat(b), heat(a)));
        JsonArray items = new JsonArray();
        for (JsonObject t : sorted) items.add(topicJson(t, r.user));
        return items;
    }

    JsonElement search(Req r) {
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
    JsonElement popularSearches(Req r) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : arr("searches")) counts.merge(str(e.getAsJsonObject(), "keyword"), 1, Integer::sum);
        List<Map.Entry<String, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> e : list) if (items.size() < 10) items.add(e.getKey());
        return wrap("keywords", counted(items));
    }

    JsonElement history(Req r) {
        JsonObject u = me(r);
        JsonArray items = new JsonArray();
        JsonArray h = userList(u, "history");
        for (int i = h.size() - 1; i >= 0; i--) {
            JsonObject t = topic(h.get(i).getAsLong());
            if (t != null) items.add(topicJson(t, u));
        }
        return wrap("topics", page(items, r));
    }

    JsonElement clearHistory(Req r) {
        JsonObject u = me(r);
        u.add("history", new JsonArray());
        return new JsonObject();
    }

    JsonElement participated(Req r) {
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

    JsonElement followingFeed(Req r) {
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

    JsonElement topic(Req r) {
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
    JsonElement postPost(Req r) {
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
        if (r.l("house_created_at", 0) > 0) {
            // A house filled in before posting is kept with the topic it was posted with.
            for (JsonElement e : arr("houses")) {
                JsonObject h = e.getAsJsonObject();
                if (num(h, "uid") == id(u) && num(h, "created_at") == r.l("house_created_at", 0)) h.addProperty("topic_id", num(t, "id"));
            }
        }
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

    JsonElement addFavoriteTopic(Req r) {
        JsonObject u = me(r);
        long tid = r.l("id", r.l("topic_id", r.l("tid", 0)));
        if (topic(tid) == null) throw new Fail(404, "no such topic");
        JsonArray favs = userList(u, "favorite_topics");
        if (!containsValue(favs, tid)) favs.add(tid);
        return new JsonObject();
    }

    JsonElement deleteFavoriteTopic(Req r) {
        JsonObject u = me(r);
        List<String> ids = new ArrayList<>(r.all("id[]"));
        ids.addAll(r.all("id"));
        ids.addAll(r.all("topic_id"));
        ids.addAll(r.all("tid"));
        if (ids.isEmpty()) throw new Fail(400, "id is required");
        for (String id : ids) removeValue(userList(u, "favorite_topics"), id);
        return new JsonObject();
    }

    JsonElement score(Req r) {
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

    JsonElement report(Req r) {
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

    JsonElement reportList(Req r) {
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
    JsonElement comment(Req r) {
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

    JsonElement commentInfo(Req r) {
        JsonObject m = byNum(arr("comments"), "mid", r.l("mid", r.l("id", 0)));
        if (m == null) throw new Fail(404, "no such comment");
        JsonObject res = new JsonObject();
        res.add("msg", commentJson(m, r.user));
        return res;
    }

    JsonElement voteMgt(Req r) {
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

    JsonElement vote(Req r) {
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

    JsonElement voteInfo(Req r) {
        JsonObject v = byNum(arr("votes"), "id", r.l("id", r.l("poll_id", 0)));
        if (v == null) v = voteOfTopic(r.l("topic_id", 0));
        if (v == null) throw new Fail(404, "no such poll");
        return wrap("vote", voteJson(v, r.user));
    }

    JsonElement noteList(Req r) {
        JsonObject u = me(r);
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("notes")) {
            if (num(e.getAsJsonObject(), "uid") == id(u)) items.add(e.getAsJsonObject().deepCopy());
        }
        return wrap("list", page(items, r));
    }

    JsonElement note(Req r) {
        JsonObject u = me(r);
        JsonObject n = byNum(arr("notes"), "id", r.l("id", 0));
        if (n == null || num(n, "uid") != id(u)) throw new Fail(404, "no such note");
        return wrap("note", n.deepCopy());
    }

    JsonElement noteMgt(Req r) {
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

    // ------------------------------------------------------------------ whispers

    /** act=add (content, image_arr[], status, top, position) or act=edit with id, by the author. */
    JsonElement whisperSave(Req r) {
        JsonObject me = me(r);
        JsonObject w;
        if ("edit".equals(r.p("act"))) {
            w = byNum(arr("whispers"), "id", r.l("id", 0));
            if (w == null) throw new Fail(404, "no such whisper");
            if (num(w, "uid") != id(me)) throw new Fail(403, "only the author may edit this whisper");
        } else {
            w = new JsonObject();
            w.addProperty("id", nextId());
            w.addProperty("uid", id(me));
            w.addProperty("created_at", now());
            w.add("comments", new JsonArray());
            w.add("claps", new JsonArray());
            arr("whispers").add(w);
        }
        String content = r.p("content", "");
        List<String> images = r.all("image_arr[]");
        if (content.trim().isEmpty() && images.isEmpty()) throw new Fail(400, "write something or add a picture");
        w.addProperty("content", content);
        w.addProperty("show_name", r.l("status", 1) == 1);
        w.addProperty("top", "true".equals(r.p("top")));
        JsonArray pics = new JsonArray();
        for (String i : images) pics.add(i);
        w.add("images", pics);
        for (String k : new String[]{"position_name", "lat", "lng"}) if (r.p(k) != null) w.addProperty(k, r.p(k));
        JsonObject res = new JsonObject();
        res.addProperty("id", num(w, "id"));
        res.addProperty("whisper_desc", str(userMap(me, "whisper"), "desc"));
        return res;
    }

    JsonElement whisper(Req r) {
        JsonObject w = byNum(arr("whispers"), "id", r.l("id", 0));
        if (w == null) throw new Fail(404, "no such whisper");
        return wrap("whisper", whisperJson(w, r.user));
    }

    JsonElement whisperComment(Req r) {
        JsonObject me = me(r);
        JsonObject w = byNum(arr("whispers"), "id", r.l("id", 0));
        if (w == null) throw new Fail(404, "no such whisper");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId());
        c.addProperty("uid", id(me));
        c.addProperty("text", r.need("comment"));
        c.addProperty("time", now());
        w.getAsJsonArray("comments").add(c);
        notify(user(num(w, "uid")), me, "whisper_comment", str(me, "username") + " commented on your whisper", null, 0);
        return wrap("whisper", whisperJson(w, me));
    }

    /** page=1 claps, page=0 takes the clap back; one clap a user. */
    JsonElement whisperClap(Req r) {
        JsonObject me = me(r);
        JsonObject w = byNum(arr("whispers"), "id", r.l("id", 0));
        if (w == null) throw new Fail(404, "no such whisper");
        JsonArray claps = w.getAsJsonArray("claps");
        removeValue(claps, String.valueOf(id(me)));
        if (r.l("page", 1) == 1) claps.add(id(me));
        return wrap("whisper", whisperJson(w, me));
    }

    JsonElement whisperDelete(Req r) {
        JsonObject me = me(r);
        JsonObject w = byNum(arr("whispers"), "id", r.l("id", 0));
        if (w == null) throw new Fail(404, "no such whisper");
        if (num(w, "uid") != id(me)) throw new Fail(403, "only the author may delete this whisper");
        arr("whispers").remove(w);
        JsonObject res = new JsonObject();
        res.addProperty("id", num(w, "id"));
        res.addProperty("whisper_desc", str(userMap(me, "whisper"), "desc"));
        return res;
    }

    JsonElement whisperDesc(Req r) {
        JsonObject me = me(r);
        userMap(me, "whisper").addProperty("desc", r.p("content", ""));
        JsonObject res = new JsonObject();
        res.addProperty("id", id(me));
        res.addProperty("whisper_desc", r.p("content", ""));
        return res;
    }

    JsonObject whisperJson(JsonObject w, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(w, "id"));
        o.add("user", bool(w, "show_name") ? publicUser(user(num(w, "uid")), viewer) : publicUser(null, viewer));
        o.addProperty("content", str(w, "content"));
        o.addProperty("created_at", num(w, "created_at"));
        JsonArray pics = new JsonArray();
        for (JsonElement i : w.getAsJsonArray("images")) pics.add(abs(i.getAsString()));
        o.add("images", pics);
        o.addProperty("position_name", str(w, "position_name"));
        JsonArray claps = w.getAsJsonArray("claps");
        o.addProperty("clap_count", claps.size());
        o.addProperty("clapped", viewer != null && containsValue(claps, id(viewer)));
        JsonArray comments = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.add("user", publicUser(user(num(c, "uid")), viewer));
            comments.add(c);
        }
        o.add("comments", counted(comments));
        return o;
    }

    /** view/userwhisper.php?id=<uid>: the user's whispers, pinned ones first, then newest first. */
    JsonElement whisperListPage(Req r) {
        JsonObject u = user(r.l("id", 0));
        if (u == null) throw new Fail(404, "no such user");
        StringBuilder b = page(str(u, "username"), r).append("<h1>").append(esc(str(u, "username"))).append("</h1><p>")
                .append(esc(str(userMap(u, "whisper"), "desc"))).append("</p>");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("whispers")) if (num(e.getAsJsonObject(), "uid") == id(u)) list.add(e.getAsJsonObject());
        list.sort((x, y) -> bool(x, "top") != bool(y, "top") ? (bool(x, "top") ? -1 : 1) : Long.compare(num(y, "created_at"), num(x, "created_at")));
        for (JsonObject w : list) {
            b.append("<div class=\"whisper\" id=\"").append(num(w, "id")).append("\"><p>").append(esc(str(w, "content")))
                    .append("</p><span>").append(w.getAsJsonArray("claps").size()).append(" claps, ")
                    .append(w.getAsJsonArray("comments").size()).append(" comments</span></div>");
        }
        r.html = b.append("</body></html>").toString();
        return null;
    }

    JsonElement whisperPage(Req r) {
        JsonObject w = byNum(arr("whispers"), "id", r.l("id", 0));
        if (w == null) throw new Fail(404, "no such whisper");
        StringBuilder b = page("", r).append("<p>").append(esc(str(w, "content"))).append("</p>");
        for (JsonElement i : w.getAsJsonArray("images")) b.append("<img src=\"").append(esc(abs(i.getAsString()))).append("\">");
        for (JsonElement e : w.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject cu = user(num(c, "uid"));
            b.append("<div class=\"comment\"><b>").append(esc(cu == null ? "" : str(cu, "username"))).append("</b> ")
                    .append(esc(str(c, "text"))).append("</div>");
        }
        r.html = b.append("</body></html>").toString();
        return null;
    }

    // ------------------------------------------------------------------ news, events, promotions

    JsonElement newsList(Req r) {
        String cid = r.p("c", r.p("category_id", r.p("cid")));
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.add("news", page(newsItems(cid), r));
        return res;
    }

    JsonElement newsDetail(Req r) {
        JsonObject n = byNum(arr("news"), "id", parseLong(r.vars.get(0)));
        if (n == null) throw new Fail(404, "no such news");
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.add("news", newsJson(n));
        return res;
    }

    JsonElement eventList(Req r) {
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

    JsonElement specialEventList(Req r) {
        JsonObject res = new JsonObject();
        res.addProperty("image_host", url());
        res.add("specialevent", page(specialEvents(), r));
        return res;
    }

    JsonElement specialEvent(Req r) {
        JsonObject s = byNum(arr("special_events"), "id", r.l("id", 0));
        if (s == null) throw new Fail(404, "no such special event");
        return wrap("specialevent", specialEventJson(s));
    }

    JsonElement promotion(Req r) {
        long id = r.l("id", 0);
        JsonArray all = promotions();
        for (JsonElement p : all) {
            if (id <= 0 || num(p.getAsJsonObject(), "id") == id) return wrap("promo", p);
        }
        throw new Fail(404, "no promotion");
    }

    JsonElement promotionList(Req r) {
        String kw = r.p("keyword");
        JsonArray items = new JsonArray();
        for (JsonElement p : promotions()) {
            if (kw == null || str(p.getAsJsonObject(), "title").toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT))) items.add(p);
        }
        return wrap("promotionlist", page(items, r));
    }

    /** GIF search (TenorMedia reads results, weburl and next beside the envelope). */
    JsonElement gifSearch(Req r) {
        String q = r.p("q", "").toLowerCase(Locale.ROOT);
        int limit = (int) Math.max(1, r.l("limit", 50));
        int pos = (int) Math.max(0, r.l("pos", 0));
        JsonArray hits = new JsonArray();
        for (JsonElement e : arr("gifs")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "title").toLowerCase(Locale.ROOT).contains(q)) hits.add(g);
        }
        JsonArray results = new JsonArray();
        for (int i = pos; i < hits.size() && i < pos + limit; i++) {
            JsonObject g = hits.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", str(g, "id"));
            o.addProperty("title", str(g, "title"));
            o.addProperty("url", abs(str(g, "url")));
            JsonObject gif = new JsonObject();
            gif.addProperty("url", abs(str(g, "url")));
            gif.addProperty("preview", abs(str(g, "url")));
            JsonObject media = new JsonObject();
            for (String k : new String[]{"gif", "tinygif", "mediumgif", "nanogif"}) media.add(k, gif);
            JsonArray medias = new JsonArray();
            medias.add(media);
            o.add("media", medias);
            results.add(o);
        }
        r.top.add("results", results);
        r.top.addProperty("weburl", url() + "tenor/v1/search?q=" + q);
        if (pos + limit < hits.size()) r.top.addProperty("next", pos + limit);
        return wrap("results", results);
    }

    // ------------------------------------------------------------------ tour (travel guides: topics filed under tour categories)

    JsonElement tourHome(Req r) {
        List<JsonObject> tours = new ArrayList<>();
        for (JsonElement e : arr("tours")) tours.add(e.getAsJsonObject());
        List<JsonObject> newest = new ArrayList<>(tours);
        newest.sort((a, b) -> Long.compare(tourTime(b), tourTime(a)));
        List<JsonObject> hottest = new ArrayList<>(tours);
        hottest.sort((a, b) -> Long.compare(tourHeat(b), tourHeat(a)));
        JsonArray specials = new JsonArray();
        for (JsonObject t : tours) if (bool(t, "special")) specials.add(tourJson(t, r.user));
        // The keys are the ones the app's HomeBean reads (hot_list, headlines, special_list, tab_list).
        JsonObject res = new JsonObject();
        res.add("hot_list", contents("Hot", hottest, r));
        res.add("headlines", contents("New", newest, r));
        JsonObject sp = counted(specials);
        sp.addProperty("header", "Specials");
        res.add("special_list", sp);
        // One tab a tour category: its id, its name as the title and its tours as the content.
        JsonArray tabs = new JsonArray();
        for (JsonElement c : arr("tour_categories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonArray content = new JsonArray();
            for (JsonObject t : newest) if (num(t, "category_id") == num(cat, "id")) content.add(tourJson(t, r.user));
            JsonObject tab = new JsonObject();
            tab.addProperty("id", num(cat, "id"));
            tab.addProperty("title", str(cat, "name"));
            tab.add("content", content);
            tabs.add(tab);
        }
        res.add("tab_list", counted(tabs));
        return res;
    }

    JsonObject contents(String header, List<JsonObject> tours, Req r) {
        JsonArray items = new JsonArray();
        for (JsonObject t : tours) items.add(tourJson(t, r.user));
        JsonObject o = counted(items);
        o.addProperty("header", header);
        return o;
    }

    JsonElement tourCategories(Req r) {
        JsonObject res = wrap("categories", arr("tour_categories"));
        res.addProperty("timestamp", now());
        return res;
    }

    /** Tours of a category (cid, or aid), or the special ones (special_list.php, id = category). */
    JsonElement tourList(Req r, boolean specialOnly) {
        long cid = r.l("cid", r.l("aid", r.l("id", 0)));
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("tours")) {
            JsonObject t = e.getAsJsonObject();
            if (specialOnly && !bool(t, "special")) continue;
            if (cid > 0 && num(t, "category_id") != cid) continue;
            JsonObject topic = topic(num(t, "topic_id"));
            if (topic != null) items.add(topicJson(topic, r.user));
        }
        return wrap("topics", page(items, r));
    }

    /** One tour's topic with its posts, under the keys both spellings of the tour beans read. */
    JsonElement tourTopic(Req r) {
        JsonObject t = byNum(arr("tours"), "id", r.l("id", 0));
        if (t == null) throw new Fail(404, "no such tour");
        r.params.put("id", list(String.valueOf(num(t, "topic_id"))));
        JsonObject topic = ((JsonObject) topic(r)).getAsJsonObject("topic");
        topic.add("updatedAt", topic.get("updated_at"));
        topic.add("replyCount", topic.get("reply_count"));
        topic.add("readOnly", topic.get("read_only"));
        topic.add("allowReply", topic.get("allow_reply"));
        return wrap("topic", topic);
    }

    JsonObject tourJson(JsonObject t, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(t, "id"));
        o.addProperty("topic_id", num(t, "topic_id"));
        o.addProperty("title", str(t, "title"));
        o.addProperty("headline_image", abs(str(t, "headline_image")));
        o.addProperty("add_time", tourTime(t));
        JsonObject cat = byNum(arr("tour_categories"), "id", num(t, "category_id"));
        o.addProperty("name", cat == null ? "" : str(cat, "name"));
        JsonObject topic = topic(num(t, "topic_id"));
        if (topic != null) o.add("topic", topicJson(topic, viewer));
        return o;
    }

    long tourTime(JsonObject t) {
        JsonObject topic = topic(num(t, "topic_id"));
        return topic == null ? 0 : num(topic, "created_at");
    }

    long tourHeat(JsonObject t) {
        JsonObject topic = topic(num(t, "topic_id"));
        return topic == null ? 0 : heat(topic);
    }

    // ------------------------------------------------------------------ activities (events one attends, invitations)

    /** mode=attend: the events uid (or the viewer) attends; otherwise every event; y = year. */
    JsonElement userActivities(Req r) {
        long uid = r.l("uid", r.user == null ? 0 : id(r.user));
        boolean attendOnly = "attend".equals(r.p("mode"));
        long year = r.l("y", 0);
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("events")) {
            JsonObject ev = e.getAsJsonObject();
            boolean attends = containsValue(userList(ev, "attendees"), uid);
            if (attendOnly && !attends) continue;
            if (year > 0 && java.time.Instant.ofEpochSecond(num(ev, "start_date")).atZone(java.time.ZoneOffset.UTC).getYear() != year) continue;
            items.add(activityJson(ev, r.user, uid));
        }
        return page(items, r);
    }

    JsonObject activityJson(JsonObject ev, JsonObject viewer, long uid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(ev, "id"));
        o.addProperty("type", "event");
        o.addProperty("title", str(ev, "title"));
        JsonObject f = category(str(ev, "forum_id"));
        if (f != null) o.add("category", categoryJson(f, false));
        JsonObject time = new JsonObject();
        time.addProperty("start_date", num(ev, "start_date"));
        time.addProperty("end_date", num(ev, "end_date"));
        o.add("event_time", time);
        o.addProperty("location", str(ev, "location"));
        boolean attends = containsValue(userList(ev, "attendees"), uid);
        o.addProperty("attend_status_title", attends ? "Attending" : "");
        o.addProperty("show_attend_btn", viewer != null && !attends && now() < num(ev, "end_date"));
        o.addProperty("attend_uid", attends ? uid : 0);
        int sent = 0;
        int used = 0;
        for (JsonElement i : arr("invites")) {
            JsonObject inv = i.getAsJsonObject();
            if (num(inv, "event") != num(ev, "id") || viewer == null || num(inv, "from") != id(viewer)) continue;
            sent++;
            if ("agree".equals(str(inv, "status"))) used++;
        }
        o.addProperty("invite_total", sent);
        o.addProperty("use_invite_total", used);
        o.addProperty("readed", viewer != null && containsValue(userList(viewer, "read_activities"), num(ev, "id")));
        return o;
    }

    JsonElement attendees(Req r) {
        JsonObject ev = byNum(arr("events"), "id", r.l("id", 0));
        if (ev == null) throw new Fail(404, "no such event");
        String kw = r.p("keyword", "").toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        for (JsonElement id : userList(ev, "attendees")) {
            JsonObject u = user(id.getAsLong());
            if (u != null && str(u, "username").toLowerCase(Locale.ROOT).contains(kw)) items.add(publicUser(u, r.user));
        }
        return wrap("taglist", counted(items));
    }

    /** The users the viewer follows, each with the state of an invitation to event id. */
    JsonElement inviteList(Req r) {
        JsonObject me = me(r);
        JsonObject ev = byNum(arr("events"), "id", r.l("id", 0));
        if (ev == null) throw new Fail(404, "no such event");
        String kw = r.p("keyword", "").toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        int sent = 0;
        int used = 0;
        for (JsonElement id : userList(me, "following")) {
            JsonObject u = user(id.getAsLong());
            if (u == null || !str(u, "username").toLowerCase(Locale.ROOT).contains(kw)) continue;
            JsonObject inv = inviteOf(num(ev, "id"), id(me), id(u));
            JsonObject o = new JsonObject();
            o.addProperty("is_friend", true);
            o.add("user", publicUser(u, me));
            boolean attends = containsValue(userList(ev, "attendees"), id(u));
            o.addProperty("can_invite", inv == null && !attends);
            o.addProperty("agree_status", inv == null ? "" : str(inv, "status"));
            o.addProperty("agree_str", inv == null ? "" : str(inv, "status"));
            o.addProperty("add_time", inv == null ? "" : String.valueOf(num(inv, "time")));
            o.addProperty("is_send", inv != null);
            items.add(o);
            if (inv != null) sent++;
            if (inv != null && "agree".equals(str(inv, "status"))) used++;
        }
        JsonObject res = new JsonObject();
        res.addProperty("invite_total", String.valueOf(sent));
        res.addProperty("use_invite_total", String.valueOf(used));
        res.addProperty("invited_message", sent + " invited");
        res.add("invite_list", page(items, r));
        return res;
    }

    JsonObject inviteOf(long event, long from, long to) {
        for (JsonElement e : arr("invites")) {
            JsonObject inv = e.getAsJsonObject();
            if (num(inv, "event") == event && num(inv, "from") == from && num(inv, "to") == to) return inv;
        }
        return null;
    }

    /** Invites followed users (uid_arr) to event id; each is invited once. */
    JsonElement sendInvites(Req r) {
        JsonObject me = me(r);
        JsonObject ev = byNum(arr("events"), "id", r.l("id", 0));
        if (ev == null) throw new Fail(404, "no such event");
        List<String> uids = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            if (!e.getKey().startsWith("uid_arr")) continue;
            for (String v : e.getValue()) for (String u : v.split(",")) if (!u.trim().isEmpty()) uids.add(u.trim());
        }
        if (uids.isEmpty()) throw new Fail(400, "pick someone to invite");
        for (String u : uids) {
            JsonObject to = user(parseLong(u));
            if (to == null) throw new Fail(404, "no such user: " + u);
            if (inviteOf(num(ev, "id"), id(me), id(to)) != null) continue;
            JsonObject inv = new JsonObject();
            inv.addProperty("event", num(ev, "id"));
            inv.addProperty("from", id(me));
            inv.addProperty("to", id(to));
            inv.addProperty("status", "waiting");
            inv.addProperty("time", now());
            arr("invites").add(inv);
            notify(to, me, "activity_invite", str(me, "username") + " invites you to " + str(ev, "title"), null, 0);
        }
        r.params.put("id", list(String.valueOf(num(ev, "id"))));
        return inviteList(r);
    }

    /** The invited user answers (join_status agree / disagree) an invitation to event ex_id. */
    JsonElement answerInvite(Req r) {
        JsonObject me = me(r);
        JsonObject ev = byNum(arr("events"), "id", r.l("ex_id", 0));
        if (ev == null) throw new Fail(404, "no such event");
        long to = r.l("uid", id(me));
        if (to != id(me)) throw new Fail(403, "only the invited user may answer");
        JsonObject inv = inviteOf(num(ev, "id"), r.l("inviter_uid", 0), id(me));
        if (inv == null) throw new Fail(404, "no such invitation");
        String status = r.need("join_status");
        inv.addProperty("status", status);
        if ("agree".equals(status) && !containsValue(userList(ev, "attendees"), id(me))) userList(ev, "attendees").add(id(me));
        return activityJson(ev, me, id(me));
    }

    JsonElement activitiesRead(Req r) {
        JsonObject me = me(r);
        JsonArray read = userList(me, "read_activities");
        for (JsonElement e : arr("events")) {
            long id = num(e.getAsJsonObject(), "id");
            if (("true".equals(r.p("all")) || id == r.l("id", 0)) && !containsValue(read, id)) read.add(id);
        }
        return new JsonObject();
    }

    /** view/userattend.php?id: the event with its attendees; a signed-in POST attends it. */
    JsonElement attendPage(Req r) {
        JsonObject ev = byNum(arr("events"), "id", r.l("id", 0));
        if (ev == null) throw new Fail(404, "no such event");
        if (r.method.equals("POST")) {
            JsonObject me = me(r);
            if (now() > num(ev, "end_date")) throw new Fail(409, "this event is over");
            if (!containsValue(userList(ev, "attendees"), id(me))) userList(ev, "attendees").add(id(me));
        }
        StringBuilder b = page(str(ev, "title"), r).append("<h1>").append(esc(str(ev, "title"))).append("</h1><p>")
                .append(esc(str(ev, "summary"))).append("</p><ul>");
        for (JsonElement id : userList(ev, "attendees")) {
            JsonObject u = user(id.getAsLong());
            if (u != null) b.append("<li>").append(esc(str(u, "username"))).append("</li>");
        }
        r.html = b.append("</ul></body></html>").toString();
        return null;
    }

    // ------------------------------------------------------------------ uploads

    /**
     * Image uploads (upload_url, forumupload.php): the sid from account/sid.php must match; the
     * files are kept and served back under images/.
     */
    JsonElement upload(Req r) {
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
            o.addProperty("filename", name);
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

    JsonElement image(Req r) {
        // Old screens put the image host before an already full URL: the name is what follows the
        // last "images/".
        String name = r.path.substring(r.path.lastIndexOf("images/") + "images/".length());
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
    JsonElement topicPage(Req r) {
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
    JsonElement pmPage(Req r) {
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

    JsonElement listingPage(Req r) {
        JsonObject l = byNum(arr("listings"), "id", r.l("id", 0));
        if (l == null) throw new Fail(404, "no such listing");
        StringBuilder b = page(str(l, "title"), r).append("<h1>").append(esc(str(l, "title"))).append("</h1><p>")
                .append(num(l, "price")).append("</p><p>").append(esc(str(l, "content"))).append("</p>");
        for (JsonElement ph : l.getAsJsonArray("photos")) b.append("<img src=\"").append(esc(abs(ph.getAsString()))).append("\">");
        r.html = b.append("</body></html>").toString();
        return null;
    }

    /** The editor's preview: renders the title and content it is sent; nothing is kept. */
    JsonElement previewPage(Req r) {
        String title = r.p("title", "");
        r.html = page(title, r).append("<h1>").append(esc(title)).append("</h1><p>").append(esc(r.p("content", "")))
                .append("</p></body></html>").toString();
        return null;
    }

    JsonElement promotionPage(Req r) {
        JsonObject p = byNum(arr("promotions"), "id", r.l("id", 0));
        if (p == null) throw new Fail(404, "no such promotion");
        r.html = page(str(p, "title"), r).append("<h1>").append(esc(str(p, "title"))).append("</h1><img src=\"")
                .append(esc(abs(str(p, "image")))).append("\"></body></html>").toString();
        return null;
    }

    /** view/tour.php?id: a tour's topic page. */
    JsonElement tourPage(Req r) {
        JsonObject t = byNum(arr("tours"), "id", r.l("id", 0));
        if (t == null) throw new Fail(404, "no such tour");
        r.params.put("t", list(String.valueOf(num(t, "topic_id"))));
        return topicPage(r);
    }

    /** view/signup.php: the sign-up form, sent to account/register.php. */
    JsonElement signupPage(Req r) {
        r.html = page("Sign up", r).append("<form method=\"post\" action=\"").append(url()).append("account/register.php\">")
                .append("<input name=\"username\" placeholder=\"username\"><input name=\"email\" type=\"email\" placeholder=\"email\">")
                .append("<input name=\"password\" type=\"password\" placeholder=\"password\"><button>Sign up</button></form></body></html>")
                .toString();
        return null;
    }

    /** Page head; dark=true|1 gives the dark colours, size=55..160 the font size in percent. */
    static StringBuilder page(String title, Req r) {
        boolean dark = "true".equals(r.p("dark")) || "1".equals(r.p("dark"));
        long size = Math.max(55, Math.min(160, r.l("size", 100)));
        return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(esc(title))
                .append("</title><style>body{font-size:").append(size).append("%;")
                .append(dark ? "background:#121212;color:#e0e0e0" : "background:#ffffff;color:#202020")
                .append("}</style></head><body>");
    }

    JsonElement forumPage(Req r) {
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

    JsonElement userPage(Req r) {
        JsonObject u = user(r.l("id", 0));
        if (u == null) throw new Fail(404, "no such user");
        r.html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(u, "username"))
                + "</title></head><body><h1>" + esc(str(u, "username")) + "</h1><p>" + userTopicList(u).size()
                + " topics</p></body></html>";
        return null;
    }
}
