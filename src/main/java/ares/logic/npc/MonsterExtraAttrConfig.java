/*
 * Config row that adds eight double attributes to MonsterConfig, each with a getter and a setter.
 * The copy constructor copies the base fields through super and then these eight, so any new field
 * must be added there as well. checkValid is empty, so these rows get no checks against the other
 * tables passed in objs.
 */
package ares.logic.npc;

import java.util.Map;

/**
 * Monster row with extra attributes; a negative value leaves the attribute unset.
 */
public class MonsterExtraAttrConfig extends MonsterConfig {
	public MonsterExtraAttrConfig() {
	}

	/**
	 * The eight doubles are copied by value, so later setter calls on either object do not affect
	 * the other.
	 */
	public MonsterExtraAttrConfig(MonsterExtraAttrConfig arg) {
		super(arg);
		this.wulicritical = arg.wulicritical;
		this.wulicriticaldegree = arg.wulicriticaldegree;
		this.wulicriticaldef = arg.wulicriticaldef;
		this.fashucritical = arg.fashucritical;
		this.fashucriticaldegree = arg.fashucriticaldegree;
		this.fashucriticaldef = arg.fashucriticaldef;
		this.lianjirate = arg.lianjirate;
		this.lianjinum = arg.lianjinum;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * Every attribute starts at 0.0 until a setter or the copy constructor assigns it.
	 */
	public double wulicritical = 0.0;

	public double getWulicritical() {
		return wulicritical;
	}

	public void setWulicritical(double v) {
		wulicritical = v;
	}

	public double wulicriticaldegree = 0.0;

	public double getWulicriticaldegree() {
		return wulicriticaldegree;
	}

	public void setWulicriticaldegree(double v) {
		wulicriticaldegree = v;
	}

	public double wulicriticaldef = 0.0;

	public double getWulicriticaldef() {
		return wulicriticaldef;
	}

	public void setWulicriticaldef(double v) {
		wulicriticaldef = v;
	}

	public double fashucritical = 0.0;

	public double getFashucritical() {
		return fashucritical;
	}

	public void setFashucritical(double v) {
		fashucritical = v;
	}

	public double fashucriticaldegree = 0.0;

	public double getFashucriticaldegree() {
		return fashucriticaldegree;
	}

	public void setFashucriticaldegree(double v) {
		fashucriticaldegree = v;
	}

	public double fashucriticaldef = 0.0;

	public double getFashucriticaldef() {
		return fashucriticaldef;
	}

	public void setFashucriticaldef(double v) {
		fashucriticaldef = v;
	}

	public double lianjirate = 0.0;

	public double getLianjirate() {
		return lianjirate;
	}

	public void setLianjirate(double v) {
		lianjirate = v;
	}

	public double lianjinum = 0.0;

	public double getLianjinum() {
		return lianjinum;
	}

	public void setLianjinum(double v) {
		lianjinum = v;
	}
}
