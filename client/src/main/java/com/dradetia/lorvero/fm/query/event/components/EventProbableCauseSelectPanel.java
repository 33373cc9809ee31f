/*
 * Lets the user move ProbableCause values between two TList boxes: unselected causes on the left,
 * selected ones on the right, and four buttons between them. Only enum constants whose
 * getAlarmType() is null are listed, each wrapped in a ProbableCauseElement. Single moves carry
 * the highlighted elements across. Select-all and unselect-all instead clear both lists and
 * rebuild one side from the enum. Callers read and write the selection as cause names.
 */
package com.dradetia.lorvero.fm.query.event.components;

import com.dradetia.lorvero.fm.vo.AlarmProbableCauseElementComparator;
import com.dradetia.lorvero.fm.vo.ProbableCauseElement;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.springframework.util.CollectionUtils;

import calralia.Element;
import calralia.list.TList;

/**
 * 告警可能原因选择面板
 */
public class EventProbableCauseSelectPanel extends JPanel {

	private static final long serialVersionUID = -8665313169167847016L;

	/**
	 * 已选择告警可能原因
	 */
	private TList selectedList;
	/**
	 * 未选择告警可能原因
	 */
	private TList unSelectedList;
	/**
	 * 单一选择按钮
	 */
	private JButton singleSelectBtn;
	/**
	 * 单一取消选择按钮
	 */
	private JButton singleUnSelectBtn;
	/**
	 * 全选按钮
	 */
	private JButton allSelectBtn;
	/**
	 * 全不选按钮
	 */
	private JButton allUnSelectBtn;

	/**
	 * contructUi creates the lists and buttons, so it must run before initAction adds button
	 * listeners and before the unselected list is filled.
	 */
	public EventProbableCauseSelectPanel() {
		contructUi();
		initAction();
		// 初始状态为全部未选
		initProbableCauses(unSelectedList);
	}

	/**
	 * 获得已选择告警可能原因
	 */
	public List<String> getSelectedProbableCauses() {
		// Reads every element on the selected side, highlighted or not, and returns each cause's
		// getName(); an empty selected list yields an empty result.
		List<ProbableCauseElement> selectedElements = selectedList
				.getDataBox().getAllElements();
		List<String> selectedProbableCauses = new ArrayList<String>();
		for (ProbableCauseElement element : selectedElements) {
			ProbableCause probableCause = (ProbableCause) element
					.getUserObject();
			selectedProbableCauses.add(probableCause.getName());
		}
		return selectedProbableCauses;

	}

	/**
	 * 设置已选择告警可能原因
	 */
	public void setSelectedProbableCauses(List<String> probableCauses) {
		// Starts from the all-unselected state, so earlier selections are dropped, and a null or
		// empty argument leaves nothing selected.
		this.unSelect(true);
		if (CollectionUtils.isEmpty(probableCauses)) {
			return;
		}
		List<ProbableCauseElement> allElements = unSelectedList
				.getDataBox().getAllElements();
		for (ProbableCauseElement element : allElements) {
			ProbableCause probableCause = (ProbableCause) element
					.getUserObject();
			// Matching is by name, and names with no listed cause are ignored. Each element is
			// checked once, so a repeated name moves its element only once. For example, two names
			// that both match listed causes move exactly those two elements to the selected side.
			if (probableCauses.contains(probableCause.getName())) {
				selectedList.getDataBox().addElement(0, element);
				unSelectedList.getDataBox().removeElement(element);
			}
		}
	}

	/**
	 * 清除已选
	 */
	public void clearSelection() {
		this.unSelect(true);
	}

	/**
	 * 构建面板布局
	 */
	private void contructUi() {
		double[][] ds = new double[][] {
				// colums
				{ 8, -1, 85, -1, 8 },
				// rows
				{ 4, -1, 4 } };
		this.setLayout(DradetiaSwingFactory.getTableLayout(ds));

		// Both lists share the same comparator. The selected list sits in column 3 on the right,
		// the 85-wide button panel in column 2, and the unselected list in column 1 on the left.
		selectedList = new TList();
		selectedList
				.setSortComparator(new AlarmProbableCauseElementComparator());
		add(DradetiaSwingFactory.getScrollPane(selectedList), "3,1,3,1");

		JPanel btnPanel = contructBtnPanel();
		add(btnPanel, "2,1,2,1");

		unSelectedList = new TList();
		unSelectedList
				.setSortComparator(new AlarmProbableCauseElementComparator());
		add(DradetiaSwingFactory.getScrollPane(unSelectedList), "1,1,1,1");
	}

