/*
 * Shows performance data for one parameter and one target at a time.
 * setClientPmDataQueryConditionVo loads a map of parameters to targets, plus times and
 * granularity, into the condition widgets. After that, any change of target, granularity or either
 * time runs loadPmData, which builds a PmDataQueryCondition and fetches a BatchList from PmFacade
 * in a SwingWorker. The result fills PmDataDisplayTable and the navigator's remaining count. The
 * loadSequence counter, shared by the setter and the workers, lets only the newest request reach
 * the table.
 */
package com.dradetia.lorvero.pm.pmtask.view;

import com.dradetia.lorvero.eqm.view.TTableDradetiaNavigator;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmDataQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.calendar.JCalendar;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.validator.ItemFilter;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.components.PmDataDisplayTable;
import com.dradetia.lorvero.pm.pmqueryresult.vo.ClientPmDataQueryConditionVo;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * 性能查询结果展示面板
 */
public class PmQueryResultPanel extends JPanel {
	
	private static final long serialVersionUID = -693371379032632093L;
	private JComboBox pmParameterComboBox;
	private JComboBox targetComboBox;
	private EnumComboBox granularityComboBox;
	private JCalendar starttimeCalendar;
	private JCalendar endtimeCalendar;
	private PmDataDisplayTable pmDataDisplayTable;
	private TTableDradetiaNavigator tableNavigator;
	private JButton exportButton;//导出按钮
	/**
	 * Shows the unit of the selected parameter.
	 */
	private JLabel units;
	/**
	 * Request counter: each loadPmData call takes the next value, and its worker fills the table
	 * only if the counter still holds that value when it finishes.
	 */
	private int loadSequence;
	/**
	 * Parameters mapped to their candidate targets from the last condition set. It is null after a
	 * reset, and the parameter listener checks for that.
	 */
	private Map<PmParameter, List<EqNaming>> pmParametersAndMos;
	
	public PmQueryResultPanel() {
		super();
		// Created before initGui, because initGui hands its table model to the navigator and wraps
		// it in the scroll pane. Listeners come last because they need the widgets that initGui
		// builds.
		pmDataDisplayTable = new PmDataDisplayTable();
		initGui();
		addListeners();
	}
	
	/**
	 * 设置查询条件vo，展示性能查询结果
	 * @param clientPmDataQueryConditionVo
	 */
	public void setClientPmDataQueryConditionVo(ClientPmDataQueryConditionVo clientPmDataQueryConditionVo) {
		if (clientPmDataQueryConditionVo == null) {
			// Cleared before the parameter items are removed, because removal can fire the
			// parameter listener. That listener then returns early instead of looking up targets
			// in a stale map.
			pmParametersAndMos = null;
			pmParameterComboBox.setRenderer(new PmParameterComboBoxRenderer());
			pmParameterComboBox.removeAllItems();
			targetComboBox.setRenderer(new ComboBoxRenderer());
			// Removing the targets can fire the target listener and so start a load of its own.
			targetComboBox.removeAllItems();
			starttimeCalendar.clearTime();
			endtimeCalendar.clearTime();
			// Bumping the counter discards every worker already running, including one started
			// just above. For example, a worker holding 7 sees 8 in done and leaves the cleared
			// table alone.
			loadSequence++;
			pmDataDisplayTable.getTableModel().clearRawData();
			return;
		}
		pmParametersAndMos = clientPmDataQueryConditionVo.getPmParametersAndMos();
		pmParameterComboBox.setRenderer(new PmParameterComboBoxRenderer());
		targetComboBox.setRenderer(new ComboBoxRenderer());
		// The map's key order sets the parameter order. A DefaultComboBoxModel built from an array
		// already selects its first entry.
		pmParameterComboBox.setModel(new DefaultComboBoxModel<PmParameter>
				(pmParametersAndMos.keySet().toArray(new PmParameter[0])));
		if (pmParameterComboBox.getItemCount() > 0) {
			// Selecting index 0 again still fires the action event, so the parameter listener
			// fills the target box and the units for that parameter.
			pmParameterComboBox.setSelectedIndex(0);
		}
		// Setting the times and granularity can trigger their listeners and start loads. The
		// explicit load below is the newest request, so its result is the one kept.
		starttimeCalendar.setTime(clientPmDataQueryConditionVo.getStarttime());
		endtimeCalendar.setTime(clientPmDataQueryConditionVo.getEndtime());
		granularityComboBox.setSelectedItem(clientPmDataQueryConditionVo.getGranularity());
		loadPmData();
	}
	
	public PmDataDisplayTable getPmDataDisplayTable() {
		return pmDataDisplayTable;
	}
	
