/*
 * Declares a bean with an int-keyed StatusBean map, a single ChargeBean and a long chargetime.
 */
package xbean;

import java.util.Map;

 public interface ThreeDayNewCharge extends xdb.Bean {
 
 	 @Override
	 public ThreeDayNewCharge copy();
	 @Override
	 public ThreeDayNewCharge toPoolData(); 
	 @Override
	 public ThreeDayNewCharge toData(); 
	 @Override
	 public ThreeDayNewCharge toBean(); 
	 @Override
	 public ThreeDayNewCharge toDataIf(); 
	 @Override
	 public ThreeDayNewCharge toBeanIf(); 
	 
	 public Map<Integer, StatusBean> getConfigstatus(); 
	 
	 public Map<Integer, StatusBean> getConfigstatusAsData(); 
	 
	 /**
	  * Charges here is one ChargeBean, not a map as in ThreeDayCharge, and it has no setter.
	  */
	 public ChargeBean getCharges(); 
	 
	 public ChargeBean getChargesAsData(); 
	 
	 public long getChargetime(); 
	 public void setChargetime(long _v_); 
}
