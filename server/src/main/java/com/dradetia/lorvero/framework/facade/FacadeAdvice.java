/*
 * Intercepts facade method calls. It builds a context map holding the method and its declaring
 * class, runs every before listener and proceeds with the call. It then records any exception in
 * the context and runs every after listener with the return value. Three method names bypass the
 * listeners entirely, and setAfterListeners marks the last after listener as final so that only it
 * rethrows the recorded exception.
 */
package com.dradetia.lorvero.framework.facade;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.collections.CollectionUtils;

/**
 * Facade Advice Listeners.
 * <p/>
 * Advice for Facade Methods, running the before and after listeners around each call.
 *
 */
public class FacadeAdvice implements MethodInterceptor {

    /**
     * Keys of the context map shared with the listeners; this class itself writes only K_METHOD,
     * K_CLAZZ and K_EXCEPTION.
     */
    public static final String K_METHOD = "method";
    public static final String K_CLAZZ = "clazz";
    public static final String K_SESSION = "session";
    public static final String K_EXCEPTION = "exception";
    public static final String K_ISLOGIN = "isLogin";

    private Object lock = new byte[0];

    private Map<String, Object> context;
    private List<FacadeBeforeAdviceListener> beforeListeners;
    private List<FacadeAfterAdviceListener> afterListeners;

    /**
     * Set the Listeners to do the job before run a Facade method.
     *
     * @param beforeListeners
     */
    public void setBeforeListeners(List<FacadeBeforeAdviceListener> beforeListeners) {
        this.beforeListeners = beforeListeners;
    }

    /**
     * Set the Listeners to do the job after run a Facade method.
     * The last listener is marked as final.
     *
     * @param afterListeners
     */
    public void setAfterListeners(List<FacadeAfterAdviceListener> afterListeners) {
        this.afterListeners = afterListeners;
        // Only the list's last element is marked final, and a null or empty list marks nothing.
        if (CollectionUtils.isNotEmpty(this.afterListeners)) {
            int len = this.afterListeners.size();
            FacadeAfterAdviceListener finalListener = this.afterListeners.get(len - 1);
            finalListener.setIsFinal(true);
        }
    }

    /**
     * Put the invoked method and its declaring class into the context.
     *
     * @param invocation
     */
    private void preInvoke(MethodInvocation invocation) {
        // A fresh map is made for each call, so values from the previous invocation, including an
        // exception, do not carry into this one.
        context = new HashMap();
        Method method = invocation.getMethod();
        Class clazz = method.getDeclaringClass();
        context.put(K_METHOD, method);
        context.put(K_CLAZZ, clazz);
    }

    /*
     * Ignored methods are invoked directly without running the listeners.
     * An exception thrown by the method is stored in the context for the after listeners.
     */
    public Object invoke(MethodInvocation invocation) throws Throwable {
        // init context
        preInvoke(invocation);

        // Ignored methods skip both listener lists, so their exceptions propagate straight to the
        // caller.
        if (isIgnored()) {
            return invocation.proceed();
        } else {
            if (CollectionUtils.isNotEmpty(beforeListeners)) {
                for (FacadeBeforeAdviceListener listener : beforeListeners) {

                    // A before listener that throws ends the call here: the method is not invoked
                    // and no after listener runs.
                    listener.before(context, invocation);

                }
            }
            Object val = null;
            try {
                val = invocation.proceed();
            } catch (Exception e) {
                // The exception is not rethrown here and val stays null; the exception reaches the
                // caller only if an after listener throws it.
                context.put(FacadeAdvice.K_EXCEPTION, e);
            } finally {

                if (CollectionUtils.isNotEmpty(afterListeners)) {
                    for (FacadeAfterAdviceListener listener : afterListeners) {

                        // After listeners run in finally, on success and failure alike, and on
                        // failure they receive null as returnVal.
                        listener.after(context, invocation, val);

                    }
                }
            }
            return val;
        }
    }


    /**
     * Get the judgement indicating whether the invoked method is not advised.
     *
     * @return
     */
    public boolean isIgnored() {

        Method method = (Method) context.get(FacadeAdvice.K_METHOD);
        String methodName = method.getName();
        if ("getNeModelSetting".equals(methodName)) {
            return true;
        }
        if ("shutdown".equals(methodName)) {
            return true;
        }
        if ("getNetworkElement".equals(methodName)) {
            return true;
        }
        return false;
    }
}
