/*
 * Holds the notification option map that the settings list shows and edits. setResponse pulls that
 * map out of a fetched response, and the adapter reads it and changes it through getOptions.
 */
package com.valnolio.android.forum.activities.settings.notifications.model;

import com.valnolio.android.forum.bean.NotificationBean;

import java.util.Map;

public class NotificationsModel
{
    private final NotificationBean response = null;
    private Map<String, NotificationBean.OptionBean> options = null;

    public NotificationsModel()
    {

    }

    public NotificationBean getResponse()
    {
        return response;
    }

    public void setResponse(NotificationBean response)
    {
        // A response that lacks its inner bean or its notification map leaves the options already
        // stored in place instead of clearing them.
        if (response == null || response.getResponse() == null) return;
        NotificationBean.ResponseBean bean = response.getResponse();
        if (bean == null || bean.getNotifications() == null) return;
        options = bean.getNotifications();
    }

    public Map<String, NotificationBean.OptionBean> getOptions()
    {
        return options;
    }

    public void setOptions(Map<String, NotificationBean.OptionBean> options)
    {
        this.options = options;
    }
}
