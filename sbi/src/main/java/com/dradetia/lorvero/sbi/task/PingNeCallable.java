/*
 * Checks one OLT's connection as a Callable for the shared pool. It finds the device's
 * ManagedElement in the shared SbiContext map, creating and registering one from the OLT's type,
 * login parameters and per-type retry count when absent. It then asks the device adaptor to ping
 * it, and if that throws, falls back to an address reachability check on the login IP.
 */
package com.dradetia.lorvero.sbi.task;

import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.SbiPingParameter;
import com.dradetia.lorvero.sbi.adaptor.EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

class PingNeCallable implements Callable<Boolean> {

	private EqNaming neId;
	
	private Olt olt;

	public PingNeCallable(Olt olt) {

		this.neId = olt.getNe();
		this.olt = olt;
	}

	@SuppressWarnings("unused")
	@Override
	public Boolean call() throws Exception {

		boolean isConn = false;
		
		ManagedElement me = SbiContext.managedElements.get(neId);

		if (null == me) {
			//ME不存在时自动创建
			SbiPingParameter pingParameter = SbiContext.getSbiPingParameterByType(this.olt.getDeviceType());
			
			ManagedElement managedElement = new ManagedElement(neId);
			managedElement.setNeType(olt.getDeviceType());

			ManufactureNeLoginParam loginParam = this.olt.getLoginParam();

			managedElement.setLoginParams(loginParam);
			managedElement.setMaxRetryTimes(pingParameter.getRetryNum());

			// The element is read back after the put, so later steps use the instance held in the
			// map.
			SbiContext.managedElements.put(neId, managedElement);
			
			me = SbiContext.managedElements.get(neId);
			
		}

		DeviceType deviceType = me.getNeType();
		
		try {
			
			//VSType设备与PHOTON厂商设备使用V1600D4适配器
			if(VSType.isExitType(deviceType) || (deviceType.getVendor() == VendorType.PHOTON)){
				V1600D4EqmMgrAdaptor eqMgr = SbiBeanFactory.getV1600D4EqmMgrAdaptor(neId);
				isConn = eqMgr.pingNe(neId, deviceType);
			}else{
				EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neId);
				isConn = eqMgr.pingNe(neId);
			}
			
			SbiContext.getLogger().info("ping ne " + neId + "=" + isConn);
			return isConn;
		} catch (Exception ex) {
			SbiContext.getLogger().info("ping ne " + neId + "=failed.", ex);
			//失败时通过检测IP的连通性判断
			SbiContext.getLogger().info("isRreachable ping ...");
			// Any exception from adaptor lookup or ping ends here, and the answer then rests on
			// address reachability alone. NeConnectionStatusCheckHandler waits 3000 ms for this
			// task and this check can take up to 3000 ms more, so the device may still be counted
			// as down there.
			String ipAddress = me.getLoginParams().getIpAddress();
			boolean reachable = isReachable(ipAddress);
			SbiContext.getLogger().info("isRreachable ping result "+reachable+"|| neId = " + neId );
			return reachable;
		}
	}
	
	//测试当前设备是否可达
	public static boolean isReachable(String ip){
	    // Returns false for a null address, an unresolvable host or an I/O error, each of which is
	    // logged; otherwise the result of a reachability test that waits at most 3000 ms.
	    boolean flag = false;
	    //判断ip是否可达 
	    InetAddress address= null;
	    int timeOut = 3000;
	    try {
	        if(ip!=null){
	            address = InetAddress.getByName(ip);
	            flag = address.isReachable(timeOut);
	        }
	    } catch (UnknownHostException e) {
	        SbiContext.getLogger().error(e.getMessage(), e);
	        address = null;
	    } catch (IOException e) {
	    	SbiContext.getLogger().error(e.getMessage(),e);
	        address = null;
	    } finally{
	        address = null;
	    }
	    return flag;
	}
}
