/*
 * Static factory methods that build Swing widgets, layouts, borders and input editors with the
 * client's default sizes. Most controls are 22 pixels high, and text-bearing widgets send their
 * text through ClientContext.getString when translation is on. Icon toolbar buttons are built on
 * the mnemonic button from getButton(char), then have their text removed and their chrome
 * flattened. Editor factories build a ValidatorRange, wrap it in a validator and hand that to an
 * editor bound to an attribute name; the short overloads fill in default ranges and delegate to
 * the full ones. The one piece of shared state is the static panel that createONUPortPane writes
 * and getRightPane reads; the rest are stateless helpers such as the TableLayout size arrays, the
 * WEP key check and the DC-voltage cell colouring.
 */
package com.dradetia.lorvero.framework.client.util;

import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLogInfos;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.layout.RowPanel;
import com.dradetia.lorvero.framework.client.component.layout.SimpleGridBagLayout;
import com.dradetia.lorvero.framework.client.component.layout.TableLayout;
import com.dradetia.lorvero.framework.client.component.separator.TitledSeparator;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeStringVIDListEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.AcceptEmptyNumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.CommonStringEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.DradetiaTTableEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.IPv6AddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.JCheckBoxEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.JComboBoxEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.JTextAreaEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.MacAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.PasswordFieldEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.RexMatchStringEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.StringLimitEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.TTreeEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.CommonStringValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ConfirmPasswordValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.EmailValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.IPv6AddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.MacAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.MacAddressValidator2;
import com.dradetia.lorvero.framework.client.component.validate.validator.MuticastIpAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.PasswordValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.RangeNumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.RexMatchStringValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringLimitValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.apache.commons.lang.StringUtils;

import calralia.tree.TTree;

/**
 * 创建swing组件工厂类
 *
 */
public class DradetiaSwingFactory {

    /**
     * Holds the panel built by the most recent createONUPortPane call. It is null until that
     * method first runs, and each later call replaces it, so getRightPane always returns the
     * newest panel rather than one tied to a particular caller.
     */
    private static JPanel rightPane;

    /**
     * 获得按钮(国际化)
     * 
     * @param c
     * @return
     */
    public static JButton getButton(char c) {
        // Delegates with translation switched on, so the text given later to setText is treated as
        // a resource key and gets the mnemonic suffix and width sizing of the two-argument
        // version.
        return getButton(c, true);
    }

    /**
     * 获得按钮
     * 
     * @return
     */
    public static JButton getButton() {
        // The anonymous subclass translates on every setText call, so callers pass a resource key
        // and the button shows the looked-up string; getText then returns the translated text, not
        // the key.
        JButton button = new JButton() {

            private static final long serialVersionUID = -3285933752261044150L;

            @Override
            public void setText(String text) {
                String textStr = ClientContext.getString(text);
                super.setText(textStr);
            }
        };

        return button;
    }

    public static JPanel getRightPane() {
        return rightPane;
    }

    /**
     * 获得带下划线的按钮
     * 
     * @param c
     *            下划线的字母
     * @return
     */
    public static JButton getButton(final char c, final boolean i18nEnabled) {
        // Both c and i18nEnabled are captured by the anonymous class, so every later setText or
        // setMnemonic on this button keeps using the mnemonic chosen at creation.
        JButton btn = new JButton() {

            private static final long serialVersionUID = 7709064920667247811L;

            @Override
            public void setText(String text) {
                // Null or empty text returns before super.setText, so the old text and preferred
                // size stay unchanged; the icon buttons below rely on this when they call
                // setText(null).
                if (StringUtils.isEmpty(text))
                    return;
                // Translation happens before the mnemonic check, so the suffix test runs against
                // the text that will be shown, not against the resource key.
                if (i18nEnabled) {
                    text = ClientContext.getString(text);
                }
                int vk = DradetiaGuiUtils.getMnemonicKey(c);
                // The search is case-sensitive and looks for the key text anywhere in the label.
                // If the key text were "S", a label "Save" stays as it is because it already
                // contains "S", while "Apply" becomes "Apply(S)".
                if (text.indexOf(KeyEvent.getKeyText(vk)) == -1) {
                    text = new StringBuilder().append(text).append("(").append(KeyEvent.getKeyText(vk)).append(")")
                            .toString();
                }
                super.setText(text);

                Font font = getFont();
                if (font != null) {
                    FontMetrics fontMetrics = getFontMetrics(font);
                    // Width is the rendered text width plus 40 pixels of padding, raised to at
                    // least 90. Text 30 pixels wide gives 70, which becomes 90; text 85 pixels
                    // wide gives 125, which is kept. The height is always 22.
                    int width = fontMetrics.stringWidth(text) + 40;
                    width = width < 90 ? 90 : width;

                    setPreferredSize(new Dimension(width, 22));
                } else {
                    // Without a font the text cannot be measured, so the minimum 90 by 22 size is
                    // used.
                    setPreferredSize(new Dimension(90, 22));
                }
            }

            @Override
            public void setMnemonic(char mnemonic) {
                int vk = DradetiaGuiUtils.getMnemonicKey(c);
                String text = getText();
                if (text.indexOf(KeyEvent.getKeyText(vk)) == -1) {
                    text = new StringBuilder().append(text).append("(").append(KeyEvent.getKeyText(vk)).append(")")
                            .toString();
                }
                // AbstractButton.setMnemonic(char) turns a lower-case a to z into its upper-case
                // key code before storing it, so 'n' and 'N' give the same mnemonic.
                super.setMnemonic(mnemonic);
            }

            @Override
            public void setAction(Action action) {
                // Swing's setAction copies the mnemonic from the action's MNEMONIC_KEY and clears
                // it when that key is absent. Writing the button's current mnemonic into the
                // action first keeps the mnemonic set at creation. The action object itself is
                // changed, so other components sharing it will see the new key.
                int mnemonic = getMnemonic();
                action.putValue(Action.MNEMONIC_KEY, mnemonic);
                super.setAction(action);
            }
        };

        // Runs the setMnemonic override while the button text is still the empty default; no text
        // or preferred size is set here, that only happens on a later non-empty setText.
        btn.setMnemonic(c);
        return btn;
    }

    /**
     * 创建一个toggle button(开关形式按钮)
     * 
     * @param icon
     * @return
     */
    public static JToggleButton getToggleButton(Icon icon) {
        return new JToggleButton(icon);
    }

    /**
     * 创建一个toggle button
     * 
     * @return
     */
    public static JToggleButton getToggleButton() {
        return new JToggleButton();
    }

