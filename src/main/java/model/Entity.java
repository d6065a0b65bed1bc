package model;

/**
 * Gap class: the common base the app's models extend (app.base.ModelBase); nothing of it is called.
 */
public abstract class Entity {
}
