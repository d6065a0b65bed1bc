/*
 * Marker type with no members, implemented by user-list results such as UserListSuccess.
 */
package app.users;

public interface UserListState {}
