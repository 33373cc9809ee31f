/*
 * Base view for one tab page: constructUi runs the subclass's initGui and shows any exception in
 * an error dialog instead of throwing it, and most view operations are empty defaults that a page
 * overrides as needed. The title is the resource key the subclass supplies. resetAllEditors walks
 * a whole component tree recursively.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.validate.editor.Editor;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Component;
import java.awt.Container;

import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * 导航窗口中一个Tab页的View。
 * The GUI is built by initGui when the page is first shown (AbstractTabController.initView);
 * the page receives its data through update, from its AbstractTabModel.
 * 
 * @param <T>
 */
public abstract class AbstractTabView<T> extends AbstractClientView<T> {

	private static final long serialVersionUID = 6049613322016271870L;

	/**
	 * Tab页的标题(资源键)
	 */
	protected abstract String getTabTitle();

	/**
	 * 需要根据选中内容或权限控制可用状态的按钮
	 */
	protected abstract JButton[] getSensitiveButtons();

	/**
	 * 构建Tab页的界面
	 */
	protected abstract void initGui() throws Exception;

	/**
	 * 构建界面
	 */
	public void constructUi() {
		try {
			initGui();
		} catch (Exception e) {
			// The exception is shown, not rethrown, so a partly built page may stay on screen
			// while the tab controller treats its view as built.
			DialogUtils.showErrorExpandDialog(getWindow(), e);
		}
	}

	/**
	 * 为按钮添加监听，controller为当前Controller
	 */
	protected void addButtonListener(Object controller) {
	}

	public void addListener(Object controller) {
		// Registering the controller amounts only to wiring the page's buttons through
		// addButtonListener.
		addButtonListener(controller);
	}

	public String getTitle() {
		return getTabTitle();
	}

	public String getHelpId() {
		return null;
	}

	public JButton getDefaultButton() {
		return null;
	}

	public JComponent getDefaultFoucs() {
		return null;
	}

	public void initData(List<T> boList) {
	}

	public List<T> collectData() {
		return null;
	}

	/**
	 * Model数据改变(缺省不处理)
	 */
	public void update(Observable o, Object arg) {
	}

	/**
	 * 保存后重置编辑器：当前的输入成为新的初始值，清除错误标记
	 */
	public void resetAllEditors(Component[] components) {
		if (components == null) {
			return;
		}
		// Recurses into every Container, so editors nested in panels are reset too; a component
		// that is both an editor and a container is reset and then searched.
		for (Component component : components) {
			if (component instanceof Editor) {
				((Editor) component).setInitialized(false);
				((Editor) component).clearErrorBorder();
			}
			if (component instanceof Container) {
				resetAllEditors(((Container) component).getComponents());
			}
		}
	}

	/**
	 * 刷新界面
	 */
	@Override
	public void refreshUi(Object... params) {
		// params are ignored; the page is only laid out and repainted again, while data changes
		// arrive through update.
		revalidate();
		repaint();
	}
}
