/*
 * Keeps two in-memory tables of current alarm counts per severity: one keyed by the alarm source
 * itself, and one keyed by NE for alarms raised on that NE's child equipment. start subscribes to
 * FmMessage dispatch and to equipment create/delete events, seeds a zero array for every NE, then
 * overwrites those arrays with counts stored by the DAO. onMessage adjusts the counts for each
 * alarm. process then compares the highest severity before and after the update and sends an
 * AlarmSeverityChangedMessage through MessageService when it changed. The query methods and
 * onMessage are synchronized on the instance, so reads and updates run one at a time; all four
 * setters must be called before start.
 */
package com.dradetia.lorvero.fm.alarm.counter;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.dao.AlarmDao;
import com.dradetia.lorvero.framework.bo.DetectedBo;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.fm.AlarmSeverityCount;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.AlarmMessage;
import com.dradetia.lorvero.framework.message.AlarmSeverityChangedMessage;
import com.dradetia.lorvero.framework.message.FmMessage;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.framework.util.DateUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;

/**
 * 此类为当前告警计数器
 * <pre>
 * 1、当收到FmMessage中的告警消息时修改告警计数器，告警级别变化时向客户端发送AlarmSeverityChangedMessage。
 * 2、此类维护两个缓存，一个是设备表，对每个设备或NE进行计数；另一个是NE表，对NE的子设备告警进行计数。
 * 3、对本设备和子设备统计计数。
 * </pre>
 */
public class CurrentAlarmCounterImpl implements CurrentAlarmCounter, MessageListener<FmMessage> {
    private static Logger logger;
    static {
        // The logger is obtained when the class is loaded, so BizContext's log factory must
        // already be available at that point.
        DradetiaLogFactory logFactory = BizContext.getLogFactory();
        logger = logFactory.getLogger("fm");
    }
    
    /**
     * Copy-on-write list; add checks contains first, so each listener is held at most once.
     */
    private final List<AlarmCountListener> alarmCountListeners = new CopyOnWriteArrayList<AlarmCountListener>();
    /**
     * Each array has six slots indexed by AlarmSeverity.getValue(), holding the current alarm
     * count of that severity; a missing key means the source is not tracked.
     */
    private final ConcurrentMap<EqNaming, long[]> alarmSeverityCountsOfSource = new ConcurrentHashMap<EqNaming, long[]>();
    /**
     * Keyed by NE naming; counts only alarms on equipment below the NE, never alarms raised on the
     * NE itself.
     */
    private final ConcurrentMap<EqNaming, long[]> alarmSeverityCountsOfNeChildren = new ConcurrentHashMap<EqNaming, long[]>();
    
    private MessageDispatchCenter messageDispatcher;
    private MessageService messageService;
    private AlarmDao alarmDao;
    private EqmService eqmService;
    
    public CurrentAlarmCounterImpl() {
        
    }
    
    public void setMessageDispatcher(MessageDispatchCenter messageDispatcher) {
        this.messageDispatcher = messageDispatcher;
    }

    public void setMessageService(MessageService messageService) {
        this.messageService = messageService;
    }

    public void setAlarmDao(AlarmDao alarmDao) {
        this.alarmDao = alarmDao;
    }
    
    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    @Override
    public void start() {
        // Registration happens before the initial load, so alarm messages can already arrive while
        // the tables are being filled.
        messageDispatcher.addMessageListener(FmMessage.class, this);
        
        // 当NetworkElement对象创建或删除时增加或移除告警计数器和子设备告警计数器。
        BoEventDispatchCenter.getInstance().addListener(new BoAdapter<EqBo>() {

            @Override
            public void afterCreate(EqBo bo) {
                if(bo instanceof NetworkElement) {
                    // A new NE starts with zero counts in both tables, so its alarms are counted
                    // from this point on.
                    alarmSeverityCountsOfSource.put(bo.getSource(), new long[]{0L,0L,0L,0L,0L,0L});
                    alarmSeverityCountsOfNeChildren.put(bo.getSource(), new long[]{0L,0L,0L,0L,0L,0L});
                }
            }

            @Override
            public void afterDelete(EqBo bo) {
                if(bo instanceof EqBo) {
                    // Removing both entries makes later alarms on this source skip the self table,
                    // and makes alarms from its children skip the children table.
                    alarmSeverityCountsOfSource.remove(bo.getSource());
                    alarmSeverityCountsOfNeChildren.remove(bo.getSource());
                }
            }
            
        }, DetectedBo.class);
        
        // Order matters: loadAllNes gives every NE a zero array first, and the two DAO loads then
        // replace entries that have stored alarms, so NEs without alarms keep zeros rather than
        // being absent.
        loadAllNes();
        loadAlarmSeverityCountsOfNeChildren();
        loadAlarmSeverityCountsOfNes();
    }

    @Override
    public void close() {
        this.messageDispatcher.removeMessageListener(this);
    }

