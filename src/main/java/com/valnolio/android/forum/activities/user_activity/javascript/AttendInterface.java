/*
 * Confirm and cancel callbacks that take the same six string values for an attend action.
 */
package com.valnolio.android.forum.activities.user_activity.javascript;

public interface AttendInterface {
    void confirm(String uid, String time, String data, String id, String action, String email);

    void cancel(String uid, String time, String data, String id, String action, String email);
}
