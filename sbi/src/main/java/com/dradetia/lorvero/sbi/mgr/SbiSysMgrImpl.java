/*
 * Handles system-level southbound duties: server pings, start-up configuration, device-type
 * search, adding, updating and removing managed network elements, ONU and NE reachability checks,
 * and shutdown. Start-up and ping state lives in static fields of SbiContext, which other code
 * reads. initParameters stores the server settings and then registers every network element in the
 * supplied list, scheduling a device-type search for the STANDARD ones. Adding an element also
 * publishes an SBI_NE_CONNECTED event built from the entry placed in SbiContext.managedElements.
 * Update and delete pick the V1600D4 adaptor or the generic one according to the type of the
 * element already registered.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.message.SbiSystemMessage;
import com.dradetia.lorvero.framework.model.sbi.Pair;
import com.dradetia.lorvero.framework.model.sbi.SbiConfigParameter;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.interfaces.sbi.SbiSysMgr;
import com.dradetia.lorvero.sbi.adaptor.EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.message.MessageService;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.search.DeviceTypeSearch;
import com.dradetia.lorvero.sbi.task.NeConnectionStatusCheckHandler;
import com.dradetia.lorvero.sbi.task.SearchDeviceTypeJob;
import com.dradetia.lorvero.sbi.task.SfuOnuConnectionStatusCheckHandler;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;

public class SbiSysMgrImpl implements SbiSysMgr {

	/**
	 * Static, so every instance shares the SbiContext logger.
	 */
	private static Logger logger = SbiContext.getLogger();

	@Override
	public void ping() {
		// firstPing only ever goes from true to false, which marks that at least one ping has
		// arrived.
		if(SbiContext.firstPing){
			SbiContext.firstPing = false;
		}
		long temp = new Date().getTime();
		// The last ping time is stored as epoch milliseconds, so other code can measure how long
		// it has been since the server last pinged.
		SbiContext.lastPingTime = temp;
	}

	@Override
	public void initParameters(SbiConfigParameter parameter) {
		SbiContext.getLogger().info("enter initParameters...");
		// The ping parameters and server IP are stored first, isServerPingOk is set, and only then
		// are elements registered, so that code reached during registration already sees the
		// server configuration.
		SbiContext.setPingParameters(parameter.getPingParameters());
		SbiContext.setServerIp(parameter.getServerIp());
		SbiContext.sbiConfigParameter = parameter;
		logger.info("server initParameters to sbi,serverIp=" + parameter.getServerIp());
		SbiContext.isServerPingOk = true;
		checkDeviceTypes(parameter.getNeList());
	}

	@Override
	public DeviceType searchDeviceType(ManufactureNeLoginParam param) {
		return DeviceTypeSearch.searchDeviceType(param);
	}

	private void checkDeviceTypes(List<NetworkElement> neList) {
		// A null or empty list returns at once without resolving any adaptor.
		if (CollectionUtils.isEmpty(neList))
			return;
		// A single adaptor, resolved from the element naming with id 0, registers every element in
		// the list.
		EqmMgrAdaptor mgr=SbiBeanFactory.getEqmMgrAdaptor(EqNamingFactory.createNeNaming(0l));
		for (NetworkElement ne : neList) {
			try{
			    mgr.addManagedElement(ne);
			}catch(Exception e){
				logger.error("add manage element : ", e);
			}
			DeviceType devType = ne.getDeviceType();
			// Only elements whose type is still STANDARD get a scheduled SearchDeviceTypeJob to
			// work out the real device type; other elements are only registered.
			if (DeviceType.STANDARD.equals(devType)) {
				SearchDeviceTypeJob job = new SearchDeviceTypeJob(ne);
				SchedulerExecutor.getInstance().startScheduleJob(job);
				logger.info("checkDeviceType start,ip=" + ne.getLoginParam().getIpAddress());
			}
		}
	}

	@Override
	public void shutdownSbi() {
		SbiContext.getLogger().info("will shutdown sbi.");
		// Ends the whole JVM with status 0, so no code after this call runs.
		System.exit(0);
	}

	@Override
	public void addManagedElement(NetworkElement ne) {
		SbiSystemMessage.SbiSystemMessageType msgType = SbiSystemMessage.SbiSystemMessageType.SBI_NE_CONNECTED;
		ManufactureNeLoginParam loginParams = ne.getLoginParam();
		V1600D4EqmMgrAdaptor eqmMgrAdaptor = SbiBeanFactory.getV1600D4EqmMgrAdaptor(ne.getDeviceName());
		// loginParams is already declared as ManufactureNeLoginParam, so this test fails only when
		// it is null, which leads to the SbiException.
		if (loginParams instanceof ManufactureNeLoginParam) {
			eqmMgrAdaptor.addManagedElement(ne);
		} else {
			throw new SbiException(SbiException.SBI_INTERNAL_ERROR, new String[]{"loginParams only support snmp type now"});
		}
		MessageService service = SbiBeanFactory.getMessageServiceBean();
		// The element must be in managedElements under its device name by this point, because its
		// version is read without a null check.
		ManagedElement element = SbiContext.managedElements.get(ne.getDeviceName());
		SbiSystemMessage message = new SbiSystemMessage();
		message.setNeid(ne.getDeviceName());
		message.setMessageType(msgType);
		message.setDeviceType(ne.getDeviceType());
		message.setNeVersion(element.getNeVersion());
		// The event carries the element id, its device type and the version taken from the stored
		// entry.
		service.sendEventMsg(message);
	}

	@Override
	public void updateManagedElement(EqNaming neNaming, NetworkElement ne) {
		ManufactureNeLoginParam loginParams = ne.getLoginParam();
		ManagedElement me = SbiContext.managedElements.get(ne.getDeviceName());
		// An element that is already registered and whose type passes VSType.isExitType goes to
		// the V1600D4 adaptor; an unknown element or any other type goes to the generic one.
		if(me!=null&&VSType.isExitType(me.getNeType())){
			V1600D4EqmMgrAdaptor eqmMgrAdaptor = SbiBeanFactory.getV1600D4EqmMgrAdaptor(ne.getDeviceName());
			if (loginParams instanceof ManufactureNeLoginParam) {
				// An update re-adds the element through the chosen adaptor, and unlike
				// addManagedElement it sends no connection event.
				eqmMgrAdaptor.addManagedElement(ne);
			} else {
				throw new SbiException(SbiException.SBI_INTERNAL_ERROR, new String[]{"loginParams only support snmp type now"});
			}
		}else{
			EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(ne.getDeviceName());
			if (loginParams instanceof ManufactureNeLoginParam) {
				eqMgr.addManagedElement(ne);
			} else {
				throw new SbiException(SbiException.SBI_INTERNAL_ERROR, new String[]{"loginParams only support snmp type now"});
			}
		}
	}

	@Override
	public void deleteManagedElement(EqNaming neid) {
		// The lookup uses the EqNaming itself as the key, while add and update look up by the
		// element's device name.
		ManagedElement me = SbiContext.managedElements.get(neid);
		if(me!=null&&VSType.isExitType(me.getNeType())){
			V1600D4EqmMgrAdaptor eqMgr = SbiBeanFactory.getV1600D4EqmMgrAdaptor(neid);
			eqMgr.deleteManagedElement(neid);
		}else{
			EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
			eqMgr.deleteManagedElement(neid);
		}
	}

	@Override
	public Map<EqNaming, Boolean> pingNes(List<Olt> neIds, int retryNum) {
		// A new handler is built on every call, so retryNum applies only to this batch of OLTs.
		NeConnectionStatusCheckHandler handler = new NeConnectionStatusCheckHandler(retryNum);
		return handler.ping(neIds);
	}

	@Override
	public Map<EqNaming, List<Onu>> fetchActiveOnus(List<EqNaming> oltIds, List<Pair<List<Onu>, List<EqNaming>>> onuPonPair) {
		SfuOnuConnectionStatusCheckHandler handler = new SfuOnuConnectionStatusCheckHandler();
		// A new handler is built on every call; each pair gives a list of ONUs together with a
		// list of namings, which presumably identify the PON ports those ONUs sit on.
		return handler.getActiveOnus(oltIds, onuPonPair);
	}
}
