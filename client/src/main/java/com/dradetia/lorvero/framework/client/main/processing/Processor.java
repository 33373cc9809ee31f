/*
 * One entry point that starts a processing sequence for an input of type T.
 */
package com.dradetia.lorvero.framework.client.main.processing;

public interface Processor<T> {
    public void process(T t);
}
