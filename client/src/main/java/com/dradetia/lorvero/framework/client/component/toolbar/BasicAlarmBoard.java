/*
 * Status-bar alarm indicator that works in one of two modes. Built with an icon it is a sound
 * board that shows that icon. Built with no arguments it is a flash board that paints a round
 * gradient lamp in currentColor. Right-clicking opens a menu to toggle sound or flashing,
 * whichever the mode controls. A left double-click stops the sound, closes the blink job and
 * notifies every registered listener; a default listener is always added first. blink and
 * stopBlink start and close a scheduled job that flashes the lamp white and back to the background
 * color.
 */
package com.dradetia.lorvero.framework.client.component.toolbar;

import com.dradetia.lorvero.fm.sound.FlashFactory;
import com.dradetia.lorvero.fm.sound.SoundFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.statusbar.view.StatusLabel;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Alarm board basic implementation.
 * 
 * 
 */
public class BasicAlarmBoard extends StatusLabel {

	/** default serial id. */
	private static final long serialVersionUID = 522154065439443367L;

	/** default background color. */
	private Color backgroudColor = Color.RED;

	/** current color. */
	private volatile Color currentColor = Color.RED;

	/**
	 * blink job.
	 */
	private final BlinkJob blinkJob = new BlinkJob(2);

	/**
	 * alarm board selected listener list.
	 */
	private final List<AlarmBoardSelectedListener> alarmBoardSelectedListeners = new CopyOnWriteArrayList<AlarmBoardSelectedListener>();

	/**
	 * Chooses the mode everywhere: true means icon and sound menu, false means painted lamp and
	 * flash menu.
	 */
	private boolean isSound;

	private Icon icon;

	/**
	 * Initialize alarm board.
	 * 
	 * @param icon
	 */
	public BasicAlarmBoard(Icon icon) {
		isSound = true;
		this.icon = icon;
		this.setText("");
		FlowLayout flowLayout = DradetiaSwingFactory.getFlowLayout();
		flowLayout.setVgap(0);
		this.setLayout(flowLayout);
		this.addAlarmBoardSelectedListener(new DefaultAlarmBoardSelectedListener());
		initAction();
	}

	public BasicAlarmBoard() {
		this(null);
		// Runs after the icon constructor has set isSound to true, so the no-argument board ends
		// in flash mode with a null icon.
		isSound = false;
	}

	/**
	 * Built once per board and reused by each popup, so the labels are looked up only at
	 * construction.
	 */
	private final StopFlashAction stopFlashAction = new StopFlashAction(ClientContext.getString("alarm.stop"));
	private final EnableFlashAction enableFlashAction = new EnableFlashAction(ClientContext.getString("alarm.start"));
	private final EnableSoundAction enableSoundAction = new EnableSoundAction(ClientContext.getString("fm.sound.start"));
	private final DisableSoundAction disableSoundAction = new DisableSoundAction(ClientContext.getString("fm.sound.stop"));

