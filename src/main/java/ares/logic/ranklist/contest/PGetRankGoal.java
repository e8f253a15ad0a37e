/*
 * Builds the rank-contest goal message for one role and sends it to that role's client. It reads
 * the active rank-award config and loads this role's view of the configured rank list. From that
 * it works out the role's current rank, the rank worth aiming for next and the score gap to it. It
 * also adds the leader's name, look and gear and the full band-by-band award table. process drives
 * the flow, and getAwardList and getFirstRankInfo each fill one part of the message. A missing
 * config, an unmapped aim or a missing provider returns false before anything is sent.
 */
package ares.logic.ranklist.contest;

import ares.logic.PropRole;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.main.ConfigManager;
import ares.logic.move.ComponentBasicOctets;
import ares.logic.move.WeaponOctets;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.ranklist.provider.IProvider;
import ares.logic.ranklist.provider.RankData;
import ares.logic.ranklist.provider.RankProviderFactory;
import ares.logic.role.RoleColorProject;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.yuanbao.AwardVector;
import ares.logic.yuanbao.SAwardList;
import ares.logic.yuanbao.SRankAward;
import ares.logic.yuanbao.rankaward;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import xdb.Procedure;

public class PGetRankGoal extends Procedure {
	private final long roleId;
	
	public PGetRankGoal(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		SRankAward config = ContestManager.getRankConfig();
		if (null == config) {
			return false;
		}
		
		SGetRankGoal snd = new SGetRankGoal();
		
		//活动ID
		snd.activityid = config.getId();
		
		//活动截止时间
		snd.deadline = ContestManager.getTime(config.getEndDay(), config.getEndTime(), config.getTimeType());
		
		// getRankListId signals an aim with no rank list as -1; the provider is built for roleId
		// so getMyRank is this role's position.
		int ranktype = ContestManager.getRankListId(config.getAimID());
		if (ranktype == -1) return false;
		IProvider provider = RankProviderFactory.getInstance().createRankProvider(ranktype, roleId);
		if (null == provider) {
			return false;
		}
		
		RankData rankData = provider.getScoreRankList();		
		
		int myRank = rankData.getMyRank();
		
		//我的当前排名
		snd.currentrank = myRank;
		
		//当前排名值
		RankData.RoleData roleData = rankData.getRanklistData().get(myRank);
		// When the role's rank has no entry in the list map (for example rank 0), the value is
		// looked up from RankListManager instead.
		int currentValue = 0;
		if (null != roleData) {
			currentValue = roleData.getValue();
		} else {
			currentValue = RankListManager.getInstance().getMyRankValue(roleId, ranktype);
		}
		
		// For the leader, nextneed is the lead over second place, clamped at 0: scores 500 and 420
		// give 80, and with no second entry the whole current value is the lead.
		if (myRank == 1) { //我 排 第一名
			RankData.RoleData secondData = rankData.getRanklistData().get(myRank + 1);
			int secondValue = 0;
			if (null !=  secondData) {
				secondValue = secondData.getValue();
			}
			
			int need = currentValue - secondValue;
			//想争取到第一名需要的
			snd.nextneed = need > 0 ? need : 0;
			if (need <= 0) {
				//想争取到第一名名次
				snd.nextrank = myRank + 1;
			}else {
				//想争取到第一名名次
				snd.nextrank = myRank + 1;
			}
			
		} else {
			// Rank 0 is treated as one place below the last listed rank so the band search below
			// has a real position to compare.
			if (myRank == 0) {
				myRank = rankData.getLastRank()+1;
			}
			// Keeps the lastrank of the last band ending above the role's rank, defaulting to 1;
			// the break relies on bands listed by ascending lastrank. Bands ending at 1, 3, 10
			// with myRank 7 give 3, and myRank 2 gives 1.
			int nextRank = 1;
			for (rankaward need : config.getRanklist()) {
				if (need.lastrank >= myRank) {
					break;
				}
				nextRank = need.lastrank;
			}
			// nextneed is one more than the gap, so a target of 900 against a current 850 gives
			// 51; an absent target entry leaves nextValue at 0.
			long nextValue = 0; 
			RankData.RoleData nextRoleData = rankData.getRanklistData().get(nextRank);
			if (null != nextRoleData) {
				nextValue = nextRoleData.getValue();
			}
			//想争取到该名次
			snd.nextrank = nextRank;
			//想争取到该名次需要的
			snd.nextneed = nextValue - currentValue + 1;
			
		}
		
		//第一名的当前信息FirstRankInfo
		snd.firstrank = getFirstRankInfo(rankData);
		//整个活动的奖励列表
		snd.awardlist.addAll(getAwardList());
		
		//向客户端发送活动目标
		CommonUtil.sendProtocol(roleId, snd);
		
		return true;
	}
	
