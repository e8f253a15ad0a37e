/*
 * Holds the cached details of an equipment ware: quantity, turn count, god-equipment level, score
 * and skill ids. It writes a compact form for clients through ItemDetail and answers skill-filter
 * checks from its own set.
 */
package ares.logic.shop.stallshop.cache;

import ares.logic.shop.stallshop.ItemDetail;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashSet;
import java.util.Set;

/**
 * 装备详细信息
 * 数量, 转生次数, 神装等级, 装备评分, 神装技能
 */
public class ItemCacheDetailInfo extends CacheDetailInfo {

	private int num; 	// 数量
	private byte turned;		// 转生次数
	private int godequiplevel;	// 神装等级
	private int score;		// 装备评分
	private Set<Integer> godEquipSkillIds;	// 神装技能

	public ItemCacheDetailInfo(int num, byte turned, int godequiplevel, int score, Set<Integer> skills) {
		this.num = num;
		this.turned = turned;
		this.godequiplevel = godequiplevel;
		this.score = score;
		// The skills are copied into a new HashSet, so later changes to the caller's set do not
		// alter this detail.
		this.godEquipSkillIds = new HashSet<Integer>(skills);
	}
	
	@Override
	public int getNum() {
		return num;
	}

	@Override
	public int getScore() {
		return score;
	}

	@Override
	public Octets getDetailOctets() {
		OctetsStream os = new OctetsStream();
		// Only num, turned and godequiplevel are written; score and skills are left out.
		ItemDetail itemDetail = new ItemDetail(getNum(), turned, godequiplevel);
		itemDetail.marshal(os);
		return os;
	}

	@Override
	public boolean hasThisSkillOrAffix(int skillId) {
		return this.godEquipSkillIds.contains(skillId);
	}

	@Override
	public Set<Integer> getGodEquipSkillIds() {
		// Returns the internal set itself, so changes made through it also change what
		// hasThisSkillOrAffix reports.
		return godEquipSkillIds;
	}

}
