/*
 * Mutable holder for an untyped list of market commodities.
 */
package market.commodity;

import java.util.ArrayList;

public final class CommodityList {
    public ArrayList commodities;
}
