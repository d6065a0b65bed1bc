/*
 * Click callback handed to a category row. actionType picks the view model call: 0 expands the
 * item, 1 sends it through onForumClick, and any other value toggles its favorite state.
 */
package app.category3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategoryItemAction

  implements Function0
{
  public final int actionType;
  public final CategoryViewModel viewModel;
  public final CategoryItem item;
  
  public CategoryItemAction(CategoryViewModel paramCategoryViewModel, CategoryItem paramCategoryItem, int paramInt)
  {
    actionType = paramInt;
    viewModel = paramCategoryViewModel;
    item = paramCategoryItem;
  }
  
  public final Object invoke()
  {
    switch (actionType)
    {
    case 0: 
      viewModel.expandItem(item);
      return Unit.INSTANCE;
    case 1: 
      viewModel.onForumClick(item);
      return Unit.INSTANCE;
    default: 
      viewModel.toggleFavorite(item);
      return Unit.INSTANCE;
    }
  }
}
