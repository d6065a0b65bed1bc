/*
 * Builds one lazy-list row from the view model's item list. The list index selects a ListItem, and
 * its concrete type picks a branch. Each branch remembers three click callbacks bound to that
 * item, then calls HomeScreenComposablesKt.showCategoryRow. Category and subcategory rows pass
 * their expanded flag and an expand callback first. Forum rows pass false and route both of the
 * first two callbacks to onForumClick. In every branch the third callback toggles the favorite,
 * and isEditable and the favorite flag pass through unchanged.
 */
package app.category3;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.bean.Category;

import actions.HomeScreenComposablesKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class CategoryItemRow
  implements Function4
{
  /**
   * The index passed to invoke must lie within this list, because ArrayList.get throws otherwise.
   */
  public final ArrayList items;
  public final CategoryViewModel viewModel;
  /**
   * Passed through unchanged to showCategoryRow for every item type.
   */
  public final boolean isEditable;
  
  public CategoryItemRow(ArrayList paramArrayList, CategoryViewModel paramCategoryViewModel, boolean paramBoolean)
  {
    items = paramArrayList;
    viewModel = paramCategoryViewModel;
    isEditable = paramBoolean;
  }
  
  /**
   * Called by the lazy list with the item scope, the boxed index, the composer and the caller's
   * change flags, in that order.
   */
  public final Object invoke(Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    LazyItemScope localScope = (LazyItemScope)paramObject1;
    int i = ((Number)paramObject2).intValue();
    Composer localComposer = (Composer)paramObject3;
    int j = ((Number)paramObject4).intValue();
    int k;
    // Compose change flags: bits 1-3 track the scope, bits 4-6 the index
    if ((j & 6) == 0) {
      k = (((ComposerImpl)localComposer).changed(localScope) ? 4 : 2) | j;
    } else {
      k = j;
    }
    // When the caller leaves the index bits unset, the composer is asked directly: 32 marks the
    // index as changed and 16 as unchanged.
    if ((j & 0x30) == 0) {
      k |= ((ComposerImpl)localComposer).changed(i) ? 32 : 16;
    }
    // bool is false only when (k & 0x93) equals 146, meaning bit 1 is clear, the scope is
    // unchanged (2), the index is unchanged (16) and the caller's 0x80 bit is set. For k = 2 | 16
    // | 0x80 = 146 the composer may skip; any changed input makes bool true and forces the body to
    // run.
    boolean bool = (k & 0x93) != 146;
    int m = k & 1;
    ComposerImpl localComposerImpl = (ComposerImpl)localComposer;
    // When the composer declines, skipToGroupEnd below keeps this slot's previous output.
    if (localComposerImpl.shouldExecute(bool, m))
    {
      ListItem localListItem = (ListItem)items.get(i);
      // Each branch opens its own replace group with a distinct key, so the remembered slots read
      // for one item type are never the ones written for another.
      localComposerImpl.startReplaceGroup(-872377357);
      boolean isCategory = localListItem instanceof CategoryItem;
      // Sentinel that rememberedValue returns when nothing has been stored in that slot yet.
      Object localEmpty = Composer.Companion.getEmpty();
      CategoryViewModel localViewModel = viewModel;
      if (isCategory)
      {
        localComposerImpl.startReplaceGroup(-872348869);
        CategoryItem localCategoryItem = (CategoryItem)localListItem;
        Category localCategory = localCategoryItem.category;
        boolean bool1 = localCategoryItem.isExpanded;
        // changedInstance compares by reference, so a new but equal CategoryItem still rebuilds
        // the callback. The callback is reused only while both the view model and the item
        // instance stay the same.
        boolean bool2 = localComposerImpl.changedInstance(localViewModel) | localComposerImpl.changedInstance(localListItem);
        Object localObject1 = localComposerImpl.rememberedValue();
        if ((bool2) || (localObject1 == localEmpty))
        {
          // The three rememberedValue calls read three consecutive slots, so these blocks must
          // keep the same order from one composition to the next.
          localObject1 = new CategoryItemAction(localViewModel, localCategoryItem, 0);
          localComposerImpl.updateRememberedValue(localObject1);
        }
        Function0 localFunction0 = (Function0)localObject1;
        boolean bool3 = localComposerImpl.changedInstance(localViewModel) | localComposerImpl.changedInstance(localListItem);
        Object localObject2 = localComposerImpl.rememberedValue();
        if ((bool3) || (localObject2 == localEmpty))
        {
          localObject2 = new CategoryItemAction(localViewModel, localCategoryItem, 1);
          localComposerImpl.updateRememberedValue(localObject2);
        }
        Function0 localFunction0_2 = (Function0)localObject2;
        boolean bool4 = localCategoryItem.isFavorited;
        boolean bool5 = localComposerImpl.changedInstance(localViewModel);
        boolean bool6 = localComposerImpl.changedInstance(localListItem) | bool5;
        Object localObject3 = localComposerImpl.rememberedValue();
        if ((bool6) || (localObject3 == localEmpty))
        {
          localObject3 = new CategoryItemAction(localViewModel, localCategoryItem, 2);
          localComposerImpl.updateRememberedValue(localObject3);
        }
        Function0 localFunction0_3 = (Function0)localObject3;
        // Arguments in order: category, expanded flag, expand callback, forum-click callback,
        // isEditable, favorite flag, favorite-toggle callback, then null and the composer with two
        // int flags.
        HomeScreenComposablesKt.showCategoryRow(localCategory, bool1, localFunction0, localFunction0_2, isEditable, bool4, localFunction0_3, null, localComposerImpl, 0, 128);
        localComposerImpl.endReplaceGroup();
      }
      else if ((localListItem instanceof SubCategoryItem))
      {
        // Same three callbacks as the category branch, built as SubCategoryItemAction so they
        // receive the SubCategoryItem.
        localComposerImpl.startReplaceGroup(-871640581);
        SubCategoryItem localSubCategoryItem = (SubCategoryItem)localListItem;
        Category localCategory = localSubCategoryItem.category;
        boolean bool1 = localSubCategoryItem.isExpanded;
        boolean bool2 = localComposerImpl.changedInstance(localViewModel) | localComposerImpl.changedInstance(localListItem);
        Object localObject1 = localComposerImpl.rememberedValue();
        if ((bool2) || (localObject1 == localEmpty))
        {
          localObject1 = new SubCategoryItemAction(localViewModel, localSubCategoryItem, 0);
          localComposerImpl.updateRememberedValue(localObject1);
        }
        Function0 localFunction0_1 = (Function0)localObject1;
        boolean bool3 = localComposerImpl.changedInstance(localViewModel) | localComposerImpl.changedInstance(localListItem);
        Object localObject2 = localComposerImpl.rememberedValue();
        if ((bool3) || (localObject2 == localEmpty))
        {
          localObject2 = new SubCategoryItemAction(localViewModel, localSubCategoryItem, 1);
          localComposerImpl.updateRememberedValue(localObject2);
        }
        Function0 localFunction0_3 = (Function0)localObject2;
        boolean bool4 = localSubCategoryItem.isFavorited;
        boolean bool5 = localComposerImpl.changedInstance(localViewModel);
        boolean bool6 = localComposerImpl.changedInstance(localListItem) | bool5;
        Object localObject3 = localComposerImpl.rememberedValue();
        if ((bool6) || (localObject3 == localEmpty))
        {
          localObject3 = new SubCategoryItemAction(localViewModel, localSubCategoryItem, 2);
          localComposerImpl.updateRememberedValue(localObject3);
        }
        Function0 localFunction0_5 = (Function0)localObject3;
        HomeScreenComposablesKt.showCategoryRow(localCategory, bool1, localFunction0_1, localFunction0_3, isEditable, bool4, localFunction0_5, null, localComposerImpl, 0, 128);
        localComposerImpl.endReplaceGroup();
      }
      else
      {
        // Any other ListItem type ends composition with the exception built by
        // g1_2.unexpectedState.
        if (!(localListItem instanceof ForumItem)) {
          throw g1_2.unexpectedState(localComposerImpl, 1218784784, false);
        }
        localComposerImpl.startReplaceGroup(-870938586);
        ForumItem localForumItem = (ForumItem)localListItem;
        Category localCategory = localForumItem.category;
        boolean bool2 = localComposerImpl.changedInstance(localViewModel) | localComposerImpl.changedInstance(localListItem);
        Object localObject1 = localComposerImpl.rememberedValue();
        if ((bool2) || (localObject1 == localEmpty))
        {
          localObject1 = new ForumItemAction(localViewModel, localForumItem, 0);
          localComposerImpl.updateRememberedValue(localObject1);
        }
        Function0 localFunction0_6 = (Function0)localObject1;
        boolean bool3 = localComposerImpl.changedInstance(localViewModel) | localComposerImpl.changedInstance(localListItem);
        Object localObject2 = localComposerImpl.rememberedValue();
        if ((bool3) || (localObject2 == localEmpty))
        {
          localObject2 = new ForumItemAction(localViewModel, localForumItem, 1);
          localComposerImpl.updateRememberedValue(localObject2);
        }
        Function0 localFunction0_4 = (Function0)localObject2;
        boolean bool4 = localForumItem.isFavorited;
        boolean bool5 = localComposerImpl.changedInstance(localViewModel);
        boolean bool6 = localComposerImpl.changedInstance(localListItem) | bool5;
        Object localObject3 = localComposerImpl.rememberedValue();
        if ((bool6) || (localObject3 == localEmpty))
        {
          localObject3 = new ForumItemAction(localViewModel, localForumItem, 2);
          localComposerImpl.updateRememberedValue(localObject3);
        }
        Function0 localFunction0_7 = (Function0)localObject3;
        // Forum rows are always shown collapsed, and callbacks 0 and 1 both end up in
        // onForumClick.
        HomeScreenComposablesKt.showCategoryRow(localCategory, false, localFunction0_6, localFunction0_4, isEditable, bool4, localFunction0_7, null, localComposerImpl, 48, 128);
        localComposerImpl.endReplaceGroup();
      }
      // Closes the outer group opened before the type checks. Each branch closes its own inner
      // group first, so the start and end calls stay balanced.
      localComposerImpl.endReplaceGroup();
    }
    else
    {
      localComposerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
