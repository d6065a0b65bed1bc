/*
 * Shows the country-code list as a drop-down popup under a given view and reports the chosen index
 * to a consumer the caller supplies. init builds a RecyclerView fed by PhonePopupAdapter with the
 * list model.getCodes returns at that moment, and registers this object as the adapter's click
 * target. click then dismisses the popup and forwards the position. The popup field is shared
 * between the two, so init must run before click for there to be anything to dismiss.
 */
package com.valnolio.android.forum.activities.authenticator;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

public class PhonePopup implements PhonePopupAdapter.CountryClick{
    private final PhoneModel model;
    private final Activity ac;
    private final LayoutInflater inflater;
    private final Consumer<Integer> action1;

    private PopupWindow popup;

    private final int popupLayout = R.layout.phone_popwindow;

    public PhonePopup(Activity ac, PhoneModel model, Consumer<Integer> action1){
        this.ac = ac;
        this.model = model;
        this.action1 = action1;
        this.inflater = LayoutInflater.from(ac);
    }

    public void init(View parent) {
        // Without an activity or a consumer no popup is built, and popup stays null.
        if (ac == null || action1 == null) {
            return;
        }

        View popupView = inflater.inflate(popupLayout, null);

        RecyclerView countries = popupView.findViewById(R.id.countries);
        countries.setLayoutManager(new M01LinearLayoutManager(ac));
        countries.setAdapter(new PhonePopupAdapter(ac, this, model.getCodes()));

        try{
            // The transparent drawable gives the popup a background with no visible color.
            int weakColor = ContextCompat.getColor(ac, android.R.color.transparent);

            popup = new PopupWindow(ac);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setContentView(popupView);
            popup.setBackgroundDrawable(new ColorDrawable(weakColor));
            popup.setOutsideTouchable(false);
            popup.setFocusable(true);
            popup.showAsDropDown(parent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void click(int position) {
        // Dismissal and the callback run on the main thread through RxJava; the popup is dismissed
        // and cleared before action1 receives the position.
        Observable.just(position)
                .observeOn(AndroidSchedulers.mainThread())
                .map(integer -> {
                    try{
                        if(popup!=null) {
                            popup.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    popup = null;
                    return integer;
                })
                .doOnNext(action1)
                .subscribe();
    }
}
