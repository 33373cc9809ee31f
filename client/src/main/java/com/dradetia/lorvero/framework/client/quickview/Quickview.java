/*
 * Builds a two-tab panel that lists up to 100 active alarms and 100 events, fills both tables from
 * the fault-management facade in background workers, and then keeps them current from FmMessage
 * and ODEvent notifications delivered to onMessage. Table changes are applied on the Swing event
 * thread. New rows go to the top, the tables are trimmed to 100 rows, and deleted NE equipment has
 * its alarms and events removed. A separate path matches an alarm against SMS subscriber rules,
 * queues one text per status, and lets a Timer send the highest-priority queued text over HTTP.
 */
package com.dradetia.lorvero.framework.client.quickview;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.fm.query.alarm.components.AlarmDisplayTable;
import com.dradetia.lorvero.fm.query.event.components.EventDisplayTable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.SMSSendingInfos;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.bo.event.ODEvent;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.message.AlarmMessage;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.framework.message.EventMessage;
import com.dradetia.lorvero.framework.message.FmMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.framework.util.HttpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.slf4j.Logger;

public class Quickview extends JPanel implements MessageListener<BaseMessage> {
	
	private static final long serialVersionUID = 6116522697410734877L;
	

	private EventDisplayTable eventDisplayTable;
	/**
	 * Static, so every Quickview shares one alarm table; each new instance replaces it in
	 * constructUi, and the constructor hands the newest one to TopoUtils.
	 */
	private static AlarmDisplayTable alarmDisplayTable;

	private static Logger logger = ClientContext.getLogManager().getLogger(
			"fm");

	/**
	 * The tables are built before the listeners are registered, so a message that arrives early
	 * finds them in place; loading starts only after registration.
	 */
	public Quickview() {

		constructUi();

		ClientContext.getMessageDispatcher().addMessageListener(FmMessage.class,
				this);
		ClientContext.getMessageDispatcher().addMessageListener(ODEvent.class,
				this);

		loadData();
		
		TopoUtils.setAlarmDisplayTable(alarmDisplayTable);

	}

	private void constructUi() {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		JTabbedPane tabbedPanel = DradetiaSwingFactory.getTabbedPane();

		alarmDisplayTable = new AlarmDisplayTable();
		tabbedPanel.addTab(ClientContext.getString("fm.alarm.list"),
				DradetiaSwingFactory.getScrollPane(alarmDisplayTable));
		eventDisplayTable = new EventDisplayTable();
		tabbedPanel.addTab(ClientContext.getString("fm.event.list"),
				DradetiaSwingFactory.getScrollPane(eventDisplayTable));

		setPreferredSize(new Dimension(900, 600));

		add(tabbedPanel, BorderLayout.CENTER);
		// The first four columns are forced visible and the next six hidden, whatever the table's
		// defaults are.
		alarmDisplayTable.getColumnByName("des").setVisible(true);
		alarmDisplayTable.getColumnByName("emsReceiveTime").setVisible(true);
		alarmDisplayTable.getColumnByName("createTime").setVisible(true);
		alarmDisplayTable.getColumnByName("deviceType").setVisible(true);

		alarmDisplayTable.getColumnByName("updateTime").setVisible(false);
		alarmDisplayTable.getColumnByName("ackTime").setVisible(false);
		alarmDisplayTable.getColumnByName("clearTime").setVisible(false);
		alarmDisplayTable.getColumnByName("sourceType").setVisible(false);
		alarmDisplayTable.getColumnByName("alarmState").setVisible(false);
		alarmDisplayTable.getColumnByName("alarmType").setVisible(false);
	}

	@Override
	public void onMessage(BaseMessage baseMessage) {

		// FmMessage batches are logged first and then queued to the event thread; ODEvent handling
		// is limited to NE-level equipment.
		if (baseMessage instanceof FmMessage) {
			
			recordLoggerInfo((FmMessage) baseMessage);
			
			processFmMessage((FmMessage) baseMessage);

		} else if (baseMessage instanceof ODEvent) {
			ODEvent odEvent = (ODEvent) baseMessage;
			// Both guards must pass: the device name must be an NE and the business object an
			// EqBo; only then are alarms and events for that device name removed.
			if (!odEvent.getBo().getDeviceName().isNe()) {
				return;
			}
			if (!(odEvent.getBo() instanceof EqBo)) {
				return;
			}
			processDeleteAlarmSource(odEvent.getBo().getDeviceName());
		}
	}

