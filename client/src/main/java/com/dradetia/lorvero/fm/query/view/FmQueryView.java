/*
 * Builds the alarm and event query screen. A split pane shows a physical equipment tree on the
 * left and, on the right, the alarm or event condition panel, chosen by three radio buttons. Above
 * the split pane sit a template combo box and save, save-as and delete buttons, and clear and
 * query buttons sit at the bottom. A condition is read from whichever panel is on the right, with
 * the tree's selected nodes turned into source strings. Loading runs the other way: it selects the
 * radio button, fills the panel and selects the matching tree nodes. constructUi must run before
 * addListener or any setter, because it creates the controls those methods use.
 */
package com.dradetia.lorvero.fm.query.view;

import com.dradetia.lorvero.eqm.component.tree.AbstractEqmViewTree;
import com.dradetia.lorvero.eqm.component.tree.EqmTreeNodeFilter;
import com.dradetia.lorvero.eqm.component.tree.PhysicalEqmViewTree;
import com.dradetia.lorvero.fm.query.action.DeleteAlarmQueryConditionTemplateAction;
import com.dradetia.lorvero.fm.query.action.FmQueryAction;
import com.dradetia.lorvero.fm.query.action.LoadQueryConditionTemplateAction;
import com.dradetia.lorvero.fm.query.action.NewAlarmQueryConditionTemplateViewAction;
import com.dradetia.lorvero.fm.query.action.SaveAlarmQueryConditionTemplateAction;
import com.dradetia.lorvero.fm.query.alarm.components.AlarmQueryConditionPanel;
import com.dradetia.lorvero.fm.query.event.components.EventQueryConditionPanel;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.springframework.util.CollectionUtils;
import calralia.tree.TTree;

public class FmQueryView extends AbstractClientView<AbstractQueryCondition> {

    private static final long serialVersionUID = -8808790449671105482L;

    /**
     * Holds AbstractQueryCondition templates plus, after setQueryConditions, a blank String at
     * index 0, so its items are of mixed types.
     */
    private JComboBox queryConditionTemplateComboBox;

    /**
     * getQueryCondition decides which panel to read by checking which one is currently this pane's
     * right component.
     */
    private JSplitPane queryConditionSplitPane;

    /**
     * The nodes selected in this tree become the condition's sources; it is created in
     * contructQueryConditionSplitPane and is null before that.
     */
    private AbstractEqmViewTree eqmTree;

    // the panel of AlarmQueryCondition
    private AlarmQueryConditionPanel alarmQueryConditionPanel;

    // the panel of EventQueryCondition
    private EventQueryConditionPanel eventQueryConditionPanel = new EventQueryConditionPanel();

    /**
     * Enabled only while a stored template is selected in the combo box.
     */
    private JButton saveQueryConditionBtn;

    private JButton saveAsQueryConditionBtn;

    private JButton queryBtn;

    private JButton clearBtn;

    private JButton deleteBtn;

    // query type
    private JRadioButton eventBtn;

    /**
     * Starts selected, so a fresh view reports CURRENTALARM and shows the alarm panel.
     */
    private JRadioButton currentAlarmBtn;

    private JRadioButton historyAlarmBtn;

