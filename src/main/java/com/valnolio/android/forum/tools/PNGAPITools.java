/*
 * Wraps the shared PNGManager. The constructor reads two asset names from string resources, and
 * the manager loads the key text from those assets. setAPI encrypts text with the public key and
 * returns it as modified Base64, while getAPI Base64-decodes its input and decrypts it with the
 * private key. Because pngManager is static, the first instance given both names non-empty sets it
 * up for the whole process, and later instances reuse it. Both methods return null on empty input
 * or on any failure.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.rsa.Base64Utils;

public class PNGAPITools {
    private static PNGManager pngManager;
    private final Context ctx;

    /**
     * ctx must be non-null because getString is called on it.
     */
    public PNGAPITools(Context ctx) {
        this.ctx = ctx;
        init(ctx.getString(R.string.mobile01_png_api), ctx.getString(R.string.mobile01_png_android));
    }

    public String setAPI(String api) {
        if (pngManager != null && !TextUtils.isEmpty(api)) {
            try {
                byte[] byteKey = api.getBytes("UTF-8");
                byte[] KeyByAPI = pngManager.setByAPIKey(byteKey);

                if (KeyByAPI != null && KeyByAPI.length > 0) {
                    String getKey = Base64.encodeToString(KeyByAPI, Base64.NO_WRAP);
                    // Turns '+' into '-' and drops a trailing "=="; for example, "ab+c==" becomes
                    // "ab-c", while a single trailing '=' is kept.
                    getKey = getKey.replaceAll("\\+", "-").replaceAll("\\\\", "_").replaceAll("\\=\\=$", "");
                    return getKey;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public String getAPI(String api) {
        if (pngManager != null && !TextUtils.isEmpty(api)) {
            try {
                byte[] AppKey = pngManager.getAndroidKey(ctx, Base64Utils.decode(api));
                if (AppKey != null && AppKey.length > 0) {
                    // new String here decodes the bytes with the platform's default charset.
                    return new String(AppKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    private void init(String api, String android) {
        if (pngManager == null && !TextUtils.isEmpty(api) && !TextUtils.isEmpty(android)) {
            pngManager = PNGManager.getInstance();
            pngManager.setPNGKey(ctx, api, android);
        }
    }
}
