/*
 * Stores float attribute values in an Integer-keyed map with plain and AsData getters. It also
 * holds an end time, which is the only field with a setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface Stockbuffeffect extends Bean {
	@Override
	xbean.Stockbuffeffect copy(); 
	
	@Override
	xbean.Stockbuffeffect toPoolData(); 
	
	@Override
	xbean.Stockbuffeffect toData(); 
	
	@Override
	xbean.Stockbuffeffect toBean(); 
	
	@Override
	xbean.Stockbuffeffect toDataIf(); 
	
	@Override
	xbean.Stockbuffeffect toBeanIf(); 
	
	// key: attrid
	Map<Integer,Float> getAttrmap(); 
	
	Map<Integer,Float> getAttrmapAsData(); 
	
	// 结束时间(毫秒)
	long getEndtime(); 
	
	void setEndtime(long _v_); 
	
}
