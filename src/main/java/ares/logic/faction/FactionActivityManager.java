/*
 * Turns faction statistics into activity scores. Each score method scales its input by
 * getmultiple, which reads the SFactionActivity row for one of the type keys declared below and
 * divides that row's multiple by its base. Some methods first cap the input at the row's maxLimit.
 * When the row's modify flag is nonzero, others also scale by the member's office positionmodify
 * from SFactionOfficeConfig. Methods that look up member data return -1 when a member record or
 * office row is missing.
 */
package ares.logic.faction;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.main.ConfigManager;
import ares.logic.ranklist.RankType;
import ares.logic.ranklist.proc.RankListManager;

import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

public class FactionActivityManager {
	//帮派活跃度积分参数设定
	//帮派成员上线数目(最大上线人数)及其对应的参数
	public static final int MAX_ONLINE_NUM = 1;
	//帮派活跃人数比例/帮派成员登录率及其对应的参数
	public static final int LOGIN_RATE  = 2;
	//帮派职位饱和度及其对应的参数
	public static final int POSITION_SATURATION = 3;
	//帮派成员活跃度总分/帮派成员平均活跃度及其对应的参数
	public static final int ACTIVE_AVG = 4;
	//帮派成员帮贡总分/帮派成员平均帮贡及其对应的参数
	public static final int BANGGONG_AVG = 5;
	//活跃聊天人数及其对应的参数
	public static final int CHAT_ROLE_NUM = 6;
	//（一天）活跃帮派抢红包次数及其对应的参数
	public static final int HONGBAO_NUM = 7;
	//（一天）聊天次数总和及其对应的参数
	public static final int CHAT_NUM = 8;
	//帮派鲜花榜/上月鲜花得分及其对应的参数
	public static final int SFLOWERRANK_NUM = 9;
	//帮派鲜花榜/本月鲜花得分及其对应的参数
	public static final int FLOWERRANK_NUM = 10;
	//帮派人气榜/人气得分及其对应的参数
	public static final int POPULARRANK_NUM = 11;
	
	
	/**
	 * 帮派--帮派成员上线数目(最大上线人数)积分
	 */
	public static double getMaxOnlineNumScore(int MaxOnlineNum) {
		// If getmultiple gives 0.5, then 20 members online score 10.
		return MaxOnlineNum * getmultiple(MAX_ONLINE_NUM);
	}
	
	/**
	 * 帮派--帮派职位饱和度积分 
	 */
	public static double getPositionSaturationScore(FactionMemberInfo memberinfo) {
		// A missing member record yields -1 instead of a score.
		if (memberinfo == null) {
			return -1;
		}
		int position = memberinfo.getFactionposition();
		SFactionOfficeConfig conf = ConfigManager.getInstance().getConf(SFactionOfficeConfig.class).get(position);
		if (conf == null) {
			Module.logger.error("配置SFactionOfficeConfig不存在");
			return -1;
		}
		// With modify set, the office's positionmodify scales the multiplier. Otherwise the
		// position only needs an office row, and every position scores the same.
		if (getFactionActivityConf(POSITION_SATURATION).modify != 0) {
			return getmultiple(POSITION_SATURATION) * conf.positionmodify;
		} else {
			return getmultiple(POSITION_SATURATION);
		}
	}
	
	/**
	 * 帮派--活跃聊天人数积分
	 */
	public static double getChatRoleNumScore(int chatRoleNum) {
		return chatRoleNum * getmultiple(CHAT_ROLE_NUM);
	}
	
	/**
	 * 帮派--聊天次数总和积分
	 */
	public static double getChatNumScore(int chatTotal) {
		int maxNum = getFactionActivityConf(CHAT_NUM).maxLimit;
		// Caps the total at maxLimit: 150 chats against a limit of 100 score as 100.
		chatTotal = chatTotal > maxNum ? maxNum : chatTotal;
		return chatTotal * getmultiple(CHAT_NUM);
	}
	
	/**
	 * 帮派--帮派成员平均活跃度积分
	 */
	public static double getActiveAvgScore(FactionMemberInfo memberinfo, long roleId) {
		if (memberinfo == null) {
			return -1;
		}
		int position = memberinfo.getFactionposition();
		SFactionOfficeConfig conf = ConfigManager.getInstance().getConf(SFactionOfficeConfig.class).get(position);
		if (conf == null) {
			Module.logger.error("配置SFactionOfficeConfig不存在");
			return -1;
		}
		// Scores this one role's own activeness, scaled by the multiplier and, when modify is set,
		// by its office positionmodify.
		int perAct = PlayActiveRole.getPlayActiveRole_True(roleId).getActiveness();//角色的活跃度
		if (getFactionActivityConf(ACTIVE_AVG).modify != 0) {
			return perAct * getmultiple(ACTIVE_AVG) * conf.positionmodify;
		} else {
			return perAct * getmultiple(ACTIVE_AVG);
		}
	}
	
