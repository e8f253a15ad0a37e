/*
 * Keeps a Long list of stall ware ids, a tipsnotime timestamp with a setter, and two lists of
 * AttentWares named attentwares and preorders that share one element type. All three lists have
 * paired plain and AsData getters.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface StallWaresIds extends Bean {
	@Override
	xbean.StallWaresIds copy(); 
	
	@Override
	xbean.StallWaresIds toPoolData(); 
	
	@Override
	xbean.StallWaresIds toData(); 
	
	@Override
	xbean.StallWaresIds toBean(); 
	
	@Override
	xbean.StallWaresIds toDataIf(); 
	
	@Override
	xbean.StallWaresIds toBeanIf(); 
	
	// key为摊位index
	List<Long> getStallwaresidlist(); 
	
	List<Long> getStallwaresidlistAsData(); 
	
	// 摊位物品上架提示消失时间（超过该时间说明摊位物品上架提示消失）
	long getTipsnotime(); 
	
	List<AttentWares> getAttentwares(); 
	
	List<AttentWares> getAttentwaresAsData(); 
	
	List<AttentWares> getPreorders(); 
	
	List<AttentWares> getPreordersAsData(); 
	
	void setTipsnotime(long _v_); 
	
}
