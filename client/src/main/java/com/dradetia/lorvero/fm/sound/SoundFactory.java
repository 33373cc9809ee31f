/*
 * Loops the alarm clip of one severity at a time. initSoundFile stops any sound, reloads the
 * settings through AlarmSoundUtils and loads a clip for each of the four severities, reporting any
 * that fails as a system message. startSound replaces the playing severity unless the current one
 * has a lower getValue. Each play schedules a StopSoundJob that calls stopSound after delayTime
 * seconds.
 */
package com.dradetia.lorvero.fm.sound;

import com.dradetia.lorvero.fm.sound.configpanel.vo.AlarmSoundConfig;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

import java.applet.Applet;
import java.applet.AudioClip;
import java.util.HashMap;
import java.util.Map;

public class SoundFactory {
	private String SOUND_FILE = ClientContext.getString("fm.sound.file");
	private String SOUND_FILE_NOEXIST = ClientContext.getString("fm.sound.filenull");
	private static SoundFactory sf = null;
	private boolean isPlay = false;
	private boolean enablePlay = true;
	AlarmSoundConfig cfg = null;
	private AlarmSeverity currentLevel = null;
	private int delayTime = AlarmSoundUtils.DEFAULT_DELAY_TIME;// 秒

	/**
	 * Entries are only put, never removed, so if a clip fails on reload the clip from an earlier
	 * load stays in place.
	 */
	private Map<AlarmSeverity, AudioClip> audioClips = new HashMap<AlarmSeverity, AudioClip>();
	private StopSoundJob job;

	public static synchronized SoundFactory getInstance() {
		if (null == sf) {
			sf = new SoundFactory();
		}
		return sf;
	}

	private SoundFactory() {
		initSoundFile();
	}

	public void initSoundFile() {
		stopSound();
		cfg = AlarmSoundUtils.loadSoundConfig();
		enablePlay = cfg.getEnablePlay();
		delayTime = cfg.getDelayTime();
		ResourceFactory resourceFactory = ClientContext.getResourceFactory();
		AudioClip critical_clip = Applet.newAudioClip(resourceFactory.getSoundFile(cfg.getCritical()));
		if (null != critical_clip) {
			audioClips.put(AlarmSeverity.CRITICAL, critical_clip);
		} else {
			ClientContext.getOutputManager().addSystemMessage(AlarmSeverity.CRITICAL.name() + SOUND_FILE + " " + cfg.getCritical() + " " + SOUND_FILE_NOEXIST);
		}
		AudioClip major_clip = Applet.newAudioClip(resourceFactory.getSoundFile(cfg.getMajor()));
		if (null != major_clip) {
			audioClips.put(AlarmSeverity.MAJOR, major_clip);
		} else {
			ClientContext.getOutputManager().addSystemMessage(AlarmSeverity.MAJOR.name() + SOUND_FILE + " " + cfg.getMajor() + " " + SOUND_FILE_NOEXIST);
		}
		AudioClip minor_clip = Applet.newAudioClip(resourceFactory.getSoundFile(cfg.getMinor()));
		if (null != minor_clip) {
			audioClips.put(AlarmSeverity.MINOR, minor_clip);
		} else {
			ClientContext.getOutputManager().addSystemMessage(AlarmSeverity.MINOR.name() + SOUND_FILE + " " + cfg.getMinor() + " " + SOUND_FILE_NOEXIST);
		}
		AudioClip warning_clip = Applet.newAudioClip(resourceFactory.getSoundFile(cfg.getWarning()));
		if (null != warning_clip) {
			audioClips.put(AlarmSeverity.WARNING, warning_clip);
		} else {
			ClientContext.getOutputManager().addSystemMessage(AlarmSeverity.WARNING.name() + SOUND_FILE + " " + cfg.getWarning() + " " + SOUND_FILE_NOEXIST);
		}
	}

	/**
	 * Saving goes through AlarmSoundUtils, which calls initSoundFile on this instance, so enabling
	 * or disabling also stops any sound and reloads every clip.
	 */
	public void enableSound() {
		enablePlay = true;
		cfg.setEnablePlay(true);
		saveSoundConfig();
	}

	public void disableSound() {
		stopSound();
		enablePlay = false;
		cfg.setEnablePlay(false);
		saveSoundConfig();
	}

	private void saveSoundConfig() {
		AlarmSoundUtils.saveSoundConfig(cfg);
	}

	public boolean isSoundEnable() {
		return enablePlay;
	}

	public void stopSound() {
		// Does nothing unless a clip is playing, and currentLevel keeps its value after stopping.
		if (isPlay && null != currentLevel) {
			AudioClip audioClip = audioClips.get(currentLevel);
			if (null != audioClip) {
				audioClip.stop();
				stopTimer();
				isPlay = false;
			}
		}
	}

	/**
	 * Acts only when the given level is the one most recently started.
	 */
	public void stopSound(AlarmSeverity level) {
		if (level == currentLevel) {
			stopSound();
		}
	}

	public void startSound(AlarmSeverity newLevel) {
		if (null != newLevel && enablePlay) {
			// Example: while a level with value 1 plays, a new level with value 3 is ignored, and
			// a new level with value 1 or lower stops it and starts the new clip. With nothing
			// playing, any level starts.
			if (isPlay && null != currentLevel) {
				if (currentLevel.getValue() < newLevel.getValue()) { // 当前的告警级别小于新的,不发声音了
					return;
				}
				stopSound();
			}
			currentLevel = newLevel;
			play();
		}
	}

	private void play() {
		if (currentLevel == null)
			return;
		AudioClip audioClip = audioClips.get(currentLevel);
		if (null != audioClip) {
			// The timer is set before looping starts, and isPlay is only set when a clip exists
			// for the level.
			initTimer();
			audioClip.loop();
			isPlay = true;
		}
	}

	private void initTimer() {
		stopTimer();
		// A delay of zero or less schedules nothing, so the clip loops until stopSound is called.
		if (delayTime > 0) {
			job = new StopSoundJob(delayTime);
			SchedulerExecutor.getInstance().startScheduleJob(job);
		}
	}

	private void stopTimer() {
		if (null == job) {
			return;
		}
		if (!SchedulerExecutor.getInstance().isShutdown(job.getJobName(), job.getJobGroupName())) {
			SchedulerExecutor.getInstance().shutdownSchedulerJob(job.getJobName(), job.getJobGroupName());
		}
		job = null;
	}
}
