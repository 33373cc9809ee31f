/*
 * Shows and edits the global mail settings in a form of text fields, a password editor, a checkbox
 * and a test button. createContentPane stacks a title separator above a table-laid grid of
 * labelled fields, and addButtonListener attaches the save and test actions. When an observable
 * pushes a list of configs, update keeps the first one in the shared config field and setData
 * copies it into the fields. collectData later writes the field texts back into that same object
 * and returns it as a one-element list, so one object serves both loading and saving.
 */
package com.dradetia.lorvero.fm.mail.globalparam.view;

import com.dradetia.lorvero.fm.mail.globalparam.action.SaveMailParamAction;
import com.dradetia.lorvero.fm.mail.globalparam.action.TestMailServerAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.PasswordFieldEditor;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MailParamView extends AbstractValidateView<Bo>
{

    private static final long serialVersionUID = -4145310150187070711L;
    /**
     * Holds the settings shown in the form. update replaces it with the received object, and
     * collectData mutates and returns it, so properties the form never sets carry over from the
     * last load.
     */
    private MailGlobalConfig config = new MailGlobalConfig();
    private JTextField mailServer; // 邮件服务器
    private JTextField mailAddr; // 邮件地址
    private JTextField mailPort; // 端口
    private JTextField userName; // 用户名
    private PasswordFieldEditor password; // 密码
    private JCheckBox needvalid; // 是否需要验证
    private JTextField maxNum;// 邮件发送数量
    private JButton testBtn; // 测试按钮

    @Override
    protected void addButtonListener(Object controller)
    {
        // okButton comes from the superclass; attaching the save action here makes the framework's
        // OK button perform the save.
        okButton.addActionListener(new SaveMailParamAction(""));
        testBtn.addActionListener(new TestMailServerAction(""));

    }

    @Override
    protected JComponent createContentPane()
    {
        final JPanel mainPanel = DradetiaSwingFactory.getPanel();
        mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        // The content grid goes in the centre and the titled separator in the north, so the title
        // sits above the form fields.
        mainPanel.add(contructContentPanel(), BorderLayout.CENTER);
        mainPanel.add(contructComponentPanel(
                DradetiaSwingFactory.getTitleSeparator("fm.mail.param.title")), BorderLayout.NORTH);
        return mainPanel;
    }

    private JPanel contructContentPanel()
    {
        // Columns are a 5 and a 15 pixel margin, a 140 pixel label column, a -1.0 column that
        // takes the remaining width for the fields, and a 10 pixel margin.
        final double[][] ds = {
                { 5, 15, 140, -1.0, 10 },
                DradetiaSwingFactory.getTableLayoutRowParam(8) };
        final JPanel panel = DradetiaSwingFactory.getPanel();
        panel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        this.mailServer = DradetiaSwingFactory.getStringField("fm.mail.param.mailserver",
                true);
        this.mailAddr = DradetiaSwingFactory.getEmailTextField("fm.mail.param.mailaddr", 0, 127, true);
        this.mailPort = DradetiaSwingFactory.getNumberField("fm.mail.param.port", true);
        this.userName = DradetiaSwingFactory.getStringField("fm.mail.param.username");
        this.password = DradetiaSwingFactory.getPasswordField("fm.mail.param.password", false, 1, 24);
        this.needvalid = DradetiaSwingFactory.getCheckBox("fm.mail.param.valid");
        this.needvalid.setText("fm.mail.param.valid");
        this.maxNum = DradetiaSwingFactory.getNumberField("fm.mail.param.maxnum");
        // The test button is not placed in this grid; getButtons returns it, so it appears next to
        // OK and Cancel.
        this.testBtn = DradetiaSwingFactory.getButton('T');
        this.testBtn.setText("fm.mail.test");
        // Each label sits in column 2 with its field in column 3 on the same odd row (1, 3, 5, 7,
        // 9, 11), leaving the even rows between them empty.
        panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.mailserver"), "2,1,f,c");
        panel.add(this.mailServer, "3,1,f,c");
        panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.mailaddr"), "2,3,f,c");
        panel.add(this.mailAddr, "3,3,f,c");
        panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.port"), "2,5,f,c");
        panel.add(this.mailPort, "3,5,f,c");
        panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.username"), "2,7,f,c");
        panel.add(this.userName, "3,7,f,c");
        panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.password"), "2,9,f,c");
        panel.add(this.password, "3,9,f,c");
        panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.maxnum"), "2,11,f,c");
        panel.add(this.maxNum, "3,11,f,c");
        return panel;

    }

    private JPanel contructComponentPanel(Component component)
    {
        // 第一行
        final JPanel tileSepertorPanel = DradetiaSwingFactory.getPanel();
        // Two columns (a 2 pixel gutter, then fill) and two rows (a 4 pixel gap, then 22 pixels),
        // so the component at 1,1 spans the remaining width at a height of 22.
        final double[][] ds = { { 2, -1.0 }, { 4, 22 } };
        tileSepertorPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        tileSepertorPanel.add(component, "1,1,f,c");
        return tileSepertorPanel;
    }

    @Override
    protected String getDescription()
    {
        return "fm.mail.param.title";
    }

    @Override
    public List<Bo> collectData()
    {
        // config is null only after update received a list whose first element was null; creating
        // a fresh one keeps the setters below from failing.
        if (config == null)
        {
            config = new MailGlobalConfig();
        }
        config.setSmtpServer(mailServer.getText());
        config.setMailAddr(mailAddr.getText());
        // Integer.parseInt throws NumberFormatException when the port text is empty or not an
        // integer, and then nothing is collected. The optional max count below may be empty.
        config.setSmtpPort(Integer.parseInt(mailPort.getText()));
        /**
         * 默认需要验证
         */
        config.setNeedValid(true);
        if (config.getNeedValid())
        {
            config.setUserName(userName.getText());
            config.setPassWord(new String(password.getPassword()));
        }
        // A delay of 0 seconds is written on every save, overwriting any loaded value.
        config.setDelaySeconds(0);
        // Empty text keeps the current max number.
        final String num = maxNum.getText().trim();
        if (num.length() > 0)
        {
            // Trimming first means text such as " 20 " parses as 20, while text such as "12a"
            // throws NumberFormatException out of collectData.
            config.setMaxNum(Integer.parseInt(num));
        }
        // The list always holds exactly one element: the shared config object itself.
        final List<Bo> bolist = new ArrayList<Bo>();
        bolist.add(config);
        return bolist;
    }

    @Override
    public void update(Observable o, Object arg)
    {
        if (o != null)
        {
            // Anything other than a List is ignored, and so is a null observable. Only index 0 is
            // used, so an empty list throws IndexOutOfBoundsException, and an element that is not
            // a MailGlobalConfig throws ClassCastException at the assignment.
            if (arg instanceof List)
            {
                final List<MailGlobalConfig> configs = (List<MailGlobalConfig>) arg;
                final MailGlobalConfig globalConfig = configs.get(0);
                this.config = globalConfig;
                setData();
            }
        }
    }

    private void setData()
    {
        if (config == null)
        {
            config = new MailGlobalConfig();
        }
        mailServer.setText(config.getSmtpServer());
        mailAddr.setText(config.getMailAddr());
        // Numbers are turned into text by string concatenation; a port of 25 becomes "25", which
        // collectData parses back to 25 on save, and maxNum follows the same round trip.
        mailPort.setText(config.getSmtpPort() + "");
        userName.setText(config.getUserName());
        password.setText(config.getPassWord());
        needvalid.setSelected(config.getNeedValid());
        maxNum.setText(config.getMaxNum() + "");
    }

    @Override
    public JComponent getDefaultFoucs()
    {
        return null;
    }

    @Override
    public String getHelpId()
    {
        return null;
    }

    @Override
    public String getTitle()
    {
        return "fm.mail.param.title";
    }

    @Override
    public JButton[] getButtons()
    {
        // The buttons are handed to the framework in this order: test first, then OK and Cancel.
        return new JButton[] { this.testBtn, this.okButton, this.cancelButton };
    }

    @Override
    protected JButton[] getSensitiveButtons()
    {
        return new JButton[] { this.okButton, this.testBtn };
    }
}
