/*
 * Bundles many small callback roles into one class: the int kind fixed at construction and the
 * untyped value field decide which role an instance plays, and each interface method casts value
 * to the type its role needs. Several methods forward straight to that delegate (an RxJava
 * observer, a Compose animation spec, providers), while others build objects from it, such as
 * Glide model loaders, a Retrofit future adapter, a stream-to-file encoder and a message URL.
 * Methods that serve two roles switch on kind. The static parsePath stands apart: it turns
 * SVG-style path text into Compose PathNode lists, using a wrapper's value as a growable float
 * buffer kept across calls.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.gms.internal.ads.eb_2;
import com.google.android.gms.internal.ads.fb_2;
import com.google.android.gms.internal.ads.ol_2;
import com.google.android.gms.internal.ads.nx_2;
import com.google.android.gms.internal.ads.ol_2;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.internal.ads.t21;
import com.google.android.gms.internal.ads.yi0;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.WelcomeActivity;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.QuadTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;

import app.config2.b4_2;
import app.config2.c4_2;
import app.config2.h4_2;
import app.config2.j1_2;
import app.config2.l2_2;
import app.config2.u0_2;
import app.config2.x1_2;

import mh.s0_2;
import mh.x0_2;

import sz.k;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import x.m1_2;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

import network.ApiClient;
import app.api.helper.ApiHelper;
import app.account.request.HouseRequest;
import app.account.request.HouseServiceHolder;
import app.forum.popup.RequestWrapper;
import app.messages.fragment.WebViewMessagesFragment;
import editor.toolbar.HouseCallback;

/**
 * Each interface method assumes value holds the type its role needs and casts to it, so calling a
 * method that does not match how the wrapper was built ends in ClassCastException; kind only
 * splits the methods that serve two roles (accept, onSuccess, build, toString).
 */
public final class TypedWrapper implements h4_2, javax.inject.Provider, MenuBuilder.Callback, io.reactivex.rxjava3.functions.Consumer, ra.a_2, io.reactivex.rxjava3.functions.Function, com.google.android.gms.tasks.OnSuccessListener, na.a_2, com.google.android.gms.common.api.internal.RemoteCall, io.reactivex.rxjava3.core.SingleObserver, retrofit2.CallAdapter, eb_2, ModelLoaderFactory, com.bumptech.glide.load.Encoder, VectorizedFiniteAnimationSpec {
    /**
     * Fixed at construction and read by the switching methods, e.g. 6 routes accept to
     * WelcomeActivity, 13 makes onSuccess cancel, 26 makes build return a ResourceLoader and 24
     * gives the NotNullProperty text.
     */
    public final int kind;
    /**
     * Not final so parsePath can swap in a larger float array; for every other role it holds the
     * delegate or state set by a constructor, or stays null after the (int, boolean) constructor.
     */
    public Object value;

    /**
     * Index 29 pre-fills a ModelCache of 500 entries, which the default branch of build needs;
     * every other index starts with an empty ArrayDeque.
     */
    public TypedWrapper(int index) {
        this.kind = index;
        switch (index) {
            case 29:
                this.value = new com.bumptech.glide.load.model.ModelCache(500);
                return;
            default:
                this.value = new ArrayDeque();
                return;
        }
    }

