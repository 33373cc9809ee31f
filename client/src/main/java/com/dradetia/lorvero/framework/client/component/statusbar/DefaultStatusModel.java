/*
 * Ordered list of status cells with change listeners. The setters update a Status and then notify
 * every listener with its index. XStatusBar builds its cells from this order and repaints on each
 * event.
 */
package com.dradetia.lorvero.framework.client.component.statusbar;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;

/**
 * 状态栏的模型：按顺序保存状态，状态改变时通知监听者
 */
public class DefaultStatusModel {

	/**
	 * Copy-on-write lists let listeners be added or removed while an event is being delivered; the
	 * loop in fireStatusChanged iterates a snapshot.
	 */
	private List<Status> statusList = new CopyOnWriteArrayList<Status>();

	private List<StatusModelListener> listeners = new CopyOnWriteArrayList<StatusModelListener>();

	public DefaultStatusModel() {
	}

	public void addStatus(Status status) {
		statusList.add(status);
	}

	public int indexOf(Status status) {
		// Status does not override equals, so this matches by identity and returns -1 when the
		// status was never added.
		return statusList.indexOf(status);
	}

	public Status getStatus(int index) {
		// Unlike the setters, this does not check the index, and List.get throws
		// IndexOutOfBoundsException when it is out of range.
		return statusList.get(index);
	}

	public int getStatusCount() {
		return statusList.size();
	}

	/**
	 * 设置index处状态的显示值(index无效时不处理)
	 */
	public void setStatusVaule(Object value, int index) {
		// An invalid index, including the -1 that indexOf returns for an unknown status, changes
		// nothing and fires no event.
		if (index < 0 || index >= statusList.size()) {
			return;
		}
		Status status = statusList.get(index);
		status.setValue(value);
		fireStatusChanged(index, status);
	}

	/**
	 * 设置index处状态的图标(index无效时不处理)
	 */
	public void setStatusIcon(Icon icon, int index) {
		if (index < 0 || index >= statusList.size()) {
			return;
		}
		Status status = statusList.get(index);
		status.setIcon(icon);
		fireStatusChanged(index, status);
	}

	public void addStatusModelListener(StatusModelListener listener) {
		listeners.add(listener);
	}

	public void removeStatusModelListener(StatusModelListener listener) {
		listeners.remove(listener);
	}

	private void fireStatusChanged(int index, Status status) {
		// The event's source is this model and its index is the position at the time of firing.
		StatusChangeEvent event = new StatusChangeEvent(this, index, status);
		for (StatusModelListener listener : listeners) {
			listener.statusChanged(event);
		}
	}
}
