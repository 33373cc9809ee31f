/*
 * Listens for southbound FM messages from the dispatch center and logs each alarm event with its
 * element's device type. It then checks whether the element is recorded as disconnected; for a
 * non-OLT device it checks the element owning the uplink port instead. If that element is
 * disconnected, a reconnection event is emitted before the alarm is handed to the
 * AlarmEventProcessor. Injecting the dispatcher also loads the alarm pool settings from a
 * properties file, and start must come after that injection to register the listener. Private
 * helpers build a current-alarm query, test whether an alarm already exists as a current alarm,
 * and decide whether an ONU-level alarm is filtered.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.launch.global.GlobalParametersManager;
import com.dradetia.lorvero.framework.message.SbiFmMessage;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.resource.FileLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * 告警接收组件，从消息中心获取消息，并做业务初步分析
 */
public final class AlarmEventReceiver implements MessageListener<SbiFmMessage> {
	
    /**
     * Must be set before start or close; setting it also loads the alarm pool settings.
     */
    private MessageDispatchCenter messageDispatcher;

    private AlarmEventProcessor alarmEventProcessor;

    private EqmService eqmService;

    private FmService fmService;

    /**
     * Defaults that stay in place when the properties file is missing or a value is not numeric.
     */
    int delayTime = 3;
    int maxCount = 10;

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    public void setFmService(FmService fmService) {
        this.fmService = fmService;
    }

    public void setMessageDispatcher(MessageDispatchCenter messageDispatcher) {
        this.messageDispatcher = messageDispatcher;
        setAlarmIndexPool();
    }

    public void setAlarmEventProcessor(AlarmEventProcessor alarmEventProcessor) {
        this.alarmEventProcessor = alarmEventProcessor;
    }

    /**
     * Registers for SbiFmMessage only, and requires the dispatcher to be injected first.
     */
    public void start() {
        messageDispatcher.addMessageListener(SbiFmMessage.class, this);
    }

    public void close() {
        messageDispatcher.removeMessageListener(this);
    }

    /**
     * The connection check runs before processing, so a reconnection event for a disconnected
     * element is sent ahead of the alarm's own handling. A null element skips the check, but the
     * alarm is still passed to the processor.
     */
    @Override
    public void onMessage(SbiFmMessage message) {
        AlarmEvent alarmEvent = message.getAlarmEvent();

        NetworkElement element = EqmUtils.getEqmService().getNetworkElement(alarmEvent.getNe());
        DeviceType tepyTemp = element == null ? null : element.getDeviceType();
        FmContext.getLogger().info("receive an AlarmEvent, DeviceType=" + tepyTemp + "  ,alarmEvent=" + alarmEvent);

        checkDeviceOnLine(element);
        FmContext.getLogger().info("alarmEventProcessor.process    start ---- ");
        alarmEventProcessor.process(alarmEvent);
    }

