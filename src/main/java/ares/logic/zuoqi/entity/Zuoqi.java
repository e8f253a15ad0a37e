/*
 * Wraps a role's stored zuoqi data and leaves the riding rules to subclasses: each kind answers
 * canUp and canFly itself. The shared rules for expiry, temporary kind and getting off live in
 * this base class.
 */
package ares.logic.zuoqi.entity;

import ares.logic.WorldTime;

/**
 * A role's zuoqi seen by its kind (walking, flying or temporary, by the type of its config), over
 * its stored data. The kind decides whether the role may mount it, fly on it and get off it.
 */
public abstract class Zuoqi {
	/**
	 * May be null, so isTimeout tests for null before it reads the due time.
	 */
	protected final xbean.ZuoqiInfo zuoqiInfo;

	protected Zuoqi(xbean.ZuoqiInfo zuoqiInfo) {
		this.zuoqiInfo = zuoqiInfo;
	}

	/** The stored zuoqi; null for the temporary zuoqi of a role with none selected. */
	public xbean.ZuoqiInfo getZuoqiInfo() {
		return zuoqiInfo;
	}

	/**
	 * A due time of -1 never runs out; any other (the -2 of an expiry already mailed included)
	 * runs out once the time passes it.
	 */
	public boolean isTimeout() {
		if (null == zuoqiInfo)
			return false;
		long duetime = zuoqiInfo.getDuetime();
		// For example, with the clock at 1000, a due time of 999 or -2 has run out while -1 has
		// not. A due time equal to the clock has not yet run out.
		return duetime != -1 && duetime < WorldTime.getInstance().getTimeInMillis();
	}

	public boolean isTemp() {
		return false;
	}

	public abstract boolean canUp();

	public abstract boolean canFly();

	/**
	 * Every kind may get off unless a subclass overrides this.
	 */
	public boolean canDown() {
		return true;
	}
}
