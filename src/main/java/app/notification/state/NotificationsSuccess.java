/*
 * Notification state holding a loaded list. Equality, hash and text come from that list.
 */
package app.notification.state;

import java.util.List;

public final class NotificationsSuccess implements NotificationState
{
    public final List items;

    public NotificationsSuccess(List items)
    {
        // NotificationsCallback passes a CollectionsKt.toList copy of its working list, so a later
        // clear or addAll on that list leaves a published state unchanged.
        this.items = items;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof NotificationsSuccess)
            {
                NotificationsSuccess that = (NotificationsSuccess) other;
                if (items.equals(that.items))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return items.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Success(items=" + items + ")";
    }
}
