/*
 * Keeps a registry from Bo classes to listener lists and fans each lifecycle event out to every
 * listener whose registered class the object is an instance of. Before and after callbacks run
 * synchronously on the calling thread, in list order. Each after callback is followed by queuing
 * the matching onAsynPost callback on one background thread. A built-in listener for DetectedBo is
 * registered whenever an instance is built, turning its create, delete and update events into topo
 * messages.
 */
package com.dradetia.lorvero.framework.bo.listener;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.DetectedBo;
import com.dradetia.lorvero.framework.bo.event.AVCEvent;
import com.dradetia.lorvero.framework.bo.event.AVCObject;
import com.dradetia.lorvero.framework.bo.event.OCEvent;
import com.dradetia.lorvero.framework.bo.event.ODEvent;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BoEventDispatchCenter {

	// 被观察类 -> 监听器列表
	private final ConcurrentMap<Class<?>, List<BoListener<Bo>>> boLinstenerMap = new ConcurrentHashMap<Class<?>, List<BoListener<Bo>>>();

	/**
	 * Built when the class is first initialized, which also runs the instance initializer below,
	 * so BizContext must already be able to supply the "messageService" bean at that point.
	 */
	private static final BoEventDispatchCenter instance = new BoEventDispatchCenter();

	/**
	 * A single worker runs all queued async callbacks one at a time, in the order they were
	 * submitted, across all listeners and events.
	 */
	private final ExecutorService executorService =  Executors.newSingleThreadExecutor();

	public BoEventDispatchCenter() {
	};

	public static BoEventDispatchCenter getInstance() {
		return instance;
	}

	{
		// 注册监听DetectedBo的观察者
		addListener(new BoAdapter<DetectedBo>() {
			// Looked up once per adapter, when the adapter is built during construction of the
			// center.
			final MessageService messageService = (MessageService) BizContext
					.getBean("messageService");

			@Override
			public void afterCreate(DetectedBo object) {
				messageService.sendTopoMessage(new OCEvent(object));
			}

			@Override
			public void afterDelete(DetectedBo object) {
				messageService.sendTopoMessage(new ODEvent(object));
			}

			@Override
			public void afterUpdate(DetectedBo object,
					List<AVCObject> avcObjects) {
				messageService.sendTopoMessage(new AVCEvent(object, avcObjects));
			}
		}, DetectedBo.class);
	}

	/**
	 * putIfAbsent keeps whichever list won a concurrent race, and the following get always reads
	 * that stored list. Duplicates are allowed, so a listener added twice is called twice per
	 * event.
	 */
	public void addListener(BoListener<? extends Bo> boListener,
			Class<? extends Bo> clas) {
		if (!boLinstenerMap.containsKey(clas)) {
			boLinstenerMap.putIfAbsent(clas,
					new CopyOnWriteArrayList<BoListener<Bo>>());
		}
		boLinstenerMap.get(clas).add((BoListener<Bo>) boListener);
	}

	/**
	 * Removes one equal occurrence. The class key and its possibly empty list stay in the map.
	 */
	public void removeListener(BoListener<? extends Bo> boListener,
			Class<? extends Bo> clas) {
		List<BoListener<Bo>> boListeners = boLinstenerMap.get(clas);
		if (null == boListeners)
			return;
		boListeners.remove(boListener);
	}

	/**
	 * Example: with a key registered for DetectedBo, a subclass of DetectedBo gives true. A key
	 * whose list was emptied by removeListener still counts.
	 */
	public boolean containListenerFor(Class<?> boClas) {

		for (Class<?> clas : boLinstenerMap.keySet()) {
			if (clas.isAssignableFrom(boClas)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * An object matching several keys, such as a Bo superclass and its subclass, notifies each
	 * matching list. An exception thrown by a listener propagates and skips the listeners after
	 * it.
	 */
	public <T extends Bo> void firedBeforeCreate(T object) {
		for (Class<?> clas : boLinstenerMap.keySet()) {
			if (clas.isInstance(object)) {// 其子类也是该监听的一部分
				List<BoListener<Bo>> boListeners = boLinstenerMap.get(clas);
				if (null == boListeners)
					continue;
				for (BoListener<Bo> boListener : boListeners) {
					boListener.beforeCreate(object);
				}
			}
		}
	}

	/**
	 * Each listener's sync callback runs before its async task is queued. The async task may run
	 * after this method returns.
	 */
	public <T extends Bo> void firedAfterCreate(T object) {
		for (Class<?> clas : boLinstenerMap.keySet()) {
			if (clas.isInstance(object)) {// 其子类也是该监听的一部分
				List<BoListener<Bo>> boListeners = boLinstenerMap.get(clas);
				if (null == boListeners)
					continue;
				for (BoListener<Bo> boListener : boListeners) {
					boListener.afterCreate(object);
					this.onAsynPostCreate(boListener, object);
				}
			}
		}
	}

	public <T extends Bo> void firedBeforeUpdate(T object) {
		for (Class<?> clas : boLinstenerMap.keySet()) {
			if (clas.isInstance(object)) {// 其子类也是该监听的一部分
				List<BoListener<Bo>> boListeners = boLinstenerMap.get(clas);
				if (null == boListeners)
					continue;
				for (BoListener<Bo> boListener : boListeners) {
					boListener.beforeUpdate(object);
				}
			}
		}
	}

	/**
	 * Only the sync callback receives avcObjects; the async update gets the object alone.
	 */
	public <T extends Bo> void firedAfterUpdate(T object,
			List<AVCObject> avcObjects) {
		for (Class<?> clas : boLinstenerMap.keySet()) {
			if (clas.isInstance(object)) {// 其子类也是该监听的一部分
				List<BoListener<Bo>> boListeners = boLinstenerMap.get(clas);
				if (null == boListeners)
					continue;
				for (BoListener<Bo> boListener : boListeners) {
					boListener.afterUpdate(object, avcObjects);
					this.onAsynPostUpdate(boListener, object);
				}
			}
		}
	}

	public <T extends Bo> void firedBeforeDelete(T object) {
		for (Class<?> clas : boLinstenerMap.keySet()) {
			if (clas.isInstance(object)) {// 其子类也是该监听的一部分
				List<BoListener<Bo>> boListeners = boLinstenerMap.get(clas);
				if (null == boListeners)
					continue;
				for (BoListener<Bo> boListener : boListeners) {
					boListener.beforeDelete(object);
				}
			}
		}
	}

	public <T extends Bo> void firedAfterDelete(T object) {
		for (Class<?> clas : boLinstenerMap.keySet()) {
			if (clas.isInstance(object)) {// 其子类也是该监听的一部分
				List<BoListener<Bo>> boListeners = boLinstenerMap.get(clas);
				if (null == boListeners)
					continue;
				for (BoListener<Bo> boListener : boListeners) {
					boListener.afterDelete(object);
					this.onAsynPostDelete(boListener, object);
				}
			}
		}
	}

	/**
	 * The raw BoListener type lets the callback accept T without a cast.
	 */
	private <T extends Bo> void onAsynPostCreate(
			final BoListener boListener, final T object) {
		executorService.execute(new Runnable() {

			@Override
			public void run() {
				boListener.onAsynPostCreate(object);
			}
		});
	}

	private <T extends Bo> void onAsynPostDelete(
			final BoListener boListener, final T object) {
		executorService.execute(new Runnable() {

			@Override
			public void run() {
				boListener.onAsynPostDelete(object);
			}
		});
	}

	private <T extends Bo> void onAsynPostUpdate(
			final BoListener boListener, final T object) {
		executorService.execute(new Runnable() {

			@Override
			public void run() {
				boListener.onAsynPostUpdate(object);
			}
		});
	}

}
