/*
 * Builds an About dialog with a logo image at the top and, below it, caption/value rows for the
 * version and publish date read from version.properties on the classpath. The framework base class
 * drives construction. createContentPane builds the logo and info panes and stores the logo's
 * panel and label in the iconPane and logoLabel fields. createActionPane then attaches a click
 * handler to iconPane, so it depends on createContentPane having run first. That handler lets the
 * user pick an image file, passes it to ClientUtils.updateLogo and reloads the icon into
 * logoLabel.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Observable;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * About对话框
 * 
 *
 */
public class VSAboutView extends AbstractValidateView<Object> {
	
	private JComponent iconPane;
	private JLabel logoLabel;
	private static final long serialVersionUID = 8243088319126936794L;

	@Override
	public void constructUi() {
        constructUiNoMessagePane();
    }
	
	
    /**
     * 创建创建内容面板。 <br>
     * 
     * @return
     */
	@Override
    protected JComponent createContentPane() 
    {
        // 创建整体面板
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        
        // 信息面板
        iconPane = createMessagePane();
        // iconPane is kept in a field because createActionPane later adds the logo-click listener
        // to it.
        pane.add(iconPane, BorderLayout.NORTH);
        
        // 扩展面板
        pane.add(createExpandPane(), BorderLayout.CENTER);
        
        // -1 表示填充剩余空间
        double[][] layout = { { 50, -1, -1 },
                { -1 } };
        
        // Three columns: a fixed 50-pixel indent, then two columns sharing the remaining width,
        // over a single row.
        LayoutManager khLayout = DradetiaSwingFactory.getTableLayout(layout);
        JPanel khpane = DradetiaSwingFactory.getPanel(khLayout);
        
        JLabel desc = DradetiaSwingFactory.getLabel("Copyright \u6f0f 2020 Sample Company Inc.");
        
        desc.setFont(new Font("",Font.BOLD,15));
        
        khpane.add(desc, "1,0,2,c");
        
        return pane;
    }
    
    
    /**
     * 创建信息面板
     * 
     * @return
     */
    private JComponent createMessagePane() {
        // The initial logo is requested with a null key at 390x140; the click handler reloads it
        // with the "updateLogo" key at the same size.
        Icon icon = ClientContext.getResourceFactory().getIcon(null, 390, 140);
        BorderLayout  borderLayout = DradetiaSwingFactory.getBorderLayout();
        JPanel pane = DradetiaSwingFactory.getPanel(borderLayout);
        
		// 创建标签
        logoLabel = DradetiaSwingFactory.getLabel("");
        // The label's preferred size is copied from the icon, so the NORTH slot of the content
        // pane reserves exactly the image area.
        int iconHeight = icon.getIconHeight();
        int iconWidth = icon.getIconWidth();
		logoLabel.setPreferredSize(new Dimension(iconWidth, iconHeight));
		logoLabel.setIcon(icon);
		pane.add(logoLabel, BorderLayout.CENTER);
		
        return pane;
    }
    
    
    /**
     * 创建基本信息面板
     * 
     * @return
     */
    private JComponent createExpandPane() {
        // Columns are a 5-pixel indent followed by the caption and value columns sharing the rest;
        // components are placed only in rows 1, 3 and 5, so the rows in between stay empty.
        double[][] layout = { { 5, -1, -1 },
                DradetiaSwingFactory.getTableLayoutRowParam(5) };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(layout);

        JPanel pane = DradetiaSwingFactory.getPanel(tableLayout);
        
		// 创建标签
        JLabel versionLabel = getLabel("About.version", true);
        
        JLabel publishDateLabel = getLabel("About.publishDate", true);
        
        JLabel webLabel = DradetiaSwingFactory.getLabel("topo.message.ems web");
        
        String webName = ClientContext.getString("topo.message.lorvero url");
        JLabel weburlLabel = new JLabel(webName);
        
     // 创建标签
        JLabel updateLabel = getLabel(
                "common.mainframe.menu.help.openlogo", true);
        
        // Each call reopens and reparses version.properties; the value is null if the file is
        // missing, unreadable or empty, or lacks the key.
        String version = this.getTextByProperties("version");
        
        String publishDate = this.getTextByProperties("publishDate");
		// 创建展示组件
        JLabel versionField = getLabel(version, false);
        JLabel publishDateField = getLabel(publishDate, false);
		
		pane.add(updateLabel, "1,1,2,f");
		// The caption goes in column 1 and its value in column 2 of the same row, each with "f,f"
		// as its last two constraint values.
		pane.add(versionLabel, "1,3,f,f");
		pane.add(versionField, "2,3,f,f");
		pane.add(publishDateLabel, "1,5,f,f");
		pane.add(publishDateField, "2,5,f,f");

        return pane;
    }


	/**
	 * @param text
	 * @param i18nEnabled
	 * @return
	 */
	private JLabel getLabel(String text, boolean i18nEnabled) {
		
		JLabel label = DradetiaSwingFactory.getLabel(text, i18nEnabled);
		// Every label gets the same fixed 50x25 preferred size and bold 15-point font, whatever
		// its text length.
		label.setPreferredSize(new Dimension(50, 25));
		label.setFont(new Font("\u7039\u5b29\u7d8b", Font.BOLD, 15));
		return label;
	}
	
