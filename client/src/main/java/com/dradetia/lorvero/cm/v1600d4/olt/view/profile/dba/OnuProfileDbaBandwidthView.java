/*
 * Shows and edits the upstream and downstream bandwidth settings of one DBA profile on an OLT, as
 * a tab with six number fields and two direction checkboxes. The caller sets the network element
 * and profile number first. initGui builds the form once and then calls updateData, which fetches
 * every profile of the OLT in a background worker and lets refreshData fill the form from the
 * entry whose number matches. The Apply button runs dbaBandWidthSubmit, which checks the input and
 * builds a one-element list, and setWindow then writes that list, fetches the profiles again and
 * refreshes the form behind a waiting dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba.OltOnuDbaProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuProfileDbaBandwidthView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2088714172671534035L;
	/**
	 * Fixed slot order: 0 upstream FIR, 1 upstream CIR, 2 upstream PIR, 3 upstream weight, 4
	 * downstream PIR, 5 downstream weight. The array is created in createPanel, so it stays null
	 * until initGui has run.
	 */
	private NumberEditor<NumberValidator> streamField[];
	/**
	 * A checked box sends that direction as Add with the field values, and an unchecked box sends
	 * it as Delete.
	 */
	private JCheckBox upstreamChbox, dowmStreamChbox;
	private DbaProfile paramProfile;
	protected DbaProfile newProfile;
	
	private JButton btnApply,btnDelete;

	/**
	 * Resolved once when the view is built; it supplies the profile facade for reads and writes
	 * and the controller that getWindow uses.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	private EqNaming oltNe;
	/**
	 * A negative value means no profile is chosen: updateData then clears the form without
	 * fetching, and dbaBandWidthSubmit refuses to apply.
	 */
	private int profileId;

	
	private DbaProfile dbaProfile;
	/**
	 * Holds the last list fetched for oltNe. Background workers write it and refreshData reads it.
	 */
	private List<DbaProfile> getDbaProfile;
	private DbaProfile setDbaProfile;
	/**
	 * Rebuilt on each submit with setDbaProfile as its only element, so each write carries exactly
	 * one profile.
	 */
	protected List<DbaProfile> infos;
	
	private boolean isSet = false;
	
	private int currentSet ;
	private Component dbaBandwidthCountPanel;

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Resets both checkboxes and all six fields first, so a profile number missing from the list
	 * leaves an empty form. If several entries share the number, the last one in the list wins. It
	 * must run after createPanel, because it uses the components built there.
	 */
	private void refreshData() {

		upstreamChbox.setSelected(false);
		dowmStreamChbox.setSelected(false);
		for (int i = 0; i < streamField.length; i++) {
			streamField[i].setText("");
		}
		if (getDbaProfile != null && getDbaProfile.size() > 0) {
			for (DbaProfile item : getDbaProfile) {
				if (profileId == item.getDbaProfileNo()) {
					int upFir, upCir, upPir, weight, downPir, downweight;
					upFir = item.getUpStreamFir();
					upCir = item.getUpStreamCir();
					upPir = item.getUpStreamPir();
					weight = item.getUpStreamWeight();
					downPir = item.getDnStreamPir();
					downweight = item.getDnStreamWeight();
					// a weight inside its valid range marks the direction as configured
					if (weight < 21 && weight > 0) {
						upstreamChbox.setSelected(true);
					}
					// The downstream range is narrower than the upstream one and matches field 5.
					// For example, a stored weight of 17 still shows 17 in the field, but the box
					// stays unchecked.
					if (downweight < 17 && downweight > 0) {
						dowmStreamChbox.setSelected(true);
					}
					streamField[0].setText(String.valueOf(upFir));
					streamField[1].setText(String.valueOf(upCir));
					streamField[2].setText(String.valueOf(upPir));
					streamField[3].setText(String.valueOf(weight));
					streamField[4].setText(String.valueOf(downPir));
					streamField[5].setText(String.valueOf(downweight));
				}

			}
			
		} else{
			return;
		}
	}

	/**
	 * With a negative id it only clears whatever parts of the form exist. Otherwise it starts a
	 * worker that replaces the cached list and then calls refreshData.
	 */
	public void updateData() {
			
		if(profileId <0 ){
			
			if(upstreamChbox != null && dowmStreamChbox != null){
				upstreamChbox.setSelected(false);
				dowmStreamChbox.setSelected(false);
			}
				if(streamField != null){
					for (int i = 0; i < streamField.length; i++) {
						streamField[i].setText("");
					}
				}else{
				return;
			}
			return;
		}
		
		if(getDbaProfile != null){
			// Empties the old list in place, so anything that reads it before the new fetch
			// arrives sees no profile.
			getDbaProfile.clear();
		}
		paramProfile = new DbaProfile();
		paramProfile.setDbaProfileNo(profileId);
		paramProfile.setNe(oltNe);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// The fetch returns the profiles of the whole OLT. refreshData picks the matching
				// number afterwards.
				getDbaProfile = module.getOnuProfileFacade().getDbaProfile(
						oltNe,true);
				
				System.out.println("");
				return null;
			}

			// done runs on the event dispatch thread, so the Swing updates in refreshData happen
			// there. An exception thrown by refreshData is dropped.
			@Override
			protected void done() {
				try {
					refreshData();
				} catch (Exception e) {
				}
			}
		}.execute();
	}

	/**
	 * Returns null until initGui has built the panel.
	 */
	public Component gettabPanel() {
		return dbaBandwidthCountPanel;
	}

	/**
	 * The null check keeps repeat calls from building the panel a second time. The data load is
	 * started on a separate plain thread, and updateData starts its own worker from there.
	 */
	@Override
	protected void initGui() throws Exception {
		if (dbaBandwidthCountPanel == null) {
			dbaBandwidthCountPanel = createPanel();
		}
		
		Thread updateDataThread = new Thread(new Runnable(){
			
			@Override
			public void run() {
				updateData();
			}
			
		});
		updateDataThread.start();
	}

	/**
	 * Uses absolute positions. Row i sits at y = 45 + i*30, so row 0 is at 45 and row 5 is at 195.
	 * Its columns are the name label at x 245, the field at 405 and the range text at 525. The
	 * scroll pane goes into this view's centre, and the inner panel is returned.
	 */
	private Component createPanel() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		mainPane.setLayout(null);
		upstreamChbox = DradetiaSwingFactory.getCheckBox();
		upstreamChbox.setBounds(197, 87, 25, 25);
		upstreamChbox.setOpaque(false);

		dowmStreamChbox = DradetiaSwingFactory.getCheckBox();
		dowmStreamChbox.setBounds(197, 177, 25, 25);
		dowmStreamChbox.setOpaque(false);

		JLabel streamLabel[] = new JLabel[6];
		JLabel streamRangeLabel[] = new JLabel[6];
		streamField = new NumberEditor[6];
		// The limits per slot match the range labels below and the checks in dbaBandWidthSubmit.
		for (int i = 0; i < 6; i++) {
			if (i == 0) {
				streamField[i] = DradetiaSwingFactory.getNumberField("", 0, 950000);
			} else if (i == 1) {
				streamField[i] = DradetiaSwingFactory.getNumberField("", 1, 950000);
			} else if (i == 2) {
				streamField[i] = DradetiaSwingFactory.getNumberField("", 512, 1000000);
			} else if (i == 3) {
				streamField[i] = DradetiaSwingFactory.getNumberField("", 1, 20);
			} else if (i == 4) {
				streamField[i] = DradetiaSwingFactory.getNumberField("", 0, 1000000);
			} else if (i == 5) {
				streamField[i] = DradetiaSwingFactory.getNumberField("", 1, 16);
			}
             
			streamField[i].setBounds(405, 45 + i * 30, 120, 20);
			streamLabel[i] = DradetiaSwingFactory.getLabel("");
			streamLabel[i].setBounds(245, 45 + i * 30, 150, 20);
			streamLabel[i].setOpaque(false);
			streamRangeLabel[i] = DradetiaSwingFactory.getLabel("");
			streamRangeLabel[i].setBounds(525, 45 + i * 30, 150, 20);
			streamRangeLabel[i].setOpaque(false);
		}
		
		// These strings are set as given; no lookup happens here.
		streamLabel[0].setText("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamFir");
		streamLabel[1].setText("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamCir");
		streamLabel[2].setText("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamPir");
		streamLabel[3].setText("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamWeight");
		streamLabel[4].setText("OnuGlobleConfig.OnuStormLimitInfo.onuDownsteamPir");
		streamLabel[5].setText("OnuGlobleConfig.OnuStormLimitInfo.onuDownsteamWeight");
		
		streamRangeLabel[0].setText("(0-950000Kbps)");
		streamRangeLabel[1].setText("(1-950000Kbps)");
		streamRangeLabel[2].setText("(512-1000000Kbps)");
		streamRangeLabel[3].setText("(1-20)");
		streamRangeLabel[4].setText("(0-1000000Kbps)");
		streamRangeLabel[5].setText("(1-16)");

		// This band runs from y 40 to 160 and covers rows 0–3, at y 45 to 135. The downstream band
		// runs from 160 to 220 and covers rows 4–5, at 165 and 195. The checkboxes at y 87 and 177
		// sit inside those bands.
		JLabel UpstreamLabel = DradetiaSwingFactory.getLabel("");
		UpstreamLabel.setBounds(10, 40, 170, 120);
		UpstreamLabel.setHorizontalAlignment(JLabel.CENTER);
		UpstreamLabel.setVerticalAlignment(JLabel.CENTER);
		UpstreamLabel.setText("OnuGlobleConfig.OnuStormLimitInfo.title");

		JLabel DowmstreamLabel = DradetiaSwingFactory.getLabel("");
		DowmstreamLabel.setBounds(10, 160, 170, 60);
		DowmstreamLabel.setHorizontalAlignment(JLabel.CENTER);
		DowmstreamLabel.setVerticalAlignment(JLabel.CENTER);
		DowmstreamLabel.setText("OnuGlobleConfig.OnudownStream.title");

		// The header cells span x 10–180, 180–240 and 240–780, lining up with the vertical lines
		// drawn in myTable.paint.
		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");
		typeLabel.setOpaque(true);
		typeLabel.setBackground(new java.awt.Color(235, 235, 235));
		typeLabel.setHorizontalAlignment(JLabel.CENTER);
		typeLabel.setBounds(10, 10, 170, 30);

		activeLabel.setOpaque(true);
		activeLabel.setBackground(new java.awt.Color(235, 235, 235));
		activeLabel.setHorizontalAlignment(JLabel.CENTER);
		activeLabel.setBounds(180, 10, 60, 30);

		contentLabel.setOpaque(true);
		contentLabel.setBackground(new java.awt.Color(235, 235, 235));
		contentLabel.setHorizontalAlignment(JLabel.CENTER);
		contentLabel.setBounds(240, 10, 540, 30);
		
		// The listener runs on the event dispatch thread, so the validation dialogs and the
		// waiting dialog in setWindow open from there.
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		btnApply.setBounds(10, 225, 75, 25);
		btnApply.addActionListener(new ActionListener()

		{
			@Override
			public void actionPerformed(ActionEvent e) {
				dbaBandWidthSubmit();
			}
		});

		myTable table = new myTable();
		
		table.setBounds(30, 15, 750,  400);
		table.setLayout(null);
		
		table.add(btnApply);
		table.add(typeLabel);
		table.add(activeLabel);
		table.add(contentLabel);
		for (int i = 0; i < 6; i++) {
			table.add(streamField[i]);
			table.add(streamLabel[i]);
			table.add(streamRangeLabel[i]);
		}
		table.add(upstreamChbox);
		table.add(dowmStreamChbox);
		table.add(UpstreamLabel);
		table.add(DowmstreamLabel);
		table.setOpaque(false);
		
		mainPane.add(table);

		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		add(mainScrollPane,BorderLayout.CENTER);
		
		return mainPane;
	}

	/**
	 * Each failed check shows a warning and returns before setWindow, so nothing is sent. An
	 * unchecked direction is sent as Delete and its values are left unset.
	 */
	private void dbaBandWidthSubmit() {
		infos = new ArrayList<DbaProfile>();
		setDbaProfile = new DbaProfile();
		infos.add(setDbaProfile);
		
		if(profileId < 0){
			DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
			return;
		}
		setDbaProfile.setDbaProfileNo(profileId);
		
		int upfir, upcir, uppir;
		if (upstreamChbox.isSelected()) {

			String upfirStr = streamField[0].getText();
			if(upfirStr.isEmpty()){
				DialogUtils.showWarnDialog(getWindow(),"Upstream FIR can't be empty!");
				return;
			}
			// FIR is read through the editor's value, while the other fields are parsed from their
			// text.
			upfir = (int) streamField[0].getValue();
			if (upfir < 0 || upfir > 950000) {
				DialogUtils.showWarnDialog(getWindow(),
						"Upstream FIR is out of range 0-950000 ! please input again!");
				return;
			}
			setDbaProfile.setUpStreamFir(upfir);

			String upcirStr = streamField[1].getText();
			if(upcirStr.isEmpty()){
				DialogUtils.showWarnDialog(getWindow(),"Upstream CIR can't be empty!");
				return;
			}
			upcir = Integer.valueOf(upcirStr);
			if (upcir < 1 || upcir > 950000) {
				DialogUtils.showWarnDialog(getWindow(),
						"Upstream CIR is out of range 1-950000 ! please input again!");
				return;
			}
			setDbaProfile.setUpStreamCir(upcir);

			String uppirStr = streamField[2].getText();
			if(uppirStr.isEmpty()){
				DialogUtils.showWarnDialog(getWindow(),"Upstream PIR can't be empty!");
				return;
			}
			uppir = Integer.valueOf(uppirStr);
			if (uppir < 512 || uppir > 1000000) {
				DialogUtils.showWarnDialog(getWindow(),
						"Upstream PIR is out of range 512-1000000 ! please input again!");
				return;
			}
			setDbaProfile.setUpStreamPir(uppir);
			
			// This runs after all three values are set. Only a strict decrease is rejected, so
			// equal values pass. For example, FIR 100 with CIR 50 is rejected, and 100/100/512 is
			// accepted.
			if (upfir > upcir || upcir > uppir) {
				DialogUtils
						.showWarnDialog(getWindow(),
								"Upstream PIR > Upstream CIR > Upstream FIR,please input again!");
				return;
			}
			
			String upweightStr = streamField[3].getText();
			if(upweightStr.isEmpty()){
				DialogUtils.showWarnDialog(getWindow(),"Upstream weight can't be empty!");
				return;
			}
			int upweight2 = Integer.valueOf(upweightStr);
			if (upweight2 < 1 || upweight2 > 20) {
				DialogUtils
						.showWarnDialog(getWindow(),
								"Upstream WEIGHT is out of range 1-20 ! please input again!");
				return;
			}
			setDbaProfile.setUpStreamWeight(upweight2);
			
			// Add is set only after every upstream check has passed.
			setDbaProfile.setUpStreamAction(AddDeleteAction.Add);
		} else {
			setDbaProfile.setUpStreamAction(AddDeleteAction.Delete);
		}

		if (dowmStreamChbox.isSelected()) {

			String downpirStr = streamField[4].getText();
			
			if(downpirStr.isEmpty()){
				DialogUtils.showWarnDialog(getWindow(),"Downstream PIR can't be empty ! please input again!");
				return;
			}
			int downPir2 = Integer.valueOf(downpirStr);
			if (downPir2 < 0 || downPir2 > 1000000) {
				DialogUtils.showWarnDialog(getWindow(),
						"Downstream PIR is out of range 0-1000000 ! please input again!");
				return;
			}
			setDbaProfile.setDnStreamPir(downPir2);

			String downweightStr = streamField[5].getText();
			if(downweightStr.isEmpty()){
				DialogUtils.showWarnDialog(getWindow(),"Downstream Weight can't be empty ! please input again!");
				return;
			}
			int downweight2 = Integer.valueOf(downweightStr);
			if (downweight2 < 1 || downweight2 > 16) {
				DialogUtils
						.showWarnDialog(getWindow(),
								"Downstream Weight is out of range1-16 ! please input again!");
				return;
			}
			setDbaProfile.setDnStreamWeight(downweight2);
			
			setDbaProfile.setDnStreamAction(AddDeleteAction.Add);
		} else {
			setDbaProfile.setDnStreamAction(AddDeleteAction.Delete);		}

		// Reached only when every check on the checked directions has passed.
		setWindow();
		
	}

	/**
	 * Shows a waiting dialog on getWindow and keeps it open until the thread running it is
	 * interrupted.
	 */
	private class waitingDialogRun implements Runnable{
	
		@Override
		public void run() {
			
			Window window = getWindow();
			final WaitingDialog waitingDialog = DialogUtils
					.showWaitingDialog(window);
			
			while(!Thread.currentThread().isInterrupted())
			{
			}
			waitingDialog.closeWaitingDialog();
		}
		
	};
	
	/**
	 * The dialog opens on the calling thread before the worker starts. The background step writes
	 * infos and then waits one second, and done refetches the list and refreshes the form.
	 */
	private void setWindow() {
		
		Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);

		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setDbaProfile(oltNe, infos);
				// Delays done, and so the refetch, by at least one second after the write returns.
				Thread.sleep(1000);
				
				return null;
				
			}

			@Override
			public void done() {
				try {
					get();

					// This refetch runs inside done, on the event dispatch thread.
					getDbaProfile = module.getOnuProfileFacade().getDbaProfile(oltNe, true);

					refreshData();
				} catch (Exception e) {
					DialogUtils.showWarnDialog(getWindow(),
							"Failed to apply the DBA profile!");
				} finally {

					// Runs on both success and failure, so the waiting dialog is always closed.
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	/**
	 * paint draws over the children after super.paint. Vertical lines go at x 10, 180, 240 and
	 * 740, from y 10 to 220. Horizontal lines go at y 10, 40, 160 and 220, from x 10 to 740, which
	 * outlines the header row and the two direction bands.
	 */
	class myTable extends JPanel {

		@Override
		public void paint(Graphics g) {
			super.paint(g);

			int x1 = 10;
			int x2 = 180;
			int x3 = 240;
			int x4 = 740;
			int start_y = 10;
			int end_y = 220;
			g.setColor(new Color(190, 190, 190));

			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);
			int y2 = 40;
			int y3 = 160;
			int y4 = 220;

			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y3, x4, y3);
			g.drawLine(x1, y4, x4, y4);

		}
	}

	@Override
	protected String getTabTitle() {
		return "potscount";
	}

	/**
	 * The window is found through the controller's client view, not this component, so dialogs are
	 * parented to the window that holds that view. getWindowAncestor yields null if the view is
	 * not inside a window.
	 */
	@Override
	public Window getWindow() {
		OltOnuDbaProfileController view = module
				.getV1600D4ClientModule().getOltOnuDbaProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
