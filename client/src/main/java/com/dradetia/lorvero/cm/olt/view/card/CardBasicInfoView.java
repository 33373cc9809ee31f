/*
 * Shows one card's attributes in a tab: a form of seven labelled fields above a right-aligned save
 * button. update fills the fields from a ClientCard passed by an observable and keeps that card.
 * collectData then copies only the trimmed description onto the card's Card object and returns it
 * in a one-element list. Every field except the description is built disabled, so the description
 * is the only value the view sends back. addListener reads saveButton, so initGui must run first.
 */
package com.dradetia.lorvero.cm.olt.view.card;

import com.dradetia.lorvero.cm.olt.action.SaveBaseCardAction;
import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CardBasicInfoView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 6751137197102759108L;

    protected JTextField slotNoTextField;

    protected JTextField installTextField;

    protected JTextField exceptTextField;

    protected JTextField serialNoTextField;

    protected JTextField hwVersionTextField;

    protected JTextField swVersionTextField;

    protected JTextField descTextField;

    protected JButton saveButton;

    /**
     * Last card received by update; it starts null, so update must deliver a ClientCard before
     * collectData is called.
     */
    protected ClientCard clientCard;

    @Override
    public void addListener(Object controller) {
        // The controller argument is not used; the action is created here with an empty string.
        saveButton.addActionListener(new SaveBaseCardAction(""));
    }

    @Override
    protected String getTabTitle() {
        return "cm.config.card.basic.title";
    }

    @Override
    protected void initGui() throws Exception {
        // One column of width -1 and two rows of 180 and 40; the form goes in row 0 and the button
        // bar in row 1.
        LayoutManager gb = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 }, { 180, 40 } });
        setLayout(gb);
        add(createContentPane(), "0,0,f,0");
        add(createActionPane(), "0,1,f,c");
    }

    private Component createActionPane() {
        JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
        saveButton = DradetiaSwingFactory.getButton('s');
        saveButton.setText("cm.config.ne.basic.info.button.save");
        actionPane.add(saveButton);
        return actionPane;
    }

    private Component createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Labels sit in column 1 and fields in column 2 between margins of 20 and 15. The pairs
        // are placed on odd rows 1, 3, …, 13, one per row, so the rows built for 7 must reach
        // index 13.
        LayoutManager gb = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 120, -1, 15 },
                DradetiaSwingFactory.getTableLayoutRowParam(7) });
        contentPane.setLayout(gb);
        JLabel slotNoLabel = DradetiaSwingFactory.getLabel("ClientCard.slotNo");
        slotNoTextField = getStringField("ClientCard.slotNo");
        JLabel descLabel = DradetiaSwingFactory.getLabel("ClientCard.userLabel");
        // Built straight from the factory, not through the local getStringField, so this is the
        // only field left enabled and the one collectData reads back.
        descTextField = DradetiaSwingFactory.getStringField("ClientCard.userLabel");
        JLabel installLabel = DradetiaSwingFactory.getLabel("ClientCard.installedEqType");
        installTextField = getStringField("ClientCard.installedEqType");
        JLabel exceptLabel = DradetiaSwingFactory.getLabel("ClientCard.exceptedEqType");
        exceptTextField = getStringField("ClientCard.exceptedEqType");
        JLabel serialNoLabel = DradetiaSwingFactory.getLabel("ClientCard.hwSn");
        serialNoTextField = getStringField("ClientCard.hwSn");
        JLabel hwVersionLabel = DradetiaSwingFactory.getLabel("ClientCard.hwVer");
        hwVersionTextField = getStringField("ClientCard.hwVer");
        JLabel swVersionLabel = DradetiaSwingFactory.getLabel("ClientCard.swVer");
        swVersionTextField = getStringField("ClientCard.swVer");
        contentPane.add(slotNoLabel, "1,1,f,c");
        contentPane.add(slotNoTextField, "2,1,f,c");
        contentPane.add(descLabel, "1,3,f,c");
        contentPane.add(descTextField, "2,3,f,c");
        contentPane.add(installLabel, "1,5,f,c");
        contentPane.add(installTextField, "2,5,f,c");
        contentPane.add(exceptLabel, "1,7,f,c");
        contentPane.add(exceptTextField, "2,7,f,c");
        contentPane.add(serialNoLabel, "1,9,f,c");
        contentPane.add(serialNoTextField, "2,9,f,c");
        contentPane.add(hwVersionLabel, "1,11,f,c");
        contentPane.add(hwVersionTextField, "2,11,f,c");
        contentPane.add(swVersionLabel, "1,13,f,c");
        contentPane.add(swVersionTextField, "2,13,f,c");
        return contentPane;
    }

    /**
     * Wraps the factory's string editor and disables it; used for the read-only display fields.
     */
    private JTextField getStringField(String nameKey) {
        DefaultEditor<StringValidator> editor = DradetiaSwingFactory.getStringField(nameKey);
        editor.setEnabled(false);
        return editor;
    }

    /**
     * Appends a full-width colon when the client locale's language is Chinese and an ASCII colon
     * otherwise; for example, a key resolving to "Slot" gives "Slot:".
     */
    protected String getString(String key) {
        if (ClientContext.getLocale().getLanguage().equals(Locale.CHINESE.getLanguage())) {
            return new StringBuilder().append(ClientContext.getString(key)).append("：").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return new StringBuilder().append(ClientContext.getString(key)).append(":").toString(); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any other argument type is ignored, leaving the fields and the stored card unchanged.
        if (arg instanceof ClientCard) {
            ClientCard clientCard = (ClientCard) arg;
            slotNoTextField.setText(String.valueOf(clientCard.getSlotNo()));
            installTextField.setText(clientCard.getInstalledEqType());
            exceptTextField.setText(clientCard.getExceptedEqType());
            serialNoTextField.setText(clientCard.getHwSn());
            hwVersionTextField.setText(clientCard.getHwVer());
            swVersionTextField.setText(clientCard.getSwVer());
            descTextField.setText(clientCard.getUserLabel());
            // Stored after the fields are filled, so collectData works on the card whose values
            // are on screen.
            this.clientCard = clientCard;
        }
    }

    @Override
    public List<Bo> collectData() {
        List<Bo> collectData = new ArrayList<Bo>();
        Card card = clientCard.getCard();
        // Only the user label is written back; trimming means a typed " A1 " is saved as "A1".
        card.setUserLabel(descTextField.getText().trim());
        collectData.add(card);
        return collectData;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

}
