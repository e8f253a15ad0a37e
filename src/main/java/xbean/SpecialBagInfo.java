/*
 * Carries one int num with a getter and a setter, and is the value type of the SpecialBag maps.
 * The conversion overrides return SpecialBagInfo.
 */
package xbean;

import xdb.Bean;

public interface SpecialBagInfo extends Bean {
	@Override
	xbean.SpecialBagInfo copy(); 
	
	@Override
	xbean.SpecialBagInfo toPoolData(); 
	
	@Override
	xbean.SpecialBagInfo toData(); 
	
	@Override
	xbean.SpecialBagInfo toBean(); 
	
	@Override
	xbean.SpecialBagInfo toDataIf(); 
	
	@Override
	xbean.SpecialBagInfo toBeanIf(); 
	
	int getNum(); 
	
	void setNum(int _v_); 
	
}
