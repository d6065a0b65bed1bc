/*
 * Completes one of several requests and writes the outcome into the view model that started it,
 * chosen by kind. For kinds 0 and 1, a failure sets isBlocked, or friendUpdating and friendCount,
 * to the opposite of add and reports false to the callback; MemberViewModel.updateFriend applies
 * the kind 1 change before sending, so this undoes it. Kind 2 always takes its key out of the
 * notification view model's eventState set, and on failure it also resets the option, republishes
 * the items and emits a message. Any other kind fills the registration form with country codes,
 * falling back to fixed defaults.
 */
package app.profile2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NotificationBean;
import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.bean.PhoneCountryCodes;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;
import app.notification.settings.NotificationSettingsViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import signup.form.FormState;
import signup.form.RegisterViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CallbackObserver extends BeanSubscriber {
    // Selects which request this observer completes: 0 and 1 member actions, 2 notification option, else country codes
    public final int kind;
    /**
     * For kinds 0 to 2, this is the view model being updated; for other kinds, it is the country
     * id string to preselect, where null means "1".
     */
    public final Object owner;
    /**
     * Failures write its negation into isBlocked or friendUpdating, kind 2 writes it back as the
     * option status, and other kinds pass it as the first FormState argument.
     */
    public final boolean add;
    /**
     * Per kind: a Function1 taking the Boolean result for kinds 0 and 1 (null is handled for kind
     * 1 only), the option key String for kind 2, or the RegisterViewModel otherwise.
     */
    public final Object callback;

    /**
     * Takes arguments in the order kind, owner, callback, add; the constructor at the end of the
     * class takes a different order.
     */
    public CallbackObserver(int kind, Object owner, Object callback, boolean add) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.add = add;
    }

    @Override
    public final void onError(Throwable th) {
        boolean z = this.add;
        Object obj = this.owner;
        Object obj2 = this.callback;
        // Dereferences th, so a null throwable throws before any state changes.
        th.getClass();
        int i = this.kind;
        if (i == 0) {
            MemberViewModel memberViewModel = (MemberViewModel) obj;
            MutableStateFlow mutableStateFlow = memberViewModel.isBlocked;
            // Sets isBlocked to the negation of add, then reports failure to the callback.
            Boolean valueOf = Boolean.valueOf(!z);
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(valueOf);
            ((Function1) obj2).invoke(Boolean.FALSE);
        } else if (i == 1) {
            MemberViewModel memberViewModel2 = (MemberViewModel) obj;
            MutableStateFlow mutableStateFlow2 = memberViewModel2.friendUpdating;
            Boolean valueOf2 = Boolean.valueOf(!z);
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue(valueOf2);
            MutableStateFlow mutableStateFlow3 = memberViewModel2.friendCount;
            // Reverses the count step: a failed add removes one (clamped at 0) and a failed
            // removal adds one. For example, an add that took 4 to 5 is brought back to 4. The
            // compare-and-set loop retries until no other writer has changed the value in between.
            while (true) {
                Object value = mutableStateFlow3.getValue();
                int intValue = ((Number) value).intValue();
                Integer valueOf3 = Integer.valueOf(!z ? intValue + 1 : Math.max(intValue - 1, 0));
                if (mutableStateFlow3.compareAndSet(value, valueOf3)) {
                    break;
                }
            }
            Function1 function1 = (Function1) obj2;
            // Only kind 1 accepts a null callback.
            if (function1 != null) {
                function1.invoke(Boolean.FALSE);
            }
        } else if (i == 2) {
            NotificationSettingsViewModel notificationSettingsViewModel = (NotificationSettingsViewModel) obj;
            MutableStateFlow mutableStateFlow4 = notificationSettingsViewModel.eventState;
            String str = (String) obj2;
            Object value2;
            // Removes this option key from the eventState set with a compare-and-set retry loop,
            // whatever the outcome.
            while (!mutableStateFlow4.compareAndSet(value2 = mutableStateFlow4.getValue(), SetsKt.minus((Set) value2, str))) {
            }
            NotificationBean.OptionBean optionBean = (NotificationBean.OptionBean) notificationSettingsViewModel.items.get(str);
            if (optionBean != null) {
                // Writes add back as the option's status before publishItems runs, so the
                // republished items carry it.
                optionBean.setStatus(z);
            }
            notificationSettingsViewModel.publishItems();
            // Falls back to the string_send_fail resource when the throwable carries no message.
            String message = th.getMessage();
            if (message == null) {
                message = notificationSettingsViewModel.application.getString(R.string.string_send_fail);
            }
            notificationSettingsViewModel.eventChannel.tryEmit(message);
        } else {
            MutableStateFlow mutableStateFlow5 = ((RegisterViewModel) obj2)._formState;
            while (true) {
                Object value3 = mutableStateFlow5.getValue();
                // Errors leave no code list: the form gets null codes, country id "1" and phone
                // code 886.
                if (mutableStateFlow5.compareAndSet(value3, new FormState(this.add, null, "1", 886, 50))) {
                    return;
                }
            }
        }
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        int i = this.kind;
        Object obj = null;
        boolean z = true;
        Object obj2 = this.owner;
        Object obj3 = this.callback;
        boolean z2 = this.add;
        // Success means status 200 or 201 for kinds 0 and 1; 200, 201 or 204 for kind 2; and only
        // 200 for the country-code kind. Other statuses take the same undo paths as onError.
        switch (i) {
            case 0: {
                int statusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                if (statusCode != 200 && statusCode != 201) {
                    z = false;
                }
                // isBlocked is negated only on failure, but the callback receives the success flag
                // in both cases.
                if (!z) {
                    MutableStateFlow mutableStateFlow = ((MemberViewModel) obj2).isBlocked;
                    Boolean valueOf = Boolean.valueOf(!z2);
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(valueOf);
                }
                ((Function1) obj3).invoke(z);
                return;
            }
            case 1: {
                MemberViewModel memberViewModel = (MemberViewModel) obj2;
                int statusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                if (statusCode != 200 && statusCode != 201) {
                    z = false;
                }
                // Same undo as onError: friendUpdating gets the negation of add and friendCount
                // steps back. For example, a failed removal that showed 3 as 2 returns the count
                // to 3.
                if (!z) {
                    MutableStateFlow mutableStateFlow2 = memberViewModel.friendUpdating;
                    Boolean valueOf2 = Boolean.valueOf(!z2);
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.setValue(valueOf2);
                    MutableStateFlow mutableStateFlow3 = memberViewModel.friendCount;
                    while (true) {
                        Object value = mutableStateFlow3.getValue();
                        int intValue = ((Number) value).intValue();
                        Integer valueOf3 = Integer.valueOf(!z2 ? intValue + 1 : Math.max(intValue - 1, 0));
                        if (mutableStateFlow3.compareAndSet(value, valueOf3)) {
                            break;
                        }
                    }
                }
                Function1 function1 = (Function1) obj3;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(z));
                }
                return;
            }
            case 2: {
                NotificationSettingsViewModel notificationSettingsViewModel = (NotificationSettingsViewModel) obj2;
                MutableStateFlow mutableStateFlow4 = notificationSettingsViewModel.eventState;
                String str = (String) obj3;
                Object value2;
                // The key leaves eventState on every status, success included.
                while (!mutableStateFlow4.compareAndSet(value2 = mutableStateFlow4.getValue(), SetsKt.minus((Set) value2, str))) {
                }
                int metaStatusCode2 = ApiHelper.getMetaStatusCode(defaultMetaBean);
                // On a failed status, the option status is set to add and a message is emitted:
                // the meta message, else the meta description, else the string_send_fail resource.
                if (metaStatusCode2 != 200 && metaStatusCode2 != 201 && metaStatusCode2 != 204) {
                    NotificationBean.OptionBean optionBean = (NotificationBean.OptionBean) notificationSettingsViewModel.items.get(str);
                    if (optionBean != null) {
                        optionBean.setStatus(z2);
                    }
                    notificationSettingsViewModel.publishItems();
                    String metaMessage = ApiHelper.getMetaMessage(defaultMetaBean);
                    if (metaMessage == null) {
                        metaMessage = ApiHelper.getMetaDescription(defaultMetaBean);
                        if (metaMessage == null) {
                            metaMessage = notificationSettingsViewModel.application.getString(R.string.string_send_fail);
                        }
                    }
                    notificationSettingsViewModel.eventChannel.tryEmit(metaMessage);
                    return;
                }
                return;
            }
            default: {
                RegisterViewModel registerViewModel = (RegisterViewModel) obj3;
                // A bean of another type, or one with no code list, yields an empty list.
                if (defaultMetaBean instanceof PhoneCountryCodes) {
                    obj = defaultMetaBean;
                }
                PhoneCountryCodes phoneCountryCodes = (PhoneCountryCodes) obj;
                List list = phoneCountryCodes != null ? phoneCountryCodes.getCodes() : null;
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                if (ApiHelper.getMetaStatusCode(defaultMetaBean) == 200) {
                    String str2 = (String) obj2;
                    if (str2 == null) {
                        str2 = "1";
                    }
                    // Picks the first code whose country id, as a decimal string, equals the
                    // selected id. For example, id "81" matches only a code whose getCountryId()
                    // gives 81.
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next = it.next();
                        if (Intrinsics.areEqual(String.valueOf(((PhoneCountryCode) next).getCountryId()), str2)) {
                            obj = next;
                            break;
                        }
                    }
                    PhoneCountryCode phoneCountryCode = (PhoneCountryCode) obj;
                    MutableStateFlow mutableStateFlow5 = registerViewModel._formState;
                    while (true) {
                        Object value3 = mutableStateFlow5.getValue();
                        // The phone code comes from the match, or is 886 when nothing matched, as
                        // with an empty list.
                        if (mutableStateFlow5.compareAndSet(value3, new FormState(z2, list, str2, phoneCountryCode != null ? phoneCountryCode.getPhoneCode() : 886, 48))) {
                            return;
                        }
                    }
                } else {
                    // Any status other than 200 resets the form the same way onError does.
                    MutableStateFlow mutableStateFlow6 = registerViewModel._formState;
                    while (true) {
                        Object value4 = mutableStateFlow6.getValue();
                        if (mutableStateFlow6.compareAndSet(value4, new FormState(z2, null, "1", 886, 50))) {
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onNext(Object o) {
        // Every kind casts the item to DefaultMetaBean and hands it to onMetaBean, so an item of
        // another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                onMetaBean((DefaultMetaBean) o);
                return;
            case 1:
                onMetaBean((DefaultMetaBean) o);
                return;
            case 2:
                onMetaBean((DefaultMetaBean) o);
                return;
            default:
                onMetaBean((DefaultMetaBean) o);
                return;
        }
    }

    /**
     * Argument order is owner, add, callback, kind; MemberViewModel.updateFriend uses this
     * constructor with kind 1.
     */
    public CallbackObserver(MemberViewModel owner, boolean add, Function1 callback, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.add = add;
        this.callback = callback;
    }
}
