/*
 * Shows and edits the IGMP settings of one ONU service profile in a Swing tab. updateData fetches
 * the profile for profileId on oltNe in a background worker, refills the Ethernet port list and
 * calls refreshDate, which copies the profile into the widgets and picks per-port list entries by
 * currentEthernetId. The two apply buttons build a fresh profile into infos: fmButton carries fast
 * leave and multicast mode, and mmgButton carries per-port max group, multicast VLAN and tag strip
 * or translation after range checks. Both then call setWindow, which sends infos, reads the
 * profile again and redraws. createPanel has to run before refreshDate, since it creates every
 * widget that refreshDate touches.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuIgmpMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortMaxIgmpGrp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortIGMPVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvTagstrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvVlantransList;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Onu 服务模板 IGMP信息
 */
public class OnuProfileIgmpView extends AbstractTabView<Bo>{
	
	private static final long serialVersionUID = -4206033098741953030L;

	/**
	 * Query template for updateData: profile number, NE and every edit flag set to true before it
	 * is passed to the fetch.
	 */
	private SrvProfile paramSrvProfile;
	/**
	 * Profile built by the most recent apply click; it is the only element placed in infos.
	 */
	private SrvProfile setSrvProfile;
	
	
	private JCheckBox fastleaveChbox;
	private JCheckBox multicastSwitchChbox;
	private JCheckBox maxgroupChbox;
	private JCheckBox mulVlanChbox; 
	private JCheckBox multranChbox; 
	
	private JRadioButton fastleaveEnable;
	private JRadioButton fastleaveDisable;
	private ButtonGroup fastleavebg;
	
	private JRadioButton multicastSwitchSnooping;
	private JRadioButton multicastSwitchControl;
	private ButtonGroup multicastSwitchbg;

	/**
	 * Holds the max group count; mmgButton accepts 0-255 and sends 0 when it is left empty.
	 */
	private NumberEditor<NumberValidator> maxgroupField;
	/**
	 * Eight fields for up to eight multicast VLANs, joined with '|' when sent and split on '|'
	 * when shown.
	 */
	private NumberEditor[] mulVlanField;
	/**
	 * Eight fields used as four translation pairs: an even index holds the source VLAN and the
	 * next odd index holds the target.
	 */
	private NumberEditor[] multranField; 
	/**
	 * Index 0 is "All" and index n is Ethernet port n, so the selected index maps straight to a
	 * port number, except that 0 maps to 255.
	 */
	private JComboBox ethernetSelectBox;
	/**
	 * Port whose list entries refreshDate shows: 255 for "All", otherwise the port number.
	 * updateData resets it to 255 whenever it rebuilds the port list.
	 */
	private int currentEthernetId;
	/**
	 * Index 0 "strip" and 1 "not stip" select a tag strip entry, and 2 "translation" selects a
	 * VLAN translation entry. Both refreshDate and mmgButton depend on this order.
	 */
	private JComboBox multagStripSelectBox;
	private int currentmultagStripId;
	protected SrvProfile newSrvProfile;
	
