/*
 * Marks its zuoqi as temporary and refuses both riding and flying. Getting off stays allowed
 * through the base class, and the wrapped data may be null.
 */
package ares.logic.zuoqi.entity;

/**
 * A temporary zuoqi: one of the temporary type, or none at all (null data) when the role has no
 * zuoqi selected. The role cannot mount or fly it by itself; it only flies along with its team.
 */
public class TempZuoqi extends Zuoqi {
	public TempZuoqi(xbean.ZuoqiInfo zuoqiInfo) {
		super(zuoqiInfo);
	}

	@Override
	public boolean isTemp() {
		return true;
	}

	@Override
	public boolean canUp() {
		return false;
	}

	@Override
	public boolean canFly() {
		return false;
	}
}
