/*
 * Lazily created process-wide holder for the current ad request configuration, starting from a
 * default-built one; getInstanceOrCreate uses double-checked locking on the volatile instance
 * field, so concurrent first callers share one object.
 */
package com.evrerio.internal.utility.repository;

import com.evrerio.ads.RequestConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestConfigHolder {
    public static volatile RequestConfigHolder instance;
    public RequestConfiguration requestConfiguration;
    public static final Companion Companion = new Companion(null);

    public RequestConfigHolder() {
        RequestConfiguration build = new RequestConfiguration.Builder().build();
        this.requestConfiguration = build;
    }

    public final void setRequestConfiguration(RequestConfiguration conf) {
        this.requestConfiguration = conf;
    }

    public final RequestConfiguration getRequestConfiguration() {
        return this.requestConfiguration;
    }

    public RequestConfigHolder(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RequestConfigHolder getInstanceOrCreate() {
            // The first read is unlocked; the second read inside the lock stops two threads that
            // both saw null from each creating an instance.
            RequestConfigHolder instance = RequestConfigHolder.instance;
            if (instance == null) {
                RequestConfigHolder created;
                // Locks on the Companion object, the single static instance of that class.
                synchronized (this) {
                    created = RequestConfigHolder.instance;
                    if (created == null) {
                        created = new RequestConfigHolder(null);
                        RequestConfigHolder.instance = created;
                    }
                }
                return created;
            }
            return instance;
        }
    }
}
