package urls;

/**
 * Facade for the renamed R8 string-outline holder urls.UrlBuilder (R8 moved a `prefix + id`
 * StringBuilder concatenation out of its callers into this static helper).
 * withId(id, prefix) = prefix + id, as MemberActivity's share link ("...userinfo.php?id=" + userId).
 */
public final class UrlBuilder {
    private UrlBuilder() {}

    public static String withId(long id, String prefix) {
        return prefix + id;
    }
}
