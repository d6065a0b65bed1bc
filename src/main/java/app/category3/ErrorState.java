/*
 * Immutable state value carrying the error text shown when the category load fails. Equality is on
 * the message, so a state flow given an equal ErrorState treats it as unchanged.
 */
package app.category3;

import v6.Strings;

public final class ErrorState

  implements ActivityHolder
{
  public final String message;
  
  public ErrorState(String paramString)
  {
    message = paramString;
  }
  
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject instanceof ErrorState))
    {
      ErrorState localErrorState = (ErrorState)paramObject;
      if (message.equals(localErrorState.message)) {
        return true;
      }
    }
    return false;
  }
  
  public final int hashCode()
  {
    return message.hashCode();
  }
  
  public final String toString()
  {
    return Strings.wrap("Error(message=", message, ")");
  }
}
