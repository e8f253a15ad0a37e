/*
 * Indexes stall goods: pet wares and item wares sit in two Long-keyed maps, and WaresLockInfo and
 * WaresPriceInfo sit in two Integer-keyed maps. Each map has a plain and an AsData getter. Only
 * nextid, a long, has a setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface StallWaresInfo extends Bean {
	@Override
	xbean.StallWaresInfo copy(); 
	
	@Override
	xbean.StallWaresInfo toPoolData(); 
	
	@Override
	xbean.StallWaresInfo toData(); 
	
	@Override
	xbean.StallWaresInfo toBean(); 
	
	@Override
	xbean.StallWaresInfo toDataIf(); 
	
	@Override
	xbean.StallWaresInfo toBeanIf(); 
	
	// 下一个商品id
	long getNextid(); 
	
	// 宠物商品信息
	Map<Long,PetWaresInfo> getPetwaresmap(); 
	
	Map<Long,PetWaresInfo> getPetwaresmapAsData(); 
	
	Map<Long,ItemWaresInfo> getItemwaresmap(); 
	
	Map<Long,ItemWaresInfo> getItemwaresmapAsData(); 
	
	Map<Integer,WaresLockInfo> getWareslocks(); 
	
	Map<Integer,WaresLockInfo> getWareslocksAsData(); 
	
	Map<Integer,WaresPriceInfo> getWaresprices(); 
	
	Map<Integer,WaresPriceInfo> getWarespricesAsData(); 
	
	void setNextid(long _v_); 
	
}
