/*
 * Runs once to probe what kind of device a network element is, using its login parameters through
 * the equipment-manager adaptor, and reports any non-standard result as a system event. The
 * element is fixed at construction and is read only when the scheduler calls execute.
 */
package com.dradetia.lorvero.sbi.task;

import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.message.SbiSystemMessage;
import com.dradetia.lorvero.framework.schedule.OneTimeSchedulerJob;
import com.dradetia.lorvero.sbi.adaptor.EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.message.MessageService;

import org.slf4j.Logger;

/**
 * 
 * 功能描述：按照EMS不能连接成功，探测设备类型的spring schedule
 *
 */
public class SearchDeviceTypeJob extends OneTimeSchedulerJob {

	public static Logger logger = SbiContext.getLogger();
	
	private NetworkElement ne;
	
	public SearchDeviceTypeJob(NetworkElement ne) {
		super(null);
		this.ne = ne;
	}

	@Override
	public void execute() {
		EqmMgrAdaptor mgr=SbiBeanFactory.getEqmMgrAdaptor(null);
		ManufactureNeLoginParam param = ne.getLoginParam();
		// The probe result decides everything below: STANDARD sends no message and logs nothing.
		DeviceType type=mgr.searchDeviceType(param);
		if (!type.equals(DeviceType.STANDARD)) {
			MessageService service= SbiBeanFactory.getMessageServiceBean();
			SbiSystemMessage  message=new SbiSystemMessage();
			// The event is keyed by the element's device name, while the IP address appears only
			// in the log line.
			message.setNeid(ne.getDeviceName());
			message.setDeviceType(type);
			message.setMessageType(SbiSystemMessage.SbiSystemMessageType.SEARCH_DEVICETYPE);
			service.sendEventMsg(message);
			logger.info("checkDeviceType success,ip=" + ne.getLoginParam().getIpAddress() + ",type="+type.name());
		}
	}
	
}
