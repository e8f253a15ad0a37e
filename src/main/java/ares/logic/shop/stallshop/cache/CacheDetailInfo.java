/*
 * Abstract detail of a cached ware: score, serialized detail octets and skill or affix checks,
 * with count 1 and no god equip skills by default.
 */
package ares.logic.shop.stallshop.cache;

import com.goldhuman.Common.Octets;

import java.util.Collections;
import java.util.Set;

public abstract class CacheDetailInfo {
	public int getNum(){
		return 1;
	}
	
	public abstract boolean hasThisSkillOrAffix(int id);
	public abstract Octets getDetailOctets();
	public Set<Integer> getGodEquipSkillIds(){return Collections.emptySet();}
	public abstract int getScore();
}