    // Parses path data into a list of path nodes; returns null for an unknown command.
    public static ArrayList parsePath(TypedWrapper wrapper, String input) {
        // Precondition: wrapper.value must already be a float array of length at least one; it is
        // the reusable argument buffer and is replaced by a doubled copy whenever the write index
        // reaches its end, so a grown buffer stays with the wrapper for later calls.
        ArrayList action = new ArrayList();
        int length = input.length();
        int cursor = 0;
        // Trims both ends, dropping characters for which k.d(c, 32) <= 0, so length becomes the
        // exclusive end of the content.
        while (cursor < length && k.d(input.charAt(cursor), 32) <= 0) {
            cursor++;
        }
        while (length > cursor && k.d(input.charAt(length - 1), 32) <= 0) {
            length--;
        }
        // count is the number of arguments read for the current command; it is reset for every
        // command except z and Z, which take none.
        int count = 0;
        // Each pass handles one command, e.g. "M10,20 30 40z" reads M with four values and adds
        // MoveTo(10,20) and LineTo(30,40), then z adds Close.
        while (cursor < length) {
            int peek;
            char charAt;
            // advance to the next command letter; 'e' belongs to numbers
            while (true) {
                peek = cursor + 1;
                charAt = input.charAt(cursor);
                int lower = charAt | 32;
                // OR with 32 folds A-Z onto a-z; the product is at most 0 only when the code lies
                // between 97 and 122, so this accepts the letters a to z except e.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // No letter is left before the end: charAt 0 marks that, and the outer loop exits
                // through the else branch because peek is then at or past length.
                if (peek >= length) {
                    charAt = 0;
                    break;
                }
                cursor = peek;
            }
            if (charAt != 0) {
                // Close commands take no numbers, so argument parsing is skipped and the switch
                // adds a single Close node.
                if ((charAt | ' ') != 122) {
                    while (peek < length && k.d(input.charAt(peek), 32) <= 0) {
                        peek++;
                    }
                    // Arc arguments come in groups of seven, with indices 3 and 4 of each group
                    // being the large-arc and sweep flags.
                    boolean isArc = (charAt | ' ') == 97;
                    count = 0;
                    float floatRef;
                    do {
                        // the two arc flags are read one character at a time
                        long packed = (!isArc || count < 3 || count >= 5) ? androidx.compose.ui.graphics.vector.FastFloatParserKt.nextFloat(input, peek, length) : androidx.compose.ui.graphics.vector.FastFloatParserKt.nextFloat(input, peek, Math.min(peek + 1, length));
                        // nextFloat packs its result into a long: the high 32 bits are the index
                        // where parsing stopped and the low 32 bits the float's raw bits.
                        peek = (int) (packed >>> 32);
                        float intBitsToFloat = Float.intBitsToFloat((int) (packed & 4294967295L));
                        floatRef = intBitsToFloat;
                        // A NaN result is not stored and ends the do-while, so arguments are read
                        // until the first value that does not parse or the end of input.
                        if (!Float.isNaN(intBitsToFloat)) {
                            float[] floatArr = (float[]) wrapper.value;
                            int next = count + 1;
                            floatArr[count] = floatRef;
                            // Growth happens as soon as the next slot would fall outside: with a
                            // 4-slot buffer, writing index 3 makes next 4 and copies into an
                            // 8-slot array before any further write.
                            if (next >= floatArr.length) {
                                int newLength = floatArr.length * 2;
                                float[] grown = new float[newLength];
                                wrapper.value = grown;
                                System.arraycopy(floatArr, 0, grown, 0, floatArr.length);
                            }
                            count += 1;
                        }
                        // Numbers may be separated by whitespace-like characters and commas in any
                        // mix.
                        while (peek < length && (k.d(input.charAt(peek), 32) <= 0 || input.charAt(peek) == ',')) {
                            peek++;
                        }
                    } while (peek < length && !Float.isNaN(floatRef));
                }
                // The buffer is read again because growth may have replaced it during the loop.
                float[] values = (float[]) wrapper.value;
                int command = charAt;
                // Lowercase letters map to Relative nodes and uppercase to absolute ones; each
                // loop takes the command's fixed group size (7 for arcs, 6 for curves, then 4, 2
                // or 1) and drops an incomplete trailing group, e.g. c with 8 values yields one
                // RelativeCurveTo and ignores the last 2.
                switch (command) {
                    case 97:
                        for (int i = 0; i <= count - 7; i += 7) {
                            // A flag is true for any value that Float.compare finds unequal to
                            // 0.0f.
                            action.add(new RelativeArcTo(values[i], values[i + 1], values[i + 2], Float.compare(values[i + 3], 0.0f) != 0, Float.compare(values[i + 4], 0.0f) != 0, values[i + 5], values[i + 6]));
                        }
                        break;
                    case 99:
                        for (int i = 0; i <= count - 6; i += 6) {
                            action.add(new RelativeCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
                        }
                        break;
                    case 104:
                        for (int i = 0; i <= count - 1; i++) {
                            action.add(new RelativeHorizontalTo(values[i]));
                        }
                        break;
                    case 108:
                        for (int i = 0; i <= count - 2; i += 2) {
                            action.add(new PathNode.RelativeLineTo(values[i], values[i + 1]));
                        }
                        break;
                    case 109:
                        // Pairs after the first become line-tos: m with values 10,20,30,40 (count
                        // 4) gives RelativeMoveTo(10,20) then RelativeLineTo(30,40); fewer than
                        // two values add nothing.
                        if (count - 2 >= 0) {
                            action.add(new RelativeMoveTo(values[0], values[1]));
                            for (int i = 2; i <= count - 2; i += 2) {
                                action.add(new PathNode.RelativeLineTo(values[i], values[i + 1]));
                            }
                            break;
                        }
                        break;
                    case 113:
                        for (int i = 0; i <= count - 4; i += 4) {
                            action.add(new RelativeQuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                        break;
                    case 115:
                        for (int i = 0; i <= count - 4; i += 4) {
                            action.add(new RelativeReflectiveCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                        break;
                    case 116:
                        for (int i = 0; i <= count - 2; i += 2) {
                            action.add(new RelativeReflectiveQuadTo(values[i], values[i + 1]));
                        }
                        break;
                    case 118:
                        for (int i = 0; i <= count - 1; i++) {
                            action.add(new RelativeVerticalTo(values[i]));
                        }
                        break;
                    case 122:
                        action.add(PathNode.Close.INSTANCE);
                        break;
                    default:
                        // Letters outside the lowercase set fall through to the uppercase table by
                        // character code, e.g. 77 is M.
                        switch (command) {
                            case 65:
                                for (int i = 0; i <= count - 7; i += 7) {
                                    action.add(new PathNode.ArcTo(values[i], values[i + 1], values[i + 2], Float.compare(values[i + 3], 0.0f) != 0, Float.compare(values[i + 4], 0.0f) != 0, values[i + 5], values[i + 6]));
                                }
                                break;
                            case 67:
                                for (int i = 0; i <= count - 6; i += 6) {
                                    action.add(new PathNode.CurveTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
                                }
                                break;
                            case 72:
                                for (int i = 0; i <= count - 1; i++) {
                                    action.add(new PathNode.HorizontalTo(values[i]));
                                }
                                break;
                            case 76:
                                for (int i = 0; i <= count - 2; i += 2) {
                                    action.add(new PathNode.LineTo(values[i], values[i + 1]));
                                }
                                break;
                            case 77:
                                if (count - 2 >= 0) {
                                    action.add(new MoveTo(values[0], values[1]));
                                    for (int i = 2; i <= count - 2; i += 2) {
                                        action.add(new PathNode.LineTo(values[i], values[i + 1]));
                                    }
                                    break;
                                }
                                break;
                            case 81:
                                for (int i = 0; i <= count - 4; i += 4) {
                                    action.add(new QuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]));
                                }
                                break;
                            case 83:
                                for (int i = 0; i <= count - 4; i += 4) {
                                    action.add(new ReflectiveCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3]));
                                }
                                break;
                            case 84:
                                for (int i = 0; i <= count - 2; i += 2) {
                                    action.add(new ReflectiveQuadTo(values[i], values[i + 1]));
                                }
                                break;
                            case 86:
                                for (int i = 0; i <= count - 1; i++) {
                                    action.add(new VerticalTo(values[i]));
                                }
                                break;
                            case 90:
                                action.add(PathNode.Close.INSTANCE);
                                break;
                            default:
                                // A letter with no node type, such as b or X, is reported through
                                // hp.b_2.c and aborts the whole parse with null, discarding the
                                // nodes already built.
                                hp.b_2.c(charAt, "Unknown command for: ");
                                return null;
                        }
                }
                // Scanning resumes where argument parsing stopped, which is the next command
                // letter or the end.
                cursor = peek;
            } else {
                cursor = peek;
            }
        }
        return action;
    }

    @Override
    public final boolean isInfinite() {
        ((VectorizedFloatAnimationSpec) this.value).getClass();
        return false;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 6 reacts to a Boolean emission by calling e() on a new androidx.fragment.app.r_2
        // built with 28 and the WelcomeActivity in value; the Boolean's value is not read.
        switch (this.kind) {
            case 6:
                ((Boolean) obj).getClass();
                new androidx.fragment.app.r_2(28, (WelcomeActivity) this.value).e();
                return;
            default:
                // Every other kind treats value as a ContentEditorActivity and obj as the selected
                // Categories, which may be null.
                Categories categories = (Categories) obj;
                ContentEditorActivity contentEditorActivity = (ContentEditorActivity) this.value;
                // Nothing happens once the activity reference or the presenter is gone.
                if (contentEditorActivity.activity != null) {
                    s9.b_2 editorHelper = contentEditorActivity.presenter;
                    if (editorHelper != null) {
                        editorHelper.d = categories;
                        TextView textView = editorHelper.b;
                        if (editorHelper.a != null) {
                            // A null selection, or one without a forum, clears the label instead
                            // of leaving the previous forum's name.
                            if (categories == null || categories.getForum() == null) {
                                textView.setText("");
                            } else {
                                StringBuffer stringBuffer = new StringBuffer();
                                stringBuffer.append(editorHelper.d.getForum().getName());
                                textView.setText(stringBuffer);
                            }
                        }
                        // Second step: the menu controller reads the selection from its own
                        // holder, not from the emitted value, and caches the forum it finds in its
                        // forum field.
                        editing.EditorHelper excellentListener = contentEditorActivity.menuController.controller;
                        Activity activity = (Activity) excellentListener.activity;
                        if (activity != null) {
                            if (((HtmlContentEditorLayoutBinding) excellentListener.viewModel) != null) {
                                Categories categories2 = (Categories) ((editing.EditorHelper) excellentListener.holder).holder;
                                excellentListener.forum = categories2 != null ? categories2.getForum() : null;
                                Category category = (Category) excellentListener.forum;
                                // Only when a forum is selected is the area list requested: common
                                // params plus act=area and forum_id go to house/area.php, and a
                                // HouseCallback with code 1 receives the reply.
                                if (category != null) {
                                    HouseServiceHolder serviceHolder = new HouseServiceHolder(activity);
                                    String id = category.getId();
                                    HouseCallback areaObserver = new HouseCallback(excellentListener, 1);
                                    HashMap common = ApiHelper.buildCommonParams(activity);
                                    common.put("act", "area");
                                    common.put("forum_id", id);
                                    ApiClient.request("house/area.php", new RequestWrapper(new HouseRequest(serviceHolder, activity, common, 1)), areaObserver);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        ((Integer) obj).getClass();
        WebViewMessagesFragment fragment = (WebViewMessagesFragment) this.value;
        FragmentActivity activity = fragment.hostActivity;
        // Without a host activity no URL can be built, so an empty string is returned.
        if (activity == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // AppConfig is initialized on first use so that pmViewUrl is set before it is read.
        if (!AppConfig.initialized) {
            AppConfig.init(activity);
        }
        builder.append(AppConfig.pmViewUrl);
        builder.append("&dark=");
        builder.append(com.valnolio.android.forum.tools.KeepParamTools.isNight(activity));
        builder.append("&m=");
        builder.append(fragment.mid);
        builder.append("&location=");
        builder.append(fragment.location);
        // The adid parameter is added only when a non-empty id is available.
        String adId = AppConfig.getAdId(activity);
        if (!TextUtils.isEmpty(adId)) {
            builder.append("&adid=");
            builder.append(adId);
        }
        // Worked values: dpi 17 gives scale 20 and size 100; dpi 30 gives 33 and 165, clamped to
        // 160; dpi 5 gives 8 and 40, raised to 55; dpi -3 or lower makes scale at most 0 and keeps
        // the default 100.
        int scale = AppConfig.getScreenDpi(activity) + 3;
        int size;
        if (scale <= 0) {
            size = 100;
        } else {
            // five percent per step, kept between 55 and 160
            float f = scale * 5.0F;
            size = f > 160.0F ? 160 : f < 55.0F ? 55 : (int) f;
        }
        return g1_2.appendAndClose(builder, "&size=", size);
    }

    /**
     * Subscription and error signals pass straight to the downstream SingleObserver in value,
     * while onSuccess maps the item before forwarding.
     */
    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        ((io.reactivex.rxjava3.core.SingleObserver) this.value).onSubscribe(d);
    }

    /**
     * Builds a fresh s9.p_2 on every call from the fields of the lg.c_2 held in value, so no
     * result is shared between calls.
     */
    @Override
    public final Object c() {
        lg.c_2 factory = (lg.c_2) this.value;
        return new s9.p_2((v9.d_2) factory.b, (v9.d_2) factory.c, (v9.d_2) factory.d, (v9.d_2) factory.e, (s9.l_2) factory.f, (s9.l_2) factory.g, factory.h_3);
    }

    /**
     * The duration, value, velocity and end-velocity queries all delegate unchanged to the wrapped
     * spec.
     */
    @Override
    public final long getDurationNanos(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorizedFloatAnimationSpec) this.value).getDurationNanos(initial, target, velocity);
    }

    @Override
    public final AnimationVector getValueFromNanos(long j, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorizedFloatAnimationSpec) this.value).getValueFromNanos(j, initial, target, velocity);
    }

    /**
     * Hands fb to method b of the nx_2 in value without inspecting it.
     */
    @Override
    public final void f(fb_2 fb) {
        ((nx_2) this.value).b(fb);
    }

    /**
     * An empty or null text reports through F("auto", bundle, "_err"); any non-empty text goes to
     * hp.b_2.n with the client-side message; extra is not read in either case.
     */
    @Override
    public final void f0(String text, Bundle bundle, String extra) {
        if (TextUtils.isEmpty(text)) {
            ((l2_2) this.value).F("auto", bundle, "_err");
            return;
        }
        l2_2 componentHolder = (l2_2) this.value;
        componentHolder.getClass();
        hp.b_2.n("Unexpected call on client side");
    }

    /**
     * value is the Toolbar; t() is called on its g0 entries only when its presenter is missing or
     * h() returns false, and the o0 callback, when set, receives the menu in both cases.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.value;
        n.j_2 menuPresenter = toolbar.a.Q;
        if (menuPresenter == null || !menuPresenter.h()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so changes made to the list
            // during t() do not affect this loop.
            for (x4.n_2 provider : (CopyOnWriteArrayList<x4.n_2>) toolbar.g0.b) {
                ((q0_2) provider).a.t();
            }
        }
        a2.n_2 callback = toolbar.o0;
        if (callback != null) {
            callback.g(menu);
        }
    }

    /**
     * Each call asks the wrapped provider for a new x0_2 and wraps it in a new s0_2.
     */
    @Override
    public final Object get() {
        x0_2 instance = (x0_2) ((javax.inject.Provider) this.value).get();
        return new s0_2(instance);
    }

    /**
     * value holds the Type set at construction, which Retrofit treats as the response body type.
     */
    @Override
    public final Type responseType() {
        return (Type) this.value;
    }

    @Override
    public final AnimationVector getEndVelocity(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorizedFloatAnimationSpec) this.value).getEndVelocity(initial, target, velocity);
    }

    /**
     * A null listener is ignored; otherwise the listener is stored in field g first, then
     * ImagePickerActivity is launched for a result from activity f with the builder's options as
     * extras and request code 2404.
     */
    @Override
    public final void k(qa.a_2 listener) {
        if (listener != null) {
            j3.n_2 imagePickerBuilder = (j3.n_2) this.value;
            imagePickerBuilder.g = listener;
            Intent intent = new Intent(imagePickerBuilder.f, ImagePickerActivity.class);
            intent.putExtras(imagePickerBuilder.b());
            imagePickerBuilder.f.startActivityForResult(intent, 2404);
        }
    }

    /**
     * Returning false leaves the item unhandled, so the menu's default handling goes on.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    /**
     * The future is returned at once while the call runs asynchronously through enqueue, with an
     * x1_2 callback that is given the future.
     */
    @Override
    public final Object adapt(retrofit2.Call call) {
        v10.h_2 future = new v10.h_2(call);
        call.enqueue(new x1_2(25, future));
        return future;
    }

    @Override
    public final void onError(Throwable th) {
        ((io.reactivex.rxjava3.core.SingleObserver) this.value).onError(th);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long j, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorizedFloatAnimationSpec) this.value).getVelocityFromNanos(j, initial, target, velocity);
    }

