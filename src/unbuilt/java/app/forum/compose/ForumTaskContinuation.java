/*
 * Runs one of twenty-three coroutine bodies, chosen by classId, against one captured object:
 * view-model reloads, forum API requests, device and build values packed into lists for uc_2.b, QR
 * bitmap rendering, a screen-tracking call, login listener registration, a locked cache pass and a
 * text classification session. A caller uses invoke(argument, continuation), which calls create to
 * make a fresh instance with the same captured object and classId, then runs
 * invokeSuspend(Unit.INSTANCE) on that copy. invokeSuspend switches on classId again, so for each
 * id the classId, the captured object's runtime type and the argument type invoke expects must
 * agree. No body returns a suspension marker; each one runs to completion in a single call, and
 * any Throwable leaves unchanged through rethrowUnchecked.
 */
package app.forum.compose;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.google.android.recaptcha.internal.c9_2;
import com.google.android.recaptcha.internal.f7_2;
import com.google.android.recaptcha.internal.g6_2;
import com.google.android.recaptcha.internal.g7_2;
import com.google.android.recaptcha.internal.i6_2;
import com.google.android.recaptcha.internal.l0_2;
import com.google.android.recaptcha.internal.p3_2;
import com.google.android.recaptcha.internal.uc_2;
import com.google.android.recaptcha.internal.w4_2;
import com.google.android.recaptcha.internal.x4_2;
import com.google.android.recaptcha.internal.y4_2;
import com.google.android.recaptcha.internal.z4_2;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.account.request.AccountController;
import app.account.request.ForumApi;
import app.account.request.ForumRequest;
import app.api.helper.ApiHelper;
import androidx.compose.foundation.BasicTooltipState;
import app.categorycache.ScreenTracker;
import app.forum.helper.PreferenceHelper;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.TopicHistoryViewModel;
import app.home.CategoryHomeObserver;
import app.home.CategoryListViewModel;
import app.home.FeaturedTopicsObserver2;
import app.home.KeywordSearchViewModel;
import com.valnolio.android.forum.activities.note.viewmodel.NotesViewModel;
import app.profile2.UserPostsViewModel;
import app.settings.ui.SettingsCallbacks;
import com.valnolio.android.forum.activities.tag.viewmodel.TagViewModel;
import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesViewModel;
import com.valnolio.android.forum.activities.friend.viewmodel.BlackViewModel;
import com.valnolio.android.forum.activities.friend.viewmodel.UserSearchViewModel;
import app.utils.CollectionUtils;
import homemenu.HomeLoader;
import homemenu.HomeSubscriber;
import login.LoginViewModel;
import network.ApiClient;
import pending.PendingResult;
import qrcode.QrCodeEncoder;
import com.valnolio.android.forum.activities.tour.event.viewmodel.TourEventViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

/**
 * Several unrelated coroutine bodies sharing one class; {@link #classId} selects which one runs.
 */
