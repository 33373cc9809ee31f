/*
 * Builds and runs the alarm sound settings panel: a checkbox for playback, a numeric delay field,
 * and a combo box plus play button for each of four severities. setFileList fills all four combos
 * with the same file names. update takes the model's list and copies the configuration into the
 * widgets through setData, while collectData writes the widgets back into that same configuration
 * object. The OK button is bound to SaveAlarmSoundConfigAction, and each play button previews the
 * file selected in its combo.
 */
package com.dradetia.lorvero.fm.sound.configpanel.view;

import com.dradetia.lorvero.fm.sound.AlarmSoundUtils;
import com.dradetia.lorvero.fm.sound.configpanel.action.SaveAlarmSoundConfigAction;
import com.dradetia.lorvero.fm.sound.configpanel.vo.AlarmSoundConfig;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.AbstractEditor;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.collections.CollectionUtils;

public class AlarmSoundView extends AbstractValidateView<AlarmSoundConfig> {

	private static final long serialVersionUID = -1653355972373751977L;
	private JCheckBox enableSound;
	private JTextField delayTime;

	private JComboBox critical_box;
	private JButton critical_btn;
	/**
	 * Holds the clip last started by the critical play button so that a later press can stop it
	 * first. The major, minor and warning clips work the same way.
	 */
	private AudioClip criticalAudioClip;

	private JComboBox major_box;
	private JButton major_btn;
	private AudioClip majorAudioClip;

	private JComboBox minor_box;
	private JButton minor_btn;
	private AudioClip minorAudioClip;

	private JComboBox warning_box;
	private JButton warning_btn;
	private AudioClip warningAudioClip;

	/**
	 * Holds the configuration last received through update. collectData edits this object in
	 * place, so update must have delivered a configuration before OK is pressed.
	 */
	private AlarmSoundConfig cfg;