    // Copies the stream into the file through a pooled buffer.
    @Override
    public final boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        InputStream input = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.value;
        // The 64 KiB buffer is borrowed from the pool and returned on every exit path: success,
        // IOException and any other Throwable.
        byte[] buffer = arrayPool.get(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                // read returns -1 only at end of stream, and each write copies just the bytes
                // actually read.
                int available = input.read(buffer);
                while (available != -1) {
                    fileOutputStream.write(buffer, 0, available);
                    available = input.read(buffer);
                }
                // The first close lets a flush or close error reach the IOException handler; the
                // repeated close after it ignores its own error.
                fileOutputStream.close();
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                }
                arrayPool.put(buffer);
                return true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e4) {
                    }
                }
                arrayPool.put(buffer);
                return false;
            }
        } catch (Throwable th2) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e5) {
                }
            }
            arrayPool.put(buffer);
            throw th2;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 13 treats success as the signal to call onCanceled on the listener in value; the
        // Void result carries nothing.
        switch (this.kind) {
            case 13:
                Void aVoid = (Void) obj;
                ((com.google.android.gms.tasks.OnTokenCanceledListener) this.value).onCanceled();
                return;
            default:
                Boolean result;
                // Any list, empty or not, maps to TRUE; only a failing cast reaches the catch,
                // where fatal errors are rethrown and others go downstream through onError instead
                // of onSuccess.
                try {
                    ((List) obj).getClass();
                    result = Boolean.TRUE;
                } catch (Throwable e) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                    onError(e);
                    return;
                }
                ((io.reactivex.rxjava3.core.SingleObserver) this.value).onSuccess(result);
                return;
        }
    }

    /**
     * Sends a binder call: the interface token, then 0 for a null request or 1 followed by the
     * request's parcel form.
     */
    @Override
    public final void accept(Object object, Object object2) {
        try {
            com.google.android.gms.tasks.TaskCompletionSource completion = (com.google.android.gms.tasks.TaskCompletionSource) object2;
            bd.a_2 proxy = (sc.c_2) ((sc.e_2) object).m();
            qc.p_2 request = (qc.p_2) this.value;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.c);
            int marker = bd.c_2.a;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Code 1 with no reply parcel and flags 1 (IBinder.FLAG_ONEWAY) returns without
                // waiting for the remote side, and the parcel is recycled whether or not transact
                // throws.
                proxy.b.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task completes with a null result as soon as the call has been sent.
            completion.setResult(null);
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException leave through sneakyThrow unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the method
     * never returns, and its RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Under the cache's lock, owner.m(true) and the lookup by key owner.c.a run as one step, so
     * other code locking the same cache cannot run between them; a missing entry yields null and a
     * found one is wrapped in a new w8.f_2.
     */
    public final w8.f_2 acquire() {
        aj.g_2 owner = (aj.g_2) this.value;
        w8.d_2 cache = (w8.d_2) owner.e;
        w8.b_2 entry;
        synchronized (cache) {
            owner.m(true);
            entry = cache.o(((w8.a_2) owner.c).a);
        }
        if (entry == null) {
            return null;
        }
        return new w8.f_2(entry);
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
        // Kind 26 needs Resources in value and uses the factory's Uri to AssetFileDescriptor
        // loader; any other kind needs a ModelCache in value, as created by TypedWrapper(29).
        switch (this.kind) {
            case 26:
                return new com.bumptech.glide.load.model.ResourceLoader((Resources) this.value, factory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new com.bumptech.glide.load.model.stream.HttpGlideUrlLoader((com.bumptech.glide.load.model.ModelCache) this.value);
        }
    }

    // Glide's factories tear down nothing; the app never removed a factory, so R8 dropped the no-op.
    @Override
    public final void teardown() {
    }

    @Override
    public final String toString() {
        // Kind 24 builds its text from "NotNullProperty(", then value=<n> or, while value is null,
        // value not initialized yet, then ')'; other kinds use Object's text.
        switch (this.kind) {
            case 24:
                return g1_2.appendAndClose(new StringBuilder("NotNullProperty("),
                        ((Integer) this.value) != null ? "value=" + ((Integer) this.value) : "value not initialized yet", ')');
            default:
                return super.toString();
        }
    }

    public final void notifyPreviewFailed() {
        // The flag check and the send both happen under the lock on h, so b cannot change between
        // them; while b is false the failure is dropped.
        synchronized (((yi0) this.value).h) {
            yi0 preview = (yi0) this.value;
            if (preview.b) {
                preview.d.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * The event text is stored as overlay.c only when it is non-empty and the ol_2.Vc setting
     * reads false; the code then selects a named event.
     */
    public final void onOverlayEvent(t21 event) {
        com.google.android.gms.internal.ads.s0_2 overlay = (com.google.android.gms.internal.ads.s0_2) this.value;
        overlay.getClass();
        int code = event.a;
        String text = event.b;
        if (!TextUtils.isEmpty(text)) {
            ol_2 flag = ol_2.Vc;
            if (!((Boolean) sb.r_2.e.c.a(flag)).booleanValue()) {
                overlay.c = text;
            }
        }
        switch (code) {
            case 8152:
                overlay.n("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                overlay.n("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                overlay.n("onLMDOverlayClose", new HashMap());
                return;
            // Code 8157 fires no event; it resets c, d and b, dropping any text stored by earlier
            // events.
            case 8157:
                overlay.c = null;
                overlay.d = null;
                overlay.b = false;
                return;
            // Three codes share one failure event whose error entry is the code as text, e.g.
            // {error=8161}; codes not listed are ignored.
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(code));
                overlay.n("onLMDOverlayFailedToOpen", hashMap);
                return;
            default:
                return;
        }
    }

    /**
     * Returns true only when the com.android.vending package reports a versionCode of 80837300 or
     * more; a null package manager or any exception is logged and counts as false.
     */
    public final boolean isPlayStoreCompatible() {
        j1_2 component = (j1_2) this.value;
        try {
            c4_2 packageManager = wc.c_2.a(component.a);
            if (packageManager == null) {
                u0_2 logger = component.f;
                j1_2.m(logger);
                logger.n.f("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            int versionCode = packageManager.g(128, "com.android.vending").versionCode;
            if (versionCode < 80837300) {
                return false;
            }
            return true;
        } catch (Exception exception) {
            u0_2 logger = component.f;
            j1_2.m(logger);
            logger.n.g("Failed to retrieve Play Store version for Install Referrer", exception);
            return false;
        }
    }

    /**
     * Leaves value null and does not store flag, so only kind tells wrappers built this way apart.
     */
    public TypedWrapper(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * pathMatcher is not kept; only source is stored, under kind 10.
     */
    public TypedWrapper(a10.e_2 source, pc.g_2 pathMatcher) {
        this.kind = 10;
        this.value = source;
    }

    /**
     * Keeps service.l, not the service itself, under kind 2.
     */
    public TypedWrapper(b4_2 service) {
        this.kind = 2;
        this.value = service.l;
    }

    /**
     * Kind 13 selects the onSuccess branch that calls onCanceled on completionSource; the first
     * argument is not kept.
     */
    public TypedWrapper(app.main.TaggedDelegate unused, com.google.android.gms.tasks.OnTokenCanceledListener completionSource) {
        this.kind = 13;
        this.value = completionSource;
    }

    /**
     * Kind 0 wraps the initial flag in an AtomicBoolean for atomic reads and updates.
     */
    public TypedWrapper(boolean initial) {
        this.kind = 0;
        this.value = new AtomicBoolean(initial);
    }

    /**
     * General form: any kind with a caller-supplied value; the caller must pair them as the
     * methods above expect, e.g. a float array for parsePath.
     */
    public TypedWrapper(int index, Object value) {
        this.kind = index;
        this.value = value;
    }

    /**
     * Kind 28 backs the animation methods: with a threshold the spec is a TaggedDelegate over x, y
     * and threshold, without one an o7.e_2 over x and y, and either is wrapped in a
     * VectorizedFloatAnimationSpec.
     */
    public TypedWrapper(float x, float y, AnimationVector threshold) {
        this.kind = 28;
        int[] iArr = m1_2.a;
        androidx.compose.animation.core.Animations spec = threshold != null ? new app.main.TaggedDelegate(x, y, threshold) : new o7.e_2(x, y);
        this.value = new VectorizedFloatAnimationSpec(spec);
    }
}
