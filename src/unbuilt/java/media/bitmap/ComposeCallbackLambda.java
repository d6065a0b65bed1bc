/*
 * Turns one object and an integer case number into a no-argument callback whose invoke runs the
 * case chosen by that number. Most cases act on the target and return Unit, such as finishing an
 * activity, asking a view model to reload, closing a menu session, sending a pending intent or
 * flipping a flag held in a state flow. A few cases return a value, such as the next non-zero id
 * from a counter the target holds. Any number no case matches falls to the longest path, which
 * decodes an image in two passes: it reads the bounds first, then reads EXIF orientation when the
 * strategy allows, picks a config, a sample size and density scaling, decodes, rotates or mirrors
 * if needed, and wraps the bitmap in a drawable. Throwables from every case leave invoke unchanged
 * through a generic rethrow helper.
 */
package media.bitmap;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.compose.foundation.gestures.Orientation;

import com.google.android.gms.internal.measurement.db;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.friend.UserSearchActivity;
import com.valnolio.android.forum.activities.headlines.HeadlinesActivity;
import com.valnolio.android.forum.activities.messages.MessageUsersActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.activities.promotion.PromotionActivity;
import com.valnolio.android.forum.activities.tour.event.EventActivity;
import com.valnolio.android.forum.market.bid.BidActivity;
import com.valnolio.android.forum.market.hot.HotActivity;
import com.valnolio.android.forum.market.reviews.ReviewsActivity;
import com.valnolio.android.forum.market.search.SearchActivity;
import com.valnolio.android.forum.market.wishlist.WishListActivity;

import kotlin.Unit;

import e9.m_2;

import f2.e_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import j10.x_2;
import j10.z_2;

import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import login.InputState;
import login.LoginState;
import login.LoginViewModel;

import app.sync.a1_2;
import app.sync.k0_2;

import photo.LoadResult;
import photo.PhotoShareViewModel;
import photo.LoadSuccess;

import app.promotion.list.PromotionListViewModel;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import com.valnolio.android.forum.market.search.viewmodel.SearchViewModel;

import sz.k;

import app.ui.compose2.p_2;

import t3.b_2;

import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesViewModel;
import app.ui.topics.TopicsViewModel;

import app.users.BlackListViewModel;

import app.compose.session.d_2;

import app.session.f_2;
import app.session.l_2;

import z0.z0_2;

/**
 * Each instance pairs a case number with the object that case acts on, and both are fixed at
 * construction, so every call to invoke runs the same case against the same target.
 */
