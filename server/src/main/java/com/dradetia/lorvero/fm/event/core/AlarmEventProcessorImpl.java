/*
 * Turns each incoming alarm event into a stored Event. It resolves the network element and the
 * alarm template, runs any matching intercept, converts the alarm, and applies vendor- and
 * code-specific clearing of current alarms. The Event then goes to the EventProcessor chain and
 * the listeners are notified. Events from unknown elements, with no template, or that fail
 * conversion are logged and dropped before any clearing or notification. For PHOTON devices, a
 * clear (alarm type 0) removes current alarms on the same source whose two-digit code suffix falls
 * in the same group or family. Codes in the link-up and link-down lists emit inner connection
 * events and clear alarms of the opposite kind, while ONU link codes on certain OLT types trigger
 * a locked refresh of the stored ONU record.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.eqm.service.ISplitterAdapterService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.alarmevent.intercept.AlarmEventIntercept;
import com.dradetia.lorvero.fm.event.EventInterceptManager;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 处理告警消息 
 *
 */
public class AlarmEventProcessorImpl implements AlarmEventProcessor {

    // 连接中断告警
    private String linkdown = ",00100010,00016202,00016204,vs000046,vs000030,vs000023,vs000025,00000734,vs000031,P13002,";
    // 连接恢复告警
    private String linkup = ",00102011,00016201,00016203,vs000045,vs000044,vs000043,vs000050,00032768,vs000032,P13001,";

    /**
     * Next stage that receives the converted Event; it must be injected before process is called,
     * because process hands every surviving event to it.
     */
    private EventProcessor eventProcessor;

    /**
     * Copy-on-write so listeners can be added or removed while process iterates over them without
     * a ConcurrentModificationException.
     */
    private List<AlarmEventListener> alarmEventListeners = new CopyOnWriteArrayList<AlarmEventListener>();
    /**
     * Supplies the intercept registered for a template's EMS probable cause; it must be set before
     * process, whose try block logs and swallows any failure in the intercept step.
     */
    private EventInterceptManager eventInterceptManager;
    /**
     * Resolved from BizContext when the instance is constructed rather than injected through a
     * setter.
     */
    private FmService fmService = (FmService) BizContext.getBean("fmService");
    /**
     * Used only on the PHOTON path, to map a long source naming to its splitter's network element.
     */
    private ISplitterAdapterService splitterAdapterService = (ISplitterAdapterService) BizContext.getBean("splitterAdapterService");

    public void setOnuAdapterService(IOnuAdapterService onuAdapterService) {
        this.onuAdapterService = onuAdapterService;
    }

    /**
     * Injected through setOnuAdapterService and used only by interceptGonu to read, create, update
     * or delete ONU records.
     */
    private IOnuAdapterService onuAdapterService;

    /**
     * Overwritten at the start of every process call, then read later in the same call for the
     * template lookup, the OLT check and the vendor branch.
     */
    private DeviceType deviceType;

    public void setEventInterceptManager(EventInterceptManager eventInterceptManager) {
        this.eventInterceptManager = eventInterceptManager;
    }

    public void setEventProcessor(EventProcessor eventProcessor) {
        this.eventProcessor = eventProcessor;
    }

    @Override
    public void addAlarmEventListener(AlarmEventListener alarmEventListener) {
        alarmEventListeners.add(alarmEventListener);
    }

    @Override
    public void removeAlarmEventListener(AlarmEventListener alarmEventListener) {
        alarmEventListeners.remove(alarmEventListener);
    }

