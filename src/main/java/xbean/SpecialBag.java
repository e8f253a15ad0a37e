/*
 * Holds four separate Integer-keyed maps of SpecialBagInfo, named petchips, xiakechips, hunqis and
 * xinwu, so the same count record serves each category. Every map has a plain and an AsData
 * getter, and none has a setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SpecialBag extends Bean {
	@Override
	xbean.SpecialBag copy(); 
	
	@Override
	xbean.SpecialBag toPoolData(); 
	
	@Override
	xbean.SpecialBag toData(); 
	
	@Override
	xbean.SpecialBag toBean(); 
	
	@Override
	xbean.SpecialBag toDataIf(); 
	
	@Override
	xbean.SpecialBag toBeanIf(); 
	
	Map<Integer,SpecialBagInfo> getPetchips(); 
	
	Map<Integer,SpecialBagInfo> getPetchipsAsData(); 
	
	Map<Integer,SpecialBagInfo> getXiakechips(); 
	
	Map<Integer,SpecialBagInfo> getXiakechipsAsData(); 
	
	Map<Integer,SpecialBagInfo> getHunqis(); 
	
	Map<Integer,SpecialBagInfo> getHunqisAsData(); 
	
	Map<Integer,SpecialBagInfo> getXinwu(); 
	
	Map<Integer,SpecialBagInfo> getXinwuAsData(); 
	
}
