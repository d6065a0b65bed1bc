package homemenu;

/**
 * Gap class: an entry of the home menu list (Header, Forum, CategoryGroup, SubCategory, Driver, Button); the list screens branch on the subtype.
 */
public interface HomeMenuItem {
}
