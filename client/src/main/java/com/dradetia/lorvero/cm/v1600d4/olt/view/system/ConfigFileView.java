/*
 * Base dialog for sending or fetching a configuration file: it collects a server IP and a file
 * name and wraps them in one ConfigFileDownloadUpload. createContentPane builds both fields and
 * then asks the subclass for its action button. The button array, default button and sensitive
 * buttons all read that stored button.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class ConfigFileView extends AbstractValidateView<ConfigFileDownloadUpload> {
    private static final long serialVersionUID = -8440673073778746966L;
    private IpAddressEditor<IpAddressValidator> ftpServerField;
    private JTextField fileNameField;
    protected JButton actionButton;

    @Override
    public List<ConfigFileDownloadUpload> collectData() {
        String server = ftpServerField.getText();
        String fileName = fileNameField.getText();

        ConfigFileDownloadUpload downloadUpload = new ConfigFileDownloadUpload();
        downloadUpload.setTftpServerIPAddr(server);
        downloadUpload.setCfgFileName(fileName);
        List<ConfigFileDownloadUpload> list = new ArrayList<>();
        list.add(downloadUpload);

        return list;
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // -1 is the table layout's "fill" size
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{20, 120, -1, 15}, DradetiaSwingFactory.getTableLayoutRowParam(4)});
        contentPane.setLayout(tableLayout);

        JLabel ftpServerLabel = DradetiaSwingFactory.getLabel("upgrade.ftpServerField.text");
        ftpServerField = DradetiaSwingFactory.getIpField("upgrade.ftpServerField.text", true);
        JLabel fileNameLabel = DradetiaSwingFactory.getLabel("upgrade.fileNameComboBox.text");
        fileNameField = DradetiaSwingFactory.getStringField("upgrade.fileNameComboBox.text", true);

        contentPane.add(ftpServerLabel, "1,1,f,c");
        contentPane.add(ftpServerField, "2,1,f,c");
        contentPane.add(fileNameLabel, "1,3,f,c");
        contentPane.add(fileNameField, "2,3,f,c");

        // actionButton is only set here, so getButtons, getDefaultButton and getSensitiveButtons
        // return null entries until the content pane has been built.
        actionButton = getActionButton();
        return contentPane;
    }

    /**
     * Subclasses create the button that starts the transfer, with its text and listener.
     */
    protected abstract JButton getActionButton();

    @Override
    public JComponent getDefaultFoucs() {
        return ftpServerField;
    }

    @Override
    public JButton[] getButtons() {
        // The action button comes first, followed by the cancelButton inherited from the base
        // view.
        return new JButton[]{actionButton, cancelButton};
    }

    @Override
    public JButton getDefaultButton() {
        return actionButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return new JButton[]{actionButton};
    }
}
