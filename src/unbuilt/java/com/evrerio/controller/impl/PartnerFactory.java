/*
 * Builds the Partner for AbsOmController: the shared INSTANCE is passed to r0_2.C in its
 * constructor, and getPartner reads the resulting Lazy.
 */
package com.evrerio.controller.impl;

import android.text.TextUtils;

import adsession.Partner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.settings.ui.SettingsCallbacks;

public final class PartnerFactory extends Lambda<Partner> implements Function0<Partner> {
    
    /**
     * Has no state, so one instance serves every controller.
     */
    public static final PartnerFactory INSTANCE = new PartnerFactory();

    public PartnerFactory() {
        // Arity 0, since invoke takes no arguments.
        super(0);
    }

    /**
     * Both strings are non-empty constants, so this always returns new Partner(). The error
     * branches matter only if those constants change.
     */
    @Override
    public final Partner invoke() {
        
        String name = "ExampleAds";
        String version = "v5.8.0";
        
        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(version)) {
                return new Partner();
            } else {
                // A null return here reaches getPartner, which both session builders check with
                // requireNonNull before building a context.
                SettingsCallbacks.throwIllegalArgumentMessage("Version is null or empty");
                return null;
            }
        } else {
            SettingsCallbacks.throwIllegalArgumentMessage("Name is null or empty");
            return null;
        }
    }
}
