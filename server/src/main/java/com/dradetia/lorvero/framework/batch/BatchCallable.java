/*
 * Callable base that runs the subclass's run() and remembers any exception it throws. An exception
 * can also be injected beforehand with setException, and a stored exception makes call() rethrow
 * it without running. isContinue() reads the stored exception to decide whether later tasks in a
 * chain should still do their work.
 */
package com.dradetia.lorvero.framework.batch;

import com.dradetia.lorvero.framework.exception.DradetiaException;
import com.dradetia.lorvero.framework.exception.EqmException;
import com.dradetia.lorvero.framework.exception.SbiException;

import java.util.concurrent.Callable;

public abstract class BatchCallable<V> implements Callable<V> {

    private Exception ex;

    @Override
    public V call() throws Exception {

        // A pre-set exception skips run() entirely, so this task fails with the same exception
        // that was handed to it.
        if (ex != null) {
            throw ex;
        }

        V result = null;
        try {
            result = run();
        } catch (Exception ex) {
            // The exception is kept after call() returns, so isContinue() and the following task
            // can inspect it.
            this.ex = ex;
            throw ex;
        }

        return result;
    }

    public Exception getException() {
        return ex;
    }

    public void setException(Exception ex) {
        this.ex = ex;
    }

    protected abstract V run();

    /**
     * True when no exception is stored, when the stored one is not a DradetiaException, or when its
     * error code is 1004 or 3006.
     */
    public boolean isContinue() {
        boolean isContinue = true;
        Exception ex = getException();
        if (ex == null) {
            return isContinue;
        } else if (ex instanceof DradetiaException) {
            DradetiaException dradetiaException = (DradetiaException) ex;
            // Timeout and disconnection codes let the chain go on; any other DradetiaException
            // stops it.
            if (dradetiaException.getErrorCode() != SbiException.TIME_OUT && dradetiaException.getErrorCode() != EqmException.NE_DISCONNECTION) {
                isContinue = false;
            }
        }
        return isContinue;
    }

}
