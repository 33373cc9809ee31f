/*
 * Matches current alarms against short-message rules, holds each matching alarm in a delay queue,
 * and writes the due ones as text messages into the outbox table of an Access database. process()
 * queues a matched raised alarm with a delay of delaySecond and starts the Monitor thread.
 * onMessage() handles clear messages: it either cancels the still-queued alarm or queues the clear
 * with no delay. Monitor drains the queue every 3 seconds and passes each batch to sendSmsList,
 * which groups alarms by phone number on a new thread and inserts rows through the connection
 * opened in start() and closed in close().
 */
package com.dradetia.lorvero.fm.alarm.core;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.rule.RuleManager;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmShortMessageRule;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.AlarmMessage;
import com.dradetia.lorvero.framework.message.FmMessage;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.framework.util.BoUtils;
import com.dradetia.lorvero.framework.util.DateUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;

public class AlarmShortMessageSendProcessorHandler extends AbstractAlarmProcessorHandler implements
		MessageListener<FmMessage> {

	private final RuleManager<CurrentAlarm> ruleManager = new RuleManager<CurrentAlarm>(
			RuleType.ShortMessageSendRule);

	private MessageDispatchCenter messageDispatchCenter;		//事件触发中心
	/**
	 * Filled by process and clearAlarm, and drained by Monitor; poll only returns entries whose
	 * delay has run out.
	 */
	private final DelayQueue<DelayedCurrentAlarm> currentAlarmQueue = new DelayQueue<DelayedCurrentAlarm>();
	/**
	 * All entries measure time from this one origin, so their expiry times can be compared with
	 * each other.
	 */
	private static final long NANO_ORIGIN = System.nanoTime();
	private FmService fmService;
	/**
	 * Seconds a matched raised alarm waits before it is sent, which leaves time for its clear to
	 * cancel it.
	 */
	private int delaySecond = 120;
	/**
	 * When the queue holds this many entries or more, Monitor sends all of them without waiting
	 * for their delays.
	 */
	private int maxNum = 200;
	private final Monitor monitor = new Monitor();
	/**
	 * Keeps startMonitor from starting the thread again; Monitor.interrupt resets it.
	 */
	private boolean running = false;

	/**
	 * Volatile so that a change made from close() is seen by the Monitor loop.
	 */
	private volatile boolean stop = false;
	
	/**
	 * Shared by every send thread created in sendSmsList.
	 */
	Connection conn=null;
	Statement stmt = null;
	private Logger logger;
	StringBuffer sb;
	
	
	public AlarmShortMessageSendProcessorHandler() {
		DradetiaLogFactory logFactory=BizContext.getLogFactory();
		logger=logFactory.getLogger("fm_sms");
		sb=null;
	}
	
	
	/**
	 *  设置事件触发中心
	 */
	public void setMessageDispatchCenter(MessageDispatchCenter messageDispatchCenter) {
		this.messageDispatchCenter = messageDispatchCenter;
	}

	public void setFmService(FmService fmService) {
		this.fmService = fmService;
	}

	/**
	 * 启动：规则管理器、消息监听、网元监听及短信数据库连接
	 */
	@Override
	public void start() {
		// The finally block makes super.start() run even if one of these steps throws.
		try {
			ruleManager.start();
			messageDispatchCenter.addMessageListener(FmMessage.class, this); //注册本对象监听FmMessage类型的事件
			initBoLisener();	//NE被删除时，把ne的发单规则区域删除
			connectAccessDb();
		} finally {
			super.start();
		}
	}
	
	private void connectAccessDb(){
		try {
			Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");
			String accessUrl=BizContext.runHomeDir + "SMSserver/smsdata.mdb";
			String dbUrl = "jdbc:ucanaccess://"+accessUrl;
			// If the driver or the connection fails, the error is only logged and conn and stmt
			// stay null.
			conn = DriverManager.getConnection(dbUrl,"Admin","");
			stmt=conn.createStatement();
		} catch (ClassNotFoundException e) {
			logger.error("",e);
		} catch (SQLException e) {
			logger.error("",e);
		}
	}
	
	private void closeConnectAccessDb(){
		try {
			// The statement is closed before the connection it came from.
			stmt.close();
			conn.close();
		} catch (SQLException e) {
			logger.error("",e);
		}
	}

	private void startMonitor() {
		// The monitor is started lazily, by the first matched alarm or clear.
		if (!running) {
			monitor.start();
			running = true;
		}
	}

	private void initBoLisener() {
		BoEventDispatchCenter.getInstance().addListener(new BoAdapter<NetworkElement>() {
			@Override
			public void afterDelete(NetworkElement t) {
				initParam(t);
			}
		}, NetworkElement.class);
	}

	void initParam(NetworkElement ne) {
		// Removes the rule cells keyed by the deleted element's device name.
		fmService.deleteAlarmRuleCells(ne.getDeviceName());		//删除告警规则区域
	}

	/**
	 * 关闭时，调用方法
	 */
	@Override
	public void close() {
		// Listening stops before the monitor is interrupted and pending alarms are discarded; the
		// database is closed last.
		try {
			ruleManager.close();
			messageDispatchCenter.removeMessageListener(this);
			monitor.interrupt();
			currentAlarmQueue.clear();
			closeConnectAccessDb();
		} finally {
			super.close();
		}
	}

	@Override
	protected boolean process(CurrentAlarm t) {
		// Only alarms that match a rule are delayed; true is returned whether or not the alarm
		// matched.
		boolean match = ruleManager.match(t);
		if (match) {
			// With delaySecond 120, the entry expires 120 seconds after it was added.
			currentAlarmQueue.add(new DelayedCurrentAlarm(delaySecond, t));
			startMonitor();
		}
		return true;
	}

	@Override
	public void onMessage(FmMessage message) {
		// Every object is cast to AlarmMessage below, so messages carrying any other class are
		// ignored.
		if (!message.getObjectClass().equals(AlarmMessage.class)) {
			return;
		}
		for (Object obj : message.getObjects()) {
			AlarmMessage alarmMessage = (AlarmMessage) obj;
			Alarm alarm = alarmMessage.getAlarm();
			if (alarm instanceof CurrentAlarm) {
				CurrentAlarm currentAlarm = (CurrentAlarm) alarm;
				boolean match = ruleManager.match(currentAlarm);
				if (match) {
					// Only type 1 (clear) is handled here, because raised alarms reach this
					// handler through process().
					switch (alarmMessage.getMessageType()) {
					case 1:		//告警清除
						clearAlarm(currentAlarm);
						break;
					default: 
						break;
					}
				}
			}
		}
	}

	/**
	 * 告警清除时：原告警仍在队列中则移除，否则立即发送清除的告警
	 * @param alarm
	 */
	private void clearAlarm(CurrentAlarm alarm) {
		// The first queued entry with the same source and probable cause is removed, so the raise
		// and its clear both go unsent. If none is found, the original was already sent and the
		// clear is sent instead.
		Iterator<DelayedCurrentAlarm> iterator = currentAlarmQueue.iterator();
		while (iterator.hasNext()) {
			DelayedCurrentAlarm delayedAlarm = iterator.next();
			CurrentAlarm currentAlarm = delayedAlarm.getCurrentAlarm();
			if (BoUtils.boCompare(alarm.getSource(),
					currentAlarm.getSource())
					&& BoUtils.boCompare(
							alarm.getProbableCause(),
							currentAlarm.getProbableCause())) {
				iterator.remove();
				return;
			}
		}
		startMonitor();		
		// A delay of 0 makes the entry due on the next Monitor pass.
		currentAlarmQueue.add(new DelayedCurrentAlarm(0, alarm));		//清除的告警不延迟
	}

	/**
	 * Entry for the DelayQueue. Expiry is measured from a nanoTime origin shared by all instances.
	 */
	class DelayedCurrentAlarm implements Delayed {

		private CurrentAlarm currentAlarm;
		private long time;

		/**
		 * The expiry is stored as nanoseconds since NANO_ORIGIN.
		 */
		public DelayedCurrentAlarm(int delayTime, CurrentAlarm currentAlarm) {
			this.currentAlarm = currentAlarm;
			// NANO_ORIGIN is shared by all entries, so time is comparable across instances.
			this.time = now() + TimeUnit.NANOSECONDS.convert(delayTime, TimeUnit.SECONDS);	//转换为nanoseconds
		}

		/**
		 * Returns the time left until expiry; at zero or below, the DelayQueue treats the entry as
		 * due.
		 */
		public long getDelay(TimeUnit unit) {
			return unit.convert(time - now(), TimeUnit.NANOSECONDS);
		}

		/**
		 * Two distinct entries never compare as 0; equal times give 1.
		 */
		public int compareTo(Delayed other) {
			if (other == this) // compare zero ONLY if same object
				return 0;
			if (other instanceof DelayedCurrentAlarm) {
				DelayedCurrentAlarm x = (DelayedCurrentAlarm) other;
				long diff = time - x.time;
				if (diff < 0)
					return -1;
				else
					return 1;
			}
			// Falls back to the remaining delays for Delayed types other than DelayedCurrentAlarm.
			long d = (getDelay(TimeUnit.NANOSECONDS) - other.getDelay(TimeUnit.NANOSECONDS));
			return (d == 0) ? 0 : ((d < 0) ? -1 : 1);
		}

		/**
		 * Equality depends only on the wrapped alarm, not on the expiry time.
		 */
		public boolean equals(Object obj) {
			if (obj == this)
				return true;
			if (obj instanceof DelayedCurrentAlarm) {
				DelayedCurrentAlarm x = (DelayedCurrentAlarm) obj;
				return x.currentAlarm.equals(currentAlarm);
			}
			return false;
		}

		public CurrentAlarm getCurrentAlarm() {
			return currentAlarm;
		}
		
		/**
		 * Nanoseconds elapsed since the shared origin.
		 */
		final long now() {
			return System.nanoTime() - NANO_ORIGIN;
		}
	}

	public class Monitor extends Thread {
		@Override
		public void run() {
			while (!stop) {
				List<CurrentAlarm> alarmList = new ArrayList<CurrentAlarm>();
				// For example, with 150 queued only the expired entries are polled, but with 200
				// queued every entry is taken, even those not yet due.
				if (currentAlarmQueue.size()<maxNum) {		//队列里的告警数量未达上限，则取出所有已到期的告警
					for (;;) {
						DelayedCurrentAlarm delay = currentAlarmQueue.poll();
						if (delay == null)
							break;
						else
							alarmList.add(delay.getCurrentAlarm());
					}
				} else {					//否则不等延迟，取出队列里全部告警
					DelayedCurrentAlarm[] alarms = currentAlarmQueue.toArray(new DelayedCurrentAlarm[0]);
					currentAlarmQueue.clear();
					for (DelayedCurrentAlarm delay : alarms) {
						alarmList.add(delay.getCurrentAlarm());
					}
				}
				if (CollectionUtils.isNotEmpty(alarmList)) {
					FmContext.getLogger().info("send mail,alarms count="+alarmList.size()+",time="+DateUtil.getLongCurrentDate());
					// Sending runs on its own thread, so the monitor can go back to its 3-second
					// cycle right away.
					sendSmsList(alarmList.toArray(new CurrentAlarm[0]));
				}
				try {
					sleep(3000);
				} catch (InterruptedException e) {
					super.interrupt();
					stop = true;
				}
			}
		}

		@Override
		public void interrupt() {
			super.interrupt();
			stop = true;
			running = false;
		}
	}

	/**
	 * 将每个都告警拆分为手机号对应其关联的告警
	 * @param alarmList
	 */
	private void sendSmsList(final CurrentAlarm... alarmList) {
		new Thread() {
			public void run() {
				if (ArrayUtils.isEmpty(alarmList))
					return;
				// Keyed by phone number; each alarm appears at most once per number. For example,
				// if alarm A matches R1 (P1, P2) and R2 (P2), the map is P1:[A], P2:[A].
				Map<String, List<CurrentAlarm>> sendMap = new HashMap<String, List<CurrentAlarm>>();
				for (CurrentAlarm alarm : alarmList) {
					// The rules are matched again at send time to find the phone numbers.
					List<Rule> matchRules = ruleManager.matchAndGetRules(alarm);
					if (CollectionUtils.isEmpty(matchRules))
						continue;
					for (Rule matchRule : matchRules) {
						AlarmShortMessageRule smsRule = (AlarmShortMessageRule) matchRule;
						List<String> phoneNumbers = smsRule.getPhoneAddrs();
						if (CollectionUtils.isEmpty(phoneNumbers))
							continue;
						for (String phoneNumber : phoneNumbers) {
							if (sendMap.containsKey(phoneNumber)) {				//查看是否已经有手机号了
								List<CurrentAlarm> alarmlist = sendMap.get(phoneNumber);
								if (!alarmlist.contains(alarm)) {//同一号码不重复添加同一告警
									alarmlist.add(alarm);
								}
							} else {					//没有则直接添加
								List<CurrentAlarm> alarmlist = new ArrayList<CurrentAlarm>();
								alarmlist.add(alarm);
								sendMap.put(phoneNumber, alarmlist);
							}
						}
					}
				}
				if (MapUtils.isEmpty(sendMap))
					return;
				try {
					// One row is inserted per phone-and-alarm pair: mbno holds the number, msg the
					// text, and v1 the alarm source.
					PreparedStatement ps = conn.prepareStatement("insert into outbox(mbno,msg,v1) values (?,?,?)");
					try {
						for (String phoneNumber : sendMap.keySet()) {
							for(CurrentAlarm ca : sendMap.get(phoneNumber)){
								String messageText=createMessage(ca);
								ps.setString(1, phoneNumber);
								ps.setString(2, messageText);
								ps.setString(3, ca.getSource().toString());
								ps.execute();
								logger.info("save shortmessage to DB: "+phoneNumber+"="+messageText);
							}
						}
					} finally {
						// The statement is closed even if an insert fails; the SQLException is
						// logged and the rest of that batch is not written.
						ps.close();
					}
				} catch (SQLException e) {
					logger.error("",e);
				}
				
			};
		}.start();
	}
	
	/**
	 * 根据CurrentAlarm对象，生成短信的content
	 * @param ca
	 * @return
	 */
	private String createMessage(CurrentAlarm ca){
		// Builds the text as four comma-separated fields: source location, localized probable
		// cause, localized alarm state, and update time.
		StringBuffer sb=new StringBuffer();
		sb.append(EqmUtils.getSourceLocationByDeviceName(ca.getSource())).append(",")
		.append(getProbableCauseI18nString(ca.getProbableCause().getName())).append(",")
		.append(getgetAlarmStateI18nString(ca.getAlarmState())).append(",")
		.append(DateUtil.getLongDate(ca.getUpdateTime().longValue()));
		return sb.toString();
	}
	
	private String getProbableCauseI18nString(String probablecause){
		// The resource key is "ProbableCause." followed by the enum's toString().
		return BizContext.getResourceFactory().getString("ProbableCause."+ProbableCause.getProbableCause(probablecause).toString());
	}
	
	private String getgetAlarmStateI18nString(AlarmState alarmState){
		// The resource key is "AlarmState." followed by the enum constant's name.
		return BizContext.getResourceFactory().getString("AlarmState."+alarmState.name());
	}
	
	
}
