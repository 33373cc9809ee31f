/*
 * Dialog content for installing a card in a free slot of an OLT or changing the type of an
 * existing card. initializeData receives an operation type, the network element and the slot
 * numbers to offer, and filling the slot box fires the slot listener. That listener reloads the
 * card types that DeviceMetadata allows for the device type and chosen slot. collectData then
 * packs the chosen type, a slot naming and the operation type into one CardHolder for the OK
 * button's apply action.
 */
package com.dradetia.lorvero.cm.olt.view.ne;

import com.dradetia.lorvero.cm.olt.action.AddOrEditCardApplyAction;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.DeviceMetadata;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddOrEditCardView extends AbstractValidateView<Object> {

	private static final long serialVersionUID = 8226098479378179297L;

	private JTextField neField;

	private JComboBox slotNoComboBox;

	private JComboBox cardTypeComboBox;

	/**
	 * Set by initializeData before the slot box is filled, because the slot listener reads its
	 * device type.
	 */
	private NetworkElement olt;

	private List<Integer> restSlotNos;

	/**
	 * "add" leaves the slot choice editable and any other value locks it; the value is also handed
	 * back in collectData as additional info.
	 */
	private String opType;
	
	private ActionListener slotNoListener;

	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new AddOrEditCardApplyAction(""));
		slotNoListener=new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Object object = slotNoComboBox.getSelectedItem();
				// Clearing the box sets its selection to null and fires this listener, and there
				// is then no slot to look up.
				if(object==null) {
					return;
				}
				Integer slotNo =(Integer) object;
				List<CardType> cardTypes = DeviceMetadata.getPlugableCardType(olt.getDeviceType(), slotNo);
				// The type list is rebuilt on every slot change, so types that only the previous
				// slot accepts never remain.
				cardTypeComboBox.removeAllItems();
				for (CardType cardType : cardTypes) {
					cardTypeComboBox.addItem(cardType);
				}
				
			}
		};
		slotNoComboBox.addActionListener(slotNoListener );
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Four columns: a 20-pixel margin, 120 for labels, a fill column for fields and a 10-pixel
		// margin; the widgets go in rows 1, 3 and 5.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 120, -1.0, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(3) });
		contentPane.setLayout(tableLayout);

		JLabel neLabel = DradetiaSwingFactory.getLabel("cm.config.ne.addoreditcard.ne");
		neField = DradetiaSwingFactory.getStringField("ne");
		neField.setEnabled(false);

		JLabel slotNoLabel = DradetiaSwingFactory.getLabel("cm.config.ne.addoreditcard.slotNo");
		slotNoComboBox = DradetiaSwingFactory.getComboBox("slotNo", true);
		slotNoComboBox.setEnabled(true);

		JLabel cardTypeLabel = DradetiaSwingFactory.getLabel("cm.config.ne.addoreditcard.cardType");
		cardTypeComboBox = DradetiaSwingFactory.getComboBox("cardType", true);
		cardTypeComboBox.setEnabled(true);

		contentPane.add(neLabel, "1,1,f,c");
		contentPane.add(neField, "2,1,f,c");

		contentPane.add(slotNoLabel, "1,3,f,c");
		contentPane.add(slotNoComboBox, "2,3,f,c");

		contentPane.add(cardTypeLabel, "1,5,f,c");
		contentPane.add(cardTypeComboBox, "2,5,f,c");

		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "cm.config.ne.addoreditcard.description";
	}

	@Override
	protected void initializeData(List<Object> data) {
		if (data == null || data.size() == 0) {
			return;
		}

		List openInfo = (List) data.get(0);
		opType = (String) openInfo.get(0);
		olt = (NetworkElement) openInfo.get(1);
		restSlotNos = (List) openInfo.get(2);

		neField.setText(olt.getEmsName());

		// Adding to the emptied box selects the first slot, which fires the slot listener and
		// loads that slot's card types.
		slotNoComboBox.removeAllItems();
		for (Integer slotNo : restSlotNos) {
			slotNoComboBox.addItem(slotNo);
		}
		
		if ("add".equals(opType)) {
			slotNoComboBox.setEnabled(true);
		} else {
			slotNoComboBox.setEnabled(false);
		}
	}

	@Override
	public List<Object> collectData() {
		List result = new ArrayList();
		CardHolder holder = new CardHolder();
		result.add(holder);

		// May be null when the selected slot accepts no card type.
		CardType cardType = (CardType) cardTypeComboBox.getSelectedItem();
		holder.setExceptedEqType(cardType);

		Integer slotNo = (Integer) slotNoComboBox.getSelectedItem();
		// With no slot selected, the holder is returned without a device name.
		if (slotNo != null) {
			EqNaming slotNaming = EqNamingFactory.createNoRackSlotNaming(olt.getDeviceName(), slotNo);
			holder.setDeviceName(slotNaming);
		}

		holder.setAdditionalInfo(opType);

		return result;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "cm.config.ne.addoreditcard";
	}

	@Override
	public String getTitle() {
		return "cm.config.ne.addoreditcard.title";
	}

}