	/**
	 * 帮派--帮派成员平均帮贡积分
	 */
	public static double getBanggongScore(Set<Long> members) {
		// Sums each member's contribution score, and an empty set scores 0. If any member's
		// position has no office row, the whole call returns -1 and the partial sum is dropped.
		double score = 0;
		for (long roleId : members) {
			int position = FactionUtil.getRoleFactionPostion(roleId);
			SFactionOfficeConfig conf = ConfigManager.getInstance().getConf(SFactionOfficeConfig.class).get(position);
			if (conf == null) {
				Module.logger.error("配置SFactionOfficeConfig不存在");
				return -1;
			}
			int perBanggongScore = FactionRole.getFactionRole(roleId, true).getContributionscore();//角色的帮贡积分
			if (getFactionActivityConf(BANGGONG_AVG).modify != 0) {
				score = score + perBanggongScore * getmultiple(BANGGONG_AVG) * conf.positionmodify;
			} else {
				score = score + perBanggongScore * getmultiple(BANGGONG_AVG);
			}
		}
		return score;
	}
	
	/**
	 * 帮派--帮派成员登录率积分
	 */
	public static double getLoginRateScore(int loginNum, int memberNum) {
		// The cast keeps the fraction: 30 logins out of 40 members give 0.75 before the
		// multiplier.
		return (double) loginNum / memberNum * getmultiple(LOGIN_RATE);
	}
	
	
	/**
	 * 帮派--帮派鲜花榜--本月得分可刷新
	 * 见规则，只按成员鲜花档积分，不按帮派鲜花榜
	 * 
	 * @param members
	 */
	public static double getFlowerRankScore(Set<Long> members) {
		double rankscore = 0;
		for (long roleId : members) {
			// Adds each member's value from the RankType.WEEK_RFLOWER_RANK list; the multiplier is
			// applied once, to the total.
			rankscore = rankscore + RankListManager.getInstance().getRoleFlowerRankValue(roleId, RankType.WEEK_RFLOWER_RANK);
		}
		return rankscore * getmultiple(FLOWERRANK_NUM);
	}
	
	/**
	 * 帮派--帮派鲜花榜--上月得分----按成员的上月鲜花榜累加
	 * 见规则，只按成员鲜花档积分，不按帮派鲜花榜
	 * @param members
	 */
	public static double getSFlowerRankScore(Set<Long> members) {
		double rankscore = 0;
		for (long roleId : members) {
			// Works the same way as the method above, but over RankType.WEEK_SFLOWER_RANK and with
			// the SFLOWERRANK_NUM multiplier.
			rankscore = rankscore + RankListManager.getInstance().getRoleFlowerRankValue(roleId, RankType.WEEK_SFLOWER_RANK);
		}
		return rankscore * getmultiple(SFLOWERRANK_NUM);
	}
	
	/**
	 * 帮派--帮派人气榜--得分---按成员的人气值累加
	 * 见规则，只按成员人气档积分，不按帮派人气榜
	 * @param members
	 */
	public static double getPopularRankScore(Set<Long> members) {
		double rankscore = 0;
		for (long roleId : members) {
			rankscore = rankscore + RankListManager.getInstance().getPopularValue(roleId);
		}
		return rankscore * getmultiple(POPULARRANK_NUM);
	}
	
	/**
	 * 帮派--活跃帮派抢红包次数(一天)积分
	 */
	public static double getHongbaoNumScore(Set<Long> members) {
		int hongbaotimes = 0;
		for (Long member : members) {
			// Looks up each member's faction record by that member's id, then reads the member's
			// own entry in its hongbao-times map.
			FactionInfo factionInfo = FactionUtil.getFactionInfoById(member, true);
			Integer hongbaoTime = factionInfo.getHongbaotimes().get(member);
			// A member with no entry counts as 0. A negative count aborts the whole score with -1.
			if (hongbaoTime == null) {
				hongbaoTime = 0;
			}
			if (hongbaoTime < 0) {
				return -1;
			}
			hongbaotimes = hongbaotimes + hongbaoTime;
		}
		int maxNum = getFactionActivityConf(HONGBAO_NUM).maxLimit;
		// Caps the summed count: members with 4 and 5 grabs against a limit of 6 score as 6.
		hongbaotimes = hongbaotimes > maxNum ? maxNum : hongbaotimes;
		return hongbaotimes * getmultiple(HONGBAO_NUM);
	}
	
	
	/**
	 * Returns null in two cases: when the SFactionActivity table is absent, which is logged, and
	 * when the table has no row for the type.
	 */
	public static SFactionActivity getFactionActivityConf(Integer type) {
		Map<Integer, SFactionActivity> config = ConfigManager.getInstance().getConf(SFactionActivity.class);
		if (config == null) {
			Module.logger.error("配置SFactionActivity不存在");
			return null;
		}
		return config.get(type);
	}
	
	/**
	 * 获取参数
	 */
	public static double getmultiple(int type) {
		// Every score method above relies on the row for the type existing.
		return getFactionActivityConf(type).multiple / getFactionActivityConf(type).base;
	}
}
