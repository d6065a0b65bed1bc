package app.home2;

/**
 * Gap class: a section of the home feed (ContentSection and its siblings).
 */
public interface HomeSection {
}
