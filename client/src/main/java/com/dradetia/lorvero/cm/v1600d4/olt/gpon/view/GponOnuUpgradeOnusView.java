/*
 * Lets the user tick working ONUs on one OLT and turns the ticks into per-PON ONU list strings for
 * a batch upgrade. update receives the existing upgrade entries (a List) and the OLT (an
 * EqNaming). The OLT fills the PON combo box on first arrival, then selects its second item, whose
 * action listener calls refresh to load that PON's working ONUs into the table and pre-tick those
 * already listed. On the default button, getSelectedOnus compresses the ticked rows into strings
 * such as "1-3,5", merges them with the parent view's entries and hands the result back before the
 * dialog closes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.GponOnuStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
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
import java.util.Collections;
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

public class GponOnuUpgradeOnusView extends AbstractValidateView<Bo> {

	private static final long serialVersionUID = -5854321682871156824L;
	/**
	 * Rows are built by refresh; only the editable "used" column is read back, by getSelectedOnus.
	 */
	private DradetiaTTable<OnuBatchUpgradeSelectOnus> onuTable;
	private EqNaming oltNe;
	private List<GponOnuBatchUpgrade> batchUpgradeOnuLists;
	private GponOnuUpgradeView pview;
	private JComboBox ponCombox;
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	/**
	 * Gate for the combo listener: false while the combo is filled programmatically, so refresh
	 * does not run against a half-built item list.
	 */
	protected boolean incom = false;
	/**
	 * True until the first OLT arrives; later OLTs reuse the existing combo items.
	 */
	private boolean isPonCombox = true;

	@Override
	public void update(Observable o, Object arg) {
		// The existing upgrade entries must arrive before refresh runs, because isUsed loops over
		// them with no null check.
		if (arg instanceof List<?>) { 
			batchUpgradeOnuLists = (List<GponOnuBatchUpgrade>) arg;
		}

		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			
			
			// Turning incom off keeps removeAllItems and addItem in setPonNoCombox from triggering
			// refresh; turning it back on before setSelectedIndex(1) lets that selection trigger
			// refresh for the first PON.
			incom = false;
			
			if (isPonCombox) {
				setPonNoCombox();
			}
			isPonCombox = false;
			incom = true;
			this.ponCombox.setSelectedIndex(1);
		}
		this.getDefaultButton().setEnabled(true);
	}

	private void refresh() {

		// The combo index doubles as the PON number: index 0 is "ALL" and index n is "PONn".
		int ponNo = this.ponCombox.getSelectedIndex();

		List<OnuBatchUpgradeSelectOnus> lists = new ArrayList<OnuBatchUpgradeSelectOnus>();
		List<OnuAuthStatusInfo> infos = module.getGponOnuGlobalFacade()
				.getOnuAuthStatusInfo(oltNe, ponNo, true);
		for (OnuAuthStatusInfo info : infos) {
			// Only ONUs in the Working phase are listed and offered for upgrade.
			if (info.getPhaseStatus() != GponOnuStatus.Working) {
				continue;
			}
			
			OnuBatchUpgradeSelectOnus onus = new OnuBatchUpgradeSelectOnus();
			// Pre-ticks the row when the ONU already appears in the existing entry for its PON.
			onus.setUsed(isUsed(info.getAuthPon(), info.getAuthOnu()));
			onus.setPonNo(info.getAuthPon());
			onus.setAuthNo(info.getAuthOnu());
			onus.setDeviceType(info.getAuthInfo());
			onus.setMacAddr("");
			lists.add(onus);

		}

		// Clearing first makes a PON switch replace the rows instead of appending to them.
		this.onuTable.getTableModel().clearRawData();
		this.onuTable.addRowDatas(lists);
	}

	private boolean isUsed(int ponNo, int onuNo) {

		// Only the first entry whose PON index matches is consulted, and its result is returned
		// even when false.
		for (GponOnuBatchUpgrade info : batchUpgradeOnuLists) {
			if (info.getOnuUpManuPonInx() == ponNo) {
				String onuString = info.getOnuUpManuOnuList();
				return isExist(onuString, onuNo);
			}
		}
		
		return false;
	}

	/**
	 * 判断onuNo是否存在于onu字符串中(onu字符串中可能存在 16-32此类型的值)
	 * 
	 * @param onuString
	 * @param onuNo
	 * @return
	 */
	private boolean isExist(String onuString, int onuNo) {

		if (onuString == null) {
			return false;
		}
		if (onuString.equals("")) {
			return false;
		}
		// Tokens are comma separated, each either one number or an inclusive range. Example: with
		// "1,3-5" and onuNo 4, token "1" fails and token "3-5" gives 3 <= 4 <= 5, so true; onuNo 6
		// matches neither and falls through to false.
		String strs[] = onuString.split(",");
		for (int i = 0; i < strs.length; i++) {
			String onustr = strs[i];
			if (onustr.contains("-")) {
				String[] onustrs = onustr.split("-");
				int firstOnu = Integer.parseInt(onustrs[0]);
				int lastOnu = Integer.parseInt(onustrs[1]);

				if (onuNo >= firstOnu && onuNo <= lastOnu) {
					return true;
				}

			} else if (onustr.trim().equals(String.valueOf(onuNo))) {
				return true;
			}

		}
		return false;
	}

	public List<GponOnuBatchUpgrade> getSelectedOnus() {

		//临时存放变量
		Map<Integer, List<OnuBatchUpgradeSelectOnus>> map = new HashMap<Integer, List<OnuBatchUpgradeSelectOnus>>();
		// Groups ticked rows by PON number; unticked rows are dropped, so a PON with no ticks
		// produces no entry.
		for (OnuBatchUpgradeSelectOnus onus : onuTable.getAllDatas()) {
			if (!onus.isUsed()) {
				continue;
			}
			if (!map.containsKey(onus.getPonNo())) {
				map.put(onus.getPonNo(), new ArrayList<OnuBatchUpgradeSelectOnus>());
			}

			List<OnuBatchUpgradeSelectOnus> ponOnus = map.get(onus.getPonNo());
			ponOnus.add(onus);
		}

		//待返回的upgradeinfo集合
		List<GponOnuBatchUpgrade> infos = new ArrayList<GponOnuBatchUpgrade>();

		//形成GponOnuBatchUpgrade对象
		for (Integer ponNo : map.keySet()) {
			// One entry per PON, marked ADD; the order of the returned list follows HashMap key
			// iteration.
			GponOnuBatchUpgrade info = new GponOnuBatchUpgrade();
			infos.add(info);

			info.setOnuUpManuPonInx(ponNo);
			info.setOnuUpManuAction(Action.ADD);
			List<Integer> onus = new ArrayList<Integer>();
			for (int i = 0; i < map.get(ponNo).size(); i++) {
				onus.add(map.get(ponNo).get(i).getAuthNo());
			}
			// Sorting lets getNextNo extend each run upward from its smallest member. Example:
			// [5,1,3,2] sorts to [1,2,3,5]; at i=0 getNextNo removes 2 and 3 and returns 3, giving
			// "1-3,"; the list is now [1,5], so i=1 gives "5,".
			Collections.sort(onus);
			// Each group holds at least one ONU, so the buffer always ends with a comma that the
			// substring below strips.
			StringBuffer sb =  new StringBuffer();
			for (int i =0; i<onus.size();i++) {
				
				int firstNo = onus.get(i);
				
				// getNextNo removes the run's later members from onus, shrinking the list this
				// loop walks so they are not written again.
				int lastNo = getNextNo(onus, firstNo);
				
				//如果firstNo 与 lastNo相等，则只加入该值，否则加入 firstNo-lastNo 区间
				if (firstNo == lastNo) {

					sb.append(lastNo + ",");
				}else {
					sb.append(firstNo + "-" + lastNo + ",");
				}
				
				
			}
			
			//去掉手动添加到末尾的“,”
			String  selectonu = sb.toString().substring(0, sb.toString().length()-1);
			info.setOnuUpManuOnuList(selectonu);
			

			info.setNe(oltNe);

		}

		return infos;
	}

	/**
	 * 递归查找onus List 列表中比firstNo次大一值的值，如果找到了将其从列表中取出，并重新递归查找。
	 * 如果没有找到此值（直到没有比此firstNo大一值的存在） 返回此firstNo
	 * @param onus
	 * @param firstNo
	 * @return
	 */
	private static int getNextNo(List<Integer> onus, int firstNo) {
		// Recursion depth equals the length of the consecutive run; each successor found is
		// removed before recursing.
		int nextNo = firstNo + 1;
		for (int i = 0;i<onus.size();i++){
			if (onus.get(i) == nextNo) {
				onus.remove(i);
				return getNextNo(onus, nextNo);
			}
		
			
		}
		
		return firstNo;
	}

	@Override
	protected void addButtonListener(final Object controller) {

		// Refreshes only when incom is set, ignoring events caused by filling the combo in code.
		ponCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (incom) {
					refresh();
				}
			}
		});

		this.getDefaultButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				List<GponOnuBatchUpgrade> onuLists = getSelectedOnus();
				// pview must have been set through setParentView before this button is pressed.
				List<GponOnuBatchUpgrade> oldLists = pview.getSelectOnuList();
				
				// Merge: the new selection replaces the parent's entry for each PON it covers,
				// while parent entries for PONs not selected here are kept.
				for (GponOnuBatchUpgrade oldInfo : oldLists) {
					boolean isAdd = true;
					for (GponOnuBatchUpgrade info : onuLists) {
						if (info.getOnuUpManuPonInx() == oldInfo
								.getOnuUpManuPonInx()) {
							isAdd = false;
							break;
						}
					}
					if (isAdd) {
						onuLists.add(oldInfo);
					}
				}
				pview.ShowTableDates(onuLists);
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
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 10, -1.0, 10 },
						{ 10, 70, 10, -1.0, 10 } });

		contentPane.setLayout(tableLayout);

		// The PON selector sits in the 70-pixel row on top, and the ONU table takes the row below
		// it.
		contentPane.add(createPonPenal(), "1,1,f,f");
		contentPane.add(createNorthPane(), "1,3,f,f");

		return contentPane;
	}

	private JComponent createNorthPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { -1.0 }, { -1.0, } });
		contentPane.setLayout(tableLayout);

		onuTable = DradetiaSwingFactory.getTable(
				OnuBatchUpgradeSelectOnus.class, new String[0], null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(onuTable);
		scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 6, 5));
		onuTable.getColumnByName("ponNo");
		// Making "used" an editable check box is what lets users tick the rows that
		// getSelectedOnus collects.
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

		double[][] ds = new double[][] {
				{ 15, 100, 5, 180, 5 },
				{ 5, -1.0, 5} };

		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(ds);
		pane.setLayout(tableLayout);
		JLabel ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
		ponCombox = DradetiaSwingFactory.getComboBox();
		

		pane.add(ponLabel, "1,1,f,c");
		pane.add(ponCombox, "3,1,f,c");

		pane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));

		return pane;
	}

	/**
	 * 设置ponNo下拉列表数据
	 */
	public void setPonNoCombox() {
		// Needs oltNe, which update sets before calling this.
		List<PonPort> ponPorts = module.getEqmFacade().getChildren(
				PonPort.class, new EqNaming[] { oltNe });

		NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
		ponCombox.removeAllItems();
		List<Integer> info = new ArrayList<Integer>();
		for (PonPort pon : ponPorts) {
			int ponNo = pon.getPortNo().intValue();

			ponNo = ObjectUtil.getPonByPort(element.getDeviceType(), ponNo);
			info.add(ponNo);
		}
		// Labels are numbered by position from 1 to the number of PON ports, so combo index n maps
		// to "PONn" as refresh expects.
		ponCombox.addItem("ALL");
		for (int i = 1; i < info.size() + 1; i++) {
			ponCombox
					.addItem("PON" + i);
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
		return new Dimension(600, 500);
	}

	public void setParentView(GponOnuUpgradeView pview) {
		this.pview = pview;
	}

}
