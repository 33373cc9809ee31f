/*
 * Dialog that lets the user tick online ONUs of one OLT for batch upgrade and sends the resulting
 * selection to the ONU global facade. update() must first receive the parent's current selection
 * list and then the OLT EqNaming. The EqNaming call reads auth info, skips offline ONUs and
 * pre-ticks those already covered by the stored ranges. On the default button, ticked rows are
 * grouped per PON and compressed into range strings, and ports dropped since the last selection
 * are appended with a Delete action. The parent view, set through setParentView, is then refreshed
 * and the dialog closes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeSelectOnus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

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
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import calralia.table.TTableColumn;

public class OnuBatchUpgradeOnusView extends AbstractValidateView<Bo>{

	private static final long serialVersionUID = -5854321682871156824L;
	private DradetiaTTable<OnuBatchUpgradeSelectOnus> onuTable;
	private EqNaming oltNe;
	/**
	 * Selection already stored for this OLT, one entry per PON port with its ONU ranges. isUsed
	 * loops over it, so it must be set before the EqNaming update arrives.
	 */
	private List<OnuBatchUpgradeOnuList> batchUpgradeOnuLists;
	/**
	 * Parent view that supplies the previous selection and is refreshed after submit;
	 * setParentView must be called before the button is pressed.
	 */
	private OnuBatchUpgradeView pview;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof List) {
			batchUpgradeOnuLists = (List<OnuBatchUpgradeOnuList>)arg;
		}
		
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming)arg;
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			List<OnuBatchUpgradeSelectOnus> lists = new ArrayList<OnuBatchUpgradeSelectOnus>();
			List<OnuAuthInfo> infos = module.getOnuAuthFacade().getOnuAuthInfo(oltNe, false);
			for (OnuAuthInfo info : infos) {
				// Offline ONUs are skipped, so they never appear as rows to tick.
				if (info.getLineStatus() == LineStatus.Offline) {
					continue;
				}
				// used starts ticked when the ONU number falls inside a range stored for its PON.
				OnuBatchUpgradeSelectOnus onus = new OnuBatchUpgradeSelectOnus();
				//如果该onu已经被选中了，那么used就是true，否则就是false
				onus.setUsed(isUsed(info.getAuthInfoPonNo(), info.getAuthInfoOnuNo()));
				onus.setPonNo(info.getAuthInfoPonNo());
				onus.setAuthNo(info.getAuthInfoOnuNo());
				onus.setMacAddr(info.getOnuMacAddr());
				lists.add(onus);
			}
			onuTable.getTableModel().clearRawData();
			onuTable.addRowDatas(lists);
		}
		
		// Enabled after every update, including the list-only one.
		getDefaultButton().setEnabled(true);
	}
	
	/**
	 * Only the first stored entry with a matching PON port is checked, and its result is returned
	 * even if a later entry has the same port.
	 */
	private boolean isUsed(int ponNo, int onuNo) {
		for (OnuBatchUpgradeOnuList info : batchUpgradeOnuLists) {
			if (info.getPonPort() == ponNo) {
				String onuString = info.getSelectOnus();
				return isExist(onuString, onuNo);
			}
		}
		return false;
	}
	
	/**
	 * Ranges are "first-last" pairs joined by "!", with inclusive bounds: for "1-3!7-7", ONUs 2
	 * and 7 match while 5 does not. Null or empty means nothing is selected; every segment needs
	 * both numbers or parsing throws.
	 */
	private boolean isExist(String onuString, int onuNo) {
		if (onuString == null) {
			return false;
		}
		if (onuString.equals("")) {
			return false;
		}
		String[] strs = onuString.split("!");
		for (int i=0; i<strs.length; i++) {
			String onustr = strs[i];
			String[] onustrs = onustr.split("-");
			int firstOnu = Integer.parseInt(onustrs[0]);
			int lastOnu = Integer.parseInt(onustrs[1]);
			if (onuNo >= firstOnu && onuNo <= lastOnu) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * 获取被选中的onu，将相邻编号的onu合并
	 * @return 被选中的onu的信息
	 */
	public List<OnuBatchUpgradeOnuList> getSelectedOnus() {
		//在这个map中保存被选中的onu，key就是ponport，value就是onu的信息的集合
		Map<Integer, List<OnuBatchUpgradeSelectOnus>> map = new HashMap<Integer, List<OnuBatchUpgradeSelectOnus>>();
		// Only ticked rows are kept, grouped by PON. Ports with no ticked ONU get no entry, so
		// each string built below is non-empty.
		for (OnuBatchUpgradeSelectOnus onus : onuTable.getAllDatas()) {
			if (!onus.isUsed()) {
				continue;
			}
			//如果这个map没有该onu的信息，那么就先添加到这个map中
			if (!map.containsKey(onus.getPonNo())) {
				map.put(onus.getPonNo(), new ArrayList<OnuBatchUpgradeSelectOnus>());
			}
			List<OnuBatchUpgradeSelectOnus> ponOnus = map.get(onus.getPonNo());
			ponOnus.add(onus);
		}
		
		List<OnuBatchUpgradeOnuList> infos = new ArrayList<OnuBatchUpgradeOnuList>();
		// HashMap key order is unspecified, so the order of the returned per-port entries is too.
		for (Integer ponNo : map.keySet()) {
			OnuBatchUpgradeOnuList info = new OnuBatchUpgradeOnuList();
			infos.add(info);
			info.setPonPort(ponNo);
			info.setSelectAction(AddDeleteAction.Add);
			
			List<Integer> onus = new ArrayList<Integer>();
			for (int i=0; i<map.get(ponNo).size(); i++) {
				onus.add(map.get(ponNo).get(i).getAuthNo());
			}
			
			StringBuffer sb = new StringBuffer();
			// getNextNo removes the numbers it chains through, shrinking the list under this loop
			// so each run is emitted once. For 1,2,3,7: i=0 gives "1-3!" and leaves 1,7; i=1 gives
			// "7-7!"; the loop then ends at size 2.
			for (int i=0; i<onus.size(); i++) {
				int firstNo = onus.get(i);
				int lastNo = getNextNo(onus, firstNo);
				sb.append(firstNo+"-"+lastNo+"!");
			}
			// Drops the trailing "!", giving "1-3!7-7" for the example above.
			String selectonu = sb.toString().substring(0, sb.toString().length()-1);
			info.setSelectOnus(selectonu);
			info.setNe(oltNe);
		}
		return infos;
	}
	
	/**
	 * Follows firstNo+1, firstNo+2 and so on through the list, removing each number found, and
	 * returns the last one reached; returns firstNo itself when firstNo+1 is absent.
	 */
	private static int getNextNo(List<Integer> onus, int firstNo) {
		int nextNo = firstNo + 1;
		for (int i=0; i<onus.size(); i++) {
			if (onus.get(i) == nextNo) {
				onus.remove(i);
				return getNextNo(onus, nextNo);
			}
		}
		
		return firstNo;
	}

	@Override
	protected void addButtonListener(Object controller) {
		this.getDefaultButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				List<OnuBatchUpgradeOnuList> onuLists = getSelectedOnus();
				List<OnuBatchUpgradeOnuList> oldLists = pview.getSelectOnuList();
				// A port in the previous selection with nothing ticked now is appended with action
				// Delete. Ports still ticked go out as Add with their new ranges.
				for (OnuBatchUpgradeOnuList oldInfo : oldLists) {
					boolean isAdd = true;
					for (OnuBatchUpgradeOnuList info : onuLists) {
						if (info.getPonPort() == oldInfo.getPonPort()) {
							isAdd = false;
							break;
						}
					}
					
					if (isAdd) {
						oldInfo.setSelectAction(AddDeleteAction.Delete);
						onuLists.add(oldInfo);
					}
				}
				// Called directly in the listener, so the facade call runs on the event thread
				// before the parent refresh and dispose.
				module.getOnuGlobalFacade().onuBatchUpgradeSelect(oltNe, onuLists);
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
		return "cm.vs.olt.onuupgrade.selectonu.title";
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
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{20, -1, 15}, {10, -1, 10}});
		contentPane.setLayout(tableLayout);
		contentPane.add(createNorthPane(), "1,1,f,f");
		return contentPane;
	}
	
	private JComponent createNorthPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{-1}, {-1}});
		contentPane.setLayout(tableLayout);
		onuTable = DradetiaSwingFactory.getTable(OnuBatchUpgradeSelectOnus.class, new String[]{}, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(onuTable);
		scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 6, 5));
		
		TTableColumn portColumn = onuTable.getColumnByName("ponNo");
		portColumn.setCellRenderer(new PortCellRenderer(false, true, false) {
			
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
			
			@Override
			public boolean isPonAfterEth() {
				return false;
			}
		});
		
		// The checkbox column edits the used flag that getSelectedOnus filters on.
		TTableColumn usedColumn = onuTable.getColumnByName("used");
		usedColumn.setCellEditor(new CheckBoxCellEditor());
		usedColumn.setCellRenderer(new CheckCellRenderer());
		usedColumn.setEditable(true);
		
		contentPane.add(scrollPane, "0,0,f,f");
		return contentPane;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[]{};
	}

	@Override
	protected String getDescription() {
		return "cm.vs.olt.onuupgrade.selectonu.description";
	}

	@Override
	public Dimension getValidateViewPreferredSize() {
		return new Dimension(600, 500);
	}
	
	public void setParentView(OnuBatchUpgradeView pview) {
		this.pview = pview;
	}

}
