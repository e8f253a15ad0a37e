/*
 * Base for rank providers, holding the rank type and requesting role id that subclasses read
 * directly when building pages.
 */
package ares.logic.ranklist.provider;

import com.goldhuman.Common.Octets;

import java.util.List;

public abstract class RankProvider {
	
	long requestRoleid;
	int rankType;
	
	RankProvider(int rankType, long requestRoleid){
		this.rankType = rankType;
		this.requestRoleid = requestRoleid;
	}
	
	public List<Octets> getMarshalOctets(){
		return null;
	};

	public int getRankType() {
		return rankType;
	}
}