	private void initAction() {
		singleSelectBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				select(false);
			}
		});
		singleUnSelectBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				unSelect(false);
			}
		});

		allSelectBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				select(true);
			}
		});
		allUnSelectBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				unSelect(true);
			}
		});
	}

	/**
	 * 将告警类型为空的告警可能原因加入列表
	 */
	private void initProbableCauses(TList list) {
		// Adds a fresh element for every matching constant, so both callers clear the target list
		// first.
		for (ProbableCause probableCause : ProbableCause.values()) {
			if (probableCause.getAlarmType() == null) {
				ProbableCauseElement alarmProbableCauseElement = new ProbableCauseElement(
						probableCause);
				list.getDataBox().addElement(alarmProbableCauseElement);
			}
		}
	}

	/**
	 * 选择告警可能原因
	 */
	private void select(boolean isAllSelect) {
		// Select-all moves nothing. It empties both lists and refills the selected one from the
		// enum, which discards any highlights.
		if (isAllSelect) {
			this.unSelectedList.getDataBox().clear();
			this.selectedList.getDataBox().clear();
			this.initProbableCauses(selectedList);
			return;
		}
		// Only elements highlighted in the unselected list move; with none highlighted, nothing
		// changes.
		List<Element> selectedElements = this.unSelectedList.getDataBox()
				.getSelectionModel().getAllSelectedElement();
		if (CollectionUtils.isEmpty(selectedElements)) {
			return;
		}
		// Elements are added to the target before removeSelectedElements drops the same
		// highlighted elements from the source list.
		this.selectedList.getDataBox().addElements(selectedElements);
		this.unSelectedList.getDataBox().removeSelectedElements();
	}

	/**
	 * 取消选择告警可能原因
	 */
	private void unSelect(boolean isAllUnSelect) {
		// Mirror of select: unselect-all empties both lists and rebuilds the unselected one from
		// the enum.
		if (isAllUnSelect) {
			this.selectedList.getDataBox().clear();
			this.unSelectedList.getDataBox().clear();
			this.initProbableCauses(unSelectedList);
			return;
		}
		List<Element> selectedElements = this.selectedList.getDataBox()
				.getSelectionModel().getAllSelectedElement();
		if (CollectionUtils.isEmpty(selectedElements)) {
			return;
		}
		this.unSelectedList.getDataBox().addElements(selectedElements);
		this.selectedList.getDataBox().removeSelectedElements();
	}

	private JPanel contructBtnPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Spacer panels in the top and bottom grid rows keep the buttons in the middle third.
		panel.setLayout(DradetiaSwingFactory.getGridLayout(3, 1));

		JPanel topSpacerPanel = DradetiaSwingFactory.getPanel();
		panel.add(topSpacerPanel);

		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				// colums
				{ 4, -1, 4 },
				// rows
				DradetiaSwingFactory.getTableLayoutRowParam(4) };
		btnPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		panel.add(btnPanel);

		// The buttons take layout rows 1, 3, 5 and 7 in this order: select, select all, unselect,
		// unselect all.
		singleSelectBtn = DradetiaSwingFactory.getButton();
		singleSelectBtn.setText(">");
		btnPanel.add(singleSelectBtn, "1,1,1,1");

		allSelectBtn = DradetiaSwingFactory.getButton();
		allSelectBtn.setText(">>");
		btnPanel.add(allSelectBtn, "1,3,1,3");

		singleUnSelectBtn = DradetiaSwingFactory.getButton();
		singleUnSelectBtn.setText("<");
		btnPanel.add(singleUnSelectBtn, "1,5,1,5");

		allUnSelectBtn = DradetiaSwingFactory.getButton();
		allUnSelectBtn.setText("<<");
		btnPanel.add(allUnSelectBtn, "1,7,1,7");

		JPanel bottomSpacerPanel = DradetiaSwingFactory.getPanel();
		panel.add(bottomSpacerPanel);

		return panel;
	}

}
