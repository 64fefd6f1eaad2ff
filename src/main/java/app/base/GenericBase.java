/*
 * Base type for classes that both emit and receive items of type T through RxJava.
 */
package app.base;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class GenericBase<T> extends Observable<T> implements Observer<T> {}