    @Override
    public void addAlarmCountListener(AlarmCountListener alarmCountListener) {
        if(alarmCountListeners.contains(alarmCountListener)) {
            return;
        }
        alarmCountListeners.add(alarmCountListener);
    }

    @Override
    public void removeAlarmCountListener(AlarmCountListener alarmCountListener) {
        alarmCountListeners.remove(alarmCountListener);
    }

    @Override
    public synchronized Map<EqNaming, AlarmSeverity> getAlarmSeverities(EqNaming... sources) {
        List<EqNaming> inDb = new ArrayList<EqNaming>();
        for (EqNaming source : sources) {
            if(!alarmSeverityCountsOfSource.containsKey(source)) {
                inDb.add(source);
            }
        }
        if(CollectionUtils.isNotEmpty(inDb)) {
            Map<EqNaming, List<AlarmSeverityCount>> results = alarmDao.getCurrentAlarmSeverityCountsOfSource(sources);
            for (EqNaming key : results.keySet()) {
                alarmSeverityCountsOfSource.put(key, toArray(results.get(key)));
            }
        }
        Map<EqNaming, AlarmSeverity> results = new HashMap<EqNaming, AlarmSeverity>();
        for (EqNaming source : sources) {
            AlarmSeverity alarmSeverity = getAlarmSeverityFromCache(alarmSeverityCountsOfSource, source);
            results.put(source, alarmSeverity);
        }
        return results;
    }
    
    @Override
    public synchronized Map<EqNaming, AlarmSeverity> getAlarmSeverityOfChildren(EqNaming... sources) {
        Map<EqNaming, AlarmSeverity> results = new HashMap<EqNaming, AlarmSeverity>();
        for (EqNaming source : sources) {
            results.put(source, this.getAlarmSeverityFromCache(alarmSeverityCountsOfNeChildren, source));
        }
        return results;
    }

    @Override
    public synchronized void onMessage(FmMessage fmMessage) {
        // Only batches whose objects are AlarmMessage are handled; any other FmMessage payload is
        // ignored as a whole.
        if(fmMessage.getObjectClass() != AlarmMessage.class) {
            return;
        }
        
        for (Object object : fmMessage.getObjects()) {
            AlarmMessage alarmMessage = (AlarmMessage) object;
            // 跳过重复次数不为1的重复告警
            if(alarmMessage.getMessageType() == AlarmMessage.ALARM_NEW_MESSAGE 
                    && alarmMessage.getAlarm().getCount() != 1) {
                continue;
            }
            // 跳过类型为0和2的告警消息
            if(alarmMessage.getMessageType() == AlarmMessage.ALARM_ACK_MESSAGE 
                    || alarmMessage.getMessageType() == AlarmMessage.ALARM_REMOVE_MESSAGE) {
                continue;
            }
            // 仅处理本级别告警统计和次级下的告警统计
            EqNaming source = alarmMessage.getAlarm().getSource();
            if(alarmSeverityCountsOfSource.containsKey(source)) {
                // 只处理本设备的缓存
                this.process(alarmSeverityCountsOfSource, alarmMessage.getAlarm().getSource(), 
                        alarmMessage.getAlarm().getAlarmState(), 
                        alarmMessage.getAlarm().getAlarmSeverity(), 
                        AlarmSeverityChangedMessage.SELF);
            }
            // The children table is keyed by the source's NE, and the isNe check keeps the NE's
            // own alarms out of it.
            if(alarmSeverityCountsOfNeChildren.containsKey(alarmMessage.getAlarm().getSource().getNe()) 
                    && !source.isNe()) {
                // NE自身的告警不计入子设备统计缓存，此处只处理NE的子设备告警统计缓存
                this.process(alarmSeverityCountsOfNeChildren, alarmMessage.getAlarm().getSource().getNe(),
                        alarmMessage.getAlarm().getAlarmState(), 
                        alarmMessage.getAlarm().getAlarmSeverity(),
                        AlarmSeverityChangedMessage.CHILDREN);
            }
        }
    }