	/**
	 * Writes one info line per AlarmMessage in the batch, with the message source, alarm code and
	 * current time; other object types in the batch are skipped.
	 */
	private void recordLoggerInfo(FmMessage baseMessage) {
		for(Object obj : baseMessage.getObjects()){
			if(obj instanceof AlarmMessage){
				AlarmMessage am = (AlarmMessage) obj;
				logger.info("received FmMessage,NeNaming=" + baseMessage.getMessageSource() + ",alarm=" + am.getAlarm().getAlarmCode() +",time=" + DateUtil.getLongCurrentDate());
			}
		}
		
	}

	/************
	 * 当前无告警时，向告警源所在网元发送断链恢复事件
	 * @param am
	 */
	@SuppressWarnings("unused")
	public void setOLTColorShow(AlarmMessage am){
		// Queries with type CURRENTALARM and no other filter; only when the result list is empty
		// does it send an inner NE_DISCONNECTION_RESUME event to the NE owning the alarm's source,
		// with false and an empty string as the remaining arguments.
		FmFacade fm = FacadeProxyFactory.getFacade(FmFacade.class);
		Alarm alarm = am.getAlarm();
	    AlarmQueryCondition alarmQueryCondition = new AlarmQueryCondition();
	    alarmQueryCondition.setQueryConditionType(QueryConditionType.CURRENTALARM ); 
	    List<CurrentAlarm> currAlarm = fm.getCurrentAlarms(alarmQueryCondition).getList();
	    if(currAlarm.size() == 0){
	    	EqNaming oltNe = alarm.getSource().getNe();//设置颜色原告警对应的 POL对象
	    	fm.sendInnerEventMessage(oltNe, ProbableCause.NE_DISCONNECTION_RESUME,false,"");
	    }
		
	}
	
	/**
	 * Starts both background loads and returns at once; each table fills when its worker
	 * completes.
	 */
	public void loadData() {
		loadActiveAlarms();
		loadEvents();

	}

	private void loadActiveAlarms() {
		SwingWorker<BatchList<CurrentAlarm>, Void> worker = new SwingWorker<BatchList<CurrentAlarm>, Void>() {

			@Override
			protected BatchList<CurrentAlarm> doInBackground() throws Exception {
				// The facade query runs off the event thread; done() then runs on the event
				// thread, where get() rethrows any query failure as an exception that is logged.
				return queryActiveAlarmsLimit100();
			}

			@Override
			public void done() {
				try {
					BatchList<CurrentAlarm> batchList = get();
					// A null batch leaves the alarm table empty.
					if (batchList == null) {
						return;
					}

					addActiveAlarmToList(batchList);
				} catch (Exception ex) {
					ClientContext.getLogger("fm").error("", ex);
				}
			}
		};
		worker.execute();

	}

	private void loadEvents() {
		SwingWorker<BatchList<Event>, Void> worker = new SwingWorker<BatchList<Event>, Void>() {

			@Override
			protected BatchList<Event> doInBackground() throws Exception {
				return queryEventsLimit100();
			}

			@Override
			public void done() {
				try {
					BatchList<Event> batchList = get();

					addEeventsToList(batchList);
				} catch (Exception ex) {
					ClientContext.getLogger("fm").error("", ex);
				}
			}
		};
		worker.execute();
	}

	/**
	 * Asks for at most 100 current alarms in the ACTIVE state.
	 */
	private BatchList<CurrentAlarm> queryActiveAlarmsLimit100() {
		ClientContext.getFacadeProxyFactory();
		FmFacade fmFacade = FacadeProxyFactory.getFacade(FmFacade.class);

		AlarmQueryCondition alarmQueryCondition = new AlarmQueryCondition();
		List<AlarmState> alarmStates = new ArrayList<AlarmState>();
		alarmStates.add(AlarmState.ACTIVE);
		alarmQueryCondition.setMaxNum(100);
		alarmQueryCondition.setAlarmStates(alarmStates);

		BatchList<CurrentAlarm> currentAlarms = fmFacade
				.getCurrentAlarms(alarmQueryCondition);

		return currentAlarms;
	}

