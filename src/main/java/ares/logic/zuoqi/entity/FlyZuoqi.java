/*
 * Lets the role both ride this kind of zuoqi and fly it, and keeps the base rule that it may
 * always get off.
 */
package ares.logic.zuoqi.entity;

/**
 * A zuoqi ridden on the ground or flown.
 */
public class FlyZuoqi extends Zuoqi {
	public FlyZuoqi(xbean.ZuoqiInfo zuoqiInfo) {
		super(zuoqiInfo);
	}

	@Override
	public boolean canUp() {
		return true;
	}

	@Override
	public boolean canFly() {
		return true;
	}
}
