package com.valnolio.android.forum.tools;

/**
 * Gap class: the base of the member profile screen (MemberActivity). It is a BaseActivity (theme,
 * root layout with drawer and forum menu, event-bus reloads, back closes the drawer first); the
 * "STATUS_CHANGE" branch of BaseActivity.onEvent closes a MemberActivity instead of reloading it.
 */
public abstract class ForumBaseActivity extends BaseActivity {
}
