package calralia.network;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import calralia.CalraLiaUtil;
import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.Generator;
import calralia.Group;
import calralia.Link;
import calralia.MovableFilter;
import calralia.Node;
import calralia.PopupMenuFactory;
import calralia.SubNetwork;
import calralia.TDataBox;
import calralia.TSubNetwork;
import calralia.TView;
import calralia.network.background.AbstractBackground;
import calralia.network.ui.Attachment;
import calralia.network.ui.ComponentAttachment;
import calralia.network.ui.ElementUI;
import calralia.network.ui.GroupUI;
import calralia.network.ui.LinkBundleHandlerAttachment;
import calralia.network.ui.LinkUI;
import calralia.network.ui.NodeUI;
import calralia.network.ui.SubNetworkUI;
import calralia.network.zoom.Zoomer;

/**
 * Stand-in for the calralia UI library (plain Swing): a panel that draws the elements of a
 * {@link TDataBox} on one level (the current sub-network; null for the top) - nodes with their
 * image and name, links as lines, expanded groups as boxes - with a toolbar of named buttons above.
 * The user selects (click, ctrl-click, dragging a frame), moves the selection (drag, as far as the
 * movable filters allow), opens popup menus (right click, from the popup menu factory), enters a
 * sub-network or opens a group (double click) and zooms and pans from the toolbar.
 */
public class TNetwork extends JPanel implements TView {
	private static final long serialVersionUID = 1L;

	private static final String[] TOOLBAR_BUTTONS = { "Selection", "LazyMove", "Magnifier", "Pan", "ZoomOut", "ZoomIn",
			"ZoomBack", "ZoomToOverview", "ZoomToRectangle", "ZoomReset", "Overview", "FullScreen", "ExportImage",
			"ExportSVG" };
	private static final Set<String> MODES = new HashSet<String>(java.util.Arrays.asList("Selection", "LazyMove",
			"Magnifier", "Pan", "ZoomToRectangle"));

	private TDataBox dataBox;
	private TSubNetwork currentSubNetwork;
	private final Canvas canvas = new Canvas();
	private final JScrollPane scrollPane = new JScrollPane(canvas);
	private JToolBar toolbar = new JToolBar();
	private final Map<String, AbstractButton> toolbarButtons = new LinkedHashMap<String, AbstractButton>();
	private final Map<Element, ElementUI> uis = new HashMap<Element, ElementUI>();
	private final Map<Element, PropertyChangeListener> elementListeners = new HashMap<Element, PropertyChangeListener>();
	private final Zoomer zoomer = new Zoomer(this);
	private final List<InteractionListener> interactionListeners = new ArrayList<InteractionListener>();
	private final List<ActionListener> elementDoubleClickedListeners = new ArrayList<ActionListener>();
	private final List<ActionListener> backgroundDoubleClickedListeners = new ArrayList<ActionListener>();
	private final List<MovableFilter> movableFilters = new ArrayList<MovableFilter>();
	private PopupMenuFactory popupMenuFactory;
	private Generator alarmLabelGenerator;
	private Generator elementStateOutlineColorGenerator;
	private boolean alarmBalloonVisible = true;
	private AbstractBackground background;
	private String mode = "Selection";
	private JFrame fullScreenFrame;