public final class ForumTaskContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects which body runs. Ids 0 to 21 each have their own case; create and the default
     * branches treat any other id as 22.
     */
    public final int classId;
    /**
     * Its runtime type must match classId, because create and invokeSuspend cast it without
     * checking. A mismatch fails with ClassCastException only when those run.
     */
    public final Object captured;

    /**
     * The arity 2 given to the superclass matches invoke(Object, Object).
     */
    public ForumTaskContinuation(Object obj, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        // Both fields are final and set only in this constructor, so an instance never changes
        // which body it runs; create copies them into each new instance.
        this.classId = i;
        // captured is stored as given, with no null or type check here; case 13 is the only body
        // that tests it for null before use.
        this.captured = obj;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is never read; the new instance gets only the given continuation plus
        // this instance's captured object and classId, re-cast to the type that id expects.
        switch (this.classId) {
            case 0:
                return new ForumTaskContinuation((TopicHistoryViewModel) this.captured, continuation, 0);
            case 1:
                return new ForumTaskContinuation((NotesViewModel) this.captured, continuation, 1);
            case 2:
                return new ForumTaskContinuation((TagViewModel) this.captured, continuation, 2);
            case 3:
                // Cases 4 and 5 both capture an i6_2 but run different bodies, so the id alone,
                // not the captured type, decides what runs.
                return new ForumTaskContinuation((g6_2) this.captured, continuation, 3);
            case 4:
                return new ForumTaskContinuation((i6_2) this.captured, continuation, 4);
            case 5:
                return new ForumTaskContinuation((i6_2) this.captured, continuation, 5);
            case 6:
                return new ForumTaskContinuation((p3_2) this.captured, continuation, 6);
            case 7:
                // The ids holding HomeLoader, CategoryListViewModel and KeywordSearchViewModel
                // each send one forum request; the other view-model ids make one direct call on
                // the model.
                return new ForumTaskContinuation((HomeLoader) this.captured, continuation, 7);
            case 8:
                return new ForumTaskContinuation((BasicTooltipState) this.captured, continuation, 8);
            case 9:
                return new ForumTaskContinuation((CategoryListViewModel) this.captured, continuation, 9);
            case 10:
                return new ForumTaskContinuation((KeywordSearchViewModel) this.captured, continuation, 10);
            case 11:
                // Case 11 captures a String; a null one passes this cast and is handed unchanged
                // to QrCodeEncoder.encode in the body.
                return new ForumTaskContinuation((String) this.captured, continuation, 11);
            case 12:
                return new ForumTaskContinuation((UserPostsViewModel) this.captured, continuation, 12);
            case 13:
                return new ForumTaskContinuation((Activity) this.captured, continuation, 13);
            case 14:
                return new ForumTaskContinuation((FavoritesViewModel) this.captured, continuation, 14);
            case 15:
                return new ForumTaskContinuation((PendingResult) this.captured, continuation, 15);
            case 16:
                return new ForumTaskContinuation((LoginViewModel) this.captured, continuation, 16);
            case 17:
                return new ForumTaskContinuation((BlackViewModel) this.captured, continuation, 17);
            case 18:
                return new ForumTaskContinuation((UserSearchViewModel) this.captured, continuation, 18);
            case 19:
                return new ForumTaskContinuation((TourEventViewModel) this.captured, continuation, 19);
            case 20:
                return new ForumTaskContinuation((w8.d_2) this.captured, continuation, 20);
            case 21:
                return new ForumTaskContinuation((z0.r_2) this.captured, continuation, 21);
            default:
                // The copy's id is fixed to 22 rather than copied, so an instance made with 40
                // yields a copy whose classId reads 22; both still run the same Function0 body.
                return new ForumTaskContinuation((kotlin.jvm.functions.Function0) this.captured, continuation, 22);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case runs the body on the copy made by create, never on this instance, leaving
        // this instance's fields untouched. Cases 3, 4, 5, 11, 15, 20 and 21 return what
        // invokeSuspend produced; all others discard it and return Unit.INSTANCE, so only the
        // former can hand a bitmap, session, PendingResult or uc_2.b result back to the caller.
        switch (this.classId) {
            case 0:
                // The first argument is cast to CoroutineScope only as a type check, since create
                // ignores it; a value of another type fails here with ClassCastException.
                ForumTaskContinuation continuation = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            case 1:
                ForumTaskContinuation continuation2 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                continuation2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ForumTaskContinuation continuation3 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                continuation3.invokeSuspend(unit3);
                return unit3;
            case 3:
                // Cases 3 to 6 expect a c9_2 as the first argument instead of a CoroutineScope, so
                // calling them with a plain scope fails at this cast unless that scope is also a
                // c9_2.
                return ((ForumTaskContinuation) create((c9_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ForumTaskContinuation) create((c9_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ForumTaskContinuation) create((c9_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ForumTaskContinuation continuation4 = (ForumTaskContinuation) create((c9_2) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                continuation4.invokeSuspend(unit4);
                return unit4;
            case 7:
                ForumTaskContinuation continuation5 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                continuation5.invokeSuspend(unit5);
                return unit5;
            case 8:
                ForumTaskContinuation continuation6 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                continuation6.invokeSuspend(unit6);
                return unit6;
            case 9:
                ForumTaskContinuation continuation7 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                continuation7.invokeSuspend(unit7);
                return unit7;
            case 10:
                ForumTaskContinuation continuation8 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                continuation8.invokeSuspend(unit8);
                return unit8;
            case 11:
                return ((ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                ForumTaskContinuation continuation9 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                continuation9.invokeSuspend(unit9);
                return unit9;
            case 13:
                ForumTaskContinuation continuation10 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                continuation10.invokeSuspend(unit10);
                return unit10;
            case 14:
                ForumTaskContinuation continuation11 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                continuation11.invokeSuspend(unit11);
                return unit11;
            case 15:
                // Case 15 expects a PendingResult as the first argument, though the body returns
                // the captured one and never reads this argument.
                return create((PendingResult) obj, (kotlin.coroutines.Continuation) obj2).invokeSuspend(Unit.INSTANCE);
            case 16:
                ForumTaskContinuation continuation12 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                continuation12.invokeSuspend(unit12);
                return unit12;
            case 17:
                ForumTaskContinuation continuation13 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit13 = Unit.INSTANCE;
                continuation13.invokeSuspend(unit13);
                return unit13;
            case 18:
                ForumTaskContinuation continuation14 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit14 = Unit.INSTANCE;
                continuation14.invokeSuspend(unit14);
                return unit14;
            case 19:
                ForumTaskContinuation continuation15 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit15 = Unit.INSTANCE;
                continuation15.invokeSuspend(unit15);
                return unit15;
            case 20:
                // Case 20's body returns Unit.INSTANCE on every path that does not throw, so
                // passing its result through gives the same value as the discarding cases.
                return ((ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ForumTaskContinuation continuation16 = (ForumTaskContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit16 = Unit.INSTANCE;
                continuation16.invokeSuspend(unit16);
                return unit16;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch passes obj to com.bumptech.glide.d_2.G before doing its own work.
        try {
            // Only cases 11 and 21 assign result; their failure paths return it while still null,
            // and invoke passes that null straight back to the caller.
            Object result = null;
            // Errors the bodies throw on purpose, such as the g7_2 instances in cases 3 and 6,
            // pass through the outer catch and reach the caller as the same object and type, not
            // wrapped.
            switch (this.classId) {
                // Cases 0, 1, 12, 14, 17 and 19 share one shape: a single call on the captured
                // view model with false, false, then Unit.INSTANCE.
                case 0:
                    com.bumptech.glide.d_2.G(obj);
                    ((TopicHistoryViewModel) this.captured).load(false, false);
                    return Unit.INSTANCE;
                case 1:
                    com.bumptech.glide.d_2.G(obj);
                    ((NotesViewModel) this.captured).loadData(false, false);
                    return Unit.INSTANCE;
                case 2: {
                    com.bumptech.glide.d_2.G(obj);
                    TagViewModel viewModel = (TagViewModel) this.captured;
                    // Skips the load while one is running or after one has finished, so calling
                    // this again never starts a second load.
                    {
                        viewModel.loadMore();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // errorType is the first constructor argument of both possible g7_2 errors;
                    // only the second argument differs by SDK level.
                    f7_2 errorType = f7_2.B0;
                    // androidId starts empty so that a null cursor, an empty cursor, fewer than
                    // two columns or a parse failure all end at the throw below.
                    String androidId = "";
                    com.bumptech.glide.d_2.G(obj);
                    g6_2 provider = (g6_2) this.captured;
                    // The projection is null, and "android_id" is passed as the selection
                    // argument.
                    Cursor cursor = provider.a.query(Uri.parse("content://com.google.android.gsf.gservices"), null, null,
                            new String[]{"android_id"}, null);
                    // The value is read from column index 1, so at least two columns are needed.
                    // The cursor is closed on both paths.
                    if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() >= 2) {
                        // Because the catch swallows the exception, the close call after it runs
                        // whether parsing succeeded or not; a stored value of "abc" leaves
                        // androidId empty yet still closes the cursor.
                        try {
                            // The value goes through Long.parseLong, which rejects non-numeric
                            // text and drops leading zeros: "0042" becomes "42". Anything
                            // unparsable leaves androidId empty.
                            androidId = String.valueOf(Long.parseLong(cursor.getString(1)));
                        } catch (Exception e) {
                        }
                        cursor.close();
                    } else if (cursor != null) {
                        cursor.close();
                    }
                    // An empty id always throws. The second code is chosen by SDK level, with 35
                    // and above taking the first form.
                    if (androidId.length() == 0) {
                        throw Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new g7_2(errorType, f7_2.N, null, 12)
                                : new g7_2(errorType, f7_2.O, null, 12);
                    }
                    // listBuilder receives what com.bumptech.glide.f_2.P produced from the one
                    // value built from androidId, and the built z4_2 goes with provider to uc_2.b,
                    // whose result invoke returns for case 3.
                    w4_2 listBuilder = z4_2.x();
                    x4_2 valueBuilder = y4_2.w();
                    valueBuilder.f(androidId);
                    listBuilder.f(com.bumptech.glide.f_2.P(valueBuilder.d()));
                    return uc_2.b(provider, (z4_2) listBuilder.d());
                }
                case 4: {
                    com.bumptech.glide.d_2.G(obj);
                    w4_2 listBuilder = z4_2.x();
                    i6_2 provider = (i6_2) this.captured;
                    // The array order is the order of the list passed to uc_2.b, so moving an
                    // entry changes the position it is sent at.
                    y4_2[] values = new y4_2[15];
                    // Entries 0 to 8 and 10 to 14 are strings passed through i6_2.f; entry 9 is
                    // the only one built directly from a y4_2 builder.
                    values[0] = i6_2.f(Build.MANUFACTURER);
                    values[1] = i6_2.f(Build.MODEL);
                    values[2] = i6_2.f(Build.DEVICE);
                    values[3] = i6_2.f(Build.HARDWARE);
                    values[4] = i6_2.f(Build.FINGERPRINT);
                    values[5] = i6_2.f(Build.PRODUCT);
                    values[6] = i6_2.f(Build.BOARD);
                    values[7] = i6_2.f(Build.BRAND);
                    // The supported ABIs are joined into one string wrapped in "[" and "]".
                    values[8] = i6_2.f(kotlin.collections.ArraysKt.joinToString(Build.SUPPORTED_ABIS, ", ", "[", "]", -1, "...", null));
                    long buildTime = Build.TIME;
                    // Entry 9 comes from this builder after its b() call and the y() call on its b
                    // field; the built value is cast to y4_2 to fit the array.
                    l0_2 timeBuilder = y4_2.w();
                    timeBuilder.b();
                    ((y4_2) timeBuilder.b).y();
                    values[9] = (y4_2) timeBuilder.d();
                    values[10] = i6_2.f(Build.ID);
                    values[11] = i6_2.f(Build.BOOTLOADER);
                    values[12] = i6_2.f(Build.DISPLAY);
                    values[13] = i6_2.f(Build.TYPE);
                    values[14] = i6_2.f(Build.TAGS);
                    // All fifteen entries go through f_2.Q in one call to listBuilder.f, and the
                    // built list is handed with provider to uc_2.b as in case 3.
                    listBuilder.f(com.bumptech.glide.f_2.Q(values));
                    return uc_2.b(provider, (z4_2) listBuilder.d());
                }
                case 5: {
                    com.bumptech.glide.d_2.G(obj);
                    i6_2 provider = (i6_2) this.captured;
                    int sdkInt = Build.VERSION.SDK_INT;
                    w4_2 listBuilder = z4_2.x();
                    // As in case 3, a single built value goes through f_2.P into listBuilder
                    // before uc_2.b receives the list with provider.
                    x4_2 valueBuilder = y4_2.w();
                    // The SDK level is sent as a decimal string, for example 34 becomes "34".
                    valueBuilder.f(String.valueOf(sdkInt));
                    listBuilder.f(com.bumptech.glide.f_2.P(valueBuilder.d()));
                    return uc_2.b(provider, (z4_2) listBuilder.d());
                }
                case 6: {
                    com.bumptech.glide.d_2.G(obj);
                    // Both checks below throw this same error instance.
                    g7_2 error = new g7_2(f7_2.B0, f7_2.f0, null, 12);
                    // C() is checked first, so when it is false D() is never called and the error
                    // is thrown at once.
                    p3_2 session = (p3_2) this.captured;
                    if (!session.C()) {
                        throw error;
                    }
                    // Returns normally only when C() is true and the count is non-zero.
                    if (session.D().w().e() == 0) {
                        throw error;
                    }
                    // Since invoke discards this Unit for case 6, the only outcome a caller sees
                    // is whether the body threw the g7_2 error.
                    return Unit.INSTANCE;
                }
                case 7: {
                    com.bumptech.glide.d_2.G(obj);
                    HomeLoader loader = (HomeLoader) this.captured;
                    // The request is built from api and its context, while loader is used only to
                    // create the HomeSubscriber passed to ApiClient.request; a new subscriber is
                    // made on every run.
                    ForumApi api = loader.api;
                    HomeSubscriber subscriber = new HomeSubscriber(loader);
                    Context context = api.context;
                    // This map is sent with only the common parameters; cases 9 and 10 add keys to
                    // their own map before sending.
                    HashMap map = ApiHelper.commonParams(context);
                    // 16 is the request code passed to ForumRequest for this endpoint.
                    ApiClient.request("forum/index.php", new RequestWrapper(new ForumRequest(api, context, map, 16)), subscriber);
                    return Unit.INSTANCE;
                }
                case 8:
                    com.bumptech.glide.d_2.G(obj);
                    ((BasicTooltipState) this.captured).dismiss();
                    return Unit.INSTANCE;
                case 9: {
                    com.bumptech.glide.d_2.G(obj);
                    // repository and forumId are read once at the start, so a later change to
                    // forumId does not affect the request this run sends.
                    CategoryListViewModel viewModel = (CategoryListViewModel) this.captured;
                    ForumApi api = viewModel.repository;
                    String categoryId = viewModel.forumId;
                    CategoryHomeObserver observer = new CategoryHomeObserver(viewModel);
                    Context context = api.context;
                    HashMap map = ApiHelper.commonParams(context);
                    // A null or empty categoryId sends the request without a category_id
                    // parameter.
                    if (!TextUtils.isEmpty(categoryId)) {
                        map.put("category_id", categoryId);
                    }
                    // Same ForumRequest and RequestWrapper pairing as case 7, but with request
                    // code 17 and the endpoint forum/category.php.
                    ApiClient.request("forum/category.php", new RequestWrapper(new ForumRequest(api, context, map, 17)), observer);
                    return Unit.INSTANCE;
                }
                case 10: {
                    com.bumptech.glide.d_2.G(obj);
                    KeywordSearchViewModel viewModel = (KeywordSearchViewModel) this.captured;
                    ForumApi api = viewModel.repository;
                    // Although read from keyword, this value is sent under the category_id key.
                    String categoryId = viewModel.keyword;
                    FeaturedTopicsObserver2 observer = new FeaturedTopicsObserver2(viewModel);
                    Context context = api.context;
                    HashMap map = ApiHelper.commonParams(context);
                    CollectionUtils.putStringIfNotEmpty(map, "category_id", categoryId);
                    // The preferences come from api.context, the same context that produced the
                    // common parameters.
                    SharedPreferences preferences = PreferenceHelper.getForumPreferences(context);
                    // Sends "true" when no preferences are available. With preferences present, a
                    // missing key sends "false".
                    map.put("all",
                            String.valueOf(preferences != null
                                    ? preferences.getBoolean("prefs_topic_all_hot", false) : true));
                    // With preferences holding prefs_topic_all_hot as true the request carries all
                    // = "true"; request code 7 goes with forum/hottopics.php.
                    ApiClient.request("forum/hottopics.php", new RequestWrapper(new ForumRequest(api, context, map, 7)), observer);
                    return Unit.INSTANCE;
                }
                case 11: {
                    com.bumptech.glide.d_2.G(obj);
                    String content = (String) this.captured;
                    try {
                        // The margin hint is 0 because the fixed 4px border is added by hand
                        // below.
                        kotlin.Pair[] hints = new kotlin.Pair[2];
                        // Error correction level H is the highest of the four ZXing levels, so the
                        // code tolerates the most damage but holds less data per size.
                        com.google.zxing.EncodeHintType errorCorrectionHint = com.google.zxing.EncodeHintType.ERROR_CORRECTION;
                        com.google.zxing.qrcode.decoder.ErrorCorrectionLevel level = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H;
                        hints[0] = new kotlin.Pair(errorCorrectionHint, level);
                        com.google.zxing.EncodeHintType marginHint = com.google.zxing.EncodeHintType.MARGIN;
                        Integer margin = 0;
                        hints[1] = new kotlin.Pair(marginHint, margin);
                        // encode receives a map built from the two hint pairs; any exception it
                        // throws, such as for content that cannot be encoded, is caught below and
                        // makes this body return null.
                        com.google.zxing.common.BitMatrix matrix = QrCodeEncoder.encode(content, MapsKt.mapOf(hints));
                        int width = matrix.getWidth();
                        int height = matrix.getHeight();
                        // One bitmap pixel per matrix cell, with the width taken from matrix.a and
                        // the height from matrix.b.
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // x walks columns and y rows, so each setPixel call copies exactly one
                        // matrix cell to the same coordinates in the bitmap.
                        for (int x = 0; x < width; x++) {
                            for (int y = 0; y < height; y++) {
                                // A set cell becomes opaque black (-16777216) and an unset one
                                // opaque white (-1).
                                bitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
                            }
                        }
                        // 4px white border on every side
                        width += 8;
                        height += 8;
                        // A 21x21 code becomes 29x29, with the code drawn at offset (4, 4) on a
                        // white fill.
                        Bitmap framed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(framed);
                        canvas.drawColor(-1);
                        // The code is drawn with a null Paint at (4, 4), so it covers pixels 4
                        // through width minus 5 in each direction and the white fill remains as
                        // the border.
                        canvas.drawBitmap(bitmap, 4.0F, 4.0F, null);
                        // Reached only when every step above succeeded, so result ends up either
                        // the framed bitmap or null.
                        result = framed;
                    } catch (Exception e) {
                    }
                    // Any exception during encoding or drawing leaves result null, so the caller
                    // receives null instead of a bitmap.
                    return result;
                }
                case 12:
                    com.bumptech.glide.d_2.G(obj);
                    ((UserPostsViewModel) this.captured).load(false, false);
                    return Unit.INSTANCE;
                case 13: {
                    com.bumptech.glide.d_2.G(obj);
                    Activity activity = (Activity) this.captured;
                    // A null activity opens nothing and still returns normally.
                    if (activity != null) {
                        // A new empty HashMap is passed on each run, so the call carries no extra
                        // entries beyond the fixed 1 and "/dialog/exclude".
                        ScreenTracker.trackScreen(activity, 1, "/dialog/exclude", new HashMap<>());
                    }
                    return Unit.INSTANCE;
                }
                case 14:
                    com.bumptech.glide.d_2.G(obj);
                    ((FavoritesViewModel) this.captured).loadData(false, false);
                    return Unit.INSTANCE;
                case 15:
                    com.bumptech.glide.d_2.G(obj);
                    // The captured PendingResult itself becomes the result of this body.
                    return (PendingResult) this.captured;
                case 16: {
                    com.bumptech.glide.d_2.G(obj);
                    LoginViewModel viewModel = (LoginViewModel) this.captured;
                    // Fails with NullPointerException when owner is null, before anything is
                    // registered or requested.
                    AccountController controller = new AccountController(Objects.requireNonNull(viewModel.owner), 0);
                    // SettingsCallbacks gets 5 and the view model; each run creates a new one and
                    // passes it to register, so repeated runs make one more register call each
                    // time.
                    SettingsCallbacks callbacks = new SettingsCallbacks(5, viewModel);
                    // The callbacks are registered before the request is started.
                    viewModel.listeners.register(callbacks);
                    controller.request(callbacks);
                    return Unit.INSTANCE;
                }
                case 17:
                    com.bumptech.glide.d_2.G(obj);
                    ((BlackViewModel) this.captured).loadData(false, false);
                    return Unit.INSTANCE;
                // Case 18 calls search with an empty string rather than any stored query text.
                case 18:
                    com.bumptech.glide.d_2.G(obj);
                    ((UserSearchViewModel) this.captured).search("");
                    return Unit.INSTANCE;
                case 19:
                    com.bumptech.glide.d_2.G(obj);
                    ((TourEventViewModel) this.captured).loadData(false, false);
                    return Unit.INSTANCE;
                case 20: {
                    com.bumptech.glide.d_2.G(obj);
                    w8.d_2 cache = (w8.d_2) this.captured;
                    // The whole body runs while holding the monitor of the captured object.
                    synchronized (cache) {
                        // Does nothing unless l is true and m is false.
                        if (!cache.l || cache.m) {
                            // With l true and m true, for example, the body returns here and
                            // neither K nor a0 runs.
                            return Unit.INSTANCE;
                        }
                        try {
                            // the callee declares no IOException; this lets the handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.K();
                        } catch (IOException e) {
                            // A failure here only sets n_3; the second block below still runs.
                            cache.n_3 = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // a0 runs only when i reaches 2000. At 1999 it is skipped.
                            if (cache.i >= 2000) {
                                cache.a0();
                            }
                        } catch (IOException e) {
                            // On failure this sets o and replaces j with a new j10.y_2 built on a
                            // fresh j10.f_2.
                            cache.o = true;
                            j10.f_2 sink = new j10.f_2();
                            cache.j = new j10.y_2(sink);
                        }
                    }
                    // Any exception other than IOException from K or a0 leaves the synchronized
                    // block, releasing the monitor, and is rethrown unchanged by the outer catch.
                    return Unit.INSTANCE;
                }
                case 21: {
                    com.bumptech.glide.d_2.G(obj);
                    z0.r_2 behaviors = (z0.r_2) this.captured;
                    Context context = behaviors.b;
                    z0.u_2 type = behaviors.c;
                    // If getSystemService returns null, the session call below throws
                    // NullPointerException, which leaves through the outer catch.
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    // ordinal() is the declaration position of the enum constant in c, so
                    // reordering z0.u_2's constants changes which widget type is chosen.
                    int ordinal = type.ordinal();
                    String widgetType;
                    // Ordinal 0 maps to "edittext" and ordinal 1 to "textview". Any other ordinal
                    // calls hp.b_2.b() and returns null without creating a session, leaving
                    // behaviors.f untouched.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            hp.b_2.b();
                            return result;
                        }
                        widgetType = "textview";
                    } else {
                        widgetType = "edittext";
                    }
                    // The classification context carries this app's package name and the chosen
                    // widget type; a new session is created on every run, replacing whatever
                    // behaviors.f held.
                    TextClassifier classifier = systemService.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(),
                            widgetType).build());
                    result = classifier;
                    // The session is stored on behaviors.f and also returned as the result.
                    behaviors.f = classifier;
                    return result;
                }
                default:
                    // Any id not handled above, including 22, runs the captured Function0 and
                    // ignores the value it returns.
                    com.bumptech.glide.d_2.G(obj);
                    ((kotlin.jvm.functions.Function0) this.captured).invoke();
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns. The throw keyword is only there so the compiler sees
            // that this branch ends.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable, checked or not, leaves unchanged.
        throw (T) thrown;
    }
}
