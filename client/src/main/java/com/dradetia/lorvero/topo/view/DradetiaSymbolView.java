/*
 * Builds a read-only legend dialog that explains topology symbols: alarm severity colours, alarm
 * status markers and network element status icons. createContentPane stacks three titled panels in
 * a scrollable table layout, each panel holding a title, a separator and icon labels whose text
 * comes from message keys. The dialog collects no data and hides its OK button, so cancel is the
 * default button.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

public class DradetiaSymbolView extends AbstractValidateView<Object> {

	private static final long serialVersionUID = 8078146175569115624L;

	@Override
	public List<Object> collectData() {
		// No input is gathered by this view, so there is nothing to return.
		return null;
	}

	@Override
	protected JComponent createContentPane() {
		// The outer container holds one fill column and five rows: the three panels sit in rows 0,
		// 2 and 4 at 110, 90 and 170 pixels, with 5-pixel gaps in rows 1 and 3.
		JScrollPane pane = DradetiaSwingFactory.getScrollPane();
		JPanel container = DradetiaSwingFactory.getPanel();
		// -1.0 makes a table layout column fill the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1.0 }, { 110d, 5d, 90d, 5d, 170d } });
		container.setLayout(tableLayout);
		pane.getViewport().add(container);

		// Each inner panel uses a 5-pixel indent column and a fill column; row 0 is the title, row
		// 1 the separator and each remaining row one symbol.
		LayoutManager alarmTableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0 }, { 22, 5d, 22, 22, 22, 22 } });
		JPanel alarmPane = DradetiaSwingFactory.getPanel(alarmTableLayout);
		JLabel alarmTitle = getLabel("topo.message.alarm color symbol");
		// Constraints read column, row, then horizontal and vertical alignment, where f fills the
		// cell.
		alarmPane.add(alarmTitle, "1,0,f,f");
		JSeparator alarmLine = DradetiaSwingFactory.getSeparator();
		alarmPane.add(alarmLine, "1,1,f,f");
		JLabel critical = getIconLabel("topo.message.critical level", "critical_symbol.png");
		alarmPane.add(critical, "1,2,f,f");
		JLabel major = getIconLabel("topo.message.major level", "major_symbol.png");
		alarmPane.add(major, "1,3,f,f");
		JLabel minor = getIconLabel("topo.message.minor level", "minor_symbol.png");
		alarmPane.add(minor, "1,4,f,f");
		JLabel warning = getIconLabel("topo.message.warning level", "warning_symbol.png");
		alarmPane.add(warning, "1,5,f,f");
		container.add(alarmPane, "0,0,f,f");

		LayoutManager alarmStatusTableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0 }, { 20, 5d, 30, 30 } });
		JPanel alarmStatusPane = DradetiaSwingFactory.getPanel(alarmStatusTableLayout);
		JLabel alarmStatusTitle = getLabel("topo.message.alarm status symbol");
		alarmStatusPane.add(alarmStatusTitle, "1,0,f,f");
		JSeparator alarmStatusLine = DradetiaSwingFactory.getSeparator();
		alarmStatusPane.add(alarmStatusLine, "1,1,f,f");
		JLabel selfAlarm = getIconLabel("topo.message.self alarm", "self_alarm_symbol.png");
		alarmStatusPane.add(selfAlarm, "1,2,f,f");
		JLabel subAlarm = getIconLabel("topo.message.sub alarm", "sub_alarm_symbol.png");
		alarmStatusPane.add(subAlarm, "1,3,f,f");
		container.add(alarmStatusPane, "0,2,f,f");

		LayoutManager neStatusTableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0 }, { 20, 5d, 30, 30, 30, 30, 30 } });
		JPanel neStatusPane = DradetiaSwingFactory.getPanel(neStatusTableLayout);
		JLabel neStatusTitle = getLabel("topo.message.ne status symbol");
		neStatusPane.add(neStatusTitle, "1,0,f,f");
		JSeparator neStatusLine = DradetiaSwingFactory.getSeparator();
		neStatusPane.add(neStatusLine, "1,1,f,f");
		JLabel linkdown = getIconLabel("topo.message.linkdown", "linkdown_symbol.png");
		neStatusPane.add(linkdown, "1,2,f,f");
		JLabel maintain = getIconLabel("topo.message.in maintain proccess", "maintain_symbol.png");
		neStatusPane.add(maintain, "1,3,f,f");
		JLabel upgrade = getIconLabel("topo.message.in upgrade proccess", "upgrade_symbol.png");
		neStatusPane.add(upgrade, "1,4,f,f");
		// These two icons come from the topo module's resources rather than the framework module
		// used by the two-argument overload.
		JLabel syncFailed = getIconLabel("topo.message.in sync failed", "topo", "icons/syncfailed.gif");
		neStatusPane.add(syncFailed, "1,5,f,f");
		JLabel syncProgress = getIconLabel("topo.message.in sync progress", "topo", "icons/syncprocessing.gif");
		neStatusPane.add(syncProgress, "1,6,f,f");
		container.add(neStatusPane, "0,4,f,f");
		return pane;

	}

	private JLabel getLabel(String text) {
		JLabel label = DradetiaSwingFactory.getLabel(text);
		label.setPreferredSize(new Dimension(50, 20));
		return label;
	}

	private JLabel getIconLabel(String textkey, String iconFile) {
		// Defaults the resource module to framework, where the severity and status symbol images
		// are looked up.
		return getIconLabel(textkey, "framework", iconFile);
	}

	/**
	 * Loads the icon from the named module, sizes the label to the icon's own width and height,
	 * and sets it as the label's icon.
	 */
	private JLabel getIconLabel(String textkey, String moduleName, String iconFile) {
		Icon icon = ClientContext.getResourceFactory().getIcon(moduleName, iconFile);
		JLabel label = DradetiaSwingFactory.getLabel(textkey);
		label.setPreferredSize(new Dimension(50, 20));
		int iconHeight = icon.getIconHeight();
		int iconWidth = icon.getIconWidth();
		// This size replaces the 50 by 20 set above, so the preferred size matches the icon, for
		// example 16 by 16 for a 16-pixel square icon.
		label.setPreferredSize(new Dimension(iconWidth, iconHeight));
		label.setIcon(icon);
		return label;
	}

	@Override
	public JButton getDefaultButton() {
		// Cancel is the default because the OK button is hidden in addButtonListener.
		return cancelButton;
	}

	@Override
	public JComponent getDefaultFoucs() {
		// No component receives initial focus.
		return null;
	}

	@Override
	public String getHelpId() {
		return "open_symbol";
	}

	@Override
	public String getTitle() {
		return "topo.message.lorvero Symbol";
	}

	@Override
	protected String getDescription() {
		return "topo.message.this page show symbol's meanings";
	}

	@Override
	protected void addButtonListener(Object controller) {
		// No listeners are wired; the OK button is only hidden, since the legend has nothing to
		// apply.
		okButton.setVisible(false);
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return super.getValidateViewPreferredSize();
	}

}
