package forumserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.valnolio.android.forum.bean.CategoryResponse;
import com.valnolio.android.forum.bean.EmojisList;
import com.valnolio.android.forum.bean.FavoriteCategoriesList;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.Index;
import com.valnolio.android.forum.bean.SiteEventBean;
import com.valnolio.android.forum.bean.TopicDetail;
import com.valnolio.android.forum.bean.VerifyTokenAPI;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in forum server, spoken to only over HTTP. */
public class ForumServerTest {
    private ForumServer server;
    private final HttpClient http = HttpClient.newHttpClient();
    private int status;

    @Before
    public void start() {
        server = ForumServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signInChecksThePasswordItHolds() throws Exception {
        JsonObject refused = post("account/auth.php", null, "email", "alice@example.org", "password", "wrong");
        assertEquals(401, status);
        assertEquals(401, refused.getAsJsonObject("meta").get("code").getAsInt());

        // The app sends the MD5 of the typed password.
        JsonObject ok = post("account/auth.php", null, "email", "alice@example.org", "password", md5("alice-pass"));
        assertEquals(200, status);
        String token = ok.getAsJsonObject("response").get("token").getAsString();
        JsonObject me = get("account/verify_token.php", token);
        assertEquals("alice", me.getAsJsonObject("response").getAsJsonObject("user").get("username").getAsString());
    }

    @Test
    public void signUpKeepsTheAccountAndRefusesATakenName() throws Exception {
        post("account/register.php", null, "username", "dave", "email", "dave@example.org", "password", "dave-pass", "phone", "912000009");
        assertEquals(200, status);
        post("account/register.php", null, "username", "dave", "email", "other@example.org", "password", "x", "phone", "912000010");
        assertEquals(409, status);
        post("v2/account/auth", null, "username", "dave", "password", "dave-pass");
        assertEquals(200, status);
    }

    @Test
    public void aNewTopicAndItsReplyAreServedBack() throws Exception {
        String alice = token("alice@example.org", "alice-pass");
        String bob = token("bob@example.org", "bob-pass");
        JsonObject added = post("forum/post.php", alice, "act", "add", "forum_id", "103", "title", "Dark mode everywhere", "content", "Which apps have it?");
        long tid = added.getAsJsonObject("response").getAsJsonObject("topic").get("id").getAsLong();
        post("forum/post.php", bob, "act", "reply", "topic_id", String.valueOf(tid), "content", "My mail app has it.");

        JsonArray list = get("forum/topiclist.php?f=103", null).getAsJsonObject("response").getAsJsonObject("topics").getAsJsonArray("items");
        assertEquals("Dark mode everywhere", list.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(1, list.get(0).getAsJsonObject().get("reply_count").getAsInt());

        JsonArray posts = get("forum/topics.php?id=" + tid, null).getAsJsonObject("response").getAsJsonObject("topic")
                .getAsJsonObject("posts").getAsJsonArray("items");
        assertEquals("My mail app has it.", posts.get(1).getAsJsonObject().get("text").getAsString());
        assertEquals("bob", posts.get(1).getAsJsonObject().getAsJsonObject("user").get("username").getAsString());
    }

    @Test
    public void postingNeedsASignedInUser() throws Exception {
        post("forum/post.php", "not-a-token", "act", "add", "forum_id", "103", "title", "t", "content", "c");
        assertEquals(401, status);
    }

    @Test
    public void favouriteCategoriesAreKeptPerUser() throws Exception {
        String alice = token("alice@example.org", "alice-pass");
        post("forum/favorcat/add.php", alice, "categories", "[{\"id\":\"201\",\"type\":\"forum\"}]");
        JsonArray items = get("v2/favorite_categories", alice).getAsJsonObject("response")
                .getAsJsonObject("favorite_categories").getAsJsonArray("items");
        assertEquals("201", items.get(0).getAsJsonObject().getAsJsonObject("category").get("id").getAsString());
        String bob = token("bob@example.org", "bob-pass");
        assertEquals(0, get("forum/favorcat/list.php", bob).getAsJsonObject("response")
                .getAsJsonObject("favorite_categories").get("count").getAsInt());
    }

    @Test
    public void privateMessagesReachTheirReceiver() throws Exception {
        String bob = token("bob@example.org", "bob-pass");
        post("account/pm/mgt.php", bob, "action", "add", "id", "1", "title", "Hi", "content", "Hello Alice");
        String alice = token("alice@example.org", "alice-pass");
        JsonObject inbox = get("pm/list.php?folder=inbox", alice);
        JsonObject first = inbox.getAsJsonObject("response").getAsJsonObject("message").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Hello Alice", first.get("text").getAsString());
        assertEquals(1, inbox.getAsJsonObject("notifications").getAsJsonObject("messageInbox").get("unreadCount").getAsInt());
        assertEquals(0, get("pm/list.php?folder=inbox", bob).getAsJsonObject("response").getAsJsonObject("message").get("count").getAsInt());
    }

    /** What the start chain and home ask for parses into the app's own beans. */
    @Test
    public void startAndHomeAnswersParseIntoTheAppsBeans() throws Exception {
        String alice = token("alice@example.org", "alice-pass");
        assertEquals(3, bean("v6/forum/smile_list.php", alice, EmojisList.class).getEmojis().getEmojiItems().size());
        assertEquals(1, bean("v6/account/site_event.php", alice, SiteEventBean.class).getEventItems().size());
        assertEquals(2, bean("v6/forum/category_menu.php", alice, CategoryResponse.class).getResponse().getCategories().size());
        assertTrue(bean("v6/forum/index.php", alice, Index.class).getResponse().getHeadlines().getItems().size() > 0);
        assertEquals(2, bean("v6/forum/topiclist.php?f=1", alice, ForumTopics.class).getResponse().getTopics().getItems().size());
        assertEquals(2, bean("v6/forum/topics.php?id=1001", alice, TopicDetail.class).getResponse().getTopic().getPosts().getItems().size());
        post("v2/favorite_categories/additem", alice, "categories", "103");
        assertEquals("103", bean("v2/favorite_categories", alice, FavoriteCategoriesList.class).getResponse().getFavoriteCategories()
                .getItems().get(0).getCategory().getId());
        assertEquals("alice", bean("v2/account/verify_token", alice, VerifyTokenAPI.class).getResponse().getUser().getUsername());
    }

    private <T> T bean(String path, String token, Class<T> type) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path)).header("Token", token);
        HttpResponse<String> res = http.send(b.GET().build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(path, 200, res.statusCode());
        return new Gson().fromJson(res.body(), type);
    }

