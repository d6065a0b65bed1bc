/*
 * Holds two key strings and uses them both to build a Play Billing product query and to run RSA in
 * blocks. buildPurchaseRequest turns apiKey into the product id and androidKey into the product
 * type. encryptWithApiKey reads apiKey as a Base64 X.509 public key, and decryptWithAndroidKey
 * reads KeepParamTools.pngAPI() plus androidKey as a Base64 PKCS#8 private key; both use
 * RSA/ECB/PKCS1Padding and concatenate the per-block results. readAssetBytes loads an asset file
 * into memory. Failed checks go to SettingsCallbacks.throwIllegalArgumentMessage, after which the
 * methods return null.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import com.android.billingclient.api.QueryProductDetailsParams;
import app.settings.ui.SettingsCallbacks;
import com.valnolio.android.forum.rsa.RsaProvider;
import com.valnolio.android.forum.rsa.ArrayUtils;

public final class PurchaseSecurity {

    public static PurchaseSecurity instance;
    public String apiKey;
    public String androidKey;

    public static byte[] readAssetBytes(Context context, String filename) throws IOException {
        // A null context or an empty filename yields null without touching the assets.
        if (context == null || TextUtils.isEmpty(filename)) {
            return null;
        }
        byte[] result = null;
        // open throws IOException for a missing asset, and that exception reaches the caller.
        final InputStream open = context.getResources().getAssets().open(filename);
        if (open != null) {
            final ByteArrayOutputStream ous = new ByteArrayOutputStream(1000);
            final byte[] buffer = new byte[1000];
            try {
                try {
                    int read;
                    // Copies through a 1000-byte buffer; a 2500-byte asset takes three reads
                    // before read returns -1.
                    while ((read = open.read(buffer)) != -1) {
                        ous.write(buffer, 0, read);
                    }
                    result = ous.toByteArray();
                }
                catch (Exception ex) {
                    // A read failure is only printed, which leaves result null.
                    ex.printStackTrace();
                }
            }
            finally {
                try {
                    // Both streams are closed even after a read failure, and a close failure is
                    // printed, not thrown.
                    open.close();
                    ous.close();
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
        return result;
    }

    public QueryProductDetailsParams.Product buildPurchaseRequest() {
        // The literal "first_party" as product type is refused, and so are a null id or a null
        // type; the error call comes before the null return.
        if (!"first_party".equals(this.androidKey)) {
            if (this.apiKey == null) {
                SettingsCallbacks.throwIllegalArgumentMessage("Product id must be provided.");
                return null;
            }
            if (this.androidKey == null) {
                SettingsCallbacks.throwIllegalArgumentMessage("Product type must be provided.");
                return null;
            }
        }
        else {
            SettingsCallbacks.throwIllegalArgumentMessage("Serialized doc id must be provided for first party products.");
            return null;
        }
        // Example: apiKey "sub_a" and androidKey "subs" give a product with id "sub_a" of type
        // "subs".
        return QueryProductDetailsParams.Product.newBuilder().setProductId(this.apiKey).setProductType(this.androidKey).build();
    }

    /**
     * Input is split into RsaProvider.decodeLen chunks, and each chunk is decrypted separately
     * and appended. Empty input returns an empty array.
     */
    public byte[] decryptWithAndroidKey(byte[] data) throws Exception {
        // A null or empty androidKey is refused first, and null data after it.
        if (this.androidKey != null && !this.androidKey.isEmpty()) {
            final String androidKey = this.androidKey;
            int chunk = RsaProvider.decodeLen;
            if (data == null) {
                SettingsCallbacks.throwIllegalArgumentMessage("Input data is null");
                return null;
            }
            byte[] out = new byte[0];
            int offset = 0;

            // Each pass takes the next decodeLen bytes, and the last pass may take fewer. With a
            // decodeLen of 128, 300 bytes give segments 0 to 128, 128 to 256 and 256 to 300.
            while (offset < data.length) {
                chunk = RsaProvider.decodeLen;
                int segStart = offset;
                if (segStart < 0) {
                    segStart = 0;
                }

                chunk += offset;
                int segEnd = chunk;
                if (chunk > data.length) {
                    segEnd = data.length;
                }

                chunk = segEnd - segStart;
                byte[] segment;

                if (chunk <= 0) {
                    segment = ArrayUtils.EMPTY_BYTE_ARRAY;
                } else {
                    segment = new byte[chunk];
                    System.arraycopy(data, segStart, segment, 0, chunk);
                }

                // The private key is rebuilt from the strings for every block. Any parsing failure
                // is printed and rethrown as a plain Exception that carries only the message.
                PrivateKey privateKey;
                try {
                    // The stored key is completed by a fixed prefix
                    byte[] keyBytes = Base64.decode(KeepParamTools.pngAPI() + androidKey, 0);
                    PKCS8EncodedKeySpec pkcs8Spec = new PKCS8EncodedKeySpec(keyBytes);
                    KeyFactory factory = KeyFactory.getInstance("RSA");
                    privateKey = factory.generatePrivate(pkcs8Spec);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new Exception(e.getMessage());
                }

                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 2 is Cipher.DECRYPT_MODE, and each segment is decrypted on its own with a
                // fresh cipher.
                cipher.init(2, privateKey);
                byte[] decrypted = cipher.doFinal(segment);

                if (out == null) {
                    if (decrypted == null) {
                        out = null;
                    } else {
                        out = decrypted.clone();
                    }
                } else if (decrypted == null) {
                    out = out.clone();
                } else {
                    // Appends this block's plaintext after what has been gathered so far, copying
                    // the whole buffer on each pass.
                    byte[] combined = new byte[out.length + decrypted.length];
                    System.arraycopy(out, 0, combined, 0, out.length);
                    System.arraycopy(decrypted, 0, combined, out.length, decrypted.length);
                    out = combined;
                }

                // segEnd is at most data.length, so the loop ends after the final, possibly short,
                // segment.
                offset = segEnd;
            }

            return out;
        }
        SettingsCallbacks.throwIllegalArgumentMessage("AndroidKey is empty");
        return null;
    }

    public byte[] encryptWithApiKey(byte[] data) throws Exception {

        // A null or empty apiKey is refused, then null data; empty data skips the loop and returns
        // the zero-length out.
        if (this.apiKey != null && !this.apiKey.isEmpty()) {
            final String apiKey = this.apiKey;
            if (data == null) {
                SettingsCallbacks.throwIllegalArgumentMessage("Input encryption data is null");
                return null;
            }
            byte[] out = new byte[0];
            int offset = 0;

            while (offset < data.length) {
                int segStart = offset;
                if (segStart < 0) {
                    segStart = 0;
                }

                // Plain data is encrypted in blocks of 110 bytes
                int segEnd = offset + 110;
                // Example: 250 bytes give blocks 0 to 110, 110 to 220 and 220 to 250. Each block
                // must stay within the PKCS#1 v1.5 limit of the modulus length minus 11 bytes.
                if (segEnd > data.length) {
                    segEnd = data.length;
                }

                int chunk = segEnd - segStart;
                byte[] segment;

                if (chunk <= 0) {
                    segment = ArrayUtils.EMPTY_BYTE_ARRAY;
                } else {
                    segment = new byte[chunk];
                    System.arraycopy(data, segStart, segment, 0, chunk);
                }

                // The public key is parsed again for every block, and parse errors are rethrown as
                // a plain Exception with only the message.
                PublicKey publicKey;
                try {
                    byte[] keyBytes = Base64.decode(apiKey, 0);
                    publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new Exception(e.getMessage());
                }

                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE. Each output block is as long as the key's
                // modulus, so the result is longer than the input.
                cipher.init(1, publicKey);
                byte[] encrypted = cipher.doFinal(segment);

                if (out == null) {
                    if (encrypted == null) {
                        out = null;
                    } else {
                        out = encrypted.clone();
                    }
                } else if (encrypted == null) {
                    out = out.clone();
                } else {
                    // Ciphertext blocks are joined in input order; decryptWithAndroidKey splits
                    // its input the same way, by decodeLen.
                    byte[] combined = new byte[out.length + encrypted.length];
                    System.arraycopy(out, 0, combined, 0, out.length);
                    System.arraycopy(encrypted, 0, combined, out.length, encrypted.length);
                    out = combined;
                }

                offset = segEnd;
            }

            return out;
        }

        SettingsCallbacks.throwIllegalArgumentMessage("ApiKey is empty");
        return null;
    }
}
