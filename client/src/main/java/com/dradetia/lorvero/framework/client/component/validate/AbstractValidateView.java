/*
 * Base class for dialogs whose inputs are checked while the user types. A subclass supplies the
 * content pane, the description key and the button listeners, then calls one of the constructUi
 * variants. Those variants rebuild the whole view and register the shared messagePane as a
 * listener on every Editor found in the component tree. Because of that registration, editors must
 * already be inside the content pane when construct runs; an editor added later is not heard. Data
 * arrives through update or initData, which clears old messages before initializeData fills the
 * fields.
 */
package com.dradetia.lorvero.framework.client.component.validate;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.validate.editor.Editor;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.apache.commons.lang.StringUtils;

/**
 * 带检验功能的View基类。
 * 
 * The view is a message pane (header, description or the current check message, logo), the content
 * pane of the subclass and an action pane with the buttons of getButtons (OK and Cancel by
 * default). Every Editor in the content pane reports its checks to the message pane, which keeps
 * the sensitive buttons (OK) disabled while an input is wrong; Cancel closes the window. A List
 * from the model is shown through initializeData.
 * 
 * @param <T>
 */
public abstract class AbstractValidateView<T> extends AbstractClientView<T> {

	private static final long serialVersionUID = -5208232051553373960L;

	/** 确定按钮 */
	protected JButton okButton;

	/** 取消按钮 */
	protected JButton cancelButton;

	/** 帮助按钮 */
	protected JButton helpBtn;

	/** 消息面板 */
	protected ValidateMessagePane messagePane = new ValidateMessagePane();

	public AbstractValidateView() {
		okButton = DradetiaSwingFactory.getButton('o');
		okButton.setText("common.button.Ok");
		cancelButton = DradetiaSwingFactory.getButton('c');
		cancelButton.setText("common.button.cancel");
		// Only Cancel gets a listener here, and it is added once in the constructor, so rebuilding
		// the view never stacks it. OK gets its behaviour from addButtonListener in the subclass.
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
	}

	/**
	 * 创建内容面板
	 */
	protected abstract JComponent createContentPane();

	/**
	 * 描述(资源键)，显示在消息面板中
	 */
	protected abstract String getDescription();

	/**
	 * 为按钮添加监听，controller为当前Controller
	 */
	protected abstract void addButtonListener(Object controller);

	/**
	 * 构建View：消息面板、内容面板和按钮面板
	 */
	public void constructUi() {
		construct(true, true);
	}

	/**
	 * 构建View：没有消息面板
	 */
	public void constructUiNoMessagePane() {
		construct(false, true);
	}

	/**
	 * 构建View：只有内容面板
	 */
	public void constructUiNoMessageAndActionPane() {
		construct(false, false);
	}

	/**
	 * removeAll comes first, so calling a constructUi variant again replaces the layout instead of
	 * adding a second copy. The message pane is configured even when it is not placed;
	 * listenEditors still registers it, so sensitive buttons are still disabled on errors with no
	 * visible pane.
	 */
	private void construct(boolean withMessagePane, boolean withActionPane) {
		removeAll();
		setLayout(new BorderLayout());
		messagePane.setHeader(getHeader());
		messagePane.setDescription(getDescription());
		String logoName = getMessageLogoName();
		if (!StringUtils.isEmpty(logoName)) {
			messagePane.setLogo(ClientContext.getResourceFactory().getIcon("framework", logoName));
		}
		// Set before listenEditors so the pane already knows which buttons to toggle when the
		// first check result arrives.
		messagePane.setSensitiveButtons(getSensitiveButtons());
		if (withMessagePane) {
			add(messagePane, BorderLayout.NORTH);
		}
		JComponent contentPane = createContentPane();
		if (contentPane != null) {
			add(contentPane, BorderLayout.CENTER);
		}
		if (withActionPane) {
			JComponent actionPane = createActionPane();
			if (actionPane != null) {
				add(actionPane, BorderLayout.SOUTH);
			}
		}
		Dimension size = getValidateViewPreferredSize();
		if (size != null) {
			setPreferredSize(size);
		}
		// Runs last because it walks whatever is inside this view now, including the content and
		// action panes just added.
		listenEditors(this);
	}