    /**
     * The order matters. The intercept and the ONU sync run first, and any exception they throw is
     * logged and swallowed, so the event is still converted. Clearing of current alarms happens
     * before eventProcessor.process. Listeners receive the original AlarmEvent only after the
     * chain has run.
     */
    @Override
    public void process(AlarmEvent alarmEvent) {

        FmContext.getLogger().info("[ AlarmEventProcessorImpl ]  --- enter ---- ");
        // An unknown network element ends processing here, before templates or intercepts are
        // consulted.
        SimpleNetworkElement simpleNetworkElement = EqmUtils.getEqmService().getSimpleNetworkElement(alarmEvent.getNe());
        if (simpleNetworkElement == null) {
            FmContext.getLogger().error("receive alarmevent of unknown ne: " + alarmEvent);
            return;
        }
        deviceType = simpleNetworkElement.getDeviceType();

        // 获取模板定义
        AlarmEventTemplate alarmEventTemplate = FmUtils.getAlarmEventTemplateLoader()
                .getAlarmEventTemplateByRawProbableCause(alarmEvent.getAlarmCode(), deviceType);

        // Alarm codes without a template for this device type are dropped with an error log, and
        // listeners are not notified.
        if (alarmEventTemplate == null) {
            FmContext.getLogger().error("receive unknown alarmevent: " + alarmEvent);
            return;
        }

        try { // 处理onu相关的告警
            AlarmEventIntercept alarmEventIntercept = eventInterceptManager.getAlarmEventIntercept(alarmEventTemplate
                    .getEmsProbableCause());
            // An intercept runs only when one is registered for the template's EMS probable cause;
            // both non-null branches call it the same way.
            if ("00000765".equals(alarmEvent.getAlarmCode()) && alarmEventIntercept != null) {
                alarmEventIntercept.intercept(alarmEvent);
            } else if (alarmEventIntercept != null) {
                alarmEventIntercept.intercept(alarmEvent);
            } else {
                FmContext.getLogger().info("AlarmEventIntercept is  null. ");
            }

            // Codes are wrapped in commas so the contains check matches whole codes only: P13001
            // becomes ",P13001,", which matches, while a fragment such as P1300 would not.
            String onuLinkCode = ",vs000032,P13001,";

            // The ONU record is refreshed only when ObjectUtil maps the device type to 1 or 4 and
            // the code is in onuLinkCode.
            if ((ObjectUtil.getOltByType(deviceType) == 1 || ObjectUtil.getOltByType(deviceType) == 4)
                    && onuLinkCode.contains("," + alarmEvent.getAlarmCode() + ",")) {
                // 前端告警请求
                interceptGonu(alarmEvent);
            }
        } catch (Exception e) {
            FmContext.getLogger().error("[error] deal with AlarmEventImtercept", e);
        }

        // 保存事件
        Event event = FmUtils.toEvent(alarmEvent);
        // A null conversion stops processing, so no alarms are cleared, nothing is stored and the
        // listeners are not told.
        if (event == null) {
            FmContext.getLogger().info("FmUtils.toEvent(alarmEvent) =  null ,event = " + alarmEvent);
            return;
        }

        if (deviceType.getVendor() == VendorType.PHOTON) {
            EqNaming alarmSource = event.getSource();
            // A source naming of 10 or more characters is replaced by the network element of the
            // splitter it names, so the current-alarm query and the clears below run at element
            // level.
            if (alarmSource.toString().length() >= 10) {
                Splitter splitter = splitterAdapterService.getSplitterBasic(event.getSource());
                event.setSource(splitter.getNe());
            }
            int alarmT = alarmEvent.getAlarmType();
            // 当次告警为否告
            if (alarmT == 0) {

                String newCode = alarmEvent.getAlarmCode();
                // Parses the last two characters as an integer, so every code involved must end in
                // two digits or parseInt throws out of process. For example, suffix 06 gives 6, yu
                // (6-1)%4 = 1 and shang (6-1)/4 = 1. Codes 05 to 08 therefore share shang 1, and
                // only 05 has yu 0.
                int newCodeInt = Integer.parseInt(newCode.substring(newCode.length() - 2, newCode.length()));
                int newYu = (newCodeInt - 1) % 4;
                int newShang = (newCodeInt - 1) / 4;

                // 查询该网元上所有当前告警
                List<CurrentAlarm> current = fmService.getCurrentAlarms(event.getSource());
                // Every current alarm on the source is compared with the clearing code, and each
                // match is cleared on its own.
                if (current != null && !current.isEmpty()) {
                    for (CurrentAlarm info : current) {
                        String oldCode = info.getAlarmCode();
                        int oldCodeInt = Integer.parseInt(oldCode.substring(oldCode.length() - 2, oldCode.length()));
                        int oldYu = (oldCodeInt - 1) % 4;
                        int oldShang = (oldCodeInt - 1) / 4;
                        // The same code clears directly, as does a code in the same shang group
                        // when neither code has yu 0. A clear with suffix 06 therefore clears 07
                        // and 08 but not 05. If neither rule holds, the family ranges below
                        // decide.
                        boolean isClear = false;
                        // 告警code一致或同组告警直接清除，否则判断是否同类
                        if (oldCode.equals(newCode) || (newShang == oldShang && newYu != 0 && oldYu != 0)) {
                            isClear = true;
                        } else {
                            // 同类告警判断
                            if (((newCodeInt >= 14 && newCodeInt <= 17) || (newCodeInt >= 54 && newCodeInt <= 57))
                                    && ((oldCodeInt >= 14 && oldCodeInt <= 17) || (oldCodeInt >= 54 && oldCodeInt <= 57))) {
                                // 输入光功率越限
                                isClear = true;
                            } else if (newCodeInt >= 30 && newCodeInt <= 37 && (oldCodeInt >= 30 && oldCodeInt <= 37)) {
                                // ODF盘门开关告警
                                isClear = true;
                            } else if ((newCodeInt >= 38 && newCodeInt <= 41 && (oldCodeInt >= 38 && oldCodeInt <= 41))
                                    || ((newCodeInt >= 58 && newCodeInt <= 61) && (oldCodeInt >= 58 && oldCodeInt <= 61))) {
                                // ODF机箱门开关告警
                                isClear = true;
                            } else if ((newCodeInt >= 42 && newCodeInt <= 45)
                                    && (oldCodeInt >= 42 && oldCodeInt <= 45)) {
                                // 系统电源状态告警
                                isClear = true;
                            } else if ((newShang == oldShang || newShang == (oldShang - 1)) && newCodeInt <= oldCodeInt
                                    && (newCodeInt + 3) >= oldCodeInt) {
                                // 同端同组
                                isClear = true;
                            }
                        }
                        // After the explicit ranges, the last rule clears up to three following
                        // codes within the same or the next shang group. Suffix 06 clears 09
                        // (shang 2 = 1+1, and 6 <= 9 <= 6+3) but not 10.
                        if (isClear) {
                            fmService.clearCurrentAlarms("Device Status recovery.", info);
                        }
                    }
                }
            }
        }
        // 如果收到的是无线单板连接恢复的事件
        if (linkup.contains("," + alarmEvent.getAlarmCode() + ",")) {
            // 网元连接恢复
            fmService.sendInnerEventMessage(event.getSource(), ProbableCause.NE_DISCONNECTION_RESUME, false, "");
            // Comma-delimited list of down-type codes; a current alarm whose code is listed here
            // is acknowledged and cleared when its source string contains the event source.
            String onuDowns = ",00100010,00016202,00016204,vs000046,vs000030,vs000023,vs000024,vs000025,00000734,vs000031,vs000032,00000152,00000982,vs000028,00000792,vs000043,P13001,P13002,";
            // 查询该网元上所有当前告警
            List<CurrentAlarm> current = fmService.getCurrentAlarms(event.getSource());
            if (current != null && !current.isEmpty()) {
                for (CurrentAlarm info : current) {

                    // A null source is replaced by a single space so the contains test below never
                    // receives null.
                    String currNe = info.getSource() == null ? " " : info.getSource().toString();
                    String alarmNe = event.getSource() == null ? " " : event.getSource().toString();

                    // 自动清除连接中断下的其他告警产生的当前告警
                    if (onuDowns.contains("," + info.getAlarmCode() + ",")) {
                        // This is a substring match, so alarms on sub-objects whose naming string
                        // includes the event's source string are cleared as well.
                        if (currNe.contains(alarmNe)) {
                            List<CurrentAlarm> newInfo = new ArrayList<CurrentAlarm>();
                            newInfo.add(info);
                            // Clears one alarm per call, passed as a single-element array.
                            fmService.ackAndClearCurrentAlarms("ONU Up", newInfo.toArray(new CurrentAlarm[0]));
                        }
                    }

                }
            }
        }
        // 如果收到的是无线单板连接中断的事件
        else if (linkdown.contains("," + alarmEvent.getAlarmCode() + ",")) {
            // 网元断链
            fmService.sendInnerEventMessage(event.getSource(), ProbableCause.NE_DISCONNECTION, false, "");
            // Up-type codes cleared when a link-down arrives; current alarms are queried by the
            // event's network element, not by the possibly remapped event source.
            String onuUps = ",00102011,00016201,00016203,vs000045,vs000044,vs000043,vs000050,00032768,10000152,10000152,vs000032,P13001,";
            // 查询该网元上所有当前告警
            List<CurrentAlarm> current = fmService.getCurrentAlarms(alarmEvent.getNe());
            if (current != null && !current.isEmpty()) {
                for (CurrentAlarm info : current) {
                    // 自动清除上线告警产生的当前告警
                    String currNe = info.getSource() == null ? " " : info.getSource().toString();
                    String alarmNe = event.getSource() == null ? " " : event.getSource().toString();
                    String des = info.getDes() == null ? " " : info.getDes().toString();
                    // 液晶屏告警msg存在差异,需进行处理
                    String currDesc = des.length() > 1 ? des.substring(0, des.length() - 1) : null;
                    String alarmDesc = event.getDes() == null ? " " : event.getDes().toString();
                    int desc = currDesc == null ? -1 : alarmDesc.indexOf(currDesc);

                    if (onuUps.contains("," + info.getAlarmCode() + ",")) {
                        // A listed alarm is cleared when either its description or its source
                        // matches the event.
                        if (desc != -1 || currNe.contains(alarmNe)) {
                            List<CurrentAlarm> newInfo = new ArrayList<CurrentAlarm>();
                            newInfo.add(info);
                            fmService.ackAndClearCurrentAlarms("ONU Down", newInfo.toArray(new CurrentAlarm[0]));
                        }

                    }
                }
            }
        }

        // 处理事件
        eventProcessor.process(event);
        // 通知告警监听器
        for (AlarmEventListener alarmEventListener : alarmEventListeners) {
            // Listeners get the raw AlarmEvent, not the converted Event, and an exception from one
            // listener propagates out of process and skips the remaining listeners.
            alarmEventListener.onAlarmEvent(alarmEvent);
        }
    }

