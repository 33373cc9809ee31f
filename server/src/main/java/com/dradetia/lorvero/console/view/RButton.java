/*
 * A JButton with one extra boolean flag, false at start, that callers set and read; the button
 * itself never changes the flag or reacts to it.
 */
package com.dradetia.lorvero.console.view;

import javax.swing.JButton;

/**
 * A button that also holds whether the process it controls is running: the run/stop button of
 * the console.
 */
public class RButton extends JButton {
	private static final long serialVersionUID = 4379385104395402357L;

	private boolean run = false;

	public boolean isRun() {
		return run;
	}

	public void setRun(boolean run) {
		this.run = run;
	}
}
