/*
 * Shows one EmsPerformance record as a read-only form of ten labelled text fields.
 * createContentPane builds the panel and assigns every editor field, so it has to run before
 * initializeData, which uses those fields. initializeData disables each editor and fills them from
 * the first element of the list, or blanks them all when there is none. It then disables the
 * inherited OK button, and collectData hands nothing back, so the view only displays data.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.framework.bo.eqm.vo.EmsPerformance;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.commons.collections.CollectionUtils;

public class EmsDetailView extends AbstractValidateView<EmsPerformance>
{
	private static final long serialVersionUID = 9213286436772342377L;
	/**
	 * Each editor stays null until createContentPane assigns it.
	 */
	private DefaultEditor<StringValidator> nameField;
	private DefaultEditor<StringValidator> locationField;
	private DefaultEditor<StringValidator> ownerField;
	private DefaultEditor<StringValidator> ownerAddressField;
	private DefaultEditor<StringValidator> telephoneField;
	private DefaultEditor<StringValidator> cpuNumberField;
	private DefaultEditor<StringValidator> currentCpuRateField;
	private DefaultEditor<StringValidator> freePhysicalMemField;
	private DefaultEditor<StringValidator> freeDriverDiskField;
	private DefaultEditor<StringValidator> curDirField;

	public EmsDetailView()
	{
		super();
	}

	@Override
	protected void addButtonListener(Object controller)
	{
	}

	@Override
	protected JComponent createContentPane()
	{
		// column widths: margin, label, fill (-1), margin
		double[][] table =
		{
		{ 10, 150, -1, 10 },
		DradetiaSwingFactory.getTableLayoutRowParam(10) };
		LayoutManager tableLayOut = DradetiaSwingFactory.getTableLayout(table);
		JPanel mainPanel = DradetiaSwingFactory.getPanel(tableLayOut);
		mainPanel.setLayout(tableLayOut);
		// Each label and its editor are built from the same resource key, for example
		// eqm.ems.basicinfo.name for the name pair.
		JLabel nameLabel = DradetiaSwingFactory.getLabel("eqm.ems.basicinfo.name");
		nameField = DradetiaSwingFactory.getStringField("eqm.ems.basicinfo.name");
		JLabel ownerLabel = DradetiaSwingFactory.getLabel("eqm.ems.basicinfo.owner");
		ownerField = DradetiaSwingFactory.getStringField("eqm.ems.basicinfo.owner");
		JLabel telephoneLabel = DradetiaSwingFactory.getLabel("eqm.ems.basicinfo.telephone");
		telephoneField = DradetiaSwingFactory.getStringField("eqm.ems.basicinfo.telephone");
		JLabel ownerAddressLabel = DradetiaSwingFactory.getLabel("eqm.ems.basicinfo.ownerAddress");
		ownerAddressField = DradetiaSwingFactory.getStringField("eqm.ems.basicinfo.ownerAddress");
		JLabel locationLabel = DradetiaSwingFactory.getLabel("eqm.ems.basicinfo.location");
		locationField = DradetiaSwingFactory.getStringField("eqm.ems.basicinfo.location");
		JLabel currentCpuRateLabel = DradetiaSwingFactory.getLabel("eqm.ems.basicinfo.cpurate");
		currentCpuRateField = DradetiaSwingFactory.getStringField("eqm.ems.basicinfo.cpurate");
		JLabel cpuNumberLabel = DradetiaSwingFactory.getLabel("eqm.ems.basicinfo.cpunum");
		cpuNumberField = DradetiaSwingFactory.getStringField("eqm.ems.basicinfo.cpunum");
		JLabel freePhysicalMemLabel = DradetiaSwingFactory.getLabel("eqm.ems.basicinfo.memory");
		freePhysicalMemField = DradetiaSwingFactory.getStringField("eqm.ems.basicinfo.memory");
		JLabel freeDriverDiskLabel = DradetiaSwingFactory.getLabel("eqm.ems.basicinfo.disk");
		freeDriverDiskField = DradetiaSwingFactory.getStringField("eqm.ems.basicinfo.disk");
		JLabel curDirLabel = DradetiaSwingFactory.getLabel("eqm.ems.basicinfo.curdir");
		curDirField = DradetiaSwingFactory.getStringField("eqm.ems.basicinfo.curdir");
		// Labels go in column 1, the 150-wide column, and editors go in column 2, the fill column.
		// The rows step by two from 1 to 19, so the row parameter built above must give at least
		// 20 rows.
		mainPanel.add(nameLabel, "1,1,f,c");
		mainPanel.add(nameField, "2,1,f,c");
		mainPanel.add(ownerLabel, "1,3,f,c");
		mainPanel.add(ownerField, "2,3,f,c");
		mainPanel.add(telephoneLabel, "1,5,f,c");
		mainPanel.add(telephoneField, "2,5,f,c");
		mainPanel.add(ownerAddressLabel, "1,7,f,c");
		mainPanel.add(ownerAddressField, "2,7,f,c");
		mainPanel.add(locationLabel, "1,9,f,c");
		mainPanel.add(locationField, "2,9,f,c");
		// The order on screen is not the creation order: the CPU count sits on row 11, above the
		// CPU rate on row 13.
		mainPanel.add(cpuNumberLabel, "1,11,f,c");
		mainPanel.add(cpuNumberField, "2,11,f,c");
		mainPanel.add(currentCpuRateLabel, "1,13,f,c");
		mainPanel.add(currentCpuRateField, "2,13,f,c");
		mainPanel.add(freePhysicalMemLabel, "1,15,f,c");
		mainPanel.add(freePhysicalMemField, "2,15,f,c");
		mainPanel.add(freeDriverDiskLabel, "1,17,f,c");
		mainPanel.add(freeDriverDiskField, "2,17,f,c");
		mainPanel.add(curDirLabel, "1,19,f,c");
		mainPanel.add(curDirField, "2,19,f,c");
		return mainPanel;
	}

	@Override
	protected String getDescription()
	{
		return "eqm.ems.basicinfo.desc";
	}

	@Override
	public List<EmsPerformance> collectData()
	{
		// Returns null, so nothing is read back from the disabled editors.
		return null;
	}

	@Override
	public JComponent getDefaultFoucs()
	{
		// No component is named to take the initial focus.
		return null;
	}

	@Override
	public String getHelpId()
	{
		// Unlike getTitle and getDescription, which return resource keys, this returns literal
		// text.
		return "EMS Detail View";
	}

	@Override
	public String getTitle()
	{
		return "eqm.ems.basicinfo.title";
	}

	@Override
	protected void initializeData(List<EmsPerformance> data)
	{
		// Every editor is disabled before either branch runs, so the form stays read-only whatever
		// data arrives.
		nameField.setEnabled(false);
		locationField.setEnabled(false);
		ownerField.setEnabled(false);
		ownerAddressField.setEnabled(false);
		telephoneField.setEnabled(false);
		curDirField.setEnabled(false);
		cpuNumberField.setEnabled(false);
		currentCpuRateField.setEnabled(false);
		freePhysicalMemField.setEnabled(false);
		freeDriverDiskField.setEnabled(false);
		// isNotEmpty is false for both a null list and an empty list, so either case takes the
		// else branch and blanks all ten editors.
		if (CollectionUtils.isNotEmpty(data))
		{
			// Only the first record is shown, and any further elements are ignored.
			EmsPerformance emsPerformance = data.get(0);
			cpuNumberField.setText(String.valueOf(emsPerformance.getCpuNumber()));
			// A percent sign is appended to the rate, so a rate of 37 is shown as "37%".
			currentCpuRateField.setText(new StringBuilder(String.valueOf(emsPerformance.getCurrentCpuRate())).append("%").toString());
			freePhysicalMemField.setText(String.valueOf(emsPerformance.getFreePhysicalMem()));
			freeDriverDiskField.setText(String.valueOf(emsPerformance.getFreeDriverDisk()));
			// The name is a fixed text here. Owner and address are blanked rather than read from
			// the record.
			nameField.setText("EMS");
			ownerField.setText("");
			ownerAddressField.setText("");
			curDirField.setText(emsPerformance.getCurDir());
		}
		else
		{
			cpuNumberField.setText("");
			currentCpuRateField.setText("");
			freePhysicalMemField.setText("");
			freeDriverDiskField.setText("");
			nameField.setText("");
			locationField.setText("");
			ownerField.setText("");
			ownerAddressField.setText("");
			telephoneField.setText("");
			curDirField.setText("");
		}
		// okButton is inherited from the base view. It is disabled after filling, since the form
		// has nothing to submit.
		okButton.setEnabled(false);
	}
}