	private void addActiveAlarmToList(BatchList<CurrentAlarm> currentAlarms) {
		List<CurrentAlarm> listCurrentAlarm = currentAlarms.getList();

		if (listCurrentAlarm == null) {
			return;
		}
		
		// 将变了类型的光功率设置到对应的olt上
		for (CurrentAlarm currentAlarm : listCurrentAlarm) {
            
			// For a Splitter32 alarm, the shown type is swapped for its uplink OLT's type, but
			// only when that OLT's vendor is PHOTON; each such alarm costs a remote EQM lookup,
			// made here on the event thread.
			if(currentAlarm.getDeviceType() == DeviceType.Splitter32){
				EqNaming oltNe = currentAlarm.getUpLinkSource().getNe();
				EqmFacade eqm = FacadeProxyFactory.getFacade(EqmFacade.class);
				NetworkElement neWork = eqm.getNetworkElement(oltNe);
				DeviceType oltType = neWork.getDeviceType();
				if (oltType.getVendor() == VendorType.PHOTON) {
					currentAlarm.setDeviceType(oltType);
				} 
			}
			
			// Rows are appended in the order the server returned them.
			alarmDisplayTable.addRowData(currentAlarm);
		}
	}

	/**
	 * Same 100-row cap as for alarms, with no state filter.
	 */
	private BatchList<Event> queryEventsLimit100() {
		ClientContext.getFacadeProxyFactory();
		FmFacade fmFacade = FacadeProxyFactory.getFacade(FmFacade.class);

		EventQueryCondition eventQueryCondition = new EventQueryCondition();
		eventQueryCondition.setMaxNum(100);

		return fmFacade.getEvents(eventQueryCondition);
	}

	private void addEeventsToList(BatchList<Event> eventList) {
		// A null list adds nothing to the event table.
		if (eventList.getList() == null) {
			return;
		}
		for (Event event : eventList.getList()) {
			eventDisplayTable.addRowData(event);
		}
	}

