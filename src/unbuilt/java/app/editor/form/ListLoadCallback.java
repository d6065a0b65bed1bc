/*
 * Connects an RxJava pipeline to the presenter: accept replaces presenter.items with the emitted
 * list and refreshes, while run, as an Action, only refreshes.
 */
package app.editor.form;

import app.market.adapter.CheckoutAdapter;

import java.util.ArrayList;

public final class ListLoadCallback implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Action {

    public final CheckoutAdapter presenter;

    public ListLoadCallback(CheckoutAdapter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        // The emitted result has to be an ArrayList for this cast to succeed.
        presenter.items = (ArrayList)result;
        presenter.notifyDataSetChanged();
    }

    @Override
    public void run() {
        this.presenter.notifyDataSetChanged();
    }
}
