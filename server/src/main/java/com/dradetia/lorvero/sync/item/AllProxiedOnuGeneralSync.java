/*
 * Refreshes one ONU's stored record from the device. It pings the top NE of the target and marks
 * the ONU disconnected if that fails. It then queries the ONU through the southbound manager, with
 * up to three attempts 2000 ms apart. A missing answer marks the ONU disconnected, saves it and
 * throws EqmException 3006 with its EMS name. Otherwise differing fields are copied from the
 * device copy onto the stored one, a missing name is filled in by MAC lookup, and the general info
 * is always replaced before saving.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.exception.EqmException;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.util.BoUtils;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class AllProxiedOnuGeneralSync extends AbstractEqmSync{


	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {		
		SimpleNetworkElement oltSimpleNetworkElement = getEqmService().getTopSimpleNetworkElement(target.getNe());
		// The cast requires the target to be an ONU; any other NE type fails with
		// ClassCastException.
		Onu onu = (Onu) getEqmService().getNetworkElement(target);
		boolean  result = getEqmService().pingNe(oltSimpleNetworkElement.getNe());
		if(!result){
			NetworkElement oldNe = getEqmService().getNetworkElement(target);
			// Inside this branch result is false, so the state set here is always DISCONNECTED.
			oldNe.setConnectionState(result ? ConnectionState.NORMAL_CONNECTED : ConnectionState.DISCONNECTED);
			getEqmService().updateNetworkElements(oldNe);
		}
		
		Onu newOnu = this.getOnuFromSbi(3, 2000, oltSimpleNetworkElement.getNe(), new OnuParam(onu));
		
		if(newOnu == null){
			onu.setConnectionState(ConnectionState.DISCONNECTED);
			getEqmService().updateOnus(onu);
			throw new EqmException(3006, onu.getEmsName());
		}
		if(BoUtils.isDifferent(onu, newOnu)){
			// The login parameter is held before the copy so that MDU-type ONUs keep it
			// afterwards.
			ManufactureNeLoginParam emsName = onu.getLoginParam();
			BoUtils.copyProperities(onu, newOnu);
			if(DeviceType.isMduType(onu.getDeviceType()) && emsName != null){
				onu.setLoginParam(emsName);
			}
			onu.setConnectionState(newOnu.getConnectionState());
		}
		if(null==newOnu.getOnuName())
		{
			// The name found by MAC address becomes both the ONU name and the EMS name.
			String name=getEqmService().getEqNameByMac(onu.getMacAddress());
			onu.setOnuName(name);
			onu.setEmsName(name);
		}
		onu.setOnuGeneralInfo(newOnu.getOnuGeneralInfo());
		getEqmService().updateOnus(onu);
	}

	// Queries the ONU from the SBI, retrying up to maxRetryNum times with a pause between attempts.
	private Onu getOnuFromSbi(int maxRetryNum , long sleepMs,EqNaming oltId ,OnuParam onuParam){
		int curCount = 0;
		Onu newOnu =null;
		SbiException sbiException = null;
		while(curCount < maxRetryNum){
			try{
				newOnu = getSbiEqmMgr().getOnuByOnuParam(oltId, onuParam);
			}catch(SbiException ex){
				CmContext.getLogger().warn("", ex);
				// Error code 1008 ends the retries at once with null, which makes sync throw
				// EqmException 3006.
				if(ex.getErrorCode() == 1008){
					return null;
				}else{
					sbiException = ex;
				}
			}finally{
				curCount++;
			}
			
			if(newOnu != null){
				return newOnu;
			}else{
				// An exception from any earlier attempt is rethrown once the last attempt also
				// yields nothing. For example, with three attempts, a throw on the first and nulls
				// on the next two still end in that first exception.
				if(curCount >= maxRetryNum && sbiException != null){
					throw sbiException;
				}
			}
			CmContext.getLogger().warn("sync onu failed,will retry," + onuParam.getMacAddr());
			
			try {
				Thread.sleep(sleepMs);
			} catch (Exception e) {
			}
		}
		return null;	
	}
	
	private String getSoftwareVersion(Onu ne){
		List<OnuVersionInformation> versions = getCmMiscService().getOnuVersionInformations(ne.getUpLinkPort().getParent());
		for(OnuVersionInformation i : versions){
			if(i.getOnuNaming().equals(ne.getDeviceName())){
				return i.getCpuSoftwareVersion();
			}
		}
		return "";
	}
	
}
