/*
 * Base Swing view with a query form and query button on the left of a split pane and the results
 * on the right. Subclasses supply the two panes and the query action. constructUi must run before
 * addListener, because addListener uses the button and the split pane that constructUi creates.
 * When the queryAction property changes to Boolean.TRUE and the auto-adjust box is ticked, the
 * left side collapses so the results get the full width.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public abstract class CatvBaseView<T extends Bo> extends AbstractClientView<T> {

	private static final long serialVersionUID = 2462467429411259236L;

	private JSplitPane splitPane;

	private JButton queryButton;

	private JCheckBox checkBox;

	public final static String QUERY_ACTION_CHANGED_PROPERTY = "queryAction";

	protected abstract JPanel getQueryConditionPane();

	protected abstract JPanel getQueryResultPane();

	protected abstract AbstractAction getQueryAction();

	@Override
	public void addListener(Object controller) {
		queryButton.addActionListener(getQueryAction());

		splitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent evt) {
				Object oldValue = evt.getOldValue();
				// When the divider leaves position 0, the collapsed state, it is put back at its
				// last location instead of wherever the drag or expand arrow moved it.
				if (oldValue.equals(0)) {
					splitPane.setDividerLocation(splitPane.getLastDividerLocation());
				}
			}
		});

		addPropertyChangeListener(QUERY_ACTION_CHANGED_PROPERTY, new PropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent evt) {
				Object newValue = evt.getNewValue();
				if (Boolean.TRUE.equals(newValue)) {
					collapseDividerIfNeed();
				}
			}
		});
	}

	@Override
	public void constructUi() {
		this.splitPane = DradetiaSwingFactory.getSplitPane();
		JPanel abovePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		JPanel queryConditionPane = getQueryConditionPane();

		JPanel queryButtonPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT, 10, 0));
		queryButton = DradetiaSwingFactory.getButton('q');
		queryButton.setText(ClientContext.getString("baseQueryView.query"));
		checkBox = DradetiaSwingFactory.getCheckBox(false);
		checkBox.setText(ClientContext.getString("baseQueryView.autoAdjust"));
		checkBox.setPreferredSize(new Dimension(140, 20));

		queryButtonPane.add(queryButton);
		abovePane.add(queryConditionPane, BorderLayout.CENTER);
		abovePane.add(queryButtonPane, BorderLayout.SOUTH);

		splitPane.setLeftComponent(abovePane);
		splitPane.setRightComponent(getQueryResultPane());
		splitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		splitPane.setOneTouchExpandable(true);
		// The left pane starts 240 pixels wide, and restoreUi uses the same width as its minimum.
		splitPane.setDividerLocation(240);

		
		
		setLayout(DradetiaSwingFactory.getBorderLayout());
		add(splitPane, BorderLayout.CENTER);
		setPreferredSize(getViewPreferredSize());
	}

	/**
	 * Moves the divider back to its last location, never less than 240; for example, a last
	 * location of 0 after a collapse becomes 240.
	 */
	public void restoreUi() {
		int lastDividerLocation = splitPane.getLastDividerLocation();
		if(lastDividerLocation<240){
			lastDividerLocation = 240;
		}
		if (lastDividerLocation != 0) {
			splitPane.setDividerLocation(lastDividerLocation);
		} else {
			splitPane.resetToPreferredSizes();
		}
	}

	@Override
	public void initData(List<T> boList) {
	}

	protected Dimension getViewPreferredSize() {
		return getPreferredSize();
	}

	/**
	 * The proportional overload with 0.0 puts the divider at the left edge, hiding the query form.
	 */
	private void collapseDividerIfNeed() {
		if (checkBox.isSelected()) {
			splitPane.setDividerLocation(0.0);
		}
	}

	@Override
	public List<T> collectData() {
		return new ArrayList<T>();
	}

	@Override
	public JButton getDefaultButton() {
		// The query button serves as both the default button and the initial focus, so it is null
		// until constructUi has run.
		return queryButton;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return queryButton;
	}

	@Override
	public String getHelpId() {
		return "";
	}

	@Override
	public void update(Observable o, Object arg) {
	}

}
