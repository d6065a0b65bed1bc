package cache;

import java.util.ArrayList;

/**
 * Gap class written from its callers (HomeViewModel keeps one, HomeDataCallback fills it): the
 * market home sections of the last response, kept so a response without a top or categories block
 * still shows the older sections.
 */
public final class MarketHomeCache {
    /**
     * The lists are raw and stay null until a response fills them, so readers must allow for null
     * before the first one.
     */
    public ArrayList newItems;
    public ArrayList bidItems;
    public ArrayList hotItems;
    public ArrayList exchangeItems;
    public ArrayList officialItems;
    public ArrayList garminItems;
    public ArrayList categoryCommodities;
}