    @Override
    public void addListener(Object controller) {
	
	// Each radio button gets two listeners: the action listener runs only on a user click and
	// hands it to a template-loading action, while the change listener swaps the right-hand panel.
	eventBtn.addActionListener(new LoadQueryConditionTemplateAction(
 "Load_Event_QueryCondition"));
	// A ChangeListener also fires on rollover, press and deselection, so the isSelected test keeps
	// the swap to the moment this button becomes selected.
	eventBtn.addChangeListener(new ChangeListener() {
	    @Override
	    public void stateChanged(ChangeEvent e) {
		if (eventBtn.isSelected()) {
		    // Setting the divider to its present location before replacing the right component
		    // pins it, so swapping panels does not move it.
		    queryConditionSplitPane.setDividerLocation(queryConditionSplitPane
			    .getDividerLocation());
		    queryConditionSplitPane.setRightComponent(eventQueryConditionPanel);
		}

	    }
	});
	currentAlarmBtn.addActionListener(new LoadQueryConditionTemplateAction(
 "Load_CurrentAlarm_QueryCondition"));
	currentAlarmBtn.addChangeListener(new ChangeListener() {

	    @Override
	    public void stateChanged(ChangeEvent e) {
		if (currentAlarmBtn.isSelected()) {
		    // The current-alarm and history-alarm buttons share one alarm panel, and this flag
		    // switches its mode before it is shown.
		    alarmQueryConditionPanel.setCurrentAlarmQuery(true);
		    queryConditionSplitPane.setDividerLocation(queryConditionSplitPane
			    .getDividerLocation());
		    queryConditionSplitPane.setRightComponent(alarmQueryConditionPanel);
		}
	    }
	});
	historyAlarmBtn.addActionListener(new LoadQueryConditionTemplateAction(
 "Load_HistoryAlarm_QueryCondition"));
	historyAlarmBtn.addChangeListener(new ChangeListener() {
	    @Override
	    public void stateChanged(ChangeEvent e) {
		if (historyAlarmBtn.isSelected()) {
		    alarmQueryConditionPanel.setCurrentAlarmQuery(false);
		    queryConditionSplitPane.setDividerLocation(queryConditionSplitPane
			    .getDividerLocation());
		    queryConditionSplitPane.setRightComponent(alarmQueryConditionPanel);
		}
	    }
	});

	// setSelectedItem, setSelectedIndex and a user pick all run this listener, so
	// addQueryConditionTemplate and setQueryConditions trigger it as well.
	queryConditionTemplateComboBox.addActionListener(new ActionListener() {

	    @Override
	    public void actionPerformed(ActionEvent e) {
		Object selectedObject = queryConditionTemplateComboBox.getSelectedItem();
		// The blank String entry and an empty selection both fall through to the else branch.
		if (queryConditionTemplateComboBox.getSelectedItem() != null
			&& selectedObject instanceof AbstractQueryCondition) {
		    AbstractQueryCondition queryCondition = (AbstractQueryCondition) selectedObject;
		    setQueryCondition(queryCondition);
		    deleteBtn.setEnabled(true);
		    saveQueryConditionBtn.setEnabled(true);
		} else {
		    // No stored template: build an empty condition for the selected radio button, an
		    // AlarmQueryCondition for either alarm type or an EventQueryCondition for EVENT, and
		    // disable save and delete.
		    AbstractQueryCondition queryCondition = null;
		    if (getQueryConditionType() == QueryConditionType.CURRENTALARM
			    || getQueryConditionType() == QueryConditionType.HISTORYALARM) {
			queryCondition = new AlarmQueryCondition();
		    } else {
			queryCondition = new EventQueryCondition();
		    }
		    queryCondition.setQueryConditionType(getQueryConditionType());
		    setQueryCondition(queryCondition);
		    deleteBtn.setEnabled(false);
		    saveQueryConditionBtn.setEnabled(false);
		}

	    }
	});

	queryBtn.addActionListener(new FmQueryAction("Fm_Query"));
	clearBtn.addActionListener(new ActionListener() {

	    @Override
	    public void actionPerformed(ActionEvent e) {
		clearData();
	    }
	});
	saveAsQueryConditionBtn.addActionListener(new NewAlarmQueryConditionTemplateViewAction(
 "New_QueryCondition"));
	saveQueryConditionBtn.addActionListener(new SaveAlarmQueryConditionTemplateAction(
 "Save_QueryCondition"));
	deleteBtn.addActionListener(new DeleteAlarmQueryConditionTemplateAction(
 "Delete_QueryCondition"));

	eqmTree.setEqmTreeNodeFilter(new EqmTreeNodeFilter() {
	    @Override
	    public boolean filter(Object userObject) {
		return false;
	    }
	});
    }

    /**
     * The condition area fills the centre and the clear and query buttons sit along the bottom
     * edge.
     */
    @Override
    public void constructUi() {
	setLayout(DradetiaSwingFactory.getBorderLayout());

	JPanel queryConditionPanel = contructQueryConditionPanel();
	add(queryConditionPanel, BorderLayout.CENTER);

	add(getQueryBtnPanel(), BorderLayout.SOUTH);
    }

    public AbstractEqmViewTree getEmTree() {
	return eqmTree;
    }

    /**
     * The ButtonGroup keeps exactly one button selected, so any state that is neither event nor
     * current alarm is reported as HISTORYALARM.
     */
    public QueryConditionType getQueryConditionType() {
	if (eventBtn.isSelected()) {
	    return QueryConditionType.EVENT;
	} else if (currentAlarmBtn.isSelected()) {
	    return QueryConditionType.CURRENTALARM;
	} else {
	    return QueryConditionType.HISTORYALARM;
	}
    }

    /**
     * setSelected changes the button's state and fires its change listener, which swaps the panel,
     * but fires no action event, so no template load runs.
     */
    public void setQueryConditionType(QueryConditionType queryConditionType) {
	if (queryConditionType == QueryConditionType.EVENT) {
	    eventBtn.setSelected(true);
	} else if (queryConditionType == QueryConditionType.CURRENTALARM) {
	    currentAlarmBtn.setSelected(true);
	} else {
	    historyAlarmBtn.setSelected(true);
	}
    }

