/*
 * AOP interceptor that serializes work per network element. It takes the first argument as the
 * element's EqNaming and fetches or creates that element's lock in SbiContext.neLock. Methods
 * starting with get share the read lock; delete, add, update, clear and config take the write
 * lock; any other method runs unlocked. The lock is released in finally after the call proceeds.
 */
package com.dradetia.lorvero.sbi.bean;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.lang.reflect.Method;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * sbi代理管理器
 * 
 */
public class SbiMgrInterceptor implements MethodInterceptor {

    private static final long serialVersionUID = -3092020228407124596L;

    /**
     * 实现对管理方法的AOP读写互斥
     */
    @Override
    public Object invoke(MethodInvocation methodinvocation) throws Throwable {

        Object[] object = methodinvocation.getArguments();
        EqNaming ne = null;
        // The first argument is cast to EqNaming, so a method whose first argument is another type
        // throws ClassCastException; no arguments or a null first argument means no locking.
        if (object.length > 0) {
            ne = (EqNaming) object[0];
        }

        Method method = methodinvocation.getMethod();
        String methodName = method.getName();

        Lock tempLock = null;
        if (ne != null) {
            ReadWriteLock currentLock = null;
            // Synchronized so that two first calls for the same element cannot each install their
            // own lock and run without excluding each other.
            synchronized (SbiContext.neLock) {
                if (!SbiContext.neLock.containsKey(ne)) {
                    ReadWriteLock lock = new ReentrantReadWriteLock();
                    SbiContext.neLock.put(ne, lock);
                    currentLock = lock;
                } else {
                    currentLock = SbiContext.neLock.get(ne);
                }
            }

            // ReentrantReadWriteLock lets a write-locked thread also take the read lock, but a
            // thread holding the read lock blocks when it enters a write-prefixed method for the
            // same element.
            if (methodName.startsWith("get")) {
                tempLock = currentLock.readLock();
            } else if (methodName.startsWith("delete") || methodName.startsWith("add")
                    || methodName.startsWith("update") || methodName.startsWith("clear")
                    || methodName.startsWith("config")) {
                tempLock = currentLock.writeLock();
            }
            // 其他方法不加锁
            if (tempLock != null) {
                tempLock.lock();
            }
        }

        try {
            return methodinvocation.proceed();
        } finally {
            if (tempLock != null) {
                tempLock.unlock();
            }
        }

    }

}
