/*
 * Click callback handed to a forum row. actionType 0 and 1 both call onForumClick on the view
 * model, and any other value toggles the forum's favorite state.
 */
package app.category3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForumItemAction

  implements Function0
{
  public final int actionType;
  public final CategoryViewModel viewModel;
  public final ForumItem item;
  
  public ForumItemAction(CategoryViewModel paramCategoryViewModel, ForumItem paramForumItem, int paramInt)
  {
    actionType = paramInt;
    viewModel = paramCategoryViewModel;
    item = paramForumItem;
  }
  
  public final Object invoke()
  {
    // ForumItem has no expanded state, so no value here calls expandItem.
    switch (actionType)
    {
    case 0: 
      viewModel.onForumClick(item);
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
