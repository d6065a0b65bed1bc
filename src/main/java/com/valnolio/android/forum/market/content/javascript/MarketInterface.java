/*
 * Declares eight void market callbacks, taking only ids and names, that an implementer handles:
 * messages, evaluations, tags, bid lists, index, forums, users and categories.
 */
package com.valnolio.android.forum.market.content.javascript;

public interface MarketInterface {

    void privateMessage(long userId, String name, long id);

    void sellerEvaluation(long id);

    void tag(String name);

    void bidList(long id);

    void index();

    void forum(long id);

    void userinfo(long userId, String name);

    void category(long id);
}
