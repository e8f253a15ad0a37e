/*
 * Pairs an int attribute id with its int value, both with setters. The conversion overrides return
 * StampAddAttr.
 */
package xbean;

import xdb.Bean;

public interface StampAddAttr extends Bean {
	@Override
	xbean.StampAddAttr copy(); 
	
	@Override
	xbean.StampAddAttr toPoolData(); 
	
	@Override
	xbean.StampAddAttr toData(); 
	
	@Override
	xbean.StampAddAttr toBean(); 
	
	@Override
	xbean.StampAddAttr toDataIf(); 
	
	@Override
	xbean.StampAddAttr toBeanIf(); 
	
	// 属性
	int getAttrid(); 
	
	// 属性值
	int getAttrvalue(); 
	
	void setAttrid(int _v_); 
	
	void setAttrvalue(int _v_); 
	
}