    @Test
    public void aCheckoutBecomesTheSellersOrderAndTakesTheStock() throws Exception {
        String alice = token("alice@example.org", "alice-pass");
        post("market/carts/add.php", alice, "commodity_id", "3001", "qty", "1");
        assertEquals(200, status);
        post("market/buy.php", alice, "seller_id", "2", "buyer_name", "Alice", "address", "1 Main St");
        assertEquals(200, status);
        String bob = token("bob@example.org", "bob-pass");
        JsonObject sold = get("market/orders/list.php?type=seller", bob).getAsJsonObject("response");
        assertEquals(1, sold.get("count").getAsInt());
        assertEquals("alice", sold.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("buyer").get("username").getAsString());
        String carol = token("carol@example.org", "carol-pass");
        post("market/carts/add.php", carol, "commodity_id", "3001", "qty", "1");
        assertEquals(409, status);
    }

    /**
     * The token round trip the app makes with its assets: the handed-out token is opened with the
     * app key (accessToken[0] + png_android.png), then sent back sealed with png_api.png.
     */
    @Test
    public void theAppsAssetKeysOpenAndSealTheToken() throws Exception {
        JsonObject auth = post("account/auth.php", null, "email", "alice@example.org", "password", md5("alice-pass")).getAsJsonObject("response");
        String appKey = auth.getAsJsonArray("accessToken").get(0).getAsString()
                + Files.readString(Paths.get("src/main/assets/png_android.png"));
        Cipher open = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        open.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(appKey))));
        String plain = new String(open.doFinal(Base64.getMimeDecoder().decode(auth.get("token").getAsString())), StandardCharsets.UTF_8);

        Cipher seal = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        seal.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getMimeDecoder().decode(Files.readString(Paths.get("src/main/assets/png_api.png"))))));
        String header = Base64.getEncoder().encodeToString(seal.doFinal(plain.getBytes(StandardCharsets.UTF_8)))
                .replaceAll("\\+", "-").replaceAll("\\=\\=$", "");
        JsonObject me = get("v6/account/verify_token.php", header);
        assertEquals(200, status);
        assertEquals("alice", me.getAsJsonObject("response").getAsJsonObject("user").get("username").getAsString());
    }

    private String token(String email, String password) throws Exception {
        return post("account/auth.php", null, "email", email, "password", password).getAsJsonObject("response").get("token").getAsString();
    }

    private JsonObject get(String path, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path));
        if (token != null) b.header("Token", token);
        return send(b.GET().build());
    }

    private JsonObject post(String path, String token, String... fields) throws Exception {
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i < fields.length; i += 2) {
            pairs.add(URLEncoder.encode(fields[i], StandardCharsets.UTF_8) + "=" + URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(String.join("&", pairs)));
        if (token != null) b.header("Token", token);
        return send(b.build());
    }

    private JsonObject send(HttpRequest request) throws Exception {
        HttpResponse<String> res = http.send(request, HttpResponse.BodyHandlers.ofString());
        status = res.statusCode();
        JsonElement body = JsonParser.parseString(res.body());
        return body.getAsJsonObject();
    }

    private static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }
}
