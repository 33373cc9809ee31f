/*
 * Shows one alarm rule's name, active flag and time period, and writes the edited values back into
 * that same rule. An update carrying a Rule stores it and fills the fields through setData.
 * collectData then copies the checkbox and the time panel's period onto the stored rule and
 * returns it as the only list element, so update must deliver a rule before collectData is called.
 * The name field is read-only and its value is never copied back. Subclasses can add rule fields
 * by overriding createRulePropertyPanel and can reach the rule and the checkbox directly.
 */
package com.dradetia.lorvero.fm.alarmrule.view;

import com.dradetia.lorvero.fm.components.TimeRangePanel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * 规则详情
 * 
 */
public class AlarmRulePropertyView extends AbstractTabView<Bo> {

    private static final long  serialVersionUID = 9001901056729622521L;

    /** 规则名称 **/
    private JTextField         nameField;

    /** 规则激活状态 */
    protected JCheckBox activeBox;

    /**
     * Set only by update and shared by setData and collectData. collectData edits this object in
     * place.
     */
    protected Rule rule;

    /**
     * Created together with the view, so it already exists when initGui places it in the basic
     * panel.
     */
    private TimeRangePanel timePanel = new TimeRangePanel();
 
    

    /**
     * {@inheritDoc}
     */
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTabTitle() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initGui() throws Exception {
        setLayout(DradetiaSwingFactory.getBorderLayout());

        // Basic information goes on top, the rule-specific panel in the center and the action pane
        // at the bottom.
        add(contructBasicPanel(), BorderLayout.NORTH);
        add(contructRulePropertyPanel(), BorderLayout.CENTER);
        add(createBasicActionPane(), BorderLayout.SOUTH);
    }

    public JTextField getfield() {
        return nameField;
    }

    private JPanel contructBasicPanel() {
        JPanel mainPanel = DradetiaSwingFactory.getPanel();
        mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

        JPanel titleSeparatorPanel = DradetiaSwingFactory.getPanel();
        mainPanel.add(titleSeparatorPanel, BorderLayout.NORTH);
        double[][] ds = new double[][] { { -1, 10 }, { 5, 20 } };
        titleSeparatorPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        titleSeparatorPanel.add(DradetiaSwingFactory.getTitleSeparator("AlarmRule.basicinfo"),
                "0,1,f,f");

        nameField = DradetiaSwingFactory.getStringField("AlarmRule.name");
        // The field is not editable, so the rule name is shown here but cannot be changed.
        nameField.setEditable(false);

        activeBox = DradetiaSwingFactory.getCheckBox("AlarmRule.active");
        activeBox.setText("AlarmRule.toactive");

        JPanel basicPanel = DradetiaSwingFactory.getPanel();
        mainPanel.add(basicPanel, BorderLayout.CENTER);
        // The columns are a 10 margin, a 5 indent, a 100-wide label column, the field column and a
        // 10 margin.
        double[][] ds1 = { { 10, 5, 100, -1, 10 },
                           DradetiaSwingFactory.getTableLayoutRowParam(4) };

        basicPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds1));

        basicPanel.add(DradetiaSwingFactory.getLabel("AlarmRule.name"), "2,1,f,c");
        basicPanel.add(nameField, "3,1,f,c");
        // The checkbox starts at the indent column, left of the label, and the time panel takes
        // the block from column 1, row 5 to column 3, row 7.
        basicPanel.add(activeBox, "1,3,3,c");
        basicPanel.add(timePanel, "1,5,3,7");

        return mainPanel;
    }

    private JPanel contructRulePropertyPanel() {
        JPanel mainPanel = DradetiaSwingFactory.getPanel();
        mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        JPanel reuleSeparatorPanel = DradetiaSwingFactory.getPanel();
        mainPanel.add(reuleSeparatorPanel, BorderLayout.NORTH);
        double[][] ds = new double[][] { { -1, 10 }, { 15 } };
        reuleSeparatorPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        reuleSeparatorPanel.add(DradetiaSwingFactory.getTitleSeparator("AlarmRule.ruleinfo"),
                "0,0,0,f");
        mainPanel.add(reuleSeparatorPanel, BorderLayout.NORTH);
        mainPanel.add(createRulePropertyPanel(), BorderLayout.CENTER);
        return mainPanel;
    }

    /**
     * Returns an empty panel here. Because the method is protected, a subclass can override it to
     * supply what contructRulePropertyPanel places in the center under the rule-info separator.
     */
    protected JPanel createRulePropertyPanel() {
        return DradetiaSwingFactory.getPanel();
    }

    private JPanel createBasicActionPane() {
        JPanel actionPane = DradetiaSwingFactory
                .getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        // The pane is right-aligned with a 5 gap on its right edge, and no components are added to
        // it here.
        actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        return actionPane;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Bo> collectData() {
        // Throws NullPointerException if no Rule has arrived through update, because rule is still
        // null.
        rule.setEnable(activeBox.isSelected());

        rule.setPeriodTime(timePanel.getPeriodTime());

        List<Bo> list = new ArrayList<>();
        list.add(rule);
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void update(Observable o, Object arg) {
        // Any other argument, or a null Observable, leaves the current rule and the fields
        // unchanged.
        if (o != null && arg instanceof Rule) {
            rule = (Rule) arg;
            setData();
        } else {
            return;
        }
    }

    /**
     * 将当前规则的数据填入界面
     */
    private void setData() {
        nameField.setText(rule.getName());
        activeBox.setSelected(rule.getEnable());
        timePanel.setPeriodTime(rule.getPeriodTime());
    }

}
