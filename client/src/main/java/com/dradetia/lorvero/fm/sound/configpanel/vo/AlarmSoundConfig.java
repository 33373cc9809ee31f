/*
 * A plain bean of alarm sound settings; every field is a wrapper or a String, so an unset value
 * stays null rather than defaulting to false or 0, and readers must allow for that.
 */
package com.dradetia.lorvero.fm.sound.configpanel.vo;

/**
 * 告警声音配置：是否播放、播放时长(秒)和各级别告警的声音文件
 */
public class AlarmSoundConfig {

	private Boolean enablePlay;

	private Integer delayTime;

	/**
	 * Each severity field holds that level's sound file as a string; nothing here checks that the
	 * file exists or is a .wav file.
	 */
	private String critical;

	private String major;

	private String minor;

	private String warning;

	public Boolean getEnablePlay() {
		return enablePlay;
	}

	public void setEnablePlay(Boolean enablePlay) {
		this.enablePlay = enablePlay;
	}

	public Integer getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(Integer delayTime) {
		this.delayTime = delayTime;
	}

	public String getCritical() {
		return critical;
	}

	public void setCritical(String critical) {
		this.critical = critical;
	}

	public String getMajor() {
		return major;
	}

	public void setMajor(String major) {
		this.major = major;
	}

	public String getMinor() {
		return minor;
	}

	public void setMinor(String minor) {
		this.minor = minor;
	}

	public String getWarning() {
		return warning;
	}

	public void setWarning(String warning) {
		this.warning = warning;
	}
}