	/**
	 * The condition is read from the fields on the calling thread and the query runs off the event
	 * thread. Each call starts its own worker, and only the most recently started one fills the table.
	 */
	private void loadPmData() {
		// Pre-increment, so this request's number equals the counter right after the call. If a
		// later call takes 6 after this one took 5, this worker drops its result.
		final int sequence = ++loadSequence;
		final PmDataQueryCondition pmDataQueryCondition = new PmDataQueryCondition();
		pmDataQueryCondition.setStarttime(starttimeCalendar.getTime());
		pmDataQueryCondition.setEndtime(endtimeCalendar.getTime());
		// With no parameter selected, the parameter name stays unset. The target can be null in
		// the same way, because an empty box returns null for its selected item.
		if (pmParameterComboBox.getSelectedItem() != null) {
			pmDataQueryCondition.setParameterName(((PmParameter)pmParameterComboBox.getSelectedItem()).getName());
		}
		pmDataQueryCondition.setGranularity((Granularity) granularityComboBox.getSelectedEnumItem());
		pmDataQueryCondition.setTarget((EqNaming) targetComboBox.getSelectedItem());
		new SwingWorker<BatchList<PmData>, Void>() {

			@Override
			protected BatchList<PmData> doInBackground() throws Exception {
				// Runs on a worker thread and reads only the condition built above, not the
				// widgets.
				FacadeProxyFactory facadeProxyFactory = ClientContext.getFacadeProxyFactory();
				PmFacade pmFacade = facadeProxyFactory.getFacade(PmFacade.class);
				return pmFacade.getPmDatas(pmDataQueryCondition);
			}
			
			public void done() {
				// The staleness check comes before get, so an outdated request drops both its data
				// and any error it hit.
				if (sequence != loadSequence) {
					return;
				}
				try {
					BatchList<PmData> pmDatas = get();
					// Clearing first makes each load replace the rows rather than add to them.
					pmDataDisplayTable.getTableModel().clearRawData();
					pmDataDisplayTable.addRowDatas(pmDatas.getList());
					
					tableNavigator.setRemainNumber(pmDatas.getNext_n());
				} catch (Exception e) {
					// If the fetch fails, get throws before the clear, so the table keeps its
					// previous rows while the error dialog is shown over this panel.
					DialogUtils.showErrorExpandDialog(PmQueryResultPanel.this, e);
				}
			}
		}.execute();
	}
	
