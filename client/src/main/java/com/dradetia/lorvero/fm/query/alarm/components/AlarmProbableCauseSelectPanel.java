/*
 * Shows a two-tree picker for probable causes grouped under alarm types, with unchosen causes on
 * the left, chosen causes on the right and four buttons that move items between them. The
 * selectedAlarmTypes list is the shared state that decides which alarm types appear whenever a
 * tree is rebuilt, by clearSelection or by a move-all button. Single moves carry either a whole
 * alarm type with its non-resume causes or one cause, creating the parent type node on the target
 * side as needed. getSelectedProbableCauses reads the chosen tree back as cause names, and
 * setSelectedProbableCauses rebuilds both trees and then moves the named causes across.
 */
package com.dradetia.lorvero.fm.query.alarm.components;

import com.dradetia.lorvero.fm.vo.AlarmProbableCauseElementComparator;
import com.dradetia.lorvero.fm.vo.AlarmTypeElement;
import com.dradetia.lorvero.fm.vo.ProbableCauseElement;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.springframework.util.CollectionUtils;

import calralia.Element;
import calralia.tree.TTree;

public class AlarmProbableCauseSelectPanel extends JPanel {

	private static final long serialVersionUID = -8665313169167847016L;

	/**
	 * 已选树
	 */
	private TTree selectedList; // TODO 这里为何要TTree
	/**
	 * 未选树
	 */
	private TTree unSelectedList;

	/**
	 * These buttons are created in contructBtnPanel and only get listeners in initAction.
	 */
	private JButton singleSelectBtn;
	private JButton singleUnSelectBtn;
	private JButton allSelectBtn;
	private JButton allUnSelectBtn;

	/**
	 * The alarm types in scope, used to refill a tree from scratch; a duplicate here is harmless
	 * on refill because addAlarmType skips a type already in the tree.
	 */
	private final List<AlarmType> selectedAlarmTypes = new ArrayList<AlarmType>();

	/**
	 * contructUi must run first, because it creates the buttons that initAction wires; both trees
	 * start empty since no alarm types are known yet.
	 */
	public AlarmProbableCauseSelectPanel() {
		contructUi();
		initAction();
	}

	/**
	 * Only cause elements are collected; alarm-type grouping nodes in the chosen tree are skipped.
	 */
	public List<String> getSelectedProbableCauses() {
		List<Element> selectedElements = selectedList.getDataBox().getAllElements();
		List<String> selectedProbableCauses = new ArrayList<String>();
		for (Element element : selectedElements) {
			if (!(element instanceof ProbableCauseElement)) {
				continue;
			}
			ProbableCause probableCause = (ProbableCause) element.getUserObject();
			selectedProbableCauses.add(probableCause.getName());
		}
		return selectedProbableCauses;
	}

	/**
	 * Resets everything to unchosen first, then moves each named cause across; a cause whose alarm
	 * type is not in selectedAlarmTypes still lands in the chosen tree under a newly created type
	 * node.
	 */
	public void setSelectedProbableCauses(List<String> probableCauses) {
		clearSelection();

		if (CollectionUtils.isEmpty(probableCauses)) {
			return;
		}

		List<ProbableCause> list = new ArrayList<ProbableCause>();
		for (String probableCause : probableCauses) {
			list.add(ProbableCause.getProbableCause(probableCause));
		}

		for (ProbableCause probableCause : list) {
			// A fresh element is enough, because the move removes its counterpart from the
			// unchosen tree by ID.
			ProbableCauseElement alarmProbableCauseElement = new ProbableCauseElement(probableCause);
			selectAlarmProbableCauseElement(unSelectedList, selectedList, alarmProbableCauseElement);
		}
		selectedList.expandAll();
	}

	/**
	 * Clearing means every in-scope cause goes back to the unchosen tree, not that both trees stay
	 * empty.
	 */
	public void clearSelection() {
		selectedList.getDataBox().clear();
		unSelectedList.getDataBox().clear();
		initProbableCauses(unSelectedList);
	}

	public void addAlarmType(AlarmType alarmType) {
		addAlarmType(unSelectedList, alarmType);
		selectedAlarmTypes.add(alarmType);
	}

	/**
	 * The AlarmType itself serves as the element ID, so one call drops the type node from
	 * whichever tree holds it.
	 */
	public void removeAlarmType(AlarmType alarmType) {
		selectedAlarmTypes.remove(alarmType);
		unSelectedList.getDataBox().removeElementByID(alarmType);
		selectedList.getDataBox().removeElementByID(alarmType);
	}

