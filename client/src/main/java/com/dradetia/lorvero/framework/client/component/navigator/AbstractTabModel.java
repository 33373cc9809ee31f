/*
 * Tab model base that holds a list of items, a selected node and a commit flag, and passes
 * dispatcher messages on to its observers. setModel stores a non-empty list and sets the flag. An
 * empty or null list only clears the flag. Listener registration and removal happen only when a
 * subclass returns a non-null class from getMessageClass.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.ClientModel;
import com.dradetia.lorvero.framework.message.BaseMessage;

import java.util.List;
import java.util.Observable;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import calralia.Node;

public abstract class AbstractTabModel<T> extends Observable implements MessageModel<BaseMessage>, ClientModel<T> {

	protected Logger logger = LoggerFactory.getLogger(getClass());
	private Node selectNode = null;
	
	protected List<T> list;
	private boolean isCommit;
	
	public void refresh(Object... objects) {
		
	}
			
	public Node getSelectNode() {
		return selectNode;
	}
	
	public void setSelectNode(Node selectNode) {
		this.selectNode = selectNode;
	}
	
	/**
	 * Example: setModel([a]) followed by setModel(empty) leaves getModel returning [a] while
	 * isCommit is false.
	 */
	public void setModel(List<T> list) {
		if (CollectionUtils.isEmpty(list)) {
			isCommit = false;
		} else {
			isCommit = true;
			this.list = list;
		}
	}
	
	public List<T> getModel() {
		return list;
	}
	
	public boolean isCommit() {
		return isCommit;
	}
	
	/**
	 * A null return here keeps addMessageListener and removeMessageListener from doing anything.
	 */
	public Class<? extends BaseMessage> getMessageClass() {
		return null;
	}

	public void addMessageListener() {
		if (getMessageClass() != null) {
			ClientContext.getMessageDispatcher().addMessageListener(getMessageClass(), this);
		}
	}

	public void removeMessageListener() {
		if (getMessageClass() != null) {
			ClientContext.getMessageDispatcher().removeMessageListener(this);
		}
	}

	/**
	 * setChanged must come first, or Observable sends nothing to its observers.
	 */
	public void onMessage(BaseMessage message) {
		setChanged();
		notifyObservers(message);
	}

	public void clearData() {
		if (list != null) {
			list.clear();
		}
	}
	
}
