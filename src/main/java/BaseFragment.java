package com.valnolio.android.forum.tools;

import androidx.fragment.app.Fragment;

/**
 * Base of EventBusFragment: a plain androidx Fragment.
 */
public class BaseFragment extends Fragment {
}
