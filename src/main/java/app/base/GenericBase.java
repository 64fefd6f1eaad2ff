package app.base;

import db.n_2;
import db.p_2;

/**
 * Adds no members of its own; it only joins the base class and the interface for the same T.
 */
public abstract class GenericBase<T> extends n_2<T> implements p_2<T> {}