	//获得 活动奖励列表 结构信息
	private List<RankAwardInfo> getAwardList() {
		// Returns an empty list, never null, when either config is missing, and otherwise one
		// entry per band, in config order.
		List<RankAwardInfo> awardList = new LinkedList<RankAwardInfo>();
		
		SRankAward config = ContestManager.getRankConfig();
		if (null == config) {
			return awardList;
		}
		TreeMap<Integer, SAwardList> awardconfig = ConfigManager.getInstance().getConf(SAwardList.class);
		if (null == awardconfig) {
			return awardList;
		}
		
		//获取活动的奖励列表信息
		List<rankaward> rankaward = config.getRanklist();
		
		for (rankaward rankaward1 : rankaward) {
			RankAwardInfo info = new RankAwardInfo();
			info.startrank = rankaward1.getFirstrank();
			info.endrank = rankaward1.getLastrank();
			
			//获得该排名段对应的奖励列表
			SAwardList award = awardconfig.get(rankaward1.getRankaward());
			// A band whose award ID has no SAwardList entry is left out of the client's table
			// instead of failing the whole list.
			if (null == award) {
				continue;
			}
			List<AwardDetail> awards = new LinkedList<AwardDetail>();
			for (AwardVector awardVector : award.getAwarddetail()) {
				awards.add(new AwardDetail(awardVector.getItemId(), awardVector.getItemNum()));
			}
			info.awards.addAll(awards);
			
			awardList.add(info);
		}
		
		return awardList;
	}
	
	/**
	 * Returns an empty FirstRankInfo when rank 1 has no entry; otherwise fills the components map
	 * with slot 1 for the weapon and slot 8 for the fashion, each value a marshalled octets
	 * record.
	 */
	private FirstRankInfo getFirstRankInfo(RankData rankData) {
		FirstRankInfo info = new FirstRankInfo();
		RankData.RoleData roleData = rankData.getRanklistData().get(1);
		if (null == roleData) {
			return info;
		}
		long firstRoleId = roleData.getRoleId();
		PropRole firstRole = PropRole.getPropRole(firstRoleId, true);
		
		info.rolename = firstRole.getName();
		info.shape = firstRole.getShape();
		
		RoleColorProject roleColor = RoleColorProject.getRoleColorProject(firstRoleId, true);
		info.colorproject = RoleColorProject.structConv(roleColor.getCurrentColorProject());
		
		Equip equip = new Equip(firstRoleId, true);
		BasicItem bi = equip.getWeapon();
		if (bi != null && bi instanceof EquipItem) {
			EquipItem ei = EquipItem.class.cast(bi);
			info.components.put(Conv.toByte(1), new WeaponOctets(ei.getItemid(), Conv.toByte(ei.getGodEquipItemLevel()), Conv.toByte((short) ei.equipTurned())).marshal(new OctetsStream()));
		}
		bi = equip.getFashion();
		if (bi != null && bi instanceof EquipItem) {
			EquipItem ei = EquipItem.class.cast(bi);
			// An expired fashion is still sent, as item ID 0, so slot 8 is present whenever the
			// fashion is an EquipItem.
			if (ei.isEquipTimeOut()) {
				info.components.put(Conv.toByte(8), new ComponentBasicOctets(0).marshal(new OctetsStream()));
			}else {
				info.components.put(Conv.toByte(8), new ComponentBasicOctets(ei.getItemid()).marshal(new OctetsStream()));
			}
		}
		return info;
	}

}