public final class ComposeCallbackLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 to 28 pick a named case, and any other value, negatives
     * included, runs the bitmap decoding default.
     */
    public final int kind;
    /**
     * Cast in invoke to the type its case expects; a target of another type raises
     * ClassCastException, which is passed on like any other throwable.
     */
    public final Object target;

    public ComposeCallbackLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Every throwable from any case, including checked exceptions from intent sending and
        // image decoding, is caught and rethrown unchanged, so invoke needs no throws clause.
        try {
            switch (this.kind) {
                case 0:
                    int reviewsState = ReviewsActivity.$stable;
                    ((ReviewsActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 1:
                    // The counter belongs to the target, so all callbacks built on that target
                    // draw from one sequence, and getAndIncrement gives concurrent callers
                    // distinct values. Example: a counter at 0 yields 0, which is skipped, then 1,
                    // which is returned, leaving the counter at 2; after wrapping past
                    // Long.MAX_VALUE, negative ids are returned and 0 is again skipped.
                    AtomicLong atomicLong = ((z0_2) this.target).d;
                    long nextId = atomicLong.getAndIncrement();
                    // Zero is skipped; the first non-zero value is returned.
                    while (true) {
                        long id = nextId;
                        if (id != 0) {
                            return Long.valueOf(id);
                        }
                        nextId = atomicLong.getAndIncrement();
                    }
                case 2:
                    return ((k0_2) this.target).d();
                case 3:
                    Object obj = this.target;
                    // A new object is built on every call from the orientation held as target and
                    // a zero float.
                    return new a1_2((Orientation) obj, 0.0f);
                case 4:
                    ((TopicsViewModel) this.target).loadTopics();
                    return Unit.INSTANCE;
                case 5:
                    ((FavoritesViewModel) this.target).loadData(true, true);
                    return Unit.INSTANCE;
                case 6:
                    int photoIndex = UnifiedPhotoActivity.DEFAULT_INDEX;
                    ((UnifiedPhotoActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 7:
                    int messageUsersState = MessageUsersActivity.$stable;
                    ((MessageUsersActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 8:
                    boolean reloadOnResume = MessagesListActivity.reloadOnResume;
                    ((MessagesListActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 9:
                    PhotoShareViewModel photoShareViewModel = (PhotoShareViewModel) this.target;
                    // The flag is toggled before the copy so the emitted state carries the new
                    // value. A state that is not LoadSuccess leaves the flow untouched, but the
                    // flag is still toggled.
                    photoShareViewModel.needsRefresh = !photoShareViewModel.needsRefresh;
                    MutableStateFlow mutableStateFlow = photoShareViewModel.loadState;
                    LoadResult loadResult = (LoadResult) mutableStateFlow.getValue();
                    if (loadResult instanceof LoadSuccess) {
                        mutableStateFlow.setValue(LoadSuccess.copy$default((LoadSuccess) loadResult, null, photoShareViewModel.needsRefresh, 3));
                    }
                    return Unit.INSTANCE;
                case 10:
                    int searchState = SearchActivity.$stable;
                    ((SearchActivity) this.target).clearOrFinish();
                    return Unit.INSTANCE;
                case 11:
                    int wishListFlag = WishListActivity.DEFAULT_FLAG;
                    ((WishListActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 12:
                    int friendUnset = FriendActivity.UNSET;
                    ((FriendActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 13:
                    int userSearchUnset = UserSearchActivity.UNSET;
                    ((UserSearchActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 14:
                    // Only an InputState that is not loading changes. Its copy inverts email mode
                    // and is stored both in the view model's inputState field and in the flow, so
                    // both hold the same object; any other state, or a loading input, returns
                    // without change.
                    LoginViewModel loginViewModel = (LoginViewModel) this.target;
                    MutableStateFlow mutableStateFlow2 = loginViewModel.uiState;
                    LoginState loginState = (LoginState) mutableStateFlow2.getValue();
                    if (loginState instanceof InputState) {
                        InputState inputState = (InputState) loginState;
                        if (!inputState.isLoading) {
                            loginViewModel.inputState = InputState.copy$default(inputState, !inputState.isEmailMode, false, null, 0, 30);
                            mutableStateFlow2.setValue(loginViewModel.inputState);
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    int bidId = BidActivity.NO_ID;
                    ((BidActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 16:
                    int hotIndex = HotActivity.$stable;
                    ((HotActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 17:
                    ((SearchViewModel) this.target).search(true);
                    return Unit.INSTANCE;
                case 18:
                    ((BlackListViewModel) this.target).loadBlackList(true, true);
                    return Unit.INSTANCE;
                case 19:
                    int promotionValue = PromotionActivity.DEFAULT_VALUE;
                    ((PromotionActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 20:
                    return ((d_2) this.target).M();
                case 21:
                    ((TextContextMenuSession) this.target).close();
                    return Unit.INSTANCE;
                case 22:
                    // The intent is read from the RemoteAction held as target at the moment of the
                    // call.
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // On Android 14 and newer the intent is handed to p_2.a instead of being sent
                    // here; older versions call send directly, and its checked CanceledException
                    // leaves invoke unchecked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        p_2.a(actionIntent);
                        return Unit.INSTANCE;
                    }
                    actionIntent.send();
                    return Unit.INSTANCE;
                case 23:
                    b_2 sizeSource = (b_2) this.target;
                    // 9205357640488583168L is the packed "unspecified" size.
                    if (((e_2) sizeSource.c.getValue()).a != 9205357640488583168L) {
                        long packedSize = ((e_2) sizeSource.c.getValue()).a;
                        if (!e_2.e(packedSize)) {
                            return sizeSource.a.b(((e_2) sizeSource.c.getValue()).a);
                        }
                    }
                    return null;
                case 24:
                    PromotionListViewModel.fetchPromotions$default((PromotionListViewModel) this.target, true, null, 4);
                    return Unit.INSTANCE;
                case 25:
                    z1.p_2 node = (u0.j_2) this.target;
                    // When the target's n flag is set the menu data comes from u0.h_2.b; otherwise
                    // the shared empty menu data is returned.
                    return node.n ? u0.h_2.b(node) : androidx.compose.foundation.text.contextmenu.data.TextContextMenuData.Companion.getEmpty();
                case 26:
                    // Returns the current value of the target's r field, cast to e9.i_2.
                    return (e9.i_2) ((u8.j_2) this.target).r.getValue();
                case 27:
                    int headlinesValue = HeadlinesActivity.DEFAULT_VALUE;
                    ((HeadlinesActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 28:
                    int eventId = EventActivity.DEFAULT_ID;
                    ((EventActivity) this.target).finish();
                    return Unit.INSTANCE;
                default:
                    // Reached for every kind outside 0 to 28. The target supplies the client
                    // settings (b), the repository that opens the source and gives metadata (a),
                    // and the decode strategy (d).
                    v8.d_2 sessionLoader = (v8.d_2) this.target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    m_2 client = sessionLoader.b;
                    o10.h_2 repository = sessionLoader.a;
                    // The source is opened once and every pass reads through the same
                    // sourceReader. The c field of the wrapper is checked after each pass and
                    // thrown if set, so a read failure surfaces even when BitmapFactory itself
                    // returned normally.
                    j10.i_2 openedSource = repository.u();
                    v10.t_2 errorCapturingSource = new v10.t_2(openedSource);
                    z_2 sourceReader = new z_2(errorCapturingSource);
                    // With inJustDecodeBounds set, decodeStream only fills outWidth, outHeight,
                    // outMimeType and outConfig without allocating pixels, and these feed the
                    // choices below.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new db(new z_2(new x_2(sourceReader)), 3), null, options);
                    Exception exc = errorCapturingSource.c;
                    if (exc != null) {
                        throw exc;
                    }
                    // Reset before the full decode, since a decode with inJustDecodeBounds still
                    // true returns no bitmap.
                    options.inJustDecodeBounds = false;
                    Paint paint = v8.i_2.a;
                    String str = options.outMimeType;
                    v8.h_2 decodeStrategy = sessionLoader.d;
                    Set set = v8.j_2.a;
                    v8.g_2 orientation;
                    // Strategy ordinal 0 never reads EXIF, ordinal 1 reads it only for mime types
                    // in v8.j_2.a, and ordinal 2 always reads it; any other ordinal calls hp.b_2.b
                    // and returns null.
                    switch (decodeStrategy.ordinal()) {
                        case 0:
                            orientation = v8.g_2.c;
                            break;
                        case 1:
                            // A null mime type from the bounds pass counts as unsupported, so no
                            // EXIF read is attempted.
                            if (str == null || !v8.j_2.a.contains(str)) {
                                orientation = v8.g_2.c;
                                break;
                            }
                            // A supported mime type falls through and reads the EXIF data.
                        case 2: {
                            boolean exifFlag = t5.h_2.t;
                            // The EXIF reader takes a fresh x_2 wrapper over the shared
                            // sourceReader, as the bounds pass did, and the full decode later
                            // reads sourceReader itself.
                            androidx.exifinterface.media.ExifInterface exifOrientationReader = new androidx.exifinterface.media.ExifInterface(new ma.a_2(new db(new z_2(new x_2(sourceReader)), 3)));
                            boolean flipped;
                            // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; a missing tag
                            // reads as 1, which is neither mirrored nor rotated.
                            switch (exifOrientationReader.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1)) {
                                case 2:
                                case 4:
                                case 5:
                                case 7:
                                    flipped = true;
                                    break;
                                case 3:
                                case 6:
                                default:
                                    flipped = false;
                                    break;
                            }
                            int degrees;
                            // Example: tag 5 gives degrees 270 with flipped true, so the decoded
                            // image is mirrored and then turned 270 degrees further down; tag 6
                            // gives 90 with no mirroring.
                            switch (exifOrientationReader.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1)) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            orientation = new v8.g_2(degrees, flipped);
                            break;
                        }
                        default:
                            hp.b_2.b();
                            return null;
                    }
                    int rotationDegrees = orientation.b;
                    boolean isFlipped = orientation.a;
                    // Thrown here if the EXIF read failed while reading the source.
                    Exception exc2 = errorCapturingSource.c;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    ColorSpace colorSpace = client.c;
                    Context context = client.a;
                    f9.g_2 sizeMode = client.d;
                    // A null color space leaves the platform default in the options.
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = client.h;
                    Bitmap.Config config = client.b;
                    // A rotated or mirrored result is drawn into a new bitmap that takes the
                    // decoded bitmap's config, so a HARDWARE or null request becomes ARGB_8888 in
                    // that case; without rotation or mirroring the requested config, null
                    // included, passes through.
                    Bitmap.Config config2 = (isFlipped || rotationDegrees > 0) ? (config == null || config == Bitmap.Config.HARDWARE) ? Bitmap.Config.ARGB_8888 : config : config;
                    // When client.g is set, a JPEG that would decode as ARGB_8888 uses RGB_565
                    // instead, halving pixel memory; JPEG stores no alpha channel.
                    if (client.g && config2 == Bitmap.Config.ARGB_8888 && k.b(options.outMimeType, "image/jpeg")) {
                        config2 = Bitmap.Config.RGB_565;
                    }
                    // A source whose bounds pass reports RGBA_F16 keeps that depth unless HARDWARE
                    // was requested.
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config2 != Bitmap.Config.HARDWARE) {
                        config2 = Bitmap.Config.RGBA_F16;
                    }
                    options.inPreferredConfig = config2;
                    com.bumptech.glide.h_2 metadata = repository.m();
                    // For l_2 metadata with size mode f9.g_2.c, no sampling is done and
                    // BitmapFactory scales from density e to the screen density; for example, e of
                    // 160 on a 480 dpi screen triples each side.
                    if (metadata instanceof l_2 && k.b(sizeMode, f9.g_2.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((l_2) metadata).e;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int srcWidth = options.outWidth;
                        // Unknown or zero bounds skip every scaling step, which also keeps the
                        // ratios below from dividing by zero.
                        if (srcWidth <= 0 || options.outHeight <= 0) {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        } else {
                            // A 90 or 270 degree rotation swaps the source width and height.
                            boolean swapped = rotationDegrees == 90 || rotationDegrees == 270;
                            if (swapped) {
                                srcWidth = options.outHeight;
                            }
                            int srcHeight = options.outHeight;
                            if (swapped) {
                                srcHeight = options.outWidth;
                            }
                            f9.f_2 scaleType = client.e;
                            // Size mode f9.g_2.c keeps the source size as the target; otherwise
                            // each side comes from i9.d_2.d applied to the matching side of the
                            // size mode and the scale type.
                            int dstWidth = k.b(sizeMode, f9.g_2.c) ? srcWidth : i9.d_2.d(sizeMode.a, scaleType);
                            int dstHeight = k.b(sizeMode, f9.g_2.c) ? srcHeight : i9.d_2.d(sizeMode.b, scaleType);
                            // Sample sizes are powers of two no larger than the integer ratio:
                            // 4000 over 1000 gives highestOneBit(4) = 4, and 3000 over 1000 gives
                            // highestOneBit(3) = 2.
                            int sampleSize = Integer.highestOneBit(srcWidth / dstWidth);
                            int heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight);
                            int scaleOrdinal = scaleType.ordinal();
                            // Scale type ordinal 0 takes the smaller sample size, so both sampled
                            // sides stay at least their targets, and ordinal 1 takes the larger;
                            // any other ordinal calls hp.b_2.b and returns null.
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal == 1) {
                                    sampleSize = Math.max(sampleSize, heightSampleSize);
                                } else {
                                    hp.b_2.b();
                                    return null;
                                }
                            } else {
                                sampleSize = Math.min(sampleSize, heightSampleSize);
                            }
                            // A target larger than the source makes the ratio 0 and
                            // highestOneBit(0) 0, so this raises it to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            options.inSampleSize = sampleSize;
                            // Scales are measured against the size after sampling. A 4000 by 3000
                            // source with a 1000 by 1000 target and sample size 2 gives widthScale
                            // 1000/2000 = 0.5 and heightScale 1000/1500, about 0.667.
                            double sampled = sampleSize;
                            double widthScale = dstWidth / (srcWidth / sampled);
                            double heightScale = dstHeight / (srcHeight / sampled);
                            double scale;
                            int scaleOrdinal2 = scaleType.ordinal();
                            // Ordinal 0 takes the larger scale, 0.667 in that example, so the
                            // result covers the target at 1333 by 1000. Ordinal 1 takes the
                            // smaller, 0.5, so the result fits inside it at 1000 by 750.
                            if (scaleOrdinal2 == 0) {
                                scale = Math.max(widthScale, heightScale);
                            } else if (scaleOrdinal2 == 1) {
                                scale = Math.min(widthScale, heightScale);
                            } else {
                                hp.b_2.b();
                                return null;
                            }
                            // When client.f is set, the image is never enlarged past its sampled
                            // size.
                            if (client.f && scale > 1.0d) {
                                scale = 1.0d;
                            }
                            boolean unscaled = scale == 1.0d;
                            options.inScaled = !unscaled;
                            if (!unscaled) {
                                if (scale > 1.0d) {
                                    // The scale is passed to BitmapFactory as a density ratio with
                                    // Integer.MAX_VALUE on one side for precision. A scale of 0.5
                                    // sets inDensity to MAX_VALUE and inTargetDensity to
                                    // round(MAX_VALUE × 0.5), halving each side; above 1 the roles
                                    // swap.
                                    options.inDensity = kotlin.math.MathKt.roundToInt(Integer.MAX_VALUE / scale);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = kotlin.math.MathKt.roundToInt(Integer.MAX_VALUE * scale);
                                }
                            }
                        }
                    }
                    Bitmap bitmapDecodeStream;
                    try {
                        bitmapDecodeStream = BitmapFactory.decodeStream(new db(sourceReader, 3), null, options);
                    } catch (Throwable e) {
                        // Close the source before rethrowing the decode failure.
                        kotlin.io.CloseableKt.closeFinally(sourceReader, e);
                        throw e;
                    }
                    // The reader is closed after a successful decode as well. The error check
                    // after it throws any failure recorded during the full decode, even if a
                    // bitmap came back.
                    sourceReader.close();
                    Exception exc3 = errorCapturingSource.c;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    // A null bitmap is logged through hp.b_2.n and the decode returns null rather
                    // than throwing.
                    if (bitmapDecodeStream == null) {
                        hp.b_2.n("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                    // The bitmap's density is set to the screen density, so the BitmapDrawable
                    // built from the same resources draws it without further density scaling.
                    bitmapDecodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    // Mirroring is applied before rotation, both about the center, and mapping the
                    // original bounds through the matrix shows where the result lands. Example: a
                    // 400 by 300 bitmap turned 90 degrees about (200, 150) maps to left 50, top
                    // -50, so the translate shifts it by (-50, 50) to the origin.
                    if (isFlipped || rotationDegrees > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = bitmapDecodeStream.getWidth() / 2.0f;
                        float centerY = bitmapDecodeStream.getHeight() / 2.0f;
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees, centerX, centerY);
                        }
                        float bitmapWidth = bitmapDecodeStream.getWidth();
                        float bitmapHeight = bitmapDecodeStream.getHeight();
                        RectF bounds = new RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight);
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap rotatedBitmap;
                        // Quarter turns swap the sides of the new bitmap, so 400 by 300 becomes
                        // 300 by 400; a null config from the decoded bitmap falls back to
                        // ARGB_8888.
                        if (rotationDegrees == 90 || rotationDegrees == 270) {
                            int targetHeight = bitmapDecodeStream.getHeight();
                            int targetWidth = bitmapDecodeStream.getWidth();
                            Bitmap.Config bitmapConfig = bitmapDecodeStream.getConfig();
                            rotatedBitmap = Bitmap.createBitmap(targetHeight, targetWidth, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int targetWidth = bitmapDecodeStream.getWidth();
                            int targetHeight = bitmapDecodeStream.getHeight();
                            Bitmap.Config bitmapConfig = bitmapDecodeStream.getConfig();
                            rotatedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        // The decoded bitmap is recycled once drawn, since only the new bitmap is
                        // used from here on.
                        new Canvas(rotatedBitmap).drawBitmap(bitmapDecodeStream, matrix, v8.i_2.a);
                        bitmapDecodeStream.recycle();
                        bitmapDecodeStream = rotatedBitmap;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmapDecodeStream);
                    // The flag is true when the image was sampled down or density scaled. The l_2
                    // density branch sets inScaled, so it always reports true.
                    boolean scaled = options.inSampleSize > 1 || options.inScaled;
                    return new f_2(bitmapDrawable, scaled);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original throwable propagates
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(...),
        // and the method never returns normally.
        throw (T) thrown;
    }
}
