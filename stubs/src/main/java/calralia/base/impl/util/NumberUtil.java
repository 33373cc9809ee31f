package calralia.base.impl.util;

import java.util.Random;

/** Stand-in for the calralia UI library: random numbers. */
public final class NumberUtil {
	private static final Random RANDOM = new Random();

	private NumberUtil() {
	}

	/** A random number from 0 up to, not including, the bound. */
	public static int nextInt(int bound) {
		return RANDOM.nextInt(bound);
	}
}
