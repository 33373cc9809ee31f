/*
 * Tab that lists the cards of an OLT in a table beside a column of action buttons. initGui builds
 * the table, its action helper and the buttons, and addListener then wires actions to them, so
 * addListener must run after initGui. The reset, change-type, delete and set-note actions are
 * registered with the action helper, which listens to the table; the install action is not
 * registered. update replaces every table row whenever it receives a list.
 */
package com.dradetia.lorvero.cm.olt.view.ne;

import com.dradetia.lorvero.cm.olt.action.AddOrEditCardOpenAction;
import com.dradetia.lorvero.cm.olt.action.DeleteCardAction;
import com.dradetia.lorvero.cm.olt.action.RefreshOltMainViewAction;
import com.dradetia.lorvero.cm.olt.action.ResetCardAction;
import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.cm.olt.view.comparator.NumberComparator;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardRunningStatus;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumTypeCellRender;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.action.CardSetNoteAction;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

import calralia.table.TTable;
import calralia.table.TTableColumn;
import calralia.table.TTablePopupMenuFactory;

/**
 * 单板列表
 * 
 */
public class CardListView extends AbstractTabView<Object> {

	private static final long serialVersionUID = 2987774472215385759L;

	protected DradetiaTTable<ClientCard> table;

	protected JButton refreshButton;

	protected JButton resetCardButton;

	protected JButton installCardButton;

	protected JButton resetCardTypeButton;

	protected JButton deleteCardButton;

	/**
	 * Attached to the table as a listener in initGui; the actions added to it in addListener are
	 * driven by the table's events.
	 */
	protected TableActionHelper tableActionHelper;

	public DradetiaTTable<ClientCard> getTable() {
		return table;
	}

	@Override
	public void addListener(Object controller) {
		// Refresh and install only gain a listener, so they keep the text set in createActionPane,
		// while setAction configures the other buttons from their actions.
		refreshButton.addActionListener(new RefreshOltMainViewAction(""));

		ResetCardAction resetCardAction = new ResetCardAction(true, "resetCard");
		resetCardButton.setAction(resetCardAction);

		// Install and change-type use the same action class and differ only in the "add" or "edit"
		// argument.
		AddOrEditCardOpenAction installCardAction = new AddOrEditCardOpenAction(false, "", "add");
		installCardButton.addActionListener(installCardAction);

		AddOrEditCardOpenAction resetCardTypeAction = new AddOrEditCardOpenAction(false, "", "edit");
		resetCardTypeButton.setAction(resetCardTypeAction);
		
		DeleteCardAction deleteCardAction  = new DeleteCardAction(false, "");
		deleteCardButton.setAction(deleteCardAction);

		tableActionHelper.addSensitiveAction(resetCardAction);
		tableActionHelper.addSensitiveAction(resetCardTypeAction);
		tableActionHelper.addSensitiveAction(deleteCardAction);

		DradetiaAbstractAction setNoteAction = new CardSetNoteAction(false, "topo.menu.setNote.name");
		tableActionHelper.addSensitiveAction(setNoteAction);

		// Right-clicking the table body shows a newly built menu holding only the set-note action
		// and a separator.
		table.setTableBodyPopupMenuFactory(new TTablePopupMenuFactory() {

			public JPopupMenu getPopupMenu(TTable ttable, MouseEvent event) {
				JPopupMenu popupMenu = new JPopupMenu();
				popupMenu.add(setNoteAction);
				popupMenu.add(new JSeparator());
				return popupMenu;
			}
		});

	}

	@Override
	protected String getTabTitle() {
		return "cm.config.ne.cardlist.title";
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(DradetiaSwingFactory.getBorderLayout());

		// These ClientCard properties get no table column.
		String[] suppressFields = new String[] { "deviceName", "alarmTip", "card","samplingAdminState","serviceStat" };

		table = new DradetiaTTable<ClientCard>(ClientCard.class, suppressFields, new String[] {});
		tableActionHelper = new TableActionHelper(table);
		table.addTableListener(tableActionHelper);
		table.getColumnByName("serviceStat").setCellRenderer(new EnumTypeCellRender(CardRunningStatus.class));
		// Sorts slot numbers numerically: in plain string order "10" would come before "9", but
		// NumberComparator parses both values and puts 9 first.
		TTableColumn column =table.getTableModel().getColumnByName("slotNo");
		column.setSortComparator(new NumberComparator());

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		// Two columns sit between 4-pixel margins, with the scroll pane filling the free width and
		// the action pane 120 wide; the single row fills the height above a 6-pixel gap.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 4, -1.0, 120, 4 },
				{ -1.0, 6 } });
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.setLayout(tableLayout);

		mainPane.add(scrollPane, "1,0,f,0");
		mainPane.add(createActionPane(), "2,0,f,0");
		add(mainPane, "Center");
	}

	protected Component createActionPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 12, -1.0, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(6) });
		pane.setLayout(tableLayout);

		refreshButton = DradetiaSwingFactory.getButton('f');
		refreshButton.setText("topo.menu.refresh");
		resetCardButton = DradetiaSwingFactory.getButton('s');
		installCardButton = DradetiaSwingFactory.getButton('i');
		installCardButton.setText("cm.config.ne.addoreditcard.add");
		resetCardTypeButton = DradetiaSwingFactory.getButton('r');
		deleteCardButton = DradetiaSwingFactory.getButton('d');
		deleteCardButton.setText("topo.menu.uninstallCard.name");

		// Buttons take rows 1, 3 and 5 of the six-row grid, with spacer rows between them.
		pane.add(resetCardButton, "1,1,f,c");
		pane.add(installCardButton, "1,3,f,c");
		pane.add(deleteCardButton, "1,5,f,c");

		return pane;
	}

	@Override
	public void update(Observable observable, final Object value) {
		if (value instanceof BoEvent) {
			BoEvent evt = (BoEvent) value;
			Bo bo = evt.getBo();
			if (bo instanceof Card) {

			}
		} else if (value instanceof List) {
			// A list is treated as the full card list, so old rows are cleared first and repeated
			// updates do not duplicate rows.
			table.getTableModel().clearRawData();
			table.addRowDatas((List) value);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

}