    // 无线光端机force完成Gonu上报后更新数据库
    public void interceptGonu(AlarmEvent alarmEvent) {
        EqNaming ne = alarmEvent.getNe();
        // Per-element lock shared through BizContext.neLock. putIfAbsent keeps the first lock
        // stored for this element and get returns it, so all callers for the same element contend
        // on one lock. If the lock is held elsewhere, CmException(5029) is thrown before the try,
        // so no unlock runs, and process's catch logs it.
        ReentrantLock lock = new ReentrantLock();
        BizContext.neLock.putIfAbsent(ne, lock);
        lock = BizContext.neLock.get(ne);
        if (!lock.tryLock()) {
            throw new CmException(5029);
        }
        // Any exception while reading or writing ONU data is printed and swallowed; the finally
        // block releases the lock taken above.
        try {
            Onu newOnu = onuAdapterService.getOnuFromDevice(alarmEvent);
            // Looks up the stored ONU by the uplink port and auth number that the device reported.
            Onu oldOnu = onuAdapterService.getOnu(new String[]{"upLinkPort", "authNo"},
                    new Object[]{newOnu.getUpLinkPort(), newOnu.getAuthNo()});
            List<Onu> newOnus = new ArrayList<Onu>();
            // The MAC address is blanked and the index is taken from the event before the record
            // is written.
            newOnu.setMacAddress("");
            newOnu.setOnuIndex(alarmEvent.getDeviceIndex());
            newOnus.add(newOnu);

            // With no stored ONU, a new one is created. If port and auth number both match, the
            // ONU is updated and keeps its stored device name. If both differ, the old record is
            // replaced. If only one differs, nothing is written.
            if (oldOnu == null) {
                onuAdapterService.createOnus(newOnus);
            } else if (oldOnu != null) {
                if (!newOnu.getUpLinkPort().equals(oldOnu.getUpLinkPort())
                        && !newOnu.getAuthNo().equals(oldOnu.getAuthNo())) {
                    onuAdapterService.deleteOnu(oldOnu);
                    onuAdapterService.createOnus(newOnus);
                } else if (newOnu.getUpLinkPort().equals(oldOnu.getUpLinkPort())
                        && newOnu.getAuthNo().equals(oldOnu.getAuthNo())) {
                    newOnus.get(0).setDeviceName(oldOnu.getDeviceName());
                    onuAdapterService.updateOnus(newOnus);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

}
