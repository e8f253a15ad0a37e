/*
 * Holds the cached details of a pet ware: star id, prefix, level, score and a single affix. It
 * writes star id, prefix and level through PetDetail for the client.
 */
package ares.logic.shop.stallshop.cache;

import ares.logic.shop.stallshop.PetDetail;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * 宠物详细信息
 * [0]:宠物月星id
 * [1]:宠物前缀
 * [2]:宠物等级
 * [3]:宠物评分
 * [4]:宠物技能
 */
public class PetCacheDetailInfo extends CacheDetailInfo {
	
	private int starId;	//宠物月星id
	private int perfix;	//宠物前缀
	private int level;	//宠物等级
	private int score;	//宠物评分
	private int affix;	//宠物技能

	public PetCacheDetailInfo(int starId, int perfix, int level, int score, int affix) {
		this.starId = starId;
		this.perfix = perfix;
		this.level = level;
		this.score = score;
		this.affix = affix;
	}

	public int getStarId() {
		return starId;
	}

	public int getPerfix() {
		return perfix;
	}

	public int getLevel() {
		return level;
	}

	@Override
	public int getScore() {
		return score;
	}

	/**
	 * 宠物详细信息序列化为Octets
	 */
	@Override
	public Octets getDetailOctets() {
		OctetsStream os = new OctetsStream();
		// Score and affix are not written; only the star id, prefix and level go through
		// PetDetail.
		PetDetail petDetail = new PetDetail(getStarId(), getPerfix(), getLevel());
		petDetail.marshal(os);
		return os;
	}

	@Override
	public boolean hasThisSkillOrAffix(int skillId) {
		// A pet carries a single affix, so a filter matches only when its id equals that value
		// exactly.
		return skillId == affix;
	}

}