	@Override
	protected void addButtonListener(Object controller) {
		// The save action is created here and looks up the controller on its own, so the
		// controller argument goes unused.
		okButton.addActionListener(new SaveAlarmSoundConfigAction(""));

		critical_btn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The previous clip is stopped first so that repeated presses do not play
				// overlapping sounds. Because the selection is turned into text by concatenation,
				// a null selection becomes the string "null".
				if (criticalAudioClip != null) {
					criticalAudioClip.stop();
				}
				criticalAudioClip = AlarmSoundUtils.PlaySound("" + critical_box.getSelectedItem());
			}
		});

		major_btn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (majorAudioClip != null) {
					majorAudioClip.stop();
				}
				majorAudioClip = AlarmSoundUtils.PlaySound("" + major_box.getSelectedItem());
			}
		});

		minor_btn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (minorAudioClip != null) {
					minorAudioClip.stop();
				}
				minorAudioClip = AlarmSoundUtils.PlaySound("" + minor_box.getSelectedItem());
			}
		});

		warning_btn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (warningAudioClip != null) {
					warningAudioClip.stop();
				}
				warningAudioClip = AlarmSoundUtils.PlaySound("" + warning_box.getSelectedItem());
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		JPanel enableSoundPanel = DradetiaSwingFactory.getPanel();
		mainPanel.add(enableSoundPanel, BorderLayout.NORTH);
		// The first array sizes the columns and the second sizes the rows. The constraint
		// "1,1,f,c" puts the checkbox in the second column and second row.
		double[][] ds1 = { { 2, -1 }, { 4, 22 } };
		enableSoundPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds1));

		enableSound = DradetiaSwingFactory.getCheckBox("fm.sound.enablesound");
		enableSound.setText("fm.sound.enablesound");
		enableSoundPanel.add(enableSound, "1,1,f,c");

		JPanel infoPanel = DradetiaSwingFactory.getPanel();
		mainPanel.add(infoPanel, BorderLayout.CENTER);
		// These are the column widths for the label, field and play-button columns. The rows come
		// from getTableLayoutRowParam(6), and widgets sit on the odd rows 1, 3, 5, 7, 9 and 11.
		double[][] ds = { { 15, 150, 100, -1, 10, 100, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(6) };
		infoPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		// 告警声音延迟时间
		delayTime = DradetiaSwingFactory.getNumberField("fm.sound.delaytime", true);
		infoPanel.add(DradetiaSwingFactory.getLabel("fm.sound.delaytime"), "1,1,f,c");
		infoPanel.add(delayTime, "2,1,5,c");

		// 告警声音配置
		infoPanel.add(DradetiaSwingFactory.getTitleSeparator("fm.sound.cfg", 6), "0,3,6,c");

		critical_box = DradetiaSwingFactory.getComboBox("fm.sound.critical");
		critical_btn = DradetiaSwingFactory.getButton();
		critical_btn.setText("fm.sound.play");

		infoPanel.add(DradetiaSwingFactory.getLabel("fm.sound.critical"), "1,5,f,c");
		infoPanel.add(critical_box, "2,5,3,c");
		infoPanel.add(critical_btn, "5,5,f,c");

		major_box = DradetiaSwingFactory.getComboBox("fm.sound.major");
		major_btn = DradetiaSwingFactory.getButton();
		major_btn.setText("fm.sound.play");

		infoPanel.add(DradetiaSwingFactory.getLabel("fm.sound.major"), "1,7,f,c");
		infoPanel.add(major_box, "2,7,3,c");
		infoPanel.add(major_btn, "5,7,f,c");

		minor_box = DradetiaSwingFactory.getComboBox("fm.sound.minor");
		minor_btn = DradetiaSwingFactory.getButton();
		minor_btn.setText("fm.sound.play");

		infoPanel.add(DradetiaSwingFactory.getLabel("fm.sound.minor"), "1,9,f,c");
		infoPanel.add(minor_box, "2,9,3,c");
		infoPanel.add(minor_btn, "5,9,f,c");

		warning_box = DradetiaSwingFactory.getComboBox("fm.sound.warning");
		warning_btn = DradetiaSwingFactory.getButton();
		warning_btn.setText("fm.sound.play");

		infoPanel.add(DradetiaSwingFactory.getLabel("fm.sound.warning"), "1,11,f,c");
		infoPanel.add(warning_box, "2,11,3,c");
		infoPanel.add(warning_btn, "5,11,f,c");
		((AbstractEditor) delayTime).setDescription("fm.sound.timedesc");

		return mainPanel;
	}

	@Override
	protected String getDescription() {
		return "fm.sound.desc";
	}

	@Override
	protected String getHeader() {
		return "fm.sound.title";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return "fm.sound.title";
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only a List argument from a non-null observable is handled. Each AlarmSoundConfig in the
		// list is applied in turn, so when there are several, the last one stays in cfg and on
		// screen.
		if (o == null || !(arg instanceof List<?>)) {
			return;
		}
		List<?> list = (List<?>) arg;
		for (Object obj : list) {
			if (obj instanceof AlarmSoundConfig) {
				cfg = (AlarmSoundConfig) obj;
				setData();
			}
		}
	}

	@Override
	public List<AlarmSoundConfig> collectData() {
		List<AlarmSoundConfig> boList = new ArrayList<AlarmSoundConfig>();
		cfg.setEnablePlay(enableSound.isSelected());
		// The delay text goes through Integer.parseInt, so a blank or non-numeric field throws
		// NumberFormatException here before any other field is copied.
		cfg.setDelayTime(Integer.parseInt(delayTime.getText()));
		cfg.setCritical("" + critical_box.getSelectedItem());
		cfg.setMajor("" + major_box.getSelectedItem());
		cfg.setMinor("" + minor_box.getSelectedItem());
		cfg.setWarning("" + warning_box.getSelectedItem());
		// The returned list wraps the same cfg object that update stored, not a copy.
		boList.add(cfg);
		return boList;
	}

	/**
	 * Copies cfg into the widgets. A stored name missing from a combo's items may not be selected,
	 * which is why the open action loads the file list before the configuration.
	 */
	private void setData() {
		enableSound.setSelected(cfg.getEnablePlay());
		delayTime.setText("" + cfg.getDelayTime());
		critical_box.setSelectedItem(cfg.getCritical());
		major_box.setSelectedItem(cfg.getMajor());
		minor_box.setSelectedItem(cfg.getMinor());
		warning_box.setSelectedItem(cfg.getWarning());
	}

	public void setFileList(List<String> fileList) {
		// An empty or null list leaves the combos unchanged. Otherwise all four are cleared and
		// refilled with the same names in the same order.
		if (CollectionUtils.isEmpty(fileList)) {
			return;
		}
		critical_box.removeAllItems();
		major_box.removeAllItems();
		minor_box.removeAllItems();
		warning_box.removeAllItems();

		for (String file : fileList) {
			critical_box.addItem(file);
			major_box.addItem(file);
			minor_box.addItem(file);
			warning_box.addItem(file);
		}
	}

}
