/*
 * Base query screen that puts a condition panel and a query button above a vertical split, with
 * results below. constructUi() must run before addListener(), because the listeners are attached
 * to the split pane and button it creates. When the view fires QUERY_ACTION_CHANGED_PROPERTY with
 * TRUE and the auto-adjust box is ticked, the divider collapses to hide the conditions.
 * restoreUi(), called by the controller on refresh, reopens it.
 */
package com.dradetia.lorvero.framework.client.component.query;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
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

/**
 * 查询界面的基类<br>
 * <ul>
 * <li>上面是查询条件</li>
 * <li>下面是查询结果</li>
 * </ul>
 * 
 * 
 * @param <T> 继承Bo
 * 
 */
public abstract class BaseQueryView<T extends Bo> extends AbstractClientView<T> {

	/**
	 * 
	 */
	private static final long serialVersionUID = 2462467429411259236L;

	/**
	 * Created in constructUi(); both divider listeners and restoreUi() depend on it.
	 */
	private JSplitPane splitPane;
	
	private JButton queryButton;
	// 是否自动调整高度
	private JCheckBox checkBox;
	
	protected abstract JPanel getQueryConditionPane();
	protected abstract JPanel getQueryResultPane();
	/**
	 * 查询按钮的监听响应
	 * @return
	 */
	protected abstract AbstractAction getQueryAction();
	
	
	@Override
	public void addListener(Object controller) {
		queryButton.addActionListener(getQueryAction());
		// If the divider moves away from 0 (the collapsed state), it is put back at its last
		// location. For example, after a collapse from 300 to 0, dragging it snaps back to 300.
		splitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				Object oldValue = evt.getOldValue();
				if(oldValue.equals(0)) { // 折叠时
					splitPane.setDividerLocation(splitPane.getLastDividerLocation());
				}
			}
		});
		
		// 执行查询动作后，进行界面的自动回缩
		this.addPropertyChangeListener(QUERY_ACTION_CHANGED_PROPERTY, new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				Object newValue = evt.getNewValue();
				// Only an exact Boolean.TRUE triggers the collapse; FALSE or null values are
				// ignored.
				if(Boolean.TRUE.equals(newValue)) { // 回缩
					collapseDividerIfNeed();
				}
			}
		});
	}

	@Override
	public void constructUi() {
		
		// -1 表示填充剩余空间
		double[][] mainDs={{5,-1,5},{5,220,5,40,5}};
		
		
		// Column sizes 5,-1,5 put content in column 1. Row sizes 5,220,5,40,5 give conditions a
		// fixed 220 in row 1 and buttons 40 in row 3, above the split; results take the rest below.
		splitPane=DradetiaSwingFactory.getSplitPane(JSplitPane.VERTICAL_SPLIT);
		
		// The border layout given here is replaced by the table layout set just below.
		JPanel abovePane=DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		
		
		// 查询条件区域。。。
		abovePane.setLayout(DradetiaSwingFactory.getTableLayout(mainDs));
		
		// 查询按钮 + 复选框
		JPanel queryButtonPane=DradetiaSwingFactory.getPanel();
		{
			// Column 0 (-1) absorbs the spare width, so the 150-wide checkbox in column 1 and the
			// 80-wide button in column 3 sit at the right. Row 1 is 30 high.
			double[][] queryDs={{-1,150,5,80,10},{5,30,5}};
			
			queryButtonPane.setLayout(DradetiaSwingFactory.getTableLayout(queryDs));
			
			// 查询按钮
			queryButton=DradetiaSwingFactory.getButton('q');
			queryButton.setText(ClientContext.getString("baseQueryView.query"));
			// 复选框，表示查询后是否自动隐藏条件面板
			checkBox=DradetiaSwingFactory.getCheckBox(false);
			checkBox.setText(ClientContext.getString("baseQueryView.autoAdjust"));
			queryButtonPane.add(checkBox, "1,1,f,f");
			queryButtonPane.add(queryButton, "3,1,f,f");
		}
		// Conditions go in the fixed 220-high cell and the button row in the 40-high cell. Results
		// alone form the bottom half of the split.
		abovePane.add(this.getQueryConditionPane(), "1,1,f,f");
		abovePane.add(queryButtonPane, "1,3,f,r");
		splitPane.setTopComponent(abovePane);
		splitPane.setBottomComponent(this.getQueryResultPane());
		setLayout(DradetiaSwingFactory.getBorderLayout());
		
		add(splitPane,BorderLayout.CENTER);
		
	}

	@Override
	public void update(Observable o, Object arg) {
		
	}

	@Override
	public List<T> collectData() {
		// A new empty list is returned on each call, so this base view contributes no data.
		return new ArrayList<T>();
	}

	@Override
	public String getHelpId() {
		return "";
	}

	@Override
	public JButton getDefaultButton() {
		// Null until constructUi() has run.
		return queryButton;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return queryButton;
	}

	@Override
	public void initData(List<T> boList) {
		
	}
	
	
	/**
	 * 回到原始状态<br>
	 * 展开相关面板  等
	 */
	protected void restoreUi() {
		//展开分隔栏
		int lastDividerLocation = splitPane.getLastDividerLocation();
		// A last location of 0 gives nothing to restore, so the split falls back to its
		// components' preferred sizes.
		if(lastDividerLocation != 0) {
			splitPane.setDividerLocation(lastDividerLocation);
		}else {
			splitPane.resetToPreferredSizes(); // 设置合适的大小
		}
	}
	
	/**
	 * 视图自定义大小的话，可以覆盖该方法
	 * @return
	 */
	protected Dimension getViewPreferredSize() {
		// Defaults to this component's own preferred size.
		return getPreferredSize();
	}
	
	
	/**
	 * 查询动作完成后，是否需要自动回缩，调整高度
	 */
	private void collapseDividerIfNeed() {
		if(checkBox.isSelected()) { // 需要调整时
			// 0.0 is a proportion, so the divider goes to the top and the condition panel is
			// hidden entirely.
			splitPane.setDividerLocation(0.0D); // 折叠整个查询面板
		}
	}
	
	// XXX BaseQueryView中有两个监听改变动，一个是查询，一个是界面的复原
	public static final String QUERY_ACTION_CHANGED_PROPERTY="queryAction";
}
