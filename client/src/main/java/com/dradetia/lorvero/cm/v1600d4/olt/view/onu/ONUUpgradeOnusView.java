/*
 * Dialog in which the user checks which online ONUs of an OLT take part in a batch upgrade. The
 * parent view must first pass in the current selection as a List and then the OLT as an EqNaming.
 * The OLT call fills the PON combo box and loads PON 1, and each later combo change reloads the
 * table. Rows that fall inside the stored ranges start checked. On confirm, the checked rows are
 * packed into per-PON range strings and sent to the facade together with Delete entries for
 * dropped PONs. The parent is then refreshed and the dialog closes. setParentView must be called
 * before confirm.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeSelectOnus;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import calralia.table.TTableColumn;

public class ONUUpgradeOnusView extends AbstractValidateView<Bo> {
	private static final long serialVersionUID = -5854321682871156824L;

	private DradetiaTTable<OnuBatchUpgradeSelectOnus> onuTable;

	private EqNaming oltNe;

	/**
	 * The selection already stored for this OLT, as one entry per PON with a string of ONU ranges.
	 * refresh needs it to be set before it runs.
	 */
	private List<OnuBatchUpgradeOnuList> batchUpgradeOnuLists;

	private ONUUpgradeView pview;

	private JComboBox ponCombox;

	private CmClientModule module;

	/**
	 * Acts as a guard for the combo listener. While it is false, combo events do not reload the
	 * table.
	 */
	protected boolean incom = false;
	
	private  boolean isPonCombox = true;
	
	public ONUUpgradeOnusView() {
		this.module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
	}

	public void update(Observable o, Object arg) {
		if (arg instanceof List) {
			batchUpgradeOnuLists = (List<OnuBatchUpgradeOnuList>) arg;
		}
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			// Clearing the guard first means the removeAllItems and addItem events fired while
			// rebuilding the items do not trigger refresh.
			incom = false;
			// The PON items are rebuilt for every OLT, whose PON count may differ.
			setPonNoCombox();
			isPonCombox = false;
			incom = true;
			// Index 0 is "ALL", so this selects PON1. With the guard back on, the action event
			// fires refresh for that PON. This requires at least one PON port.
			ponCombox.setSelectedIndex(1);
		}
		// Confirm is enabled after every update, whatever the argument type.
		getDefaultButton().setEnabled(true);
	}

	private void refresh() {
		// The combo index is passed as the PON number. "ALL" becomes 0, and "PONn" becomes n.
		int ponNo = ponCombox.getSelectedIndex();
		List<OnuBatchUpgradeSelectOnus> lists = new ArrayList<OnuBatchUpgradeSelectOnus>();
		List<OnuAuthInfo> infos = module.getOnuAuthFacade()
				.getOnuAuthInfo2(oltNe, true, ponNo);
		for (OnuAuthInfo info : infos) {
			// Offline ONUs are left out, so they can never be checked or sent.
			if (info.getLineStatus() == LineStatus.Offline) {
				continue;
			}
			OnuBatchUpgradeSelectOnus onus = new OnuBatchUpgradeSelectOnus();
			onus.setUsed(isUsed(info.getAuthInfoPonNo(), info.getAuthInfoOnuNo()));
			onus.setPonNo(info.getAuthInfoPonNo());
			onus.setAuthNo(info.getAuthInfoOnuNo());
			onus.setDeviceType(info.getOnuTypeShow());
			onus.setMacAddr(info.getOnuMacAddr());
			lists.add(onus);
		}
		onuTable.getTableModel().clearRawData();
		onuTable.addRowDatas(lists);
	}

	private boolean isUsed(int ponNo, int onuNo) {
		// Only the first stored entry whose PON matches is checked. Its ranges alone decide the
		// answer.
		for (OnuBatchUpgradeOnuList info : batchUpgradeOnuLists) {
			if (info.getPonPort() == ponNo) {
				String onuString = info.getSelectOnus();
				return isExist(onuString, onuNo);
			}
		}
		return false;
	}

	private boolean isExist(String onuString,int onuNo){
		if(onuString == null){
			return false;
		}
		if(onuString.equals("")){
			return false;
		}
		// Each "!"-separated entry must be "first-last" with two integers, and both ends are
		// inclusive. For example, with "1-3!7-9", ONU 8 gives true and ONU 5 gives false.
		String[] strs = onuString.split("!");
		for(int i = 0 ; i < strs.length ; i++){
			String onustr = strs[i];
			String[] onustrs = onustr.split("-");
			int firstOnu = Integer.parseInt(onustrs[0]);
			int lastOnu = Integer.parseInt(onustrs[1]);
			if(onuNo >= firstOnu && onuNo <= lastOnu){
				return true;
			}
		}
		return false;
	}
	
	public List<OnuBatchUpgradeOnuList> getSelectedOnus() {
		// Groups the checked rows by PON. A HashMap is used, so the order of the PON entries is
		// not fixed.
		Map<Integer, List<OnuBatchUpgradeSelectOnus>> map = new HashMap<Integer, List<OnuBatchUpgradeSelectOnus>>();
		for (OnuBatchUpgradeSelectOnus onus : onuTable.getAllDatas()) {
			if (!onus.isUsed()) {
				continue;
			}
			if (!map.containsKey(onus.getPonNo())) {
				map.put(onus.getPonNo(),
						new ArrayList<OnuBatchUpgradeSelectOnus>());
			}
			List<OnuBatchUpgradeSelectOnus> ponOnus = map.get(onus.getPonNo());
			ponOnus.add(onus);

		}
		List<OnuBatchUpgradeOnuList> infos = new ArrayList<OnuBatchUpgradeOnuList>();
		for (Integer ponNo : map.keySet()) {
			OnuBatchUpgradeOnuList info = new OnuBatchUpgradeOnuList();
			infos.add(info);
			info.setPonPort(ponNo);
			info.setSelectAction(AddDeleteAction.Add);
			List<Integer> onus = new ArrayList<Integer>();
			// A PON is only a key if at least one checked row has it, so each list built here has
			// at least one number.
			for (int i = 0; i < map.get(ponNo).size(); i++) {
				onus.add(map.get(ponNo).get(i).getAuthNo());
			}
			StringBuffer sb = new StringBuffer();
			// getNextNo removes the numbers it merges from onus, so the list shrinks during this
			// loop. For table order 1,2,3,5, the first pass writes "1-3|", which leaves [1,5], and
			// the next pass writes "5-5|".
			for(int i = 0 ; i < onus.size() ; i++){
					int firstNo = onus.get(i);
					int lastNo = getNextNo(onus,firstNo);
					sb.append(firstNo + "-" + lastNo + "|");
			}

			// Removes the trailing "|". The builder is never empty here, because every PON has at
			// least one number.
			String selectonu = sb.toString().substring(0, sb.toString().length() - 1);
			info.setSelectOnus(selectonu);
			info.setNe(oltNe);

		}
		return infos;
	}
	
	// Consumes consecutive ONU numbers following firstNo and returns the last one of the run
	private static int getNextNo(List<Integer> onus,int firstNo){
		// Searches the remaining numbers for firstNo+1. When it finds one, it removes it and
		// continues from there. It stops at the first gap.
		int nextNo = firstNo + 1;
		for(int i = 0 ; i < onus.size() ; i++){
			if(onus.get(i) == nextNo){
				onus.remove(i);
				return getNextNo(onus,nextNo);
			}
		}
		return firstNo;
	}

	@Override
	protected void addButtonListener(Object controller) {
		ponCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The guard keeps the table from reloading while update rebuilds the items.
				if(incom){
					refresh();
				}
			}
		});

		getDefaultButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<OnuBatchUpgradeOnuList> onuLists = getSelectedOnus();
				// Old PONs shown in the table with no checked ONU now are appended with Delete, so
				// their earlier selection is dropped. PONs that are still selected are sent only as
				// their new Add entry.
				List<OnuBatchUpgradeOnuList> oldLists = pview.getSelectOnuList();
				// Index 0 means "ALL", so every stored entry is checked. Otherwise only the stored
				// entry for the shown PON is checked. For example, with PON 2 shown, stored
				// entries for PONs 1 and 2, and no row checked, only PON 2 is sent with Delete.
				int shownPon = ponCombox.getSelectedIndex();
				// 改变状态
				for(OnuBatchUpgradeOnuList oldInfo:oldLists){
					if(shownPon != 0 && oldInfo.getPonPort() != shownPon){
						continue;
					}
					boolean isAdd = true;
					for(OnuBatchUpgradeOnuList info:onuLists){
						if(info.getPonPort() == oldInfo.getPonPort()){
							isAdd = false;
							break;
						}
					}
					if(isAdd){
						oldInfo.setSelectAction(AddDeleteAction.Delete);
						onuLists.add(oldInfo);
					}
				}
				// This sends the new Add entries and the appended Delete entries in one call. The
				// parent is then reloaded with refresh(false) and the dialog closes.
				module.getOnuGlobalFacade().onuBatchUpgradeSelect(oltNe,
						onuLists);
				pview.refresh(false);
				dispose();
			}

		});
	}

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return "OnuBatchUpgrade.pleaseOnu";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 10, -1, 10 },
						{ 10, 70, 10, -1, 10 } });
		contentPane.setLayout(tableLayout);
		// The PON chooser sits in the 70-high top row. The ONU table fills the rest.
		contentPane.add(createPonPenal(), "1,1,f,f");
		contentPane.add(createNorthPane(), "1,3,f,f");
		return contentPane;
	}

	private JComponent createNorthPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { -1 },
						{ -1, } });
		contentPane.setLayout(tableLayout);
		onuTable = DradetiaSwingFactory
				.getTable(OnuBatchUpgradeSelectOnus.class, new String[0], null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(onuTable);
		scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 6, 5));
		onuTable.getColumnByName("ponNo");
		// The checkbox in this column edits the row's used flag. Both getSelectedOnus and confirm
		// read that flag.
		TTableColumn usedColumn = onuTable.getColumnByName("used");
		usedColumn.setCellEditor(new CheckBoxCellEditor());
		usedColumn.setCellRenderer(new CheckCellRenderer());
		usedColumn.setEditable(true);
		contentPane.add(scrollPane, "0,0,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuBatchUpgradeOnuList.onuLink"));
		return contentPane;
	}

	private JPanel createPonPenal() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 15, 100, 5, 180, 5 }, { 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);
		JLabel ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
		ponCombox = DradetiaSwingFactory.getComboBox();
		pane.add(ponLabel, "1,1,f,c");
		pane.add(ponCombox, "3,1,f,c");
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
		return pane;
	}

    public void setPonNoCombox(){
        // The device type of the network element turns each port number into a PON number before
        // it is collected.
        List<PonPort> ponPorts = module.getEqmFacade().getChildren(PonPort.class, new EqNaming[]{oltNe});
 
		NetworkElement element = module.getEqmFacade().getNetworkElement(
				oltNe);
		ponCombox.removeAllItems();
		List<Integer> info = new ArrayList<Integer>();
		for(PonPort pon:ponPorts){
			int ponNo = pon.getPortNo().intValue();
			ponNo = ObjectUtil.getPonByPort(element.getDeviceType(), ponNo);
			info.add(ponNo);
		}
		ponCombox.addItem("ALL");
		// The labels are numbered by position, from 1 to the number of PON ports. For example, 4
		// ports give ALL, PON1, PON2, PON3 and PON4.
		for (int i = 1; i < info.size()+1; i++) {
			ponCombox.addItem("PON" + i);
		}
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] {};
	}

	@Override
	protected String getDescription() {
		return "";
	}
	
	@Override
	public Dimension getValidateViewPreferredSize() {
		return new Dimension(600,500);
	}
	
	public void setParentView(ONUUpgradeView pview){
		this.pview = pview;
	}

}
