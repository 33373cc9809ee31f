/*
 * Collects the name for a new alarm rule of a preset type and rejects names already in use.
 * setRuleType must be called before collectData, which builds the rule with Rule.getRule for that
 * type and sets the typed name. Each update carrying a list of existing rules clears the name
 * field and installs a validator built from their names, so createContentPane must have run first
 * to create the field. The OK button runs a TCreateRuleConformAction.
 */
package com.dradetia.lorvero.fm.alarmrule.view;

import com.dradetia.lorvero.fm.alarmrule.action.TCreateRuleConformAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.NameListValidtor;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

/**
 * 创建规则视图
 * 
 */
public class CreateAlarmRuleView extends AbstractValidateView<Bo> {

    private static final long  serialVersionUID = 4312317995127663583L;

    /**
     * 名称框
     */
    private JTextField         nameField;

    /**
     * Null until setRuleType is called; collectData passes whatever is held here to Rule.getRule.
     */
    private RuleType           type;

    private List<Rule> ruleList;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addButtonListener(Object controller) {
        okButton.addActionListener(new TCreateRuleConformAction(""));

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JComponent createContentPane() {
        JPanel infoPanel = DradetiaSwingFactory.getPanel();

        double[][] ds = { { 10, 80, -1, 10 },
                          DradetiaSwingFactory.getTableLayoutRowParam(2) };
        infoPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));

        // The true, 1 and 64 arguments match the 1 to 64 ValidatorRange used in setValidtor.
        nameField = DradetiaSwingFactory.getStringField("AlarmRule.name", true, 1, 64);
        infoPanel.add(DradetiaSwingFactory.getLabel("AlarmRule.name"), "1,1,f,c");
        infoPanel.add(nameField, "2,1,f,c");

        return infoPanel;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public void update(Observable o, Object arg) {
        if (o != null && arg instanceof List) {
            // The field is cleared before the new validator is installed, so a name left from an
            // earlier use does not carry over.
            nameField.setText("");
            ruleList = (List<Rule>) arg;
            setValidtor(ruleList);
        } else {
            return;
        }
    }

    /**
     * 为名称框设置校验器，已有规则的名称不可重复使用
     */
    private void setValidtor(List<Rule> boList) {
    	// A null list installs no validator and leaves any earlier one on the field.
    	if(boList == null) {
    		return;
    	}
        List<String> nameList = new ArrayList<>();
        // Elements are tested one by one because the unchecked cast in update never checked them.
        // Non-Rule elements and empty or null names are skipped. For example, rules named A, empty
        // and null give the list [A].
        for (Object bo : boList) {
            if (bo instanceof Rule) {
                Rule rule = (Rule) bo;
                if (!StringUtils.isEmpty(rule.getName())) {
                    nameList.add(rule.getName());
                }
            }
        }
        NameListValidtor validator = new NameListValidtor(new ValidatorRange(1l, 64l));
        // The cast below requires the field returned by getStringField to implement DefaultEditor;
        // otherwise it throws ClassCastException.
        validator.setNameList(nameList);
        ((DefaultEditor) nameField).setValidator(validator);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Bo> collectData() {
        // Each call creates a new Rule. Only its name is set here, taken from the field text as
        // typed.
        Rule rule = Rule.getRule(type);
        rule.setName(nameField.getText());
        
        List<Bo> boList = new ArrayList<>();
        boList.add(rule);
        return boList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDescription() {
        return "AlarmRule.createruledesc";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getHeader() {
        return "AlarmRule.createrule";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getMessageLogoName() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelpId() {
        return "sample.data.help";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTitle() {
        return "AlarmRule.createrule";
    }

    public void setRuleType(RuleType type) {
        this.type = type;
    }
}
