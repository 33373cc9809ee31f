/*
 * Periodically re-identifies network elements whose device type is still UNKNOWN. Each run of
 * execute walks those elements and asks the southbound proxy service to detect each one's real
 * type. When a directly manageable type comes back, the element is removed and added again under
 * its original parent domain. start and stop register and unregister the job with the shared
 * SchedulerExecutor. Both setters must be called before the first run.
 */
package com.dradetia.lorvero.eqm.poller;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;
import com.dradetia.lorvero.sbiproxy.service.SbiProxyService;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.List;

import org.slf4j.Logger;

public class NePoller extends FixedIntervalSchedulerJob {
    private final Logger logger = EqmContext.getLogger();
    private static final int interval = 60;
    private EqmService eqmService;
    private SbiEqmMgr sbiEqmMgr;

    public NePoller() {
        super(null, null, interval);
    }

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    public void setSbiEqmMgr(SbiEqmMgr sbiEqmMgr) {
        this.sbiEqmMgr = sbiEqmMgr;
    }

    public void start() {
        SchedulerExecutor.getInstance().startScheduleJob(this);
    }
    public void stop() {
        SchedulerExecutor.getInstance().shutdownSchedulerJob(getJobName(),getJobGroupName());
    }

    @Override
    public void execute() {
        logger.debug("start detecting networkElement");
        List<NetworkElement> networkElements = eqmService.getNetworkElements(DeviceType.UNKNOWN);
        for (NetworkElement networkElement : networkElements) {
            // Detection needs the login parameters, and the re-add reuses both them and the
            // discovery options. An element lacking either, or with auto-polling off, is left
            // untouched.
            if ((networkElement.getLoginParam() == null) ||
                    (networkElement.getNeDiscoverOptions() == null) ||
                    !networkElement.getNeDiscoverOptions().getIsAutoPolled()) {
                continue;
            }

            SbiProxyService sbiProxyService = BizContext.getBean("sbiProxyService", SbiProxyService.class);
            // The proxy's entry under the UNKNOWN device name is deleted before detection. It
            // stays deleted even when detection returns nothing or a skipped type.
            sbiProxyService.deleteManagedElement(networkElement.getDeviceName()); // delete devtype_ip_UNKNOWN in sbiproxy
            DeviceType deviceType = sbiProxyService.searchDeviceType(networkElement.getLoginParam());
            // A null, STANDARD or proxied result leaves the element as it is in the equipment
            // service.
            if (deviceType == null ||
                    deviceType == DeviceType.STANDARD ||
                    deviceType.isProxied()) { // cannot add proxied devices
                continue;
            }
            logger.info("find Ip=" + networkElement.getLoginParam().getIpAddress() + " DeviceType=" + deviceType);
            // get parent domain
            String domainKey = getTopoService().getNeParentKey(networkElement.getDeviceName());

            // The parent domain key is read before removal so the re-added element lands in the
            // same domain. The login parameter id is cleared so the parameters are added without
            // the removed element's id.
            eqmService.removeNetworkElements(networkElement);
            networkElement.getLoginParam().setId(null);
            eqmService.addNetworkElement(networkElement.getLoginParam(), networkElement.getNeDiscoverOptions(), null, domainKey);

        }
        logger.debug("end detecting networkElement");
    }

    private TopoService getTopoService() {
        return (TopoService) BizContext.getBean("topoService");
    }
}
