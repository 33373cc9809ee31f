/*
 * Reads, writes and resets the alarm sound settings kept in alarmsound.properties under the keys
 * enableSound, soundTime, CRITICAL, MAJOR, MINOR and WARNING, and plays or lists WAV files.
 * loadSoundConfig starts from the default values and overrides each one with a non-empty stored
 * value, writing back any key that was missing. saveSoundConfig and recoverDefaultConfig rewrite
 * the whole file and then make SoundFactory reload, which calls loadSoundConfig again.
 */
package com.dradetia.lorvero.fm.sound;

import com.dradetia.lorvero.fm.sound.configpanel.vo.AlarmSoundConfig;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.applet.Applet;
import java.applet.AudioClip;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

public class AlarmSoundUtils {

	public static final String DEFAULT_CRITICAL_SOUND = "critical.wav";
	public static final String DEFAULT_MAJOR_SOUND = "major.wav";
	public static final String DEFAULT_MINOR_SOUND = "minor.wav";
	public static final String DEFAULT_WARNING_SOUND = "warning.wav";
	public static final int DEFAULT_DELAY_TIME = 30;

	public static final String ALARM_SOUND_CONFIG = "alarmsound.properties";

	public static final String SOUND_DIR = "META-INF/sounds/";

	/**
	 * Returns null for a null or empty name; otherwise the clip is played once and returned so the
	 * caller can stop it.
	 */
	public static AudioClip PlaySound(String soundFileName) {
		if (StringUtils.isEmpty(soundFileName)) {
			return null;
		}
		AudioClip clip = Applet.newAudioClip(ClientContext.getResourceFactory().getSoundFile(soundFileName));
		if (null != clip) {
			clip.play();
		}
		return clip;
	}

	public static AlarmSoundConfig loadSoundConfig() {

		AlarmSoundConfig cfg = new AlarmSoundConfig();
		cfg.setEnablePlay(true);
		cfg.setDelayTime(DEFAULT_DELAY_TIME);
		cfg.setCritical(DEFAULT_CRITICAL_SOUND);
		cfg.setMajor(DEFAULT_MAJOR_SOUND);
		cfg.setMinor(DEFAULT_MINOR_SOUND);
		cfg.setWarning(DEFAULT_WARNING_SOUND);

		boolean needSave = false;

		Properties prop = FileLoader.getProperties(ALARM_SOUND_CONFIG);
		// When the file cannot be read, defaults are written to it and the in-memory defaults are
		// returned.
		if (null == prop) {
			recoverDefaultConfig();
			return cfg;
		}
		// Only the exact value "0" disables sound, and a missing or any other value enables it.
		// The normalized 1 or 0 reaches disk only if another key forces a save.
		cfg.setEnablePlay(!("0".equals(prop.getProperty("enableSound"))));
		prop.setProperty("enableSound", cfg.getEnablePlay() ? "1" : "0");

		String propValue = prop.getProperty("soundTime");
		if (!StringUtils.isEmpty(propValue)) {
			// A non-numeric soundTime makes parseInt throw NumberFormatException out of this
			// method.
			cfg.setDelayTime(Integer.parseInt(propValue));
		} else {
			prop.setProperty("soundTime", "" + DEFAULT_DELAY_TIME);
			needSave = true;
		}

		propValue = prop.getProperty("CRITICAL");
		// Each sound key follows the same pattern: if CRITICAL is empty, the config keeps
		// critical.wav, the property is filled in and the file is marked for saving.
		if (!StringUtils.isEmpty(propValue)) {
			cfg.setCritical(propValue);
		} else {
			prop.setProperty("CRITICAL", DEFAULT_CRITICAL_SOUND);
			needSave = true;
		}

		propValue = prop.getProperty("MAJOR");
		if (!StringUtils.isEmpty(propValue)) {
			cfg.setMajor(propValue);
		} else {
			prop.setProperty("MAJOR", DEFAULT_MAJOR_SOUND);
			needSave = true;
		}

		propValue = prop.getProperty("MINOR");
		if (!StringUtils.isEmpty(propValue)) {
			cfg.setMinor(propValue);
		} else {
			prop.setProperty("MINOR", DEFAULT_MINOR_SOUND);
			needSave = true;
		}

		propValue = prop.getProperty("WARNING");
		if (!StringUtils.isEmpty(propValue)) {
			cfg.setWarning(propValue);
		} else {
			prop.setProperty("WARNING", DEFAULT_WARNING_SOUND);
			needSave = true;
		}

		if (needSave) {
			FileLoader.storeProperties(prop, ALARM_SOUND_CONFIG);
		}

		return cfg;
	}

