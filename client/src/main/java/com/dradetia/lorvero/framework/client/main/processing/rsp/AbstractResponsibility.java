/*
 * Base class for one link in a chain of steps. Each link runs its execute on the Swing event
 * thread and passes the same input on only when execute returns true.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.main.processing.rsp.itf.Responsibility;

import javax.swing.SwingUtilities;

/**
 * FileName: AbstractResponsibility
 */
public abstract class AbstractResponsibility<T> implements Responsibility<T> {
    /**
     * Next link, or null at the end of the chain.
     */
    private Responsibility<T> nextrsp = null;
    /**
     * Only written inside the queued task.
     */
    private T result;

    public Responsibility<T> getNext() {
        return nextrsp;
    }

    public Responsibility<T> setNext(Responsibility<T> rsp) {
        nextrsp = rsp;
        return rsp;
    }

    public T process(final T t) {
        // The step runs later as its own event on the Swing event thread. The next link queues
        // itself again from there, so the steps run one after another in separate events.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                boolean execute = execute(t);
                if (execute) {
                    Responsibility<T> next = getNext();
                    if (next != null)
                        result = next.process(t);
                }
            }
        });
        // The field is read right after queuing, before the queued task has run, so a first call
        // on this link returns t.
        if (result != null) {
            return result;
        }
        return t;
    }
}
