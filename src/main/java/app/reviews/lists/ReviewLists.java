/*
 * Bundles seven public raw ArrayList fields; none is initialized, so each starts null.
 */
package app.reviews.lists;

import java.util.ArrayList;

public final class ReviewLists {

    public ArrayList topics;
    public ArrayList bookmarks;
    public ArrayList replies;
    public ArrayList images;
    public ArrayList tags;
    public ArrayList blocks;
    public ArrayList links;
}
