package com.dradetia.lorvero.framework.facade;

import java.util.Map;

import org.aopalliance.intercept.MethodInvocation;

/**
 * Before Advice listener Interface
 * <p/>
 * Impl listener should do the job before facade method invoked.
 *
 */
public interface FacadeBeforeAdviceListener {
    /**
     * Method to do the job before a facade method invoked.
     * ...job...before facade method invoked,maybe throw exception
     */
    void before(Map<String, Object> context, MethodInvocation invocation) throws Throwable;
}
