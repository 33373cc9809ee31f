/*
 * Queues alarms that match email-send rules for a configurable delay, then mails them grouped by
 * recipient address. process wraps each matching alarm in a DelayedCurrentAlarm and adds it to a
 * DelayQueue. A single Monitor thread, started on the first queued alarm, wakes every three
 * seconds and collects due entries, or the whole queue once it reaches maxNum. It hands them to
 * sendMailList, which fans them out per address on a thread of its own. onMessage passes a
 * matching alarm of message type 1 to clearAlarm, and delaySecond, maxNum and the sender settings
 * are reloaded whenever MailGlobalConfig is created or updated.
 */
package com.dradetia.lorvero.fm.alarm.core;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.alarm.mail.DradetiaMailSender;
import com.dradetia.lorvero.fm.alarm.mail.MailContent;
import com.dradetia.lorvero.fm.alarm.mail.MailFormat;
import com.dradetia.lorvero.fm.rule.RuleManager;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.event.AVCObject;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmMailRule;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.message.AlarmMessage;
import com.dradetia.lorvero.framework.message.FmMessage;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.framework.util.BoUtils;
import com.dradetia.lorvero.framework.util.DateUtil;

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

/**
 * 邮件发送核心处理类
 * 
 */
public class AlarmEmailSendProcessorHandler extends AbstractAlarmProcessorHandler implements MessageListener<FmMessage>{
	
	/**
	 * Holds EmailSendRule rules; the same manager decides which alarms get queued and, later in
	 * sendMailList, which addresses each alarm goes to.
	 */
	private final RuleManager<CurrentAlarm> ruleManager = new RuleManager<CurrentAlarm>(RuleType.EmailSendRule);
	private MessageDispatchCenter messageDispatchCenter;
	private DradetiaMailSender mailSender;
	/**
	 * Entries normally leave through poll only after their delay has expired; the maxNum branch in
	 * Monitor drains everything regardless.
	 */
	private final DelayQueue<DelayedCurrentAlarm> currentAlarmQueue = new DelayQueue<DelayedCurrentAlarm>();
	/**
	 * Common time origin for every DelayedCurrentAlarm.now, so all deadlines in the queue are
	 * measured from the same point.
	 */
	private static final long QUEUE_NANO_ORIGIN = System.nanoTime();
	private FmService fmService;
	/**
	 * Read at the moment an alarm is queued, so a config change affects only alarms queued
	 * afterwards.
	 */
	private int delaySecond = 120;  //默认120秒
	private int maxNum  = 200;

	private final Monitor monitor = new Monitor();
	/**
	 * Lets startMonitor call monitor.start at most once; Monitor.interrupt sets it back to false.
	 */
	private boolean running = false;
	/**
	 * Volatile because Monitor's own thread reads it while close runs on another thread.
	 */
	private volatile boolean stop = false;
	
	public void setMessageDispatchCenter(
			MessageDispatchCenter messageDispatchCenter) {
		this.messageDispatchCenter = messageDispatchCenter;
	}
	
	public void setMailSender(DradetiaMailSender mailSender) {
		this.mailSender = mailSender;
	}
	
	public void setFmService(FmService fmService) {
		this.fmService = fmService;
	}

	/**
	 * messageDispatchCenter, fmService and mailSender must be set before this runs, since each is
	 * used without a null check; super.start sits in finally so it runs even if loading the config
	 * throws.
	 */
	public void start() {
		try{
			ruleManager.start();
			messageDispatchCenter.addMessageListener(FmMessage.class, this);
			MailGlobalConfig config = fmService.getMailGlobalConfig();
			initParam(config);
			initBoLisener();
		}finally{
			super.start();
		}
		
	}
	
	/**
	 * 启动队列监听线程（仅启动一次）
	 */
	private void startMonitor(){
		if(!running){
			monitor.start();
			running = true;
		}
	}
	
	/**
	 * Any create or update of MailGlobalConfig reloads the delay, the batch limit and the sender
	 * settings; deleting a network element removes its alarm rule cells.
	 */
	private void initBoLisener(){
		BoEventDispatchCenter.getInstance().addListener(new BoAdapter<MailGlobalConfig>(){
			@Override
			public void afterCreate(MailGlobalConfig t) {
				initParam(t);
			}

			@Override
			public void afterUpdate(MailGlobalConfig t,List<AVCObject> avcObjects) {
				initParam(t);
			}
			
		}, MailGlobalConfig.class);
		
		BoEventDispatchCenter.getInstance().addListener(new BoAdapter<NetworkElement>(){

			@Override
			public void afterDelete(NetworkElement t) {
				initParam(t);
			}
			
		}, NetworkElement.class);
	}
	