    /**
     * Reads the highest severity, adjusts one slot, and reads it again. For example, with counts
     * {0,0,0,1,0,0} a cleared alarm at index 3 empties the array: old is getAlarmSeverity(3), new
     * is null, and a message with count 0 is sent. A raised alarm at index 1 on {0,0,0,2,0,0}
     * changes the top to getAlarmSeverity(1) and sends count 1.
     */
    private void process(ConcurrentMap<EqNaming, long[]> cache, EqNaming source, AlarmState alarmState, 
            AlarmSeverity alarmSeverity, int messageType) {
        AlarmSeverity oldAlarmSeverity = getAlarmSeverityFromCache(cache, source);
        // 修改缓存中的告警数。
        long[] counts = cache.get(source);
        // An alarm that is not cleared adds one to its severity slot; a cleared alarm subtracts
        // one.
        if(!alarmState.isCleared()) {
            counts[alarmSeverity.getValue()] = counts[alarmSeverity.getValue()] + 1;
        } else {
            counts[alarmSeverity.getValue()] = counts[alarmSeverity.getValue()] - 1;
        }
        // 比较告警严重等级是否发生变化。
        AlarmSeverity newAlarmSeverity = getAlarmSeverityFromCache(cache, source);
        // A slot that has gone below zero is reset to zero.
        if(counts[alarmSeverity.getValue()] < 0) {
            // 这个不应该发生，但是如果发生就设置为0
            counts[alarmSeverity.getValue()] = 0;
        }
        // 如果发生变化，构造AlarmSeverityChangedMessage
        if(newAlarmSeverity != oldAlarmSeverity) {
            AlarmSeverityChangedMessage message = null;
            // The message carries the count of the new top severity, not of the severity that just
            // changed.
            if(newAlarmSeverity != null) {
                // 当有新的告警添加时
                message = constructAlarmSeverityChangedMessage(source, newAlarmSeverity, 
                        counts[newAlarmSeverity.getValue()], messageType);
            } else {                
                // 当有告警清除时
                message = constructAlarmSeverityChangedMessage(source, newAlarmSeverity, 0L, messageType);
            }
            sendAlarmSeverityChangedMessage(message);
        }
    }
    
    /**
     * Scans upward from index 0, and the first nonzero slot decides the result through
     * AlarmSeverity.getAlarmSeverity, so a lower index takes precedence. For example,
     * {0,0,2,0,5,0} yields getAlarmSeverity(2).
     */
    private AlarmSeverity getAlarmSeverityFromCache(ConcurrentMap<EqNaming, long[]> cache, EqNaming source) {
        long[] counts = cache.get(source);
        if(counts == null) {
            return null;
        }
        for(int i = 0; i < counts.length; i++) {
            if(counts[i] == 0) {
                continue;
            }
            return AlarmSeverity.getAlarmSeverity(i);
        }
        return null;
    }
    
    private void sendAlarmSeverityChangedMessage(AlarmSeverityChangedMessage alarmSeverityChangedMessage) {
        // The log entry is written before the send, so it appears even if sending fails.
        logger.info("send FmMessage to Client NeNaming="
                + alarmSeverityChangedMessage.getMessageSource()
                + ",time=" + DateUtil.getLongCurrentDate()
                + ",class=CurrentAlarmCounterImpl");
        this.messageService.sendFmMessage(alarmSeverityChangedMessage);
    }

	/**
	 * 构造AlarmSeverityChangedMessage对象
	 */
	private AlarmSeverityChangedMessage constructAlarmSeverityChangedMessage(
			EqNaming source, AlarmSeverity alarmSeverity, long count,int messageType) {
		AlarmSeverityCount alarmSeverityCount = new AlarmSeverityCount(source,alarmSeverity, count);
		return new AlarmSeverityChangedMessage(alarmSeverityCount,messageType);
	}
    
    /**
     * Each entry sets its severity slot and severities that are not listed stay zero; if the list
     * repeats a severity, the later entry overwrites the earlier one instead of adding to it.
     */
    private static long[] toArray(List<AlarmSeverityCount> alarmSeverityCounts) {
        long[] counts = new long[]{0,0,0,0,0,0};
        for (AlarmSeverityCount alarmSeverityCount : alarmSeverityCounts) {
            counts[alarmSeverityCount.getAlarmSeverity().getValue()] = alarmSeverityCount.getCount();
        }
        return counts;
    }

    /**
     * Every NE known to EqmService gets zero arrays in both tables.
     */
    private void loadAllNes() {
        Collection<SimpleNetworkElement> simpleNetworkElements = eqmService.getAllSimpleNetworkElements();
        for (SimpleNetworkElement ne : simpleNetworkElements) {
            alarmSeverityCountsOfSource.put(ne.getNe(), new long[]{0L,0L,0L,0L,0L,0L});
            alarmSeverityCountsOfNeChildren.put(ne.getNe(), new long[]{0L,0L,0L,0L,0L,0L});
        }
    }

    private void loadAlarmSeverityCountsOfNeChildren() {
        // Whatever keys the DAO returns go into the children table, including keys that loadAllNes
        // did not seed.
        Map<EqNaming, List<AlarmSeverityCount>> severityCounts = alarmDao.getCurrentAlarmSeverityCountsOfAllEqBos();
        for (EqNaming key : severityCounts.keySet()) {
            List<AlarmSeverityCount> alarmSeverityCounts = severityCounts.get(key);
            long[] counts = toArray(alarmSeverityCounts);
            alarmSeverityCountsOfNeChildren.put(key, counts);
        }
    }
    
    private void loadAlarmSeverityCountsOfNes() {
        Map<EqNaming, List<AlarmSeverityCount>> severityCounts = alarmDao.getCurrentAlarmSeverityCountsOfNes();
        for (EqNaming key : severityCounts.keySet()) {
            List<AlarmSeverityCount> alarmSeverityCounts = severityCounts.get(key);
            long[] counts = toArray(alarmSeverityCounts);
            alarmSeverityCountsOfSource.put(key, counts);
        }
    }
    
}
