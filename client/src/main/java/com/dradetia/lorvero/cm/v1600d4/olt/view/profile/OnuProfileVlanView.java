/*
 * Shows and edits the VLAN mode of one ONU service profile, for a single Ethernet port or for all
 * ports, and writes the chosen mode back through the profile facade. initGui builds one absolutely
 * positioned panel. Its shared labels, check box, mode box, PVID field and Apply button move
 * between five bordered sub-panels when the mode box changes. updateData fetches the profile in a
 * SwingWorker, fills the port box with "All" plus one entry per LAN, and refreshDate copies the
 * selected port's entry into the fields. Apply checks the fields for the chosen mode and stages
 * one port entry on the profile, and setWindow sends it and re-reads the profile. setOltNe and
 * setProfileId supply the device and profile number that both the fetch and Apply read.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuProfileVlanView extends AbstractTabView<Bo>{
	
	private static final long serialVersionUID = -4206033098741953030L;

	// parameters for query
	private SrvProfile paramSrvProfile;
	
	private JComboBox ethernetSelectBox;
	
	/**
	 * Port whose stored entry refreshDate shows. It is 255 for the "All" entry at combo index 0;
	 * otherwise it equals the combo index, so the entry "1" at index 1 gives port 1.
	 */
	private int currentEthernetId;
	
	private NumberEditor<NumberValidator> pvidField;
	
	private JCheckBox vlanChbox;
	protected SrvProfile newSrvProfile;
	
	private JButton btnApply;	
	
	/**
	 * Client module looked up when the view is created; it supplies both the profile facade and
	 * the controller that getWindow uses.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	
	private EqNaming oltNe;

	private int profileId;

	/**
	 * Profile last read from the facade. refreshDate reads its port VLAN list, and Apply edits
	 * this same object in place before sending it.
	 */
	private SrvProfile srvProfile;
	
	/**
	 * List handed to setSrvProfile; Apply rebuilds it on each click so that it holds only
	 * srvProfile.
	 */
	protected List<SrvProfile> infos;

	private boolean isSet = false;
	
	private int currentSet;

	private JLabel pvidLabel;

	private JLabel typeLabel;

	private JLabel activeLabel;

	private JLabel contentLabel;

	private JLabel vlanLabel;

	private JLabel vlanModeLabel;

	private JComboBox vlanModeSelectBox;

	private JLabel tranConLabel;

	private JLabel tranRangeLabel;

	/**
	 * Eight "from" VLAN inputs; index k here and index k in translationToVlanField together form
	 * one translation pair.
	 */
	private NumberEditor[] translationVlanField;

	private NumberEditor[] translationToVlanField;

	private JLabel ethernetLabel;

	private JLabel destVlanLabel;

	private JLabel destVlanRangeLabel;

	private JLabel aggVlanLabel;

	private JLabel aggVlanRangeLabel;

	private NumberEditor<NumberValidator> destVlanField;

	/**
	 * Eight aggregated VLAN inputs that are paired with the single destVlanField.
	 */
	private NumberEditor[] aggVlanField;

	private JLabel trunkVlanLabel;

	private JLabel trunkVlanRangeLabel;

	private NumberEditor[] trunkVlanField;

	/**
	 * Null-layout container that holds the port label, the port box and whichever mode sub-panel
	 * is current; each *Show method empties it and refills it.
	 */
	private JPanel mainPane;
	/**
	 * Initial sub-panel, shown until the mode box first switches to another layout.
	 */
	private myTable myTablePane;
	/**
	 * The other four sub-panels all share the same bounds. Adding a Swing component to one of them
	 * removes it from its previous parent, so the shared widgets follow whichever panel is shown.
	 */
	private translationTable translationPane;
	private aggTable aggPane;
	private trunkTable trunkPane;
	private tagTable tagPane;
	/**
	 * Result of createPanel, built once by initGui and returned by getVlanPanel.
	 */
	private Component srvVlanPanel;

	public OnuProfileVlanView() {
		super();
	}

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	/**
	 * Reports no buttons to the base class.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	/**
	 * Copies the stored VLAN setting for currentEthernetId into the controls. It first clears the
	 * check box, then scans the profile's port VLAN list. A matching entry ticks the box, selects
	 * its mode (which, when the selection changes, fires the mode listener and swaps in that
	 * mode's sub-panel), and fills the PVID and the mode fields from getModeValueStr. Fields that
	 * belong to modes other than the matched one keep whatever text they already had.
	 */
	private void refreshDate(){	
		vlanChbox.setSelected(false);
		boolean hasMode = false;
		// srvProfile is non-null here because updateData's done() replaces a null fetch result
		// with an empty profile before it calls this method.
		List<SrvOnuPortVlanInfo> vlanmodelst = srvProfile.getPortVlanList();
		if (vlanmodelst.size() > 0) {
			// When several entries share the port number, each match overwrites the controls, so
			// the last one in the list wins.
			for(int i = 0; i < vlanmodelst.size(); i++){
				SrvOnuPortVlanInfo item = vlanmodelst.get(i);
				if ( item.getEthNo() == currentEthernetId) {
					hasMode = true;
					vlanChbox.setSelected(true);
					OnuPortVlanMode vlanmode = item.getVlanMode();
					if (OnuPortVlanMode.Transparent.equals(vlanmode)) {
						vlanModeSelectBox.setSelectedItem("transparent");
					} else if (OnuPortVlanMode.Tag.equals(vlanmode)) {
						vlanModeSelectBox.setSelectedItem("tag");
						String pvid = item.getVlanPvidS();
						pvidField.setText(pvid);
					} else if (OnuPortVlanMode.Translation.equals(vlanmode)) {
						vlanModeSelectBox.setSelectedItem("translation");
						// clear screen data
						for (int k=0; k<8; k++) {
							translationVlanField[k].clearInput();
							translationToVlanField[k].clearInput();
						}
						String pvid = item.getVlanPvidS();
						String modeValueStr = item.getModeValueStr();
						if (modeValueStr != null && !"".equals(modeValueStr)) {
							// The value is a space-separated list of "from-to" pairs. For example,
							// "10-100 20-200" fills pair 0 with 10 and 100 and pair 1 with 20 and
							// 200. This is the same format Apply builds.
							String[] translationVlan = modeValueStr.split(" ");
							for (int k = 0; k < translationVlan.length; k++) {
								String[] VlanStr = translationVlan[k].split("-");
								translationVlanField[k].setText(VlanStr[0]);
								translationToVlanField[k].setText(VlanStr[1]);
							}
						}
						pvidField.setText(pvid);
					} else if (OnuPortVlanMode.Aggregation.equals(vlanmode)) {
						vlanModeSelectBox.setSelectedItem("agg");
						String pvid = item.getVlanPvidS();
						pvidField.setText(pvid);
						destVlanField.clearInput();
						for (int j=0; j<8; j++) {
							aggVlanField[j].clearInput();
						}
						String modeValueStr = item.getModeValueStr();
						if (modeValueStr != null && !"".equals(modeValueStr)) {
							// The value is "dest-agg1 agg2 ...". For example, "100-10 11 12"
							// splits on '-' into "100" and "10 11 12", which gives dest 100 and
							// three agg fields. Any other count of '-' parts leaves the fields
							// cleared.
							String[] valueString = modeValueStr.split("-");
							if (valueString.length == 2) {
								destVlanField.setText(valueString[0]);						
								String[] aggVlan = valueString[1].split(" ");
								for (int j=0; j<aggVlan.length; j++) {
									aggVlanField[j].setText(aggVlan[j]);
								}
							}
						}
					} else if (OnuPortVlanMode.Trunk.equals(vlanmode)) {
						vlanModeSelectBox.setSelectedItem("trunk");
						String pvid = item.getVlanPvidS();
						pvidField.setText(pvid);
						for (int j=0; j<8; j++) {
							trunkVlanField[j].clearInput();
						}
						String modeValueStr = item.getModeValueStr();
						// The value is a space-separated list of VLANs. For example, "10 20 30"
						// fills trunk fields 0 to 2.
						String[] trunkVlaue = modeValueStr.split(" ");
						for (int j=0; j<trunkVlaue.length; j++) {
							trunkVlanField[j].setText(trunkVlaue[j]);
						}
					}
				}
			}
		}
	
		// No entry exists for this port, so the mode falls back to transparent; through the mode
		// listener this also disables the PVID field.
		if (!hasMode) {
			vlanModeSelectBox.setSelectedItem("transparent");
		} 
	}
	
	/**
	 * Starts a background fetch of profile profileId from oltNe. Back on the event thread, it
	 * rebuilds the port box and refreshes the fields. A negative profileId means no profile exists
	 * yet, so nothing is fetched and the fields are left as they are.
	 */
	public void updateData() {
		if(profileId < 0){
			return;
		}
		
		paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		
		paramSrvProfile.setNe(oltNe);
		// The same edit flags, except the LAN flag, are set again on the query that setWindow uses
		// for its re-read.
		paramSrvProfile.setEditLan(true);
		paramSrvProfile.setEditCtcVlanMode(true);
		paramSrvProfile.setEditCtcPvid(true);
		paramSrvProfile.setEditCtcTransVlan(true);
		paramSrvProfile.setEditCtcTrunkVlan(true);
		paramSrvProfile.setEditCtcAggVlan(true);
		
		SwingWorker<Void, Void> worker;
		worker = new SwingWorker<Void, Void>(){

			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread. The result goes into the shared field that done() and
				// refreshDate read afterwards.
				srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
				return null;
			}
			
			@Override
			protected void done(){
				// An empty profile stands in for a null result, so the steps below still have an
				// object to read.
				if(srvProfile == null) {
					srvProfile = new SrvProfile();
				}
				int lancount = srvProfile.getLanCount();
				// Resets the port to 255 to match the "All" entry at index 0. The entries "1" to
				// lancount then sit at indexes equal to their port numbers; for example, lancount
				// 4 gives "All", "1", "2", "3", "4".
				if(lancount >= 0) {
					currentEthernetId = 255;					
					ethernetSelectBox.removeAllItems();
					ethernetSelectBox.addItem("All");
					for(int i=0; i<lancount;i++) {
						ethernetSelectBox.addItem(String.valueOf(i+1));
					}					
				}
				// Runs after the port box is rebuilt, so the fields show the "All" entry of the
				// freshly fetched profile.
				refreshDate();			
			}
		};
		worker.execute();
	}

	public Component getVlanPanel() {
		return srvVlanPanel;
	}

	@Override
	protected String getTabTitle() {
		return "Global";
	}

	/**
	 * Builds the panel only on the first call, so later calls reuse the same widgets and only
	 * fetch again. The plain thread does nothing but call updateData, which in turn hands the
	 * fetch to a SwingWorker.
	 */
	@Override
	protected void initGui() throws Exception {
		if (srvVlanPanel == null) {
			srvVlanPanel = createPanel();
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
	 * Layout used for both transparent and tag. The tall VLAN label spans y 30 to 90 and Apply
	 * sits at y 95, which fits the grid that tagTable draws with horizontal lines at 10, 30 and
	 * 90.
	 */
	private void tagPaneShow(){
		vlanLabel.setBounds(10, 30, 120, 60);
		vlanChbox.setBounds(151, 47, 25, 25);
		btnApply.setBounds(10, 95, 60, 25);
		
		// Empties mainPane, then adds back the port label, the port box and the new sub-panel.
		// Adding the shared widgets to tagPane takes them out of whichever sub-panel held them
		// before.
		mainPane.removeAll();
		
		tagPane.add(typeLabel);
		tagPane.add(activeLabel);
		tagPane.add(contentLabel);
		tagPane.add(vlanLabel);
		tagPane.add(vlanChbox);			
		tagPane.add(btnApply);
		
		tagPane.add(vlanModeLabel);
		tagPane.add(vlanModeSelectBox);
		tagPane.add(pvidLabel);
		tagPane.add(pvidField);
		
		mainPane.add(ethernetLabel);
		mainPane.add(ethernetSelectBox);
		
		mainPane.add(tagPane);
		mainPane.repaint();
	}
	
	/**
	 * Places the eight trunk fields in two rows of four, at x 340 to 535 in 65-pixel steps and at
	 * y 95 and 125. The VLAN label is stretched to span y 30 to 150, matching the 150-pixel bottom
	 * line of trunkTable, and Apply sits just below it at y 155.
	 */
	private void trunkPanelShow(){
		//initialize the position where to display trunk componets
		trunkVlanLabel.setBounds(210, 95, 120, 20);
		trunkVlanField[0].setBounds(340, 95, 60, 20);
		trunkVlanField[1].setBounds(405, 95, 60, 20);
		trunkVlanField[2].setBounds(470, 95, 60, 20);
		trunkVlanField[3].setBounds(535, 95, 60, 20);
		trunkVlanField[4].setBounds(340, 125, 60, 20);
		trunkVlanField[5].setBounds(405, 125, 60, 20);
		trunkVlanField[6].setBounds(470, 125, 60, 20);
		trunkVlanField[7].setBounds(535, 125, 60, 20);
		trunkVlanRangeLabel.setBounds(595, 125, 120, 20);
		
		
		vlanLabel.setBounds(10, 30, 120, 120);
		vlanChbox.setBounds(151, 77, 25, 25);
		btnApply.setBounds(10, 155, 60, 25);		
		
		mainPane.removeAll();	
		
		// add components to trunkPanel
		trunkPane.add(typeLabel);
		trunkPane.add(activeLabel);
		trunkPane.add(contentLabel);
		
		trunkPane.add(vlanModeLabel);
		trunkPane.add(vlanModeSelectBox);
		trunkPane.add(pvidLabel);
		trunkPane.add(pvidField);
		
		trunkPane.add(vlanLabel);
		trunkPane.add(vlanChbox);			
		trunkPane.add(btnApply);
		trunkPane.add(trunkVlanLabel);
		trunkPane.add(trunkVlanRangeLabel);
		
		for (int i=0; i<8; i++) {
			trunkPane.add(trunkVlanField[i]);
		}
		mainPane.add(ethernetLabel);
		mainPane.add(ethernetSelectBox);
		mainPane.add(trunkPane);
		mainPane.repaint();
	}
	
	/**
	 * Only creates the trunk widgets; trunkPanelShow sets their positions each time the trunk mode
	 * is shown.
	 */
	private void trunkPanelInit(){
		trunkVlanLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.trunk");
		trunkVlanRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileVlanView.trunkVlanRangeLabel");
		trunkVlanField = new NumberEditor[8];
		for (int i = 0; i < 8; i++) {
			trunkVlanField[i] = DradetiaSwingFactory.getNumberField("trunkVlanField");
		}
	}

	/**
	 * The dest VLAN row sits at y 95 and the agg fields fill rows at y 125 and 155. The grid that
	 * aggTable draws ends at y 180, so the VLAN label spans 30 to 180 and Apply moves down to y
	 * 185.
	 */
	private void aggPanelShow(){
		
		//initialize the position where to display agg componets
		destVlanLabel.setBounds(210, 95, 120, 20);
		destVlanField.setBounds(340, 95, 120, 20);
		destVlanRangeLabel.setBounds(460, 95, 120, 20);
		aggVlanLabel.setBounds(210, 125, 120, 20);
		aggVlanField[0].setBounds(340, 125, 60, 20);
		aggVlanField[1].setBounds(405, 125, 60, 20);
		aggVlanField[2].setBounds(470, 125, 60, 20);
		aggVlanField[3].setBounds(535, 125, 60, 20);

		aggVlanField[4].setBounds(340, 155, 60, 20);
		aggVlanField[5].setBounds(405, 155, 60, 20);
		aggVlanField[6].setBounds(470, 155, 60, 20);
		aggVlanField[7].setBounds(535, 155, 60, 20);
		aggVlanRangeLabel.setBounds(595, 155, 120, 20);

		vlanLabel.setBounds(10, 30, 120, 150);
		vlanChbox.setBounds(151, 92, 25, 25);
		btnApply.setBounds(10, 185, 60, 25);
		
		mainPane.removeAll();
		
		// add components to aggPanel
		aggPane.add(typeLabel);
		aggPane.add(activeLabel);
		aggPane.add(contentLabel);
		
		aggPane.add(vlanModeLabel);
		aggPane.add(vlanModeSelectBox);
		aggPane.add(pvidLabel);
		aggPane.add(pvidField);
		
		aggPane.add(vlanLabel);
		aggPane.add(vlanChbox);			
		aggPane.add(btnApply);
		
		aggPane.add(destVlanLabel);
		aggPane.add(destVlanField);
		aggPane.add(destVlanRangeLabel);
		aggPane.add(aggVlanLabel);
		aggPane.add(aggVlanRangeLabel);
		for (int i = 0; i < 8; i++) {
			aggPane.add(aggVlanField[i]);
		}
		mainPane.add(ethernetLabel);
		mainPane.add(ethernetSelectBox);
		mainPane.add(aggPane);
		mainPane.repaint();
	}
	
	/**
	 * Only creates the aggregation widgets; aggPanelShow positions them.
	 */
	private void aggPanelInit(){
		destVlanLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.dest");
		destVlanRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileVlanView.destVlanRangeLabel");
		aggVlanLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.agg");
		aggVlanRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileVlanView.aggVlanRangeLabel");
		destVlanField = DradetiaSwingFactory.getNumberField("destVlanField");
		aggVlanField = new NumberEditor[8];
		for (int i = 0; i < 8; i++) {
			aggVlanField[i] = DradetiaSwingFactory.getNumberField("aggVlanField");
		}
	}
	
	/**
	 * Lays out four rows at y 95 to 185, with two pairs per row. Each pair is a "from" field
	 * followed 65 pixels later by its "to" field. The translationTable grid ends at y 210, so the
	 * VLAN label spans 30 to 210 and Apply sits at y 215.
	 */
	private void translationPanelShow(){

		//initialize the position where to display translation componets
		translationVlanField[0].setBounds(340, 95, 60, 20);
		translationToVlanField[0].setBounds(405, 95, 60, 20);
		
		translationVlanField[1].setBounds(485, 95, 60, 20);
		translationToVlanField[1].setBounds(550, 95, 60, 20);

		translationVlanField[2].setBounds(340, 125, 60, 20);
		translationToVlanField[2].setBounds(405, 125, 60, 20);		
		translationVlanField[3].setBounds(485, 125, 60, 20);
		translationToVlanField[3].setBounds(550, 125, 60, 20);
		
		translationVlanField[4].setBounds(340, 155, 60, 20);
		translationToVlanField[4].setBounds(405, 155, 60, 20);		
		translationVlanField[5].setBounds(485, 155, 60, 20);
		translationToVlanField[5].setBounds(550, 155, 60, 20);
		
		translationVlanField[6].setBounds(340, 185, 60, 20);
		translationToVlanField[6].setBounds(405, 185, 60, 20);		
		translationVlanField[7].setBounds(485, 185, 60, 20);
		translationToVlanField[7].setBounds(550, 185, 60, 20);
		
		mainPane.removeAll();
		
		vlanLabel.setBounds(10, 30, 120, 180);
		vlanChbox.setBounds(151, 107, 25, 25);
		btnApply.setBounds(10, 215, 60, 25);
		
		translationPane.add(typeLabel);
		translationPane.add(activeLabel);
		translationPane.add(contentLabel);
		
		translationPane.add(vlanModeLabel);
		translationPane.add(vlanModeSelectBox);
		
		translationPane.add(pvidLabel);
		translationPane.add(pvidField);
		
		translationPane.add(tranConLabel);
		translationPane.add(tranRangeLabel);
		
		for (int i = 0; i < 8; i++) {
			translationPane.add(translationVlanField[i]);
			translationPane.add(translationToVlanField[i]);
		}
		
		translationPane.add(vlanLabel);
		translationPane.add(vlanChbox);			
		translationPane.add(btnApply);
		
		mainPane.add(translationPane);
		mainPane.add(ethernetLabel);
		mainPane.add(ethernetSelectBox);
		mainPane.repaint();
	}
	
	/**
	 * Unlike the other init helpers, this one also positions its two labels, because
	 * translationPanelShow never moves them.
	 */
	private void translationPanelInit(){
		tranConLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.trans");
		tranConLabel.setBounds(210, 95, 120, 20);
		tranRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileVlanView.tranRangeLabel");
		tranRangeLabel.setBounds(610, 185, 60, 20);
		translationVlanField = new NumberEditor[8];
		translationToVlanField = new NumberEditor[8];
		for(int i = 0; i < 8; i++) {
			translationVlanField[i] = DradetiaSwingFactory.getNumberField("OnuPortVlanInfo.trans");
			translationToVlanField[i] = DradetiaSwingFactory.getNumberField("translationToVlanField");
		}
	}	
	
	/**
	 * Builds every widget and wires the port, mode and Apply listeners. It then creates the five
	 * sub-panels with identical bounds but adds only myTablePane at first. Finally it adds a
	 * scroll pane around mainPane to this view and returns mainPane.
	 */
	private Component createPanel() {
		//main Panel
		mainPane = DradetiaSwingFactory.getPanel();
		mainPane.setLayout(null);
		
		/*initialize the vlan pane*/
		// initialized vlan check box label
		vlanChbox = DradetiaSwingFactory.getCheckBox();
		vlanChbox.setBounds(151, 52, 25, 25);
		vlanChbox.setOpaque(false);
		
	
		pvidLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.portPvidValue");
		pvidLabel.setBounds(210, 65, 120, 20);
		pvidField = DradetiaSwingFactory.getNumberField("lanCountField");
		pvidField.setBounds(340, 65, 120, 20);
		
		vlanModeLabel = DradetiaSwingFactory.getLabel("OnuProfileVlanView.vlanModeLabel");
		vlanModeLabel.setBounds(210, 35, 120, 20);
		
		ethernetLabel = DradetiaSwingFactory.getLabel("EthernetPortLabel");
		ethernetLabel.setBounds(40, 15, 120, 20);
		ethernetSelectBox = DradetiaSwingFactory.getComboBox("EthernetSelect");
		ethernetSelectBox.setBounds(160, 15, 120, 20);
		// Maps the combo index to a port id the same way Apply does, then refreshes the fields. An
		// index of -1, which means nothing is selected, leaves currentEthernetId unchanged.
		ethernetSelectBox.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {	
				
				int ethPortIndex = ethernetSelectBox.getSelectedIndex();
				if(ethPortIndex == 0){
					currentEthernetId = 255;
				}else if(ethPortIndex > 0){
					currentEthernetId = ethPortIndex;
				}

				refreshDate();
			}
			
		});
		
		// These helpers create the trunk, aggregation and translation widgets that the *Show
		// methods later read, so they have to run before any mode change can happen.
		trunkPanelInit();
		aggPanelInit();
		translationPanelInit();
		
		mainPane.add(ethernetLabel);
		mainPane.add(ethernetSelectBox);
		
		vlanModeSelectBox = DradetiaSwingFactory.getComboBox("vlanModeSelectBox");
		vlanModeSelectBox.setBounds(340, 35, 120, 20);
		// The items are added before the item listener is attached. As a result, the automatic
		// selection of the first item does not call tagPaneShow before the sub-panels exist.
		vlanModeSelectBox.addItem("transparent");
		vlanModeSelectBox.addItem("tag");
		vlanModeSelectBox.addItem("translation");
		vlanModeSelectBox.addItem("agg");
		vlanModeSelectBox.addItem("trunk");
		vlanModeSelectBox.addItemListener(new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only SELECTED events are handled; the DESELECTED event that JComboBox also fires
				// is skipped, so each change rebuilds the layout only once.
				if(ItemEvent.SELECTED == e.getStateChange()){
					String modeName = vlanModeSelectBox.getSelectedItem().toString();
					// The PVID field is re-enabled first, so that transparent is the only mode
					// that ends with it disabled.
					pvidField.setEnabled(true);
					
					if ("transparent".equals(modeName)) {
						pvidField.setEnabled(false);
						tagPaneShow();
					}else if("tag".equals(modeName)){
						tagPaneShow();
					} else if ("translation".equals(modeName)) {
						translationPanelShow();
					} else if("agg".equals(modeName)){
						aggPanelShow();
					}else if("trunk".equals(modeName)){
						trunkPanelShow();
					}
				}		
			}
		});
		
		typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		contentLabel = DradetiaSwingFactory.getLabel("contentLabel");
		vlanLabel = DradetiaSwingFactory.getLabel("OnuProfileVlanView.vlanLabel");
		
		typeLabel.setOpaque(true);
		// The three shaded header cells cover x 10 to 130, 130 to 200 and 200 to 740, matching the
		// column lines that the sub-panels draw.
		typeLabel.setBackground(new Color(235,235,235));
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		typeLabel.setBounds(10, 10, 120, 20);
		
		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235,235,235));
		activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel.setBounds(130, 10, 70, 20);
		
		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235,235,235));
		contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel.setBounds(200, 10, 540, 20);		

		vlanLabel.setOpaque(false);
		vlanLabel.setHorizontalAlignment(SwingConstants.CENTER);
		vlanLabel.setBounds(10, 30, 120, 60);
		
		
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		btnApply.setBounds(10, 95, 60, 25);
		// Checks the inputs and stages the change on srvProfile, then calls setWindow to send it.
		// Any warning returns before anything is sent, but flags already set on srvProfile earlier
		// in this click remain set.
		btnApply.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {	
				// A negative id means no profile exists to write to.
				if(profileId < 0) {
					DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
					return;
				}
				Window window = getWindow();
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);

				srvProfile.setSrvProfileNo(profileId);
				
				int ethPortIndex = ethernetSelectBox.getSelectedIndex();
				// Uses the same mapping as the port listener: index 0 gives 255, index n gives
				// port n, and -1 leaves the port at 0.
				int ethPort = 0;
				if(ethPortIndex == 0){
					ethPort = 255;
				}else if(ethPortIndex > 0){
					ethPort = ethPortIndex;
				}
				
				// When the box is ticked, one entry is built for the selected port and its mode.
				// When it is unticked, the VLAN mode is marked for removal and the port list is
				// left as it is.
				if (vlanChbox.isSelected()) {
					srvProfile.setCtcVlanModeAction(CommitRemoveAction.COMMIT);
					srvProfile.setCtcPvidAction(CommitRemoveAction.COMMIT);
					
					List<SrvOnuPortVlanInfo> setVlanlst = new ArrayList<SrvOnuPortVlanInfo>();
					SrvOnuPortVlanInfo setVlanItem = new SrvOnuPortVlanInfo();
					setVlanlst.add(setVlanItem);
					
					setVlanItem.setEthNo(ethPort);
					
					String modeName = vlanModeSelectBox.getSelectedItem().toString();
					if ("transparent".equals(modeName)) {
						setVlanItem.setVlanMode(OnuPortVlanMode.Transparent);

					} else if ("tag".equals(modeName)) {
						setVlanItem.setVlanMode(OnuPortVlanMode.Tag);
						
						String pvid = pvidField.getText();
						// The empty check uses the raw text, while the range check below accepts
						// only 1 to 4095 inclusive; for example, 0 and 4096 are both rejected.
						if (pvid == null || "".equals(pvid)) {
							DialogUtils.showWarnDialog(window, "pvid can't not be empty! please input!");
							return;
						}
						
						int pvidint = Integer.valueOf(pvid);

						if (pvidint < 1 || pvidint > 4095) {
							DialogUtils.showWarnDialog(window, "pvid is out of range 1-4095 ! please input again!");
							return;
						}
						
						// Every mode except transparent stores the PVID together with the same
						// fixed TPID string.
						srvProfile.setEditCtcPvid(true);
						setVlanItem.setVlanPvidS(pvid);
						setVlanItem.setVlanTpidS("8100");
					} else if ("translation".equals(modeName)) {
						setVlanItem.setVlanMode(OnuPortVlanMode.Translation);
						srvProfile.setEditCtcPvid(true);
						srvProfile.setEditCtcTransVlan(true);
						srvProfile.setCtcTransAction(ProfileAction.Add);
						
						String pvid = pvidField.getText();
						if (pvid == null || "".equals(pvid)) {
							DialogUtils.showWarnDialog(window, "pvid can't not be empty! please input!");
							return;
						}
						
						int pvidint = Integer.valueOf(pvid);
						if (pvidint < 1 || pvidint > 4095) {
							DialogUtils.showWarnDialog(window, "pvid is out of range 1-4095 ! please input again!");
							return;
						}
						setVlanItem.setVlanPvidS(pvid);
						setVlanItem.setVlanTpidS("8100");
						
						StringBuilder translationVlan = new StringBuilder();
						// A row with only one side filled aborts the apply, and a row with both
						// sides empty is skipped. The kept rows are joined as space-separated
						// "from-to" pairs. For example, rows 0 and 2 holding 10/100 and 30/300
						// give "10-100 30-300".
						for(int j = 0; j < 8; j++) {
							// translate VLAN field
							String vlanstr = translationVlanField[j].getText();
							String vlanstrto = translationToVlanField[j].getText();
							
							if ("".equals(vlanstr.trim()) && !"".equals(vlanstrto.trim())) {
								DialogUtils.showWarnDialog(window, "you must input two VLAN (one translate to another) at same time!");
								return;
							}
							if("".equals(vlanstrto.trim()) && !"".equals(vlanstr.trim())) {
								DialogUtils.showWarnDialog(window, "you must input two VLAN (one translate to another) at same time!");
								return;
							}
							if ("".equals(vlanstrto.trim()) && "".equals(vlanstr.trim())) {
								continue;
							}
							int vlanint = Integer.valueOf(vlanstr);
							int vlantoint = Integer.valueOf(vlanstrto);
							if (vlanint < 1 || vlanint > 4095 || vlantoint < 1 || vlantoint > 4095) {
								DialogUtils.showWarnDialog(window, "translate VLAN is out of range 1-4095 ! please input again!");
								return;
							}
							if (translationVlan.length() == 0){
								translationVlan.append(vlanstr + "-" + vlanstrto);
							} else {
								translationVlan.append(" " + vlanstr + "-"
										+ vlanstrto);
							}
						}

						// When all eight rows are empty, no value string is set, and translation
						// is sent with the PVID only.
						if (translationVlan.length() > 0) {
							setVlanItem.setModeValueStr(translationVlan
									.toString());
						}
					} else if ("agg".equals(modeName)) {
						setVlanItem.setVlanMode(OnuPortVlanMode.Aggregation);
						srvProfile.setEditCtcPvid(true);
						srvProfile.setEditCtcAggVlan(true);
						srvProfile.setCtcAggAction(ProfileAction.Add);
						
						String pvid = pvidField.getText();
						if (pvid == null || "".equals(pvid)) {
							DialogUtils.showWarnDialog(window, "pvid can't not be empty! please input!");
							return;
						}
						
						int pvidint = Integer.valueOf(pvid);
						if (pvidint < 1 || pvidint > 4095) {
							DialogUtils.showWarnDialog(window, "pvid is out of range 1-4095 ! please input again!");
							return;
						}
						setVlanItem.setVlanPvidS(pvid);
						setVlanItem.setVlanTpidS("8100");
						
						String destVlanStr = destVlanField.getText();
						// The destination VLAN is required and must lie in 1 to 4095.
						if ("".equals(destVlanStr.trim())) {
							DialogUtils.showWarnDialog(window, "Dest VLAN can't not be empty! please input!");
							return;
						}
						int destVlanNum = Integer.valueOf(destVlanStr.trim());
						if (destVlanNum < 1 || destVlanNum > 4095) {
							DialogUtils.showWarnDialog(window, "AGG Dest VLAN is out of range 1-4095! please input again!");
							return;
						}
						
						StringBuilder aggVlan = new StringBuilder();
						// Counts the blank agg fields, and rejects the apply when all eight are
						// blank. The first kept field is prefixed with the dest VLAN and '-'. For
						// example, dest 100 with fields 10, blank, 12 gives "100-10 12", which is
						// the format refreshDate reads back.
						int isAlllEmpty = 0;
						for (int j=0; j<8; j++) {
							String aggStr = aggVlanField[j].getText();
							if ("".equals(aggStr.trim())) {
								isAlllEmpty = isAlllEmpty + 1;
								continue;
							}
							int aggVlanNum = Integer.valueOf(aggStr.trim());
							if (aggVlanNum < 1 || aggVlanNum > 4095) {
								DialogUtils.showWarnDialog(window, "AGG VLAN is out of range 1-4095! please input again!");
								return;
							}
							if (aggVlan.length() == 0) {
								aggVlan.append(destVlanStr.trim() + "-" + aggStr.trim());
							} else {
								aggVlan.append(" " + aggStr.trim());
							}
						}
						
						if (isAlllEmpty == 8) {
							DialogUtils.showWarnDialog(window, "AGG VLAN all is empty!");
							return;
						}
						if (aggVlan.length() > 0) {
							setVlanItem.setModeValueStr(aggVlan
									.toString());
						}
					} else if ("trunk".equals(modeName)) {
						setVlanItem.setVlanMode(OnuPortVlanMode.Trunk);
						srvProfile.setEditCtcPvid(true);
						srvProfile.setEditCtcTrunkVlan(true);
						srvProfile.setCtcTrunkVidAction(ProfileAction.Add);
						
						String pvid = pvidField.getText();
						if (pvid == null || "".equals(pvid)) {
							DialogUtils.showWarnDialog(window, "pvid can't not be empty! please input!");
							return;
						}
						
						int pvidint = Integer.valueOf(pvid);
						if (pvidint < 1 || pvidint > 4095) {
							DialogUtils.showWarnDialog(window, "pvid is out of range 1-4095 ! please input again!");
							return;
						}
						setVlanItem.setVlanPvidS(pvid);
						setVlanItem.setVlanTpidS("8100");
						
						StringBuilder trunkVlanStr = new StringBuilder();
						// Follows the same scheme without a prefix. For example, fields 10, blank,
						// 30 give "10 30", and eight blank fields reject the apply.
						int isAllTrunkVlanEmpty = 0;
						for (int j=0; j<8; j++) {
							String trunkStr = trunkVlanField[j].getText();
							if ("".equals(trunkStr.trim())) {
								isAllTrunkVlanEmpty++;
								continue;
							}
							int trunkVlanNum = Integer.valueOf(trunkStr.trim());
							if (trunkVlanNum < 1 || trunkVlanNum > 4095) {
								DialogUtils.showWarnDialog(window, "Trunk VLAN is out of range 1-4095 ! please input again!");
								return;
							}
							if (trunkVlanStr.length() == 0) {
								trunkVlanStr.append(trunkStr.trim());
							} else {
								trunkVlanStr.append(" " + trunkStr.trim());
							}
						}
						
						if (isAllTrunkVlanEmpty == 8) {
							DialogUtils.showWarnDialog(window, "TRUNK VLAN all is empty!");
							return;
						}
						if(trunkVlanStr.length() > 0){
							setVlanItem.setModeValueStr(trunkVlanStr.toString());
						}
					}
					// Replaces the profile's whole port VLAN list with this single entry for the
					// selected port.
					srvProfile.setPortVlanList(setVlanlst);
				} else {
					srvProfile.setCtcVlanModeAction(CommitRemoveAction.REMOVE);					 
				}
				// The VLAN mode edit flag is set in both the ticked and unticked cases before the
				// profile is sent.
				srvProfile.setEditCtcVlanMode(true);
				setWindow();
			}
		});

		//-- First, initialize the myTablePane
		myTablePane = new myTable();
		myTablePane.setBounds(30, 45, 750, 400);
		myTablePane.setLayout(null);
		//-- Second, add UI parts
		
		myTablePane.add(typeLabel);
		myTablePane.add(activeLabel);
		myTablePane.add(contentLabel);
		myTablePane.add(vlanLabel);
		myTablePane.add(vlanChbox);
		myTablePane.add(pvidLabel);
		myTablePane.add(pvidField);
		myTablePane.add(btnApply);
		myTablePane.add(vlanLabel);
		
		myTablePane.add(vlanModeLabel);
		myTablePane.add(vlanModeSelectBox);
		
		myTablePane.setOpaque(false);

		translationPane = new translationTable();
		translationPane.setBounds(30, 45, 750, 400);
		translationPane.setLayout(null);
		translationPane.setOpaque(false);
		
		aggPane = new aggTable();
		aggPane.setBounds(30, 45, 750, 400);
		aggPane.setLayout(null);
		aggPane.setOpaque(false);
		
		tagPane = new tagTable();
		tagPane.setBounds(30, 45, 750, 400);
		tagPane.setLayout(null);
		tagPane.setOpaque(false);
		
		trunkPane = new trunkTable();
		trunkPane.setBounds(30, 45, 750, 400);
		trunkPane.setLayout(null);
		trunkPane.setOpaque(false);
			
		mainPane.add(myTablePane);
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		add(mainScrollPane, BorderLayout.CENTER);
		
		return mainPane;
	}
		
	/**
	 * Sends infos through the facade on a worker thread while a waiting dialog is shown. In
	 * done(), get() rethrows any failure from the send; then the profile is re-read on the event
	 * thread and the fields are refreshed. Failures from either the send or the re-read go to an
	 * error dialog, and refreshUi and closing the waiting dialog happen in every case.
	 */
	private void setWindow() {
		
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		SwingWorker<Void, Void> worker;
		worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				// The pause runs before done(), so the re-read starts at least one second after
				// setSrvProfile returns.
				Thread.sleep(1000);
				return null;				
			}
			
			@Override
			public void done() {
				try {
					get();					
					// Uses the same edit flags as updateData except the LAN flag, and the port box
					// is not rebuilt, so the current port selection stays in place.
					SrvProfile paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditCtcVlanMode(true);
					paramSrvProfile.setEditCtcPvid(true);
					paramSrvProfile.setEditCtcTransVlan(true);
					paramSrvProfile.setEditCtcTrunkVlan(true);
					paramSrvProfile.setEditCtcAggVlan(true);
					srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
					//refresh view					
					refreshDate();
					
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		worker.execute();
	}
	
	/**
	 * Draws the first grid in the default colour: a header row from y 10 to 30 and a body from 30
	 * to 90, with column lines at x 10, 130, 200 and 740 matching the header labels.
	 */
	class myTable extends JPanel{
		@Override
		public void paint(Graphics g){
			 super.paint(g);

			 int x1 = 10;
			 int x2 = 130;
			 int x3 = 200;
			 int x4 = 740;

			 int start_y = 10;
			 int end_y = 90;
			 
			 //draw vertical line
			 g.drawLine(x1, start_y, x1, end_y);
			 g.drawLine(x2, start_y, x2, end_y);
			 g.drawLine(x3, start_y, x3, end_y);
			 g.drawLine(x4, start_y, x4, end_y);

			 int y2 = 30;
			 int y3 = 90;
			 
			 // draw horizontal line
			 g.drawLine(x1, start_y, x4, start_y);
			 g.drawLine(x1, y2, x4, y2);
			 g.drawLine(x1, y3, x4, y3);
		}
	}
	
	/**
	 * Draws horizontal lines only at y 10, 30 and 210, so the body below the header is a single
	 * cell that holds all four translation rows.
	 */
	class translationTable extends JPanel{
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;
			 		
			int start_y = 10;
			int end_y = 210;
			
			//draw vertical line
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);
			
			int y2 = 30;
			int y3 = 90;
			int y4 = 120;
			int y5 = 150;
			int y6 = 180;
			int y7 = 210;
			 
			// draw horizontal line
			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y7, x4, y7);
			
		} 
	}
	
	/**
	 * Draws in grey, with horizontal lines at y 10, 30 and 180 around the dest row and the two agg
	 * rows.
	 */
	class aggTable extends JPanel {
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;
			 		
			int start_y = 10;
			int end_y = 180;
			
			g.setColor(new Color(190,190,190));
			//draw vertical line
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);
			
			int y2 = 30;
			int y3 = 90;
			int y4 = 120;
			int y5 = 150;
			int y6 = 180;
			int y7 = 210;
			 
			// draw horizontal line
			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y6, x4, y6);
			
		} 
	}
	
	/**
	 * Draws in grey, with horizontal lines at y 10, 30 and 150 around the two rows of trunk
	 * fields.
	 */
	class trunkTable extends JPanel {
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;
			 		
			int start_y = 10;
			int end_y = 150;
			
			g.setColor(new Color(190,190,190));
			//draw vertical line
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);
			
			int y2 = 30;
			int y3 = 90;
			int y4 = 120;
			int y5 = 150;
			int y6 = 180;
			int y7 = 210;
			 
			// draw horizontal line
			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y5, x4, y5);
			
		} 
	}
	
	/**
	 * Draws in grey, with horizontal lines at y 10, 30 and 90; this is the layout used for both
	 * tag and transparent.
	 */
	class tagTable extends JPanel {
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;
			 		
			int start_y = 10;
			int end_y = 90;
			
			g.setColor(new Color(190,190,190));
			//draw vertical line
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);
			
			int y2 = 30;
			int y3 = 90;
			int y4 = 120;
			int y5 = 150;
			int y6 = 180;
			int y7 = 210;
			 
			// draw horizontal line
			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y3, x4, y3);
		} 
	}

	/**
	 * Resolves the window from the service profile controller's client view rather than from this
	 * panel, so dialogs are parented to the window that holds that view.
	 */
	@Override
	public Window getWindow() {
		OltOnuSrvProfileController view = module.getV1600D4ClientModule()
				.getOltOnuSrvProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
