/*
 * Declares a bean with two int-keyed maps: configstatus holds StatusBean values and charges holds
 * ChargeBean values. Each map is read through a plain getter and an AsData getter, and neither has
 * a setter.
 */
package xbean;

import java.util.Map;

 public interface ThreeDayCharge extends xdb.Bean {
 
 	 @Override
	 public ThreeDayCharge copy();
	 @Override
	 public ThreeDayCharge toPoolData(); 
	 @Override
	 public ThreeDayCharge toData(); 
	 @Override
	 public ThreeDayCharge toBean(); 
	 @Override
	 public ThreeDayCharge toDataIf(); 
	 @Override
	 public ThreeDayCharge toBeanIf(); 
	 
	 public Map<Integer, StatusBean> getConfigstatus(); 
	 
	 public Map<Integer, StatusBean> getConfigstatusAsData(); 
	 
	 public Map<Integer, ChargeBean> getCharges(); 
	 
	 public Map<Integer, ChargeBean> getChargesAsData(); 
}
