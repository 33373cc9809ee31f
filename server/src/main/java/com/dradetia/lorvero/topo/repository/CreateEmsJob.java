/*
 * A one-time scheduled job that registers the running server as an EMS network element under the
 * given root domain. It then stores that element's device name in the topology repository.
 */
package com.dradetia.lorvero.topo.repository;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.EmsServer;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.schedule.OneTimeSchedulerJob;

class CreateEmsJob extends OneTimeSchedulerJob {

	private TopoElementRepository repos;
	private TopoDomain root;
	
	CreateEmsJob(TopoElementRepository repos, TopoDomain root) {
		super(null);
		this.repos = repos;
		this.root = root;
	}

	@Override
	public void execute() {
		EmsServer ems = new EmsServer();
		String ipAddr = BizContext.getServerRunConfig().getServerBindAddress();
		ems.setDeviceType(DeviceType.Ems);
		ems.setEmsName("Server");
		ManufactureNeLoginParam loginParam = new ManufactureNeLoginParam();
		loginParam.setIpAddress(ipAddr);
		ems.setLoginParam(loginParam);
		// The root domain's element key is the domain key, which places the new EMS element
		// directly under the root.
		ems.setDomainKey(root.getElementKey());
		EqmService eqmService = (EqmService)BizContext.getBean("eqmService");
		eqmService.addNetworkElements(ems);
		// The device name is read only after addNetworkElements has run, so the repository gets
		// whatever name the element holds at that point.
		repos.setEmsServerName(ems.getDeviceName());
	}
	
}
