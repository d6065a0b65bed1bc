package factory;

import androidx.fragment.app.Fragment;

/**
 * Gap class: builds the page of a TabPagerAdapter tab from the tab title's string resource id
 * (the adapter's mode 1). The id comes boxed: the market tab screens that implement it declare
 * createFragment(Integer).
 */
public interface TabFragmentFactory {

    /**
     * titleRes arrives boxed, so an implementor that unboxes it fails on null.
     */
    Fragment createFragment(Integer titleRes);
}
