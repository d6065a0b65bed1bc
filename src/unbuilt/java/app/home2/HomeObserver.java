/*
 * Turns the home response into an ordered list of sections and publishes it to the HomeViewModel
 * state, or publishes an empty or error state instead. onMetaBean and onError both clear the view
 * model's isLoading and forceRefresh flags, so a new load may start once a result arrives. onNext
 * casts the value and hands it to onMetaBean, which builds sections in a fixed order: headlines,
 * the optional extra section, categories, contents, one section per tab, then events. A list that
 * converts to nothing adds no section, and a response with no usable lists yields EmptyState
 * rather than an empty success.
 */
package app.home2;

import android.app.Application;

import app.api.helper.ApiHelper;
import app.forum.helper.PreferenceHelper;

import b00.q_2;

import com.valnolio.android.forum.activities.tour.entities.CategoryBean;
import com.valnolio.android.forum.activities.tour.entities.ContentBean;
import com.valnolio.android.forum.activities.tour.entities.HomeBean;
import com.valnolio.android.forum.activities.tour.entities.TabBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import ez.m_2;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HomeObserver extends BeanSubscriber {
    public final HomeViewModel viewModel;

    public HomeObserver(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    /** Builds the home sections from the response and publishes the resulting state. */
    @Override
    public final void onMetaBean(DefaultMetaBean demetaBean) {
        HomeViewModel viewModel = this.viewModel;
        MutableStateFlow state = viewModel.state;
        // Cleared before any check, so an exception later in this method still leaves the view
        // model able to load again.
        viewModel.isLoading = false;
        viewModel.forceRefresh = false;
        HomeBean homeBean;
        // A response of another type becomes null here and falls through to EmptyState below.
        if (demetaBean instanceof HomeBean) {
            homeBean = (HomeBean) demetaBean;
        } else {
            homeBean = null;
        }
        // Called before the status check, so it also receives null or the bean of a failed
        // response.
        UnreadCountHolder.updateFromBean(homeBean);
        int statusCode = ApiHelper.getMetaStatusCode(demetaBean);
        EmptyState emptyState = EmptyState.INSTANCE;
        // Sections are built only for status 200 with a non-null response; anything else, such as
        // status 404 or a missing response, publishes EmptyState.
        if (statusCode == 200 && (homeBean != null ? homeBean.getResponse() : null) != null) {
            // Example: headlines of three entries with one lacking an image, no stored categories,
            // two titled contents, and tabs A with one item plus an untitled tab with two give:
            // headlines(2), the extra section if enabled, contents(2), A(1).
            ArrayList sections = new ArrayList<>();
            HomeBean.ResponseBean response = homeBean.getResponse();
            if (response != null) {
                HomeBean.ContentsBean headlines = response.getHeadlines();
                // Used whenever a source list is null, so the isEmpty checks below skip that
                // section.
                List emptyList = EmptyList.INSTANCE;
                if (headlines != null) {
                    ArrayList items = headlines.getItems();
                    List headlineItems;
                    if (items != null) {
                        ArrayList converted = new ArrayList<>();
                        headlineItems = converted;
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            // Items are cast to ContentBean; any other element type throws
                            // ClassCastException mid-build, with the flags already cleared.
                            ContentBean contentBean = (ContentBean) item;
                            String image = contentBean.getImage();
                            HeadlineItem headline;
                            // Headlines without an image are dropped; a missing title becomes an
                            // empty string instead.
                            if (image != null) {
                                // Collapse the doubled slash after the host name.
                                String imageUrl = q_2.l0(image, ".com//", ".com/");
                                String title;
                                headline = new HeadlineItem(contentBean.getId(), contentBean.getTopicId(), (title = contentBean.getTitle()) == null ? "" : title, imageUrl);
                            } else {
                                headline = null;
                            }
                            if (headline != null) {
                                converted.add(headline);
                            }
                        }
                    } else {
                        headlineItems = emptyList;
                    }
                    // Added only when at least one headline kept its image.
                    if (!headlineItems.isEmpty()) {
                        sections.add(new ContentSection("\u65b0\u805e", SectionType.HEADLINE, headlineItems));
                    }
                }
                Application application = viewModel.getApplication();
                // Placed between headlines and categories whenever AppConfig allows, regardless of
                // the response contents.
                if (AppConfig.showExtraSection(application)) {
                    sections.add(ExtraSection.INSTANCE);
                }
                // Categories come from the static PreferenceHelper list, not from this response,
                // so they can appear even when the response has none.
                ArrayList categories = PreferenceHelper.categories;
                if ((categories != null ? categories.size() : 0) > 0) {
                    ArrayList categoryList = PreferenceHelper.categories;
                    List categoryItems;
                    if (categoryList != null) {
                        ArrayList converted = new ArrayList<>(m_2.n0(categoryList, 10));
                        categoryItems = converted;
                        int size = categoryList.size();
                        int index = 0;
                        while (index < size) {
                            Object item = categoryList.get(index);
                            index++;
                            CategoryBean categoryBean = (CategoryBean) item;
                            String title;
                            // Every category is kept; a missing title becomes an empty string.
                            converted.add(new CategoryItem(categoryBean.getId(), (title = categoryBean.getTitle()) == null ? "" : title));
                        }
                    } else {
                        categoryItems = emptyList;
                    }
                    if (!categoryItems.isEmpty()) {
                        sections.add(new ContentSection("\u5206\u985e", SectionType.CATEGORY, categoryItems));
                    }
                }
                HomeBean.ContentsBean contents = response.getContents();
                SectionType contentType = SectionType.CONTENT;
                if (contents != null) {
                    ArrayList items = contents.getItems();
                    List contentItems;
                    if (items != null) {
                        ArrayList converted = new ArrayList<>();
                        contentItems = converted;
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            ContentBean contentBean = (ContentBean) item;
                            // toContentItem returns null for entries with neither title nor name,
                            // and those are skipped.
                            ContentItem contentItem = HomeViewModel.toContentItem(contentBean);
                            if (contentItem != null) {
                                converted.add(contentItem);
                            }
                        }
                    } else {
                        contentItems = emptyList;
                    }
                    if (!contentItems.isEmpty()) {
                        sections.add(new ContentSection("\u71b1\u9580", contentType, contentItems));
                    }
                }
                HomeBean.TabsBean tabs = response.getTabs();
                // Each tab whose items yield at least one ContentItem becomes its own CONTENT
                // section headed by the tab title, in tab order.
                if (tabs != null) {
                    ArrayList tabList = tabs.getItems();
                    if (tabList != null) {
                        int size = tabList.size();
                        int index = 0;
                        while (index < size) {
                            Object tabObject = tabList.get(index);
                            index++;
                            TabBean tab = (TabBean) tabObject;
                            ArrayList tabItems = tab.getItems();
                            List tabContentItems;
                            if (tabItems != null) {
                                ArrayList converted = new ArrayList<>();
                                tabContentItems = converted;
                                int itemCount = tabItems.size();
                                int itemIndex = 0;
                                while (itemIndex < itemCount) {
                                    Object item = tabItems.get(itemIndex);
                                    itemIndex++;
                                    ContentBean contentBean = (ContentBean) item;
                                    ContentItem contentItem = HomeViewModel.toContentItem(contentBean);
                                    if (contentItem != null) {
                                        converted.add(contentItem);
                                    }
                                }
                            } else {
                                tabContentItems = emptyList;
                            }
                            if (!tabContentItems.isEmpty()) {
                                String tabTitle = tab.getTitle();
                                // Tabs without a title are left out.
                                if (tabTitle != null && tabTitle.length() != 0) {
                                    sections.add(new ContentSection(Objects.requireNonNull(tab.getTitle()), contentType, tabContentItems));
                                }
                            }
                        }
                    }
                }
                HomeBean.ContentsBean events = response.getEvents();
                if (events != null) {
                    ArrayList items = events.getItems();
                    List eventItems = emptyList;
                    if (items != null) {
                        ArrayList converted = new ArrayList<>();
                        eventItems = converted;
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            ContentBean contentBean = (ContentBean) item;
                            String image = contentBean.getImage();
                            // Events take the image, else the cover, else an empty URL, and the
                            // title, else the name; entries with neither title nor name are
                            // dropped.
                            if (image == null) {
                                image = contentBean.getCover();
                            }
                            String imageUrl = image != null ? q_2.l0(image, ".com//", ".com/") : "";
                            String title = contentBean.getTitle();
                            EventItem eventItem;
                            if (title == null && (title = contentBean.getName()) == null) {
                                eventItem = null;
                            } else {
                                eventItem = new EventItem(contentBean.getId(), title, imageUrl);
                            }
                            if (eventItem != null) {
                                converted.add(eventItem);
                            }
                        }
                    }
                    if (!eventItems.isEmpty()) {
                        sections.add(new ContentSection("\u6d3b\u52d5", SectionType.EVENT, eventItems));
                    }
                }
            }
            // A 200 response whose lists all converted to nothing still counts as empty.
            if (sections.isEmpty()) {
                Object expected;
                // Retries with a fresh read of the current value until the call returns true.
                do {
                    expected = state.getValue();
                } while (!state.i(expected, emptyState));
            } else {
                Object expected;
                // compareAndSet fails if another writer changed the state between read and write,
                // and the loop then reads again; a new HomeSuccess is built on each attempt but
                // wraps the same sections list.
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, new HomeSuccess(sections)));
            }
        } else {
            Object expected;
            do {
                expected = state.getValue();
            } while (!state.i(expected, emptyState));
        }
    }

    /**
     * Publishes an ErrorState with the throwable's message, which may be null, after clearing the
     * same flags as a success.
     */
    @Override
    public final void onError(Throwable e) {
        HomeViewModel viewModel = this.viewModel;
        viewModel.isLoading = false;
        viewModel.forceRefresh = false;
        MutableStateFlow state = viewModel.state;
        Object expected;
        do {
            expected = state.getValue();
        } while (!state.i(expected, new ErrorState(e.getMessage())));
    }

    /**
     * A value that is not a DefaultMetaBean fails the cast with ClassCastException before any flag
     * is cleared.
     */
    @Override
    public final void onNext(Object value) {
        onMetaBean((DefaultMetaBean) value);
    }
}