	public static void saveSoundConfig(AlarmSoundConfig cfg) {

		// A null config writes nothing.
		if (null == cfg) {
			return;
		}
		Properties prop = new Properties();
		// A null flag is stored as 1 and a null delay as 30; empty sound names fall back to the
		// default files.
		if (null != cfg.getEnablePlay()) {
			prop.setProperty("enableSound", cfg.getEnablePlay() ? "1" : "0");
		} else {
			prop.setProperty("enableSound", "1");
		}
		if (null != cfg.getDelayTime()) {
			prop.setProperty("soundTime", "" + cfg.getDelayTime());
		} else {
			prop.setProperty("soundTime", "" + DEFAULT_DELAY_TIME);
		}
		if (StringUtils.isEmpty(cfg.getCritical())) {
			prop.setProperty("CRITICAL", DEFAULT_CRITICAL_SOUND);
		} else {
			prop.setProperty("CRITICAL", cfg.getCritical());
		}
		if (StringUtils.isEmpty(cfg.getMajor())) {
			prop.setProperty("MAJOR", DEFAULT_MAJOR_SOUND);
		} else {
			prop.setProperty("MAJOR", cfg.getMajor());
		}

		if (StringUtils.isEmpty(cfg.getMinor())) {
			prop.setProperty("MINOR", DEFAULT_MINOR_SOUND);
		} else {
			prop.setProperty("MINOR", cfg.getMinor());
		}
		if (StringUtils.isEmpty(cfg.getWarning())) {
			prop.setProperty("WARNING", DEFAULT_WARNING_SOUND);
		} else {
			prop.setProperty("WARNING", cfg.getWarning());
		}

		FileLoader.storeProperties(prop, ALARM_SOUND_CONFIG);
		// The reload goes back through loadSoundConfig, so SoundFactory reads the file just
		// written.
		SoundFactory.getInstance().initSoundFile();
	}

	public static void recoverDefaultConfig() {
		Properties prop = new Properties();
		prop.setProperty("enableSound", "1");
		prop.setProperty("soundTime", "" + DEFAULT_DELAY_TIME);
		prop.setProperty("CRITICAL", DEFAULT_CRITICAL_SOUND);
		prop.setProperty("MAJOR", DEFAULT_MAJOR_SOUND);
		prop.setProperty("MINOR", DEFAULT_MINOR_SOUND);
		prop.setProperty("WARNING", DEFAULT_WARNING_SOUND);

		FileLoader.storeProperties(prop, ALARM_SOUND_CONFIG);
		SoundFactory.getInstance().initSoundFile();
	}

	public static List<String> getSoundFiles() {
		String spit = "META-INF";
		List<String> files = new ArrayList<String>();
		ResourceFactory resourceFactory = ClientContext.getResourceFactory();
		String cfgPath = resourceFactory.getConfigFile("system.properties").getPath();
		// The sound directory is found beside the config file. For a path
		// a/META-INF/system.properties, the text up to the last META-INF plus SOUND_DIR gives
		// a/META-INF/sounds/. A path without META-INF makes substring throw.
		String soundpath = cfgPath.substring(0, cfgPath.lastIndexOf(spit)) + SOUND_DIR;
		File file = new File(soundpath);
		String[] list = file.list(new WavFileFilter());
		// File.list returns null when the path is not a directory or cannot be read, which leaves
		// the empty list. Otherwise the fixed-size list from Arrays.asList is returned.
		if (null != list) {
			files = Arrays.asList(list);
		}
		return files;
	}
}