    /**
     * setSelectedItem fires the combo's action listener, which loads this condition into the
     * panels and enables save and delete.
     */
    public void addQueryConditionTemplate(AbstractQueryCondition queryCondition) {
	queryConditionTemplateComboBox.addItem(queryCondition);
	queryConditionTemplateComboBox.setSelectedItem(queryCondition);
    }

    /**
     * If the removed item was selected, the selection moves to another entry and the combo
     * listener runs for that entry.
     */
    public void removeQueryConditionTemplete(AbstractQueryCondition queryCondition) {
        queryConditionTemplateComboBox.removeItem(queryCondition);
    }

    private JPanel contructQueryConditionPanel() {
	JPanel queryConditionPanel = DradetiaSwingFactory.getPanel();
	queryConditionPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

	queryConditionPanel.add(contructQueryConditionSplitPane(), BorderLayout.CENTER);

	JPanel selectQueryConditionPanel = contructQueryControlPanel();
	queryConditionPanel.add(selectQueryConditionPanel, java.awt.BorderLayout.NORTH);
	return queryConditionPanel;
    }

    /**
     * Creates eqmTree and alarmQueryConditionPanel as side effects and shows the alarm panel
     * first, matching the preselected current-alarm button.
     */
    private JPanel contructQueryConditionSplitPane() {
	JPanel mainPanel = DradetiaSwingFactory.getPanel();
	mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
	mainPanel.add(DradetiaSwingFactory.getTitleSeparator("fm.query.condition"), BorderLayout.NORTH);

	queryConditionSplitPane = DradetiaSwingFactory.getSplitPane();
	queryConditionSplitPane.setDividerSize(4);
	// The tree pane starts 300 pixels wide.
	queryConditionSplitPane.setDividerLocation(300);
	// Left panel
	// physical tree
	eqmTree = new PhysicalEqmViewTree(true);
	eqmTree.setRowHeight(25);
	// Tree data is loaded here during construction, before any listener is attached.
	getEmTree().initData(true);
	eqmTree.setRootVisible(false);
	eqmTree.setTTreeSelectionMode(TTree.CHECK_DESCENDANT_SELECTION);

	queryConditionSplitPane.setLeftComponent(DradetiaSwingFactory.getScrollPane(eqmTree));
	// Right panel
	alarmQueryConditionPanel = new AlarmQueryConditionPanel();
	queryConditionSplitPane.setRightComponent(alarmQueryConditionPanel);

	mainPanel.add(queryConditionSplitPane, BorderLayout.CENTER);

	return mainPanel;
    }

