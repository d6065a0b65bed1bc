package base;

/**
 * The event screen's base: a ComposeBaseActivity (setMainLayout, initMenu).
 */
public class MenuBaseActivity extends ComposeBaseActivity {
}
