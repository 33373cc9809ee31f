/*
 * Shows client messages in a bottom-tabbed pane with two lists, operation messages first and
 * system messages second. Callers from any thread add messages, which are queued onto the event
 * dispatch thread, split into one row per line, trimmed to maxLines, and optionally scrolled to
 * the end. Each list's popup menu clears the selected rows of the visible tab or clears every
 * message.
 */
package com.dradetia.lorvero.framework.client.component.output;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * 输出窗口：系统消息和操作消息各一页，最多保留maxLines行；右键菜单清除选中或全部消息
 */
public class OutputManagerImpl implements OutputManager {

	private DefaultListModel<Object> systemMessages = new DefaultListModel<Object>();

	private DefaultListModel<Object> operationMessages = new DefaultListModel<Object>();

	private JList<Object> systemList = new JList<Object>(systemMessages);

	private JList<Object> operationList = new JList<Object>(operationMessages);

	private JTabbedPane view = new JTabbedPane(JTabbedPane.BOTTOM);

	private boolean autoScroll = true;

	private int maxLines = 500;

	public OutputManagerImpl() {
		// Tab order matters: clearSelected treats tab index 1 as the system page, so operation
		// must be added at index 0.
		view.addTab(ClientContext.getString("common.output.operation"), createPane(operationList));
		view.addTab(ClientContext.getString("common.output.system"), createPane(systemList));
		setHeight(120);
	}

	private JComponent createPane(final JList<Object> list) {
		final JPopupMenu menu = new JPopupMenu();
		JMenuItem clearSelected = new JMenuItem(ClientContext.getString("common.output.clearselected"));
		clearSelected.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearSelected();
			}
		});
		JMenuItem clearAll = new JMenuItem(ClientContext.getString("common.output.clearmessage"));
		clearAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clear();
			}
		});
		menu.add(clearSelected);
		menu.add(clearAll);
		list.setComponentPopupMenu(menu);
		return new JScrollPane(list);
	}

	public JComponent getView() {
		return view;
	}

	public void addSystemMessage(Object message) {
		add(systemMessages, systemList, message);
	}

	public void addOperationMessage(Object message) {
		add(operationMessages, operationList, message);
	}

	private void add(final DefaultListModel<Object> model, final JList<Object> list, final Object message) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// String.valueOf turns a null message into the row "null". Java's split drops
				// trailing empty strings, so "a\nb\n" adds the two rows "a" and "b".
				for (String line : String.valueOf(message).split("\n")) {
					model.addElement(line);
				}
				// Oldest rows go first. With maxLines 500 and 499 rows, adding three lines gives
				// 502 rows and removes the first two. A maxLines of 0 or less empties the list
				// after every add.
				while (model.size() > maxLines) {
					model.removeElementAt(0);
				}
				// autoScroll and maxLines are read when the queued task runs, not when the message
				// is added.
				if (autoScroll && model.size() > 0) {
					list.ensureIndexIsVisible(model.size() - 1);
				}
			}
		});
	}

	/**
	 * 清除当前页中选中的消息
	 */
	public void clearSelected() {
		// Both the list and the model are chosen from the same selected tab, so the popup of the
		// visible page removes rows from that page's model.
		JList<Object> list = view.getSelectedIndex() == 1 ? systemList : operationList;
		DefaultListModel<Object> model = view.getSelectedIndex() == 1 ? systemMessages : operationMessages;
		List<Object> selected = list.getSelectedValuesList();
		for (Object value : selected) {
			// removeElement removes the first equal entry, matched by equals on the row text.
			model.removeElement(value);
		}
	}

	public void clear() {
		// This clears both pages, even though the menu item sits on a single page.
		systemMessages.clear();
		operationMessages.clear();
	}

	public void setAutoScroll(boolean autoScroll) {
		this.autoScroll = autoScroll;
	}

	public boolean isAutoScroll() {
		return autoScroll;
	}

	public void setMaxLines(int maxLines) {
		this.maxLines = maxLines;
	}

	public int getMaxLines() {
		return maxLines;
	}

	public void setHeight(int height) {
		// Only the height is changed; the current preferred width is kept.
		view.setPreferredSize(new Dimension(view.getPreferredSize().width, height));
	}
}
