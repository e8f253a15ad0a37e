/*
 * Holds two int values, awardednum and chargermb, each with a getter and a setter. The six
 * overridden Bean methods return SingleCharge, so copies keep the type.
 */
package xbean;

import xdb.Bean;

public interface SingleCharge extends Bean {
	@Override
	xbean.SingleCharge copy(); 
	
	@Override
	xbean.SingleCharge toPoolData(); 
	
	@Override
	xbean.SingleCharge toData(); 
	
	@Override
	xbean.SingleCharge toBean(); 
	
	@Override
	xbean.SingleCharge toDataIf(); 
	
	@Override
	xbean.SingleCharge toBeanIf(); 
	
	int getAwardednum(); 
	
	int getChargermb(); 
	
	void setAwardednum(int _v_); 
	
	void setChargermb(int _v_); 
	
}
