/*
 * Bundles an int exp, an int money amount and an Integer-to-Integer items map. Exp and money have
 * setters, while the items map is exposed only through its two getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface StageAwardInfo extends Bean {
	@Override
	xbean.StageAwardInfo copy(); 
	
	@Override
	xbean.StageAwardInfo toPoolData(); 
	
	@Override
	xbean.StageAwardInfo toData(); 
	
	@Override
	xbean.StageAwardInfo toBean(); 
	
	@Override
	xbean.StageAwardInfo toDataIf(); 
	
	@Override
	xbean.StageAwardInfo toBeanIf(); 
	
	int getExp(); 
	
	int getMoney(); 
	
	Map<Integer,Integer> getItems(); 
	
	Map<Integer,Integer> getItemsAsData(); 
	
	void setExp(int _v_); 
	
	void setMoney(int _v_); 
	
}