	/**
	 * 注册消息面板为所有编辑器的检验消息监听
	 */
	private void listenEditors(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof Editor) {
				Editor editor = (Editor) component;
				// Removing before adding keeps a rebuilt view from registering the pane twice on
				// one editor, which would deliver every message twice.
				editor.removePropertyChangeListener(editor.getPropertyName(), messagePane);
				editor.addPropertyChangeListener(editor.getPropertyName(), messagePane);
			}
			// Every Swing component is a Container, so the walk descends into all nested panels,
			// and also into editors themselves.
			if (component instanceof Container) {
				listenEditors((Container) component);
			}
		}
	}

	/**
	 * 创建按钮面板：getButtons的按钮靠右排列，子类设置的帮助按钮在左侧
	 */
	protected JComponent createActionPane() {
		JButton[] buttons = getButtons();
		if (buttons == null) {
			buttons = new JButton[0];
		}
		int index = 0;
		// There are three leading columns, then a width column and a 5 gap per button, giving 2n+3
		// entries. For buttons 80 and 90 wide this gives {10,20,-1,80,5,90,5}.
		double[] sizes = new double[buttons.length * 2 + 3];
		sizes[index++] = 10;
		sizes[index++] = 20;
		sizes[index++] = -1;
		for (JButton button : buttons) {
			sizes[index++] = button.getPreferredSize().getWidth();
			sizes[index++] = 5;
		}
		// The loop leaves index one past the end, so index now names the last column. With two
		// buttons it becomes 6; with none it becomes 2. The separator then spans columns 0 through
		// index.
		index--;
		double[][] table = { sizes, { 4, 8, -1, 12 } };
		JPanel buttonPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(table));
		buttonPane.add(DradetiaSwingFactory.getSeparator(), "0,0," + index + ",b");
		if (helpBtn != null) {
			// The help button sits in column 1, left of the -1 column, while getButtons fill the
			// columns to its right.
			buttonPane.add(helpBtn, "1,2,c,c");
		}
		// Starting at 1 and adding 2 before each add puts the buttons in columns 3, 5, …, the
		// width columns, and skips the 5-wide gaps.
		index = 1;
		for (JButton button : buttons) {
			index += 2;
			buttonPane.add(button, index + ",2,r,c");
		}
		return buttonPane;
	}

	/**
	 * 按钮面板中的按钮
	 */
	public JButton[] getButtons() {
		// A new array on every call; the order here is the left-to-right order in
		// createActionPane, so OK appears before Cancel.
		return new JButton[] { okButton, cancelButton };
	}

	/**
	 * 输入检验不通过时不可用的按钮
	 */
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { okButton };
	}

	/**
	 * 消息面板的标题(资源键)，缺省为窗口标题
	 */
	protected String getHeader() {
		// getTitle comes from AbstractClientView; whatever it returns is later passed through
		// ClientContext.getString by the pane.
		return getTitle();
	}

	/**
	 * 消息面板中的图标名(images/framework下)
	 */
	protected String getMessageLogoName() {
		return null;
	}

	/**
	 * View的首选大小，null时按内容计算
	 */
	protected Dimension getValidateViewPreferredSize() {
		return null;
	}

	public JButton getDefaultButton() {
		return okButton;
	}

	/**
	 * 显示Model的数据
	 */
	public void initData(List<T> boList) {
		// Old errors are dropped before the subclass fills its fields, so messages from the
		// previous data do not linger. clearMessages leaves the sensitive buttons as the last
		// check set them.
		messagePane.clearMessages();
		initializeData(boList);
	}

	/**
	 * 子类在此显示Model的数据
	 */
	protected void initializeData(List<T> boList) {
	}

	/**
	 * Model的数据改变时显示新的数据
	 */
	@SuppressWarnings("unchecked")
	public void update(Observable o, Object arg) {
		// Only a List argument redisplays data; any other notification from the Observable is
		// ignored.
		if (arg instanceof List) {
			initData((List<T>) arg);
		}
	}

	/**
	 * Only delegates; the controller's type is left to the subclass.
	 */
	public void addListener(Object controller) {
		addButtonListener(controller);
	}

	/**
	 * 刷新界面
	 */
	protected void refreshUi() {
		revalidate();
		repaint();
	}

	@Override
	public void refreshUi(Object... params) {
		// The parameters are ignored; every call just revalidates and repaints.
		refreshUi();
	}
}
