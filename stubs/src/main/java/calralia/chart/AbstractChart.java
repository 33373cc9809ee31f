package calralia.chart;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import calralia.Element;
import calralia.TDataBox;
import calralia.TView;

/**
 * Stand-in for the calralia UI library (plain Swing): a chart over the elements of a
 * {@link TDataBox}, one item per visible element; it can be saved as an image.
 */
public abstract class AbstractChart extends JPanel implements TView {
	private static final long serialVersionUID = 1L;

	private final TDataBox dataBox;

	public AbstractChart(TDataBox dataBox) {
		this.dataBox = dataBox;
	}

	public TDataBox getDataBox() {
		return dataBox;
	}

	public int getItemCount() {
		int count = 0;
		for (Object o : dataBox.getAllElements()) {
			if (((Element) o).isVisible()) {
				count++;
			}
		}
		return count;
	}

	/** Saves the whole chart (whole) or the part scrolled into view, as PNG or JPEG by the file's extension. */
	public void exportImage(JFileChooser chooser, boolean whole) {
		if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File file = chooser.getSelectedFile();
		String name = file.getName().toLowerCase();
		if (!name.contains(".")) {
			file = new File(file.getPath() + ".png");
			name = file.getName();
		}
		Rectangle area = whole ? new Rectangle(getSize()) : getVisibleRect();
		area.width = Math.max(area.width, 1);
		area.height = Math.max(area.height, 1);
		BufferedImage image = new BufferedImage(area.width, area.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.translate(-area.x, -area.y);
		paint(g);
		g.dispose();
		try {
			ImageIO.write(image, name.endsWith(".jpg") || name.endsWith(".jpeg") ? "jpg" : "png", file);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
	}
}
