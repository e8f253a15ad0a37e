/*
 * Allows riding but refuses flying; getting off stays allowed through the base class.
 */
package ares.logic.zuoqi.entity;

/**
 * A zuoqi ridden on the ground only.
 */
public class WalkZuoqi extends Zuoqi {
	public WalkZuoqi(xbean.ZuoqiInfo zuoqiInfo) {
		super(zuoqiInfo);
	}

	@Override
	public boolean canUp() {
		return true;
	}

	@Override
	public boolean canFly() {
		return false;
	}
}
