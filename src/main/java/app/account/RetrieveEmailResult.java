/*
 * Marker type shared by every outcome the phone email lookup posts.
 */
package app.account;

public interface RetrieveEmailResult {
}
