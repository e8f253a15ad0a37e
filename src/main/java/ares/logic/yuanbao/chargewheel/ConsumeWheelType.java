/*
 * Base for wheels driven by consumption: the constructor throws a RuntimeException unless the
 * config's acttype equals CONSUME_TYPE, and getTotal reads the consumetotal field of the shared
 * record.
 */
package ares.logic.yuanbao.chargewheel;

import ares.logic.yuanbao.SShopdail;

import xbean.ChargeWheel;

public abstract class ConsumeWheelType extends WheelType {
	
	public ConsumeWheelType(long roleId, ChargeWheel chargeWheel, SShopdail conf) {
		super(roleId, chargeWheel, conf);
		if(conf.acttype != SChargeWheelActivity.CONSUME_TYPE) {
			throw new RuntimeException("活动类型与转盘类型不匹配，当前活动类型="+conf.acttype+"，传入类型="+SChargeWheelActivity.CONSUME_TYPE);
		}
	}
	
	@Override
	public int getTotal() {
		return chargeWheel.getConsumetotal();
	}

}