	private final PropertyChangeListener boxListener = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent e) {
			if ("elements".equals(e.getPropertyName())) {
				for (Element element : new ArrayList<Element>(uis.keySet())) {
					if (!dataBox.contains(element)) {
						dropUI(element);
					}
				}
				if (currentSubNetwork != null && !dataBox.contains(currentSubNetwork)) {
					setCurrentSubNetwork(null);
				}
			} else if ("background".equals(e.getPropertyName())) {
				// the background set last shows: the box's now, until this network gets one again
				background = null;
			}
			changed();
		}
	};

	private final DataBoxSelectionListener selectionListener = new DataBoxSelectionListener() {
		public void selectionChanged(DataBoxSelectionEvent e) {
			canvas.repaint();
		}
	};

	public TNetwork() {
		this(new TDataBox());
	}

	public TNetwork(TDataBox dataBox) {
		super(new BorderLayout());
		buildToolbar();
		add(toolbar, BorderLayout.NORTH);
		add(scrollPane, BorderLayout.CENTER);
		setDataBox(dataBox);
	}

	// ---- data box and level

	public TDataBox getDataBox() {
		return dataBox;
	}

	public void setDataBox(TDataBox dataBox) {
		if (this.dataBox != null) {
			this.dataBox.removePropertyChangeListener(boxListener);
			this.dataBox.getSelectionModel().removeDataBoxSelectionListener(selectionListener);
		}
		for (Element element : new ArrayList<Element>(uis.keySet())) {
			dropUI(element);
		}
		this.dataBox = dataBox;
		if (dataBox != null) {
			dataBox.addPropertyChangeListener(boxListener);
			dataBox.getSelectionModel().addDataBoxSelectionListener(selectionListener);
		}
		currentSubNetwork = null;
		changed();
	}

	public TSubNetwork getCurrentSubNetwork() {
		return currentSubNetwork;
	}

	/** Shows the children of this sub-network (null: the top level); fires "currentSubNetwork". */
	public void setCurrentSubNetwork(TSubNetwork subNetwork) {
		TSubNetwork old = currentSubNetwork;
		currentSubNetwork = subNetwork;
		changed();
		firePropertyChange("currentSubNetwork", old, subNetwork);
		if (subNetwork instanceof SubNetwork && ((SubNetwork) subNetwork).getViewPoint() != null) {
			scrollPane.getViewport().setViewPosition(((SubNetwork) subNetwork).getViewPoint());
		}
	}

	/** Goes up to the sub-network holding the current one. */
	public void zoomBack() {
		if (currentSubNetwork != null) {
			setCurrentSubNetwork(levelOf(currentSubNetwork));
		}
	}

	/** The nearest sub-network above the element (not the element itself), or null. */
	private static TSubNetwork levelOf(Element element) {
		for (Element e = element.getParent(); e != null; e = e.getParent()) {
			if (e instanceof TSubNetwork) {
				return (TSubNetwork) e;
			}
		}
		return null;
	}

	/** Whether the element is drawn on the current level. */
	public boolean isShown(Element element) {
		if (dataBox == null || !dataBox.contains(element) || !element.isVisible() || element == currentSubNetwork) {
			return false;
		}
		if (element instanceof Link) {
			Node from = getShownAgent(((Link) element).getFrom());
			Node to = getShownAgent(((Link) element).getTo());
			return from != null && to != null && from != to;
		}
		for (Element e = element.getParent(); e != null; e = e.getParent()) {
			if (e == currentSubNetwork) {
				return true;
			}
			if (e instanceof TSubNetwork || !e.isVisible() || (e instanceof Group && !((Group) e).isExpand())) {
				return false;
			}
		}
		return currentSubNetwork == null;
	}

	/** The node itself if shown, else its nearest shown ancestor node; null if none. */
	public Node getShownAgent(Node node) {
		for (Element e = node; e != null; e = e.getParent()) {
			if (e instanceof Node && isShown(e)) {
				return (Node) e;
			}
		}
		return null;
	}

	/** Elements on the current level in drawing order: expanded groups, links, then nodes, by layer. */
	public List<Element> getShownElements() {
		List<Element> shown = new ArrayList<Element>();
		if (dataBox == null) {
			return shown;
		}
		for (Object o : dataBox.getAllElements()) {
			if (isShown((Element) o)) {
				shown.add((Element) o);
			}
		}
		Collections.sort(shown, new Comparator<Element>() {
			public int compare(Element a, Element b) {
				int layer = dataBox.getLayerModel().indexOf(a.getLayerID()) - dataBox.getLayerModel().indexOf(b.getLayerID());
				return layer != 0 ? layer : rank(a) - rank(b);
			}

			private int rank(Element e) {
				return e instanceof Group && ((Group) e).isExpand() ? 0 : e instanceof Link ? 1 : 2;
			}
		});
		return shown;
	}

	// ---- element UIs

	/** The UI that draws the element: the class its getUIClassID names, else the default. */
	public ElementUI getElementUI(Element element) {
		ElementUI ui = uis.get(element);
		if (ui == null) {
			ui = createElementUI(element);
			uis.put(element, ui);
			final ElementUI listening = ui;
			PropertyChangeListener listener = new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent e) {
					listening.elementPropertyChange(e);
				}
			};
			elementListeners.put(element, listener);
			element.addPropertyChangeListener(listener);
		}
		return ui;
	}

	private ElementUI createElementUI(Element element) {
		String className = element.getUIClassID();
		if (className != null) {
			try {
				for (Constructor<?> c : Class.forName(className).getConstructors()) {
					Class<?>[] types = c.getParameterTypes();
					if (types.length == 2 && types[0].isInstance(this) && types[1].isInstance(element)) {
						return (ElementUI) c.newInstance(this, element);
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("UI " + className + " of " + element + " cannot be built", e);
			}
		}
		if (element instanceof Link) {
			return new LinkUI(this, (Link) element);
		}
		if (element instanceof Group) {
			return new GroupUI(this, (Group) element);
		}
		if (element instanceof SubNetwork) {
			return new SubNetworkUI(this, (SubNetwork) element);
		}
		if (element instanceof Node) {
			return new NodeUI(this, (Node) element);
		}
		return new ElementUI(this, element);
	}

	private void dropUI(Element element) {
		uis.remove(element);
		PropertyChangeListener listener = elementListeners.remove(element);
		if (listener != null) {
			element.removePropertyChangeListener(listener);
		}
	}

	public boolean isSelectedStatePaintable(Element element) {
		return true;
	}

	public void repaint(Element element) {
		canvas.repaint();
	}

	private void changed() {
		canvas.revalidate();
		canvas.repaint();
	}

	/** The shown element (or link bundle handle) at a point of the canvas, unzoomed; null for none. */
	private Object hit(Point point) {
		List<Element> shown = getShownElements();
		for (int i = shown.size() - 1; i >= 0; i--) {
			ElementUI ui = getElementUI(shown.get(i));
			Attachment attachment = ui.getAttachmentAt(point);
			if (attachment != null) {
				return attachment;
			}
			if (ui.contains(point)) {
				return shown.get(i);
			}
		}
		for (LinkBundleHandlerAttachment handler : canvas.handlers) {
			if (handler.getBounds().contains(point)) {
				return handler;
			}
		}
		return null;
	}

	// ---- settings and listeners

	public void setPopupMenuFactory(PopupMenuFactory factory) {
		popupMenuFactory = factory;
	}

	public void addInteractionListener(InteractionListener listener) {
		interactionListeners.add(listener);
	}

	public void addElementDoubleClickedActionListener(ActionListener listener) {
		elementDoubleClickedListeners.add(listener);
	}

	public void addBackgroundDoubleClickedActionListener(ActionListener listener) {
		backgroundDoubleClickedListeners.add(listener);
	}

	public void addMovableFilter(MovableFilter filter) {
		movableFilters.add(filter);
	}

	private boolean isMovable(Element element) {
		for (MovableFilter filter : movableFilters) {
			if (!filter.isMovable(element)) {
				return false;
			}
		}
		return !(element instanceof Link);
	}

	/** Text of the alarm balloon of an element (null: the severity's name). */
	public void setAlarmLabelGenerator(Generator generator) {
		alarmLabelGenerator = generator;
		canvas.repaint();
	}

	public void setAlarmBalloonVisible(boolean visible) {
		alarmBalloonVisible = visible;
		canvas.repaint();
	}

	public Generator getElementStateOutlineColorGenerator() {
		return elementStateOutlineColorGenerator;
	}

	/** Gives an element its outline colour when it has no alarm (null result: none). */
	public void setElementStateOutlineColorGenerator(Generator generator) {
		elementStateOutlineColorGenerator = generator;
		canvas.repaint();
	}

	/** The background drawn under the elements; one set later on the data box shows instead. */
	public void setBackground(AbstractBackground background) {
		this.background = background;
		canvas.repaint();
	}

	public Zoomer getZoomer() {
		return zoomer;
	}

	/** Scrolls to the element, first going to its level. */
	public void ensureVisible(Element element) {
		if (element == null || dataBox == null || !dataBox.contains(element)) {
			return;
		}
		if (!isShown(element) && levelOf(element) != currentSubNetwork) {
			setCurrentSubNetwork(levelOf(element));
		}
		canvas.revalidate();
		Rectangle r = getElementUI(element).getUIBounds();
		double zoom = zoomer.getZoom();
		canvas.scrollRectToVisible(new Rectangle((int) (r.x * zoom), (int) (r.y * zoom), (int) (r.width * zoom) + 1,
				(int) (r.height * zoom) + 1));
	}

	// ---- toolbar

	private void buildToolbar() {
		ButtonGroup modes = new ButtonGroup();
		for (final String name : TOOLBAR_BUTTONS) {
			AbstractButton button = MODES.contains(name) ? new JToggleButton(name) : new JButton(name);
			button.setName(name);
			button.setToolTipText(name);
			button.setFocusable(false);
			if (MODES.contains(name)) {
				modes.add(button);
				button.setSelected(name.equals(mode));
			}
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					toolbarAction(name);
				}
			});
			toolbarButtons.put(name, button);
			toolbar.add(button);
		}
	}

	private void toolbarAction(String name) {
		if (MODES.contains(name)) {
			mode = name;
		} else if ("ZoomIn".equals(name)) {
			zoomer.setZoom(zoomer.getZoom() * 1.25);
		} else if ("ZoomOut".equals(name)) {
			zoomer.setZoom(zoomer.getZoom() / 1.25);
		} else if ("ZoomReset".equals(name)) {
			zoomer.setZoom(1);
		} else if ("ZoomBack".equals(name)) {
			zoomBack();
		} else if ("ZoomToOverview".equals(name) || "Overview".equals(name)) {
			zoomToRectangle(canvas.contentBounds());
		} else if ("FullScreen".equals(name)) {
			fullScreen();
		} else if ("ExportImage".equals(name)) {
			exportImage();
		} else if ("ExportSVG".equals(name)) {
			exportSVG();
		}
	}

	/** The toolbar button of that name (Selection, ZoomIn, ZoomBack, FullScreen, ...), or null. */
	public AbstractButton getToolbarButtonByName(String name) {
		return toolbarButtons.get(name);
	}

	/** Replaces the toolbar above the network; null shows none. */
	public void setToolbar(JToolBar toolbar) {
		if (this.toolbar != null && this.toolbar.getParent() == this) {
			remove(this.toolbar);
		}
		this.toolbar = toolbar;
		if (toolbar != null) {
			add(toolbar, BorderLayout.NORTH);
		}
		revalidate();
		repaint();
	}

	public JToolBar getToolbar() {
		return toolbar;
	}

	private void zoomToRectangle(Rectangle r) {
		if (r == null || r.width <= 0 || r.height <= 0) {
			return;
		}
		Dimension view = scrollPane.getViewport().getExtentSize();
		zoomer.setZoom(Math.min(view.getWidth() / (r.width + 20), view.getHeight() / (r.height + 20)));
		canvas.revalidate();
		double zoom = zoomer.getZoom();
		canvas.scrollRectToVisible(new Rectangle((int) (r.x * zoom), (int) (r.y * zoom), (int) (r.width * zoom),
				(int) (r.height * zoom)));
	}

	/** Shows the network alone in a maximized window until it is closed or Escape is pressed. */
	private void fullScreen() {
		if (fullScreenFrame != null) {
			return;
		}
		final java.awt.Container oldParent = getParent();
		final Object constraints = oldParent != null && oldParent.getLayout() instanceof BorderLayout
				? ((BorderLayout) oldParent.getLayout()).getConstraints(this) : null;
		fullScreenFrame = new JFrame();
		fullScreenFrame.setExtendedState(Frame.MAXIMIZED_BOTH);
		fullScreenFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		fullScreenFrame.getContentPane().add(this);
		fullScreenFrame.getRootPane().registerKeyboardAction(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fullScreenFrame.dispose();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		fullScreenFrame.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				fullScreenFrame = null;
				if (oldParent != null) {
					oldParent.add(TNetwork.this, constraints);
					oldParent.validate();
					oldParent.repaint();
				}
				exitFullScreen();
			}
		});
		fullScreenFrame.setVisible(true);
	}

	/** Called when full screen ends; puts the default toolbar back. */
	public void exitFullScreen() {
		if (fullScreenFrame != null) {
			fullScreenFrame.dispose();
			return;
		}
		revalidate();
		repaint();
	}

	/** A PNG image of the whole network level. */
	public BufferedImage createImage() {
		Rectangle r = canvas.contentBounds();
		BufferedImage image = new BufferedImage(Math.max(1, r.x + r.width + 20), Math.max(1, r.y + r.height + 20),
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		canvas.paintNetwork(g, 1, new Rectangle(0, 0, image.getWidth(), image.getHeight()));
		g.dispose();
		return image;
	}

	private File chooseFile(JFileChooser chooser, String extension) {
		if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File file = chooser.getSelectedFile();
		return file.getName().contains(".") ? file : new File(file.getPath() + "." + extension);
	}

	private void exportImage() {
		File file = chooseFile(CalraLiaUtil.createImageFileChooser(), "png");
		if (file != null) {
			try {
				String name = file.getName().toLowerCase();
				ImageIO.write(createImage(), name.endsWith(".jpg") || name.endsWith(".jpeg") ? "jpg" : "png", file);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(this, e.getMessage());
			}
		}
	}

	/** Writes the level as SVG: links as lines, nodes as boxes with their names. */
	private void exportSVG() {
		File file = chooseFile(new JFileChooser(), "svg");
		if (file == null) {
			return;
		}
		Rectangle all = canvas.contentBounds();
		try {
			Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			try {
				out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<svg xmlns=\"http://www.w3.org/2000/svg\" width=\""
						+ (all.x + all.width + 20) + "\" height=\"" + (all.y + all.height + 20) + "\">\n");
				for (Element element : getShownElements()) {
					ElementUI ui = getElementUI(element);
					if (ui instanceof LinkUI) {
						Node from = getShownAgent(((Link) element).getFrom());
						Node to = getShownAgent(((Link) element).getTo());
						Rectangle p = getElementUI(from).getBodyBounds();
						Rectangle q = getElementUI(to).getBodyBounds();
						out.write("<line x1=\"" + (int) p.getCenterX() + "\" y1=\"" + (int) p.getCenterY() + "\" x2=\""
								+ (int) q.getCenterX() + "\" y2=\"" + (int) q.getCenterY() + "\" stroke=\"gray\"/>\n");
					} else {
						Rectangle b = ui.getBodyBounds();
						out.write("<rect x=\"" + b.x + "\" y=\"" + b.y + "\" width=\"" + b.width + "\" height=\"" + b.height
								+ "\" fill=\"lightgray\" stroke=\"gray\"/>\n");
						if (element.getName() != null) {
							out.write("<text x=\"" + (int) b.getCenterX() + "\" y=\"" + (b.y + b.height + 14)
									+ "\" text-anchor=\"middle\">" + escape(element.getName()) + "</text>\n");
						}
					}
				}
				out.write("</svg>\n");
			} finally {
				out.close();
			}
		} catch (IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	// ---- layout

	public boolean doLayout(int type, boolean animated) {
		return doLayout(type, animated, null, null);
	}

	/**
	 * Places the nodes of the current level (or, with a root, that element's shown descendants):
	 * type 1 on a circle, 2 as a tree from top to bottom, 5 as a tree from left to right, any other
	 * in a grid. Trees follow the parent relations and then the links. The size generator gives each
	 * node's size (a Dimension; null: its drawn size). Positions are set at once, not animated.
	 */
	public boolean doLayout(int type, boolean animated, Element root, Generator sizeGenerator) {
		List<Node> nodes = new ArrayList<Node>();
		for (Element element : getShownElements()) {
			if (element instanceof Node && !(element instanceof Group && ((Group) element).isExpand())
					&& (root == null || isBelow(element, root))) {
				nodes.add((Node) element);
			}
		}
		if (nodes.isEmpty()) {
			return false;
		}
		int cell = 0;
		for (Node node : nodes) {
			Object size = sizeGenerator == null ? null : sizeGenerator.generate(node);
			Dimension d = size instanceof Dimension ? (Dimension) size : getElementUI(node).getUIBounds().getSize();
			cell = Math.max(cell, Math.max(d.width, d.height));
		}
		cell += 30;
		if (type == 1) {
			double radius = Math.max(cell, nodes.size() * cell / (2 * Math.PI));
			for (int i = 0; i < nodes.size(); i++) {
				double angle = 2 * Math.PI * i / nodes.size();
				nodes.get(i).setLocation((int) (radius + 20 + radius * Math.cos(angle)),
						(int) (radius + 20 + radius * Math.sin(angle)));
			}
		} else if (type == 2 || type == 5) {
			layoutTree(nodes, cell, type == 5);
		} else {
			int columns = (int) Math.ceil(Math.sqrt(nodes.size()));
			for (int i = 0; i < nodes.size(); i++) {
				nodes.get(i).setLocation(20 + (i % columns) * cell, 20 + (i / columns) * cell);
			}
		}
		changed();
		return true;
	}

	private static boolean isBelow(Element element, Element root) {
		for (Element e = element.getParent(); e != null; e = e.getParent()) {
			if (e == root) {
				return true;
			}
		}
		return false;
	}

	private void layoutTree(List<Node> nodes, int cell, boolean leftToRight) {
		Map<Node, List<Node>> children = new LinkedHashMap<Node, List<Node>>();
		Set<Node> placed = new HashSet<Node>();
		List<Node> roots = new ArrayList<Node>();
		for (Node node : nodes) {
			children.put(node, new ArrayList<Node>());
		}
		for (Node node : nodes) {
			Element parent = node.getParent();
			if (parent instanceof Node && children.containsKey(parent)) {
				children.get(parent).add(node);
				placed.add(node);
			}
		}
		for (Node node : nodes) {
			if (!placed.contains(node)) {
				roots.add(node);
				placed.add(node);
				LinkedList<Node> queue = new LinkedList<Node>();
				queue.add(node);
				while (!queue.isEmpty()) {
					Node current = queue.removeFirst();
					queue.addAll(children.get(current));
					for (Object o : current.getAllLinks()) {
						Link link = (Link) o;
						Node other = getShownAgent(link.getFrom() == current ? link.getTo() : link.getFrom());
						if (other != null && children.containsKey(other) && !placed.contains(other)) {
							children.get(current).add(other);
							placed.add(other);
							queue.add(other);
						}
					}
				}
			}
		}
		int[] next = { 0 };
		for (Node node : roots) {
			place(node, 0, children, next, cell, leftToRight);
		}
	}

	/** Places the subtree; leaves take the next free slot, parents the middle of their children. */
	private double place(Node node, int depth, Map<Node, List<Node>> children, int[] next, int cell, boolean leftToRight) {
		List<Node> kids = children.get(node);
		double slot;
		if (kids.isEmpty()) {
			slot = next[0]++;
		} else {
			double first = 0;
			double last = 0;
			for (int i = 0; i < kids.size(); i++) {
				double s = place(kids.get(i), depth + 1, children, next, cell, leftToRight);
				if (i == 0) {
					first = s;
				}
				last = s;
			}
			slot = (first + last) / 2;
		}
		int along = 20 + depth * cell * 3 / 2;
		int across = 20 + (int) (slot * cell);
		node.setLocation(leftToRight ? along : across, leftToRight ? across : along);
		return slot;
	}

	// ---- the drawing surface

	private class Canvas extends JComponent {
		private static final long serialVersionUID = 1L;

		final List<LinkBundleHandlerAttachment> handlers = new ArrayList<LinkBundleHandlerAttachment>();
		private Point pressed;
		private Point last;
		private Rectangle frame;
		private boolean moving;

		Canvas() {
			setOpaque(true);
			setBackground(Color.WHITE);
			setToolTipText("");
			MouseAdapter mouse = new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					requestFocusInWindow();
					Point p = unzoom(e.getPoint());
					pressed = p;
					last = p;
					frame = null;
					moving = false;
					Object hit = hit(p);
					Element element = hit instanceof Element ? (Element) hit : null;
					if (SwingUtilities.isLeftMouseButton(e) && !"Pan".equals(mode) && !"Magnifier".equals(mode)) {
						if (element != null) {
							if (e.isControlDown()) {
								element.setSelected(!element.isSelected());
							} else if (!element.isSelected()) {
								dataBox.getSelectionModel().setSelection(element);
							}
							moving = ("Selection".equals(mode) || "LazyMove".equals(mode)) && element.isSelected();
						} else if (hit == null) {
							if (!e.isControlDown()) {
								dataBox.getSelectionModel().clearSelection();
							}
							frame = new Rectangle(p);
						}
					}
					if (SwingUtilities.isRightMouseButton(e)) {
						if (element != null && !element.isSelected()) {
							dataBox.getSelectionModel().setSelection(element);
						} else if (element == null) {
							dataBox.getSelectionModel().clearSelection();
						}
					}
					popup(e);
				}

				public void mouseDragged(MouseEvent e) {
					Point p = unzoom(e.getPoint());
					if ("Pan".equals(mode)) {
						JViewport viewport = scrollPane.getViewport();
						Point view = viewport.getViewPosition();
						double zoom = zoomer.getZoom();
						view.translate((int) ((last.x - p.x) * zoom), (int) ((last.y - p.y) * zoom));
						view.x = Math.max(0, view.x);
						view.y = Math.max(0, view.y);
						viewport.setViewPosition(view);
						return;
					}
					if (moving) {
						int dx = p.x - last.x;
						int dy = p.y - last.y;
						for (Object o : dataBox.getSelectionModel().getAllSelectedElement()) {
							Element element = (Element) o;
							if (isShown(element) && isMovable(element)) {
								Point location = element.getLocation();
								element.setLocation(location.x + dx, location.y + dy);
							}
						}
					} else if (frame != null) {
						frame = new Rectangle(pressed);
						frame.add(p);
						repaint();
					}
					last = p;
				}

				public void mouseReleased(MouseEvent e) {
					if (frame != null) {
						if ("ZoomToRectangle".equals(mode)) {
							zoomToRectangle(frame);
						} else {
							List<Element> inside = new ArrayList<Element>();
							if (e.isControlDown()) {
								inside.addAll(dataBox.getSelectionModel().getAllSelectedElement());
							}
							for (Element element : getShownElements()) {
								if (!(element instanceof Link) && frame.contains(getElementUI(element).getBodyBounds())) {
									inside.add(element);
								}
							}
							if (frame.width > 2 || frame.height > 2) {
								dataBox.getSelectionModel().setSelection(inside);
							}
						}
						frame = null;
						repaint();
					}
					moving = false;
					popup(e);
				}

				public void mouseClicked(MouseEvent e) {
					if (!SwingUtilities.isLeftMouseButton(e)) {
						return;
					}
					Point p = unzoom(e.getPoint());
					if ("Magnifier".equals(mode)) {
						zoomer.setZoom(zoomer.getZoom() * (e.isShiftDown() ? 0.8 : 1.25));
						return;
					}
					Object hit = hit(p);
					if (hit instanceof LinkBundleHandlerAttachment) {
						if (e.getClickCount() == 2) {
							fireInteraction(new InteractionEvent(hit, InteractionEvent.LINK_BUNDLE_HANDLER_DOUBLE_CLICKED, e));
						} else {
							((Link) ((Attachment) hit).getElementUI().getElement()).setBundleExpand(true);
						}
					} else if (hit instanceof ComponentAttachment) {
						((ComponentAttachment) hit).clicked();
					} else if (e.getClickCount() == 2 && hit instanceof Element) {
						Element element = (Element) hit;
						fireInteraction(new InteractionEvent(element, InteractionEvent.ELEMENT_DOUBLE_CLICKED, e));
						ActionEvent action = new ActionEvent(element, ActionEvent.ACTION_PERFORMED, "elementDoubleClicked");
						for (ActionListener listener : new ArrayList<ActionListener>(elementDoubleClickedListeners)) {
							listener.actionPerformed(action);
						}
						if (element instanceof Group) {
							((Group) element).setExpand(!((Group) element).isExpand());
						} else if (element instanceof TSubNetwork) {
							setCurrentSubNetwork((TSubNetwork) element);
						}
					} else if (e.getClickCount() == 2 && hit == null) {
						ActionEvent action = new ActionEvent(TNetwork.this, ActionEvent.ACTION_PERFORMED, "backgroundDoubleClicked");
						for (ActionListener listener : new ArrayList<ActionListener>(backgroundDoubleClickedListeners)) {
							listener.actionPerformed(action);
						}
					}
				}
			};
			addMouseListener(mouse);
			addMouseMotionListener(mouse);
		}

		/** The tooltip of the element under the mouse. */
		public String getToolTipText(MouseEvent e) {
			Object hit = hit(unzoom(e.getPoint()));
			return hit instanceof Element ? ((Element) hit).getToolTipText() : null;
		}

		private void popup(MouseEvent e) {
			if (e.isPopupTrigger() && popupMenuFactory != null && dataBox != null) {
				JPopupMenu menu = popupMenuFactory.getPopupMenu(dataBox.getSelectionModel(), e.getPoint());
				if (menu != null && menu.getComponentCount() > 0) {
					menu.show(this, e.getX(), e.getY());
				}
			}
		}

		private Point unzoom(Point p) {
			double zoom = zoomer.getZoom();
			return new Point((int) (p.x / zoom), (int) (p.y / zoom));
		}

		Rectangle contentBounds() {
			Rectangle bounds = null;
			for (Element element : getShownElements()) {
				Rectangle r = getElementUI(element).getUIBounds();
				bounds = bounds == null ? r : bounds.union(r);
			}
			return bounds == null ? new Rectangle() : bounds;
		}

		public Dimension getPreferredSize() {
			Rectangle r = contentBounds();
			double zoom = zoomer.getZoom();
			return new Dimension((int) ((r.x + r.width + 40) * zoom), (int) ((r.y + r.height + 40) * zoom));
		}

		protected void paintComponent(Graphics graphics) {
			Graphics2D g = (Graphics2D) graphics.create();
			Rectangle clip = g.getClipBounds();
			paintNetwork(g, zoomer.getZoom(), clip != null ? clip : new Rectangle(getSize()));
			g.dispose();
		}

		void paintNetwork(Graphics2D g, double zoom, Rectangle viewport) {
			g.setColor(getBackground());
			g.fill(viewport);
			AbstractBackground back = currentSubNetwork instanceof SubNetwork
					&& ((SubNetwork) currentSubNetwork).getBackground() != null
							? ((SubNetwork) currentSubNetwork).getBackground() : background;
			if (back == null && dataBox != null) {
				back = dataBox.getBackground();
			}
			if (back != null) {
				back.paint(g, zoom, new Rectangle(0, 0, Math.max(getWidth(), viewport.x + viewport.width),
						Math.max(getHeight(), viewport.y + viewport.height)));
			}
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.scale(zoom, zoom);
			handlers.clear();
			Map<String, List<Link>> bundles = new HashMap<String, List<Link>>();
			List<Element> shown = getShownElements();
			for (Element element : shown) {
				if (element instanceof Link) {
					Link link = (Link) element;
					Node a = getShownAgent(link.getFrom());
					Node b = getShownAgent(link.getTo());
					String key = System.identityHashCode(a) < System.identityHashCode(b)
							? System.identityHashCode(a) + "-" + System.identityHashCode(b)
							: System.identityHashCode(b) + "-" + System.identityHashCode(a);
					if (!bundles.containsKey(key)) {
						bundles.put(key, new ArrayList<Link>());
					}
					bundles.get(key).add(link);
				}
			}
			for (Element element : shown) {
				ElementUI ui = getElementUI(element);
				if (element instanceof Link) {
					List<Link> bundle = null;
					for (List<Link> b : bundles.values()) {
						if (b.contains(element)) {
							bundle = b;
						}
					}
					boolean expanded = true;
					for (Link link : bundle) {
						expanded &= link.isBundleExpand();
					}
					int index = bundle.indexOf(element);
					if (!expanded && index > 0) {
						continue;
					}
					((LinkUI) ui).setBundle(expanded ? index : 0, expanded ? bundle.size() : 1);
					ui.paint(g);
					if (bundle.size() > 1 && index == 0) {
						handlers.add(new LinkBundleHandlerAttachment((LinkUI) ui, bundle.size()));
					}
				} else {
					ui.paint(g);
					paintAlarmBalloon(g, ui);
				}
			}
			for (LinkBundleHandlerAttachment handler : handlers) {
				handler.paint(g);
			}
			if (frame != null) {
				g.setColor(Color.BLUE);
				g.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, new float[] { 3, 3 }, 0));
				g.draw(frame);
			}
		}

		private void paintAlarmBalloon(Graphics2D g, ElementUI ui) {
			calralia.AlarmSeverity severity = ui.getElement().getAlarmState().getHighestOverallAlarmSeverity();
			if (!alarmBalloonVisible || severity == null || severity == calralia.AlarmSeverity.CLEARED) {
				return;
			}
			Object label = alarmLabelGenerator != null ? alarmLabelGenerator.generate(ui.getElement()) : severity.getName();
			if (label == null) {
				return;
			}
			Rectangle body = ui.getBodyBounds();
			String text = label.toString();
			int width = g.getFontMetrics().stringWidth(text) + 6;
			int height = g.getFontMetrics().getHeight();
			g.setColor(severity.getColor());
			g.fillRoundRect(body.x + body.width - 4, body.y - height - 2, width, height, 6, 6);
			g.setColor(Color.BLACK);
			g.drawString(text, body.x + body.width - 1, body.y - 4 - g.getFontMetrics().getDescent() + 2);
		}
	}

	private void fireInteraction(InteractionEvent event) {
		for (InteractionListener listener : new ArrayList<InteractionListener>(interactionListeners)) {
			listener.interactionPerformed(event);
		}
	}
}
