package home;

/**
 * Gap class: the result of loading the home screen (Success and its siblings).
 */
public interface HomeResult {
}
