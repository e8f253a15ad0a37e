/*
 * Base for wheels driven by charging: the constructor throws a RuntimeException unless the
 * config's acttype equals CHARGE_TYPE, and getTotal reads the chargetotal field of the shared
 * record.
 */
package ares.logic.yuanbao.chargewheel;

import ares.logic.yuanbao.SShopdail;

import xbean.ChargeWheel;

public abstract class ChargeWheelType extends WheelType {

	public ChargeWheelType(long roleId, ChargeWheel chargeWheel, SShopdail conf) {
		super(roleId, chargeWheel, conf);
		if(conf.acttype != SChargeWheelActivity.CHARGE_TYPE) {
			throw new RuntimeException("活动类型与转盘类型不匹配，当前活动类型="+conf.acttype+"，传入类型="+SChargeWheelActivity.CHARGE_TYPE);
		}
	}
	
	@Override
	public int getTotal() {
		return chargeWheel.getChargetotal();
	}

}
