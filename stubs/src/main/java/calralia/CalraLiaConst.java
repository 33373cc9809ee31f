package calralia;

import java.awt.BasicStroke;
import java.awt.Stroke;
import java.util.Locale;

/** Stand-in for the calralia UI library: constants the project reads. */
public final class CalraLiaConst {
	public static final Stroke BASIC_STROKE = new BasicStroke(1);
	public static final Locale ZH_CN = Locale.SIMPLIFIED_CHINESE;
	public static final Locale EN_US = Locale.US;

	private CalraLiaConst() {
	}
}
