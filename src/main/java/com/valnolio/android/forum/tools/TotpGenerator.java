package com.valnolio.android.forum.tools;

import java.nio.ByteBuffer;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Gap class written from its callers (TwoStepAuthViewModel, TwoStepAuthViewModel2): the
 * authenticator code of a two-step secret. The secret is the Base32 text an authenticator app
 * takes (spaces and case ignored, '=' padding allowed); the code is RFC 6238 TOTP with HMAC-SHA1,
 * a 30-second step and 6 digits. A secret that is not Base32 throws IllegalArgumentException; the
 * callers catch it and treat the secret as invalid.
 */
public final class TotpGenerator {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private TotpGenerator() {
    }

    /** The code for the current time. */
    public static String generateTotp(String secret) {
        return generateTotp(secret, System.currentTimeMillis());
    }

    /** The code for the 30-second step that holds timeMillis. */
    public static String generateTotp(String secret, long timeMillis) {
        byte[] key = decodeBase32(secret);
        if (key.length == 0) {
            throw new IllegalArgumentException("empty secret");
        }
        // The division is floored. Example: 59000 ms is 59 s, which falls in step 1.
        long counter = Math.floorDiv(timeMillis / 1000L, 30L);
        byte[] hash;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // The low nibble of the last byte picks an offset from 0 to 15. offset + 3 then stays
        // inside the 20-byte SHA-1 hash.
        int offset = hash[hash.length - 1] & 0x0f;
        // Masking the top byte with 0x7f keeps the value non-negative, so the modulo never yields
        // a minus sign.
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        // Zero-padded to six digits, so 4321 becomes 004321.
        return String.format(Locale.ROOT, "%06d", binary % 1_000_000);
    }

    static byte[] decodeBase32(String text) {
        String s = text.replace(" ", "").replace("=", "").toUpperCase(Locale.ROOT);
        // Five bits per character, and leftover bits short of a byte are dropped. Example: 16
        // characters give 80 bits, 10 bytes.
        ByteBuffer out = ByteBuffer.allocate(s.length() * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < s.length(); i++) {
            int v = ALPHABET.indexOf(s.charAt(i));
            if (v < 0) {
                throw new IllegalArgumentException("not Base32: " + s.charAt(i));
            }
            // Only the low bits matter. The byte cast below keeps 8 of them, so high bits shifted
            // out of the int do no harm.
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        byte[] result = new byte[out.position()];
        out.flip();
        out.get(result);
        return result;
    }
}
