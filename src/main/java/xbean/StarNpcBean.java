/*
 * Keeps two Integer sets, npcids and awardrecord, so duplicate values collapse by Set semantics.
 * Each set has a plain and an AsData getter, and neither has a setter.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface StarNpcBean extends Bean {
	@Override
	xbean.StarNpcBean copy(); 
	
	@Override
	xbean.StarNpcBean toPoolData(); 
	
	@Override
	xbean.StarNpcBean toData(); 
	
	@Override
	xbean.StarNpcBean toBean(); 
	
	@Override
	xbean.StarNpcBean toDataIf(); 
	
	@Override
	xbean.StarNpcBean toBeanIf(); 
	
	Set<Integer> getNpcids(); 
	
	Set<Integer> getNpcidsAsData(); 
	
	Set<Integer> getAwardrecord(); 
	
	Set<Integer> getAwardrecordAsData(); 
	
}