	/**
	 * Synchronized so two config events cannot interleave their writes to the fields and to
	 * mailSender.
	 */
	synchronized void initParam(MailGlobalConfig config){
		delaySecond = config.getDelaySeconds();
		maxNum = config.getMaxNum();
		mailSender.initParam(config);
	}
	
	/**
	 * Alarm rule cells are keyed by device name, so the deleted element's name is enough to drop
	 * them.
	 */
	void initParam(NetworkElement ne){
		fmService.deleteAlarmRuleCells(ne.getDeviceName());
	}

	/**
	 * Clearing the queue discards alarms still waiting for their delay, so they are never mailed.
	 */
	public void close() {
		try{
			ruleManager.close();
			messageDispatchCenter.removeMessageListener(this);
			monitor.interrupt();
			currentAlarmQueue.clear();
		}finally{
			super.close();
		}
	}

	@Override
	protected boolean process(CurrentAlarm currentAlarm) {
		boolean match = ruleManager.match(currentAlarm);
		if(match){
			currentAlarmQueue.add(new DelayedCurrentAlarm(delaySecond,currentAlarm));
			startMonitor();
		}
		return true;
	}

	@Override
	public void onMessage(FmMessage message) {
		// A message whose object class is not AlarmMessage is skipped whole; otherwise every
		// object in it is cast to AlarmMessage.
		if (!message.getObjectClass().equals(AlarmMessage.class)) {
          return;
        }
		for(Object obj:message.getObjects()){
			AlarmMessage alarmMessage = (AlarmMessage)obj;
			Alarm alarm= alarmMessage.getAlarm();
			if(alarm instanceof CurrentAlarm){
				CurrentAlarm currentAlarm = (CurrentAlarm)alarm;
				boolean match = ruleManager.match(currentAlarm);
				if(match){
					// Only message type 1 leads to an action; every other type is ignored.
					switch (alarmMessage.getMessageType()) {
					case 1:
						this.clearAlarm(currentAlarm);
						break;
					}
				}
			}
		}
	}

	/**
	 * Looks for a queued entry with the same source and probable cause. If one is found, it
	 * removes only that first match and returns, so neither the queued alarm nor this one is
	 * mailed. If none is found, this alarm is queued with zero delay and goes out on the monitor's
	 * next pass.
	 */
	private void clearAlarm(CurrentAlarm alarm){
		Iterator<DelayedCurrentAlarm> iterator = currentAlarmQueue.iterator();
		while (iterator.hasNext()) {
			DelayedCurrentAlarm delayedAlarm = iterator.next();
			CurrentAlarm currentAlarm= delayedAlarm.getCurrentAlarm();
			if(BoUtils.boCompare(alarm.getSource(), currentAlarm.getSource())
					&&BoUtils.boCompare(alarm.getProbableCause(), currentAlarm.getProbableCause())){
				iterator.remove();
				return;
			}
		}
		startMonitor();
		currentAlarmQueue.add(new DelayedCurrentAlarm(0,alarm));
	}
	
	/**
	 * 延时Delay队列
	 */
	class DelayedCurrentAlarm implements Delayed{
		
		private CurrentAlarm currentAlarm;
		

		/**
		 * Absolute deadline in nanoseconds, relative to QUEUE_NANO_ORIGIN.
		 */
		private long time;

		public DelayedCurrentAlarm(int delayTime ,CurrentAlarm currentAlarm){
			this.currentAlarm = currentAlarm;
			// For example, a delayTime of 120 adds 120,000,000,000 ns to now(), while a delayTime
			// of 0 makes the entry due at once.
			this.time = now() + TimeUnit.NANOSECONDS.convert(delayTime, TimeUnit.SECONDS);
		}

		/**
		 * 获取告警剩余的延时时间
		 */
		public long getDelay(TimeUnit unit) {
			// Becomes zero or negative once the deadline has passed, which is the point at which
			// DelayQueue.poll releases the entry.
			return unit.convert(time - now(), TimeUnit.NANOSECONDS);
		}

		/**
		 * 对队列中的所有告警按照时间早晚排序
		 */
		public int compareTo(Delayed other) {
			if(other==this){
				return 0;
			}
			// Two DelayedCurrentAlarm entries are ordered by deadline, earliest first; any other
			// Delayed is compared by its remaining delay.
			if(other instanceof DelayedCurrentAlarm){
				DelayedCurrentAlarm x = (DelayedCurrentAlarm)other;
				long diff = time-x.time;
				if(diff<0){
					return -1;
				}else{
					return 1;
				}
			}
			long d=(getDelay(TimeUnit.NANOSECONDS)-other.getDelay(TimeUnit.NANOSECONDS));
			return (d==0)?0:((d<0)?-1:1);
		}
		
