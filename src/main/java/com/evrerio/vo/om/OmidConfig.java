/*
 * Holds the verification setup as a partner key plus a list of Verification entries, along with a
 * fixed set of short string keys. The nested Keys class has no state of its own. Each of its
 * getters forwards to one static getter of OmidConfig, which returns one of the KEY_ constants. So
 * every Keys instance, including EMPTY_VERIFICATION, yields the same strings.
 */
package com.evrerio.vo.om;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * OMID configuration.
 *
 * @property partnerKey a string identifying the partner.
 * @property verifications List of [Verification] entries (verification parameters and resources)
 */
public final class OmidConfig {
    /**
     * This is the only mutable field: it is public and non-final, and setPartnerKey writes it too.
     */
    public String partnerKey;
    /**
     * The reference is final, but the list is stored exactly as passed in, so whoever holds that
     * list can still change its contents.
     */
    public final List<Verification> verifications;

    public OmidConfig(String partnerKey, List<Verification> verifications) {
        this.partnerKey = partnerKey;
        this.verifications = verifications;
    }

    /**
     * Has no fields, so which instance is used never changes any result.
     */
    public static final class Keys {
        public Keys() {
        }

        public final String getDataTag() {
            return getKeyD();
        }

        public final String getDvTag() {
            return getKeyDv();
        }

        public final String getNameTag() {
            return getKeyN();
        }

        public final String getNameVersionTag() {
            return getKeyNv();
        }

        public final String getVersionAttr() {
            return getKeyV();
        }

        public final String getTypeTag() {
            return getKeyT();
        }

        public final String getKeyTag() {
            return getKeyK();
        }

        public final String getParamsTag() {
            return getKeyP();
        }

        /**
         * Returns the same "v" as getVersionAttr, because KEY_V_SHORT and KEY_V hold equal
         * strings.
         */
        public final String getVersionTag() {
            return getKeyVShort();
        }

        public final String getUrlTag() {
            return getKeyU();
        }

        /* synthetic */ public Keys(DefaultConstructorMarker $constructor_marker) {
            // The marker argument is ignored; the call only runs the no-argument constructor, so
            // passing null works.
            this();
        }
    }

    /**
     * Despite its name, this holds a Keys instance, not a Verification. It is built through the
     * marker constructor with a null marker.
     */
    public static final OmidConfig.Keys EMPTY_VERIFICATION = new OmidConfig.Keys((DefaultConstructorMarker)null);

    public static final String KEY_T = "t";
    public static final String KEY_K = "k";
    public static final String KEY_P = "p";
    public static final String KEY_U = "u";
    public static final String KEY_V_SHORT = "v";
    public static final String KEY_D = "d";
    public static final String KEY_DV = "dv";
    public static final String KEY_N = "n";
    public static final String KEY_NV = "nv";
    public static final String KEY_V = "v";
    /**
     * No getter in this class returns VENDOR or any of the four constants that follow it.
     */
    public static final String VENDOR = "vendor";
    public static final String API_FRAMEWORK = "apiFramework";
    public static final String OMID = "omid";
    public static final String JAVASCRIPT_RESOURCE = "JavaScriptResource";
    public static final String VERIFICATION_PARAMETERS = "VerificationParameters";

    public final void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public final String getPartnerKey() {
        return this.partnerKey;
    }

    public final List<Verification> getVerifications() {
        return this.verifications;
    }

    /**
     * These static getters are what every Keys getter calls, so changing a constant here changes
     * the matching Keys result.
     */
    public static final String getKeyD() {
        return KEY_D;
    }

    public static final String getKeyN() {
        return KEY_N;
    }

    public static final String getKeyNv() {
        return KEY_NV;
    }

    public static final String getKeyV() {
        return KEY_V;
    }

    public static final String getKeyT() {
        return KEY_T;
    }

    public static final String getKeyK() {
        return KEY_K;
    }

    public static final String getKeyP() {
        return KEY_P;
    }

    public static final String getKeyVShort() {
        return KEY_V_SHORT;
    }

    public static final String getKeyU() {
        return KEY_U;
    }

    public static final String getKeyDv() {
        return KEY_DV;
    }
}
