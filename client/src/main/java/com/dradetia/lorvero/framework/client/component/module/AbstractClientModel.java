/*
 * Base model that keeps a list of business objects and tells its Observer views about changes.
 * setModel copies the given list and then notifies observers, and onMessage notifies them with an
 * incoming message. A subclass joins message dispatch by overriding getMessageClass, since
 * addMessageListener and removeMessageListener do nothing while it returns null.
 */
package com.dradetia.lorvero.framework.client.component.module;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.MessageModel;
import com.dradetia.lorvero.framework.message.BaseMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.SwingUtilities;

/**
 * 客户端数据Model的基类
 * 
 * 
 */
public abstract class AbstractClientModel<T> extends Observable implements MessageModel<BaseMessage>, ClientModel<T> {

	// 业务数据列表
	protected List<T> boList;

	public AbstractClientModel() {
		this.boList = new ArrayList<T>();
	}

	/**
	 * 返回当前boList数据
	 * 
	 * @return
	 */
	public List<T> getModel() {
		return this.boList;
	}

	/**
	 * 按需要刷新Model数据
	 */
	public void refresh(Object... params) {
	}

	/**
	 * 使用传入的数据刷新Model
	 * 
	 * @param boList
	 */
	public void setModel(List<T> boList) {
		if (boList != null) {
			// The copy means later changes to the caller's list do not alter this model, but
			// observers are handed the caller's own list, because the parameter hides the field
			// here.
			this.boList = new ArrayList<T>(boList);
		} else {
			this.boList = null;
		}
		setChanged();
		notifyObservers(boList);
	}
	

	
	/**
	 * 清空Model数据
	 */
	public void clearData() {
		// The clear runs later on the Swing event thread, so getModel may still hold the old items
		// right after this returns, and observers get no notice.
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				if (boList != null) {
					boList.clear();
				}
			}
		});
	}

	public Class<? extends BaseMessage> getMessageClass() {
		return null;
	}

	/**
	 * 将这个model添加到消息监听中去
	 */
	public void addMessageListener() {
		if (this.getMessageClass() != null)
			ClientContext.getMessageDispatcher().addMessageListener(this.getMessageClass(), this);
	}

	/**
	 * 将这个model从消息监听中清除
	 */
	public void removeMessageListener() {
		if (this.getMessageClass() != null)
			ClientContext.getMessageDispatcher().removeMessageListener(this);
	}

	/**
	 * 接收消息的处理
	 */
	public void onMessage(BaseMessage message) {
		// 数据发生变化，由MessageDispatcher调用，通知观察者
		setChanged();
		notifyObservers(message);
	}


}