	private void initAction() {
		// Right-click shows the menu at the click point.
		this.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (SwingUtilities.isRightMouseButton(e)) {
					getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
				} else if (SwingUtilities.isLeftMouseButton(e) && (e.getClickCount() >= 2)) {
					SoundFactory.getInstance().stopSound();
					blinkJob.close();
				}
			}
		});

		this.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Stops sound and blinking before the listeners run, so the alarm is silenced even
				// if a listener throws.
				if (SwingUtilities.isLeftMouseButton(e) && (e.getClickCount() >= 2)) {
					SoundFactory.getInstance().stopSound();
					blinkJob.close();
					for (AlarmBoardSelectedListener alarmBoardSelectedListener : alarmBoardSelectedListeners)
						alarmBoardSelectedListener.selected();

				}
			}
		});
	}

	/**
	 * Built afresh on each right-click so its single item matches the current global state. For
	 * example, a flash board whose flashing is on offers only the stop action.
	 */
	private JPopupMenu getPopupMenu() {
		JPopupMenu menu = new JPopupMenu();
		if (!isSound) {
			if (FlashFactory.getInstance().isFlash()) {
				menu.add(stopFlashAction);
			} else {
				menu.add(enableFlashAction);
			}
		}
		if (isSound) {
			if (SoundFactory.getInstance().isSoundEnable()) {
				menu.add(disableSoundAction);
			} else {
				menu.add(enableSoundAction);
			}
		}
		return menu;
	}

	@Override
	public void paint(Graphics g) {
		if (isSound) {
			super.paint(g);
			// The icon is set after painting, so the board shows it from the next repaint onward.
			setIcon(icon);
		} else {
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// The gradient runs from currentColor near the top-left of the 16-by-16 circle to
			// black at the edge; stops 0.1 and 0.9 keep a solid core and a dark rim.
			Point2D center = new Point2D.Float(7, 7);
			float radius = 22;
			float[] dist = { 0.1f, 0.9f };
			Color[] colors = { this.currentColor, Color.BLACK };
			RadialGradientPaint gradient = new RadialGradientPaint(center, radius, dist, colors);
			g2.setPaint(gradient);
			g2.fillOval(2, 1, 16, 16);
			super.paint(g2);
			// Keeps the lamp free of label text, whatever text is set.
			this.setText("");
		}
	}

	public void setColor(Color color) {
		// Written here and by the blink job, and read by paint, so the field is volatile.
		currentColor = color;
		reset(currentColor);
	}

	public void blink() {
		// Starting only when closed keeps the same job from being scheduled twice.
		if (blinkJob.isClosed()) {
			blinkJob.start();
		}
	}

	public void stopBlink() {
		if (!blinkJob.isClosed()) {
			blinkJob.close();
		}
	}

	/**
	 * Sets the current color and repaints the board.
	 * 
	 * @param color
	 */
	private void reset(Color color) {
		this.currentColor = color;
		this.repaint();
	}

	/**
	 * blink to the alarm board.
	 * 
	 * 
	 */
	private class BlinkJob extends FixedIntervalSchedulerJob {

		/**
		 * Starts closed, so the first blink call schedules the job.
		 */
		private volatile boolean isClosed = true;
		private volatile boolean isPaused = false;

		public boolean isClosed() {
			return isClosed;
		}

		/**
		 * Does nothing while flashing is globally off, leaving the lamp in its current color.
		 */
		public void execute() {
			if (!FlashFactory.getInstance().isFlash()) {
				return;
			}
			try {

				// Each run waits 200 ms, shows white for about 200 ms, then restores the
				// background color.
				Thread.sleep(200);
				reset(Color.WHITE);
				Thread.sleep(200);
			} catch (InterruptedException e) {
				return;
			} finally {
				// Runs even after an interrupt, so the lamp never stays white.
				reset(backgroudColor);
			}
		}

		public BlinkJob(int interval) {
			super(null, null, interval);
		}

		public void start() {
			if (isClosed()) {
				// Scheduled first and marked open only afterward; close then shuts the job down by
				// its name and group.
				SchedulerExecutor.getInstance().startScheduleJob(this);
				isClosed = false;
			}
		}

		public void close() {
			if (!isClosed()) {
				SchedulerExecutor.getInstance().shutdownSchedulerJob(getJobName(), getJobGroupName());
				isClosed = true;
			}
		}

		/**
		 * Getter method for the property 'isPaused'.
		 * 
		 * @return Value for property 'isPaused'.
		 */
		public boolean isPaused() {
			return isPaused;
		}
	}

	public void addAlarmBoardSelectedListener(AlarmBoardSelectedListener alarmBoardSelectedListener) {
		alarmBoardSelectedListeners.add(alarmBoardSelectedListener);
	}

	public void removeAlarmBoardSelectedListener(AlarmBoardSelectedListener alarmBoardSelectedListener) {
		alarmBoardSelectedListeners.remove(alarmBoardSelectedListener);
	}
}
