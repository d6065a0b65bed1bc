/*
 * Immutable state value holding the loaded item list. Equality delegates to the list, so two
 * states whose items compare equal element by element are equal. A state flow handed such a value
 * keeps the old one and does not notify collectors.
 */
package app.category3;

import java.util.ArrayList;

public final class SuccessState

  implements ActivityHolder
{
  public final ArrayList items;
  
  public SuccessState(ArrayList paramArrayList)
  {
    items = paramArrayList;
  }
  
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject instanceof SuccessState))
    {
      SuccessState localSuccessState = (SuccessState)paramObject;
      if (items.equals(localSuccessState.items)) {
        return true;
      }
    }
    return false;
  }
  
  public final int hashCode()
  {
    return items.hashCode();
  }
  
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("Success(items=");
    localStringBuilder.append(items);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
