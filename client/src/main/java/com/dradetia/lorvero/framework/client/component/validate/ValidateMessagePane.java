/*
 * Message strip at the top of a validate view that keeps a LinkedHashMap from property name to
 * current error text. Editors fire ValidateMessage events: "error" adds or replaces that
 * property's entry, any other type except "desc_msg" removes it, and "desc_msg" only replaces the
 * text while no error exists. After each change the label shows either the first stored error in
 * red or the translated description, and the sensitive buttons are enabled only when the map is
 * empty.
 */
package com.dradetia.lorvero.framework.client.component.validate;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.Editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.commons.lang.StringUtils;

/**
 * 检验视图顶部的消息面板：显示标题、描述或当前的检验消息。
 * It listens to the editors of its view: while any editor reports an error the first error is
 * shown and the sensitive buttons are disabled; a passed check enables them again.
 */
public class ValidateMessagePane extends JPanel implements PropertyChangeListener {

	private static final long serialVersionUID = -1370931390101848513L;

	private JLabel headerLabel = new JLabel();

	private JLabel messageLabel = new JLabel();

	private JLabel logoLabel = new JLabel();

	private String description;

	private JButton[] sensitiveButtons;

	/** 各属性当前的错误消息 */
	private Map<String, String> errors = new LinkedHashMap<String, String>();

	public ValidateMessagePane() {
		super(new BorderLayout(8, 2));
		setBackground(Color.WHITE);
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY),
				BorderFactory.createEmptyBorder(6, 10, 6, 10)));
		Font font = headerLabel.getFont();
		if (font != null) {
			headerLabel.setFont(font.deriveFont(Font.BOLD));
		}
		JPanel textPane = new JPanel(new BorderLayout(2, 4));
		textPane.setOpaque(false);
		textPane.add(headerLabel, BorderLayout.NORTH);
		textPane.add(messageLabel, BorderLayout.CENTER);
		add(textPane, BorderLayout.CENTER);
		add(logoLabel, BorderLayout.EAST);
	}

	/**
	 * 设置标题(资源键)
	 */
	public void setHeader(String header) {
		// A null key gives an empty header instead of a lookup.
		headerLabel.setText(header == null ? "" : ClientContext.getString(header));
	}

	/**
	 * 设置描述(资源键)，没有错误时显示
	 */
	public void setDescription(String description) {
		// The key is translated once and cached; showMessage runs at once so the description
		// appears if no error is pending.
		this.description = description == null ? "" : ClientContext.getString(description);
		showMessage();
	}

	public void setLogo(Icon icon) {
		logoLabel.setIcon(icon);
	}

	public void setSensitiveButtons(JButton[] sensitiveButtons) {
		this.sensitiveButtons = sensitiveButtons;
	}

	/**
	 * 设置敏感按钮(一般为确定按钮)是否可用
	 */
	public void setSensitiveButtonEnabled(boolean enabled) {
		// Nothing is toggled before setSensitiveButtons has been called or when it was given null;
		// null entries in the array are also skipped.
		if (sensitiveButtons == null) {
			return;
		}
		for (JButton button : sensitiveButtons) {
			if (button != null) {
				button.setEnabled(enabled);
			}
		}
	}

	/**
	 * 清除所有的检验消息
	 */
	public void clearMessages() {
		// Only the map and the label are reset; buttons and editor borders keep their current
		// state until the next message.
		errors.clear();
		showMessage();
	}

	public boolean hasError() {
		return !errors.isEmpty();
	}

	/**
	 * 收到编辑器的检验消息
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Property changes whose new value is not a ValidateMessage are dropped without touching
		// state.
		if (!(evt.getNewValue() instanceof ValidateMessage)) {
			return;
		}
		ValidateMessage message = (ValidateMessage) evt.getNewValue();
		// A null property name becomes "", so all unnamed editors share one error slot.
		String property = evt.getPropertyName() == null ? "" : evt.getPropertyName();
		Object source = evt.getSource();
		// A focus description never changes the map or the buttons, and it is suppressed while any
		// error is shown.
		if ("desc_msg".equals(message.getMessageType())) {
			if (errors.isEmpty()) {
				messageLabel.setForeground(Color.DARK_GRAY);
				messageLabel.setText(message.getMsg());
			}
			return;
		}
		// put on an existing key replaces the text but keeps its place in the LinkedHashMap. Types
		// "clean", empty or null all take the else branch and remove the entry.
		if ("error".equals(message.getMessageType())) {
			errors.put(property, message.getMsg());
			if (source instanceof Editor) {
				((Editor) source).setErrorBorder();
			}
		} else {
			errors.remove(property);
			if (source instanceof Editor) {
				((Editor) source).clearErrorBorder();
			}
		}
		// Example: A errs, then B errs, and the label shows A with OK disabled. A then passes, so
		// the label shows B with OK still disabled. B then passes, so the description returns and
		// OK is enabled.
		showMessage();
		setSensitiveButtonEnabled(errors.isEmpty());
	}

	private void showMessage() {
		if (errors.isEmpty()) {
			messageLabel.setForeground(Color.DARK_GRAY);
			messageLabel.setText(StringUtils.defaultString(description));
		} else {
			messageLabel.setForeground(Color.RED);
			// The first entry in insertion order, so the oldest still-open error wins over newer
			// ones.
			messageLabel.setText(errors.values().iterator().next());
		}
	}
}
