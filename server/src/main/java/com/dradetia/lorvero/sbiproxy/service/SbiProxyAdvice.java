/*
 * Routes each call on a proxied SBI interface to the implementation serving the target network
 * element. invoke derives the element naming from the arguments and checks that the element is
 * connected and its ONU not busy, unless the method is exempt. It then asks SbiMgrRepository for
 * that element's active manager group and calls the public method with the same name and parameter
 * types on the group's implementation. Exceptions thrown by that implementation are unwrapped and
 * rethrown unchanged.
 */
package com.dradetia.lorvero.sbiproxy.service;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.log.LogAware;
import com.dradetia.lorvero.interfaces.sbi.SbiSysMgr;
import com.dradetia.lorvero.sbiproxy.service.impl.NeDisconnectChecker;
import com.dradetia.lorvero.sbiproxy.service.impl.OnuBusyChecker;
import com.dradetia.lorvero.sbiproxy.service.impl.SbiMgrRepository;
import com.dradetia.lorvero.sbiproxy.vo.SbiMgrGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.slf4j.Logger;

public class SbiProxyAdvice implements MethodInterceptor, LogAware {

	private SbiMgrRepository  sbiMgrRepository;
	private NeDisconnectChecker neDisconnectChecker;
	private DradetiaLogFactory  dradetiaLogFactory;
	private Logger            logger;
	private OnuBusyChecker    onuBusyChecker;

	/**
	 * @param sbiMgrRepository the sbiMgrRepository to set
	 */
	public void setSbiMgrRepository(SbiMgrRepository sbiMgrRepository) {
		this.sbiMgrRepository = sbiMgrRepository;
	}

	/**
	 * @param neDisconnectChecker the neDisconnectChecker to set
	 */
	public void setNeDisconnectChecker(NeDisconnectChecker neDisconnectChecker) {
		this.neDisconnectChecker = neDisconnectChecker;
	}

	/**
	 * @param onuBusyChecker the onuBusyChecker to set
	 */
	public void setOnuBusyChecker(OnuBusyChecker onuBusyChecker) {
		this.onuBusyChecker = onuBusyChecker;
	}

	public Object invoke(MethodInvocation invocation) throws Throwable {
		try {
			Object[] arguments = invocation.getArguments();
			Method method = invocation.getMethod();
			Class<?> invokeClazz = method.getDeclaringClass();
			
			// 取执行操作的网元ID
			EqNaming neName = getNeNaming(arguments,method);
			// A call whose arguments yield no naming is routed with the NE naming built from 1 and
			// skips the connection check, though the ONU busy check below still runs.
			if (neName == null) {
				neName = EqNamingFactory.createNeNaming(1L);
			} else {
				// CLT升级类批量操作不检查网元连接状态
				boolean isCheck = true;
				if (method.getName().equals("doEocOamBatchOperation")) {
					// The instanceof test also covers a null or differently typed second argument,
					// and in that case the check stays on.
					Object operType = arguments[1];
					if (operType instanceof OamOperationType) {
						OamOperationType type = (OamOperationType) operType;
						if (type == OamOperationType.CLT_APP_UPGRADE || type == OamOperationType.CLT_KERNEL_UPGRADE
						    || type == OamOperationType.CLT_RAMDISK_UPGRADE) {
							isCheck = false;
						}
					}
				}
				
				
				// SbiSysMgr以及getSinglePropertyFailedReturnException(单个MIB查询)不需要检查网元是否连接
				if (!SbiSysMgr.class.equals(invokeClazz)
				    && !method.getName().equals("getSinglePropertyFailedReturnException")
				    && !method.getName().equals("upgradeCltApp") && !method.getName().equals("getCltUpgradeState")&&!method.getName().equals("getCbatUpgradeState")&&!method.getName().equals("getCnuUpgradeState")
				    //端口枚举查询，不需要检查ne连通性
				    &&!method.getName().equals("getAllEthernetPortByMib")
				    && isCheck) { 
					neDisconnectChecker.checkNeConnectionStateAndThrow(neName);
				}
			}
			// SbiSysMgr不需要检查Onu占用
			if (!SbiSysMgr.class.equals(invokeClazz)
			    && !method.getName().equals("getAllEthernetPortByMib")) { 
				onuBusyChecker.checkOnuBusyAndThrow(neName);
			}
			// 获得SBI实现管理类
			SbiMgrGroup sbiMgrGroup = sbiMgrRepository.getActiveSbiMgrByNeId(neName);
			// The group is keyed by the declaring interface, so it must hold an implementation for
			// each proxied interface. A missing one is logged and rejected.
			Object sbiMgr = sbiMgrGroup.getSbiInterface(invokeClazz);
			if (sbiMgr == null) {
				logger.error("SbiProxyAdvisor have not lookup sbi mgr,class=" + invokeClazz.getSimpleName());
				throw new IllegalArgumentException("SbiProxyAdvisor have not lookup sbi mgr,class="
				                                   + invokeClazz.getSimpleName());
			}
			// getMethod finds only public methods. A missing match throws NoSuchMethodException,
			// which the generic catch logs and rethrows.
			Method facadeMethod = sbiMgr.getClass().getMethod(method.getName(), method.getParameterTypes());
			return facadeMethod.invoke(sbiMgr, arguments);
		} catch (InvocationTargetException e1) {
			// Unwrapping lets callers catch the implementation's own exception type instead of the
			// reflection wrapper.
			Throwable targetException = e1.getTargetException();
			logger.error(targetException.getMessage());
			throw targetException;
		} catch (Exception e) {
			logger.error(ExceptionUtils.getCommonExceptionInfo(e));
			throw e;
		}
	}

	/**
	 * Finds the naming of the element a call targets. getAllPortByOnu takes the device name of the
	 * first OnuParam in its fourth argument. setOnuPortGlobalView builds an ONU naming from the
	 * OLT naming, PON number and ONU number in its first three arguments. getOnuPRIGlobalInfo
	 * reads the OnuParam in its second argument. For other methods, the first argument is used if
	 * it is an EqNaming or a NetworkElement; otherwise null is returned.
	 */
	private EqNaming getNeNaming(Object[] args,Method method){
		EqNaming ne = null;
		if (method.getName().equals("getAllPortByOnu")) {
			OnuParam[] onuParams = (OnuParam[])args[3];			
			OnuParam onuParam = onuParams[0];
			return onuParam.getDeviceName();
		} else if (method.getName().equals("setOnuPortGlobalView")) {
			EqNaming oltNe = (EqNaming)args[0];
			int ponNo = (Integer)args[1];
			int onuNo = (Integer)args[2];
			return EqmUtils.getSource(oltNe, 1, ponNo, onuNo, 0);
		} else if (method.getName().equals("getOnuPRIGlobalInfo")) {
			OnuParam onuParam = (OnuParam)args[1];			
			return onuParam.getDeviceName();
		} else if (args != null && args.length > 0) {
			if (args[0] instanceof EqNaming) {
				ne = (EqNaming) args[0];
			} else if (args[0] instanceof NetworkElement) {
				ne = ((NetworkElement) args[0]).getDeviceName();
			} else {
				logger.info("neId will set 0,class=" + args.toString());
			}
		} 
		return ne;
	}
	
	
	/* (non-Javadoc)
	 * @see LogAware#setDradetiaLogFactory(DradetiaLogFactory)
	 */
	@Override
	public void setDradetiaLogFactory(DradetiaLogFactory dradetiaLogFactory) {
		this.dradetiaLogFactory = dradetiaLogFactory;
		logger = this.dradetiaLogFactory.getLogger("framework");
	}

}
