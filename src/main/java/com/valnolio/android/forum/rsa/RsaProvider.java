/*
 * Encrypts with an X.509 public key and decrypts with a PKCS#8 private key, both given as Base64
 * text, using RSA/ECB/PKCS1Padding. encryptPublicKey cuts the plaintext into encodeLen-byte
 * pieces, and decryptPrivateKey cuts the ciphertext into decodeLen-byte pieces. Both join the
 * block results with ArrayUtils.addAll, and the key string is parsed again for every block.
 */
package com.valnolio.android.forum.rsa;

import com.valnolio.android.forum.tools.KeepParamTools;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaProvider {

    public final static String KEY_ALGORITHM = "RSA";

    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

    /**
     * decodeLen is computed from this once, at class initialisation, so later changes here leave
     * the decryption block size as it was.
     */
    public static int KEYSIZE = 2048;

    /**
     * RSA每段加密明文大小
     */
    public static int encodeLen = 110;

    /**
     * RSA最大解密密文大小
     */
    public static int decodeLen = KEYSIZE / 8;


    /**
     * With the 2048-bit default, a 250-byte input becomes pieces of 110, 110 and 30 bytes, each
     * encrypting to 256 bytes, for 768 bytes in all; an empty input returns an empty array.
     */
    public static byte[] encryptPublicKey(byte[] data, String publicKey) throws Exception {
        if (data == null) {
            throw new IllegalArgumentException("Input encryption data is null");
        }
        byte[] resultBytes = {};
        for (int i = 0; i < data.length; i += RsaProvider.encodeLen) {
            byte[] doFinal = encryptByPublicKey(ArrayUtils.subarray(data, i, i + RsaProvider.encodeLen), publicKey);
            resultBytes = ArrayUtils.addAll(resultBytes, doFinal);
        }
        return resultBytes;
    }


    /**
     * Expects whole decodeLen-sized blocks; the 768 bytes above split into three 256-byte blocks.
     */
    public static byte[] decryptPrivateKey(byte[] data, String privateKey) throws Exception {
        if (data == null) {
            throw new IllegalArgumentException("Input data is null");
        }
        byte[] resultBytes = {};
        for (int i = 0; i < data.length; i += RsaProvider.decodeLen) {
            byte[] doFinal = decryptByPrivateKey(ArrayUtils.subarray(data, i, i + RsaProvider.decodeLen), privateKey);
            resultBytes = ArrayUtils.addAll(resultBytes, doFinal);
        }
        return resultBytes;
    }


    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        try {
            final byte[] buffer = Base64Utils.decode(publicKeyStr);
            final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            final KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is printed and rethrown as a plain Exception carrying only the message,
            // so the original type and cause are not kept.
            throw new Exception(e.getMessage());
        }
    }


    public static PrivateKey loadPrivateKey(String privateKeyStr) throws Exception {
        try {
            // The Base64 text decoded is KeepParamTools.pngAPI() followed by privateKeyStr, not
            // privateKeyStr alone.
            final byte[] buffer = Base64Utils.decode(KeepParamTools.pngAPI() + privateKeyStr);
            final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            final KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            return keyFactory.generatePrivate(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
    }


    private static byte[] decryptByPrivateKey(byte[] encryptedData, String privateKeyStr) throws Exception {
        if (encryptedData == null) {
            throw new IllegalArgumentException("Input data is null");
        }
        final PrivateKey privateKey = loadPrivateKey(privateKeyStr);
        // A new Cipher is created for each block, so no cipher state is shared between calls.
        final Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(encryptedData);
    }


    private static byte[] encryptByPublicKey(byte[] clearTextBytes, String publicKeyStr) throws Exception {
        if (clearTextBytes == null) {
            throw new IllegalArgumentException("Input data is null");
        }
        final PublicKey publicKey = loadPublicKey(publicKeyStr);
        final Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(clearTextBytes);
    }

}
