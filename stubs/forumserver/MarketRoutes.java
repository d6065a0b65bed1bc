/*
 * Part of the stand-in forum server (see ForumServer): the market (listings, questions, carts,
 * orders, reviews, stores, auctions, wishes, exchanges) and houses.
 */
package forumserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

abstract class MarketRoutes extends ForumRoutes {

    MarketRoutes(JsonObject db) {
        super(db);
    }

    // ------------------------------------------------------------------ market

    JsonElement listings(Req r) {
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

    JsonElement listing(Req r) {
        long id = !r.vars.isEmpty() ? parseLong(r.vars.get(0)) : r.l("id", r.l("commodity_id", 0));
        JsonObject l = byNum(arr("listings"), "id", id);
        if (l == null) throw new Fail(404, "no such listing");
        return wrap("listing", listingJson(l, r.user));
    }

    JsonElement marketIndex(Req r) {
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
    JsonElement saveListing(Req r) {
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
        if ("bid".equals(str(l, "mode"))) {
            l.addProperty("price", r.l("initial_price", r.l("price", 0)));
            l.addProperty("reserve_price", r.l("reserve_price", 0));
            l.addProperty("bid_increment", Math.max(1, r.l("bid_increment", 1)));
            l.addProperty("end_time", r.l("end_time", now() + 7 * 86400L));
        }
        l.addProperty("update_time", now());
        JsonArray photos = new JsonArray();
        for (int i = 0; r.p("photos[" + i + "]") != null; i++) photos.add(r.p("photos[" + i + "]"));
        l.add("photos", photos);
        return wrap("listing", listingJson(l, me));
    }

    JsonElement listingStatus(Req r) {
        JsonObject me = me(r);
        JsonObject l = byNum(arr("listings"), "id", r.l("id", 0));
        if (l == null) throw new Fail(404, "no such listing");
        if (num(l, "uid") != id(me)) throw new Fail(403, "only the seller may change this listing");
        l.addProperty("status", r.need("status"));
        return wrap("listing", listingJson(l, me));
    }

    JsonElement traceListing(Req r, boolean on) {
        JsonObject me = me(r);
        long id = r.l("id", 0);
        if (byNum(arr("listings"), "id", id) == null) throw new Fail(404, "no such listing");
        JsonArray traced = userList(me, "traced_listings");
        removeValue(traced, String.valueOf(id));
        if (on) traced.add(id);
        return new JsonObject();
    }

    JsonElement tracedListings(Req r) {
        JsonObject me = me(r);
        JsonArray items = new JsonArray();
        for (JsonElement id : userList(me, "traced_listings")) {
            JsonObject l = byNum(arr("listings"), "id", id.getAsLong());
            if (l != null) items.add(listingJson(l, me));
        }
        return page(items, r);
    }

    JsonElement askQuestion(Req r) {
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

    JsonElement questions(Req r) {
        return questionsOf(r.l("id", 0), r.user, r);
    }

    JsonObject questionsOf(long listingId, JsonObject viewer, Req r) {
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

    JsonElement answerQuestion(Req r) {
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
    JsonElement myQuestions(Req r) {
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

    JsonObject questionJson(JsonObject q, JsonObject viewer) {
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
    JsonElement cart(Req r, boolean add) {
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

    JsonElement cartDelete(Req r) {
        JsonObject me = me(r);
        JsonObject line = byNum(arr("carts"), "id", r.l("id", 0));
        if (line == null || num(line, "uid") != id(me)) throw new Fail(404, "no such cart line");
        arr("carts").remove(line);
        return cartList(r);
    }

    /** The cart, grouped by seller (MarketCartsListResponse). */
    JsonElement cartList(Req r) {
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
    JsonElement checkoutList(Req r) {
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

    JsonObject cartLineJson(JsonObject c, JsonObject l) {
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
    JsonElement buy(Req r) {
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
    JsonElement orderList(Req r) {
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

    JsonElement order(Req r) {
        JsonObject me = me(r);
        JsonObject o = byNum(arr("orders"), "id", r.l("id", r.l("order_id", 0)));
        if (o == null || (num(o, "buyer") != id(me) && num(o, "seller") != id(me))) throw new Fail(404, "no such order");
        return wrap("order", orderJson(o, me, true));
    }

    JsonObject orderJson(JsonObject o, JsonObject viewer, boolean withDetails) {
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

    JsonObject reviewOf(long orderId) {
        return byNum(arr("reviews"), "order_id", orderId);
    }

    /** Only the buyer reviews an order, once; update.php changes that review. */
    JsonElement review(Req r, boolean update) {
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

    JsonElement reviewList(Req r) {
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

    JsonElement store(Req r) {
        long uid = r.l("id", r.l("uid", r.user == null ? 0 : id(r.user)));
        JsonObject u = user(uid);
        if (u == null) throw new Fail(404, "no such store");
        return wrap("store", storeJson(u));
    }

    JsonObject storeJson(JsonObject u) {
        JsonObject st = userMap(u, "store").deepCopy();
        st.addProperty("id", id(u));
        st.addProperty("username", str(u, "username"));
        if (!st.has("description")) st.addProperty("description", "");
        return st;
    }

    JsonElement storeUpdate(Req r) {
        JsonObject me = me(r);
        JsonObject st = userMap(me, "store");
        for (String k : new String[]{"description", "payment_info", "sender_name", "sender_phone"}) {
            if (r.p(k) != null) st.addProperty(k, r.p(k));
        }
        return wrap("store", storeJson(me));
    }

    JsonElement storeListings(Req r) {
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
    JsonElement stores(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (byNum(arr("listings"), "uid", id(u)) != null) items.add(storeJson(u));
        }
        return page(items, r);
    }

    JsonElement traceStore(Req r, boolean on) {
        JsonObject me = me(r);
        long uid = r.l("id", r.l("uid", 0));
        if (user(uid) == null) throw new Fail(404, "no such store");
        JsonArray traced = userList(me, "traced_stores");
        removeValue(traced, String.valueOf(uid));
        if (on) traced.add(uid);
        return new JsonObject();
    }

    JsonElement tracedStores(Req r) {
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

    JsonObject highestBid(long listingId) {
        JsonObject top = null;
        for (JsonElement e : arr("bids")) {
            JsonObject b = e.getAsJsonObject();
            if (num(b, "listing_id") == listingId && (top == null || num(b, "price") > num(top, "price"))) top = b;
        }
        return top;
    }

    /** A bid must beat the highest one (or the opening price) by the increment, before the end. */
    JsonElement placeBid(Req r) {
        JsonObject me = me(r);
        JsonObject l = byNum(arr("listings"), "id", r.l("id", 0));
        if (l == null || !"bid".equals(str(l, "mode"))) throw new Fail(404, "no such auction");
        if (num(l, "uid") == id(me)) throw new Fail(400, "this is your own auction");
        if (bool(l, "closed") || now() > num(l, "end_time")) throw new Fail(409, "the auction has ended");
        JsonObject top = highestBid(num(l, "id"));
        long least = top == null ? num(l, "price") : num(top, "price") + num(l, "bid_increment");
        long price = r.l("price", 0);
        if (price < least) throw new Fail(400, "the lowest bid now is " + least);
        JsonObject b = new JsonObject();
        b.addProperty("id", nextId());
        b.addProperty("listing_id", num(l, "id"));
        b.addProperty("uid", id(me));
        b.addProperty("price", price);
        b.addProperty("time", now());
        arr("bids").add(b);
        if (top != null) notify(user(num(top, "uid")), me, "market_outbid", "You were outbid on " + str(l, "title"), null, 0);
        return wrap("listing", listingJson(l, me));
    }

    JsonElement bidListings(Req r) {
        JsonArray items = new JsonArray();
        JsonArray all = arr("listings");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject l = all.get(i).getAsJsonObject();
            if ("bid".equals(str(l, "mode"))) items.add(listingJson(l, r.user));
        }
        return wrap("listings", page(items, r));
    }

    JsonElement bidLog(Req r) {
        long id = r.l("id", 0);
        JsonArray items = new JsonArray();
        JsonArray all = arr("bids");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (num(b, "listing_id") == id) items.add(bidJson(b, r.user));
        }
        return wrap("bids", page(items, r));
    }

    /** The user's bids; status picks bidding, outbid, win or lose. */
    JsonElement myBids(Req r) {
        JsonObject me = me(r);
        String status = r.p("status", "");
        JsonArray items = new JsonArray();
        JsonArray all = arr("bids");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (num(b, "uid") != id(me)) continue;
            if (!status.isEmpty() && !status.equals(bidStatus(b))) continue;
            items.add(bidJson(b, me));
        }
        return wrap("bids", page(items, r));
    }

    String bidStatus(JsonObject b) {
        JsonObject l = byNum(arr("listings"), "id", num(b, "listing_id"));
        boolean leading = highestBid(num(b, "listing_id")) == b;
        boolean ended = l == null || bool(l, "closed") || now() > num(l, "end_time");
        return !ended ? (leading ? "bidding" : "outbid") : (leading ? "win" : "lose");
    }

    JsonObject bidJson(JsonObject b, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(b, "id"));
        o.addProperty("bid_price", num(b, "price"));
        o.addProperty("bid_time", num(b, "time"));
        o.addProperty("status", bidStatus(b));
        o.add("bidder", publicUser(user(num(b, "uid")), viewer));
        JsonObject l = byNum(arr("listings"), "id", num(b, "listing_id"));
        if (l != null) o.add("listings", listingJson(l, viewer));
        o.addProperty("paid", false);
        return o;
    }

    /** The seller ends an auction early; the leading bid wins it. */
    JsonElement closeAuction(Req r) {
        JsonObject me = me(r);
        JsonObject l = byNum(arr("listings"), "id", r.l("id", 0));
        if (l == null || !"bid".equals(str(l, "mode"))) throw new Fail(404, "no such auction");
        if (num(l, "uid") != id(me)) throw new Fail(403, "only the seller may end this auction");
        l.addProperty("closed", true);
        JsonObject top = highestBid(num(l, "id"));
        if (top != null) notify(user(num(top, "uid")), me, "market_win", "You won " + str(l, "title"), null, 0);
        return wrap("listing", listingJson(l, me));
    }

    static String listingStatusOf(JsonObject l) {
        if (!str(l, "status").isEmpty() && !"on_sale".equals(str(l, "status"))) return str(l, "status");
        return num(l, "sold") >= num(l, "quantity") ? "sold" : "on_sale";
    }

    JsonObject listingJson(JsonObject l, JsonObject viewer) {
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
        if ("bid".equals(str(l, "mode"))) {
            JsonObject top = highestBid(num(l, "id"));
            JsonObject bid = new JsonObject();
            bid.addProperty("initial", num(l, "price"));
            bid.addProperty("reserve", num(l, "reserve_price"));
            bid.addProperty("increment", num(l, "bid_increment"));
            bid.addProperty("price", top == null ? num(l, "price") : num(top, "price"));
            int count = 0;
            for (JsonElement e : arr("bids")) if (num(e.getAsJsonObject(), "listing_id") == num(l, "id")) count++;
            bid.addProperty("frequency", count);
            price.add("bid", bid);
            o.addProperty("end_time", num(l, "end_time"));
            o.addProperty("bid_close", bool(l, "closed"));
        }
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

    // ------------------------------------------------------------------ wishes (wanted items) and exchanges

    /** market/wish/wish.php: a new wish, or the author's edit of one (id). */
    JsonElement wishSave(Req r) {
        JsonObject me = me(r);
        JsonObject w;
        if (r.l("id", 0) > 0) {
            w = byNum(arr("wishes"), "id", r.l("id", 0));
            if (w == null) throw new Fail(404, "no such wish");
            if (num(w, "uid") != id(me)) throw new Fail(403, "only its author may edit this wish");
        } else {
            w = new JsonObject();
            w.addProperty("id", nextId());
            w.addProperty("uid", id(me));
            w.addProperty("add_time", now());
            w.addProperty("status", "open");
            w.add("pairs", new JsonArray());
            arr("wishes").add(w);
        }
        w.addProperty("title", r.need("title"));
        w.addProperty("content", r.p("content", ""));
        w.addProperty("price", r.l("price", 0));
        String cat = r.p("forum_id", r.p("subcat_id", r.p("category_id")));
        if (cat != null) w.addProperty("category_id", cat);
        JsonArray photos = new JsonArray();
        for (int i = 0; r.p("photos[" + i + "]") != null; i++) photos.add(r.p("photos[" + i + "]"));
        w.add("photos", photos);
        return wrap("wish", wishJson(w, me));
    }

    JsonElement wishList(Req r) {
        JsonArray items = new JsonArray();
        JsonArray all = arr("wishes");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i).getAsJsonObject();
            if ("open".equals(str(w, "status"))) items.add(wishJson(w, r.user));
        }
        return wrap("wish", page(items, r));
    }

    /** The user's wishes; status=open or closed narrows them. */
    JsonElement myWishes(Req r) {
        JsonObject me = me(r);
        String status = r.p("status", "");
        JsonArray items = new JsonArray();
        JsonArray all = arr("wishes");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i).getAsJsonObject();
            if (num(w, "uid") == id(me) && (status.isEmpty() || status.equals(str(w, "status")))) items.add(wishJson(w, me));
        }
        return wrap("wish", page(items, r));
    }

    JsonElement wish(Req r) {
        return wrap("wish", wishJson(wishOf(r.l("id", 0)), r.user));
    }

    JsonObject wishOf(long id) {
        JsonObject w = byNum(arr("wishes"), "id", id);
        if (w == null) throw new Fail(404, "no such wish");
        return w;
    }

    JsonElement wishClose(Req r) {
        JsonObject me = me(r);
        JsonObject w = wishOf(r.l("id", 0));
        if (num(w, "uid") != id(me)) throw new Fail(403, "only its author may close this wish");
        w.addProperty("status", "closed");
        return wrap("wish", wishJson(w, me));
    }

    /** A seller offers (or takes back) one of their own listings for a wish. */
    JsonElement wishPair(Req r, boolean add) {
        JsonObject me = me(r);
        JsonObject w = wishOf(r.l("wishing_id", 0));
        JsonObject l = byNum(arr("listings"), "id", r.l("commodity_id", 0));
        if (l == null || num(l, "uid") != id(me)) throw new Fail(403, "offer one of your own listings");
        if (add && !"open".equals(str(w, "status"))) throw new Fail(409, "this wish is closed");
        JsonArray pairs = w.getAsJsonArray("pairs");
        removeValue(pairs, String.valueOf(num(l, "id")));
        if (add) {
            pairs.add(num(l, "id"));
            notify(user(num(w, "uid")), me, "market_wish", str(me, "username") + " offered " + str(l, "title"), null, 0);
        }
        return wrap("wish", wishJson(w, me));
    }

    /** The viewer's listings with whether each is offered to the wish (WelveVanOfferResponse). */
    JsonElement wishOfferList(Req r) {
        JsonObject me = me(r);
        JsonObject w = wishOf(r.l("id", 0));
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("listings")) {
            JsonObject l = e.getAsJsonObject();
            if (num(l, "uid") != id(me)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", num(l, "id"));
            o.addProperty("title", str(l, "title"));
            JsonArray photos = l.getAsJsonArray("photos");
            o.addProperty("cover", photos.size() > 0 ? abs(photos.get(0).getAsString()) : "");
            o.addProperty("status", "on_sale".equals(listingStatusOf(l)));
            o.addProperty("checked", containsValue(w.getAsJsonArray("pairs"), num(l, "id")));
            items.add(o);
        }
        return wrap("offer_list", page(items, r));
    }

    /** The listings offered to one of the user's wishes (WelveVanPairResponse). */
    JsonElement myWishPairs(Req r) {
        JsonObject me = me(r);
        JsonObject w = wishOf(r.l("id", 0));
        if (num(w, "uid") != id(me)) throw new Fail(404, "no such wish of yours");
        JsonArray items = new JsonArray();
        for (JsonElement id : w.getAsJsonArray("pairs")) {
            JsonObject l = byNum(arr("listings"), "id", id.getAsLong());
            if (l != null) items.add(listingJson(l, me));
        }
        JsonObject res = wrap("pair_list", page(items, r));
        res.add("wish", wishJson(w, me));
        return res;
    }

    /** Wishes the user offered listings to, each with those listings (WelveVanOfferedListResponse). */
    JsonElement myOffered(Req r) {
        JsonObject me = me(r);
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("wishes")) {
            JsonObject w = e.getAsJsonObject();
            JsonArray mine = new JsonArray();
            for (JsonElement id : w.getAsJsonArray("pairs")) {
                JsonObject l = byNum(arr("listings"), "id", id.getAsLong());
                if (l != null && num(l, "uid") == id(me)) mine.add(listingJson(l, me));
            }
            if (mine.size() == 0) continue;
            JsonObject o = new JsonObject();
            o.add("pair", wishJson(w, me));
            o.add("offer", counted(mine));
            items.add(o);
        }
        return wrap("offered_list", page(items, r));
    }

    JsonObject wishJson(JsonObject w, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(w, "id"));
        o.addProperty("title", str(w, "title"));
        o.addProperty("content", str(w, "content"));
        o.addProperty("description", str(w, "content"));
        o.addProperty("price", num(w, "price"));
        JsonArray photos = new JsonArray();
        for (JsonElement p : w.getAsJsonArray("photos")) photos.add(abs(p.getAsString()));
        o.add("photos", photos);
        o.addProperty("cover", photos.size() > 0 ? photos.get(0).getAsString() : "");
        o.addProperty("image", photos.size() > 0 ? photos.get(0).getAsString() : "");
        JsonObject c = categoryIn("market_categories", str(w, "category_id"));
        if (c != null) o.add("category", categoryJson(c, false));
        o.add("user", publicUser(user(num(w, "uid")), viewer));
        o.addProperty("add_time", num(w, "add_time"));
        o.addProperty("status_label", str(w, "status"));
        o.addProperty("status_note", w.getAsJsonArray("pairs").size() + " offers");
        boolean offering = false;
        for (JsonElement id : w.getAsJsonArray("pairs")) {
            JsonObject l = byNum(arr("listings"), "id", id.getAsLong());
            offering |= viewer != null && l != null && num(l, "uid") == id(viewer);
        }
        o.addProperty("offering", offering);
        return o;
    }

    /** market/listings/offer_exchange.php: offer one's own listing (exchange_id) for another (id). */
    JsonElement offerExchange(Req r) {
        JsonObject me = me(r);
        JsonObject wanted = byNum(arr("listings"), "id", r.l("id", 0));
        JsonObject offered = byNum(arr("listings"), "id", r.l("exchange_id", 0));
        if (wanted == null || offered == null) throw new Fail(404, "no such listing");
        if (num(offered, "uid") != id(me)) throw new Fail(403, "offer one of your own listings");
        if (num(wanted, "uid") == id(me)) throw new Fail(400, "this is your own listing");
        JsonObject ex = new JsonObject();
        ex.addProperty("id", nextId());
        ex.addProperty("wanted", num(wanted, "id"));
        ex.addProperty("offered", num(offered, "id"));
        ex.addProperty("uid", id(me));
        ex.addProperty("status", "offered");
        ex.addProperty("time", now());
        arr("exchanges").add(ex);
        notify(user(num(wanted, "uid")), me, "market_exchange", str(me, "username") + " offers an exchange for " + str(wanted, "title"), null, 0);
        return wrap("exchange", exchangeJson(ex, me));
    }

    /** The owner of the wanted listing agrees (agree=true) or declines. */
    JsonElement agreeExchange(Req r) {
        JsonObject me = me(r);
        JsonObject ex = byNum(arr("exchanges"), "id", r.l("ex_id", 0));
        if (ex == null) throw new Fail(404, "no such exchange");
        JsonObject wanted = byNum(arr("listings"), "id", num(ex, "wanted"));
        if (wanted == null || num(wanted, "uid") != id(me)) throw new Fail(403, "only the owner may answer this offer");
        if (!"offered".equals(str(ex, "status"))) throw new Fail(409, "this offer was answered already");
        ex.addProperty("status", "true".equals(r.p("agree")) ? "agreed" : "declined");
        notify(user(num(ex, "uid")), me, "market_exchange", "Your exchange offer was " + str(ex, "status"), null, 0);
        return wrap("exchange", exchangeJson(ex, me));
    }

    /** market/listings/exchange.php: the offerer completes an agreed exchange; both listings go. */
    JsonElement completeExchange(Req r) {
        JsonObject me = me(r);
        JsonObject ex = byNum(arr("exchanges"), "id", r.l("ex_id", 0));
        if (ex == null || num(ex, "uid") != id(me)) throw new Fail(404, "no such exchange of yours");
        if (!"agreed".equals(str(ex, "status"))) throw new Fail(409, "the owner has not agreed");
        for (String k : new String[]{"wanted", "offered"}) {
            JsonObject l = byNum(arr("listings"), "id", num(ex, k));
            if (l != null) l.addProperty("sold", num(l, "sold") + 1);
        }
        ex.addProperty("status", "done");
        return wrap("exchange", exchangeJson(ex, me));
    }

    /** Offers made for a listing (the owner sees them to answer). */
    JsonElement exchangeOffers(Req r) {
        long id = r.l("id", 0);
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("exchanges")) {
            JsonObject ex = e.getAsJsonObject();
            if (num(ex, "wanted") != id) continue;
            JsonObject l = byNum(arr("listings"), "id", num(ex, "offered"));
            if (l == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", num(ex, "id"));
            o.addProperty("title", str(l, "title"));
            JsonArray photos = l.getAsJsonArray("photos");
            o.addProperty("cover", photos.size() > 0 ? abs(photos.get(0).getAsString()) : "");
            o.addProperty("status", str(ex, "status"));
            items.add(o);
        }
        return wrap("offer_list", page(items, r));
    }

    /** mode=offer: exchanges the user offered; otherwise those offered to the user. */
    JsonElement myExchanges(Req r) {
        JsonObject me = me(r);
        boolean mineOffered = "offer".equals(r.p("mode"));
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("exchanges")) {
            JsonObject ex = e.getAsJsonObject();
            JsonObject wanted = byNum(arr("listings"), "id", num(ex, "wanted"));
            boolean take = mineOffered ? num(ex, "uid") == id(me) : wanted != null && num(wanted, "uid") == id(me);
            if (take && wanted != null) items.add(listingJson(wanted, me));
        }
        return page(items, r);
    }

    /** One's listing (id) with the listings paired with it in exchanges (MarketExchangeItems). */
    JsonElement myExchangePairs(Req r) {
        JsonObject me = me(r);
        JsonObject l = byNum(arr("listings"), "id", r.l("id", 0));
        if (l == null || num(l, "uid") != id(me)) throw new Fail(404, "no such listing of yours");
        boolean offered = "offer".equals(r.p("mode"));
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("exchanges")) {
            JsonObject ex = e.getAsJsonObject();
            if (num(ex, offered ? "offered" : "wanted") != num(l, "id")) continue;
            JsonObject other = byNum(arr("listings"), "id", num(ex, offered ? "wanted" : "offered"));
            if (other != null) items.add(exchangeItem(other, ex));
        }
        JsonObject res = new JsonObject();
        res.add("offer", exchangeItem(l, null));
        res.add("pair", page(items, r));
        return res;
    }

    private JsonObject exchangeItem(JsonObject l, JsonObject ex) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(l, "id"));
        o.addProperty("ex_id", ex == null ? 0 : num(ex, "id"));
        o.addProperty("title", str(l, "title"));
        JsonArray photos = l.getAsJsonArray("photos");
        o.addProperty("cover", photos.size() > 0 ? abs(photos.get(0).getAsString()) : "");
        o.addProperty("direct_price", num(l, "price"));
        o.addProperty("status", ex == null ? listingStatusOf(l) : str(ex, "status"));
        return o;
    }

    JsonElement hotExchanges(Req r) {
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : arr("exchanges")) counts.merge(num(e.getAsJsonObject(), "wanted"), 1, Integer::sum);
        List<Map.Entry<Long, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray items = new JsonArray();
        for (Map.Entry<Long, Integer> e : list) {
            JsonObject l = byNum(arr("listings"), "id", e.getKey());
            if (l != null) items.add(listingJson(l, r.user));
        }
        return page(items, r);
    }

    JsonObject exchangeJson(JsonObject ex, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(ex, "id"));
        o.addProperty("status", str(ex, "status"));
        JsonObject wanted = byNum(arr("listings"), "id", num(ex, "wanted"));
        JsonObject offered = byNum(arr("listings"), "id", num(ex, "offered"));
        if (wanted != null) o.add("pair", listingJson(wanted, viewer));
        if (offered != null) o.add("offer", listingJson(offered, viewer));
        return o;
    }

    /** view/market_wish.php?id: a wish with the listings offered for it. */
    JsonElement wishPage(Req r) {
        JsonObject w = wishOf(r.l("id", 0));
        StringBuilder b = page(str(w, "title"), r).append("<h1>").append(esc(str(w, "title"))).append("</h1><p>")
                .append(esc(str(w, "content"))).append("</p><ul>");
        for (JsonElement id : w.getAsJsonArray("pairs")) {
            JsonObject l = byNum(arr("listings"), "id", id.getAsLong());
            if (l != null) b.append("<li>").append(esc(str(l, "title"))).append(" ").append(num(l, "price")).append("</li>");
        }
        r.html = b.append("</ul></body></html>").toString();
        return null;
    }

    // ------------------------------------------------------------------ houses (sale or rent details kept with a topic)

    /** house/add.php: act is the listing type (e.g. sale, rent); id 0 adds, an own id edits. */
    JsonElement houseSave(Req r) {
        JsonObject me = me(r);
        JsonObject h;
        if (r.l("id", 0) > 0) {
            h = byNum(arr("houses"), "id", r.l("id", 0));
            if (h == null) throw new Fail(404, "no such house");
            if (num(h, "uid") != id(me)) throw new Fail(403, "only its owner may edit this house");
        } else {
            h = new JsonObject();
            h.addProperty("id", nextId());
            h.addProperty("uid", id(me));
            h.addProperty("created_at", now());
            arr("houses").add(h);
        }
        h.addProperty("type", r.need("act"));
        h.addProperty("forum_id", r.l("forum_id", 0));
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            String k = e.getKey();
            if (COMMON_PARAMS.contains(k) || List.of("act", "forum_id", "id").contains(k) || e.getValue().isEmpty()) continue;
            h.addProperty(k, e.getValue().get(0));
        }
        return houseJson(h);
    }

    /** house/info.php?act=get: the house kept with topic_id (or with id). */
    JsonElement houseInfo(Req r) {
        JsonObject h = r.l("topic_id", 0) > 0 ? byNum(arr("houses"), "topic_id", r.l("topic_id", 0)) : byNum(arr("houses"), "id", r.l("id", 0));
        if (h == null) throw new Fail(404, "no house with this topic");
        return houseJson(h);
    }

    JsonObject houseJson(JsonObject h) {
        JsonObject house = new JsonObject();
        for (String k : new String[]{"forum_id", "id", "owner", "phone", "line", "type", "size", "floor", "price", "year", "parking", "rent"}) {
            if (h.has(k)) house.add(k, h.get(k));
        }
        JsonObject address = new JsonObject();
        JsonObject province = byNum(arr("areas"), "id", num(h, "province_id"));
        if (province != null) {
            JsonObject p = new JsonObject();
            p.addProperty("province_id", num(province, "id"));
            p.addProperty("name", str(province, "name"));
            address.add("province", p);
            JsonObject district = province.has("districts") ? byNum(province.getAsJsonArray("districts"), "id", num(h, "district_id")) : null;
            if (district != null) {
                JsonObject d = new JsonObject();
                d.addProperty("district_id", num(district, "id"));
                d.addProperty("name", str(district, "name"));
                address.add("district", d);
            }
        }
        address.addProperty("address", str(h, "address"));
        house.add("address", address);
        house.addProperty("status", !"closed".equals(str(h, "state")));
        JsonObject res = new JsonObject();
        res.addProperty("mode", str(h, "type"));
        res.add("house", house);
        res.addProperty("created_at", num(h, "created_at"));
        return res;
    }

    /** Comment reports (forum/messages/report.php): one a user and comment. */
    JsonElement reportComment(Req r) {
        JsonObject me = me(r);
        JsonObject m = byNum(arr("comments"), "mid", r.l("mid", 0));
        if (m == null) throw new Fail(404, "no such comment");
        for (JsonElement e : arr("reports")) {
            JsonObject rep = e.getAsJsonObject();
            if (num(rep, "uid") == id(me) && num(rep, "mid") == num(m, "mid")) throw new Fail(409, "reported already");
        }
        JsonObject rep = new JsonObject();
        rep.addProperty("id", nextId());
        rep.addProperty("uid", id(me));
        rep.addProperty("mid", num(m, "mid"));
        rep.addProperty("post_id", String.valueOf(num(m, "post_id")));
        rep.addProperty("problem", r.p("report_type", ""));
        rep.addProperty("time", now());
        arr("reports").add(rep);
        return new JsonObject();
    }

    JsonElement commentReports(Req r) {
        long mid = r.l("mid", 0);
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("reports")) {
            JsonObject rep = e.getAsJsonObject();
            if (num(rep, "mid") != mid || mid == 0) continue;
            JsonObject o = rep.deepCopy();
            o.add("user", publicUser(user(num(rep, "uid")), r.user));
            items.add(o);
        }
        return wrap("reports", counted(items));
    }

