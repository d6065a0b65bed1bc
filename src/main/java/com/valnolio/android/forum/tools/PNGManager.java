/*
 * Process-wide holder of two key strings read from asset files. setByAPIKey encrypts bytes through
 * RsaProvider with the API key as the public key, and getAndroidKey decrypts bytes with the
 * android key as the private key. setPNGKey must succeed before either method is used; until then
 * both throw IllegalArgumentException.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.rsa.RsaProvider;

import java.io.IOException;
import java.io.InputStream;

public class PNGManager {
    private String apiKey;
    private String androidKey;
    private static PNGManager INSTANCE;

    public static PNGManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PNGManager();
        }
        return INSTANCE;
    }

    /**
     * Both keys are assigned only after both files are read, so a failed read leaves both keys
     * unchanged. A null from readPNGFile makes new String throw, and that exception is caught and
     * printed here.
     */
    public void setPNGKey(Context ctx, String apiName, String androidName) {
        byte[] encryptedApiKey;
        byte[] encryptedAndroidKey;
        try {
            encryptedApiKey = readPNGFile(ctx, apiName);
            encryptedAndroidKey = readPNGFile(ctx, androidName);

            apiKey = new String(encryptedApiKey);
            androidKey = new String(encryptedAndroidKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public byte[] setByAPIKey(byte[] key) throws Exception {
        if(apiKey == null || apiKey.isEmpty()){
            throw new IllegalArgumentException("ApiKey is empty") ;
        }
        return RsaProvider.encryptPublicKey(key, apiKey);
    }

    public byte[] getAndroidKey(Context ctx, byte[] key) throws Exception {
        if(androidKey == null || androidKey.isEmpty()){
            throw new IllegalArgumentException("AndroidKey is empty");
        }
        return RsaProvider.decryptPrivateKey(key, androidKey);
    }

    /**
     * Returns null for a null context or an empty name. A missing asset makes open throw
     * IOException, which reaches the catch in setPNGKey.
     */
    private byte[] readPNGFile(Context ctx, String fileName) throws IOException {
        if (ctx == null || TextUtils.isEmpty(fileName)) {
            return null;
        }

        InputStream is = ctx.getResources().getAssets().open(fileName);
        if (is == null) {
            return null;
        }

        byte[] data = FileUtils.getBytesFromInputStream(is);
        return data;
    }
}
