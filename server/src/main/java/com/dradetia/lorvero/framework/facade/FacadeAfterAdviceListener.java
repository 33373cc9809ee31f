package com.dradetia.lorvero.framework.facade;

import java.util.Map;

import org.aopalliance.intercept.MethodInvocation;

/**
 * After Advice listener Interface,
 * <p/>
 * Impl listener should do the job after facade method is complete.
 *
 */
public interface FacadeAfterAdviceListener {
    /**
     * Method to do the job after a facade method complete.
     * ...job...may throw exception
     */
    void after(Map<String, Object> context, MethodInvocation invocation, Object returnVal) throws Throwable;

    /**
     * To indicate the Listener is final in aop chain or not.
     * set true indicate the listener is final in aop chain otherwise false.
     *
     * @param isFinal false/true
     */
    void setIsFinal(boolean isFinal);
}
