/*
 * Holds fixed label strings, two prefixed c and five prefixed a, for callers elsewhere to share;
 * the class has no behaviour of its own.
 */
package com.valnolio.android.forum.common;

public class ForumGAEvent {

    public static final String cHomeRoot = "Home Root";
    public static final String cProfile = "Profile";

    public static final String aBlock = "Block";
    public static final String aShare = "Share";
    public static final String aUnblock = "Unblock";
    public static final String aManageBlocking = "Tapped manage blocking";
    public static final String aMenuOpened = "Action menu opened";


}
