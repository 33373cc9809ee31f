package calralia.network.zoom;

import calralia.network.TNetwork;

/** Stand-in for the calralia UI library: the zoom factor of a network (1 = natural size). */
public class Zoomer {
	private final TNetwork network;
	private double zoom = 1;

	public Zoomer(TNetwork network) {
		this.network = network;
	}

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double zoom) {
		this.zoom = Math.max(0.05, Math.min(20, zoom));
		network.revalidate();
		network.repaint();
	}
}
