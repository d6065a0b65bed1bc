package navigation;

import base.ComposeBaseActivity;

/**
 * The search screens' base: a ComposeBaseActivity (setMainLayout, initMenu).
 */
public class NavigationActivity extends ComposeBaseActivity {
}
