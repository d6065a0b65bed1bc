package hashing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for Firebase Crashlytics' CommonUtils.sha1 (not served here): hash(s) = the lower-case hex SHA-1
 * of the UTF-8 bytes of s, which app.core.AppController's FileStore copy uses for a process name over 40
 * characters. Crashlytics gives "" when SHA-1 is missing; so does this.
 */
public final class HashUtil {
    private HashUtil() {}

    public static String hash(String source) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
