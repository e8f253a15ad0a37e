/*
 * Answers rank type 16, as chosen by the factory, with null from both getMarshalOctets and
 * getScoreRankList, leaving the response untouched.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.SRequestRankList;

import com.goldhuman.Common.Octets;

import java.util.List;

public class PvpRankProvider extends RankProvider implements IProvider{

	PvpRankProvider(int rankType, long requestRoleid) {
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response,int page) {
		return null;
	}

	@Override
	public RankData getScoreRankList() {
		return null;
	}

}
