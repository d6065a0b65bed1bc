/*
 * Marker type with no members for user and search states; implementations carry all data.
 */
package app.users;

public interface UserState {}