	private String getTextByProperties(String key){
		// The leading slash makes the path absolute on the classpath; if the resource is absent,
		// getResource returns null and openStream throws.
		URL url = VSAboutView.class.getResource("/resource/META-INF/config/version.properties");
        InputStream in = null; 
        try { 
        	in=url.openStream(); 
        } catch (Exception e) {} 
        if (in == null) { 
            return null; 
        } 
        Properties p = new Properties(); 
        try { 
        	p.load(in); 
        } catch (IOException e) { 
        	e.printStackTrace();
            return null; 
        } 
        // An empty file returns null for every key, the same result as a missing key.
        if (p.isEmpty()) { 
            return null; 
        }
        return p.getProperty(key);
	}
    
    @Override
    public JButton getDefaultButton() {
		// 构造按钮文字
    	this.cancelButton.setText("common.button.Ok");
    	// Returns the button that createActionPane wires to dispose the dialog, labelled Ok with
    	// mnemonic O.
    	this.cancelButton.setMnemonic('O');
		return this.cancelButton;
	}
    
    
	@Override
	protected JComponent createActionPane() {
		
		
		// Only mouseClicked does anything; the other four methods are empty because MouseListener
		// requires all five.
		iconPane.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
				
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
				
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				String userDir = ClientUtils.getCurrentDir();
				// Appends a "resource" segment unless the directory already ends with it, e.g.
				// "/opt/app" becomes "/opt/app/resource" while "/opt/app/resource" is kept as it
				// is.
				if(!userDir.endsWith("resource")){
					userDir += File.separator +"resource";
				}
				String srcDir = userDir + File.separator +"META-INF\\images\\framework\\custom";
				// The chooser opens in the custom images folder, the same folder whose logo.png is
				// passed to updateLogo below.
				JFileChooser fileChooser = new JFileChooser(srcDir);
				fileChooser.setDialogTitle(ClientContext.getString("filedialog.openWithLockThisDir"));
				// Cancelling or closing the chooser returns here and leaves the logo unchanged.
				if(fileChooser.showOpenDialog(VSAboutView.this.getWindow()) != JFileChooser.APPROVE_OPTION){
					return;
				}
				
				String destPath = fileChooser.getSelectedFile().getPath();
				
				
				try {
					// Any exception from updateLogo is ignored, so the icon is reloaded whether or
					// not the update succeeded.
					ClientUtils.updateLogo(destPath,srcDir+"\\logo.png");
				} catch (Exception e1) {
				}
				
				Icon icon = ClientContext.getResourceFactory().getIcon("updateLogo", 390, 140);
		        
		        logoLabel.setIcon(icon);
		        
				VSAboutView.this.updateUI();
				
				VSAboutView.this.refreshUi();
				
			}
		});
		
		// 构造帮助按钮
        helpBtn = DradetiaSwingFactory.getHelpButton(null);
        helpBtn.setVisible(true);

        // 创建其他按钮
        okButton = DradetiaSwingFactory.getButton('c');
        
        okButton.setText("common.button.cancel");
        // 创建确定按钮
        cancelButton = DradetiaSwingFactory.getButton('o');
        // 设置按钮名称
        cancelButton.setText("common.button.Ok");
        // Clicking the button held in cancelButton disposes the dialog; okButton gets no listener
        // here, is disabled below and is hidden in addButtonListener.
        cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
        	
        	});
        
        // 添加定制按钮。
        JButton[] btns = getButtons();
        // A null array from getButtons is treated as no custom buttons, so the layout still gets
        // its three leading columns.
        if (btns == null) {
        	btns = new JButton[0];
        }

        int index = 0;

        // Holds a 10-pixel column, a 20-pixel column and a fill column, then a width column and a
        // 5-pixel gap column for each button; two buttons of widths 80 and 90 give {10, 20, -1,
        // 80, 5, 90, 5}, which is 2*2+3 entries.
        double[] sizes = new double[btns.length * 2 + 3];
        sizes[index++] = 10;
        sizes[index++] = 20;
        sizes[index++] = -1;

        JButton[] buttons;
        JButton btn;
        // 添加按钮panel
        for (int i = 0, len = (buttons = btns).length; i < len; i++) {
            btn = buttons[i];
            sizes[index++] = btn.getPreferredSize().getWidth();
            sizes[index++] = 5;
        }
        // After the loop, index is one past the last column; decrementing it gives the last column
        // index (6 in the two-button example), which is used as the separator's end column.
        index--;

		double[][] table = {
                // columns
                sizes,
                // rows
				{ 4, 8, -1, 12 } };

        JPanel btnPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
                .getTableLayout(table));
		// 添加分隔符
        btnPanel.add(DradetiaSwingFactory.getSeparator(), "0,0," + index + ",b");

        // 实例化位置索引
        index = 1;
        // 将按钮添加到面板中。
        for (int i = 0, len = (buttons = btns).length; i < len; i++) {
            btn = buttons[i];
            // 递增索引
            index += 2;
            btnPanel.add(btn, index + ",2,r,c");
        }
        
        okButton.setEnabled(false);

		return btnPanel;
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// The whole dialog is fixed at 400x280, while the logo alone takes 390x140.
		return new Dimension(400, 280);
	}

	@Override
	protected String getDescription() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public List<Object> collectData() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "about";
	}

	@Override
	public String getTitle() {
        return "topo.message.lorvero EMS About";
	}


	/**
	 * Observer notifications are ignored; the dialog shows no state that changes after it is
	 * built.
	 */
	@Override
	public void update(Observable o, Object arg) {
		
	}
	
	/**
	 * Hides okButton instead of attaching a listener to it.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		//取消按钮默认不可用
		okButton.setVisible(false);
	}
}