	private JButton fmbtnApply;
	private JButton mmgbtnApply;
	
	
	/**
	 * Resolved once when the view is built; every fetch and set goes through its ONU profile
	 * facade.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private EqNaming oltNe;
	private int profileId;
	private SrvProfile srvProfile;
	/**
	 * List handed to the facade by setWindow; each apply rebuilds it with one profile.
	 */
	protected List<SrvProfile> infos;
	private boolean isSet = false;
	private int currentSet;
	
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
	 * Clears every widget first so nothing from the last profile or port survives, then fills them
	 * again from srvProfile. Profile-wide values are read directly, and per-port lists only add
	 * what matches currentEthernetId.
	 */
	private void refreshDate(){
		fastleaveChbox.setSelected(false);
		multicastSwitchChbox.setSelected(false);
		maxgroupChbox.setSelected(false);
		mulVlanChbox.setSelected(false);
	    multranChbox.setSelected(false);
	    
	    fastleaveEnable.setSelected(false);
	    fastleaveDisable.setSelected(false);
	    multicastSwitchSnooping.setSelected(false);
	    multicastSwitchControl.setSelected(false);
	    
	    fastleavebg.clearSelection();
	    multicastSwitchbg.clearSelection();
	    
	    maxgroupField.clearInput();
	    
		// Always clears all eight fields of both arrays, because later steps only write the fields
		// that have values.
		for(int j=0;j<8;j++){
			mulVlanField[j].clearInput();
			multranField[j].clearInput();
		}
		
		//如果srvProfile为空，则直接退出设置数据
		if(srvProfile == null){
			return;
		}

		//fastleave
		Enable fastleaveValue = srvProfile.getCtcFastLeave();
		// A null value means the setting is absent, so its checkbox stays unchecked. 0 selects
		// Disable and 1 selects Enable; any other value checks the box with no radio selected.
		if(fastleaveValue != null){
			fastleaveChbox.setSelected(true);
			if(fastleaveValue.getValue() == 0){
				fastleaveDisable.setSelected(true);
			}else if(fastleaveValue.getValue() == 1){
				fastleaveEnable.setSelected(true);
			}
		}

		//mulSwitch
		OnuIgmpMode mulSwitchValue = srvProfile.getCtcMcMode();
		// 1 selects Snooping and 2 selects Control, matching OnuIgmpMode.Snooping and Control as
		// fmButton sends them.
		if(mulSwitchValue != null){
			multicastSwitchChbox.setSelected(true);
			if(mulSwitchValue.getValue() ==1 ){
				multicastSwitchSnooping.setSelected(true);
			}else if(mulSwitchValue.getValue() ==2 ){
				multicastSwitchControl.setSelected(true);
			}
		}

		// mulMGroup
		List<OnuPortMaxIgmpGrp> maxgrouplst = srvProfile.getOnuPortMaxIgmpGrpList();
		// Only entries for the current port count; if more than one matches, the last one's value
		// stays in the field.
		if(maxgrouplst.size() >0){
			for(int j=0;j<maxgrouplst.size();j++){
				OnuPortMaxIgmpGrp item = maxgrouplst.get(j);
				if(item.getGrpEthNo() == currentEthernetId){
					maxgroupChbox.setSelected(true);
					int maxgroup = item.getCtcMcMaxGrp();
					maxgroupField.setText(String.valueOf(maxgroup));
				}
			}
		}

		//mulVlan
		List<SrvPortIGMPVlan> mulVlanlst = srvProfile.getVlanIGMPList();
		// A value such as "100|200|300" is split on '|' and each trimmed piece fills the VLAN
		// fields from index 0, so this gives fields 0-2 and leaves 3-7 empty.
		if(mulVlanlst != null && mulVlanlst.size() >0){
			for(int j=0;j<mulVlanlst.size();j++){
				SrvPortIGMPVlan item = mulVlanlst.get(j);
				if(item.getMcVlanEthNo() == currentEthernetId){
					mulVlanChbox.setSelected(true);
					String  mulVlanStr= item.getCtcMcVlanValue();
					//如果查询mulVlan，有多个值，拆分成一个数组存储
					if (mulVlanStr != null && !"".equals(mulVlanStr)) {
						String[] mulVlan = mulVlanStr.split("\\|");
						int mulVlanlength = mulVlan.length;
						if(mulVlanlength > 0){
							for (int i = 0; i < mulVlanlength; i++) {
								mulVlanField[i].setText(mulVlan[i].trim());
							}
						}
					}
				}
			}
		}

		//tagStrip
		List<SrvVlantransList> mulTranVlanlst = srvProfile.getVlanTranslist();
		List<SrvTagstrip> tagStriplst = srvProfile.getTagstrip();
		// A translation entry for the port enables the pair fields, checks the box and selects
		// "translation". For example "10-20|30-40" splits into pairs, and each pair splits on '-',
		// giving fields 0=10, 1=20, 2=30, 3=40.
		if(mulTranVlanlst != null && mulTranVlanlst.size() > 0){
			for(int j=0;j<mulTranVlanlst.size();j++){
				SrvVlantransList item = mulTranVlanlst.get(j);
				if(item.getMcVlanTransEthNo() == currentEthernetId){
					for(int i=0;i<8;i++){
						multranField[i].setEnabled(true);
					}
					multranChbox.setSelected(true);
					//目前是翻译多播VLAN，下拉框设置为translation
					multagStripSelectBox.setSelectedIndex(2);
					String mulTranVlanStr = item.getCtcMcTransVlanStr();
					// An empty string skips the parse but keeps "translation" selected with empty,
					// enabled fields.
					if(mulTranVlanStr == null || "".equals(mulTranVlanStr)){
						continue;
					}else{
						String[] mulTranVlanPair = mulTranVlanStr.split("\\|");
						//解析每一组VLAN对的值
						for(int i=0;i<mulTranVlanPair.length;i++){
							String[] itemPair = mulTranVlanPair[i].trim().split("-");
							multranField[i*2].setText(itemPair[0].trim());
							multranField[i*2+1].setText(itemPair[1].trim());
						}
					}
				}
			}
		}


		// This runs after the translation block, so if the same port has a tag strip entry it
		// wins: the pair fields are disabled and cleared, and the combo moves to index 0 or 1.
		if(tagStriplst != null && tagStriplst.size() > 0){
			for(int j=0;j<tagStriplst.size();j++){
				SrvTagstrip item = tagStriplst.get(j);
				if(item.getTagstripEthNo() == currentEthernetId){
					for(int i=0;i<8;i++){
						multranField[i].setEnabled(false);
					}
					multranChbox.setSelected(true);
					Enable tagStrip = item.getCtcTagstripEn();
					// 0 maps to index 0 and 1 to index 1, the same mapping mmgButton uses in
					// reverse (index 0 sends Disable and index 1 sends Enable).
					if(tagStrip.getValue() == 0){
						multagStripSelectBox.setSelectedIndex(0);
						for(int i=0;i<8;i++){
							multranField[i].clearInput();
						}
					}else if(tagStrip.getValue() == 1){
						multagStripSelectBox.setSelectedIndex(1);
						for(int i=0;i<8;i++){
							multranField[i].clearInput();
						}
					}
				}
			}
		}
	}

