/*
 * Builds and runs a Swing screen for looking up historical performance data. The left side holds a
 * navigation view, where parameters and managed objects are picked, plus a panel with start and
 * end times and a granularity choice; the right side holds a tree table with export and delete
 * buttons. constructUi must run before addListener, because the buttons and check boxes it wires
 * up are created only while the UI is built. A query reads the inputs through collectData, fetches
 * each condition off the event thread, then hands the batches to the table.
 */
package com.dradetia.lorvero.pm.pmqueryresult.view;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmDataQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.calendar.JCalendar;
import com.dradetia.lorvero.framework.client.component.calendar.StartAndEndTimeValidator;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.components.PmDataDisplayTreeTable;
import com.dradetia.lorvero.pm.components.PmNavigateView;
import com.dradetia.lorvero.pm.components.SelectionListener;
import com.dradetia.lorvero.pm.pmqueryresult.action.DeletePmDataAction;
import com.dradetia.lorvero.pm.pmqueryresult.vo.ClientPmDataQueryConditionVo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.TDataBox;

public class PmQueryResultMainView extends AbstractClientView<ClientPmDataQueryConditionVo> {

	private static final long serialVersionUID = -3778262815171184088L;
	
	/**
	 * Created when the view is constructed. It supplies the selected parameters and objects for
	 * each query, and its selection changes drive whether the query button is enabled.
	 */
	private final PmNavigateView pmNavigateView = new PmNavigateView(CollectType.history, PmNavigateView.VERTICAL_SPLIT, PmNavigateView.PARAMETER_NAVIGATE_MO);
	
	private JCalendar startCalendar;
	private JCalendar endCalendar;
	private JCheckBox fifteenMinuteGranularityCheckBox;
	private JCheckBox oneDayGranularityCheckBox;
	private JCheckBox oneWeekGranularityCheckBox;
	private JCheckBox oneMonthGranularityCheckBox;
	private JButton queryButton;
	private JButton clearButton;
	private JButton exportBtn;
	private JButton delBtn;
	
