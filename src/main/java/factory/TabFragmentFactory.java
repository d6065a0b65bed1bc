package factory;

import androidx.fragment.app.Fragment;

/**
 * Gap class: builds the page of a TabPagerAdapter tab from the tab title's string resource id
 * (the adapter's mode 1).
 */
public interface TabFragmentFactory {

    Fragment createFragment(int titleRes);
}
