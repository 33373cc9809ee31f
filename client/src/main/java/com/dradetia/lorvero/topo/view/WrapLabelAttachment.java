/*
 * Replaces a topology element's standard name label with one that wraps inside a capped width.
 * getBounds reads the element's "Label_Max_Width" client property (150 if unset). When the base
 * label is wider than that, it narrows and re-centres the box and multiplies its height by the
 * estimated line count. paintName sets highlight, background, foreground and border on the inner
 * MyTextArea, then paints it translated into those bounds. MyTextArea breaks the text with
 * LineBreakMeasurer and draws the lines downward, and updateLabel refreshes its text and font on
 * every getBounds call.
 */
package com.dradetia.lorvero.topo.view;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

import javax.swing.JComponent;

import calralia.network.ui.ElementUI;
import calralia.network.ui.LabelAttachment;

public class WrapLabelAttachment extends LabelAttachment {
	public WrapLabelAttachment(ElementUI ui) {
		super(ui);
		Font_STYPE = ui.getLabelAttachment().getFont();
		updateLabel();
	}

	private final MyTextArea label = new MyTextArea();
	
	protected int maxLength;
	
	private LabelBorder lbBorder = null;
	
	private Font Font_STYPE = null;

	private void updateLabel() {
		this.label.setAlignmentX(0.0F);
		this.label.setOpaque(false);
		this.label.setAutoscrolls(false);
		this.label.setText(getLabelContent());
		
		this.label.setFont(font);
		this.label.setBorder(null);
		if (border) {
			if (this.lbBorder == null)
				this.lbBorder = new LabelBorder(1);
			this.label.setBorder(this.lbBorder);
		}
	}

	protected String getLabelContent() {
		// Returns null for an unnamed element, which makes paintName draw nothing.
		Object content = this.element.getName();
		if (content == null)
			return null;
		return content.toString();
	}

	protected void update() {
		updateLabel();
	}

	public void paintName(Graphics2D g2d, String elementLabel) {
		Rectangle bounds = getBounds();
		MyTextArea renderer = this.label;
		String text = getLabelContent();
		// Highlight colours apply only when highlighting is enabled, the element is selected and
		// the network allows painting that state; otherwise a null background leaves the label
		// transparent.
		if ((this.highlightable) && (this.element.isSelected())
				&& (this.network.isSelectedStatePaintable(this.element))) {
			renderer.setOpaque(true);
			renderer.setBackground(this.highlightBackground);
			renderer.setForeground(this.highlightForeground);
		} else {
			if (this.background == null)
				renderer.setOpaque(false);
			else {
				renderer.setOpaque(true);
				renderer.setBackground(this.background);
			}
			renderer.setForeground(this.color);
		}
		// getBounds at the top of this method runs updateLabel, which creates lbBorder whenever
		// border is set, so lbBorder is not null here.
		if (this.border) {
			this.lbBorder.setBorderVisible(this.border);
			this.lbBorder.setBorderStroke(this.borderStroke);
			this.lbBorder.setLineColor(this.borderColor);

			this.lbBorder.setUnderlineVisible(this.underline);
			this.lbBorder.setUnderlineStroke(this.underlineStroke);
			this.lbBorder.setUnderlineColor(this.underlineColor);
		}
		if (text != null) {
			// The renderer is sized at the origin and the graphics are shifted to the label
			// position, then shifted back so the caller's later painting keeps its coordinates.
			renderer.setBounds(0, 0, bounds.width, bounds.height);
			g2d.translate(bounds.x, bounds.y);
			renderer.paint(g2d);
			g2d.translate(-bounds.x, -bounds.y);
		}
	}
	
	private class MyTextArea extends JComponent
	{
		private String text = "";
		
		public MyTextArea() {
			super();
		}
		
		public void setText(String text)
		{
			this.text = text;
		}
		
		public String getText()
		{
			return this.text;
		}

		@Override
		public void paint(Graphics g) {
			super.paint(g);
		    if (this.isOpaque()) {
		      g.setColor(this.getBackground());
		      g.fillRect(0, 0, this.getWidth(), this.getHeight());
		      g.setColor(this.getForeground());
		    }

		    Graphics2D g2d = (Graphics2D) g;
		    // Lines are measured and drawn with the Dialog bold 12 font set on the attributed
		    // string below, not with the font set on g2d here.
		    g2d.setFont(font);
		    // An empty string paints only the background, if opaque.
		    if (this.getText().length() == 0)
		      return;
		    AttributedString messageAS = new AttributedString(this.getText());
		    messageAS.addAttribute(TextAttribute.FONT,
		        new Font("Dialog", Font.BOLD, 12));
		    AttributedCharacterIterator messageIterator = messageAS
		        .getIterator();

		    FontRenderContext messageFRC = g2d.getFontRenderContext();
		    LineBreakMeasurer messageLBM = new LineBreakMeasurer(messageIterator,messageFRC);

		    // 获取镶边
		    Insets insets = this.getInsets();

		    // 计算合适的换行宽度
		    float wrappingWidth = this.getSize().width - insets.left - insets.right;

		    // 绘图坐标
		    float x = insets.left;
		    float y = insets.top;

		    // 换行并获取该易绘制的行
		    while (messageLBM.getPosition() < messageIterator.getEndIndex()) {
		      // 获取下一行
		      TextLayout textLayout = messageLBM.nextLayout(wrappingWidth);

		      // y坐标偏移到下个绘制位置
		      y += textLayout.getAscent();

		      // Each line is drawn 4 pixels right of the left inset; y advances by the ascent
		      // before drawing and by descent plus leading after, so baselines stack without
		      // overlap.
		      textLayout.draw(g2d, x + 4, y);
		      y += textLayout.getDescent() + textLayout.getLeading();

		      x = insets.left;
		    }
		  }
	}
	
	@Override
	public Rectangle getBounds() {
		this.updateLabel();
		Rectangle rect = super.getBounds();
		if(element.getClientProperty("Label_Max_Width")!=null)
		{
			// Integer.valueOf throws NumberFormatException if the property is not an integer
			// string.
			maxLength = Integer.valueOf(element.getClientProperty("Label_Max_Width").toString());
		}
		else
		{
			maxLength = 150;
		}
		// A zero or negative maximum, or a label no wider than the maximum, keeps the base bounds
		// unchanged.
		if (maxLength <= 0 || maxLength >= rect.width)
			return rect;
		// For width 300, height 16 and max 150: x moves right by 75, the line estimate
		// (300+149)/150 gives 2, so height becomes 16*2+2=34 and width becomes 146.
		rect.x += (rect.width - maxLength) / 2;
		rect.height = rect.height * ((rect.width + maxLength - 1) / maxLength) + 2;
		rect.width = maxLength-4;
		return rect;
	}
}
