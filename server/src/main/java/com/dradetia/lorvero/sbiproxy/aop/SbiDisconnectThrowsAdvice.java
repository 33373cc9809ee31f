/*
 * Wraps calls to SBI proxy methods. A RemoteLookupFailureException from the call is logged and
 * turned into an SbiException with code 1007. When debug logging is on, every other call is timed
 * and logged with its class, method and first argument. sourceObject2String renders that argument
 * and asks EqmService for the EMS name of equipment namings. setDradetiaLogFactory supplies both
 * the logger and the EqmService, so it must run before invoke is used.
 */
package com.dradetia.lorvero.sbiproxy.aop;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.ObjectName;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.log.LogAware;

import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.slf4j.Logger;
import org.springframework.remoting.RemoteLookupFailureException;

public class SbiDisconnectThrowsAdvice implements MethodInterceptor,LogAware {

	private Logger               logger;
	private EqmService eqmService;

	@Override
	public Object invoke(MethodInvocation methodinvocation) throws Throwable {
		// The clock is read only when debug is on, and the finally block reads startTime only
		// under the same check.
		long startTime = 0;
		boolean isNormal = true;
		if (logger.isDebugEnabled()) {
			startTime = System.currentTimeMillis();
		}
		try {
			return methodinvocation.proceed();
		} catch (RemoteLookupFailureException ex) {
			// This is the only place isNormal is cleared, so calls that throw any other exception
			// still reach the timing log below.
			isNormal = false;
			logger.warn("can't connect sbi,ex=" + ex.getMessage());
			throw new SbiException(1007);
		} finally {
			if (isNormal && logger.isDebugEnabled()) {
				long costTime = System.currentTimeMillis() - startTime;
				Method method = methodinvocation.getMethod();
				Class clazz = method.getDeclaringClass();
				String className = clazz.getSimpleName();

				String methodName = method.getName();
				String source = null;
				Object[] args = methodinvocation.getArguments();
				if (args != null && args.length > 0) {
					source = sourceObject2String(args[0]);
				}
				// A call of 3500 ms logs "too slowly", 1500 ms logs "slowly" and 200 ms logs only
				// the cost.
				if (costTime >= 3000) {
					logger.debug("**********" + className + "." + methodName + ", too slowly, cost " + costTime
					             + "ms, source object=" + source);
				} else if (costTime >= 1000) {
					logger.debug("**********" + className + "." + methodName + ", slowly, cost " + costTime
					             + "ms, source object=" + source);
				} else {
					logger.debug("**********" + className + "." + methodName + ", cost " + costTime
					             + "ms, source object=" + source);
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see LogAware#setDradetiaLogFactory(DradetiaLogFactory)
	 */
	@Override
	public void setDradetiaLogFactory(DradetiaLogFactory dradetiaLogFactory) {
		logger = dradetiaLogFactory.getLogger("sbiproxy");
		eqmService = EqmUtils.getEqmService();
	}

	/**
	 * Describes a call's first argument for the debug line, so a Long 42 becomes "ne=42/". It runs
	 * inside the finally block, so any exception is caught, logged at info and turned into null;
	 * this way describing the argument cannot replace the call's result or exception.
	 */
	private String sourceObject2String(Object source) {
		if (source == null) {
			return null;
		}
		try {
			if (source instanceof Long) {
				return "ne=" + source.toString() + "/";
			} else if (source instanceof String) {
				return (String) source;
			} else if (source instanceof EqNaming) {
				return getDisplayNameOfEqNaming((EqNaming) source);
			} else if (source instanceof NetworkElement) {
				NetworkElement ne = (NetworkElement) source;
				if (ne.getDeviceName() != null) {
					return getDisplayNameOfEqNaming(ne.getDeviceName());
				}
				return "ne=" + ne.getDeviceName() + "/";
			} else if (source instanceof ObjectName) {
				ObjectName objName = (ObjectName) source;
				EqNaming devName = objName.getDeviceName();
				if (devName != null) {
					return getDisplayNameOfEqNaming(devName);
				}
				return objName.getOperationObjectName();
			} else {
				return source.toString();
			}
		} catch (Exception ex) {
			logger.info(ex.getMessage());
			return null;
		}
	}

	/**
	 * For an NE naming, looks up the stored element and returns its EMS name, falling back to the
	 * naming's own text when none is found. Other namings use toString.
	 */
	private String getDisplayNameOfEqNaming(EqNaming source) {
		if (source.isNe()) {
			SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(source);
			if (sne == null) {
				return source.toString();
			}
			return sne.getEmsName();
		}
		return source.toString();

	}

}
