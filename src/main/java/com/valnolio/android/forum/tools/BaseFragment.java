package com.valnolio.android.forum.tools;

/**
 * Base of EventBusFragment: a SimpleFragment (app.base3.BaseActivity holds its forum drawer menu,
 * ComposeAdFragment, an EventBusFragment, as a SimpleFragment).
 */
public class BaseFragment extends SimpleFragment {
}
