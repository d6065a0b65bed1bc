/*
 * Routes app start-up to the right screen and also serves several unrelated jobs, picked by the
 * constructor used and an int kind. Three untyped slots (primary, secondary, tertiary) are cast by
 * each job to its own types. The main job is openTarget, reached through accept: it finds a deep
 * link in the launch Intent, a stored push URL, a shortcut, the data URI or a referrer string,
 * starts the home screen, then the screen that createIntentForLink builds, and finishes the
 * Activity. Other jobs run an ApiRequest, sort layout nodes into three sets, read image data
 * through parser lists, build a DeliveryRuntime from three providers, keep parallel lists sorted
 * and check builder fields. A method works only on an instance whose slots were filled for its
 * job; other contents end in a ClassCastException or NullPointerException.
 */
package app.loaders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;


import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.ql_2;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.event.EventActivity;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessagesDetailActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.promotion.FindPromotionActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.activities.special_event.SpecialEventGroupActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperDetailActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperListActivity;
import com.valnolio.android.forum.activities.vote.ContentVoteActivity;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import app.api.helper.ApiServices;
import com.valnolio.android.forum.tools.DebugTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import clock.ClockSource;

import com.google.common.collect.ImmutableList;

import decoding.BitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import decoding.DecodeFlags;

import app.main.TaggedDelegate;

import errors.Failures;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;


import com.bumptech.glide.load.ImageHeaderParserUtils;

import app.api.helper.ApiHelper;

import images.ImageSource;

import javax.inject.Provider;

import androidx.compose.ui.node.LayoutNode;
import java.util.TreeSet;
import androidx.compose.ui.node.Invalidation;

import com.valnolio.android.forum.firebase.LinkAction;

import app.forum.tasks.Listener;

import app.log.Logger2;

import okhttp3.MultipartBody;

import network.ApiCaller;
import network.ApiRequest;

import placedetails.PlaceDetailsRequest;

import places.TypedName;

import priorities.Priority;


import app.account.request.NotificationRequest;
import app.account.request.NotificationSession;

import scheduling.Scheduler;

import setup.Initializer;

import store.ListStore;

import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;

import com.valnolio.android.forum.retrofit.UtilAPI;

import okio.ByteString;

import transport.DeliveryContext;
import transport.DeliveryRuntime;

import uptime.TimeSource;

import app.utils.CollectionUtils;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Each interface method expects the slot layout of one constructor. accept needs an Activity, a
 * launch Intent and a referrer String, in that slot order. apply needs the (ApiRequest, String)
 * constructor. get needs three Provider slots. The image methods need the InputStream or
 * ParcelFileDescriptor constructor, or the general constructor with kind 9.
 */
