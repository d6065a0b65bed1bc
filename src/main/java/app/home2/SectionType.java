/*
 * Tags each home section with the kind of items it holds.
 */
package app.home2;

public enum SectionType {
    HEADLINE,
    CATEGORY,
    CONTENT,
    EVENT
}