	private void processFmMessage(final FmMessage fmMessage) {

		// Deferred to the Swing event thread so table changes never run on whatever thread
		// delivered the message; batches of any other object class are ignored.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (fmMessage.getObjectClass() == AlarmMessage.class) {
					processAlarmMessage(fmMessage);
				} else if (fmMessage.getObjectClass() == EventMessage.class) {
					processEventMessage(fmMessage);
				}
			}
		});
	}

	private void processDeleteAlarmSource(final EqNaming source) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Alarms are removed by source, and events by the same naming.
				alarmDisplayTable.deleteAlarmBySource(source);
				eventDisplayTable.deleteEvents(source);
			}
		});
	}

	private void processAlarmMessage(FmMessage fmMessage) {
		// Guards against being called with a batch of another class; processFmMessage already
		// routes by class.
		if (fmMessage.getObjectClass() != AlarmMessage.class) {
			throw new IllegalArgumentException();
		}
		for (Object object : fmMessage.getObjects()) {
			AlarmMessage alarmMessage = (AlarmMessage) object;
			Alarm alarm = alarmMessage.getAlarm();
			DeviceType deviceType = alarm.getDeviceType();
			// Unlike the initial load, a Splitter32 alarm here takes the uplink NE's type from
			// TopoUtils with no vendor check.
			if(deviceType == DeviceType.Splitter32){
		    	EqNaming oltNe = alarm.getUpLinkSource().getNe();//设置颜色原告警对应的 POL对象
		    	DeviceType oltType = TopoUtils.getDeviceType(oltNe);
		    	alarm.setDeviceType(oltType);	
		    	
			} 
						
			int messType = alarmMessage.getMessageType();
			// Types 0 to 2 remove the existing row with the same id, type 3 adds the alarm, and
			// any other type is ignored.
			if (messType >= 0 && messType <= 2 && alarm != null) {
				alarmDisplayTable.deleteDataByUniqueColumn(alarm, "id");
			} else if (messType == 3) {
				
				
                //对于创建类的重复告警，这里要求将原来的重复告警替换成本次发生的告警
				List<Alarm> currentAlarms = alarmDisplayTable.getAllDatas();
				// The duplicate check runs against every row in the table: same probable cause
				// name, device name, description (null treated as empty) and device type name
				// (null matches only null).
				if(currentAlarms.size()!=0){
										
					String alarmCause = alarm.getProbableCause().getName();
					String ne = alarm.getDeviceName().getName();
					String des = alarm.getDes() == null ? "" : alarm.getDes();
					String code = alarm.getDeviceType() == null ? null : alarm.getDeviceType().name(); 
					
					
					for (Alarm currentAlarm : currentAlarms) {
						
						String currentCause = currentAlarm.getProbableCause().getName();
						String currentNe = currentAlarm.getDeviceName().getName();
						String currentDes = currentAlarm.getDes() == null ? "" : currentAlarm.getDes();
						String code2 = currentAlarm.getDeviceType() == null ? null : currentAlarm.getDeviceType().name(); 
						
						
						if( alarmCause.equals(currentCause) && ne.equals(currentNe) && des.equals(currentDes) && (code == null ? code2 == null : code.equals(code2))){
							// Each matching older row is removed and the new alarm's EMS receive
							// time is reset to now; if several rows match, all of them are
							// removed.
							alarm.setEmsReceiveTime(System.currentTimeMillis());
							alarmDisplayTable.deleteDataByColumns(currentAlarm, "id");
						}
					}
					
					
				}
				
				// The new alarm goes on top; once the table exceeds 100 rows, the bottom row is
				// dropped. For example, 100 rows plus one insert gives 101, so index 100 is
				// deleted.
				alarmDisplayTable.addRowData(0, alarm);
				int currentRowCount = alarmDisplayTable.getRowCount();
				if (currentRowCount > 100) {
					alarmDisplayTable.deleteData(currentRowCount - 1);
				}
			}
		}

	}

	private void processEventMessage(FmMessage fmMessage) {
		if (fmMessage.getObjectClass() != EventMessage.class) {
			throw new IllegalArgumentException();
		}
		for (Object object : fmMessage.getObjects()) {
			EventMessage eventMessage = (EventMessage) object;
			
			
					
			// Here the cap is checked before inserting: at exactly 100 rows the last one is
			// dropped, then the new event goes to index 0, keeping the count at 100.
			if (eventMessage.getType() == EventMessage.EVENT_ADD) {
				int currentRowCount = eventDisplayTable.getRowCount();
				if (currentRowCount == 100) {
					eventDisplayTable.deleteData(currentRowCount - 1);
				}
				eventDisplayTable.addRowData(0, eventMessage.getEvent());
			} else if (eventMessage.getType() == EventMessage.EVENT_REMOVE) {
				// Removal matches on the id column.
				eventDisplayTable.deleteDataByUniqueColumn(
						eventMessage.getEvent(), "id");
			}
			
		}

	}
	
	
	/**
	 * SMS subscriber rules, loaded lazily and reused between sends.
	 */
	private List<SMSSendingInfos> smsInfos = null;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private Thread runThread = null;
	/**
	 * Pending texts keyed by status (FiberCut, PowerOff, LinkUp or OLT); a later text with the
	 * same status replaces the earlier one.
	 */
	private Map<String,String> smsAlarmQueue = new HashMap<String, String>();
	private static long refreshTime = 0L;
	/**
	 * Created when the first text is queued and set back to null after a text is sent.
	 */
	private Timer timer;
	/***************
	 * 启动 SMS短信发送线程
	 * @param alarm 告警数据
	 * @param deviceType 设备类型
	 */
	public void runSMSThread(final Alarm alarm, final DeviceType deviceType){
		// A new sender thread starts only if none exists or the previous one has finished; while
		// one is running, the call does nothing for this alarm.
		if(runThread == null){
			runThread = new Thread(new Runnable() {  
                @Override  
                public void run() {  
                	sendSMSMessageAlarm(alarm,deviceType);
                }  
            });			
			runThread.start();
		}else if(!runThread.isAlive()){
			runThread = new Thread(new Runnable() {  
                @Override  
                public void run() {  
                	sendSMSMessageAlarm(alarm,deviceType);
                }  
            });			
			runThread.start();
		}
	}
	/**************
	 * SMS短信发送 此方法为线程子程序
	 */
    private void sendSMSMessageAlarm(Alarm alarm, DeviceType deviceType){

    	try {
    		// Rules are refetched when they are not yet loaded or when ObjectUtil.setTimeInterval
    		// returns non-zero.
    		if(smsInfos == null || ObjectUtil.setTimeInterval(0 * 60 * 1000) != 0){
    			 smsInfos = module.getCmFacade().getSMSUserInfos();
    		}


            String macAddress = "";
            String alarmSource = "";
            String neType = deviceType.getNeType().name();
            EqNaming deviceNe = alarm.getSource();
            // The MAC used for matching comes from the first V1600D4Card child for an OLT, or from
            // the first ONU found for an ONU; other NE types keep an empty MAC. An empty lookup
            // list throws, and the outer catch logs it.
            if (neType.equalsIgnoreCase("OLT")) {
                List<V1600D4Card> oltCard = module.getEqmFacade().getChildren(V1600D4Card.class, deviceNe);
                V1600D4Card v1600d4card = oltCard.get(0);
                macAddress = v1600d4card.getMacAddress(); 
                         
            } else if (neType.equalsIgnoreCase("ONU")) {
                Onu onu = module.getEqmFacade().getOnusByTarget(deviceNe).get(0);
                macAddress = onu.getMacAddress();
            }
            
	    	for(SMSSendingInfos info : smsInfos){
	    		
	    		String phone = info.getPhone();
	    		int status = info.getSendStatus().getValue();
	    		String probableCause = info.getProbableCause();
	    		String type = info.getDeviceType();
	    		int severity = info.getAlarmSeverity().getValue();
	    		String mac = info.getMacAddress();
	    		// Only rules with send status 1 are considered.
	    		if(status == 1){	    			
	    			int alarmSeverity = alarm.getAlarmSeverity().getValue();
	    			
	                String oldCause = ClientContext.getString("ProbableCause." + alarm.getProbableCause());
	    			
	    			// A rule matches on equal severity, NE type (case-insensitive), a cause of ALL
	    			// or the alarm's localized cause name, and an empty or equal MAC.
	    			if( (alarmSeverity == severity) && 
	    					(neType.equalsIgnoreCase(type)) && 
	    					  (probableCause.equals("ALL") || probableCause.equals(oldCause)) &&
	    					    (mac.equals("") || mac.equalsIgnoreCase(macAddress))){ //判断符合发送SMS短信的条件
	    			
	    				String onuStatus = "";
	    				probableCause = oldCause;
	    				String smsCause = probableCause;
	    				// For ONU rules, the localized cause maps to PowerOff, FiberCut or LinkUp,
	    				// and unlisted causes give no status; other types map disconnection to
	    				// PowerOff, its resume to LinkUp, and everything else to OLT.
	    				if(type.equalsIgnoreCase("ONU")){
	    					//ONU告警状态判断
		    				if(probableCause.equalsIgnoreCase(ClientContext.getString("ProbableCause.NE_DISCONNECTION")) 
		    						|| probableCause.equalsIgnoreCase(ClientContext.getString("ProbableCause.ONU_LOS_LINK"))
		    						     || probableCause.equalsIgnoreCase(ClientContext.getString("ProbableCause.VS_ONU_LINK_FAULT"))){
		    					//ONU离线 OR 断电  
		    					onuStatus = "PowerOff";
		    				}else if(probableCause.equalsIgnoreCase(ClientContext.getString("ProbableCause.VS_ONU_DYING_GASP"))){
		    					onuStatus = "FiberCut";
		    				}else if(probableCause.equalsIgnoreCase(ClientContext.getString("ProbableCause.ONU_REGISTER")) || 
		    						probableCause.equalsIgnoreCase(ClientContext.getString("ProbableCause.VS_ONU_REGISTER")) || 
		    						  probableCause.equalsIgnoreCase(ClientContext.getString("ProbableCause.V1600D4_ONU_AUTO_AUTH_SUCCESS")) ||
		    						     probableCause.equalsIgnoreCase(ClientContext.getString("ProbableCause.VS_ONU_LINK_EVENT"))){
		    					onuStatus = "LinkUp";
		    				} 

		    				
	    				}else{
	    					if(probableCause.equalsIgnoreCase(ClientContext.getString("ProbableCause.NE_DISCONNECTION"))){
	    						onuStatus = "PowerOff";
	    					}else if(probableCause.equalsIgnoreCase(ClientContext.getString("ProbableCause.NE_DISCONNECTION_RESUME"))){
	    						onuStatus = "LinkUp";
	    					}else{
	    						onuStatus = "OLT";
	    					}
	    				}
	    				

						//按告警状态放入短信队列，由定时器调用HTTP接口发送
						if(!onuStatus.equals("")){	
							// Except for OLT, the status word replaces the cause as the text body,
							// so an OLT text carries the localized cause name.
							if(!onuStatus.equals("OLT")){
								smsCause = onuStatus;
							}
							// For example, status PowerOff yields
							// onumac=<mac>&body=PowerOff&phone=<phone>, which later becomes the
							// request's query part.
							String sendMessage = "onumac=" + macAddress + "&body=" + smsCause + "&phone=" + phone;	
							smsAlarmQueue.put(onuStatus, sendMessage);		
							
							// The first run comes after one second and then every three seconds;
							// the task itself skips its first run.
							if(timer == null){
								timer = new Timer();
								timer.schedule(new Time_SyncDevice(), 1000, 3000); //3秒钟轮询一次
							}
												
		    	    		// The loop stops at the first matching rule, whether or not a status
		    	    		// was found, so later subscribers are not queued for this alarm.
		    	    		break;
						}else{
							break;
						}
	    			}
	    		}
	    	}
		} catch (Exception e) {
			// Any failure, including the equipment lookups above, is logged and ends this send
			// attempt.
			logger.error("\nSMS短信发送失败==" + e);
		}       
    }  
    
    
    
    
	/**
	 * Tick counter starting at -1: the first run raises it to 0 and returns, so sending starts on
	 * the second run, about four seconds after scheduling.
	 */
	public int alarmTime = -1;
	private class Time_SyncDevice extends TimerTask { //定时器子线程,按优先级从短信队列中取出一条短信发送
        public void run() {      
        	alarmTime++;
        	
        	if(alarmTime < 1){
        		System.err.println("暂停SMS轮询时间：" + DateUtil.getLongCurrentDate());
        		return;
        	}
        		
        	
        	String smsMessage = "";
        	// Priority order is FiberCut, PowerOff, LinkUp, then OLT; only one text is chosen per
        	// run.
        	if(smsAlarmQueue.get("FiberCut") != null){
        		smsMessage = smsAlarmQueue.get("FiberCut");
        	}else if(smsAlarmQueue.get("PowerOff") != null){
        		smsMessage = smsAlarmQueue.get("PowerOff");
        	}else if(smsAlarmQueue.get("LinkUp") != null){
        		smsMessage = smsAlarmQueue.get("LinkUp");
        	}else if(smsAlarmQueue.get("OLT") != null){
        		smsMessage = smsAlarmQueue.get("OLT");
        	}
        	
        	// The timer is cancelled on every run that gets this far, whether or not a text was
        	// found.
        	timer.cancel();
        
        	
            
            // When a text was found, the counter, timer and whole queue are reset, so
            // lower-priority texts still queued are dropped. For example, with PowerOff and LinkUp
            // queued, only PowerOff is sent.
            if(!smsMessage.equals("")){
            	alarmTime = -1;
            	timer = null;
            	smsAlarmQueue = new HashMap<String, String>();
                try {
					// A failure here is only logged, and since the queue has already been
					// replaced, the text is not retried.
					HttpUtils.httpRequest("http://sms-gateway.example/ems-sms.php?" + smsMessage, null);
	                System.err.println("SMS短信功能发送成功   " + smsMessage);
				} catch (Exception e) {
					logger.error("SMS send failed: " + smsMessage, e);
				}
            }
        	
        }  
	}
}