		/**
		 * 覆盖Object的equals函数
		 */
		public boolean equals(Object obj) {
			if(obj==this){
				return true;
			}
			if(obj instanceof DelayedCurrentAlarm){
				DelayedCurrentAlarm x= (DelayedCurrentAlarm)obj;
				// Equality depends only on the wrapped alarm and not on the deadline.
				return x.currentAlarm.equals(this.currentAlarm);
			}
			return false;
		}
		
		public CurrentAlarm getCurrentAlarm(){
			return currentAlarm;
		}
		
		private final long NANO_ORIGIN = QUEUE_NANO_ORIGIN;
		
		final long now() {
			return System.nanoTime() - NANO_ORIGIN;
		}
		
	}
	
	/**
	 *    队列监听线程，每3秒执行一次
	 */
	public class Monitor extends Thread{
		
		public void run(){
			while (!stop) {
				// 取出队列中已到期的告警
				List<CurrentAlarm> alarmList = new ArrayList<CurrentAlarm>();
				// Below maxNum only due entries are taken; for example, with maxNum 200 and 150
				// queued, alarms whose delay has not run out stay queued. At 200 or more, the
				// whole queue is taken at once.
				if(currentAlarmQueue.size() < maxNum){
					while (true) {
						DelayedCurrentAlarm delay = currentAlarmQueue.poll();
						if( delay == null){
							break;
						}
						alarmList.add(delay.getCurrentAlarm());
					}
				}else{// 如果队列中的告警数量达到最大发送配置量时，不判断队列里的告警的发送时间，直接发送
					DelayedCurrentAlarm[] alarms = currentAlarmQueue.toArray(new DelayedCurrentAlarm[0]);
					currentAlarmQueue.clear();
					for (DelayedCurrentAlarm delay : alarms) {
						alarmList.add(delay.getCurrentAlarm());
					}
				}
				if(CollectionUtils.isNotEmpty(alarmList)){
					FmContext
					.getLogger()
					.info("send mail,alarms count="
							+ alarmList.size()+",time="+DateUtil.getLongCurrentDate());
					// Sending runs on a separate thread, so slow mail delivery does not hold up
					// the next pass.
					sendMailList(alarmList.toArray(new CurrentAlarm[0]));
				}
				try {
					// The three-second pause means a due alarm can wait up to about three seconds
					// past its deadline.
					sleep(3000);// 睡眠3秒
				} catch (InterruptedException e) {
					// An interrupt during the sleep sets stop, so the loop ends before another
					// pass.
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
	 * 按照不同邮箱号，拼接发送的告警列表
	 * @param alarmList
	 */
	private void sendMailList(final CurrentAlarm... alarmList){
		// A new thread is started for every batch handed over by Monitor.
		new Thread(){
			public void run(){
				if(ArrayUtils.isEmpty(alarmList)){
					return;
				}
				// Groups alarms by recipient. For example, if A matches rules listing x and y and
				// B matches a rule listing y, the result is x→[A] and y→[A,B], which gives two
				// mails.
				Map<String,List<CurrentAlarm>> sendMap = new HashMap<String, List<CurrentAlarm>>();
				for(CurrentAlarm alarm:alarmList){
					// Rules are matched again at send time, so an alarm that no longer matches any
					// rule is dropped here.
					List<Rule> matchRules = ruleManager.matchAndGetRules(alarm);
					if(CollectionUtils.isEmpty(matchRules)){
						continue;
					}
					BEGIN:for(Rule matchRule:matchRules){
						AlarmMailRule mailRule = (AlarmMailRule)matchRule;
						List<String> mailAddrs = mailRule.getMailAddrs();
						if(CollectionUtils.isEmpty(mailAddrs)){
							continue BEGIN;
						}
						for(String mailAddr:mailAddrs){
							if(sendMap.containsKey(mailAddr)){
								List<CurrentAlarm> alarmlist = sendMap.get(mailAddr);
								// The contains check keeps an alarm once per address, even when
								// several matching rules list the same address.
								if(!alarmlist.contains(alarm)){
									alarmlist.add(alarm);
								}
								continue;
							}else{
								List<CurrentAlarm> alarmlist = new ArrayList<CurrentAlarm>();
								alarmlist.add(alarm);
								sendMap.put(mailAddr, alarmlist);
							}
						}
					}
				}
				if(MapUtils.isEmpty(sendMap)){
					return;
				}

				// One mail per address, carrying every alarm collected for it.
				for(String mailAddr:sendMap.keySet()){
					mailSender.sendMail(new MailFormat(new MailContent(mailAddr,
							sendMap.get(mailAddr))));
				}
			}
		}.start();
	}

}
