/*
 * Wraps Android Base64 with DEFAULT flags, so encoded text contains line breaks.
 */
package com.valnolio.android.forum.rsa;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String base64Code) throws Exception {
        return Base64.decode(base64Code, Base64.DEFAULT);
    }

    public static String encode(byte[] binaryData) throws Exception {
        return Base64.encodeToString(binaryData, Base64.DEFAULT);
    }

}
