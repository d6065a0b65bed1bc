/*
 * Mutable holder pairing a loading flag with a raw entry list.
 */
package forum.model;

import java.util.ArrayList;

public final class ListState {
    public boolean loading;
    public ArrayList entries;
}