	private void initGui() {
		//包括查询条件及查询结果两部分
		setLayout(DradetiaSwingFactory.getBorderLayout());
		//查询条件占布局上方
		JPanel upPanel = DradetiaSwingFactory.getPanel();
		upPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		
		JPanel queryConditionPanel = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining space
		double[][] ds = 
			{
				{10, 150, -1, 10, 100, -1, 10},
				{10, 25, 4, 22, 4, 22, 10}
			};
		queryConditionPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		upPanel.add(queryConditionPanel, BorderLayout.NORTH);
		//////////////////////
		//	TARGET
		//////////////////////
		JLabel pmParameterLabel = DradetiaSwingFactory.getLabel("PmResult.pmParameter");
		pmParameterLabel.setPreferredSize(null);
		// Each cell string gives column, row, column, row indexes into ds, so this label covers
		// column 1 of row 1 only.
		queryConditionPanel.add(pmParameterLabel, "1,1,1,1");
		pmParameterComboBox = DradetiaSwingFactory.getComboBox();
		pmParameterComboBox.setRenderer(new PmParameterComboBoxRenderer());
		queryConditionPanel.add(pmParameterComboBox, "2,1,2,1");
		
		JLabel collectObjectLabel = DradetiaSwingFactory.getLabel("PmResult.collectObject");
		collectObjectLabel.setPreferredSize(null);
		queryConditionPanel.add(collectObjectLabel, "4,1,4,1");
		targetComboBox = DradetiaSwingFactory.getComboBox();
		targetComboBox.setRenderer(new ComboBoxRenderer());
		queryConditionPanel.add(targetComboBox, "5,1,5,1");
		
		//////////////////////
		//	TIME
		//////////////////////
		JLabel startLabel = DradetiaSwingFactory.getLabel("PmResult.starttime");
		queryConditionPanel.add(startLabel, "1,3,1,3");
		starttimeCalendar = new JCalendar();
		queryConditionPanel.add(starttimeCalendar, "2,3,2,3");
		
		JLabel endLabel = DradetiaSwingFactory.getLabel("PmResult.endtime");
		queryConditionPanel.add(endLabel, "4,3,4,3");
		endtimeCalendar = new JCalendar();
		queryConditionPanel.add(endtimeCalendar, "5,3,5,3");
		
		//////////////////////
		//	GRANULARITY
		//////////////////////
		JLabel granularityLabel = DradetiaSwingFactory.getLabel("PmResult.granularity");
		queryConditionPanel.add(granularityLabel, "1,5,1,5");
		granularityComboBox = DradetiaSwingFactory.getEnumComboBox(Granularity.class, "");
		// The filter supplies the four granularity values M15, H24, WEEK and MONTH to the box.
		granularityComboBox.setFilter(new ItemFilter() {
			
			@Override
			public Enum<?>[] filterEnums() {
				return new Granularity[] {
					Granularity.M15, 
					Granularity.H24, 
					Granularity.WEEK, 
					Granularity.MONTH
				};
			}
		});
		queryConditionPanel.add(granularityComboBox, "2,5,2,5");
		add(upPanel, BorderLayout.PAGE_START);
		
		//////////////////////////////
		//	QUERY RESULT DISPLAY
		//////////////////////////////
		int[] options = {20, 30, 50, 100};
		tableNavigator = new TTableDradetiaNavigator(pmDataDisplayTable.getTableModel(), options);
		
		JPanel unitsPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.LEFT));
		JLabel unitsLabel = DradetiaSwingFactory.getLabel("PmResult.units");
		unitsLabel.setPreferredSize(null);
		units = DradetiaSwingFactory.getLabel("");
		unitsPanel.add(unitsLabel);
		unitsPanel.add(units);
		
		upPanel.add(tableNavigator, BorderLayout.EAST);
		upPanel.add(unitsPanel, BorderLayout.CENTER);
		// Starts at zero until the first load reports a count.
		tableNavigator.setRemainNumber(0);
		
		add(DradetiaSwingFactory.getScrollPane(pmDataDisplayTable), BorderLayout.CENTER);
		
		add(contructBtnPanel(), BorderLayout.SOUTH);
	}
	
	private JPanel contructBtnPanel() {
		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		btnPanel.setLayout(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		exportButton = DradetiaSwingFactory.getButton('E');
		exportButton.setText("PmResult.export");
		btnPanel.add(exportButton);
		
		return btnPanel;
	}
	
	private void addListeners(){
		exportButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				pmDataDisplayTable.export();
			}
		});
		
		pmParameterComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (pmParametersAndMos == null) {
					return;
				}
				// Looks up the targets of the selected parameter. The list held in the map is
				// sorted in place by EqNaming's own ordering, so it stays sorted there afterwards.
				List<EqNaming> mos = pmParametersAndMos.get(pmParameterComboBox.getSelectedItem());
				Collections.sort(mos, new Comparator<EqNaming>() {
					public int compare(EqNaming o1, EqNaming o2) {
						return o1.compareTo(o2);
					}
				});
				targetComboBox.setModel(new DefaultComboBoxModel<EqNaming>
				(mos.toArray(new EqNaming[0])));
				
				// Units come from the selected parameter; with none selected the label is blanked.
				if (pmParameterComboBox.getSelectedItem() != null) {
					PmParameter pmParameter = (PmParameter)pmParameterComboBox.getSelectedItem();
					units.setText(pmParameter.getUnit());
				}else {
					units.setText("");
				}
			}
		});
		
		// Every action event from the target box starts a new load, including events caused by
		// code.
		targetComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				loadPmData();
			}
		});
		
		granularityComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				loadPmData();
			}
		});
		
		// Only insertions start a load; removing text does not.
		starttimeCalendar.txtDate.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void removeUpdate(DocumentEvent e) {}
			
			@Override
			public void insertUpdate(DocumentEvent e) {
				loadPmData();
			}
			
			@Override
			public void changedUpdate(DocumentEvent e) {}
		});
		
		endtimeCalendar.txtDate.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void removeUpdate(DocumentEvent e) {}
			
			@Override
			public void insertUpdate(DocumentEvent e) {
				loadPmData();
			}
			
			@Override
			public void changedUpdate(DocumentEvent e) {}
		});
	}
	
	/**
	 * Renders each target by the full name TopoUtils derives from its EqNaming, with colors that
	 * follow the list's selection state.
	 */
	private final class ComboBoxRenderer extends BasicComboBoxRenderer {

		private static final long serialVersionUID = -3645764507795147946L;

		public ComboBoxRenderer() {
			super();
			setOpaque(true);
			setHorizontalAlignment(LEFT);
			setVerticalAlignment(CENTER);
		}

		@SuppressWarnings("rawtypes")
		public Component getListCellRendererComponent(JList list,
				Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			
			EqNaming deviceName;
			if (value instanceof EqNaming) {
				deviceName = (EqNaming) value;
				setText(TopoUtils.getMoFullNameByEqNaming(deviceName));
				revalidate();
			}
			 
			return this;
		}
	}
	
	/**
	 * Renders each parameter by the string ClientContext.getString returns for its display name,
	 * with the same selection coloring as the target renderer.
	 */
	private final class PmParameterComboBoxRenderer extends BasicComboBoxRenderer {

		private static final long serialVersionUID = 6568669691389351551L;

		public PmParameterComboBoxRenderer() {
			super();
			setOpaque(true);
			setHorizontalAlignment(LEFT);
			setVerticalAlignment(CENTER);
		}

		@SuppressWarnings("rawtypes")
		public Component getListCellRendererComponent(JList list,
				Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			
			PmParameter pmParameter;
			if (value instanceof PmParameter) {
				pmParameter = (PmParameter) value;
				setText(ClientContext.getString(pmParameter.getDisplayName()));
				revalidate();
			}
			 
			return this;
		}
	}
}