	/**
	 * Only the list changes; the trees show the new types after the next clearSelection or
	 * move-all.
	 */
	public void setAlarmTypes(List<AlarmType> alarmTypes) {
		selectedAlarmTypes.clear();
		if (!CollectionUtils.isEmpty(alarmTypes)) {
			selectedAlarmTypes.addAll(alarmTypes);
		}
	}

	private void contructUi() {
		// Columns 0 to 4 give an 8 px margin, the unchosen tree in column 1, the 85 px button
		// column 2, the chosen tree in column 3 and another margin; row 1 sits between 4 px
		// margins.
		double[][] ds = { { 8, -1.0, 85, -1.0, 8 },
				{ 4, -1.0, 4 } };
		setLayout(DradetiaSwingFactory.getTableLayout(ds));

		selectedList = new TTree();
		selectedList.setSortComparator(new AlarmProbableCauseElementComparator());
		selectedList.getDataBox().setName(ClientContext.getString("fm.probablecause.chosen"));
		add(DradetiaSwingFactory.getScrollPane(selectedList), "3,1,3,1");

		JPanel btnPanel = contructBtnPanel();
		add(btnPanel, "2,1,2,1");

		unSelectedList = new TTree();
		unSelectedList.setSortComparator(new AlarmProbableCauseElementComparator());
		unSelectedList.getDataBox().setName(ClientContext.getString("fm.probablecause.unchosen"));
		add(DradetiaSwingFactory.getScrollPane(unSelectedList), "1,1,1,1");
	}

