/*
 * Declares the callbacks that page scripts can trigger, each taking the ids, names, account or
 * cost that its action needs.
 */
package com.valnolio.android.forum.market.wishcontent.javascript;

/**
 * JS 呼叫 background 的介面
 */
public interface MarketInterface {

    void forum(long categoryId);

    void category(long categoryId);

    void index();

    void tag(String tagName);

    void bidList(long postId);

    void sellerEvaluation(long getaId);

    void privateMessage(long getaId, String account, long cost);

    void userinfo(long getaId, String account);

}
