/*
 * Receives the notification settings response and writes it back into
 * NotificationSettingsViewModel. Each callback first sets loadingState false. A 200 status
 * replaces the view model's items with copies of the returned options in sorted key order and
 * publishes them. Any other status or a thrown error becomes a message for showError, falling back
 * to error_loading_data when none is given.
 */
package app.notification.settings;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NotificationBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class SettingsObserver extends BeanSubscriber {
    public final NotificationSettingsViewModel viewModel;

    public SettingsObserver(NotificationSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(DefaultMetaBean meta) {
        NotificationSettingsViewModel viewModel = this.viewModel;
        LinkedHashMap items = viewModel.items;
        MutableStateFlow loadingState = viewModel.loadingState;
        Boolean notLoading = Boolean.FALSE;
        Map notifications = null;
        loadingState.setValue(notLoading);
        int statusCode = ApiHelper.getMetaStatusCode(meta);
        NotificationBean content;
        if (meta instanceof NotificationBean) {
            content = (NotificationBean) meta;
        } else {
            content = null;
        }
        // Other status codes skip the clear, so items from an earlier success stay and showError
        // keeps them on screen.
        if (statusCode == 200) {
            // A 200 result that is not a NotificationBean, or lacks a response or notifications,
            // leaves items empty here, so publishItems shows EmptyState.
            items.clear();
            if (content != null) {
                NotificationBean.ResponseBean response = content.getResponse();
                if (response != null) {
                    notifications = response.getNotifications();
                }
            }
            // Staged in a LinkedHashMap so the sorted order survives when copied into items.
            Map copies = new LinkedHashMap<>();
            if (notifications != null) {
                // Copies the options in key order.
                for (Iterator iterator = new TreeMap<>(notifications).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    NotificationBean.OptionBean option = (NotificationBean.OptionBean) entry.getValue();
                    // Each option is rebuilt field by field into a new bean, so items holds no
                    // references to the response's option objects.
                    NotificationBean.OptionBean copy = new NotificationBean.OptionBean(0);
                    copy.setType(option.getType());
                    copy.setName(option.getName());
                    copy.setNote(option.getNote());
                    copy.setStatus(option.isStatus());
                    copies.put(key, copy);
                }
            }
            items.putAll(copies);
            viewModel.publishItems();
            return;
        }
        String metaDescription = ApiHelper.getMetaDescription(meta);
        if (metaDescription == null) {
            metaDescription = viewModel.application.getString(R.string.error_loading_data);
        }
        NotificationSettingsViewModel.showError(viewModel, metaDescription);
    }

    @Override
    public final void onError(Throwable throwable) {
        NotificationSettingsViewModel viewModel = this.viewModel;
        MutableStateFlow loadingState = viewModel.loadingState;
        Boolean notLoading = Boolean.FALSE;
        loadingState.setValue(notLoading);
        String errorMessage = throwable.getMessage();
        if (errorMessage == null) {
            errorMessage = viewModel.application.getString(R.string.error_loading_data);
        }
        NotificationSettingsViewModel.showError(viewModel, errorMessage);
    }

    /**
     * Bridge for untyped delivery; any result that is not a DefaultMetaBean throws
     * ClassCastException here.
     */
    @Override
    public final void onNext(Object result) {
        onNext((DefaultMetaBean) result);
    }
}
