/*
 * Defines the contract every ranking provider implements: a paged, marshalled view for the client
 * and an optional score map.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.SRequestRankList;

import com.goldhuman.Common.Octets;

import java.util.List;

public interface IProvider
{
	/**
	 * Every provider pages by 15 entries: page n starts at index 15n.
	 */
	int PAGE_SIZE = 15;
	public List<Octets> getMarshalOctets(SRequestRankList response, int page);
	public RankData getScoreRankList();
}
