/*
 * Turns a raw device alarm into a platform Event, clears current alarms the new one supersedes,
 * and fans the result out. process returns early if the NE or the alarm template is unknown.
 * Otherwise it runs the intercept registered for the template's EMS probable cause, and for some
 * OLT alarms it syncs the ONU record through interceptGonu. It then converts the alarm to an
 * Event. For PHOTON devices it remaps the source and clears alarms of the same group, and for
 * link-up or link-down codes it sends an inner event and clears the opposite-state alarms. Last,
 * it passes the Event to eventProcessor and the raw alarm to every listener.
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

public class AlarmEventProcessorImpl implements AlarmEventProcessor
{
    /**
     * Codes are wrapped in commas on both ends, and lookups test contains("," + code + ","), so
     * only whole codes match and never part of a longer code.
     */
    private String       linkdown        = ",00100010,00016202,00016204,vs000046,vs000030,vs000023,vs000025,00000734,vs000031,";                 // 告警清除过滤
    /**
     * Tested before linkdown in process, so a code placed in both lists would be handled as
     * link-up only.
     */
    private String       linkup          = ",00102011,00016201,00016203,vs000045,vs000044,vs000043,vs000050,00032768,vs000032,";                 // 告警清除过滤
    /**
     * Setter-injected; it supplies the intercept for a template's EMS probable cause.
     */
    private EventInterceptManager    eventInterceptManager;

    /**
     * Receives each converted Event after the alarm clearing in process has finished.
     */
    private EventProcessor           eventProcessor;

    /**
     * Copy-on-write, so the loop in process iterates over a snapshot, and listeners added or
     * removed meanwhile cannot break it.
     */
    private List<AlarmEventListener> alarmEventListeners = new CopyOnWriteArrayList<AlarmEventListener>();

    /**
     * Fetched from BizContext when the instance is built, so these beans must already exist in the
     * context at that moment.
     */
    private FmService                fmService           = (FmService) BizContext.getBean("fmService");

    private ISplitterAdapterService  splitterAdapterService = (ISplitterAdapterService) BizContext.getBean("splitterAdapterService");

    /**
     * Used only by interceptGonu.
     */
    private IOnuAdapterService       onuAdapterService;

    public void setOnuAdapterService(IOnuAdapterService onuAdapterService)
    {
        this.onuAdapterService = onuAdapterService;
    }

    public void setEventInterceptManager(EventInterceptManager eventInterceptManager)
    {
        this.eventInterceptManager = eventInterceptManager;
    }

    public void setEventProcessor(EventProcessor eventProcessor)
    {
        this.eventProcessor = eventProcessor;
    }

    public void addAlarmEventListener(AlarmEventListener alarmEventListener)
    {
        alarmEventListeners.add(alarmEventListener);
    }

    public void removeAlarmEventListener(AlarmEventListener alarmEventListener)
    {
        alarmEventListeners.remove(alarmEventListener);
    }

    /**
     * <p>
     * Description: 处理告警消息
     * 处理流程：1）事件拦截器;
     *          2）告警管理(清除)；
     *          3）事件处理.
     * </p>
     * 
     * @param alarmEvent
     */
    public void process(AlarmEvent alarmEvent)
    {
    	
        FmContext.getLogger().info("[ AlarmEventProcessorImpl ]  --- enter ---- ");
    	
		// For an unknown NE the method logs and returns: no intercept runs and no listener is
		// told.
		SimpleNetworkElement simpleNetworkElement = EqmUtils.getEqmService().getSimpleNetworkElement(alarmEvent.getNe());
		if (simpleNetworkElement == null){
			FmContext.getLogger().error("receive alarmevent of unknown ne: " + alarmEvent);
			return;
		}
		DeviceType deviceType = simpleNetworkElement.getDeviceType();
		
		// The template is keyed by raw alarm code and device type, so the same code can resolve
		// differently for different device types.
		AlarmEventTemplate alarmEventTemplate = FmUtils.getAlarmEventTemplateLoader().getAlarmEventTemplateByRawProbableCause(alarmEvent.getAlarmCode(), deviceType);
		
		
		if (alarmEventTemplate == null){
			FmContext.getLogger().error("receive unknown alarmevent: " + alarmEvent);
            return;
		}
	     try{
	    	  // 拦截AlarmEvent
	    	  AlarmEventIntercept alarmEventIntercept = eventInterceptManager.getAlarmEventIntercept(alarmEventTemplate
	                    .getEmsProbableCause());
	            // When no intercept exists, an info line is logged and processing goes on.
	            if("00000765".equals(alarmEvent.getAlarmCode())&&alarmEventIntercept != null){
	            	alarmEventIntercept.intercept(alarmEvent);         	
	            }
	            else if (alarmEventIntercept != null)
	            {
	                alarmEventIntercept.intercept(alarmEvent);
	            }
	            else {
	            	 FmContext.getLogger().info("AlarmEventIntercept is  null. ");
	            }
				// 处理ONU上下线的告警
				String gponOnuCode = ",vs000032,";
				// Any exception from the intercept or interceptGonu, including CmException 5029
				// when the NE lock is busy, is caught below, so conversion still runs.
				if (ObjectUtil.getOltByType(deviceType) == 1 && (gponOnuCode.contains("," + alarmEvent.getAlarmCode()
						+ ","))) {
					interceptGonu(alarmEvent);
				}
	        }
	        catch (Exception ex){
	        	FmContext.getLogger().error("[error] deal with AlarmEventImtercept", ex);
	        }
		
		
        // A null conversion stops here, after the intercept has already run; nothing is cleared or
        // dispatched.
        Event event1 = FmUtils.toEvent(alarmEvent);
        
        if(event1 == null){
         	FmContext.getLogger().info("FmUtils.toEvent(alarmEvent) =  null ,event = " + alarmEvent);
        	return;
        }
        if(deviceType.getVendor() == VendorType.PHOTON){   
     	   EqNaming alarmSource = event1.getSource();
     	   // A source whose naming text has 10 or more characters is replaced by the NE of its
     	   // splitter; a shorter source is kept as is.
     	   if(alarmSource.toString().length() >= 10){
	       Splitter splitter = splitterAdapterService.getSplitterBasic(event1.getSource());
	       event1.setSource(splitter.getNe());
     	   }
          
           // Group-based clearing runs only for alarm type 0.
           int alarmT = alarmEvent.getAlarmType();
           if (alarmT == 0)
           {
               String newCode = alarmEvent.getAlarmCode();            // 当前告警码
               // The last two characters must be digits; otherwise NumberFormatException leaves
               // process uncaught.
               int newCodeInt = Integer.parseInt(newCode
                       .substring(newCode.length() - 2, newCode.length())); // 当前告警码后两位
               // Example: code ending 14 gives yu (14-1)%4 = 1 and shang 3, so 13 to 16 form group
               // 3, and yu 0 marks each group's first code.
               int newYu = (newCodeInt - 1) % 4; // 当前告警码后两位的余数
               int newShang = (newCodeInt - 1) / 4; // 当前告警码后两位的整数
               // These are the current alarms of the source, which may have been remapped above.
               List<CurrentAlarm> current = fmService.getCurrentAlarms(event1.getSource()); 
               if (current != null && !current.isEmpty())
               {
                   for (CurrentAlarm info : current)
                   {
                       String oldCode = info.getAlarmCode();           // 已有告警码
                       int oldCodeInt = Integer.parseInt(oldCode
                               .substring(oldCode.length() - 2, oldCode.length())); // 已有告警码后两位
                       int oldYu = (oldCodeInt - 1) % 4; // 已有告警码后两位的余数
                       int oldShang = (oldCodeInt - 1) / 4; // 已有告警码后两位的整数
                       // Each existing alarm is tested on its own, and it is cleared if any rule
                       // below matches.
                       boolean isClear = false;
                       // 告警码相同
                       if (oldCode.equals(newCode))
                       {
                           // An identical code is cleared too, so the existing alarm is gone
                           // before the new Event reaches eventProcessor.
                           isClear = true;
                       }
                       else
                       {
                           // 新老告警码同组 && 余数都不是0
                           if (newShang == oldShang && newYu != 0 && oldYu != 0)
                           {
                               // Example: new 14 and old 15 both give shang 3, with yu 1 and 2, so
                               // old is cleared; old 13 has yu 0 and is left to the later rules.
                               isClear = true;
                           }
                           // 处理IO模块0,1号机位接收光功率水平异常 和 0,1号机位发送光功率水平异常(新老告警码都是这两个时)
                           else if (((newCodeInt >= 14 && newCodeInt <= 17) || (newCodeInt >= 54 && newCodeInt <= 57))
                                   && ((oldCodeInt >= 14 && oldCodeInt <= 17) || (oldCodeInt >= 54 && oldCodeInt <= 57)))
                           {
                               // Both ranges form one family, so for example new 15 clears old 55.
                               isClear = true;
                           }
                           // 测试类告警 30~37
                           else if (newCodeInt >= 30 && newCodeInt <= 37 && oldCodeInt >= 30 && oldCodeInt <= 37)
                           {
                               isClear = true;
                           }
                           // 主控卡启动，主控卡启动故障；子控卡启动，子控卡启动故障 38 39 40 41 都需要清
                           else if ((newCodeInt >= 38 && newCodeInt <= 41 && oldCodeInt >= 38 && oldCodeInt <= 41)
                                   || (newCodeInt >= 58 && newCodeInt <= 61 && oldCodeInt >= 58 && oldCodeInt <= 61))
                           {
                               isClear = true;
                           }
                           // ODF光路机芯模块不在位 42 43 44 45 都需要清
                           else if (newCodeInt >= 42 && newCodeInt <= 45 && oldCodeInt >= 42 && oldCodeInt <= 45)
                           {
                               isClear = true;
                           }
                           // 处理同一个盘的的四个告警 按人眼状态处理清除。新告警码和老告警码是同一块盘上的，新的四个告警都清
                           // 新告警码和老告警码不在一块盘上，都不清
                           else if ((newShang == oldShang || newShang == (oldShang - 1)) // 必须是同一个盘上的
                                   && newCodeInt <= oldCodeInt && (newCodeInt + 3) >= oldCodeInt
                            )
                           {
                               // Old must lie in the range new to new+3. For example, new 16
                               // (shang 3) clears old 17 (shang 4) and old 18; an old code below
                               // the new code is never cleared here.
                               isClear = true;
                           }
                       }
                       if (isClear)
                       {
                           // Each match is cleared on its own call, with a fixed reason text.
                           fmService.clearCurrentAlarms("Device Status recovery.", info); // 系统自动清除
                       }
                   }
               }
           }
       }

    	 
        if(linkup.contains(","+alarmEvent.getAlarmCode()+","))
        {
        	// Link-up is checked before link-down, so the two branches never both run.
        	fmService.sendInnerEventMessage(event1.getSource(), ProbableCause.NE_DISCONNECTION_RESUME, false, "");
        	// The source test is substring containment, so a current alarm whose source text
        	// contains the event's source text matches; a null source on either side becomes " ".
        	String onuDowns = ",00100010,00016202,00016204,vs000046,vs000030,vs000023,vs000024,vs000025,00000734,vs000031,vs000032,00000152,00000982,vs000028,00000792,vs000043,";
        	List<CurrentAlarm> current = fmService.getCurrentAlarms(event1.getSource());
            if (current != null && !current.isEmpty())
            {
                for (CurrentAlarm info : current)
                {
                	String currNe = info.getSource() == null ? " ": info.getSource().toString();
                	String alarmNe = event1.getSource() == null ? " ": event1.getSource().toString();
                    if (onuDowns.contains(","+info.getAlarmCode()+",") && currNe.contains(alarmNe) )
                    {
                       List<CurrentAlarm> newInfo = new ArrayList<CurrentAlarm>();
                       newInfo.add(info);
                       // Each match is acked and cleared on its own, in a one-element array.
                       fmService.ackAndClearCurrentAlarms("ONU Up", newInfo.toArray(new CurrentAlarm[0])); 
                    }
                }
            }
           
        }
        else if(linkdown.contains(","+alarmEvent.getAlarmCode()+","))
        {
        	fmService.sendInnerEventMessage(event1.getSource(), ProbableCause.NE_DISCONNECTION, false, "");
        	String onuUps = ",00102011,00016201,00016203,vs000045,vs000044,vs000043,vs000050,00032768,10000152,10000152,vs000032,";
           
        	// Unlike the link-up branch, this looks up alarms by the raw alarm's NE, not by the
        	// possibly remapped event source.
        	List<CurrentAlarm> current = fmService.getCurrentAlarms(alarmEvent.getNe());
            if (current != null && !current.isEmpty())
            {
                for (CurrentAlarm info : current)
                {
                	String des = info.getDes() == null ? " ": info.getDes().toString();
                	// The last character of des is dropped before matching. For example, "PORT1"
                	// becomes "PORT" and matches any event des containing "PORT". A des of one
                	// character or less, or a null des, gives null and is skipped.
                	String currNe = des.length() > 1 ? des.substring(0,des.length()-1) : null;
                	String alarmNe = event1.getDes() == null ? " ": event1.getDes().toString();
                	int n = currNe == null ? -1 : alarmNe.indexOf(currNe);
                	if (currNe != null && onuUps.contains(","+info.getAlarmCode()+",") && n != -1 )
                    {
                       List<CurrentAlarm> newInfo = new ArrayList<CurrentAlarm>();
                       newInfo.add(info);
                       fmService.ackAndClearCurrentAlarms("ONU Down", newInfo.toArray(new CurrentAlarm[0] )); 
                    }
                }
            }
        }
       
        
        // This runs after clearing; listeners then receive the raw AlarmEvent, not the converted
        // Event.
        eventProcessor.process(event1);

        for (AlarmEventListener alarmEventListener : alarmEventListeners)
        {
            alarmEventListener.onAlarmEvent(alarmEvent);
        }

    }
    /**
     * 根据设备上报的ONU信息新建、替换或更新本地ONU.
     * @param alarmEvent
     */
    public void interceptGonu(AlarmEvent alarmEvent){
    	EqNaming ne = alarmEvent.getNe();

		// putIfAbsent followed by get yields one shared lock per NE; the fresh lock is thrown away
		// if another is already registered.
		ReentrantLock lock = new ReentrantLock();
		BizContext.neLock.putIfAbsent(ne, lock);
		lock = BizContext.neLock.get(ne);

		// tryLock does not wait. If another thread holds the lock, CmException 5029 is thrown,
		// process logs it, and this alarm does not sync the ONU.
		if (!lock.tryLock()) {
			throw new CmException(5029);
		}

		try {
			// The stored ONU is looked up by the device ONU's upLinkPort and authNo together.
			Onu newOnu = onuAdapterService.getOnuFromDevice(alarmEvent);
			Onu oldOnu = onuAdapterService.getOnu(new String[] {
					"upLinkPort",
					"authNo" },
					new Object[] { newOnu.getUpLinkPort(),
							newOnu.getAuthNo() });

			List<Onu> newOnus = new ArrayList<Onu>();

			// The MAC is blanked before any create or update.
			newOnu.setMacAddress("");

			newOnus.add(newOnu);

			// If a stored ONU differs in only one of the two fields, none of the branches matches
			// and nothing is written.
			if (oldOnu == null) {
				onuAdapterService.createOnus(newOnus);
			} else if (oldOnu != null
					&& !newOnu.getUpLinkPort().equals(oldOnu.getUpLinkPort())
					&& !newOnu.getAuthNo().equals(oldOnu.getAuthNo())) {
				onuAdapterService.deleteOnu(oldOnu);
				onuAdapterService.createOnus(newOnus);
			} else if (oldOnu != null
					&& newOnu.getUpLinkPort().equals(oldOnu.getUpLinkPort())
					&& newOnu.getAuthNo().equals(oldOnu.getAuthNo())) {
				newOnus.get(0).setDeviceName(oldOnu.getDeviceName());
				onuAdapterService.updateOnus(newOnus);
			}

		} catch (Exception e) {
			// Failures are printed and not rethrown, so process sees a normal return.
			e.printStackTrace();
		} finally {
			// The finally block is reached only after tryLock has succeeded, because failure
			// throws before the try begins.
			lock.unlock();
		}

    }

}
