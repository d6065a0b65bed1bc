/*
 * Abstract marker subclass of Entity that adds no members of its own.
 */
package app.base;

import model.Entity;

public abstract class ModelBase extends Entity {}