    /**
     * The radio buttons, template combo box and save, save-as and delete buttons share one
     * left-aligned flow row, which is wrapped in a border-layout panel.
     */
    private JPanel contructQueryControlPanel() {

	JPanel btnPanel = DradetiaSwingFactory.getPanel();
	btnPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

	JPanel queryConditionPanel = DradetiaSwingFactory.getPanel();
	queryConditionPanel.setLayout(DradetiaSwingFactory.getFlowLayout(FlowLayout.LEFT));
	btnPanel.add(queryConditionPanel, java.awt.BorderLayout.CENTER);

	eventBtn = DradetiaSwingFactory.getRadioButton("fm.event");
	queryConditionPanel.add(eventBtn);

	currentAlarmBtn = DradetiaSwingFactory.getRadioButton("fm.currentalarm");
	currentAlarmBtn.setSelected(true);
	queryConditionPanel.add(currentAlarmBtn);

	historyAlarmBtn = DradetiaSwingFactory.getRadioButton("fm.historyalarm");
	queryConditionPanel.add(historyAlarmBtn);

	eventBtn.setPreferredSize(new Dimension(120, 22));
	currentAlarmBtn.setPreferredSize(new Dimension(120, 22));
	historyAlarmBtn.setPreferredSize(new Dimension(120, 22));

	// Grouping makes the three buttons mutually exclusive, which getQueryConditionType relies on.
	ButtonGroup buttonGroup = new ButtonGroup();
	buttonGroup.add(eventBtn);
	buttonGroup.add(currentAlarmBtn);
	buttonGroup.add(historyAlarmBtn);

	JLabel queryComoboxLabel = DradetiaSwingFactory.getLabel("fm.query.condition.template");
	queryComoboxLabel.setPreferredSize(new Dimension(65, 25));
	queryConditionPanel.add(queryComoboxLabel);

	queryConditionTemplateComboBox = DradetiaSwingFactory.getComboBox();
	queryConditionTemplateComboBox.setPreferredSize(new Dimension(350, 25));
	// non-Chinese locales need a wider label
	if (!(ClientContext.getLocale().equals(Locale.CHINESE) || ClientContext.getLocale().equals(Locale.CHINA))) {

	    // Widening the label from 65 to 165 while narrowing the combo from 350 to 260 changes the
	    // row's width only from 415 to 425 pixels.
	    queryComoboxLabel.setPreferredSize(new Dimension(165, 25));
	    queryConditionTemplateComboBox.setPreferredSize(new Dimension(260, 25));
	}

	queryConditionPanel.add(queryConditionTemplateComboBox);

	saveQueryConditionBtn = DradetiaSwingFactory.getButton('S');
	saveQueryConditionBtn.setText("fm.query.condition.save");
	// Starts disabled because no stored template is selected yet; the combo listener toggles it.
	saveQueryConditionBtn.setEnabled(false);
	saveQueryConditionBtn.setPreferredSize(new Dimension(95, 25));
	queryConditionPanel.add(saveQueryConditionBtn);

	saveAsQueryConditionBtn = DradetiaSwingFactory.getButton('A');
	saveAsQueryConditionBtn.setText("fm.query.condition.saveas");
	saveAsQueryConditionBtn.setPreferredSize(new Dimension(95, 25));
	queryConditionPanel.add(saveAsQueryConditionBtn);

	deleteBtn = DradetiaSwingFactory.getButton('D');
	deleteBtn.setText("fm.query.condition.delete");
	deleteBtn.setEnabled(false);
	deleteBtn.setPreferredSize(new Dimension(95, 25));
	queryConditionPanel.add(deleteBtn);

	return btnPanel;
    }