public final class WelcomeDone implements Function, Consumer, Provider, ImageSource {
    /**
     * Fixed at construction. Only the int constructor and the three image methods branch on it: 4,
     * 8 or anything else in the former, and 9, 10 or anything else in the latter. Kind 11 and kind
     * 0 therefore both take the image default branch.
     */
    public final int kind;
    /**
     * Slot layouts differ even among the image kinds. In primary, secondary, tertiary order, kind
     * 9 holds ByteBuffer, parser list and ArrayPool; kind 10 holds InputStreamRewinder, ArrayPool
     * and parser list; kind 11 holds ArrayPool, parser list and ParcelFileDescriptorRewinder.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Fills all three slots according to kind. Kind 4 prepares a random boundary,
     * MultipartBody.MIXED and an empty list. Kind 8 prepares three TaggedDelegate sets for
     * storeByType. Every other kind gets three empty ArrayLists, which insertSorted keeps the same
     * length.
     */
    public WelcomeDone(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                {
                    // A fresh random UUID is made for each instance and then encoded as UTF-8
                    // bytes, so instances do not share a boundary.
                    String boundary = UUID.randomUUID().toString();
                    this.primary = ByteString.encodeUtf8(boundary);
                    secondary = MultipartBody.MIXED;
                    tertiary = new ArrayList<>();
                    return;
                }
            case 8:
                // All three sets are built with the same arguments. hasAnyEntry and isPendingChild
                // later read each one's target field as a TreeSet.
                this.primary = new TaggedDelegate(28, (byte) 0);
                secondary = new TaggedDelegate(28, (byte) 0);
                tertiary = new TaggedDelegate(28, (byte) 0);
                return;
            default:
                this.primary = new ArrayList<>();
                secondary = new ArrayList<>();
                tertiary = new ArrayList<>();
                return;
        }
    }

    private final void noOp() {}

    private final void noOpOther() {}

    /**
     * Reads the Activity from primary, the launch Intent from secondary and a referrer link from
     * tertiary. With a null Activity it returns without starting or finishing anything. Otherwise
     * it picks at most one link, starts the home screen, then the link screen if one was built,
     * and finishes the Activity in every case.
     */
    public void openTarget() {
        // When this string is non-empty, it replaces the whole launch-extras lookup below; the
        // launch Intent must still be non-null for it to be used.
        String referrerLink = (String) this.tertiary;
        Intent launchIntent = (Intent) secondary;
        Activity activity = (Activity) this.primary;
        if (activity == null) {
            return;
        }
        if (launchIntent != null) {
            // The three extras are checked in this order. Only the first non-empty one is passed
            // to f_2.h0, and always under the key "gcm_url", so a later extra never replaces an
            // earlier one.
            String gcmUrl = launchIntent.getStringExtra("gcm_url");
            String m01Url = launchIntent.getStringExtra("m01-url");
            String link = launchIntent.getStringExtra("link");
            if (!TextUtils.isEmpty(gcmUrl)) {
                f_2.h0(activity, "gcm_url", gcmUrl);
            } else if (!TextUtils.isEmpty(m01Url)) {
                f_2.h0(activity, "gcm_url", m01Url);
            } else if (!TextUtils.isEmpty(link)) {
                f_2.h0(activity, "gcm_url", link);
            }
        }
        // CLEAR_TOP and the from_welcome extra are set whether or not a link is found, so the home
        // screen is opened the same way on every path.
        Intent homeIntent = new Intent(activity, HomeActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra("from_welcome", true);
        Intent linkIntent;
        // There are three outcomes. An empty referrer with a launch Intent resolves a link from
        // the Intent. A non-empty referrer with a launch Intent parses the referrer. Anything
        // else, including a referrer with a null Intent, opens home only.
        if (TextUtils.isEmpty(referrerLink)) {
            if (launchIntent != null) {
                String gcmType = launchIntent.getStringExtra("gcm_type");
                // gcm_type takes precedence over notify_type and gcm_push over push_id. For
                // example, an Intent carrying only notify_type "2" yields notifyType "2".
                String notifyType = TextUtils.isEmpty(gcmType) ? launchIntent.getStringExtra("notify_type") : gcmType;
                String gcmPush = launchIntent.getStringExtra("gcm_push");
                String pushId = TextUtils.isEmpty(gcmPush) ? launchIntent.getStringExtra("push_id") : gcmPush;
                // Both values are read up front but used only in the last fallback, which needs
                // this count to be 0 and fromLink to be non-empty.
                int openedCount = KeepParamTools.getStartupScreen(activity);
                String fromLink = KeepParamTools.lastURL(activity);
                Uri data = launchIntent.getData();
                String authority;
                if (data != null) {
                    authority = data.getAuthority();
                } else {
                    authority = null;
                }
                // Uses the same "gcm_url" key that the extras were passed under above. Only a
                // non-empty value with the m01 scheme can yield an action here; other schemes
                // leave linkAction null and move on to the shortcut.
                String savedUrl = f_2.F(activity, "gcm_url");
                LinkAction linkAction = null;
                if (!TextUtils.isEmpty(savedUrl)) {
                    // The stored push link is consumed whatever the outcome.
                    try {
                        Uri uri = Uri.parse(savedUrl);
                        if (uri != null && "m01".equals(uri.getScheme())) {
                            // An app redirect action takes precedence. Only when none exists is a
                            // plain LinkAction built from the authority or path.
                            linkAction = CollectionUtils.getAppRedirectAction(uri);
                            if (linkAction != null) {
                                f_2.g0(activity, "gcm_url");
                            } else {
                                String target = uri.getAuthority();
                                // Links on the site's own hosts carry the target in their path.
                                if (TextUtils.isEmpty(target)
                                        || "market".equals(target)
                                        || "forum.example".equals(target)
                                        || "m.forum.example".equals(target)
                                        || "www.forum.example".equals(target)) {
                                    target = uri.getPath();
                                    if (!TextUtils.isEmpty(target)) {
                                        target = target.replaceAll("/", "");
                                    }
                                }
                                f_2.g0(activity, "gcm_url");
                                // The redirected flag is false here. Later it only decides whether
                                // a debug line is logged.
                                linkAction = new LinkAction(uri, target, false);
                            }
                        }
                    } catch (Exception e) {
                        Logger2.errorWithCause(e, "LinkTools.getCloudMessagingLinkAction \u5931\u6557");
                        linkAction = null;
                    } finally {
                        f_2.g0(activity, "gcm_url");
                    }
                }
                // Sources are tried in a fixed order, each only while linkAction is still null.
                // The order is the stored push URL, the shortcut extra, the data URI on the site
                // hosts, any data URI, and finally fromLink.
                if (linkAction == null) {
                    String shortcut = launchIntent.getStringExtra("shortcut");
                    if (!TextUtils.isEmpty(shortcut)) {
                        try {
                            Uri uri = Uri.parse(shortcut);
                            // A shortcut must also use the m01 scheme. It goes through
                            // getLinkActionFromUri, not the redirect lookup.
                            if (uri != null && "m01".equals(uri.getScheme())) {
                                linkAction = CollectionUtils.getLinkActionFromUri(uri);
                            } else {
                                linkAction = null;
                            }
                        } catch (Exception e) {
                            Logger2.errorWithCause(e, "LinkTools.getShortcutLinkAction \u5931\u6557");
                            linkAction = null;
                        }
                    } else {
                        linkAction = null;
                    }
                }
                // For these three hosts getLinkActionForHost is tried first. If it returns null,
                // the next step retries the same URI with getLinkActionFromUri.
                if (data != null && ("forum.example".equals(authority) || "m.forum.example".equals(authority)
                        || "www.forum.example".equals(authority)) && linkAction == null) {
                    linkAction = CollectionUtils.getLinkActionForHost(data);
                }
                // Runs for any scheme or host, so a data URI is always tried once before the
                // fromLink fallback.
                if (data != null && linkAction == null) {
                    linkAction = CollectionUtils.getLinkActionFromUri(data);
                }
                if (linkAction != null) {
                    Uri actionUri = linkAction.getUri();
                    if (actionUri != null) {
                        // Values from the extras take precedence; the link's own query supplies
                        // notify_type and push_id only when they are missing.
                        if (TextUtils.isEmpty(notifyType)) {
                            notifyType = actionUri.getQueryParameter("notify_type");
                        }
                        if (TextUtils.isEmpty(pushId)) {
                            pushId = actionUri.getQueryParameter("push_id");
                        }
                        // The session and callback are created whenever the action has a URI, even
                        // when the report below is skipped.
                        NotificationSession session = new NotificationSession(activity);
                        UtilDoUI callback = new UtilDoUI();
                        // Report that the notification was opened.
                        if (CollectionUtils.parseIntSafe(notifyType, -1) >= 0
                                && CollectionUtils.parseIntSafe(pushId, -1) >= 0) {
                            // Both values must parse to non-negative ints. A missing or
                            // non-numeric push_id makes parseIntSafe return its default -1, and
                            // nothing is sent. For example, notify_type "3" with push_id "17"
                            // sends both in the params to "notifications/open.php".
                            HashMap params = ApiHelper.defaultParams(activity);
                            params.put("notify_type", notifyType);
                            params.put("push_id", pushId);
                            ApiCaller.call("notifications/open.php",
                                    new UtilAPI.LoadAPI(new NotificationRequest(session, activity, params, 1)), callback);
                        }
                    }
                }
                // This fallback is used only when no other source produced an action and the
                // getStartupScreen count is 0.
                if (linkAction == null && openedCount == 0 && !TextUtils.isEmpty(fromLink)) {
                    if (!TextUtils.isEmpty(fromLink)) {
                        try {
                            Uri uri = Uri.parse(fromLink);
                            linkAction = CollectionUtils.getAppRedirectAction(uri);
                            if (linkAction == null) {
                                linkAction = new LinkAction(uri, uri.getAuthority(), false);
                            }
                        } catch (Exception e) {
                            Logger2.errorWithCause(e, "LinkTools.getFromLinkAction \u5931\u6557");
                            linkAction = null;
                        }
                    } else {
                        linkAction = null;
                    }
                }
                if (linkAction != null) {
                    Uri actionUri = linkAction.getUri();
                    String action = linkAction.getAction();
                    if (linkAction.redirected) {
                        Logger2.debug("app-redirect open action:" + action + ", uri:" + actionUri);
                    }
                    // createIntentForLink returns null for unknown actions or for missing or
                    // invalid ids, so the flow then opens home only.
                    linkIntent = createIntentForLink(actionUri, action);
                } else {
                    linkIntent = null;
                }
            } else {
                linkIntent = null;
            }
        } else if (launchIntent != null && !TextUtils.isEmpty(referrerLink)) {
            // On the referrer path no notification report is made and the stored push URL is not
            // consulted.
            Logger2.debug("referrer() link:" + referrerLink);
            LinkAction linkAction = CollectionUtils.parseLinkAction(referrerLink, true, false);
            if (linkAction != null) {
                String action = linkAction.getAction();
                linkIntent = createIntentForLink(linkAction.getUri(), action);
            } else {
                linkIntent = null;
            }
        } else {
            linkIntent = null;
        }
        try {
            if (linkIntent != null) {
                // open_link is added only when a link screen will be started right after home.
                homeIntent.putExtra("open_link", true);
            }
            // Home is started first, so the link screen started next opens above it. If starting
            // home fails, the error is only logged and the link is still tried.
            activity.startActivity(homeIntent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            Logger2.errorWithCause(e, "WelcomeDone.accept open home \u5931\u6557");
        }
        // A failure to start the link screen is logged, and the Activity is still finished below.
        if (linkIntent != null) {
            try {
                activity.startActivity(linkIntent);
            } catch (Exception e) {
                Logger2.errorWithCause(e, "WelcomeDone.accept open link \u5931\u6557");
            }
        }
        // Finishing runs on every path past the null-Activity check, even if both starts failed.
        activity.finish();
    }

    @Override
    public void accept(Object o) {
        Boolean ready = (Boolean) o;
        openTarget();
    }

    @Override
    public Object apply(Object o) {
        Boolean ready = (Boolean) o;
        String url = (String) this.tertiary;
        Context context = (Context) this.primary;
        ApiRequest request = (ApiRequest) secondary;
        // For example, ready false returns a plain Object without running the request, so callers
        // must check the result's type.
        if (ready && context != null && !TextUtils.isEmpty(url)) {
            try {
                // The token and the request params are handed to DebugTools.show before the
                // request is executed.
                String session = AccountTools.getToken(context);
                DebugTools.show(context, (HashMap) request.params, url, session);
                String response = request.execute();
                DefaultBean bean = ApiServices.parseDefaultBean(response);
                // The reply is parsed twice: first into a DefaultBean to read its status, then,
                // only for 200, into request.responseType with the shared M01GSON instance. If
                // that second parse gives null, a plain Object is returned.
                if (ApiHelper.getBeanStatusCode(bean) == 200) {
                    Object result = M01GSON.getGson().fromJson(response, (Class) request.responseType);
                    if (result != null) {
                        return result;
                    }
                    return new Object();
                }
                return bean;
            } catch (Exception e) {
                // Every exception from the token read, execution or parsing ends here. The URL and
                // message go to g_2.E, and the result is the same plain Object as in the not-ready
                // case.
                g_2.E(context, "API Exception", url, e.getMessage());
                e.printStackTrace();
                return new Object();
            }
        }
        return new Object();
    }

    /**
     * Sorts a node into the three TaggedDelegate sets by the Invalidation ordinal, so it depends
     * on that enum's declaration order. Ordinal 0 adds to primary and tertiary, and 1 adds to
     * secondary and tertiary. Ordinal 2 adds to tertiary if the node has a parent, else primary; 3
     * does the same with secondary instead of primary.
     */
    public void storeByType(LayoutNode node, Invalidation stage) {
        TaggedDelegate primarySet = (TaggedDelegate) this.primary;
        TaggedDelegate secondarySet = (TaggedDelegate) secondary;
        TaggedDelegate tertiarySet = (TaggedDelegate) this.tertiary;
        int ordinal = stage.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (node.getParent$ui() != null) {
                            tertiarySet.addNode(node);
                            return;
                        }
                        secondarySet.addNode(node);
                        return;
                    }
                    // An ordinal above 3 reaches Failures.noWhenBranch, and no set is changed.
                    Failures.noWhenBranch();
                    return;
                }
                if (node.getParent$ui() != null) {
                    tertiarySet.addNode(node);
                    return;
                }
                primarySet.addNode(node);
                return;
            }
            secondarySet.addNode(node);
            tertiarySet.addNode(node);
            return;
        }
        primarySet.addNode(node);
        tertiarySet.addNode(node);
    }

    /**
     * Calls buildName first, so a null name or null types fails with the missing-properties
     * message before the emptiness checks. Each type must be non-empty; for example ["a", ""]
     * fails with "Types must not contain null or empty values.". The types are then frozen with
     * ImmutableList.copyOf and stored back into secondary, and a second buildName returns a
     * TypedName holding the immutable copy. This leaves the instance changed.
     */
    public TypedName buildTypedName() {
        TypedName built = buildName();
        com.google.common.base.Preconditions.checkArgument(!built.name.isEmpty(), "Name must not be empty.");
        List types = built.types;
        for (String type : (List<String>) types) {
            com.google.common.base.Preconditions.checkArgument(!TextUtils.isEmpty(type), "Types must not contain null or empty values.");
        }
        ImmutableList frozenTypes = ImmutableList.copyOf(types);
        if (frozenTypes != null) {
            secondary = frozenTypes;
            return buildName();
        }
        ho1.B("Null types");
        return null;
    }

    /**
     * Collects the names of the missing required fields in a fixed order. With both null the
     * message is "Missing required properties: backendName priority". The byte[] in primary is
     * passed on unchecked.
     */
    public DeliveryContext buildBackendPriority() {
        String missing;
        if ((String) tertiary == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((Priority) secondary == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            return new DeliveryContext((String) tertiary, (byte[]) primary, (Priority) secondary);
        }
        Failures.illegalState("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * True only when the node has a parent and is held by the primary or secondary TreeSet;
     * tertiary is not checked. TreeSet.contains compares with the set's ordering, not equals.
     */
    public boolean isPendingChild(LayoutNode node) {
        boolean hasNoParent = node.getParent$ui() == null;
        boolean tracked = ((TreeSet) ((TaggedDelegate) primary).target).contains(node)
                || ((TreeSet) ((TaggedDelegate) secondary).target).contains(node);
        return !hasNoParent && tracked;
    }

    /**
     * Picks the source by kind. Kind 9 decodes from the ByteBuffer in primary, kind 10 from the
     * InputStreamRewinder in primary, and any other kind from the ParcelFileDescriptorRewinder in
     * tertiary.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (kind) {
            case 9:
                {
                    // Rewinding first makes each decode start at position 0, even after
                    // getImageType or hasMatchingType has read the same buffer.
                    ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) primary);
                    return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options);
                }
            case 10:
                {
                    RecyclableBufferedInputStream stream =
                            (RecyclableBufferedInputStream) ((InputStreamRewinder) primary).rewindAndGet();
                    // The stream is reset to its mark after rewindAndGet, so the decode reads from
                    // the marked start.
                    stream.reset();
                    return BitmapFactory.decodeStream(stream, null, options);
                }
            default:
                {
                    FileDescriptor fileDescriptor = ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.tertiary).rewindAndGet()
                            .getFileDescriptor();
                    int sdk = Build.VERSION.SDK_INT;
                    Bitmap bitmap = null;
                    // Only on API level 34, and only when the caller asked for HARDWARE, the
                    // convertHardware flag is set and BitmapDecoder.shouldConvert agrees, is the
                    // two-step decode used. Every other case decodes directly with the caller's
                    // options.
                    if (sdk == 34) {
                        boolean convert = options.inPreferredConfig == Bitmap.Config.HARDWARE
                                && DecodeFlags.convertHardware.get().booleanValue();
                        // Decode into a software bitmap first and copy it to a hardware one.
                        if (convert && BitmapDecoder.shouldConvert(this)) {
                            Bitmap.Config inPreferredConfig = options.inPreferredConfig;
                            Bitmap.Config config = Bitmap.Config.HARDWARE;
                            Preconditions.checkArgument(inPreferredConfig == config, "");
                            // The caller's options object is changed temporarily. Every exit path
                            // sets inPreferredConfig back to HARDWARE, including both rethrow
                            // paths, so the caller sees its own setting afterwards. The software
                            // bitmap is recycled after copying, whether or not the copy succeeds.
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            Bitmap decoded;
                            try {
                                decoded = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                            } catch (Throwable e) {
                                options.inPreferredConfig = Bitmap.Config.HARDWARE;
                                throw e;
                            }
                            // If the software decode returns null, no copy is made and null is
                            // returned.
                            if (decoded != null) {
                                try {
                                    bitmap = BitmapDecoder.copyToHardware(decoded);
                                } catch (Throwable e) {
                                    decoded.recycle();
                                    options.inPreferredConfig = Bitmap.Config.HARDWARE;
                                    throw e;
                                }
                                decoded.recycle();
                            }
                            options.inPreferredConfig = config;
                            return bitmap;
                        }
                    }
                    bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                    return bitmap;
                }
        }
    }

    /**
     * Returns the first known image type. Kind 9 uses the parser list in secondary on a rewound
     * buffer, and kind 10 uses the list in tertiary on the reset stream with the pool in
     * secondary. Any other kind checks the parsers in order itself.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (kind) {
            case 9:
                return ImageHeaderParserUtils.getType((List) secondary, ByteBufferUtil.rewind((ByteBuffer) this.primary));
            case 10:
                {
                    List parsers = (List) this.tertiary;
                    RecyclableBufferedInputStream stream =
                            (RecyclableBufferedInputStream) ((InputStreamRewinder) this.primary).rewindAndGet();
                    stream.reset();
                    return ImageHeaderParserUtils.getType(parsers, stream, (ArrayPool) secondary);
                }
            default:
                {
                    List parsers = (List) secondary;
                    com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.tertiary;
                    ArrayPool pool = (ArrayPool) this.primary;
                    int size = parsers.size();
                    // Each parser gets a fresh buffered stream over the rewound descriptor. For
                    // example, with parsers [A, B], if A says UNKNOWN and B says PNG, the result
                    // is PNG.
                    for (int index = 0; index < size; index++) {
                        ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
                        RecyclableBufferedInputStream stream = null;
                        ImageHeaderParser.ImageType type;
                        try {
                            stream = new RecyclableBufferedInputStream(
                                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                            type = parser.getType(stream);
                        } finally {
                            if (stream != null) {
                                stream.release();
                            }
                            rewinder.rewindAndGet();
                        }
                        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                            return type;
                        }
                    }
                    // An empty parser list, or one where every parser returns UNKNOWN, gives
                    // UNKNOWN.
                    return ImageHeaderParser.ImageType.UNKNOWN;
                }
        }
    }

    @Override
    public Object get() {
        ClockSource clock = new ClockSource(13);
        TimeSource uptime = new TimeSource(13);
        Scheduler scheduler = (Scheduler) ((Provider) primary).get();
        ql_2 store = (ql_2) ((Provider) secondary).get();
        Initializer initializer = (Initializer) ((Provider) tertiary).get();
        return new DeliveryRuntime(clock, uptime, scheduler, store, initializer);
    }

    /**
     * True as soon as any parser's hasJpegMpf reports true; an empty parser list gives false. The
     * per-kind source and slot layout match getImageType.
     */
    public boolean hasMatchingType() throws IOException {
        switch (kind) {
            case 9:
                {
                    List parsers = (List) secondary;
                    ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.primary);
                    ArrayPool pool = (ArrayPool) this.tertiary;
                    // A null buffer after rewind gives false without asking any parser.
                    if (buffer != null) {
                        int size = parsers.size();
                        for (int index = 0; index < size; index++) {
                            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
                            boolean matches;
                            try {
                                matches = parser.hasJpegMpf(buffer, pool);
                            } finally {
                                ((Buffer) buffer).position(0);
                            }
                            if (matches) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return false;
                }
            case 10:
                {
                    List parsers = (List) this.tertiary;
                    RecyclableBufferedInputStream stream =
                            (RecyclableBufferedInputStream) ((InputStreamRewinder) this.primary).rewindAndGet();
                    stream.reset();
                    ArrayPool pool = (ArrayPool) secondary;
                    // Marking with a read limit of 5242880 bytes lets each parser read up to that
                    // many bytes while reset can still return to this point before the next
                    // parser.
                    stream.mark(5242880);
                    int size = parsers.size();
                    for (int index = 0; index < size; index++) {
                        ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
                        boolean matches;
                        try {
                            matches = parser.hasJpegMpf(stream, pool);
                        } finally {
                            stream.reset();
                        }
                        if (matches) {
                            return true;
                        }
                    }
                    return false;
                }
            default:
                {
                    List parsers = (List) secondary;
                    com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.tertiary;
                    ArrayPool pool = (ArrayPool) this.primary;
                    int size = parsers.size();
                    for (int index = 0; index < size; index++) {
                        ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
                        RecyclableBufferedInputStream stream = null;
                        boolean matches;
                        try {
                            // As in getImageType, each parser gets its own pooled stream, and the
                            // descriptor is rewound in the finally block.
                            stream = new RecyclableBufferedInputStream(
                                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                            matches = parser.hasJpegMpf(stream, pool);
                        } finally {
                            if (stream != null) {
                                stream.release();
                            }
                            rewinder.rewindAndGet();
                        }
                        if (matches) {
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    /**
     * True when at least one of the three TreeSets holds a node, and false only when all three are
     * empty.
     */
    public boolean hasAnyEntry() {
        return !(((TreeSet) ((TaggedDelegate) primary).target).isEmpty()
                && ((TreeSet) ((TaggedDelegate) tertiary).target).isEmpty()
                && ((TreeSet) ((TaggedDelegate) secondary).target).isEmpty());
    }

    /**
     * Maps a link action and its URI to an Intent. It returns null for a null Activity, an empty
     * action, a null URI, an unknown action, invalid or missing required ids, or any exception.
     * The action is normalized by removing every slash and then the regex ".php", in which the dot
     * matches any character. For example, "/topicdetail.php" becomes "topicdetail".
     */
    public Intent createIntentForLink(Uri uri, String action) {
        Activity activity = (Activity) this.primary;
        if (activity != null && !TextUtils.isEmpty(action) && uri != null) {
            String target = action.replaceAll("/", "").replaceAll(".php", "");
            try {
                Intent intent;
                switch (target) {
                    case "special":
                        {
                            String id = uri.getQueryParameter("id");
                            // TextUtils.isDigitsOnly comes before Long.parseLong. A digit string
                            // too long for a long still throws there, and the catch below turns
                            // that into a null result.
                            if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                                intent = new Intent(activity, SpecialEventActivity.class);
                                intent.putExtra("id", Long.parseLong(id));
                            } else {
                                intent = new Intent(activity, SpecialEventGroupActivity.class);
                            }
                            break;
                        }
                    case "participated":
                        intent = new Intent(activity, MemberActivity.class);
                        break;
                    case "favorites":
                        intent = new Intent(activity, FavoritesActivity.class);
                        break;
                    case "waypointtopiclist":
                        {
                            String forumId = uri.getQueryParameter("f");
                            intent = new Intent(activity, TopicsActivity.class);
                            // Both waypoint list actions open topics with the fixed category "18".
                            // Only this one adds a forum id.
                            intent.putExtra("cid", "18");
                            if (!TextUtils.isEmpty(forumId)) {
                                intent.putExtra("fid", forumId);
                            }
                            break;
                        }
                    case "mycommodities":
                    case "myorderdetail":
                    case "myorderslist":
                    case "mypurchasedetail":
                    case "evaluation":
                        intent = new Intent(activity, MarketActivity.class);
                        // Market actions all open the same screen and pass the whole URI under
                        // "gcm_url" instead of separate ids.
                        intent.putExtra("gcm_url", uri.toString());
                        break;
                    case "tourdetail":
                        {
                            String id = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                                intent = new Intent(activity, DetailActivity.class);
                                intent.putExtra("content_id", Long.parseLong(id));
                            } else {
                                intent = new Intent(activity,
                                        com.valnolio.android.forum.activities.tour.home.HomeActivity.class);
                            }
                            break;
                        }
                    case "search":
                        intent = new Intent(activity, SearchActivity.class);
                        break;
                    case "forumtopic":
                    case "topiclist":
                        {
                            // Each query value is added only when it is non-empty. With no
                            // parameters, the topics screen opens with no ids.
                            String categoryId = uri.getQueryParameter("c");
                            String subCategoryId = uri.getQueryParameter("s");
                            String forumId = uri.getQueryParameter("f");
                            intent = new Intent(activity, TopicsActivity.class);
                            if (!TextUtils.isEmpty(categoryId)) {
                                intent.putExtra("cid", categoryId);
                            }
                            if (!TextUtils.isEmpty(subCategoryId)) {
                                intent.putExtra("sid", subCategoryId);
                            }
                            if (!TextUtils.isEmpty(forumId)) {
                                intent.putExtra("fid", forumId);
                            }
                            break;
                        }
                    case "tourlist":
                        {
                            String categoryId = uri.getQueryParameter("cid");
                            String areaId = uri.getQueryParameter("aid");
                            if (!TextUtils.isEmpty(categoryId) && TextUtils.isDigitsOnly(categoryId)) {
                                intent = new Intent(activity,
                                        com.valnolio.android.forum.activities.tour.topics.TopicsActivity.class);
                                intent.putExtra("cid", Long.parseLong(categoryId));
                                // A missing or non-numeric area id is left out, while the category
                                // still opens its list.
                                if (!TextUtils.isEmpty(areaId) && TextUtils.isDigitsOnly(areaId)) {
                                    intent.putExtra("aid", Long.parseLong(areaId));
                                }
                            } else {
                                intent = new Intent(activity,
                                        com.valnolio.android.forum.activities.tour.home.HomeActivity.class);
                            }
                            break;
                        }
                    case "promotion":
                        {
                            String id = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                                intent = new Intent(activity, FindPromotionActivity.class);
                                intent.putExtra("id", Long.parseLong(id));
                            } else {
                                intent = null;
                            }
                            break;
                        }
                    case "userwhisper":
                        {
                            String id = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                                intent = new Intent(activity, UserWhisperListActivity.class);
                                intent.putExtra("user_id", Long.parseLong(id));
                            } else {
                                intent = null;
                            }
                            break;
                        }
                    case "profile":
                        intent = new Intent(activity, AppSettingsActivity.class);
                        break;
                    case "userinfo":
                        {
                            String id = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                                intent = new Intent(activity, MemberActivity.class);
                                intent.putExtra("uid", Long.parseLong(id));
                            } else {
                                intent = null;
                            }
                            break;
                        }
                    case "pm":
                        {
                            String userId = uri.getQueryParameter("id");
                            String messageId = uri.getQueryParameter("m");
                            String location = uri.getQueryParameter("location");
                            String folder = uri.getQueryParameter("folder");
                            // A numeric message id takes precedence and opens that message, with
                            // location preferred over folder. Otherwise a numeric user id opens
                            // the editor and passes the id string as user_name too. Otherwise the
                            // message list opens.
                            if (!TextUtils.isEmpty(messageId) && TextUtils.isDigitsOnly(messageId)) {
                                intent = new Intent(activity, MessagesDetailActivity.class);
                                intent.putExtra("mid", Long.parseLong(messageId));
                                if (!TextUtils.isEmpty(location)) {
                                    intent.putExtra("location", location);
                                } else if (!TextUtils.isEmpty(folder)) {
                                    intent.putExtra("location", folder);
                                }
                            } else if (!TextUtils.isEmpty(userId) && TextUtils.isDigitsOnly(userId)) {
                                intent = new Intent(activity, MessageEditorActivity.class);
                                intent.putExtra("user_id", Long.parseLong(userId));
                                intent.putExtra("user_name", userId);
                            } else {
                                intent = new Intent(activity, MessagesListActivity.class);
                            }
                            break;
                        }
                    case "vote":
                        {
                            String id = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                                intent = new Intent(activity, ContentVoteActivity.class);
                                // The id is inserted into a fixed view URL, so "42" opens the vote
                                // page for id 42.
                                intent.putExtra("vote_url", "https://m.forum.example/vote.php?mode=view&id=" + id);
                            } else {
                                intent = null;
                            }
                            break;
                        }
                    case "topicdetail":
                        {
                            String forumId = uri.getQueryParameter("f");
                            // The short parameter names f, t and p take precedence over forum,
                            // topic and page.
                            if (TextUtils.isEmpty(forumId)) {
                                forumId = uri.getQueryParameter("forum");
                            }
                            String topicId = uri.getQueryParameter("t");
                            if (TextUtils.isEmpty(topicId)) {
                                topicId = uri.getQueryParameter("topic");
                            }
                            String page = uri.getQueryParameter("p");
                            if (TextUtils.isEmpty(page)) {
                                page = uri.getQueryParameter("page");
                            }
                            if (TextUtils.isEmpty(forumId)) {
                                forumId = null;
                            }
                            // A missing topic parses to 0 and fails the check below; the page
                            // defaults to 1. For example, "?forum=12&t=345" opens fid "12", tid
                            // 345, page 1.
                            long topic = CollectionUtils.parseLongSafe(topicId, 0L);
                            int pageNumber = CollectionUtils.parseIntSafe(page, 1);
                            if (!TextUtils.isEmpty(forumId) && topic > 0L) {
                                intent = new Intent(activity, TopicDetailActivity.class);
                                intent.putExtra("fid", forumId);
                                intent.putExtra("tid", topic);
                                intent.putExtra("page", pageNumber);
                            } else {
                                intent = null;
                            }
                            break;
                        }
                    case "category":
                        intent = new Intent(activity, TopicsActivity.class);
                        // The id is passed as a raw String, with no check, and may be null.
                        intent.putExtra("id", uri.getQueryParameter("id"));
                        break;
                    case "event":
                        intent = new Intent(activity, EventActivity.class);
                        break;
                    case "newsevent":
                        {
                            String id = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                                intent = new Intent(activity, SpecialEventActivity.class);
                                intent.putExtra("id", Long.parseLong(id));
                            } else {
                                intent = null;
                            }
                            break;
                        }
                    case "userwhisperdetail":
                        {
                            String id = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                                intent = new Intent(activity, UserWhisperDetailActivity.class);
                                intent.putExtra("whisper_id", Long.parseLong(id));
                            } else {
                                intent = null;
                            }
                            break;
                        }
                    case "waypoint":
                    case "waypointforum":
                        intent = new Intent(activity, TopicsActivity.class);
                        intent.putExtra("cid", "18");
                        break;
                    case "tourindex":
                    case "tourspecialevent":
                        intent = new Intent(activity,
                                com.valnolio.android.forum.activities.tour.home.HomeActivity.class);
                        break;
                    case "history":
                        intent = new Intent(activity, HistoryActivity.class);
                        break;
                    case "marketcommodity":
                        {
                            String id = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                                intent = new Intent(activity, ContentActivity.class);
                                intent.putExtra("id", Long.parseLong(id));
                            } else {
                                intent = new Intent(activity, MarketActivity.class);
                                intent.putExtra("gcm_url", uri.toString());
                            }
                            break;
                        }
                    case "useractivity":
                        {
                            String id = uri.getQueryParameter("id");
                            String activityId = uri.getQueryParameter("ex_id");
                            // An ex_id opens that activity and takes precedence over the user id.
                            // The own-page check needs a logged-in account whose id equals the
                            // parsed id.
                            if (!TextUtils.isEmpty(activityId) && TextUtils.isDigitsOnly(activityId)) {
                                intent = new Intent(activity, UserActivityActivity.class);
                                intent.putExtra("id", Long.parseLong(activityId));
                            } else if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                                long userId = Long.parseLong(id);
                                intent = new Intent(activity, MemberActivity.class);
                                intent.putExtra("uid", userId);
                                // The signed-in user's own page opens on a different tab.
                                intent.putExtra("tab_move_position",
                                        AccountTools.isLogin(activity) && AccountTools.getUserId(activity) == userId ? 5 : 4);
                            } else {
                                intent = null;
                            }
                            break;
                        }
                    case "userattend":
                        {
                            String id = uri.getQueryParameter("id");
                            String userId = uri.getQueryParameter("uid");
                            String time = uri.getQueryParameter("time");
                            String extraData = uri.getQueryParameter("data");
                            // Each number is parsed with the default 0, and only positive values
                            // count. The uid and time extras are added only when positive, and
                            // data only when non-empty.
                            if (CollectionUtils.parseLongSafe(id, 0L) > 0L) {
                                intent = new Intent(activity, AttendActivity.class);
                                intent.putExtra("id", CollectionUtils.parseLongSafe(id, 0L));
                                if (CollectionUtils.parseLongSafe(userId, 0L) > 0L) {
                                    intent.putExtra("uid", CollectionUtils.parseLongSafe(userId, 0L));
                                }
                                if (CollectionUtils.parseLongSafe(time, 0L) > 0L) {
                                    intent.putExtra("time", CollectionUtils.parseLongSafe(time, 0L));
                                }
                                if (!TextUtils.isEmpty(extraData)) {
                                    intent.putExtra("data", extraData);
                                }
                            } else {
                                intent = null;
                            }
                            break;
                        }
                    case "waypointtopicdetail":
                        {
                            String forumId = uri.getQueryParameter("f");
                            if (TextUtils.isEmpty(forumId)) {
                                forumId = uri.getQueryParameter("forum");
                            }
                            String topicId = uri.getQueryParameter("t");
                            if (TextUtils.isEmpty(topicId)) {
                                topicId = uri.getQueryParameter("topic");
                            }
                            // This follows the same rules as topicdetail but sends no page extra.
                            if (TextUtils.isEmpty(forumId)) {
                                forumId = null;
                            }
                            long topic = CollectionUtils.parseLongSafe(topicId, 0L);
                            if (!TextUtils.isEmpty(forumId) && topic > 0L) {
                                intent = new Intent(activity, TopicDetailActivity.class);
                                intent.putExtra("fid", forumId);
                                intent.putExtra("tid", topic);
                            } else {
                                intent = null;
                            }
                            break;
                        }
                    default:
                        intent = null;
                        break;
                }
                // Every built Intent gets CLEAR_TOP and NO_ANIMATION. A case that produced null
                // falls through to the null return.
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    return intent;
                }
            } catch (Exception e) {
                Logger2.errorWithCause(e, "WelcomeDone.nextAction \u5931\u6557");
            }
        }
        return null;
    }

    /**
     * A null name leaves tertiary unchanged and calls ho1.B. A non-null name is later read by
     * buildBackendPriority.
     */
    public void setBackendName(String backendName) {
        if (backendName != null) {
            this.tertiary = backendName;
            return;
        }
        ho1.B("Null backendName");
    }

    /**
     * Uses the kind 5 constructor's store, key and listener. Removes the listener from the list
     * under the key, and writes the list back only if it is still non-empty. An emptied list is
     * not written back.
     */
    public void removeFromList() {
        ListStore store = (ListStore) this.primary;
        String key = (String) this.tertiary;
        List list = store.getList(key);
        if (list != null) {
            list.remove((Listener) secondary);
        }
        if (list != null && !list.isEmpty()) {
            store.putList(key, list);
        }
    }

    /**
     * Inserts one entry into three lists that must stay the same length: labels in primary, values
     * in tertiary and tie breakers in secondary. A linear scan finds the first entry with a larger
     * value, or an equal value and a larger tie breaker. For example, values [1.0, 3.0] with 2.0
     * give index 1. Equal pairs go after existing ones, and a NaN value fails every comparison and
     * is appended.
     */
    public void insertSorted(String label, double value, double tieBreaker) {
        ArrayList tieBreakers = (ArrayList) secondary;
        ArrayList values = (ArrayList) this.tertiary;
        int index = 0;
        ArrayList labels;
        // Keeps the three lists ordered by value, then by tie breaker.
        while (true) {
            labels = (ArrayList) this.primary;
            if (index >= labels.size()) {
                break;
            }
            double currentValue = (Double) values.get(index);
            double currentTieBreaker = (Double) tieBreakers.get(index);
            if (value < currentValue || currentValue == value && tieBreaker < currentTieBreaker) {
                break;
            }
            index++;
        }
        labels.add(index, label);
        values.add(index, Double.valueOf(value));
        tieBreakers.add(index, Double.valueOf(tieBreaker));
    }

    /**
     * Needs a name in tertiary and types in secondary; the String in primary may be null. With
     * both required fields null the message is "Missing required properties: name types".
     */
    public TypedName buildName() {
        String name = (String) this.tertiary;
        if (name != null) {
            List types = (List) secondary;
            if (types != null) {
                return new TypedName(name, (String) primary, types);
            }
        }
        StringBuilder builder = new StringBuilder();
        if ((String) this.tertiary == null) {
            builder.append(" name");
        }
        if ((List) secondary == null) {
            builder.append(" types");
        }
        Failures.illegalState("Missing required properties:".concat(builder.toString()));
        return null;
    }

    /**
     * Needs placeId in tertiary and placeFields in primary; the TaggedDelegate in secondary is
     * optional. The message lists each missing field, as in buildName.
     */
    public PlaceDetailsRequest buildPlaceId() {
        String placeId = (String) this.tertiary;
        if (placeId != null) {
            List placeFields = (List) this.primary;
            if (placeFields != null) {
                return new PlaceDetailsRequest(placeId, placeFields, (TaggedDelegate) secondary);
            }
        }
        StringBuilder builder = new StringBuilder();
        if ((String) this.tertiary == null) {
            builder.append(" placeId");
        }
        if ((List) this.primary == null) {
            builder.append(" placeFields");
        }
        Failures.illegalState("Missing required properties:".concat(builder.toString()));
        return null;
    }

    /**
     * The caller supplies slots that must match the layout expected by whichever method is later
     * called for this kind.
     */
    public WelcomeDone(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Leaves every slot null. This suits the setter and builder methods, which fill or check the
     * slots themselves.
     */
    public WelcomeDone(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Sets kind 0 for apply; the context slot is taken from the request itself.
     */
    public WelcomeDone(ApiRequest request, String url) {
        kind = 0;
        secondary = request;
        primary = (Context) request.context;
        this.tertiary = url;
    }

    /**
     * Sets kind 5 for removeFromList: store in primary, listener in secondary, key in tertiary.
     */
    public WelcomeDone(ListStore store, String key, Listener listener) {
        kind = 5;
        this.primary = store;
        this.tertiary = key;
        secondary = listener;
    }

    public WelcomeDone(java.io.InputStream stream, ArrayList parsers, ArrayPool pool) {
        kind = 10;
        // A null pool or parser list is rejected before the stream is wrapped, so a failed
        // construction does not wrap the stream.
        Preconditions.checkNotNull(pool, "Argument must not be null");
        secondary = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.tertiary = parsers;
        primary = new InputStreamRewinder(stream, pool);
    }

    public WelcomeDone(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool pool) {
        // Kind 11 takes the default branch of every image method. The descriptor wrapped here is
        // rewound before and after each parser read.
        kind = 11;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.primary = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        secondary = parsers;
        tertiary = new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(descriptor);
    }
}
