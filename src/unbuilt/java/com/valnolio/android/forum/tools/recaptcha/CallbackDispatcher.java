/*
 * One class serves as several unrelated callbacks: a Category consumer, a report-to-bytes
 * function, a window-insets listener, a task continuation and a failure logger. Only then() reads
 * kind, which the constructor fixes, to choose its branch; the other callbacks behave the same for
 * every kind. The throwing helpers never return, and sneakyThrow lets then() rethrow checked
 * exceptions from a Task without wrapping them.
 */
package com.valnolio.android.forum.tools.recaptcha;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import kotlin.KotlinNothingValueException;

import com.valnolio.android.forum.bean.Category;
import com.yalantis.ucrop.UCropActivity;

import app.fragment.ComposeAdFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.CancellationException;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CallbackDispatcher implements com.google.android.gms.tasks.OnFailureListener, OnApplyWindowInsetsListener, com.google.android.gms.tasks.Continuation, vg.a_2, wa.e_2, io.reactivex.rxjava3.functions.Consumer {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored, so this builds the same object as the one-argument
     * constructor.
     */
    public CallbackDispatcher(int kind, Object ignored) {
        this.kind = kind;
    }

    public static void throwError() {
        throw new KotlinNothingValueException();
    }

    public static void onMissingValue() {
        throw new KotlinNothingValueException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The message joins the three parts with no separator, so ("size ", 5, " is too big") gives
     * "size 5 is too big".
     */
    public static void throwIllegalArgument(String prefix, long value, Object detail) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(detail);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(String prefix, Object detail) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(detail);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static BlendMode sourceOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    @Override
    public final void accept(Object obj) {
        // The Category goes into a static field, so each accepted value replaces the last one for
        // the whole process; a non-Category argument fails the cast with ClassCastException.
        ComposeAdFragment.category = (Category) obj;
    }

    @Override
    public final Object apply(Object obj) {
        fh.e_2 report = (fh.e_2) obj;
        ks.i_2 encoder = eh.m_2.a;
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // An IOException is swallowed, so apply() still returns normally with the bytes
            // written so far, possibly an empty array.
            encoder.h(report, byteArrayOutputStream);
        } catch (IOException e) {
            // ignore
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Bitmap.CompressFormat compressFormat = UCropActivity.DEFAULT_COMPRESS_FORMAT;
        androidx.core.graphics.Insets padding = insets.getInsets(519);
        // Start, top and end padding come from padding.left, top and right in that order. Bottom padding is
        // always 0, whatever the insets.
        view.setPaddingRelative(padding.left, padding.top, padding.right, 0);
        return insets;
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task current) {
        try {
            // Kinds 5 and 6 return 403 and -1 without reading the task; kind 8 turns a Bundle
            // result into an id string; every other kind handles a Crashlytics enqueue result.
            switch (this.kind) {
                case 5:
                    return 403;
                case 6:
                    return -1;
                case 8:
                    Object obj;
                    // If the task failed with an IOException, getResult rethrows it here and the
                    // catch below passes it on unchanged.
                    obj = current.getResult(IOException.class);
                    Bundle bundle = (Bundle) obj;
                    if (bundle != null) {
                        // Keys are checked in order: registration_id wins over unregistered, which
                        // wins over error, so a bundle holding both registration_id and error
                        // returns the id.
                        String registrationId = bundle.getString("registration_id");
                        if (registrationId != null) {
                            return registrationId;
                        }
                        String unregistered = bundle.getString("unregistered");
                        if (unregistered != null) {
                            return unregistered;
                        }
                        String err = bundle.getString("error");
                        // An error of "RST" is reported as "INSTANCE_ID_RESET", any other error
                        // string as itself, and a bundle with no error is logged and reported as
                        // "SERVICE_NOT_AVAILABLE"; each of these paths then returns null.
                        if (!"RST".equals(err)) {
                            if (err != null) {
                                hp.b_2.s(err);
                            } else {
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                hp.b_2.s("SERVICE_NOT_AVAILABLE");
                            }
                            return null;
                        }
                        hp.b_2.s("INSTANCE_ID_RESET");
                        return null;
                    } else {
                        hp.b_2.s("SERVICE_NOT_AVAILABLE");
                        return null;
                    }
                default:
                    // On success the report file is deleted and TRUE is returned even if the
                    // delete fails, which is only logged; a failed task returns FALSE.
                    if (current.isSuccessful()) {
                        fg.a_2 report = (fg.a_2) current.getResult();
                        cg.e_2.a.b("Crashlytics report successfully enqueued to DataTransport: " + report.b);
                        File fileToDelete = report.c;
                        if (fileToDelete.delete()) {
                            cg.e_2.a.b("Deleted report file: " + fileToDelete.getPath());
                        } else {
                            cg.e_2.a.d("Crashlytics could not delete report file: " + fileToDelete.getPath(), null);
                        }
                        return Boolean.TRUE;
                    }
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", current.getException());
                    return Boolean.FALSE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and
            // checked exceptions such as IOException leave then() as they are.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        app.log.Logger2.errorWithCause(exception, "reCAPTCHA client initialization failed");
    }

    // Rethrows any throwable unchanged, including checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check runs and the original throwable
        // propagates as thrown.
        throw (T) thrown;
    }
}
