/*
 * Queues BaseMessages from any thread and hands them, on a background thread, to the listeners
 * registered for their class. putMessage appends to a shared list guarded by lock and blocks while
 * the list holds more than MsgMaxSize entries. A Worker thread drains the whole list every
 * Worker_Delay ms and calls each listener's onMessage outside the lock. A Monitor thread checks
 * once a second and replaces the Worker if it has died. init or start must run before messages
 * flow; before that, queued messages just wait.
 */
package com.dradetia.lorvero.framework.message.receive;

import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.BaseMessage;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.FastArrayList;
import org.slf4j.Logger;

public class MessageDispatchCenter {
	
    private Logger logger;
    
    public Logger getLogger() {
		return logger;
	}

    /**
     * Timings are in milliseconds. A blocked putMessage re-checks the queue every 20 ms, the
     * Monitor checks the Worker every 1000 ms, and the Worker pauses 100 ms between drains.
     */
    private static final int PutMsg_Delay = 20;
    private static final int MsgMaxSize = 1000;
    private static final int Monitor_Delay = 1000;
    private static final int Worker_Delay = 100;

    /**
     * Maps an exact message class to its listeners. Subclass messages fall back to a superclass's
     * entry only when their own list is missing or empty.
     */
    private Map<Class<? extends BaseMessage>, List<MessageListener<BaseMessage>>> listenerMap = new ConcurrentHashMap<Class<? extends BaseMessage>, List<MessageListener<BaseMessage>>>();
    /**
     * Every access from this class to msgList, including size checks, is made inside synchronized
     * (lock).
     */
    private List<BaseMessage> msgList = new FastArrayList();

    private Monitor monitor;
    private Worker worker;

    public MessageDispatchCenter(DradetiaLogFactory dradetiaLogFactory,String logModule) {
    	logger = dradetiaLogFactory.getLogger(logModule);
    }

    public void init(){
    	start();
    }

    private Object lock = new Object();

    /**
     * Listeners for the same class are kept in registration order, and the Worker calls them in
     * that order. Registering the same listener again for that class is ignored, though one
     * listener may sit under several classes.
     */
    public void addMessageListener(Class<? extends BaseMessage> clazz, MessageListener<? extends BaseMessage> listener){
        List<MessageListener<BaseMessage>> listenerList = this.listenerMap.get(clazz);
        if (listenerList == null) {
            listenerList = new CopyOnWriteArrayList<MessageListener<BaseMessage>>();
            listenerMap.put(clazz, listenerList);
        }

        if (!listenerList.contains(listener)) {
            listenerList.add((MessageListener<BaseMessage>) listener);
        }
    }

    public void putMessage(BaseMessage message){
        synchronized (lock) {
            // Back-pressure: the loop waits only while size is above 1000, so the list can reach
            // 1001 entries. The Worker's notifyAll after a drain wakes the waiter before its 20 ms
            // timeout runs out. An interrupt is logged and the wait simply repeats.
            while(this.msgList.size()>MsgMaxSize){
                try {
                	logger.info("BaseMessage msgList.size() > MsgMaxSize="+MsgMaxSize+",WAIT "+PutMsg_Delay);
                    lock.wait(PutMsg_Delay);
                } catch (InterruptedException e) {
                	logger.error(e.getMessage());
                }
            }

            this.msgList.add(message);
            logger.debug("[putMessage] msgList.size = " + this.msgList.size());
        }
    }

    /**
     * Removes the listener from every class's list. Lists left empty stay in the map, so
     * getListenerByClass then falls through to the superclass.
     */
    public void removeMessageListener(MessageListener<? extends BaseMessage> listener){
        Set<Map.Entry<Class<? extends BaseMessage>, List<MessageListener<BaseMessage>>>> entrySet = this.listenerMap.entrySet();
        for (Map.Entry<Class<? extends BaseMessage>, List<MessageListener<BaseMessage>>> entry : entrySet) {
            List<MessageListener<BaseMessage>> value = entry.getValue();
            if (value != null) {
                value.remove(listener);
            }
        }
    }

    /**
     * Stops the Monitor loop and flags the Worker. The Worker exits after finishing its current
     * batch and sleep; messages still queued are not dispatched.
     */
    public synchronized void shutdown(){
        monitor.shutdown();
    }

    public synchronized void start(){
        monitor = new Monitor();
        monitor.start();
    }

    /**
     * Supervises the Worker: if the Worker is missing or has ended for any reason, the Monitor
     * creates and starts a new one on its next one-second pass.
     */
    class Monitor extends Thread {
        private boolean stop = false;

        @Override
        public void run() {
            while (!stop) {
                // watch if the work thread is alive,if not,renew it;
                if (worker == null || !worker.isAlive()) {
                    worker = new Worker();
                    logger.info("work thread has bean dead,now renew an new work thread,thead name is "+worker.getName());
                    worker.start();
                }

                try {
                    sleep(Monitor_Delay);
                } catch (InterruptedException ex) {
                	logger.info(ex.getMessage());
                }
            }
        }

        public void shutdown(){
            this.stop = true;
            worker.release();
        }

        @Override
        public synchronized void start() {
            this.stop = false;
            super.start();
        }
    }

    /**
     * Consumer thread. Each pass swaps out the whole queue under lock, then dispatches the copy,
     * so a slow listener never holds the lock and producers keep adding meanwhile.
     */
    class Worker extends Thread {
        private boolean stop = false;

        public void release(){
            this.stop = true;
        }

        @Override
        public void run() {
            while (!stop) {
            	List<BaseMessage> messages;
				synchronized (lock) {
					if (msgList.size() > 0) {
						messages = new FastArrayList(msgList);
						msgList.clear();
					} else {
						messages = new FastArrayList();
					}
					// Runs on every pass, even when the queue was empty, so producers blocked in
					// putMessage re-check the size at least every 100 ms.
					lock.notifyAll();
				}

    			for (BaseMessage messsage : messages) {
    				Class<? extends BaseMessage> messageClass = messsage
    						.getClass();
    				List<MessageListener<BaseMessage>> listenerList = getListenerByClass(messageClass);
    				if (CollectionUtils.isEmpty(listenerList)) {
    					logger.debug("haven't any message listener");
    					continue;
    				}

    				for (MessageListener<BaseMessage> msgListener : listenerList) {
    					// Catching Throwable keeps one failing listener from ending the Worker or
    					// skipping the remaining listeners for this message.
    					try {
    						msgListener.onMessage(messsage);

    					} catch (Throwable th) {
    						logger.error("message listener onMessage failed,ex="
    								+ th.getClass().getSimpleName(), th);
    					}
    				}
    			}

                try {
                    sleep(Worker_Delay);
                } catch (InterruptedException e) {
                	logger.error(e.getMessage());
                }
            }
        }

        /**
         * Walks up the class chain until it finds a non-empty list. For example, a
         * VoipPingTestMessage with no listeners of its own reaches BaseMessage's list if one is
         * registered. Past Object the superclass is null, so an unmatched class returns null.
         * Interfaces are never consulted.
         */
        private List<MessageListener<BaseMessage>> getListenerByClass(Class<?> messageClass){
            List<MessageListener<BaseMessage>> listenerList = listenerMap.get(messageClass);
            if (CollectionUtils.isEmpty(listenerList)) {
                Class<?> superclass = messageClass.getSuperclass();
                if (superclass != null) {
                    return getListenerByClass(superclass);
                }
            }
            return listenerList;
        }

        @Override
        public synchronized void start() {
            this.stop = false;
            super.start();
        }
    }
}
