/*
 * Listens for SNMP traps on one UDP port and passes them to a worker loop through a bounded queue.
 * The listener callback drops traps from filtered or unmanaged addresses and queues a
 * TrapPDUProcessor for each of the rest. run() must be started on its own thread to take and
 * process them. The TrapDiscard properties decide what happens when the queue of 2000 fills.
 */
package com.dradetia.lorvero.sbi.trap;

import com.adventnet.snmp.beans.SnmpTrapReceiver;
import com.adventnet.snmp.beans.TrapEvent;
import com.adventnet.snmp.beans.TrapListener;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;

/**
 * 
 * 功能描述：接收snmp trap
 *
 */
public class TrapReceiver implements Runnable {
	private  Logger logger = SbiContext.getLogger();
	private SnmpTrapReceiver receiver = null;
	
	/** 监听端口 */
	private int port;
	
	/** 过滤IP的规则 */
	private List<TrapFilter> filters;
	
	/** trap处理队列 */
	private BlockingQueue<TrapPDUProcessor> queue = new LinkedBlockingQueue<TrapPDUProcessor>(2000);
	
	/**
	 * Lists codes that survive an overflow. A code matches when the text contains it followed by a
	 * comma, so with "100,200," the code 200 matches "200,".
	 */
	private String alarmCodeList = "";
	
	/** 是否丢弃所有trap */
	private String trapDiscadeAll ="false";
	
	/**
	 * trap监听端口可配置
	 * @param port
	 */
	public TrapReceiver(int port) {
		this.port = port;
		// The instance is registered before the port is bound, so it stays registered even if
		// binding throws below.
		SbiContext.trapReceivers.put(port, this);	
		Properties prop = SbiUtils.getParameters();
		trapDiscadeAll = prop.getProperty("TrapDiscard.discardAll", trapDiscadeAll);		
		alarmCodeList = prop.getProperty("TrapDiscard.alarmCodes", alarmCodeList);
		startListening();
	}

	/**
	 * 功能描述：开始监听
	 */
	public void startListening() {
		// Prevents a second receiver; stopListening clears the field so listening can be
		// restarted.
		if (receiver != null) {
			return;
		}
		receiver = new SnmpTrapReceiver();
		TrapListener listener= new TrapListener() {
			@Override
			public synchronized void receivedTrap(TrapEvent trap) {
				SnmpPDU pdu = trap.getTrapPDU();
				/* 取得设备IP地址 */
				UDPProtocolOptions opt = (UDPProtocolOptions)pdu.getProtocolOptions();
				String ip = opt.getRemoteHost();

				boolean needDiscard = needDiscard(ip);
				if (needDiscard) {
					logger.info("discard trap,ip in discard filter,ip=" + ip);
					return;
				}

				ManagedElement me = SbiContext.getManagedElementByIp(ip);
				if (me == null) {
					logger.info("discard trap,ip not under control,ip=" + ip);
					return;
				}
				TrapPDUProcessor processor = getProcessorByIp(ip, pdu);
				// offer never blocks, and a trap that finds the queue full is not queued. With
				// discardAll "false" the backlog is filtered; any other value clears it entirely.
				boolean addSuccess = queue.offer(processor);
				if (!addSuccess) {
					logger.info("discard trap,queue is full,ip=" + ip);
					if(trapDiscadeAll.equals("false")){
						clearQueueAndDiscard();
					}else{//全部discard
						queue.clear();
					}
				}
				return;	
			}
		};
		receiver.setTrapAuthEnable(false);
		receiver.addTrapListener(listener);
		try {
			receiver.setPortWithExceptionMsg(port);
		} catch (SnmpException e) {
			logger.warn("start trap server failed", e);
			throw new SbiException(SbiException.SBI_INTERNAL_ERROR, e, new String[]{"error when init trapReceiver"});
		}
	}
	
	/**
	 * 清楚队列中指定类型的trap
	 */
	private  void clearQueueAndDiscard(){
		// take a snapshot first; clearing the queue would cut off a live iterator
		List<TrapPDUProcessor> pending = new ArrayList<TrapPDUProcessor>();
		// All queued processors are moved to the list. Those whose code is in alarmCodeList are
		// processed here on the listener thread, and the rest are logged and dropped.
		queue.drainTo(pending);
		Iterator<TrapPDUProcessor> iterator=pending.iterator();
		queue.clear();
		while(iterator.hasNext()){
			TrapPDUProcessor processor=iterator.next();
			AlarmEvent alarmEvent = processor.getAlarmEvent();
			if (alarmEvent == null) {
				continue;	
			}
			if(alarmCodeList.contains(alarmEvent.getAlarmCode()+",")){
					processor.process();
			}else{
				logger.warn("be discade:"+alarmEvent);
			}
		}
		iterator=null;
	}

	@Override
	public void run() {
		while (true)
			try {
				// take blocks until a trap arrives; exceptions are logged and the loop continues,
				// so it never ends.
				TrapPDUProcessor trapPDUProcessor = queue.take();
				trapPDUProcessor.process();
			} catch (Exception e) {
				logger.error("trapPDUProcessor.process()  error", e);
			}
	}
	
	/**
	 * 功能描述：停止trap监听
	 */	
	protected void stopListening() {
		receiver.stop();
		receiver = null;
	}
	
	public void setFilters(List<TrapFilter> filters) {
		this.filters = filters;
	}
	
	/**
	 * 功能描述：查询指定IP是否需要丢弃
	 * 
	 * @param value
	 * @return
	 */
	private boolean needDiscard(String value) {

		// A null or empty filter list keeps every trap; otherwise the first filter that returns
		// true discards it.
		if (CollectionUtils.isEmpty(filters)) {
			return false;
		}

		for (TrapFilter filter : filters) {
			if (filter.needDiscard(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 功能描述：获取根据IP获取处理trap消息的实现
	 * 
	 * @param ip
	 * @return
	 */
	private TrapPDUProcessor getProcessorByIp(String ip, SnmpPDU pdu) {
		// The IP is not used; every trap gets a plain TrapPDUProcessor.
		return new TrapPDUProcessor(pdu);
	}
}
