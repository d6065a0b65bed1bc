/*
 * Abstract base for identifier providers that keeps the Android context behind a weak reference,
 * so subclasses read it through getContext and must handle both a null reference and a cleared
 * one.
 */
package com.evrerio.internal.utility.repository;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.ref.WeakReference;

public abstract class BaseContextRepository implements AdIdProvider {
    public static final Companion Companion = new Companion(null);
    public WeakReference<Context> context;

    public final void setContext(WeakReference<Context> context) {
        this.context = context;
    }

    public final WeakReference<Context> getContext() {
        return context;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