    /**
     * Creates the clearBtn and queryBtn fields and right-aligns them.
     */
    private JPanel getQueryBtnPanel() {

	JPanel queryBtnPanel = DradetiaSwingFactory.getPanel();
	queryBtnPanel.setLayout(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
	queryBtnPanel.setBorder(DradetiaSwingFactory.getEmptyBorder(8, 0, 10, 5));

	clearBtn = DradetiaSwingFactory.getButton('C');
	clearBtn.setText("fm.query.condition.clear");
	clearBtn.setPreferredSize(new Dimension(80, 22));
	queryBtnPanel.add(clearBtn);

	queryBtn = DradetiaSwingFactory.getButton('Q');
	queryBtn.setText("fm.query.condition.action");
	queryBtn.setPreferredSize(new Dimension(80, 22));
	queryBtnPanel.add(queryBtn);
	return queryBtnPanel;
    }

    /**
     * The query button serves as both the default button and the component that gets initial
     * focus.
     */
    @Override
    public JButton getDefaultButton() {
	return queryBtn;
    }

    @Override
    public JComponent getDefaultFoucs() {
	return queryBtn;
    }

    @Override
    public String getHelpId() {
	return "Fm_Query";
    }

    @Override
    public String getTitle() {
	return "fm.query";
    }

    @Override
    public Dimension getPreferredSize() {
	// A fixed 1140 by 700 size, whatever the content.
	return new Dimension(1140, 700);
    }

    /**
     * here we defined the user can only choose one object;
     */
    @Override
    public List<AbstractQueryCondition> collectData() {
	// The returned list holds zero or one condition, never more.
	AbstractQueryCondition queryCondition = getQueryCondition();
	List<AbstractQueryCondition> queryConditions = new ArrayList<AbstractQueryCondition>();
	if (queryCondition != null) {
	    queryConditions.add(queryCondition);
	}

	return queryConditions;
    }

    /**
     * here we assume that we just need one AbstractQueryCondition, so we only take the first one,
     * if it exists.
     */
    @Override
    public void initData(List<AbstractQueryCondition> abstractQueryConditions) {
	// Clearing first means a null or empty list leaves blank panels; only element 0 of a longer
	// list is used.
	clearData();

	if (CollectionUtils.isEmpty(abstractQueryConditions)) {
	    return;
	}
	setQueryCondition(abstractQueryConditions.get(0));
    }

    // /////////////////////////////////////////////////
    // methods below are from Observer
    // //////////////////////////////////////////////////

    @Override
    public void update(Observable o, Object obj) {
	// Only List arguments are acted on; any other notification is ignored.
	if (obj instanceof List) {
	    List<AbstractQueryCondition> queryConditions = (List<AbstractQueryCondition>) obj;
	    initData(queryConditions);
	}
    }

    // ////////////////////////////////////////////////
    // methods below are self defined
    // ////////////////////////////////////////////////
    public void setAlarmOperators(List<User> users) {
	// Only the alarm panel gets the operator list; the event panel does not.
	alarmQueryConditionPanel.setOperators(users);
    }

    public void setQueryConditions(List<AbstractQueryCondition> queryConditions) {
	// Replaces the whole model, then puts a blank entry first and selects it. For two templates
	// the combo becomes ["", t1, t2]; for an empty list it becomes [""]. Selecting index 0 runs
	// the combo listener, which starts a fresh condition of the current type.
	queryConditionTemplateComboBox.removeAllItems();
	if (!CollectionUtils.isEmpty(queryConditions)) {
	    DefaultComboBoxModel defaultComboModel = new DefaultComboBoxModel(
		    queryConditions.toArray(new AbstractQueryCondition[0]));
	    queryConditionTemplateComboBox.setModel(defaultComboModel);
	}
	queryConditionTemplateComboBox.insertItemAt("", 0);
	queryConditionTemplateComboBox.setSelectedIndex(0);
    }

    /**
     * Clears both panels whichever one is visible; the tree selection is left as it is.
     */
    private void clearData() {
	if (alarmQueryConditionPanel != null) {
	    alarmQueryConditionPanel.clearData();
	}
	if (eventQueryConditionPanel != null) {
	    eventQueryConditionPanel.clearData();
	}
    }

    /**
     * The radio button is selected before the panel is filled, so the change listener sets the
     * alarm panel's current or history mode before the data arrives. Any condition that is not an
     * AlarmQueryCondition is cast to EventQueryCondition.
     */
    private void setQueryCondition(AbstractQueryCondition queryCondition) {
	if (queryCondition instanceof AlarmQueryCondition) {
	    if (queryCondition.getQueryConditionType() == QueryConditionType.CURRENTALARM) {
		currentAlarmBtn.setSelected(true);
	    } else {
		historyAlarmBtn.setSelected(true);
	    }
	    alarmQueryConditionPanel.setAlarmQueryCondition((AlarmQueryCondition) queryCondition);
	} else {
	    eventBtn.setSelected(true);
	    eventQueryConditionPanel.setEventQueryCondition((EventQueryCondition) queryCondition);

	}
	// Null or empty sources clear the tree selection; otherwise each source string becomes an
	// EqNaming and those nodes are selected.
	if (CollectionUtils.isEmpty(queryCondition.getSources())) {
	    getEmTree().getDataBox().getSelectionModel().clearSelection();
	} else {
	    getEmTree().setSelectNodes(sourcesToEqNamings(queryCondition.getSources()));
	}

    }

    /**
     * The radio buttons set the returned condition's type, overriding what the panel held. For
     * example, with history alarm selected and two nodes chosen, this returns an
     * AlarmQueryCondition of type HISTORYALARM with two source strings.
     */
    private AbstractQueryCondition getQueryCondition() {
	AbstractQueryCondition queryCondition = null;
	if (queryConditionSplitPane.getRightComponent() == alarmQueryConditionPanel) {
	    queryCondition = alarmQueryConditionPanel.getAlarmQueryCondition();
	} else if (queryConditionSplitPane.getRightComponent() == eventQueryConditionPanel) {
	    queryCondition = eventQueryConditionPanel.getEventQueryCondition();
	}
	if (queryCondition != null) {
	    queryCondition.setSources(eqNamingsToSources(getEmTree().getSelectedNodes()));
	}
	queryCondition.setQueryConditionType(getQueryConditionType());
	return queryCondition;
    }

    /**
     * This reverses eqNamingsToSources only as far as new EqNaming(s).toString() gives back s.
     */
    private List<EqNaming> sourcesToEqNamings(List<String> sources) {
	List<EqNaming> eqNamings = new ArrayList<EqNaming>();
	for (String source : sources) {
	    EqNaming eqNaming = new EqNaming(source);
	    eqNamings.add(eqNaming);
	}
	return eqNamings;
    }

    /**
     * Each node is stored through toString, and the list keeps the tree's order.
     */
    private List<String> eqNamingsToSources(List<EqNaming> eqNamings) {
	List<String> sources = new ArrayList<String>();
	for (EqNaming eqNaming : eqNamings) {
	    sources.add(eqNaming.toString());
	}
	return sources;
    }

    /**
     * Returns null while the view is not inside a window.
     */
    @Override
    public Window getWindow() {
	return SwingUtilities.getWindowAncestor(this);
    }
}