	/**
	 * Result table. Queries add batches to it, clear empties its raw data, and export, selection
	 * and delete all go through it.
	 */
	private final PmDataDisplayTreeTable pmDataDisplayTable = new PmDataDisplayTreeTable(new TDataBox());
	
	
	/**
	 * Attaches every handler to components built in constructUi. Calling it earlier would throw a
	 * NullPointerException on the still-null button fields.
	 */
	@Override
	public void addListener(Object controller) {
		queryButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The waiting dialog is opened on the event thread before the worker starts. It is
				// closed only in done, so every path out of the worker has to reach that finally
				// block.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(SwingUtilities.getWindowAncestor(PmQueryResultMainView.this));
				new SwingWorker<List<BatchList<PmData>>, Void>() {

					@Override
					protected List<BatchList<PmData>> doInBackground() throws Exception {
						PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
						List<BatchList<PmData>> pmDatas = new ArrayList<BatchList<PmData>>();
						List<ClientPmDataQueryConditionVo> clientPmDataQueryConditionVos = collectData();
						for(ClientPmDataQueryConditionVo clientPmDataQueryConditionVo : clientPmDataQueryConditionVos){
							List<PmDataQueryCondition> pmDataQueryConditions = clientPmDataQueryConditionVo.getPmDataQueryConditions();
							if(CollectionUtils.isEmpty(pmDataQueryConditions)){
								continue;
							}
							for(PmDataQueryCondition pmDataQueryCondition : pmDataQueryConditions){
								// Any exception thrown here ends the worker. get() in done then
								// rethrows it wrapped in an ExecutionException, which the error
								// dialog shows.
								BatchList<PmData> batchList = pmFacade.getPmDatas(pmDataQueryCondition);
								if(batchList == null){
									continue;
								}
								pmDatas.add(batchList);
							}
						}
						return pmDatas;
					}
					
					// Runs on the event thread, so touching the table here is allowed. get()
					// returns immediately because the background work has already finished.
					public void done() {
						try {
							List<BatchList<PmData>> BatchListPmDatas = get();
							pmDataDisplayTable.addPmDatas(BatchListPmDatas);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(PmQueryResultMainView.this), ex);
						} finally{
							// Always runs, so a failed query still closes the waiting dialog and
							// the user is not left blocked.
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});
		// Resets the navigation selection and both calendars, asks each granularity box to
		// deselect, and drops all rows currently shown in the table.
		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				pmNavigateView.clearSelection();
				startCalendar.clearTime();
				endCalendar.clearTime();
				fifteenMinuteGranularityCheckBox.setSelected(false);
				oneDayGranularityCheckBox.setSelected(false);
				oneWeekGranularityCheckBox.setSelected(false);
				oneMonthGranularityCheckBox.setSelected(false);
				pmDataDisplayTable.getTableModel().clearRawData();
			}
		});
		// Only the map-based callback reacts. It re-checks whether a query is possible each time
		// the parameter and object selection changes.
		pmNavigateView.addSelectionListener(new SelectionListener() {
			
			@Override
			public void selectionChanged(List<Element> arg) {
				
			}
			
			@Override
			public void selectionChanged(Map<PmParameter, List<EqNaming>> arg) {
				updateQueryButtonStatus();
			}
		});
		exportBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				pmDataDisplayTable.export();
			}
		});
		// The delete action is built with an empty string argument; its behaviour is defined by
		// DeletePmDataAction.
		delBtn.addActionListener(new DeletePmDataAction(""));
	}
	
	/**
	 * Delegates to the table, so the result reflects the rows the user has currently highlighted
	 * there.
	 */
	public List<PmData> getSelectedPmDatas(){
		return pmDataDisplayTable.getSelectedPmDatas();
	}
	
	public void deletePmDatas(List<PmData> pmDatas){
		pmDataDisplayTable.deletePmDatas(pmDatas);
	}

	/**
	 * Packs the current inputs into a single condition object. Arrays.asList makes the returned
	 * list fixed-size, so callers cannot add to it or remove from it.
	 */
	@Override
	public List<ClientPmDataQueryConditionVo> collectData() {
		Map<PmParameter,List<EqNaming>> pmParametersAndMos = pmNavigateView.getSelectedPmParametersAndPmMos();
		// Takes the first selected box, checked in the order 15 minutes, day, week, month, and
		// yields null if none is selected. For example, with only the day box checked the result
		// is H24. Since the boxes share a ButtonGroup, at most one can be selected.
		Granularity granularity = fifteenMinuteGranularityCheckBox.isSelected() ? Granularity.M15 : 
			oneDayGranularityCheckBox.isSelected() ? Granularity.H24 : 
				oneWeekGranularityCheckBox.isSelected() ? Granularity.WEEK : oneMonthGranularityCheckBox.isSelected() ? Granularity.MONTH : null;
		ClientPmDataQueryConditionVo clientPmDataQueryConditionVo = new ClientPmDataQueryConditionVo(pmParametersAndMos, granularity, startCalendar.getTime(), endCalendar.getTime());
		return Arrays.asList(clientPmDataQueryConditionVo);
	}
	
	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return pmNavigateView;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return "PmResult.title";
	}

	@Override
	public void initData(List<ClientPmDataQueryConditionVo> boList) {
		
	}

	@Override
	public void constructUi() {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		JSplitPane mainSplitPane = DradetiaSwingFactory.getSplitPane();
		mainSplitPane.setDividerSize(5);
		// Places the divider 350 pixels in, giving the navigation and condition column its
		// starting width.
		mainSplitPane.setDividerLocation(350);
		mainSplitPane.setOneTouchExpandable(false);
		this.add(mainSplitPane, BorderLayout.CENTER);
		
		JPanel leftPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainSplitPane.setLeftComponent(leftPanel);
		
		// The condition panel sits at the bottom of the left column, and the navigation view fills
		// the space above it.
		leftPanel.add(createConditionPanel(), BorderLayout.PAGE_END);
		
		leftPanel.add(pmNavigateView, BorderLayout.CENTER);
		
		JPanel resultPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		resultPanel.add(DradetiaSwingFactory.getScrollPane(pmDataDisplayTable), BorderLayout.CENTER);
		resultPanel.add(createToolbar(),BorderLayout.NORTH);
		mainSplitPane.setRightComponent(resultPanel);
		// Layouts read the size from the getPreferredSize override below, which returns 1100 by
		// 700 regardless of the value stored here.
		this.setPreferredSize(new Dimension(1100, 900));
	}
	
	
	public Dimension getPreferredSize() {
		return new Dimension(1100, 700);
	};
	
	
	public PmNavigateView getPmNavigateView() {
		return pmNavigateView;
	}

	/**
	 * Creates a two-row panel with export and delete buttons. It assigns the same fields that
	 * createToolbar assigns, so the handlers in addListener attach to whichever buttons were
	 * assigned last.
	 */
	private JPanel createBtnPanel() {
		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		// Columns are a 105-pixel button column between two 5-pixel margins. The buttons go in
		// rows 1 and 3 of the generated row spec.
		btnPanel.setLayout(DradetiaSwingFactory.getTableLayout(new double [][] {{5, 105, 5}, DradetiaSwingFactory.getTableLayoutRowParam(2)}));
		
		exportBtn = DradetiaSwingFactory.getButton('E');
		exportBtn.setText("common.button.export");
		btnPanel.add(exportBtn, "1,1,1,1");
		
		delBtn = DradetiaSwingFactory.getButton('D');
		delBtn.setText("common.button.delete");
		btnPanel.add(delBtn, "1,3,1,3");
		
		return btnPanel;
	}
		
	/**
	 * Builds a non-floating, borderless toolbar whose buttons are laid out left to right with no
	 * vertical gap. The export and delete fields end up pointing at these buttons, and their
	 * labels and tooltips are resolved through ClientContext.
	 */
	private JPanel createToolbar(){
		JPanel toolbarPanel = DradetiaSwingFactory.getPanel();
		toolbarPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		
		JToolBar bar = new JToolBar();
		toolbarPanel.add(bar, BorderLayout.CENTER);
		bar.setBorderPainted(false);
		FlowLayout mgr =DradetiaSwingFactory.getFlowLayout(FlowLayout.LEFT);
        mgr.setVgap(0);
        bar.setLayout(mgr);
        bar.setFloatable(false);
        bar.setBorderPainted(false);
        bar.setMargin(new Insets(0, 0, 0, 0));
        bar.setRollover(true);
        bar.setOpaque(false);
        
        exportBtn = DradetiaSwingFactory.getSaveBtn();
        exportBtn.setToolTipText(ClientContext.getString("common.button.export"));
        exportBtn.setText(ClientContext.getString("common.button.export"));
        bar.add(exportBtn);
        
        delBtn = DradetiaSwingFactory.getClearButton();
        delBtn.setToolTipText(ClientContext.getString("common.button.delete"));
        delBtn.setText(ClientContext.getString("common.button.delete"));
        bar.add(delBtn);
        
        return toolbarPanel;
	}
	
	private JPanel createConditionPanel() {
		JPanel contentPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		contentPanel.setBorder(DradetiaSwingFactory.getEmptyBorder(3, 0, 0, 0));
		
		// Columns are a 5-pixel margin, an 80-pixel label column, a fill column and another
		// 5-pixel margin. Each input uses the constraint "2,x,3,c" to span the fill column plus
		// the right margin.
		double[][] ds = new double[][]{{5,80, -1, 5}, DradetiaSwingFactory.getTableLayoutRowParam(3)};
		JPanel conditionPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(ds));
		conditionPanel.setBorder(DradetiaSwingFactory.getTitleBorder(""));
		
		JLabel startLabel = DradetiaSwingFactory.getLabel("PmResult.starttime");
		conditionPanel.add(startLabel, "1,1,c,c");
		startCalendar = new JCalendar();
		conditionPanel.add(startCalendar, "2,1,3,c");
		
		JLabel endLabel = DradetiaSwingFactory.getLabel("PmResult.endtime");
		conditionPanel.add(endLabel, "1,3,1,c");
		endCalendar = new JCalendar();
		conditionPanel.add(endCalendar, "2,3,3,c");
		
		JLabel granularityLabel = DradetiaSwingFactory.getLabel("PmResult.granularity");
		conditionPanel.add(granularityLabel, "1, 5, 1, c");
		conditionPanel.add(getGranularityPanel(), "2, 5, 3, c");
		
		new StartAndEndTimeValidator(getWindow(), startCalendar, endCalendar);
		
		contentPanel.add(conditionPanel, BorderLayout.CENTER);
		
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		
		clearButton = DradetiaSwingFactory.getButton('C');
		clearButton.setText("PmResult.clear");
		buttonPanel.add(clearButton);
		
		queryButton = DradetiaSwingFactory.getButton('Q');
		queryButton.setText("PmResult.query");
		// Starts disabled, since nothing is selected yet. From then on only
		// updateQueryButtonStatus changes its state.
		queryButton.setEnabled(false);
		buttonPanel.add(queryButton);
		
		contentPanel.add(buttonPanel, BorderLayout.PAGE_END);
		
		return contentPanel;
	}
	
	/**
	 * Lays the four granularity boxes out in four equal fill columns within one 25-pixel row. All
	 * four share one listener, so a click on any of them re-evaluates the query button.
	 */
	private JPanel getGranularityPanel(){
		CheckBoxActionListener listener = new CheckBoxActionListener(); 
		double[][] ds = new double[][]{{-1, -1, -1, -1},{25}};
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(ds));
		fifteenMinuteGranularityCheckBox = DradetiaSwingFactory.getCheckBox();
		fifteenMinuteGranularityCheckBox.setText("Granularity.M15");
		// Clearing the preferred size lets each box size itself from its own text.
		fifteenMinuteGranularityCheckBox.setPreferredSize(null);
		fifteenMinuteGranularityCheckBox.addActionListener(listener);
		panel.add(fifteenMinuteGranularityCheckBox, "0, 0, f, c");
		
		oneDayGranularityCheckBox = DradetiaSwingFactory.getCheckBox();
		oneDayGranularityCheckBox.setText("Granularity.H24");
		oneDayGranularityCheckBox.setPreferredSize(null);
		oneDayGranularityCheckBox.addActionListener(listener);
		panel.add(oneDayGranularityCheckBox, "1, 0, f, c");
		
		oneWeekGranularityCheckBox = DradetiaSwingFactory.getCheckBox();
		oneWeekGranularityCheckBox.setText("Granularity.WEEK");
		oneWeekGranularityCheckBox.setPreferredSize(null);
		oneWeekGranularityCheckBox.addActionListener(listener);
		panel.add(oneWeekGranularityCheckBox, "2, 0, f, c");
		
		oneMonthGranularityCheckBox = DradetiaSwingFactory.getCheckBox();
		oneMonthGranularityCheckBox.setText("Granularity.MONTH");
		oneMonthGranularityCheckBox.setPreferredSize(null);
		oneMonthGranularityCheckBox.addActionListener(listener);
		panel.add(oneMonthGranularityCheckBox, "3, 0, f, c");
		
		// The group makes the check boxes mutually exclusive, so they behave like radio buttons.
		ButtonGroup bg = new ButtonGroup();  
		bg.add(fifteenMinuteGranularityCheckBox);
		bg.add(oneDayGranularityCheckBox);
		bg.add(oneWeekGranularityCheckBox);
		bg.add(oneMonthGranularityCheckBox);  
		return panel;
	}
	
	
	/**
	 * Enables the query button only when at least one parameter-object pair is selected and one
	 * granularity box is checked. Every other combination disables it, for example a selection
	 * with no granularity.
	 */
	private void updateQueryButtonStatus(){
		if(!pmNavigateView.getSelectedPmParametersAndPmMos().isEmpty()){
			if(!(fifteenMinuteGranularityCheckBox.isSelected() || oneDayGranularityCheckBox.isSelected() || oneWeekGranularityCheckBox.isSelected() || oneMonthGranularityCheckBox.isSelected())){
				queryButton.setEnabled(false);
			}else{
				queryButton.setEnabled(true);
			}
		}else{
			queryButton.setEnabled(false);
		}
	}
	
	private final class CheckBoxActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			updateQueryButtonStatus();
		}
	}

	@Override
	public void update(Observable o, Object arg) {
		
	}
	
}
