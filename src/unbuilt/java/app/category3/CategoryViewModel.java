/*
 * Holds the category menu's state and its row actions. fetchCategories first loads favorites
 * through DeviceUtils and a CategoriesLoadSubscriber, which fills favoriteKeys and favoriteIds
 * before fetching the categories. expandItem, onForumClick and toggleFavorite are the click
 * targets. The first two move the cache selection and reload, except that a forum click outside
 * favorite mode posts a PostDraft with the forum's parent ids instead. CategoryMenuDialog sets
 * repository and the argument fields before the first load.
 */
package app.category3;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.M01EventId;

import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;
import app.api.helper.ApiHelper;
import app.categorycache.CategoryCache;
import app.device.DeviceUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import forum.event.PostDraft;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import app.fragment.ComposeAdFragment;
import network.ApiClient;
import app.settings.ui.SettingsCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class CategoryViewModel
  extends AndroidViewModel
{
  public final Application application;
  public final ForumApi favoriteService;
  public final CompositeDisposable myDisposables;
  /**
   * Starts at WhisperListFragment.INSTANCE and is reset to it at each fetch. As a state flow it
   * ignores a new value equal to the current one, and categoriesStateFlow is its read-only view.
   */
  public final MutableStateFlow categoriesState;
  public final StateFlow categoriesStateFlow;
  public final MutableSharedFlow events;
  public final SharedFlow eventFlow;
  /**
   * No replay and one buffer slot: collectors that start later miss earlier messages, and tryEmit
   * succeeds while that slot is free.
   */
  public final MutableSharedFlow errorEvents;
  public final SharedFlow errorFlow;
  public CategoryCache repository;
  /**
   * Keys in the form built by CategoriesLoadSubscriber; this field and favoriteIds are null when
   * there are no favorites.
   */
  public ArrayList favoriteKeys;
  /**
   * Maps a favorite key to the favorite id that toggleFavorite sends when removing it.
   */
  public HashMap favoriteIds;
  public String categoryId;
  public String subCategoryId;
  public String forumId;
  public boolean favorite;
  public boolean isMarket;
  public int menuPosition;
  /**
   * Set by CategoryMenuDialog after its first load, so unchanged arguments do not trigger another
   * fetch.
   */
  public boolean loaded;
  public Category selectedCategory;
  /**
   * Set when a fetch starts and cleared by CategoriesLoadSubscriber.onError; while it is set,
   * fetchCategories does nothing.
   */
  public boolean loading;
  
  public CategoryViewModel(Application paramApplication)
  {
    super(paramApplication);
    application = getApplication();
    favoriteService = new ForumApi(application, 1);
    myDisposables = new CompositeDisposable();
    categoriesState = StateFlowKt.MutableStateFlow(WhisperListFragment.INSTANCE);
    categoriesStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(categoriesState);
    events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);
    errorEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    errorFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(errorEvents);
  }
  
  public final void d()
  {
    // clear disposes every pending fetch observer, so no late result reaches this view model, and
    // the container stays usable for later fetches.
    myDisposables.clear();
  }
  
  public final void fetchCategories(Category paramCategory, boolean paramBoolean)
  {
    if (!loading)
    {
      CategoryCache localCategoryCache = repository;
      if (localCategoryCache == null) {
        return;
      }
      // A null category is loaded as an empty Category, while selectedCategory keeps the null as
      // given.
      Category localCategory = paramCategory == null ? new Category() : paramCategory;
      selectedCategory = paramCategory;
      loading = true;
      MutableStateFlow localMutableStateFlow = categoriesState;
      localMutableStateFlow.setValue(WhisperListFragment.INSTANCE);
      CategoriesLoadSubscriber localSubscriber = new CategoriesLoadSubscriber(this, localCategoryCache, localCategory);
      DeviceUtils.loadFavorites(application, localSubscriber, paramBoolean);
    }
  }
  
  public final void expandItem(ListItem paramListItem)
  {
    // ForumItem and any other type are ignored; only category and subcategory rows expand.
    if (((paramListItem instanceof CategoryItem)) || ((paramListItem instanceof SubCategoryItem)))
    {
      CategoryCache localCategoryCache = repository;
      if (localCategoryCache == null) {
        return;
      }
      localCategoryCache.selectCategory(paramListItem.getCategory());
      // ComposeAdFragment.category takes precedence, and the item's own category is used only when
      // the shared value is null.
      Category localCategory = ComposeAdFragment.category;
      if (localCategory == null) {
        localCategory = paramListItem.getCategory();
      }
      selectedCategory = localCategory;
      fetchCategories(localCategory, false);
    }
  }
  
  public final void toggleFavorite(ListItem paramListItem)
  {
    Category localCategory = paramListItem.getCategory();
    // The key is built as type_id, for example "forum_42" for a forum with id 42, and is looked up
    // in favoriteIds.
    String str1 = localCategory.getType() + "_" + localCategory.getId();
    try
    {
      HashMap localHashMap1 = favoriteIds;
      String str2;
      if (localHashMap1 != null) {
        str2 = (String)localHashMap1.get(str1);
      } else {
        str2 = null;
      }
      ForumApi localForumApi = favoriteService;
      // A non-empty stored id means the category is already a favorite, so the remove request is
      // sent with that id. A missing or empty id leads to the add request below.
      if ((str2 != null) && (str2.length() != 0))
      {
        ResponseSubscriber localResponseSubscriber = new ResponseSubscriber(25, this);
        Context localContext = localForumApi.context;
        HashMap localHashMap2 = ApiHelper.buildCommonParams(localContext);
        localHashMap2.put("favorcat_id", str2);
        ApiClient.post("forum/favorcat/remove.php", new RequestWrapper(new ForumPostRequest(localForumApi, localContext, localHashMap2, 17)), localResponseSubscriber);
        return;
      }
      // The add request sends the category as a one-element JSON array under "categories".
      ArrayList localArrayList = kotlin.collections.CollectionsKt.arrayListOf(new Category[] { localCategory });
      String str3 = M01GSON.getGson().toJson(localArrayList);
      ResponseSubscriber localResponseSubscriber = new ResponseSubscriber(25, this);
      Context localContext = localForumApi.context;
      HashMap localHashMap2 = ApiHelper.buildCommonParams(localContext);
      localHashMap2.put("categories", str3);
      ApiClient.post("forum/favorcat/add.php", new RequestWrapper(new ForumPostRequest(localForumApi, localContext, localHashMap2, 16)), localResponseSubscriber);
    }
    catch (Exception localException)
    {
      // Any failure while building or sending either request goes to errorFlow, using the
      // localized load-failure text when the exception has no message. tryEmit drops the text if
      // the buffer slot is full.
      localException.printStackTrace();
      String str4 = localException.getMessage();
      if (str4 == null) {
        str4 = application.getString(R.string.message_load_failed);
      }
      errorEvents.tryEmit(str4);
    }
  }
  
  public final void onForumClick(ListItem paramListItem)
  {
    CategoryCache localCategoryCache = repository;
    if (localCategoryCache == null) {
      return;
    }
    localCategoryCache.selectCategory(paramListItem.getCategory());
    Category localCategory = ComposeAdFragment.category;
    if (localCategory == null) {
      localCategory = paramListItem.getCategory();
    }
    selectedCategory = localCategory;
    // Category and subcategory rows only reload around the new selection; any other non-forum type
    // goes to SettingsCallbacks.throwNoWhenBranchMatched.
    if (!(paramListItem instanceof ForumItem))
    {
      if (!((paramListItem instanceof CategoryItem)) && (!(paramListItem instanceof SubCategoryItem)))
      {
        SettingsCallbacks.throwNoWhenBranchMatched();
        return;
      }
      fetchCategories(localCategory, false);
      return;
    }
    boolean bool = favorite;
    // In favorite mode, a forum click reloads the list instead of posting a selection.
    if (bool)
    {
      fetchCategories(localCategory, false);
      return;
    }
    Category localForum = ((ForumItem)paramListItem).category;
    if (!bool)
    {
      CategoryCache localCache = repository;
      String str1 = null;
      Categories localCategories;
      if (localCache != null) {
        // A missing cache or empty result leaves the loop below with nothing to scan, so both
        // parent ids stay null.
        localCategories = localCache.findCategories(null, null, localForum.getId());
      } else {
        localCategories = null;
      }
      String str2 = localForum.getId();
      String str3 = localForum.getName();
      List localList;
      if (localCategories != null) {
        localList = localCategories.getList();
      } else {
        localList = null;
      }
      String str4 = null;
      // Find the parent category and subcategory of the forum
      for (Iterator localIterator = (localList == null ? EmptyList.INSTANCE : localList).iterator(); localIterator.hasNext();)
      {
        // When several entries share a type, the last one wins, and types other than category and
        // subcategory are ignored.
        Category localParent = (Category)localIterator.next();
        String str5 = localParent.getType();
        if (Intrinsics.areEqual(str5, "category"))
        {
          str1 = localParent.getId();
          continue;
        }
        if (Intrinsics.areEqual(str5, "subcategory")) {
          str4 = localParent.getId();
        }
      }
      EventBus localEventBus = EventBus.getDefault();
      // The event carries the category id as title, the subcategory id as summary, the forum id as
      // body and the forum name as reason. Posting it also dismisses CategoryMenuDialog.
      PostDraft localPostDraft = new PostDraft(M01EventId.CATES);
      localPostDraft.title = str1;
      localPostDraft.summary = str4;
      localPostDraft.body = str2;
      localPostDraft.reason = str3;
      localEventBus.post(localPostDraft);
    }
  }
}