    /**
     * Reads AlarmPool.delayTime and AlarmPool.maxCount from the classpath file, and a missing file
     * leaves the defaults. AlarmPool.delayTime=5 sets 5, while abc fails isNumber and keeps 3. A
     * decimal such as 2.5 passes isNumber, but toInt returns its default 0.
     */
    public void setAlarmIndexPool() {
        String path = "classpath:resource/META-INF/config/alarmIndexPool.properties";
        InputStream inputStream = FileLoader.getInputStream(path);
        if (inputStream == null) {
            return;
        }
        Properties properties = new Properties();
        try {
            properties.load(inputStream);
            Object delayTimeValue = properties.get("AlarmPool.delayTime");
            Object maxCountValue = properties.get("AlarmPool.maxCount");
            if (null != delayTimeValue && NumberUtils.isNumber(delayTimeValue.toString())) {
                delayTime = NumberUtils.toInt(delayTimeValue.toString());
            }
            if (null != maxCountValue && NumberUtils.isNumber(maxCountValue.toString())) {
                maxCount = NumberUtils.toInt(maxCountValue.toString());
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The element that matters is the OLT itself, or otherwise the element named by getNe() of the
     * uplink port.
     */
    private void checkDeviceOnLine(NetworkElement element) {
        if (element == null) {
            return;
        }
        DeviceType tepyTemp = element.getDeviceType();

        NetworkElement neElement = null;
        if (DeviceType.isOlt(tepyTemp)) {
            neElement = element;
        } else {
            EqNaming ne = null;
            EqNaming upLink = element.getUpLinkPort();
            if (upLink != null) {
                ne = upLink.getNe();
            }
            neElement = EqmUtils.getEqmService().getNetworkElement(ne);
        }

        // Only the DISCONNECTED state triggers the resume event, addressed by the owning element's
        // device name.
        if (neElement != null && neElement.getConnectionState() == ConnectionState.DISCONNECTED) {
            fmService.sendInnerEventMessage(neElement.getDeviceName(), ProbableCause.NE_DISCONNECTION_RESUME, false,
                    "");
        }
    }

    /**
     * Returns null for clears (alarm type 0). Otherwise the condition matches exactly one source
     * naming, built from the element, slot, port, ONU and ONU port numbers, together with the
     * alarm code.
     */
    private AlarmQueryCondition getCurrAlarmQueryCondition(AlarmEvent alarmEvent) {
        // 否告不存告警表不处理
        if (0 == alarmEvent.getAlarmType()) {
            return null;
        }
        EqNaming source = EqmUtils.getSource(alarmEvent.getNe(), alarmEvent.getSlotNo(), alarmEvent.getPortNo(),
                alarmEvent.getOnuNo(), alarmEvent.getOnuPortNo());
        AlarmQueryCondition alarmQueryCondition = new AlarmQueryCondition();

        List<String> sourceList = new ArrayList<String>();
        sourceList.add(source.toString());
        alarmQueryCondition.setSources(sourceList);

        List<String> alarmCodes = new ArrayList<String>();
        alarmCodes.add(alarmEvent.getAlarmCode());
        alarmQueryCondition.setAlarmCodes(alarmCodes);

        return alarmQueryCondition;
    }

    /**
     * Returns true only when a current alarm with the same source and code is found. The flag
     * value 0, code 00000767, a clear, and any exception during the lookup all return false. An
     * error reading the flag is logged and the check continues.
     */
    private boolean checkAlarmExistInDb(AlarmEvent alarmEvent) {
        // 系统属性REPEAT_ALARM_CHECK_FLAG=0时不检查
        try {

            String flag = GlobalParametersManager.getInstance().getProperty("REPEAT_ALARM_CHECK_FLAG");
            if (null != flag && flag.equals("0")) {
                return false;
            }
        } catch (Exception e1) {
            FmContext.getLogger().error(e1.getMessage(), e1);
        }

        try {
            if (alarmEvent.getAlarmCode().equals("00000767")) {
                return false;
            }

            AlarmQueryCondition currAlarmQueryCondition = getCurrAlarmQueryCondition(alarmEvent);
            if (null == currAlarmQueryCondition) {
                return false;
            }

            BatchList<CurrentAlarm> currentAlarms = FmUtils.getFmService().getCurrentAlarms(currAlarmQueryCondition);
            if (null != currentAlarms && CollectionUtils.isNotEmpty(currentAlarms.getList())) {
                FmContext.getLogger().info(
                        "alarm[" + currAlarmQueryCondition.getSources() + ","
                                + currAlarmQueryCondition.getAlarmCodes() + "]  is exist in db,return");
                return true;
            }

            return false;
        } catch (Exception e) {
            FmContext.getLogger().error(e.getMessage(), e);
            return false;
        }
    }

    /**
     * Filters only ONU-level alarms (onuNo above 0), with three exempt codes, and never filters
     * alarms with onuNo 0 or less. For example, onuNo 3 with code 00002131 returns false, and with
     * any other code returns true.
     */
    private boolean isFilterNoElement(AlarmEvent alarmEvent) {

        if (alarmEvent.getOnuNo() > 0) {

            if (alarmEvent.getAlarmCode().equals("00016203")) {
                return false;
            }

            if (alarmEvent.getAlarmCode().equals("00211111")) {
                return false;
            }

            if (alarmEvent.getAlarmCode().equals("00002131")) {
                return false;
            }

            return true;
        }

        return false;
    }
}
