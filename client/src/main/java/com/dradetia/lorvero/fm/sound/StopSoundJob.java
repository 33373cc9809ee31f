/*
 * One-time job due delayTime seconds after construction, so 30 gives now plus 30000 ms; when it
 * runs, it stops the sound SoundFactory is playing.
 */
package com.dradetia.lorvero.fm.sound;

import com.dradetia.lorvero.framework.schedule.OneTimeSchedulerJob;

import java.util.Date;

/**
 * 停止告警音
 * 
 */
public class StopSoundJob extends OneTimeSchedulerJob {

	public StopSoundJob(int delayTime) {
		super(new Date(System.currentTimeMillis() + delayTime * 1000));
	}

	public void execute() {
		SoundFactory.getInstance().stopSound();
	}
}