    /**
     * 帮助按钮
     * 
     * @param helpId
     * @return
     */
    public static JButton getHelpButton(String helpId) {
        // Both icons come from the framework resource set; the rollover image is used for both the
        // hover and the selected states.
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "help_icon.png");
        Icon rolloverAndSelectIcon = ClientContext.getResourceFactory()
                .getIcon("framework", "help_icon_rollover.png");
        // A plain JButton is used here, not the factory's translating subclass, so setText(null)
        // really clears the text and the tooltip is translated directly below.
        JButton button = new JButton(moduleIcon);
        button.setText(null);
        button.setToolTipText(ClientContext.getString("common.button.help.tooltip"));
        button.setRolloverEnabled(true);
        button.setRolloverIcon(rolloverAndSelectIcon);
        button.setSelectedIcon(rolloverAndSelectIcon);

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);

        // The preferred size is the icon size plus 5 pixels each way; a 16 by 16 icon gives a 21
        // by 21 button. The other icon buttons in this file leave their size to the look and feel.
        int iconWidth = moduleIcon.getIconWidth();
        int iconHeight = moduleIcon.getIconHeight();
        button.setPreferredSize(new Dimension(iconWidth + 5, iconHeight + 5));

        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 日志的过滤按钮
     * 
     * @return
     */
    public static JButton getFilterButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "filter.gif");
        // Built on the translating button without a mnemonic, so this filter button has no
        // keyboard shortcut, unlike the process and edit buttons below.
        JButton button = getButton();
        button.setIcon(moduleIcon);
        button.setText(null);
        button.setToolTipText(ClientContext.getString("common.button.filter.tooltip"));

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);

        @SuppressWarnings("unused")
        int iconWidth = moduleIcon.getIconWidth();
        @SuppressWarnings("unused")
        int iconHeight = moduleIcon.getIconHeight();

        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 日志的取消过滤按钮
     * 
     * @return
     */
    public static JButton getCancelFilterButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "cancelfilter.gif");
        JButton button = getButton();
        button.setIcon(moduleIcon);
        button.setText(null);
        button.setToolTipText(ClientContext.getString("common.button.cancelfilter.tooltip"));

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);

        @SuppressWarnings("unused")
        int iconWidth = moduleIcon.getIconWidth();
        @SuppressWarnings("unused")
        int iconHeight = moduleIcon.getIconHeight();

        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    // //////////工控不同进程相同操作的按钮begin///////////////////////////

    /**
     * 进程恢复按钮
     * 
     * @return
     */
    public static JButton getProcessResumeButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "processresume.gif");
        // Each icon button from here on follows the same pattern: a mnemonic button from
        // getButton(char), an icon, then setText(null). The overridden setText returns early on
        // null, so the text stays empty, no "(R)" suffix is shown and the override's width sizing
        // never runs, but the Alt mnemonic still works.
        JButton button = getButton('R');
        button.setIcon(moduleIcon);
        button.setText(null);
        button.setToolTipText(ClientContext.getString("common.button.resume.tooltip"));

        // Zero margin, no border, no background and not opaque make the button draw only its icon;
        // together with the disabled focus and border painting below this gives the flat toolbar
        // look shared by every icon button here.
        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 进程停止按钮
     * 
     * @return
     */
    public static JButton getProcessStopButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "processstop.gif");
        // 'E' is the mnemonic for stop; resume and reset both use 'R', as does getResumeButton, so
        // putting them in the same window gives two buttons the same shortcut.
        JButton button = getButton('E');
        button.setIcon(moduleIcon);
        button.setText(null);
        button.setToolTipText(ClientContext.getString("common.button.stop.tooltip"));

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 进程暂停按钮
     * 
     * @return
     */
    public static JButton getProcessSuspendButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "processsuspend.gif");
        JButton button = getButton('P');
        button.setIcon(moduleIcon);
        button.setText(null);
        button.setToolTipText(ClientContext.getString("common.button.suspend.tooltip"));

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 进程重置按钮
     * 
     * @return
     */
    public static JButton getProcessResetButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "processreset.gif");
        JButton button = getButton('R');
        button.setIcon(moduleIcon);
        button.setText(null);
        button.setToolTipText(ClientContext.getString("common.button.reset.tooltip"));

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    // //////////工控不同进程相同操作的按钮end///////////////////////////

    /**
     * eds的校验按钮
     * 
     * @return
     */
    public static JButton getCheckButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "check.png");
        // Unlike the process buttons above, the edit and validation buttons from here down set no
        // tooltip, so a caller that needs hover text must add it.
        JButton button = getButton('V');
        button.setIcon(moduleIcon);
        button.setText(null);

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * eds的校验数据按钮
     * 
     * @return
     */
    public static JButton getCheckDataButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "checkdata.png");
        JButton button = getButton('D');
        button.setIcon(moduleIcon);
        button.setText(null);

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 创建按钮
     * 
     * @return
     */
    public static JButton getCreateButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "create.png");
        // The lower-case 'n' reaches super.setMnemonic, which maps it to the same key code as 'N'.
        JButton button = getButton('n');
        button.setIcon(moduleIcon);
        button.setText(null);

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 修改按钮
     * 
     * @return
     */
    public static JButton getModifyButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "modify.png");
        JButton button = getButton('M');
        button.setIcon(moduleIcon);
        button.setText(null);

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 暂停按钮
     * 
     * @return
     */
    public static JButton getPauseButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "pause.png");
        JButton button = getButton('P');
        button.setIcon(moduleIcon);
        button.setText(null);

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 删除按钮
     * 
     * @return
     */
    public static JButton getRemoveButton() {

        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "remove.png");
        // Remove uses 'L' rather than a letter from the word, so the mnemonic does not clash with
        // getResumeButton's 'R'.
        JButton button = getButton('L');
        button.setIcon(moduleIcon);
        button.setText(null);

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 重启按钮
     * 
     * @return
     */
    public static JButton getResumeButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "resume.png");
        JButton button = getButton('R');
        button.setIcon(moduleIcon);
        button.setText(null);

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 清除按钮
     * 
     * @return
     */
    public static JButton getClearButton() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "clearresult.png");
        JButton button = getButton('C');
        button.setIcon(moduleIcon);
        button.setText(null);

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        return button;
    }

    /**
     * 保存按钮
     * 
     * @return
     */
    public static JButton getSaveBtn() {
        Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework",
                "save.png");
        JButton button = getButton('S');
        button.setIcon(moduleIcon);
        button.setText(null);

        button.setMargin(new Insets(0, 0, 0, 0));
        button.setHorizontalAlignment(JButton.CENTER);
        button.setVerticalAlignment(JButton.CENTER);
        button.setBackground(null);
        button.setForeground(null);
        button.setBorder(null);
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setBorderPainted(false);

        return button;
    }

    /**
     * 获得下拉框
     * 
     * @return
     */
    @SuppressWarnings("rawtypes")
    public static JComboBox getComboBox() {
        // A raw, empty combo box; only its preferred size of 100 by 22 is set, and the caller adds
        // items.
        JComboBox comboBox = new JComboBox();
        comboBox.setPreferredSize(new Dimension(100, 22));
        return comboBox;
    }

    public static JComboBox getComboBox(String attributeName) {
        // JComboBoxEditor ties the box to attributeName; the returned type is still JComboBox, so
        // callers that need the editor API must cast.
        JComboBox comboBox = new JComboBoxEditor(attributeName);
        comboBox.setPreferredSize(new Dimension(100, 22));
        return comboBox;
    }

    /**
     * 获取指定范围的整数下拉框
     * 
     * @param attributeName
     * @param min
     * @param max
     * @return
     */
    public static JComboBox getComboBox(String attributeName, int min, int max) {
        JComboBox comboBox = new JComboBoxEditor(attributeName);
        // The loop includes both ends and adds each value as a boxed Integer. min 1 and max 4 give
        // the items 1, 2, 3 and 4; min greater than max leaves the box empty.
        for (int i = min; i <= max; i++) {
            comboBox.addItem(i);
        }
        comboBox.setPreferredSize(new Dimension(100, 22));
        return comboBox;
    }

    /**
     * 获取一个下拉框编辑器
     * 
     * @param attributeName
     * @param isRequire
     * @return
     */
    @SuppressWarnings("rawtypes")
    public static JComboBox getComboBox(String attributeName, boolean isRequire) {
        // isRequire goes to the editor; the default size matches the other combo box factories.
        JComboBox comboBox = new JComboBoxEditor(attributeName, isRequire);
        comboBox.setPreferredSize(new Dimension(100, 22));
        return comboBox;
    }

    /**
     * 获得单选按钮
     * 
     * @param name
     *            单选按钮名
     * @param i18nEnabled
     *            是否国际化
     * @return
     */
    public static JRadioButton getRadioButton(final String name, final boolean i18nEnabled) {
        // With translation on and a non-empty name, this radio button always shows the translation
        // of name and ignores the argument to any later setText call; only an empty name lets the
        // argument be translated.
        JRadioButton radioButton = new JRadioButton() {

            private static final long serialVersionUID = 2814129584708082569L;

            @Override
            public void setText(String text) {
                if (i18nEnabled) {
                    String textStr = "";
                    if (StringUtils.isEmpty(name)) {
                        textStr = ClientContext.getString(text);
                    } else {
                        textStr = ClientContext.getString(name);
                    }
                    super.setText(textStr);
                } else {
                    // With translation off, the text is shown exactly as passed.
                    super.setText(text);
                }
            }
        };
        // The constructor itself passed no text, so this call gives the first visible label,
        // through the override above.
        radioButton.setText(name);
        radioButton.setPreferredSize(new Dimension(100, 22));
        return radioButton;
    }

    /**
     * 获得单选按钮
     * 
     * @param name
     *            单选按钮名
     * @return
     */
    public static JRadioButton getRadioButton(final String name) {
        return getRadioButton(name, true);
    }

    /**
     * 获取JList
     * 
     * @return
     */
    @SuppressWarnings("rawtypes")
    public static JList getJList() {
        return new JList();
    }

    /**
     * 获得枚举类型选择框
     * 
     * @param clz
     *            枚举类对象
     * @param attributeName
     *            属性名
     * @return
     */
    public static EnumComboBox getEnumComboBox(Class<? extends Enum<?>> clz, String attributeName) {
        // Passes false, so the first item is not the empty entry that the three-argument version
        // can add.
        return getEnumComboBox(clz, attributeName, false);
    }

    /**
     * 获得枚举类型选择框
     * 
     * @param clz
     *            枚举类对象
     * @param attributeName
     *            属性名
     * @param firstItemIsNull
     *            第一个项是否为空
     * @return
     */
    public static EnumComboBox getEnumComboBox(Class<? extends Enum<?>> clz, String attributeName,
            boolean firstItemIsNull) {
        return new EnumComboBox(clz, attributeName, firstItemIsNull);
    }

    /**
     * 获取一个空的边框
     * 
     * @param top
     * @param left
     * @param bottom
     * @param right
     * @return
     */
    public static Border getEmptyBorder(int top, int left, int bottom, int right) {
        return BorderFactory.createEmptyBorder(top, left, bottom, right);
    }

    /**
     * 获取一个空的边框
     * 
     * @return
     */
    public static Border getEmptyBorder() {
        // All four insets are zero, so the border takes no space and draws nothing.
        return BorderFactory.createEmptyBorder(0, 0, 0, 0);
    }

    /**
     * 获取一个FlowLayout对象
     * 
     * @return
     */
    public static FlowLayout getFlowLayout() {
        return new FlowLayout();
    }

    /**
     * 获取一个FlowLayout对象
     * 
     * @param align
     * @return
     */
    public static FlowLayout getFlowLayout(int align) {
        return new FlowLayout(align);
    }

    /**
     * 获取一个FlowLayout对象
     * 
     * @param left
     * @param hgap
     * @param vgap
     * @return
     */
    public static FlowLayout getFlowLayout(int left, int hgap, int vgap) {
        return new FlowLayout(left, hgap, vgap);
    }

    /**
     * 获取一个GridLayout对象
     * 
     * @param rows
     * @param cols
     * @return
     */
    public static GridLayout getGridLayout(int rows, int cols) {
        return new GridLayout(rows, cols);
    }

    /**
     * 获取一个GridLayout对象
     * 
     * @param rows
     * @param cols
     * @param hgap
     * @param vgap
     * @return
     */
    public static GridLayout getGridLayout(int rows, int cols, int hgap, int vgap) {
        return new GridLayout(rows, cols, hgap, vgap);
    }

    /**
     * 取一个CardLayout
     * 
     * @return
     */
    public static CardLayout getCardLayout() {
        return new CardLayout();
    }

    /**
     * 取一个BorderLayout
     * 
     * @return
     */
    public static BorderLayout getBorderLayout() {
        return new BorderLayout();
    }

    /**
     * 取一个BorderLayout
     * 
     * @return
     */
    public static BorderLayout getBorderLayout(int hgap, int vgap) {
        return new BorderLayout(hgap, vgap);
    }

    /**
     * 取一个标签对象(是否国际化)
     * 
     * @param text
     *            标签文本
     * @return
     */
    public static JLabel getLabel(String text, final boolean i18nEnabled) {
        // JLabel(String) calls setText during construction, so the initial text already goes
        // through this override and is translated when i18nEnabled is true.
        JLabel label = new JLabel(text) {

            private static final long serialVersionUID = -3521641826127863737L;

            @Override
            public void setText(String text) {
                if (i18nEnabled) {
                    text = ClientContext.getString(text);
                }
                super.setText(text);
            }
        };
        // Every label gets a fixed preferred size of 100 by 22; long translated text may be cut
        // off unless the layout ignores preferred sizes.
        label.setPreferredSize(new Dimension(100, 22));
        return label;
    }

    /**
     * 取一个标签对象(国际化)
     * 
     * @param text
     *            标签文本
     * @return
     */
    public static JLabel getLabel(String text) {
        return getLabel(text, true);
    }

    /**
     * 获取一个图标标签
     * 
     * @param icon
     *            图标
     * @return
     */
    public static JLabel getIconLabel(Icon icon) {
        JLabel label = new JLabel();
        label.setIcon(icon);
        return label;
    }

    /**
     * 获得微调框
     * 
     * @return
     */
    public static JSpinner getSpinner() {
        JSpinner spinner = new JSpinner();
        // The preferred width is 0, so the spinner's width depends on the layout stretching it;
        // only the 22 pixel height is fixed.
        spinner.setPreferredSize(new Dimension(0, 22));
        return spinner;
    }

    /**
     * 取一个标准面板
     * 
     * @return
     */
    public static JPanel getPanel() {
        return new JPanel();
    }

    /**
     * 取一个标准面板
     * 
     * @return
     */
    public static JPanel getPanel(LayoutManager layout) {
        JPanel pane = new JPanel();
        pane.setLayout(layout);
        return pane;
    }

    /**
     * 取滚动面板
     * 
     * @return
     */
    public static JScrollPane getScrollPane() {
        return new JScrollPane();
    }

    /***
     * 获取滚动条组件
     *
     * @return
     */
    public static JScrollBar getScrollBar() {
        return new JScrollBar();
    }

    /**
     * 取滚动面板
     * 
     * @param component
     * @return
     */
    public static JScrollPane getScrollPane(JComponent component) {
        return new JScrollPane(component);
    }

    /***
     * 获取拆分窗组件
     * 
     * @return
     */
    public static JSplitPane getSplitPane() {
        return new JSplitPane();
    }

    /***
     * 获取标签页面板
     * 
     * @return
     */
    public static JTabbedPane getTabbedPane() {
        return new JTabbedPane();
    }

    /**
     * 获取TableLayout布局管理器
     * 
     * @param ds
     * @return
     */
    public static LayoutManager getTableLayout(double[]... ds) {
        // Each varargs array is passed to TableLayout in order; the callers in this file pass
        // column sizes first, then row sizes.
        return new TableLayout(ds);
    }

    /***
     * 获取表单格式布局管理器
     * 
     * @param column
     * @return
     */
    public static LayoutManager getSimpleGridBagLayout(int column) {
        return new SimpleGridBagLayout(column);
    }

    /**
     * 获取表单格式布局管理器(参数可定制化)
     * 
     * @param columns
     * @param rowGap
     * @param labelGap
     * @param inputGap
     * @param marginInsets
     * @return
     */
    public static LayoutManager getSimpleGridBagLayout(int columns, int rowGap, int labelGap, int inputGap,
            Insets marginInsets) {
        return new SimpleGridBagLayout(columns, rowGap, labelGap, inputGap, marginInsets);
    }

    /**
     * 创建复选框(国际化)
     * 
     * @return
     */
    public static JCheckBox getCheckBox() {
        return getCheckBox(true);
    }

    /**
     * 创建复选框(是否国际化)
     * 
     * @return
     */
    public static JCheckBox getCheckBox(final boolean i18nEnabled) {
        // Same translating setText pattern as the labels: with i18nEnabled the text is taken as a
        // resource key.
        JCheckBox checkBox = new JCheckBox() {

            private static final long serialVersionUID = -3285933752261044150L;

            @Override
            public void setText(String text) {
                if (i18nEnabled) {
                    text = ClientContext.getString(text);
                }
                super.setText(text);
            }
        };
        // The preferred width of 10 leaves room for little more than the box, so a checkbox with
        // text needs a layout that gives it more width.
        checkBox.setPreferredSize(new Dimension(10, 22));
        return checkBox;
    }

    /**
     * 创建复选框(是否国际化)
     * 
     * @param attributeName
     * @return
     */
    public static JCheckBox getCheckBox(String attributeName, final boolean i18nEnabled) {
        // Subclasses JCheckBoxEditor so the box is bound to attributeName and also translates its
        // text when i18nEnabled is true.
        JCheckBoxEditor checkBox = new JCheckBoxEditor(attributeName) {

            private static final long serialVersionUID = -8836793054379150334L;

            @Override
            public void setText(String text) {
                if (i18nEnabled) {
                    text = ClientContext.getString(text);
                }
                super.setText(text);
            }
        };
        checkBox.setPreferredSize(new Dimension(10, 22));
        return checkBox;
    }

    /**
     * 创建复选框(国际化)
     * 
     * @param attributeName
     * @return
     */
    public static JCheckBox getCheckBox(String attributeName) {
        return getCheckBox(attributeName, true);
    }

    /**
     * 获得一个标题边框
     * 
     * @param title
     *            标题(国际化)
     * @return
     */
    public static Border getTitleBorder(String title) {
        // The title is looked up as a resource key before the border is made; a caller that has
        // already translated it would have it looked up a second time.
        String textStr = ClientContext.getString(title);
        TitledBorder border = BorderFactory.createTitledBorder(textStr);
        // If no font family named "consola" is installed, AWT falls back to its default family and
        // keeps the bold style and 13 point size.
        border.setTitleFont(new Font("consola", Font.BOLD, 13));
        return border;
    }

    /**
     * 取一个垂直边框
     * 
     * @param h
     * @return
     */
    public static JSeparator getSeparator(int h) {
        // The separator is vertical and its preferred size is 5 pixels wide by h pixels tall.
        JSeparator sep = new JSeparator(JSeparator.VERTICAL);
        sep.setPreferredSize(new Dimension(5, h));
        return sep;
    }

    /**
     * 取一个水平边框
     * 
     * @return
     */
    public static JSeparator getSeparator() {
        return new JSeparator(JSeparator.HORIZONTAL);
    }

    /**
     * 取文本域对象
     * 
     * @return
     */
    public static JTextArea getTextArea() {
        return new JTextArea();
    }

    public static JTextAreaEditor<StringValidator> getTextArea(String attributeName) {
        // Defaults to an optional field with a length range of 0 to 65535 passed to
        // StringValidator.
        return getTextArea(attributeName, false, 0, 65535);
    }

    public static JTextAreaEditor<StringValidator> getTextArea(String attributeName, boolean isRequire) {
        return getTextArea(attributeName, isRequire, 0, 65535);
    }

    public static JTextAreaEditor<StringValidator> getTextArea(String attributeName, int minValue, int maxValue) {
        return getTextArea(attributeName, false, minValue, maxValue);
    }

    public static JTextAreaEditor<StringValidator> getTextArea(String attributeName, boolean isRequire, int minValue,
            int maxValue) {
        // Each text-area overload ends here or in the overload below: the range goes into a
        // StringValidator, which the editor uses for the field named attributeName.
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        StringValidator stringValidator = new StringValidator(range);
        return new JTextAreaEditor<StringValidator>(attributeName, isRequire, stringValidator);
    }

    public static JTextAreaEditor<StringValidator> getTextArea(String attributeName, boolean isRequire,
            StringValidator stringValidator) {
        return new JTextAreaEditor<StringValidator>(attributeName, isRequire, stringValidator);
    }

    /**
     * 获取进度条对象
     * 
     * @return
     */
    public static JProgressBar getProgressBar() {
        return new JProgressBar();
    }

    /**
     * 获取一个矩形对象(有四个边界值的组件要用到)
     * 
     * @param top
     *            上边界值
     * @param left
     *            左边界值
     * @param bottom
     *            下边界值
     * @param right
     *            右边界值
     * @return
     */
    public static Insets getInsets(int top, int left, int bottom, int right) {
        return new Insets(top, left, bottom, right);
    }

    /**
     * 设置TableLaout表格布局
     * 
     * @param rowCount
     *            行数
     * @return
     */
    public static double[] getTableLayoutRowParam(int rowCount) {
        // Uses a top gap of 6; the three-argument version then sets the last slot to -1.
        return getTableLayoutRowParam(rowCount, 6);
    }

    /**
     * 设置TableLaout表格布局
     * 
     * @param rowCount
     *            行数
     * @param topGap
     *            上边间距
     * @return
     */
    public static double[] getTableLayoutRowParam(int rowCount, int topGap) {
        return getTableLayoutRowParam(rowCount, topGap, -1);
    }

    /**
     * 设置TableLaout表格布局
     * 
     * @param rowCount
     *            行数
     * @param topGap
     *            上间距
     * @param bottomGap
     *            下间距
     * @return
     */
    public static double[] getTableLayoutRowParam(int rowCount, int topGap, double bottomGap) {
        // The array holds a top gap, then alternating row and gap slots. For rowCount 2, topGap 6
        // and bottomGap -1 the result is [6, 25, 5, 25, -1]. rowCount 0 gives a single slot
        // holding bottomGap, and a negative rowCount makes the array size negative and throws.
        int size = rowCount * 2 + 1;
        double[] rows = new double[size];
        rows[0] = topGap;
        for (int i = 1; i < size; i++) {
            // Odd indexes are 25-pixel rows and even indexes are 5-pixel gaps between them.
            if (i % 2 == 1) {
                rows[i] = 25;
            } else {
                rows[i] = 5;
            }
        }
        // The final slot would be a 5 gap after the last row; it is overwritten with bottomGap, so
        // the bottom spacing is the caller's value and not 5.
        rows[rows.length - 1] = bottomGap;
        return rows;
    }

    /**
     * 设置TableLaout表格列布局
     * 
     * @param colCount
     *            列数
     * @param topGap
     *            间距
     * @return
     */
    public static double[] getTableLayoutColumnParam(int colCount, int topGap) {
        int size = colCount * 2 + 1;
        double[] rows = new double[size];
        rows[0] = topGap;
        // Odd indexes get -1 and even indexes get topGap, so with colCount 2 and topGap 4 the
        // slots up to the last are [4, -1, 4, -1].
        for (int i = 1; i < size; i++) {
            if (i % 2 == 1) {
                rows[i] = -1;
            } else {
                rows[i] = topGap;
            }
        }
        rows[rows.length - 1] = colCount;
        return rows;
    }

    /**
     * 设置TableLaout表格边框填充
     * 
     * @return
     */
    public static double[] getTableLayoutFILLParam(int rowCount, int topGap) {
        // Like the row helper, but content slots get -1. With rowCount 2 and topGap 4 the result
        // is [4, -1, 5, -1, -1], since the last gap slot is also replaced by -1.
        int size = rowCount * 2 + 1;
        double[] rows = new double[size];
        rows[0] = topGap;
        for (int i = 1; i < size; i++) {
            if (i % 2 == 1) {
                rows[i] = -1;
            } else {
                rows[i] = 5;
            }
        }
        rows[rows.length - 1] = -1;
        return rows;
    }

    /**
     * 设置TableLaout表格布局
     * 
     * @param tableCount
     *            表格数
     * @param tableSize
     *            表格大小
     * @param tableInterval
     *            间距
     * @return
     */
    public static double[] getTableLayoutParam(int tableCount, int tableSize, int tableInterval) {
        // Content slots take tableSize and gaps take tableInterval, with the last slot set to -1.
        // tableCount 2, tableSize 100 and tableInterval 10 give [10, 100, 10, 100, -1].
        int size = tableCount * 2 + 1;
        double[] rows = new double[size];
        rows[0] = tableInterval;
        for (int i = 1; i < size; i++) {

            if (i % 2 == 1) {
                rows[i] = tableSize;
            } else {
                rows[i] = tableInterval;
            }

        }
        rows[rows.length - 1] = -1;
        return rows;
    }

    /**
     * 获取行标题分割面板
     * 
     * @param title
     * @return
     */
    public static Component getTitleSeparator(String title) {
        return new TitledSeparator(title);
    }

    /**
     * 获取行标题分割面板
     * 
     * @param title
     * @param topGap
     * @return
     */
    public static Component getTitleSeparator(String title, int topGap) {
        return new TitledSeparator(title, topGap);
    }

    /**
     * 获取Twaver树对象
     * 
     * @return
     */
    public static TTree getTTree() {
        TTree tree = new TTree();
        // The root node is hidden, so the tree shows its top-level children as the first visible
        // level.
        tree.setRootVisible(false);
        return tree;
    }

    /**
     * 获取Swing树组件
     * 
     * @return
     */
    public static JTree getJTree() {
        JTree tree = new JTree();
        tree.setRootVisible(false);
        return tree;
    }

    /**
     * 获取Twaver树对象
     * 
     * @return
     */
    public static TTreeEditor getTTreeEditor(String attributeName) {
        TTreeEditor tree = new TTreeEditor(attributeName);
        tree.setRootVisible(false);
        return tree;
    }

    /**
     * 设置表格中单元格居中显示
     * 
     * @param table
     *            表格
     */
    public static void setTableCenter(DradetiaTTable table) {
        // A single renderer instance is shared by every column and replaces whatever renderer each
        // column had, so per-column renderers set earlier are lost.
        DefaultTableCellRenderer render = new DefaultTableCellRenderer();
        render.setHorizontalAlignment(SwingConstants.CENTER);
        // Only the columns present now are changed; columns added to the table later keep the
        // default renderer and are not centered.
        int columnCount = table.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            column.setCellRenderer(render);
        }
    }

    /**
     * 获得表格
     * 
     * @param clazz
     *            要渲染的类
     * @return 表格
     */
    public static <T> DradetiaTTable<T> getTable(Class<T> clazz) {
        DradetiaTTable<T> table = new DradetiaTTable<T>(clazz);
        // Centering runs after construction so it covers the columns the table built for clazz.
        setTableCenter(table);
        return table;
    }

    /**
     * 获得带编辑框对话框的表格
     * 
     * @param clazz
     *            要渲染的类
     * @param suppressFields
     *            要渲染的默认字段
     * @param notAddFields
     *            添加按钮时排除的字段
     * @return 表格
     */
    public static <T> DradetiaTTable<T> getTable(Class<T> clazz, String[] suppressFields, String... notAddFields) {
        // notAddFields is a varargs list here; the four-argument overload below takes it as a
        // plain array together with isExtends.
        DradetiaTTable<T> table = new DradetiaTTable<T>(clazz, suppressFields, notAddFields);
        setTableCenter(table);
        return table;
    }

    /**
     * 获得带编辑框对话框的表格
     * 
     * @param clazz
     *            要渲染的类
     * @param suppressFields
     *            要渲染的默认字段
     * @param notAddFields
     *            添加按钮时排除的字段
     * @return 表格
     */
    public static <T> DradetiaTTable<T> getTable(Class<T> clazz, String[] suppressFields, String[] notAddFields,
            boolean isExtends) {
        DradetiaTTable<T> table = new DradetiaTTable<T>(clazz, suppressFields, notAddFields, isExtends);
        setTableCenter(table);
        return table;
    }

    /**
     * 获得编辑器包装类表格
     * 
     * @param attributeName
     *            表格属性名称
     * @param clazz
     *            要渲染的类
     * @param suppressFields
     *            要渲染的默认字段
     * @param notAddFields
     *            添加按钮时排除的字段
     * @return 表格
     */
    public static <T> DradetiaTTableEditor<T> getTableEditor(String attributeName, Class<T> clazz, String[] suppressFields,
            String[] notAddFields) {
        // Unlike getTable, the editor variants do not call setTableCenter, so their cell alignment
        // is whatever DradetiaTTableEditor sets up.
        DradetiaTTableEditor<T> table = new DradetiaTTableEditor<T>(attributeName, clazz, suppressFields,
                notAddFields);
        return table;
    }

    /**
     * 获得编辑器包装类表格
     * 
     * @param attributeName
     *            表格属性名称
     * @param clazz
     *            要渲染的类
     * @param suppressFields
     *            要渲染的默认字段
     * @param notAddFields
     *            添加按钮时排除的字段
     * @return 表格
     */
    public static <T> DradetiaTTableEditor<T> getTableEditor(String attributeName, Class<T> clazz, String[] suppressFields,
            String[] notAddFields, boolean isExtends) {
        DradetiaTTableEditor<T> table = new DradetiaTTableEditor<T>(attributeName, clazz, suppressFields,
                notAddFields, isExtends);
        return table;
    }

    /**
     * get a JFormattedTextField with default min and max value.
     *
     * @param attributeName
     * @return
     */
    public static NumberEditor<NumberValidator> getNumberField(String attributeName) {
        // Defaults to an optional field accepting 0 to 65535; the overloads below let the caller
        // change either part.
        return getNumberField(attributeName, false, 0, 65535);
    }

    /**
     * get a JFormattedTextField with default min and max value.
     *
     * @param attributeName
     * @param isRequire
     *            to tell if the filed is a required field (will be highlighted
     *            when input value is required but not provoded)
     * @return
     */
    public static NumberEditor<NumberValidator> getNumberField(String attributeName, boolean isRequire) {
        return getNumberField(attributeName, isRequire, 0, 65535);
    }

    public static NumberEditor<NumberValidator> getNumberField(String attributeName, int minValue, int maxValue) {
        return getNumberField(attributeName, false, minValue, maxValue);
    }

    /**
     * get a JFormattedTextField with specified range and required part.
     * 
     * @param attributeName
     * @param isRequire
     * @param minValue
     * @param maxValue
     * @return
     */
    public static NumberEditor<NumberValidator> getNumberField(String attributeName, boolean isRequire, int minValue,
            int maxValue) {
        // The integer limits go into a ValidatorRange, the range into a NumberValidator, and that
        // validator is what the returned editor checks input against.
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        NumberValidator numberValidator = new NumberValidator(range);
        return new NumberEditor<NumberValidator>(attributeName, isRequire, numberValidator);
    }

    /**
     * 允许输入空字符串的 number editor
     * 
     * @param attributeName
     * @param isRequire
     * @param minValue
     * @param maxValue
     * @param emptyValue
     * @return
     */
    public static NumberEditor<NumberValidator> getNumberFieldWithAcceptEmpty(String attributeName, boolean isRequire,
            int minValue, int maxValue, int emptyValue) {
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        NumberValidator numberValidator = new NumberValidator(range);
        // emptyValue is passed unchanged to AcceptEmptyNumberEditor; the range check itself is the
        // same as in getNumberField.
        return new AcceptEmptyNumberEditor(attributeName, isRequire, numberValidator, emptyValue);
    }

    public static NumberEditor<NumberValidator> getNumberFieldWithAcceptEmpty(String attributeName, boolean isRequire,
            long minValue, long maxValue, int emptyValue) {
        // The long overload builds the same chain, so limits beyond the int range reach
        // ValidatorRange unchanged.
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        NumberValidator numberValidator = new NumberValidator(range);
        return new AcceptEmptyNumberEditor(attributeName, isRequire, numberValidator, emptyValue);
    }

    /**
     * 允许输入空字符串的 number editor
     * 
     * @param attributeName
     * @param isRequire
     * @param range
     * @param emptyValue
     * @return
     */
    public static NumberEditor<NumberValidator> getNumberFieldWithAcceptEmpty(String attributeName, boolean isRequire,
            String range, int emptyValue) {
        // The range comes as a string handed to RangeNumberValidator, which is accepted where a
        // NumberValidator is expected, so it is a subclass of it.
        RangeNumberValidator numberValidator = new RangeNumberValidator(range);
        return new AcceptEmptyNumberEditor(attributeName, isRequire, numberValidator, emptyValue);
    }

    /**
     * get a JFormattedTextField with specified range and required part.
     *
     * @param attributeName
     * @param isRequire
     * @param validator
     * @return
     */
    public static NumberEditor<NumberValidator> getNumberField(String attributeName, boolean isRequire,
            RangeNumberValidator validator) {
        // The caller's RangeNumberValidator is used as it is; no ValidatorRange is built here.
        return new NumberEditor<NumberValidator>(attributeName, isRequire, validator);
    }

    /**
     * get a JFormattedTextField with specified range and required part.
     *
     * @param attributeName
     * @param isRequire
     * @param minValue
     * @param maxValue
     * @return
     */
    public static NumberEditor<NumberValidator> getLongNumberField(String attributeName, boolean isRequire, long minValue,
            long maxValue) {
        // Same chain as the int version of getNumberField, but with long limits for values past
        // the int range.
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        NumberValidator numberValidator = new NumberValidator(range);
        return new NumberEditor<NumberValidator>(attributeName, isRequire, numberValidator);
    }

    /**
     * get a JFormattedTextField with specified range and required part.
     *
     * @param attributeName
     * @param isRequire
     * @param numberValidator
     * @return
     */
    public static NumberEditor<NumberValidator> getNumberField(String attributeName, boolean isRequire,
            NumberValidator numberValidator) {
        return new NumberEditor<NumberValidator>(attributeName, isRequire, numberValidator);
    }

    /**
     * get a JFormattedTextField with specified range and required part.
     *
     * @param attributeName
     * @param isRequire
     * @param range
     * @return
     */
    public static NumberEditor<NumberValidator> getNumberField(String attributeName, boolean isRequire, String range) {
        RangeNumberValidator validator = new RangeNumberValidator(range);
        return new NumberEditor<NumberValidator>(attributeName, isRequire, validator);
    }

    // 字段默认长度为255
    public static DefaultEditor<StringValidator> getStringField(String attributeName) {
        // Default length limits for text fields are 0 to 255 and the field is optional.
        return getStringField(attributeName, false, 0, 255);
    }

    public static DefaultEditor<StringValidator> getStringField(String attributeName, boolean isRequire) {
        return getStringField(attributeName, isRequire, 0, 255);
    }

    public static DefaultEditor<StringValidator> getStringField(String attributeName, int minValue, int maxValue) {
        return getStringField(attributeName, false, minValue, maxValue);
    }

    public static DefaultEditor<StringValidator> getStringField(String attributeName, boolean isRequire, int minValue,
            int maxValue) {
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        StringValidator stringValidator = new StringValidator(range);
        return new DefaultEditor<StringValidator>(attributeName, isRequire, stringValidator);
    }

    public static CommonStringEditor<CommonStringValidator> getCommonStringField(String attributeName, boolean isRequire,
            int minValue, int maxValue, String rex) {
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        // The pattern rex goes both to the validator and to the editor, so both receive the same
        // expression.
        CommonStringValidator stringValidator = new CommonStringValidator(range, rex);
        return new CommonStringEditor<CommonStringValidator>(attributeName, isRequire, stringValidator, rex);
    }

    /**
     * 字符串取值范围的简单校验，只能校验在一个字符串内的数字，目前只能支持两个字符串的校验 若有三个及以上的字符串进行校验，必须使用
     * TTableEditor
     * 
     * @param attributeName
     * @param isRequire
     * @param minValue
     * @param maxValue
     * @param rex
     * @return
     */
    public static StringLimitEditor<StringLimitValidator> getStringLimitField(String attributeName, boolean isRequire,
            int minValue, int maxValue, String rex) {
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        StringLimitValidator stringValidator = new StringLimitValidator(range, rex);
        return new StringLimitEditor<StringLimitValidator>(attributeName, isRequire, stringValidator, rex);
    }

    /**
     * 根据前端输入的regex做输入的字符的检验，如果符合就---不修改
     * 
     * @param attributeName
     * @param isRequire
     * @param minValue
     * @param maxValue
     * @param rex
     * @return
     */
    public static RexMatchStringEditor<RexMatchStringValidator> getRexStringField(String attributeName,
            boolean isRequire, int minValue, int maxValue, String rex) {
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        // Unlike the other string factories, isRequire is passed to the validator as well as to
        // the editor.
        RexMatchStringValidator stringValidator = new RexMatchStringValidator(range, rex, isRequire);
        return new RexMatchStringEditor<RexMatchStringValidator>(attributeName, isRequire, stringValidator, rex);
    }

    public static DefaultEditor<StringValidator> getStringField(String attributeName, boolean isRequire,
            StringValidator stringValidator) {
        return new DefaultEditor<StringValidator>(attributeName, isRequire, stringValidator);
    }

    public static DefaultEditor<RangeStringVIDListEditor> getStringField(String attributeName, boolean isRequire,
            RangeStringVIDListEditor stringValidator) {
        // This overload takes a RangeStringVIDListEditor as the validator type parameter, so the
        // returned editor is typed on it rather than on StringValidator.
        return new DefaultEditor<RangeStringVIDListEditor>(attributeName, isRequire, stringValidator);
    }

    /**
     * get a JFormattedTextField with default min and max value and formatter.
     *
     * @param attributeName
     * @return
     */
    public static IpAddressEditor<IpAddressValidator> getIpField(String attributeName, boolean isRequired) {
        // The range 0 to 255 is given to IpAddressValidator; the multicast variant below uses the
        // same range.
        ValidatorRange range = new ValidatorRange(0L, 255L);
        IpAddressValidator ipAddressValidator = new IpAddressValidator(range);
        return new IpAddressEditor<IpAddressValidator>(attributeName, isRequired, ipAddressValidator);
    }

    /**
     * get a JFormattedTextField with default min and max value and formatter.
     *
     * @param attributeName
     * @return
     */
    public static IpAddressEditor<IpAddressValidator> getMultiCastIpField(String attributeName, boolean isRequired) {
        ValidatorRange range = new ValidatorRange(0L, 255L);
        // MuticastIpAddressValidator is stored in an IpAddressValidator variable, so it is a
        // subclass and the editor type matches getIpField's.
        IpAddressValidator ipAddressValidator = new MuticastIpAddressValidator(range);
        return new IpAddressEditor<IpAddressValidator>(attributeName, isRequired, ipAddressValidator);
    }

    public static JTextField getIpField(String attributeName) {
        return getIpField(attributeName, false);
    }

    /**
     * get a JFormattedTextField with default min and max value and formatter.
     *
     * @param attributeName
     * @return
     */
    public static JTextField getIPv6Field(String attributeName, boolean isRequired) {
        // The IPv6 and MAC factories all pass a range of 0 to 12 to their validators.
        ValidatorRange range = new ValidatorRange(0L, 12L);
        IPv6AddressValidator ipv6AddressValidator = new IPv6AddressValidator(range);
        return new IPv6AddressEditor<IPv6AddressValidator>(attributeName, isRequired, ipv6AddressValidator);

    }

    /**
     * get a JFormattedTextField with default min and max value and formatter.
     *
     * @param attributeName
     * @return
     */
    public static JTextField getIPv6Field(String attributeName) {
        return getIPv6Field(attributeName, false);
    }

    public static JTextField getIPv6FieldWithNotZero(String attributeName) {
        // Builds the same editor as getIPv6Field with isRequired false: the same validator class
        // and the same 0 to 12 range.
        ValidatorRange range = new ValidatorRange(0L, 12L);
        IPv6AddressValidator ipv6AddressValidator = new IPv6AddressValidator(range);
        return new IPv6AddressEditor<IPv6AddressValidator>(attributeName, false, ipv6AddressValidator);

    }

    /**
     * get a JFormattedTextField with default min and max value and formatter.
     *
     * @param isRequired
     * @return
     */
    public static JTextField getMacField(String attributeName, boolean isRequired) {
        ValidatorRange range = new ValidatorRange(0L, 12L);
        MacAddressValidator macAddressValidator = new MacAddressValidator(range);
        return new MacAddressEditor<MacAddressValidator>(attributeName, isRequired, macAddressValidator);
    }

    /**
     * get a JFormattedTextField with default min and max value and formatter.
     *
     * @return
     */
    public static JTextField getMacField(String attributeName) {
        return getMacField(attributeName, false);
    }

    public static JTextField getMacFieldWithNotZero(String attributeName) {
        ValidatorRange range = new ValidatorRange(0L, 12L);
        // Uses MacAddressValidator2 instead of MacAddressValidator; the rest matches getMacField
        // with isRequired false.
        MacAddressValidator2 macAddressValidator = new MacAddressValidator2(range);
        return new MacAddressEditor<MacAddressValidator2>(attributeName, false, macAddressValidator);
    }

    public static JTextField getMacFieldWithNotZero(String attributeName, boolean require) {
        ValidatorRange range = new ValidatorRange(0L, 12L);
        MacAddressValidator2 macAddressValidator = new MacAddressValidator2(range);
        return new MacAddressEditor<MacAddressValidator2>(attributeName, require, macAddressValidator);
    }

    /**
     * get a JPasswordField
     *
     * @return
     */
    public static JPasswordField getPasswordField() {
        return new JPasswordField();
    }

    /**
     * create a JTextField which will check if the string is an e-mail address
     * format.
     *
     * @param attributeName
     * @return
     */
    public static JTextField getEmailTextField(String attributeName) {
        // The default maximum is 128 - 1 = 127, and the field is optional.
        return getEmailTextField(attributeName, 0, 128 - 1);
    }

    /**
     * create a JTextField which will check if the string is an e-mail address
     * format.
     *
     * @param attributeName
     * @return
     */
    public static JTextField getEmailTextField(String attributeName, int maxSize) {
        return getEmailTextField(attributeName, 0, maxSize, false);
    }

    /**
     * create a JTextField which will check if the string is an e-mail address
     * format.
     *
     * @param attributeName
     * @return
     */
    public static JTextField getEmailTextField(String attributeName, int maxSize, String invalidateMsg) {
        // Delegates with minimum 0 and not required; invalidateMsg is not passed on.
        return getEmailTextField(attributeName, 0, maxSize, false);
    }

    /**
     * create a JTextField which will check if the string is an e-mail address
     * format.
     *
     * @param maxSize
     * @return
     */
    public static JTextField getEmailTextField(int maxSize, String invalidateMsg) {
        // The attribute name is the empty string, so the field is not bound to a named attribute
        // value.
        return getEmailTextField("", 0, maxSize, false);
    }

    /**
     * create a JTextField which will check if the string is an e-mail address
     * format.
     *
     * @param minSize
     * @param maxSize
     * @return
     */
    public static JTextField getEmailTextField(int minSize, int maxSize) {
        return getEmailTextField("", minSize, maxSize, false);
    }

    /**
     * create a JTextField which will check if the string is an e-mail address
     * format.
     *
     * @param attributeName
     * @return
     */
    public static JTextField getEmailTextField(final String attributeName, final int minSize, final int maxSize) {
        return getEmailTextField(attributeName, minSize, maxSize, false);
    }

    /**
     * create a JTextField which will check if the string is an e-mail address
     * format.
     *
     * @param minSize
     * @param maxSize
     * @param isRequired
     * @return
     */
    public static JTextField getEmailTextField(final int minSize, final int maxSize, final boolean isRequired) {
        return getEmailTextField("", minSize, maxSize, isRequired);
    }

    /**
     * create a JTextField which will check if the string is an e-mail address
     * format.
     *
     * @param attributeName
     * @return
     */
    public static JTextField getEmailTextField(String attributeName, int minValue, int maxValue, boolean isRequired) {
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        EmailValidator stringValidator = new EmailValidator(range);
        // EmailValidator is accepted as a StringValidator, so the email field is an ordinary
        // DefaultEditor whose validator adds the email format check.
        return new DefaultEditor<StringValidator>(attributeName, isRequired, stringValidator);
    }

    /**
     * password a JFormattedTextField with specified range and required part.
     *
     * @param attributeName
     * @param isRequire
     * @param minValue
     * @param maxValue
     * @return
     */
    public static PasswordFieldEditor<PasswordValidator> getPasswordField(String attributeName, boolean isRequire,
            int minValue, int maxValue) {
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        PasswordValidator passwordValidator = new PasswordValidator(range);
        // The range limits go into PasswordValidator, which the password editor uses to check its
        // input.
        return new PasswordFieldEditor<PasswordValidator>(attributeName, isRequire, passwordValidator);
    }

    /**
     * confirm a JFormattedTextField with specified range and required part.
     *
     * @param sourcePasswordFieldEditor
     * @param attributeName
     * @param isRequire
     * @param minValue
     * @param maxValue
     * @return
     */
    @SuppressWarnings("unchecked")
    public static PasswordFieldEditor<ConfirmPasswordValidator> getConfirmPasswordField(
            PasswordFieldEditor<Validator> sourcePasswordFieldEditor, String attributeName, boolean isRequire,
            int minValue, int maxValue) {
        ValidatorRange range = new ValidatorRange(minValue, maxValue);
        // The confirm validator keeps a reference to the source editor, so the source field must
        // be created first and passed in.
        ConfirmPasswordValidator passwordValidator = new ConfirmPasswordValidator(range, sourcePasswordFieldEditor);
        return new PasswordFieldEditor<ConfirmPasswordValidator>(attributeName, isRequire, passwordValidator);
    }

    /**
     * 获得弹出菜单
     * 
     * @return 弹出菜单
     */
    public static JPopupMenu getPopupMenu() {
        return new JPopupMenu();
    }

    /**
     * 获得菜单选项
     * 
     * @return 菜单选项
     */
    public static JMenuItem getJMenuItem() {
        return new JMenuItem();
    }

    /**
     * 获得一个RowPanel
     * 
     * @return 一个RowPanel
     */
    public static RowPanel getRowPanel() {
        // Creation is left to RowPanel.getNewInstance instead of a constructor call.
        return RowPanel.getNewInstance();
    }

    /**
     * 获取分割面板
     * 
     * @return
     */
    public static JSplitPane getSplitPane(int newOrientation) {
        return new JSplitPane(newOrientation);
    }

    /**
     * check the WEP key is legal or not
     *
     * @param key
     * @return verify result, true means input is correct
     */
    public static boolean isRightString(String key, int wepLength) {
        // The accepted lengths depend on wepLength: 0 selects 5 or 10 characters, any other value
        // selects 13 or 26.
        int size = key.length();
        if (wepLength == 0) {
            // With wepLength 0, lengths other than 5 and 10 fail at once. A 10-character key must
            // be all hex: "0123456789" passes, "01234G6789" stops at "G" and returns false.
            if (size != 5 && size != 10) {
                return false;
            } else if (size == 10) {
                for (int i = 0; i < size; i++) {
                    if (!isInWifi(key.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            // With a non-zero wepLength, only lengths 13 and 26 pass, and a 26-character key must
            // be all hex, checked the same way as the 10-character case.
            if (size != 13 && size != 26) {
                return false;
            } else if (size == 26) {
                for (int i = 0; i < size; i++) {
                    if (!isInWifi(key.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
        }

        // Reached only by 5- and 13-character keys, which are accepted with no check on their
        // characters.
        return true;
    }

    /**
     * check input char is in wifi range or not,right range like
     * 0,1,...,9,A,B,C,D,E,F,a,...,f
     *
     * @param c
     * @return verify result, true means input is correct
     */
    private static boolean isInWifi(char c) {
        int chr = c;

        // Accepts '0' to '9', 'A' to 'F' and 'a' to 'f', so 'c' and 'C' both pass and 'g' is
        // rejected.
        if (chr >= '0' && chr <= '9') {
            return true;
        } else if (chr >= 'A' && chr <= 'F') {
            return true;
        } else if (chr >= 'a' && chr <= 'f') {
            return true;
        }
        return false;
    }

    /**
     * 始终返回null
     * 
     * @param portComboBoxCellEditor
     * @return
     */
    public static JComboBox getEnumComboBox(PortComboBoxCellEditor portComboBoxCellEditor) {
        return null;
    }

    /**
     * 
     * @param numField
     * @param scopeValue
     * @return
     */
    public static JPanel createNumPane(JTextField numField, JLabel scopeValue) {
        JPanel buttonPanel = getPanel();
        // Column widths are 90, 5 and 70 with a single row of 25; the constraint strings put the
        // field in column 0 and the label in column 2, leaving the 5-pixel column as the gap.
        LayoutManager tableLayout = getTableLayout(new double[][] { { 90, 5, 70 }, { 25 } });
        buttonPanel.setLayout(tableLayout);
        buttonPanel.add(numField, "0,0,f,f");
        buttonPanel.add(scopeValue, "2,0,f,f");
        return buttonPanel;
    }

    /**
     * 
     * @param num
     * @param numField
     * @param scopeValue
     * @return
     */
    public static JPanel createNumPane(int num, JTextField numField, JLabel scopeValue) {
        JPanel buttonPanel = getPanel();
        // The label column is num - 85 wide, so num 200 gives columns 90, 5 and 115, a total of
        // 210.
        LayoutManager tableLayout = getTableLayout(new double[][] { { 90, 5, num - 85 }, { 25 } });
        buttonPanel.setLayout(tableLayout);
        buttonPanel.add(numField, "0,0,f,f");
        buttonPanel.add(scopeValue, "2,0,f,f");
        return buttonPanel;
    }

    public static JPanel createONUPortPane(JComboBox onuPortCombox) {
        // Each call replaces the static rightPane, so getRightPane returns only the panel from the
        // latest call.
        rightPane = getPanel();
        // Seven column widths in one 35-pixel row; the label goes in the 80-wide column 1 and the
        // combo box in the 150-wide column 3, the others being spacing.
        double[][] ds = { { 20, 80, 10, 150, 20, 75, 10 }, { 35 } };
        LayoutManager tableLayout = getTableLayout(ds);
        rightPane.setLayout(tableLayout);

        // getLabel translates this key and gives the label its 100 by 22 preferred size.
        JLabel onuPortLabel = getLabel("onuportNo.Title");
        rightPane.add(onuPortLabel, "1,0,f,c");
        rightPane.add(onuPortCombox, "3,0,f,c");
        // getTitleBorder translates the key and draws it in the bold 13 point title font.
        rightPane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
        return rightPane;
    }

    /**
     * 
     * @param num
     * @param num2
     * @param numField
     * @param scopeValue
     * @return
     */
    public static JPanel createIPPane(int num, int num2, JTextField numField, JLabel scopeValue) {
        JPanel buttonPanel = getPanel();
        // Same arrangement as createNumPane, but both the field column and the label column widths
        // come from the caller.
        LayoutManager tableLayout = getTableLayout(new double[][] { { num, 5, num2 }, { 25 } });
        buttonPanel.setLayout(tableLayout);
        buttonPanel.add(numField, "0,0,f,f");
        buttonPanel.add(scopeValue, "2,0,f,f");
        return buttonPanel;
    }

    /**
     * 
     * @param decNum
     * @param numField
     * @param scopeStr
     * @return
     */
    public static JPanel createExpandPanel(int decNum, JTextField numField, String scopeStr) {
        JPanel buttonPanel = getPanel();
        JLabel scopeValue = new JLabel(scopeStr);
        // The field column is -1 and the label column is decNum wide; the label is built here from
        // scopeStr without translation.
        LayoutManager tableLayout = getTableLayout(new double[][] { { -1, 5, decNum }, { 25 } });
        buttonPanel.setLayout(tableLayout);
        buttonPanel.add(numField, "0,0,f,f");
        buttonPanel.add(scopeValue, "2,0,f,f");
        return buttonPanel;
    }

    /**
     * set DC Voltage table color
     * 
     * @param table
     *            table
     * @param oldAlarmLogInfos
     *            alarm info
     * @param deviceType
     *            type
     */
    public static void setTableColor(JTable table, final List<AlarmLogInfos> oldAlarmLogInfos,
            final DeviceType deviceType) {

        // The try only covers building and installing the renderer. The renderer's own code runs
        // later while the table paints, so its exceptions are not caught here.
        try {

            // One renderer instance paints every cell of the voltage column, and it sets a
            // background on each call, so no colour from one row carries over to the next.
            DefaultTableCellRenderer dtcr = new DefaultTableCellRenderer() {

                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                        boolean hasFocus, int row, int column) {
                    // The value in column 1 of the same row is parsed and multiplied by 10 before
                    // comparison; a cell showing "12.5" gives 125.0. Text that is not a number
                    // makes Double.parseDouble throw while painting.
                    double dcVoltage = Double.parseDouble(table.getValueAt(row, 1).toString()) * 10;
                    Color tableColor = null;
                    // The colour comes from the thresholds of the first entry whose type matches
                    // this row. With no matching entry, or an empty list, the colour stays null.
                    for (AlarmLogInfos logInfo : oldAlarmLogInfos) {
                        int hihi = logInfo.getAlarmHIHI();
                        int hi = logInfo.getAlarmHI();
                        int lo = logInfo.getAlarmLO();
                        int lolo = logInfo.getAlarmLOLO();
                        String alarmType = logInfo.getAlarmType();
                        // Row indexes start at 0 and are matched to types by contains, so row 0
                        // looks for "DC_Voltage1". An entry such as "DC_Voltage10" also contains
                        // that text and matches row 0 if it comes first in the list.
                        if (alarmType.contains("DC_Voltage" + (row + 1))) {
                            // 确定告警阀值的颜色
                            tableColor = ObjectUtil.setAlarmBackground(null, hihi, hi, lo, lolo, dcVoltage);
                            break;
                        }

                    }
                    // A value of exactly 0 always paints red, overriding whatever colour the
                    // thresholds gave.
                    if (dcVoltage == 0)
                        setBackground(java.awt.Color.red);
                    else
                        setBackground(tableColor);
                    // The superclass call fills in the value and selection state and returns this
                    // renderer with the background just set.
                    return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                }

            };
            // 网管软件中第2列表示电压值
            table.getColumn(table.getColumnName(1)).setCellRenderer(dtcr);
        } catch (Exception e) {

            // Setup failures, such as the table having no second column, are only printed, and the
            // table keeps its existing renderer.
            e.printStackTrace();

        }

    }
}