	/**
	 * Does nothing for a negative profileId. Otherwise it builds the query, runs the remote fetch
	 * in doInBackground off the event thread, and rebuilds the port list and widgets in done on
	 * the event thread.
	 */
	public void updateData(){
		if(profileId < 0){
			return;
		}
		paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setNe(oltNe);
		paramSrvProfile.setEditLan(true);
		paramSrvProfile.setEditCtcFastLeave(true);
		paramSrvProfile.setEditCtcMc(true);
		paramSrvProfile.setEditCtcMcMaxGrp(true);
		paramSrvProfile.setEditctcMcVlan(true);
		paramSrvProfile.setEditCtcMcTransVlan(true);
		paramSrvProfile.setEditCtcTagstrip(true);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception 
			{
				srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,true);
				return null;
			}
			@Override
			protected void done() {
				// get() rethrows any failure from doInBackground. On failure the error is shown
				// and the code goes on with an empty profile, so the port list and widgets are
				// still reset.
				try {
					get();
				} catch (Exception ex) {
					srvProfile = null;
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
				}
				if(srvProfile == null){
					srvProfile = new SrvProfile();
				}

				//初始化Ethernet端口列表
				int lancount = srvProfile.getLanCount();
				// Rebuilds the port combo as "All" plus one entry per LAN port; for example
				// lanCount 4 gives All,1,2,3,4. refreshDate then shows the "All" (255) entries.
				if(lancount >=0){
					currentEthernetId = 255;
					ethernetSelectBox.removeAllItems();
					ethernetSelectBox.addItem("All");
					for(int i=0;i<lancount;i++){
						ethernetSelectBox.addItem(String.valueOf(i+1));
					}
				}
				refreshDate();
			}
		}.execute();
	}


	/**
	 * Builds the profile-wide part, fast leave and multicast mode, with no port number. A checked
	 * box sends Add with the selected radio value, and an unchecked box sends Remove. If the box
	 * is checked but neither radio is selected, Add is sent with no value set.
	 */
	private void fmButton() {
		infos = new ArrayList<>();
		setSrvProfile = new SrvProfile();
		infos.add(setSrvProfile);
		setSrvProfile.setSrvProfileNo(profileId);
		setSrvProfile.setNe(oltNe);
		//fast leave 添加
		if(fastleaveChbox.isSelected()){
			setSrvProfile.setEditCtcFastLeave(true);
			if(fastleaveEnable.isSelected()){
				setSrvProfile.setCtcFastLeave(Enable.Enable);
			}else if(fastleaveDisable.isSelected()){
				setSrvProfile.setCtcFastLeave(Enable.Disable);
			}
			setSrvProfile.setCtcFastLeaveAction(ProfileAction.Add);
		}else{
			setSrvProfile.setCtcFastLeaveAction(ProfileAction.Remove);
		}

		//mulSwitch 添加
		if(multicastSwitchChbox.isSelected()){
			setSrvProfile.setEditCtcMc(true);
			if(multicastSwitchSnooping.isSelected()){
				setSrvProfile.setCtcMcMode(OnuIgmpMode.Snooping);
			}else if(multicastSwitchControl.isSelected()){
				setSrvProfile.setCtcMcMode(OnuIgmpMode.Control);
			}
			setSrvProfile.setCtcMcModeAction(ProfileAction.Add);
		}else{
			setSrvProfile.setCtcMcModeAction(ProfileAction.Remove);
		}
		// Sends the profile and then refreshes the form from the device.
		setWindow();
	}


	/**
	 * Builds one per-port entry each for max group, multicast VLAN and tag strip or translation,
	 * all for the port chosen in the combo. Any failed range or pairing check shows a warning and
	 * returns before setWindow, so nothing is sent.
	 */
	private void mmgButton() {
		Window window = getWindow();
		infos = new ArrayList<>();
		setSrvProfile = new SrvProfile();
		infos.add(setSrvProfile);
		setSrvProfile.setSrvProfileNo(profileId);

		// With no selection the index is -1 and ethPort stays 0.
		int ethPortIndex = ethernetSelectBox.getSelectedIndex();
		int ethPort = 0;
		//配置EthPort为255，表示All
		if(ethPortIndex == 0){
			ethPort = 255;
		}else if(ethPortIndex > 0){
			ethPort = ethPortIndex;
		}

		//maxgroup添加
		setSrvProfile.setEditCtcMcMaxGrp(true);
		OnuPortMaxIgmpGrp maxgroupinfo = new OnuPortMaxIgmpGrp();
		maxgroupinfo.setGrpEthNo(ethPort);
		
		List<OnuPortMaxIgmpGrp> maxgrouplst= new ArrayList<>();
		maxgrouplst.add(maxgroupinfo);
		setSrvProfile.setOnuPortMaxIgmpGrpList(maxgrouplst);
		// Checked sends Add and unchecked sends Remove. For example "300" is rejected, "" is sent
		// as 0, and "64" is sent as 64.
		if(maxgroupChbox.isSelected()){
			maxgroupinfo.setMcMaxGrpAction(ProfileAction.Add);
			String  maxgroup = maxgroupField.getText();
			//输入为空时设置为0
			if(maxgroup != null && !"".equals(maxgroup)){
				int maxGroupNum = Integer.valueOf(maxgroup);
				//判断maxgroup是否在0-255范围内
				if(maxGroupNum < 0 || maxGroupNum > 255){
					DialogUtils.showWarnDialog(window, "MAX Group is out of range 0-255 ! please input again!");
					return;
				}
				maxgroupinfo.setCtcMcMaxGrp(Integer.valueOf(maxgroup));
			}else{
				maxgroupinfo.setCtcMcMaxGrp(0);
			}
		}else{
			maxgroupinfo.setMcMaxGrpAction(ProfileAction.Remove);
		}


		//mulVlan添加
		setSrvProfile.setEditctcMcVlan(true);
		SrvPortIGMPVlan mulVlaninfo= new SrvPortIGMPVlan();
		mulVlaninfo.setMcVlanEthNo(ethPort);
		List<SrvPortIGMPVlan> mulVlanlst= new ArrayList<>();
		mulVlanlst.add(mulVlaninfo);
		setSrvProfile.setVlanIGMPList(mulVlanlst);
		if(mulVlanChbox.isSelected()){
			mulVlaninfo.setCtcMcValnAction(ProfileAction.Add);

			// Non-empty fields are joined in index order with '|' and gaps are skipped; for
			// example fields "100", "", "200" give "100|200". Each value must be 1-4095.
			StringBuilder setmulVlanStr = new StringBuilder();
			for (int i = 0; i < 8; i++) {
				String mulVlanstr = mulVlanField[i].getText();
				//如果用户输入的VLAN不为空，将其拼接到新的字符串中，格式为 VLAN1|VLAN2|...|VLANNUM
				if (mulVlanstr != null && !"".equals(mulVlanstr)) {
					int mulVlanNum = Integer.valueOf(mulVlanstr);
					//判断VLAN是否在范围内
					if (mulVlanNum < 1 || mulVlanNum > 4095) {
						DialogUtils.showWarnDialog(window, "multicast VLAN is out of range 1-4095 ! please input again!");
						return;
					}
					//如果setmulVlanStr的长度为0，表示第一个VLAN，直接赋值,否则需添加其他VLAN则需要添加 '|'
					if (setmulVlanStr.length() == 0) {
						setmulVlanStr.append(mulVlanstr);
					} else {
						setmulVlanStr.append("|" + mulVlanstr);
					}
				}
			}
			mulVlaninfo.setCtcMcVlanValue(setmulVlanStr.toString());
		}else{
			// Unchecked sends Remove with an empty VLAN string for this port.
			mulVlaninfo.setCtcMcVlanValue("");
			mulVlaninfo.setCtcMcValnAction(ProfileAction.Remove);
		}
		
		//multranVlan添加
		int multranvlanSelectIndex = multagStripSelectBox.getSelectedIndex();
		SrvTagstrip tagStripinfo= new SrvTagstrip();
		List<SrvTagstrip> tagStriplst= new ArrayList<>();
		SrvVlantransList multranVlaninfo = new SrvVlantransList();
		List<SrvVlantransList> multranVlanlst = new ArrayList<>();

		// When checked, index 0 or 1 sends only a tag strip entry and index 2 sends only a
		// translation list, so the other kind is left out of the profile.
		if(multranChbox.isSelected()){
			if(multranvlanSelectIndex == 0 || multranvlanSelectIndex == 1){
				setSrvProfile.setEditCtcTagstrip(true);
				tagStripinfo.setTagstripEthNo(ethPort);

				if (multranvlanSelectIndex == 0) {
					tagStripinfo.setCtcTagstripEn(Enable.Disable);
				} else {
					tagStripinfo.setCtcTagstripEn(Enable.Enable);
				}
				tagStripinfo.setTagstripAction(ProfileAction.Add);
				tagStriplst.add(tagStripinfo);
				setSrvProfile.setTagstrip(tagStriplst);
			}else if(multranvlanSelectIndex == 2){
				setSrvProfile.setEditCtcMcTransVlan(true);
				multranVlaninfo.setMcVlanTransEthNo(ethPort);
				multranVlanlst.add(multranVlaninfo);
				setSrvProfile.setVlanTranslist(multranVlanlst);
				StringBuilder multranVlanStr = new StringBuilder();
				// Walks the fields two at a time as source/target pairs. A half-filled pair is
				// rejected, an empty pair is skipped, and a full pair is range-checked and
				// appended. For example (10,20), (empty,empty), (30,40) gives "10-20|30-40".
				for (int i = 0; i < 8; i += 2) {
					String vlantran = multranField[i].getText();
					String vlantranto = multranField[i + 1].getText();
					if (!"".equals(vlantran.trim()) && "".equals(vlantranto.trim())) {
						DialogUtils.showWarnDialog(window, "you must input two VLAN (one translate to another) at same time!");
						return;
					} else if ("".equals(vlantran.trim()) && !"".equals(vlantranto.trim())) {
						DialogUtils.showWarnDialog(window, "you must input two VLAN (one translate to another) at same time!");
						return;
					} else if ("".equals(vlantranto.trim()) && "".equals(vlantran.trim())) {
						continue;
					} else {
						int vlanint = Integer.valueOf(vlantran);
						int vlantoint = Integer.valueOf(vlantranto);
						if ((vlanint < 1 || vlanint > 4095) || (vlantoint < 1 || vlantoint > 4095)) { //VLAN超出范围，请重新输入
							DialogUtils.showWarnDialog(window, "translate VLAN is out of range 1-4095 ! please input again!");
							return;
						}
						if (multranVlanStr.length() == 0) {
							multranVlanStr.append(vlantran + "-" + vlantranto);
						} else {
							multranVlanStr.append("|" + vlantran + "-" + vlantranto);
						}
					}
				}
				// Even with all pairs empty, an Add with an empty translation string is still
				// sent.
				multranVlaninfo.setCtcMcTransVlanStr(multranVlanStr.toString());
				multranVlaninfo.setCtcMcTransAction(ProfileAction.Add);
			}
		}else{
			// Unchecked sends Remove for both the tag strip entry and the translation entry of
			// this port, with placeholder values Disable and "".
			setSrvProfile.setEditCtcTagstrip(true);
			tagStripinfo.setTagstripEthNo(ethPort);
			tagStripinfo.setCtcTagstripEn(Enable.Disable);
			tagStripinfo.setTagstripAction(ProfileAction.Remove);
			tagStriplst.add(tagStripinfo);
			setSrvProfile.setTagstrip(tagStriplst);
			setSrvProfile.setEditCtcMcTransVlan(true);
			multranVlaninfo.setMcVlanTransEthNo(ethPort);
			multranVlaninfo.setCtcMcTransVlanStr("");
			multranVlaninfo.setCtcMcTransAction(ProfileAction.Remove);
			multranVlanlst.add(multranVlaninfo);
			setSrvProfile.setVlanTranslist(multranVlanlst);
		}
		setWindow();
	}

	/**
	 * Built once by initGui; getIgmpPanel returns null until then.
	 */
	private Component igmpPanel;
	public Component getIgmpPanel() {
		return igmpPanel;
	}
	/**
	 * Builds the panel only on the first call, then starts the fetch on a new thread. updateData
	 * itself hands the remote call to a SwingWorker, so the widget updates happen in its done().
	 */
	@Override
	protected void initGui() throws Exception 
	{
		if(igmpPanel == null){
			igmpPanel = createPanel();
		}
		Thread updateDataThread = new Thread(new Runnable() {
			@Override
			public void run() {
				updateData();
			}
		});
		updateDataThread.start();
	}
	

	/**
	 * Uses null layouts throughout, so every component is placed by setBounds in its parent's
	 * coordinates. The top bordered pane holds fmTable (fast leave and multicast mode), and the
	 * bottom one holds the port selector and MulMGroupTable. Adds the scroll pane to this view at
	 * CENTER and returns it.
	 */
	private Component createPanel(){
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		mainPane.setLayout(null);
		JPanel borderPane1 = DradetiaSwingFactory.getPanel();
		borderPane1.setLayout(null);
		borderPane1.setBorder(DradetiaSwingFactory.getTitleBorder("com.xd.srvpro.igmp"));
		borderPane1.setBounds(0, 0, 800, 150);
		JPanel borderPane2 = DradetiaSwingFactory.getPanel();
		borderPane2.setLayout(null);
		borderPane2.setBorder(DradetiaSwingFactory.getTitleBorder("com.xd.srvpro.igmp"));
		borderPane2.setBounds(0, 160, 800, 360);
		
		JLabel ethernetLabel = DradetiaSwingFactory.getLabel("EthernetPortLabel");
		ethernetLabel.setBounds(40, 25, 80, 20);
		ethernetSelectBox = DradetiaSwingFactory.getComboBox("EthernetSelect");
		ethernetSelectBox.setBounds(130, 25, 140, 20);
		// Maps the combo index to currentEthernetId the same way mmgButton maps it to ethPort,
		// then redraws the form for that port.
		ethernetSelectBox.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				int ethPortIndex = ethernetSelectBox.getSelectedIndex();
				//配置EthPort为255，表示All
				if(ethPortIndex == 0){
					currentEthernetId = 255;
				}else if(ethPortIndex > 0){
					currentEthernetId = ethPortIndex;
				}
				refreshDate();
			}
		});
		
		// CheckBox
		fastleaveChbox = DradetiaSwingFactory.getCheckBox();
		fastleaveChbox.setBounds(151, 32, 25, 25);
		fastleaveChbox.setOpaque(false);

		multicastSwitchChbox = DradetiaSwingFactory.getCheckBox();
		multicastSwitchChbox.setBounds(151, 62, 25, 25);
		multicastSwitchChbox.setOpaque(false);

		maxgroupChbox = DradetiaSwingFactory.getCheckBox();
		maxgroupChbox.setBounds(151, 32, 25, 25);
		maxgroupChbox.setOpaque(false);

		mulVlanChbox = DradetiaSwingFactory.getCheckBox();
		mulVlanChbox.setBounds(151, 77, 25, 25);
		mulVlanChbox.setOpaque(false);

		multranChbox = DradetiaSwingFactory.getCheckBox();
		multranChbox.setBounds(151, 182, 25, 25);
		multranChbox.setOpaque(false);

		//ComboBox
		multagStripSelectBox = DradetiaSwingFactory.getComboBox();
		multagStripSelectBox.setBounds(340, 125, 120, 20);

		multagStripSelectBox.addItem("strip");
		multagStripSelectBox.addItem("not stip");
		multagStripSelectBox.addItem("translation");

		// Indices 0 and 1 disable the translation pair fields, and index 2 enables them, matching
		// how refreshDate enables or disables them for loaded entries.
		multagStripSelectBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int currentTagStrip = multagStripSelectBox.getSelectedIndex();
				if (currentTagStrip == 0 || currentTagStrip == 1) {
					for (int i = 0; i < 8; i++) {
						multranField[i].disable();
					}
					return;
				} else if (currentTagStrip == 2) {
					for (int i = 0; i < 8; i++) {
						multranField[i].enable();
					}
					return;
				}
			}
		});

		mulVlanField = new NumberEditor[8];
		for (int j = 0; j < 8; j++) {
			mulVlanField[j] = DradetiaSwingFactory.getNumberField("mulVlanField");
		}
		multranField = new NumberEditor[8];
		for (int j = 0; j < 8; j++) {
			multranField[j] = DradetiaSwingFactory.getNumberField("multranField");
		}
		for (int j = 0; j < 8; j++) {
			// Lays out a 4x2 grid: j 0-3 on row y=65 and j 4-7 on row y=95, with x=210+column*65.
			// For example j=5 is column 1, so x=275, y=95.
			mulVlanField[j].setBounds(210 + (j < 4 ? j : j - 4) * 65, j < 4 ? 65 : 95, 60, 20);
		}

		// One pair per row: source at x=340 and target at x=405, with rows 30 pixels apart from
		// y=155 to 245.
		multranField[0].setBounds(340, 155, 60, 20);
		multranField[1].setBounds(405, 155, 60, 20);
		multranField[2].setBounds(340, 185, 60, 20);
		multranField[3].setBounds(405, 185, 60, 20);
		multranField[4].setBounds(340, 215, 60, 20);
		multranField[5].setBounds(405, 215, 60, 20);
		multranField[6].setBounds(340, 245, 60, 20);
		multranField[7].setBounds(405, 245, 60, 20);

		//Label
		JLabel maxgroupLabel_type =DradetiaSwingFactory.getLabel( "OnuProfileIgmpView.maxgroupLabel_type");
		JLabel mulVlanLabel_type = DradetiaSwingFactory.getLabel("OnuProfileIgmpView.mulVlanLabel_type");
		JLabel multranLabel_type = DradetiaSwingFactory.getLabel("OnuProfileIgmpView.multranLabel_type");

		JLabel maxgroupLabel =DradetiaSwingFactory.getLabel( "OnuProfileIgmpView.maxgroupLabel");
		JLabel maxgroupRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileIgmpView.maxgroupRangeLabel");
		JLabel mulVlanRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileIgmpView.mulVlanRangeLabel");
		JLabel multicastTagStripLabel = DradetiaSwingFactory.getLabel("OnuProfileIgmpView.multicastTagStripLabel");
		JLabel tranVlanLabel = DradetiaSwingFactory.getLabel("OnuProfileIgmpView.tranVlanLabel");
		JLabel tranVlanRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileIgmpView.tranVlanRangeLabel");

		maxgroupLabel_type.setHorizontalAlignment(SwingConstants.CENTER);
		mulVlanLabel_type.setHorizontalAlignment(SwingConstants.CENTER);
		multranLabel_type.setHorizontalAlignment(SwingConstants.CENTER);
		maxgroupLabel_type.setOpaque(false);
		maxgroupLabel_type.setBounds(10, 30, 120, 30);
		mulVlanLabel_type.setOpaque(false);
		mulVlanLabel_type.setBounds(10, 60, 120, 60);
		multranLabel_type.setOpaque(false);
		multranLabel_type.setBounds(10, 120, 120, 150);


		//--====对应录入框===
		maxgroupLabel.setOpaque(false);
		maxgroupLabel.setBounds(210, 35, 120, 20);
		maxgroupRangeLabel.setOpaque(false);
		maxgroupRangeLabel.setBounds(460, 35, 120, 20);
		mulVlanRangeLabel.setOpaque(false);
		mulVlanRangeLabel.setBounds(465, 95, 120, 20);
		multicastTagStripLabel.setOpaque(false);
		multicastTagStripLabel.setBounds(210, 125, 120, 20);
		tranVlanLabel.setOpaque(false);
		tranVlanLabel.setBounds(210, 155, 120, 20);
		tranVlanRangeLabel.setOpaque(false);
		tranVlanRangeLabel.setBounds(465, 245, 120, 20);

		//Fast
		fastleaveEnable = new JRadioButton("pauseEnable");
		// The Enable radio sits at x=300 and Disable at x=210; their captions come from the
		// separate labels placed beside them.
		fastleaveEnable.setBounds(300, 32, 25, 25);
		fastleaveDisable = new JRadioButton("pauseDisable");
		fastleaveDisable.setBounds(210, 32, 25, 25);

		fastleavebg = new ButtonGroup();
		fastleavebg.add(fastleaveEnable);
		fastleavebg.add(fastleaveDisable);

		fastleaveEnable.setOpaque(false);
		fastleaveDisable.setOpaque(false);

		JLabel fastleaveDisableLabel = DradetiaSwingFactory.getLabel("DhcpEnable.DISABLE");
		JLabel fastleaveEnableLabel =DradetiaSwingFactory.getLabel( "DhcpEnable.ENABLE");

		fastleaveDisableLabel.setHorizontalAlignment(SwingConstants.LEFT);
		fastleaveDisableLabel.setBounds(240, 35, 50, 20);
		fastleaveEnableLabel.setHorizontalAlignment(SwingConstants.LEFT);
		fastleaveEnableLabel.setBounds(340, 35, 50, 20);

		//mulSwitch
		multicastSwitchSnooping = new JRadioButton("pauseEnable");
		// Snooping sits at x=210 and Control at x=300, so the left column is Snooping here but
		// Disable in the fast leave row.
		multicastSwitchSnooping.setBounds(210, 62, 25, 25);
		multicastSwitchControl = new JRadioButton("pauseDisable");
		multicastSwitchControl.setBounds(300, 62, 25, 25);

		multicastSwitchbg = new ButtonGroup();
		multicastSwitchbg.add(multicastSwitchSnooping);
		multicastSwitchbg.add(multicastSwitchControl);

		multicastSwitchSnooping.setOpaque(false);
		multicastSwitchControl.setOpaque(false);

		JLabel multicastSwitchSnoopingLabel =DradetiaSwingFactory.getLabel( "Snooping");
		JLabel multicastSwitchControlLabel = DradetiaSwingFactory.getLabel("Control");

		multicastSwitchSnoopingLabel.setHorizontalAlignment(SwingConstants.LEFT);
		multicastSwitchSnoopingLabel.setBounds(240, 65, 60, 20);
		multicastSwitchControlLabel.setHorizontalAlignment(SwingConstants.LEFT);
		multicastSwitchControlLabel.setBounds(340, 65, 60, 20);

		JLabel macAgetimeRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileIgmpView.macAgetimeRangeLabel");
		macAgetimeRangeLabel.setBounds(370, 52, 100, 25);

		//Mulmgroup
		maxgroupField = DradetiaSwingFactory.getNumberField("lanCountField");
		maxgroupField.setBounds(340, 35, 120, 20);

		//FM
		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");

		//Mulm
		JLabel typeLabel2 = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel2 = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel2 = DradetiaSwingFactory.getLabel("contentLabel");

		JLabel fastleaveLabel = DradetiaSwingFactory.getLabel("OnuProfileIgmpView.fastleaveLabel");
		JLabel msLabel = DradetiaSwingFactory.getLabel("OnuProfileIgmpView.msLabel");

		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235, 235, 235));
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		typeLabel.setBounds(10, 10, 120, 20);

		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235, 235, 235));
		activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel.setBounds(130, 10, 70, 20);

		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235, 235, 235));
		contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel.setBounds(200, 10, 540, 20);


		typeLabel2.setOpaque(true);
		typeLabel.setBackground(new Color(235, 235, 235));
		typeLabel2.setHorizontalAlignment(SwingConstants.CENTER);

		typeLabel2.setBounds(10, 10, 120, 20);

		activeLabel2.setOpaque(true);
		activeLabel.setBackground(new Color(235, 235, 235));
		activeLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel2.setBounds(130, 10, 70, 20);

		contentLabel2.setOpaque(true);
		contentLabel.setBackground(new Color(235, 235, 235));
		contentLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel2.setBounds(200, 10, 540, 20);


		fastleaveLabel.setOpaque(false);
		fastleaveLabel.setHorizontalAlignment(SwingConstants.CENTER);
		fastleaveLabel.setBounds(10, 30, 120, 30);

		msLabel.setOpaque(false);
		msLabel.setHorizontalAlignment(SwingConstants.CENTER);
		msLabel.setBounds(10, 60, 120, 30);


		//JButton
		fmbtnApply = DradetiaSwingFactory.getButton();
		// The upper apply button commits only the fast leave and multicast mode rows, through
		// fmButton.
		fmbtnApply.setText("OnuProfile.apply");
		fmbtnApply.setBounds(10, 95, 60, 25);

		mmgbtnApply = DradetiaSwingFactory.getButton();
		// The lower apply button commits only the per-port rows, through mmgButton.
		mmgbtnApply.setText("OnuProfile.apply");
		mmgbtnApply.setBounds(10, 275, 60, 25);

		//Button Event
		fmbtnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fmButton();
			}
		});

		mmgbtnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mmgButton();
			}
		});

		// Panel for the per-port rows; child bounds are relative to it, and its paint draws the
		// grid lines that the header labels line up with.
		MulMGroupTable mmgtable = new MulMGroupTable();
		mmgtable.setBounds(30, 40, 750, 300);
		mmgtable.setLayout(null);
		mmgtable.setOpaque(false);
		mmgtable.add(maxgroupLabel_type);
		mmgtable.add(mulVlanLabel_type);
		mmgtable.add(multranLabel_type);
		mmgtable.add(maxgroupChbox);
		mmgtable.add(mulVlanChbox);
		mmgtable.add(multranChbox);
		mmgtable.add(maxgroupLabel);
		mmgtable.add(maxgroupRangeLabel);
		mmgtable.add(mulVlanRangeLabel);
		mmgtable.add(multicastTagStripLabel);
		mmgtable.add(tranVlanLabel);
		mmgtable.add(tranVlanRangeLabel);
		mmgtable.add(typeLabel2);
		mmgtable.add(activeLabel2);
		mmgtable.add(contentLabel2);

		mmgtable.add(maxgroupField);
		mmgtable.add(multagStripSelectBox);
		mmgtable.add(mmgbtnApply);

		for (int j = 0; j < 8; j++) {
			mmgtable.add(multranField[j]);
			mmgtable.add(mulVlanField[j]);
		}

		// Panel for the profile-wide rows; its header labels span x 10-130, 130-200 and 200-740,
		// the same columns its paint draws.
		fmTable fmtable = new fmTable();
		fmtable.setBounds(30, 15, 750, 125);
		fmtable.setLayout(null);
		fmtable.setOpaque(false);
		fmtable.add(typeLabel);
		fmtable.add(activeLabel);
		fmtable.add(contentLabel);
		fmtable.add(fastleaveChbox);
		fmtable.add(multicastSwitchChbox);

		fmtable.add(fastleaveLabel);
		fmtable.add(msLabel);

		fmtable.add(fastleaveEnable);
		fmtable.add(fastleaveDisable);
		fmtable.add(fastleaveEnableLabel);
		fmtable.add(fastleaveDisableLabel);

		fmtable.add(multicastSwitchSnooping);
		fmtable.add(multicastSwitchControl);
		fmtable.add(multicastSwitchSnoopingLabel);
		fmtable.add(multicastSwitchControlLabel);

		fmtable.add(fmbtnApply);

		borderPane1.add(fmtable);
		mainPane.add(borderPane1);

		borderPane2.add(ethernetLabel);
		borderPane2.add(ethernetSelectBox);
		borderPane2.add(mmgtable);

		mainPane.add(borderPane2);
		// A null layout cannot work out its own preferred size, so the scroll pane relies on this
		// fixed 700x700 to decide when to scroll.
		mainPane.setPreferredSize(new Dimension(700, 700));
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		// Scrolls 20 pixels per arrow or wheel step.
		mainScrollPane.getVerticalScrollBar().setUnitIncrement(20);
		add(mainScrollPane, BorderLayout.CENTER);
		return mainScrollPane;
	}
	
	/**
	 * Shows a waiting dialog and sends infos in the background, then pauses one second. In done,
	 * on the event thread, it reads the profile again with the same edit flags and calls
	 * refreshDate. The finally block always calls refreshUi and closes the dialog, even when the
	 * set or the re-read fails.
	 */
	private void setWindow(){
		Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception
			{
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				Thread.sleep(1000);
				return null;
			}
			@Override
			public void done() {
				try {
					get();
					SrvProfile paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditCtcFastLeave(true);
					paramSrvProfile.setEditCtcMc(true);
					paramSrvProfile.setEditCtcMcMaxGrp(true);
					paramSrvProfile.setEditctcMcVlan(true);
					paramSrvProfile.setEditCtcTagstrip(true);
					paramSrvProfile.setEditCtcMcTransVlan(true);
					srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile,false);
					refreshDate();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				}finally{
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}


	/**
	 * Draws the grid over the profile-wide rows after the children are painted. Vertical lines run
	 * at x 10, 130, 200 and 740 from y 10 to 90, and horizontal lines at y 10, 30, 60 and 90 form
	 * a header plus the fast leave and multicast mode rows.
	 */
	class fmTable extends JPanel {
		public void paint(Graphics g) {
			super.paint(g);
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;

			int start_y = 10;
			int end_y = 90;

			g.setColor(new Color(190, 190, 190));
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);


			int y2 = 30;
			int y3 = 60;
			int y4 = 90;

			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y3, x4, y3);
			g.drawLine(x1, y4, x4, y4);
		}
	}

	/**
	 * Draws the per-port grid: the same four vertical lines from y 10 to 270, and horizontal lines
	 * at y 10, 30, 60, 120 and 270. This gives a header, the max group row (30-60), the multicast
	 * VLAN row (60-120) and the tag strip/translation block (120-270).
	 */
	class MulMGroupTable extends JPanel {
		public void paint(Graphics g) {
			super.paint(g);
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;

			int start_y = 10;
			int end_y = 270;

			g.setColor(new Color(190, 190, 190));
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);

			int y2 = 30;
			int y3 = 60;
			int y4 = 90;
			int y5 = 120;
			int y6 = 150;
			int y7 = 180;
			int y8 = 210;
			int y9 = 240;
			int y10 = 270;

			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y3, x4, y3);
			g.drawLine(x1, y5, x4, y5);
			g.drawLine(x1, y10, x4, y10);
		}

	}

	@Override
	protected String getTabTitle() {
		return "Global";
	}
	/**
	 * Finds the window that holds the controller's client view; the warning, error and waiting
	 * dialogs in this view are shown against that window.
	 */
	@Override
	public Window getWindow() {
		OltOnuSrvProfileController view = module.getV1600D4ClientModule().getOltOnuSrvProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
