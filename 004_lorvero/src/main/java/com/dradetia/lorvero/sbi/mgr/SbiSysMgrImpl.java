/*
 * Handles southbound system requests by keeping shared state in static SbiContext fields and
 * routing network elements to equipment adaptors. ping stamps the last ping time, and
 * initParameters stores the server configuration, then registers every listed element and
 * schedules a device-type search for STANDARD ones. add, update and delete pick the V1600D4
 * adaptor or the generic adaptor; update and delete choose by whether the element is already in
 * SbiContext.managedElements with a type accepted by VSType.isExitType. Connection checks and
 * active-ONU queries go to a new handler on each call.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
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
     * A single static logger from SbiContext is shared by all instances.
     */
    private static org.slf4j.Logger logger = SbiContext.getLogger();

    /**
     * 接受ping消息
     */
    @Override
    public void ping() {
        // Only the first ping clears firstPing; every ping, including the first, refreshes
        // lastPingTime in epoch milliseconds.
        if (SbiContext.firstPing) {
            SbiContext.firstPing = false;
        }
        long temp = new Date().getTime();
        SbiContext.lastPingTime = temp;
    }

    /**
     * 初始化sbi
     */
    @Override
    public void initParameters(SbiConfigParameter parameter) {
        SbiContext.getLogger().info("enter initParameters...");
        // All context fields, including the server-reachable flag, are stored before
        // checkDeviceTypes runs.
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

    /**
     * 检测集合中OLT设备的类型,并开启定时任务
     *
     * @param neList 设备集合
     */
    private void checkDeviceTypes(List<NetworkElement> neList) {
        // A null or empty list returns at once, so no adaptor is fetched and no job is scheduled.
        if (CollectionUtils.isEmpty(neList)) {
            return;
        }
        // One adaptor, looked up with a naming built from 0L, is reused for every element in the
        // list.
        EqmMgrAdaptor mgr = SbiBeanFactory.getEqmMgrAdaptor(EqNamingFactory.createNeNaming(0L));
        for (NetworkElement ne : neList) {
            // A failure on one element is logged and the loop goes on; that element still gets a
            // search job if it is STANDARD.
            try {
                mgr.addManagedElement(ne);
            } catch (Exception e) {
                logger.error("add manage element : ", e);
            }
            DeviceType devType = ne.getDeviceType();
            // 如果是标准设备，需要开启检测任务
            if (DeviceType.STANDARD.equals(devType)) {
                // Each STANDARD element gets its own SearchDeviceTypeJob on the shared scheduler;
                // other device types get none.
                SearchDeviceTypeJob job = new SearchDeviceTypeJob(ne);
                SchedulerExecutor.getInstance().startScheduleJob(job);
                logger.info("checkDeviceType start,ip=" + ne.getLoginParam().getIpAddress());
            }
        }
    }

    @Override
    public void shutdownSbi() {
        SbiContext.getLogger().info("will shutdown sbi.");
        // System.exit(0) ends the whole JVM, so the caller of this method gets no return.
        System.exit(0);
    }

    @Override
    public void addManagedElement(NetworkElement ne) {

        // Every successful add reports the element as connected.
        SbiSystemMessage.SbiSystemMessageType msgType = SbiSystemMessage.SbiSystemMessageType.SBI_NE_CONNECTED;

        ManufactureNeLoginParam loginParams = ne.getLoginParam();
        V1600D4EqmMgrAdaptor eqmMgrAdaptor = SbiBeanFactory.getV1600D4EqmMgrAdaptor(ne.getDeviceName());

        //设备登录信息
        if (loginParams instanceof ManufactureNeLoginParam) {
            //加入托管列表
            eqmMgrAdaptor.addManagedElement(ne);
            //通知设备上下线
            MessageService service = SbiBeanFactory.getMessageServiceBean();

            // The element is looked up by device name only after the adaptor call, and the event
            // carries that element's version.
            ManagedElement element = SbiContext.managedElements.get(ne.getDeviceName());
            SbiSystemMessage message = new SbiSystemMessage();
            message.setNeid(ne.getDeviceName());
            message.setMessageType(msgType);
            message.setDeviceType(ne.getDeviceType());
            message.setNeVersion(element.getNeVersion());
            service.sendEventMsg(message);
        } else {
            // Because the declared type is already ManufactureNeLoginParam, this is reached only
            // when the login parameters are null, and nothing has been registered yet.
            throw new SbiException(1001, new String[]{"loginParams only support snmp type now"});
        }
    }

    @Override
    public void updateManagedElement(EqNaming neNaming, NetworkElement ne) {
        ManufactureNeLoginParam loginParams = ne.getLoginParam();


        // Known elements whose type passes VSType.isExitType go to the V1600D4 adaptor keyed by
        // device name; unknown elements and other types go to the generic adaptor. Both branches
        // call addManagedElement again instead of a separate update.
        ManagedElement me = SbiContext.managedElements.get(ne.getDeviceName());
        if (me != null && VSType.isExitType(me.getNeType())) {
            V1600D4EqmMgrAdaptor eqmMgrAdaptor = SbiBeanFactory.getV1600D4EqmMgrAdaptor(ne.getDeviceName());

            if (loginParams instanceof ManufactureNeLoginParam) {
                eqmMgrAdaptor.addManagedElement(ne);
            } else {
                throw new SbiException(1001, new String[]{"loginParams only support snmp type now"});
            }
        } else {
            EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(ne.getDeviceName());

            if (loginParams instanceof ManufactureNeLoginParam) {
                eqMgr.addManagedElement(ne);
            } else {
                throw new SbiException(1001, new String[]{"loginParams only support snmp type now"});
            }
        }
    }

    @Override
    public void deleteManagedElement(EqNaming neid) {
        // Uses the same routing as update, but the lookup and both adaptors are keyed by the
        // EqNaming passed in.
        ManagedElement me = SbiContext.managedElements.get(neid);
        if (me != null && VSType.isExitType(me.getNeType())) {
            V1600D4EqmMgrAdaptor eqMgr = SbiBeanFactory.getV1600D4EqmMgrAdaptor(neid);
            eqMgr.deleteManagedElement(neid);
        } else {
            EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
            eqMgr.deleteManagedElement(neid);
        }
    }

    @Override
    public Map<EqNaming, Boolean> pingNes(List<EqNaming> neIds, int retryNum) {
        // A new handler is created on each call with the caller's retry count; the map holds each
        // requested id's reachability.
        NeConnectionStatusCheckHandler handler = new NeConnectionStatusCheckHandler(retryNum);
        return handler.ping(neIds);
    }

    /**
     * 获取激活的ONU
     *
     * @param oltIds     设备ID的集合
     * @param onuPonPair ONU和PON的配对信息
     * @return 激活的ONU
     */
    @Override
    public Map<EqNaming, List<Onu>> fetchActiveOnus(List<EqNaming> oltIds, List<Pair<List<Onu>, List<EqNaming>>> onuPonPair) {
        // A new handler on each call resolves the active ONUs per OLT from the ONU/PON pairs.
        SfuOnuConnectionStatusCheckHandler handler = new SfuOnuConnectionStatusCheckHandler();
        return handler.getActiveOnus(oltIds, onuPonPair);
    }

}
