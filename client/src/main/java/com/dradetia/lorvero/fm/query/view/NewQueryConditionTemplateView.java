/*
 * A dialog that asks for a name for a new query-condition template. It has one text field, and its
 * OK button runs a NewAlarmQueryConditionTemplateAction. The typed name is read back through
 * getAlarmQueryTemplateName rather than collectData. Each observer update blanks the field, so the
 * dialog reopens empty.
 */
package com.dradetia.lorvero.fm.query.view;

import com.dradetia.lorvero.fm.query.action.NewAlarmQueryConditionTemplateAction;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NewQueryConditionTemplateView extends AbstractValidateView<AbstractQueryCondition> {

    private static final long serialVersionUID = -7013720585310518607L;

    private JTextField alarmQueryConditionNamingTextField;

    @Override
    protected void addButtonListener(Object controller) {

	// Only the OK button is wired here; the controller argument is not used.
	okButton.addActionListener(new NewAlarmQueryConditionTemplateAction(
 "save_alarm_query_template"));

    }

    @Override
    protected JComponent createContentPane() {

	JPanel mainPanel = DradetiaSwingFactory.getPanel();
	// -1 fills the remaining space
	double[][] ds = { { 10, 100, -1, 10 }, { 8, 22, 8, 22, -1 } };
	// The table layout has columns of 10 px, 100 px, the rest and 10 px, and rows of 8, 22, 8, 22
	// pixels and the rest; only the first 22-pixel row is used.
	mainPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));

	alarmQueryConditionNamingTextField = DradetiaSwingFactory.getStringField("alarm.template.name", true);
	JLabel alarmQueryConditionNamingLabel = DradetiaSwingFactory.getLabel("alarm.template.name");

	// The label takes the 100 px column of row 1, and the text field takes the stretching column
	// beside it.
	mainPanel.add(alarmQueryConditionNamingLabel, "1,1,f,c");
	mainPanel.add(alarmQueryConditionNamingTextField, "2,1,f,c");
	return mainPanel;
    }

    @Override
    public void update(Observable o, Object obj) {
	// Any notification blanks the name, whatever its source or argument.
	alarmQueryConditionNamingTextField.setText("");

    }

    @Override
    protected String getDescription() {
	return "fm.query.new.template";
    }

    // no header
    @Override
    protected String getHeader() {
	return "";
    }

    // no message icon
    @Override
    protected String getMessageLogoName() {
	return "";
    }

    @Override
    public List<AbstractQueryCondition> collectData() {
	// The template name is exposed only through getAlarmQueryTemplateName.
	return null;
    }

    @Override
    public JButton getDefaultButton() {
	return okButton;
    }

    @Override
    public JComponent getDefaultFoucs() {
	return okButton;
    }

    @Override
    public String getHelpId() {
	return "save_template";
    }

    @Override
    public String getTitle() {
	return "fm.query.new.template";
    }

    /**
     * Returns the text exactly as typed, which may be empty; nothing here trims or checks it.
     */
    public String getAlarmQueryTemplateName() {
	return alarmQueryConditionNamingTextField.getText();
    }

}
