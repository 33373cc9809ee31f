/*
 * Lazily created singleton holding one flag, true at start, that startFlash sets, stopFlash clears
 * and isFlash reads; setFlash writes it directly.
 */
package com.dradetia.lorvero.fm.sound;

/**
 * 该类创建闪光的工厂类 该类主要控制节点闪光是否开始闪光或者闪光是否结束
 * 
 */
public class FlashFactory {
	private static FlashFactory factory;
	private boolean isFlash = true;

	public boolean isFlash() {
		return isFlash;
	}

	public void setFlash(boolean isFlash) {
		this.isFlash = isFlash;
	}

	private FlashFactory() {
	}

	public static synchronized FlashFactory getInstance() {
		if (factory == null) {
			factory = new FlashFactory();
		}
		return factory;
	}

	public void startFlash() {
		isFlash = true;
	}

	public void stopFlash() {
		isFlash = false;
	}
}
