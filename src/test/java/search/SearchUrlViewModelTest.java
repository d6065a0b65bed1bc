/*
 * Checks that SearchUrlViewModel builds the search page address from the query state,
 * form-encoding the query and carrying the dark flag.
 */
package search;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web search page address built from the typed query. */
@RunWith(RobolectricTestRunner.class)
public class SearchUrlViewModelTest {

    @Test
    public void queryIsEncodedAndBlankFallsBackToForumsite() {
        SearchUrlViewModel vm = new SearchUrlViewModel();
        vm.queryState.setValue("a b&c");
        vm.buildSearchUrl(true);
        assertEquals("https://www.forumsite.example/api/webview/search.php?dark=true&q=a+b%26c", vm.url.getValue());

        // A query of only whitespace falls back to a fixed default query, as the expected address
        // shows.
        vm.queryState.setValue("   ");
        vm.buildSearchUrl(false);
        assertEquals("https://www.forumsite.example/api/webview/search.php?dark=false&q=forumsite", vm.url.getValue());
    }
}
