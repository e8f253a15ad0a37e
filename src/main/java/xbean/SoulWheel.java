/*
 * Keeps an int exp value with a getter and a setter, and an Integer list named expbox with two
 * getters. The Bean conversion overrides return SoulWheel.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SoulWheel extends Bean {
	@Override
	xbean.SoulWheel copy(); 
	
	@Override
	xbean.SoulWheel toPoolData(); 
	
	@Override
	xbean.SoulWheel toData(); 
	
	@Override
	xbean.SoulWheel toBean(); 
	
	@Override
	xbean.SoulWheel toDataIf(); 
	
	@Override
	xbean.SoulWheel toBeanIf(); 
	
	int getExp(); 
	
	List<Integer> getExpbox(); 
	
	List<Integer> getExpboxAsData(); 
	
	void setExp(int _v_); 
	
}