	private void initAction() {
		// Each pair of buttons shares select with the trees swapped, so select's parameters mean
		// source and target rather than fixed trees.
		singleSelectBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				select(false, unSelectedList, selectedList);
			}
		});
		singleUnSelectBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				select(false, selectedList, unSelectedList);
			}
		});
		allSelectBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				select(true, unSelectedList, selectedList);
			}
		});
		allUnSelectBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				select(true, selectedList, unSelectedList);
			}
		});
	}

	private void initProbableCauses(TTree tree) {
		for (AlarmType alarmType : selectedAlarmTypes) {
			addAlarmType(tree, alarmType);
		}
		tree.expandAll();
	}

	/**
	 * Resume causes are never listed, and each cause is parented to its type node so the tree
	 * nests them.
	 */
	private void addAlarmType(TTree tree, AlarmType alarmType) {
		if (tree.getDataBox().containsByID(alarmType)) {
			return;
		}
		AlarmTypeElement alarmTypeElement = new AlarmTypeElement(alarmType);
		tree.getDataBox().addElement(alarmTypeElement);
		for (ProbableCause probableCause : ProbableCause.getProbableCauses(alarmType)) {
			if (probableCause.isResume()) {
				continue;
			}
			ProbableCauseElement alarmProbableCauseElement = new ProbableCauseElement(probableCause);
			alarmProbableCauseElement.setParent(alarmTypeElement);
			tree.getDataBox().addElement(alarmProbableCauseElement);
		}
		tree.expandAll();
	}

	/**
	 * Move-all does not move items: it empties both trees and refills the target from
	 * selectedAlarmTypes, so any type that is absent from that list is dropped.
	 */
	private void select(boolean isAllSelect, TTree unSelectedList, TTree selectedList) {
		if (isAllSelect) {
			unSelectedList.getDataBox().clear();
			selectedList.getDataBox().clear();
			initProbableCauses(selectedList);
			return;
		}

		// A single move acts on the elements highlighted in the source tree; with none highlighted
		// nothing changes.
		List<Element> selectedElements = unSelectedList.getDataBox().getSelectionModel().getAllSelectedElement();
		if (CollectionUtils.isEmpty(selectedElements)) {
			return;
		}

		for (Element selectedElement : selectedElements) {
			unSelectedList.getDataBox().removeElement(selectedElement);
			// Any element that is not a type node is treated as a cause element.
			if (selectedElement instanceof AlarmTypeElement) {
				selectAlarmTypeElement(unSelectedList, selectedList, (AlarmTypeElement) selectedElement);
			} else {
				ProbableCauseElement alarmProbableCauseElement = (ProbableCauseElement) selectedElement;
				selectAlarmProbableCauseElement(unSelectedList, selectedList, alarmProbableCauseElement);
			}
		}
		unSelectedList.expandAll();
		selectedList.expandAll();
	}

	/**
	 * Every non-resume cause of the type is placed in the target, including any already moved, and
	 * an existing type node there is reused so its causes stay under one parent.
	 */
	private void selectAlarmTypeElement(TTree unSelectedList, TTree selectedList,
			AlarmTypeElement selectedAlarmTypeElement) {
		if (!selectedList.getDataBox().containsByID(selectedAlarmTypeElement.getID())) {
			selectedList.getDataBox().addElement(selectedAlarmTypeElement);
		}

		AlarmTypeElement targetAlarmTypeElement = (AlarmTypeElement) selectedList.getDataBox().getElementByID(
				selectedAlarmTypeElement.getID());
		AlarmType alarmType = (AlarmType) selectedAlarmTypeElement.getUserObject();
		for (ProbableCause probableCause : ProbableCause.getProbableCauses(alarmType)) {
			if (probableCause.isResume()) {
				continue;
			}
			// Causes already in the target are matched by their ProbableCause ID and left as they
			// are, so none is added twice.
			if (!selectedList.getDataBox().containsByID(probableCause)) {
				ProbableCauseElement alarmProbableCauseElement = new ProbableCauseElement(probableCause);
				alarmProbableCauseElement.setParent(targetAlarmTypeElement);
				selectedList.getDataBox().addElement(alarmProbableCauseElement);
			}
		}

		unSelectedList.getDataBox().removeElement(selectedAlarmTypeElement);
	}

	/**
	 * Example: type A with causes c1 and c2 sits in the unchosen tree; moving c1 creates A in the
	 * chosen tree and puts c1 under it, while A stays on the left because c2 still points to it;
	 * moving c2 then also removes A from the left.
	 */
	private void selectAlarmProbableCauseElement(TTree unSelectedList, TTree selectedList,
			ProbableCauseElement alarmProbableCauseElement) {
		ProbableCause probableCause = (ProbableCause) alarmProbableCauseElement.getUserObject();
		if (!selectedList.getDataBox().containsByID(probableCause.getAlarmType())) {
			AlarmTypeElement alarmTypeElement = new AlarmTypeElement(probableCause.getAlarmType());
			selectedList.getDataBox().addElement(alarmTypeElement);
		}

		unSelectedList.getDataBox().removeElementByID(alarmProbableCauseElement.getID());
		if (!selectedList.getDataBox().containsByID(alarmProbableCauseElement.getID())) {
			AlarmTypeElement alarmTypeElement = (AlarmTypeElement) selectedList.getDataBox().getElementByID(
					probableCause.getAlarmType());
			alarmProbableCauseElement.setParent(alarmTypeElement);
			selectedList.getDataBox().addElement(alarmProbableCauseElement);
		}

		// The parent is compared by ID, which is the alarm type on both sides, so the repointed
		// parent still matches the source type node.
		if (isLastProbableCauseElmentForAlarmType(unSelectedList, alarmProbableCauseElement)) {
			unSelectedList.getDataBox().removeElement(alarmProbableCauseElement.getParent());
		}
	}

	/**
	 * Scans every element in the source tree, so the cost grows with the size of the tree; it
	 * returns true as soon as no remaining element has a parent with the same ID.
	 */
	private boolean isLastProbableCauseElmentForAlarmType(TTree unSelectedList,
			ProbableCauseElement alarmProbableCauseElement) {
		List<Element> allElements = unSelectedList.getDataBox().getAllElements();
		boolean isLast = true;
		for (Element element : allElements) {
			if (element.getParent() != null
					&& element.getParent().getID().equals(alarmProbableCauseElement.getParent().getID())) {
				isLast = false;
				break;
			}
		}
		return isLast;
	}

	private JPanel contructBtnPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// The empty panels above and below hold the buttons in the middle third of the column.
		panel.setLayout(DradetiaSwingFactory.getGridLayout(3, 1));
		JPanel panel1 = DradetiaSwingFactory.getPanel();
		panel.add(panel1);

		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		double[][] ds1 = { { 4, -1.0, 4 }, DradetiaSwingFactory.getTableLayoutRowParam(4) };
		btnPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds1));
		panel.add(btnPanel);

		// Buttons sit on the odd rows 1, 3, 5 and 7 in the order >, >>, < and <<.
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

		JPanel panel2 = DradetiaSwingFactory.getPanel();
		panel.add(panel2);

		return panel;
	}

}
