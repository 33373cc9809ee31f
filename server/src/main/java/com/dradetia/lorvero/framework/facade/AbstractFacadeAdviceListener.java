/*
 * Holds the final flag that FacadeAdvice sets on the last after listener, and lets subclasses
 * rethrow a caught facade exception only from that final listener. Earlier listeners in the chain
 * therefore all run before the exception reaches the caller.
 */
package com.dradetia.lorvero.framework.facade;

import java.util.Map;

/**
 * Abstract facade advice listener, acting both before and after a facade method.
 * <p/>
 */
public abstract class AbstractFacadeAdviceListener implements FacadeBeforeAdviceListener, FacadeAfterAdviceListener {
    protected boolean isFinal = false;

    /**
     * @param isFinal
     * @see com.dradetia.lorvero.framework.facade.FacadeAfterAdviceListener#setIsFinal(boolean)
     */
    @Override
    public void setIsFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    /*
     * Try to throw exception.
     * Only the final listener in the chain rethrows the exception stored in the context.
     */
    public void exceptionHandler(Map<String, Object> resultContext) throws Throwable {
        // Non-final listeners return silently, and the stored exception, if any, is cast to
        // Exception before it is thrown.
        if (isFinal) {
            Exception ex = (Exception) resultContext.get(FacadeAdvice.K_EXCEPTION);
            if (ex != null) {
                throw ex;
            }
        }
    }

    /**
     * @param ex 可能出现的异常
     * @throws Throwable
     */
    public void exceptionHandler(Exception ex) throws Throwable {
        if (isFinal && ex != null) {
            throw ex;
        }
    }
}