    /** Topics marked bonus, with their pictures (BonusGallery). */
    JsonElement bonusGallery(Req r) {
        JsonArray items = new JsonArray();
        for (JsonObject t : visibleTopics(r)) {
            if (!bool(t, "bonus")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", num(t, "id"));
            o.addProperty("title", str(t, "title"));
            o.addProperty("updated_at", lastTime(t));
            JsonObject f = category(str(t, "forum_id"));
            if (f != null) o.add("category", categoryJson(f, false));
            JsonObject image = counted(new JsonArray());
            image.addProperty("image", 0);
            o.add("image", image);
            items.add(o);
        }
        return wrap("list", page(items, r));
    }

    /** The winner of an ended auction checks it out (carts/bid_checkout.php, market/bid.php). */
    JsonObject wonAuction(Req r, JsonObject me) {
        JsonObject l = byNum(arr("listings"), "id", r.l("id", 0));
        if (l == null || !"bid".equals(str(l, "mode"))) throw new Fail(404, "no such auction");
        JsonObject top = highestBid(num(l, "id"));
        if (top == null || num(top, "uid") != id(me) || !"win".equals(bidStatus(top))) throw new Fail(403, "you have not won this auction");
        return l;
    }

    JsonElement bidCheckout(Req r) {
        JsonObject me = me(r);
        JsonObject l = wonAuction(r, me);
        JsonObject line = new JsonObject();
        line.addProperty("id", num(l, "id"));
        line.addProperty("listing_id", num(l, "id"));
        line.addProperty("qty", 1);
        JsonObject item = cartLineJson(line, l);
        item.getAsJsonObject("price").addProperty("final_price", num(highestBid(num(l, "id")), "price"));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject res = new JsonObject();
        res.add("store", publicUser(user(num(l, "uid")), me));
        res.add("items", items);
        return res;
    }

    JsonElement bidBuy(Req r) {
        JsonObject me = me(r);
        JsonObject l = wonAuction(r, me);
        if (num(l, "sold") >= num(l, "quantity")) throw new Fail(409, "checked out already");
        long price = num(highestBid(num(l, "id")), "price");
        l.addProperty("sold", num(l, "sold") + 1);
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId());
        o.addProperty("buyer", id(me));
        o.addProperty("seller", num(l, "uid"));
        JsonArray details = new JsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("listing_id", num(l, "id"));
        d.addProperty("quantity", 1);
        d.addProperty("price", price);
        details.add(d);
        o.add("details", details);
        o.addProperty("total", price);
        o.addProperty("order_time", now());
        o.addProperty("status", "new");
        for (String k : new String[]{"buyer_name", "phone", "mobile", "post_code", "address", "delivery", "payment"}) {
            o.addProperty(k, r.p(k, ""));
        }
        arr("orders").add(o);
        notify(user(num(l, "uid")), me, "market_order", str(me, "username") + " checked out " + str(l, "title"), null, 0);
        return wrap("order", orderJson(o, me, true));
    }
}
