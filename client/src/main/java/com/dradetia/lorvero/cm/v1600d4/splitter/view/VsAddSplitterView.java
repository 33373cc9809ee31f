/*
 * Collects a name for a new splitter and creates it through INetworkFacade when the default button
 * is pressed. The type combo box is built disabled, so the user sets only the name, and the type
 * comes from whatever item the combo box holds selected. The new Splitter carries the name, the
 * type's value, a fixed DeviceType.Splitter64 and login parameters holding the current client user
 * name. The facade call runs directly in the button handler on the event thread, and the view
 * disposes itself afterwards.
 */
package com.dradetia.lorvero.cm.v1600d4.splitter.view;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SplitterType;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.main.login.model.LoginInfo;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VsAddSplitterView extends AbstractValidateView<Object> {

    private static final long serialVersionUID = 9194829174734384958L;

    /**
     * Built disabled in createContentPane; its selected enum item supplies the splitter type.
     */
    private EnumComboBox typeField;

    private DefaultEditor<StringValidator> nameField;

    @Override
    public List<Object> collectData() {
        return null;
    }

    @Override
    public String getTitle() {
        return "Splitter.title";
    }

    @Override
    public String getHelpId() {
        return null;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Four columns: a 20-wide margin, a 120-wide label column, the editor column and a 15-wide
        // margin; labels and editors go into rows 1 and 3.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {20, 120, -1, 15},
                DradetiaSwingFactory.getTableLayoutRowParam(4)});
        contentPane.setLayout(tableLayout);
        JLabel typeLabel = DradetiaSwingFactory.getLabel("Splitter.type");
        typeField = DradetiaSwingFactory.getEnumComboBox(SplitterType.class, "");
        typeField.setEnabled(false);
        JLabel nameLabel = DradetiaSwingFactory.getLabel("Splitter.name");
        nameField = DradetiaSwingFactory.getStringField("Splitter.name", true);
        contentPane.add(typeLabel, "1,1,f,c");
        contentPane.add(typeField, "2,1,f,c");
        contentPane.add(nameLabel, "1,3,f,c");
        contentPane.add(nameField, "2,3,f,c");
        return contentPane;
    }

    @Override
    protected void addButtonListener(Object controller) {
        getDefaultButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Splitter splitter = new Splitter();
                String name = nameField.getText();
                // An empty name falls back to "splitter", so a blank field still yields a named
                // device; for example "" becomes "splitter", while "  " is kept as typed because
                // it is not trimmed.
                if (name.equals("")) {
                    name = "splitter";
                }
                splitter.setEmsName(name);
                // Casts the selected item to SplitterType and stores its value rather than the
                // enum constant.
                splitter.setType(((SplitterType) typeField.getSelectedEnumItem()).getValue());
                splitter.setDeviceType(DeviceType.Splitter64);
                INetworkFacade networkFacade = FacadeProxyFactory.getFacade(INetworkFacade.class);
                // Only the user name is set on the login parameters, and it is taken from the
                // current client LoginInfo.
                ManufactureNeLoginParam loginParam = new ManufactureNeLoginParam();
                LoginInfo loginfo = ClientContext.getLoginInfo();
                loginParam.setUsername(loginfo.getUser());
                splitter.setLoginParam(loginParam);
                // If this call throws, the exception leaves actionPerformed before dispose(), so
                // the view stays open.
                networkFacade.createSplitter(splitter);
                dispose();
            }
        });
    }

    @Override
    protected String getDescription() {
        return "Splitter.description";
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(450, 300);
    }
}
