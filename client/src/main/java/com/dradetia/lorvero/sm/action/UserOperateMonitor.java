/*
 * Watches for keyboard and mouse inactivity: a global AWT event listener stamps the time of every
 * key, mouse or mouse-motion event, and a Swing timer compares that stamp with the allowed
 * interval once a second. When the interval passes, the listener receives one ActionEvent carrying
 * LOCK_SYSTEM_COMMAND. Nothing is watched until start is called, and pause detaches both the timer
 * and the event listener.
 */
package com.dradetia.lorvero.sm.action;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * 用户操作监视器：用户在interval秒内没有键盘或鼠标操作时，以命令"lock_system_command"通知监听者
 */
public class UserOperateMonitor {

	public static final String LOCK_SYSTEM_COMMAND = "lock_system_command";

	/** 检查间隔(毫秒) */
	private static final int CHECK_PERIOD = 1000;

	private int intervalTime;

	private ActionListener listener;

	/**
	 * Written by the event listener, start and check; volatile so every reader sees the latest
	 * stamp.
	 */
	private volatile long lastOperateTime = System.currentTimeMillis();

	private Timer timer;

	private AWTEventListener operateListener = new AWTEventListener() {
		public void eventDispatched(AWTEvent event) {
			lastOperateTime = System.currentTimeMillis();
		}
	};

	/**
	 * @param intervalTime 无操作的时间(秒)
	 * @param listener 超时时的处理
	 */
	public UserOperateMonitor(int intervalTime, ActionListener listener) {
		this.intervalTime = intervalTime;
		this.listener = listener;
		timer = new Timer(CHECK_PERIOD, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				check();
			}
		});
	}

	private void check() {
		// The multiplication by 1000L is done in long, so large second values cannot overflow int.
		// With 300 s the event fires after 300000 ms without input, and an interval of 0 or less
		// fires on every one-second check.
		if (System.currentTimeMillis() - lastOperateTime >= intervalTime * 1000L) {
			// Resetting the stamp makes the next event wait a full interval again instead of
			// repeating every second while the user stays idle.
			lastOperateTime = System.currentTimeMillis();
			listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, LOCK_SYSTEM_COMMAND));
		}
	}

	public void setIntervalTime(int intervalTime) {
		this.intervalTime = intervalTime;
	}

	public int getIntervalTime() {
		return intervalTime;
	}

	/**
	 * 开始(重新)计时
	 */
	public void start() {
		lastOperateTime = System.currentTimeMillis();
		// Removing first leaves a single registration for this listener when start is called
		// again.
		Toolkit.getDefaultToolkit().removeAWTEventListener(operateListener);
		Toolkit.getDefaultToolkit().addAWTEventListener(operateListener,
				AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
		// restart drops any pending tick, so the first check comes a full second after this call.
		timer.restart();
	}

	/**
	 * 暂停计时
	 */
	public void pause() {
		timer.stop();
		Toolkit.getDefaultToolkit().removeAWTEventListener(operateListener);
	}
}
