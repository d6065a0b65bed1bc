package base;

/**
 * Base of the newer screens (history, headlines, messages, user activity, tour home and topics,
 * ...): a ComposeBaseActivity, which fills content_frame (setMainLayout), asks for its section's
 * drawer menu (initMenu with MENU_FORUM or MENU_TOUR) and reloads itself (activityReload).
 */
public class BaseActivity extends ComposeBaseActivity {
}
