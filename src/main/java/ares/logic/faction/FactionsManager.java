/*
 * Static helpers over faction data that read faction, role, camp and ranking records through the
 * xtable accessors. They filter and order faction keys for listing and recommendation, check and
 * send relation requests, and build the parameters for diplomacy mail. init runs at module start
 * and on reload: it hands a snapshot of the non-neutral faction keys to SearchIdOrNameFactions
 * inside a submitted Procedure, installs fresh delivery and exchange maps, and calls
 * LastTimeBattleManager.init. sortFactionByActiveScore pairs each key with its score in the
 * private FactionBean and sends score ties to sortByOtherCondition.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.faction.diplomacy.SendAllMemberMailParams;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.map.Role;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.CampFactions;
import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.FactionRankList;
import xbean.FactionRankRecord;
import xbean.TitleInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Camp2factions;
import xtable.Factionlist;
import xtable.Factions;
import xtable.Locks;
import xtable.Properties;

public class FactionsManager {

	public static final int FACTION_WORD_PLATE_NPCID = 20452; // 帮派宣言的冒泡NPCId
	public static final int FACTION_TRANSFER_FACTION_MASTER = 2; // 转让帮主 的消息ID

	private static final int CANCEL_LEAGUE = 2;// 取消结盟
	private static final int CANCEL_ANTAGOTIES = 4;// 取消对立

	public static final int FACTION_LIST_MAX_RANDOM = 200; // 帮派列表最大随机


	// 导师
	private static final int FactionTrainee = 6;
	// 帮主
	private static final int FactionMaster = 1;

	// 中立自定义帮派的Key
	public static final long NEUTRAL_FACTION_KEY = 1L;

	// 中立帮派最高道行的称谓id
	public static final int NEUTRAL_FACTION_TITLEID = 237;

	// /////////////////帮派负责率/////////////////start
	public static final int NORMAL = 0; // 正常

	public static final int FREEZE = 2;// 冻结

	public static final int NEUTRAL = 3; // 中立
	// //////////////////帮派负责率///////////////end

	// 配送的数量
	public static Map<Integer, Integer> deliveryServices = new HashMap<Integer, Integer>();
	// 拾取的数量
	public static Map<Integer, Integer> exchangeServices = new HashMap<Integer, Integer>();

	public static void init() {
		// The keys are copied into a new list before the Procedure is submitted, so the procedure
		// works on the snapshot taken here.
		final List<Long> keys = new LinkedList<Long>();
		keys.addAll(FactionUtil.getFactionKeysWithoutNeutral());
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				SearchIdOrNameFactions.getSearchIdOrNameFactions(false).start(keys);
				return true;
			}
		}.submit();

		Map<Integer, Integer> deliveryServiceTemp = new HashMap<Integer, Integer>();
		Map<Integer, Integer> exchangeServiceTemp = new HashMap<Integer, Integer>();
		// Both maps are replaced by new empty maps rather than cleared, so code still holding the
		// old map keeps seeing its old contents.
		FactionsManager.deliveryServices = deliveryServiceTemp;
		FactionsManager.exchangeServices = exchangeServiceTemp;
		LastTimeBattleManager.init();
	}

	public static String getFactionAim(long factionKey) {
		// Returns the stored aim, or an empty string when the faction has none stored.
		String aim = Factions.selectFactionaim(factionKey);
		if (null == aim) {
			return "";
		}
		return aim;

	}

	public static List<Integer> getAllItemIds() {
		// Collects every value of deliveryServices, duplicates included, and sorts them ascending;
		// the list is empty when the map is empty.
		List<Integer> itemIds = new ArrayList<Integer>();
		for (Integer i : deliveryServices.values()) {
			itemIds.add(i);
		}
		Collections.sort(itemIds, new Comparator<Integer>() {

			@Override
			public int compare(Integer o1, Integer o2) {
				return o1 - o2;
			}
		});
		return itemIds;

	}

	/**
	 * 根据起始时间获得帮派创建的天数
	 * 
	 * @param createTime
	 *            帮派的创建时间
	 * @return 根据创建时间获得的天数
	 */
	public static int getFactionDays(long createTime) {
		// Both instants are moved to the last second of their day before TimeUtils.getDaysBetween
		// counts, so the hour of creation does not shift the result.
		return TimeUtils.getDaysBetween(TimeUtils.getDayLastSecond(createTime), TimeUtils.getDayLastSecond(WorldTime.getInstance().getTimeInMillis()));
	}

	/**
	 * 获得队伍的相关参数
	 * 
	 * @param team
	 * 
	 * @param roleId
	 * @return
	 */
	public static Map<String, Object> getTLParameters(Team team, int templeLevel, long roleId) {
		Map<String, Object> params = new HashMap<String, Object>();
		// 庙子的等级
		params.put("temple", templeLevel);
		// IsTL is 1 only when a team exists and roleId is its leader; without a team it is 0.
		if (null != team) {
			// 是否是队长
			params.put("IsTL", (team.getTeamLeaderId() == roleId ? 1 : 0));
		} else {
			params.put("IsTL", 0);
		}
		return params;
	}

	/**
	 * 判断是否可以处理帮派关系
	 * 
	 * @param oppoFactionKey
	 * @param roleId
	 * @param type
	 * @return
	 */
	public static boolean canHandleFactionRelation(long oppoFactionKey, long roleId, byte type) {
		// The caller's own faction is looked up by role id; a role with no faction gets false and
		// no notice.
		FactionInfo faction = FactionUtil.getFactionInfoById(roleId, true);
		if (null == faction) {
			return false;
		}
		// Only the faction master may handle relations; anyone else is sent notice 161834 and gets
		// false.
		if (faction.getFactionmaster() != roleId) {
			Message.psendMsgNotifyWhileRollback(roleId, 161834, null);
			return false;
		}
		SBuildRelation send = new SBuildRelation();
		send.relationtype = type;
		// Only the two cancel types fill in the other faction's key and name; other types are sent
		// without those fields being set here.
		if (type == CANCEL_LEAGUE || type == CANCEL_ANTAGOTIES) {
			FactionInfo oppoFaction = Factions.select(oppoFactionKey);
			// A missing opposing faction stops the request with no notice and nothing sent.
			if (null == oppoFaction) {
				return false;
			}
			send.factionkey = oppoFaction.getKey();
			send.factionname = oppoFaction.getFactionname();
		}

		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

	/**
	 * 加锁帮派id
	 * 
	 * @param factionKey1
	 * @param factionKey2
	 */
	public static void LockFactions(long factionKey1, long factionKey2) {
		List<Long> factionKeys = new ArrayList<Long>();
		factionKeys.add(factionKey1);
		factionKeys.add(factionKey2);
		// Both keys go into a single Lockeys.lock call on FACTIONLOCK.
		Lockeys.lock(Lockeys.get(Locks.FACTIONLOCK, factionKeys));
	}

	/**
	 * 获取阵营的帮派总数
	 * 
	 * @param campType
	 * @return
	 */
	public static int getCampFactionNum(int campType) {
		CampFactions campFactions = Camp2factions.select(campType);
		// A camp with no record counts as having zero factions.
		if (campFactions == null) {
			return 0;
		}
		return campFactions.getFactions().size();
	}

	public static String getFactionName(long roleId) {

		FactionInfo faction = FactionUtil.getFactionInfoById(roleId, true);
		// A role with no faction gets an empty name.
		if (faction == null) {
			return "";
		}
		return faction.getFactionname();

	}

	/**
	 * 获取 就返回前200条
	 * 
	 * @param num
	 * @return
	 */
	public static List<Long> getSomeFactions(int num) {
		List<Long> factionKeys = FactionUtil.getAllFactionKeys();
		// Returns at most FACTION_LIST_MAX_RANDOM keys in the order getAllFactionKeys gives them;
		// when cut, the result is a subList view of that list.
		if (factionKeys.size() > FACTION_LIST_MAX_RANDOM) {
			return factionKeys.subList(0, FACTION_LIST_MAX_RANDOM);
		}
		return factionKeys;
	}

	/**
	 * 获取 帮派战力排行前num名
	 * 
	 * @param num
	 * @return
	 */
	public static List<Long> getFactionPowerRankList(int num) {

		List<Long> datas = new ArrayList<Long>(num);
		// The power ranking is stored under key 1; without that record the unranked key list from
		// getSomeFactions is returned instead.
		FactionRankList ranlListBean = Factionlist.select(1);
		if (ranlListBean == null) {
			return getSomeFactions(num);

		}
		List<FactionRankRecord> records = ranlListBean.getRecords();
		for (FactionRankRecord current : records) {
			// Stops once num keys are collected; fewer come back when the stored ranking is
			// shorter.
			if (datas.size() >= num) {
				break;
			}
			datas.add(current.getFactionkey());
		}
		return datas;

	}

	/**
	 * 帮派活动积分排序
	 * 
	 * @param factionKeys
	 */
	public static void sortFactionByActiveScore(List<Long> factionKeys) {
		// A list that CommonUtil.isEmpty reports as empty is left as it is.
		if (!CommonUtil.isEmpty(factionKeys)) {
			List<FactionBean> factionActiveScores = new ArrayList<FactionBean>();
			for (long key : factionKeys) {
				// 中立帮派不参与排名
				if (LastTimeBattleManager.isZhongLiFaction(key)) {
					continue;
				}
				// Factions with no stored active score are skipped like neutral ones, so both
				// kinds are dropped when the list is rebuilt below.
				Integer activescore = Factions.selectActivescore(key);
				if (activescore == null) {
					continue;
				}
				factionActiveScores.add(new FactionBean(key, activescore));
			}
			Collections.sort(factionActiveScores, new Comparator<FactionBean>() {
				@Override
				public int compare(FactionBean o1, FactionBean o2) {
					if (o1.activeScore == o2.activeScore) {
						// 此时需要重新排序
						return sortByOtherCondition(o1, o2);
					}

					// Highest score first. For example, scores 5 and 9 put 9 ahead. Equal scores
					// are ordered by sortByOtherCondition above; where that gives 0,
					// Collections.sort is stable, so those factions keep their input order.
					return o2.activeScore - o1.activeScore;
				}
			});
			// The caller's list is rewritten in place. Example: A=10, B=20 and a neutral N give
			// [B, A], and N is gone.
			factionKeys.clear();
			for (FactionBean factionBean : factionActiveScores) {
				factionKeys.add(factionBean.factionkey);
			}

		}
	}

	/**
	 * 积分从高到低进行排序, o1 比 o2 靠前,返回负数
	 * 
	 * @param o1
	 * @param o2
	 * @return
	 */
	private static int sortByOtherCondition(FactionBean o1, FactionBean o2) {
		// A full faction, meaning member count at or above getMaxFactionMembers, goes ahead of a
		// faction that is not full.
		if (FactionUtil.getFactionAllMembers(o1.factionkey).size() >= FactionUtil.getMaxFactionMembers(o1.factionkey)
				&& FactionUtil.getFactionAllMembers(o2.factionkey).size() < FactionUtil.getMaxFactionMembers(o2.factionkey)) {
			// o1 人数满了 返回-1
			return -1;
		}
		if (FactionUtil.getFactionAllMembers(o2.factionkey).size() >= FactionUtil.getMaxFactionMembers(o2.factionkey)
				&& FactionUtil.getFactionAllMembers(o1.factionkey).size() < FactionUtil.getMaxFactionMembers(o1.factionkey)) {
			// o2 人数满了 返回1
			return 1;
		}

		// 都是不满的帅选
		if (FactionUtil.getFactionAllMembers(o1.factionkey).size() < FactionUtil.getMaxFactionMembers(o1.factionkey)
				&& FactionUtil.getFactionAllMembers(o2.factionkey).size() < FactionUtil.getMaxFactionMembers(o2.factionkey)) {
			// When neither is full, the higher level goes first. Example: level 3 for o1 and 5 for
			// o2 return 5 - 3 = 2, placing o2 first.
			if (FactionUtil.getFactionSummaryInfoByKey(o1.factionkey).factionlevel == FactionUtil.getFactionSummaryInfoByKey(o2.factionkey).factionlevel) {
				// 人数不满,等级相同
				return 0;
			} else {
				// 人数不满,等级不相同,高等级的往前排
				// 返回负数在前
				return FactionUtil.getFactionSummaryInfoByKey(o2.factionkey).factionlevel - FactionUtil.getFactionSummaryInfoByKey(o1.factionkey).factionlevel;
			}
		}
		// Two full factions reach here and count as a tie.
		return 0;

	}

	/**
	 * Pairs a faction key with the active score read once in sortFactionByActiveScore, so the
	 * comparator compares these values and does not read the table again.
	 */
	private static class FactionBean {
		private long factionkey;
		private int activeScore;

		public FactionBean(long factionkey, int activeScore) {
			super();
			this.factionkey = factionkey;
			this.activeScore = activeScore;
		}
	}

	/**
	 * 
	 * 导师数目少于配置比例的帮派
	 * 
	 * 
	 * @param factionkeys
	 * @return
	 */
	public static List<Long> getFactionByTrainees(List<Long> factionkeys) {
		List<Long> factions = new ArrayList<Long>();

		// APPRENTICE_NUMBER is the trainee capacity each faction's trainee count is measured
		// against.
		int trainees = EnumerManager.getIntegerValue("APPRENTICE_NUMBER");

		double proportion = EnumerManager.getDoubleValue("APPLYCONDITION_APPRENTICE_NUM") / 100;

		for (long factionkey : factionkeys) {
			Map<Long, FactionMemberInfo> factionTrainees = FactionUtil.getFactionTrainees(factionkey);

			// Example: 3 trainees, capacity 10 and a configured 50 give 0.3 < 0.5, so the faction
			// is kept. With capacity 0 the double division yields Infinity or NaN, neither below
			// the proportion, so the faction is left out.
			double result = ((double) (factionTrainees.size())) / trainees;

			if (result < proportion) {
				// 人数小于配置比例
				factions.add(factionkey);
			}
		}

		return factions;

	}

	/**
	 * 帮派成员数目少于配置比例的帮派
	 * 
	 * @param factionkeys
	 * @return
	 */
	public static List<Long> getFactionByMembers(List<Long> factionkeys) {
		List<Long> factions = new ArrayList<Long>();

		double proportion = EnumerManager.getDoubleValue("APPLYCONDITION_MEMEBER_NUM") / 100;

		for (Long factionkey : factionkeys) {

			// Office slots are the faction maximum minus the trainee capacity. Example: maximum 50
			// and APPRENTICE_NUMBER 10 give 40; 15 office members give 0.375, which is kept when
			// the configured value is 40.
			int members = FactionUtil.getMaxFactionMembers(factionkey) - EnumerManager.getIntegerValue("APPRENTICE_NUMBER");

			Map<Long, FactionMemberInfo> factionmembers = FactionUtil.getFactionOfficeMembers(factionkey);

			double result = ((double) (factionmembers.size())) / members;

			if (result < proportion) {
				// 成员人数小于配置比例
				factions.add(factionkey);
			}
		}
		return factions;

	}

	/**
	 * 得到帮派成员显示信息
	 */
	public static FactionMemberShowInfos getFactionMemberShowInfos(long roleId) {

		FactionMemberShowInfos showInfo = new FactionMemberShowInfos();
		showInfo.roleid = roleId;
		showInfo.rolename = Properties.selectRolename(roleId);
		showInfo.shape = Properties.selectShape(roleId);

		// The title name is filled only when the role's own title map holds the current title id;
		// otherwise it stays unset.
		int titleId = Properties.selectTitle(roleId);
		showInfo.title = titleId;
		TitleInfo titleInfo = Properties.select(roleId).getTitles().get(titleId);
		if (titleInfo != null) {
			showInfo.titlename = titleInfo.getTitlename();
		}
		// Fills showInfo.components in place with the role's appearance parts.
		Role.getPlayerComponents(roleId, showInfo.components);

		return showInfo;
	}

	/**
	 * 获取所有成员的战力 进行排序
	 * 
	 * @param factionKey
	 * @return
	 */
	public static List<Map.Entry<Long, Integer>> getFactionMembersScores(long factionKey) {
		List<Map.Entry<Long, Integer>> list = new LinkedList<Map.Entry<Long, Integer>>();

		Map<Long, FactionMemberInfo> members = Factions.selectMembers(factionKey);
		if (members == null) {
			return list;
		}
		Map<Long, Integer> membersMap = new HashMap<Long, Integer>();
		for (Map.Entry<Long, FactionMemberInfo> entry : members.entrySet()) {
			int factionposition = entry.getValue().getFactionposition();
			// Trainees and the master are left out, so only the other positions are ranked.
			if (factionposition == FactionTrainee || factionposition == FactionMaster) {
				continue;
			}
			membersMap.put(entry.getKey(), Properties.select(entry.getKey()).getRolezonghemaxscore());
		}
		// 将 Map中的key value全部转到 LinkedList<Entry<Long, Integer>> 进行排序
		list.addAll(membersMap.entrySet());

		// Highest score first, with ties broken by ascending role id. Example: ids 3 and 7 with
		// 500 and id 5 with 800 order as 5, 3, 7.
		Collections.sort(list, new Comparator<Map.Entry<Long, Integer>>() {
			@Override
			public int compare(Map.Entry<Long, Integer> o1, Map.Entry<Long, Integer> o2) {
				int flag = o1.getValue().compareTo(o2.getValue());
				if (flag == 0) {
					return o1.getKey().compareTo(o2.getKey());
				} else {
					return -flag;
				}
			}
		});

		return list;

	}

	/**
	 * 发邮件 给所有帮派成员
	 * 
	 * @param sendParams
	 * @param mailId
	 */
	public static void sendAllFacMembers(SendAllMemberMailParams sendParams, int mailId) {

		long reqMaster = sendParams.getFactionMasterId();

		String reqFactionName = sendParams.getFactionName();

		String oppoFactionName = sendParams.getOtherFactionName();

		Set<Long> reqMembers = sendParams.getFactionMembers();

		Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();

		List<String> paramters = new ArrayList<String>();

		int expireDays = EnumerManager.getIntegerValue("FACTIONSHIP_FRIEND_TIMELIMIT");

		// Each mail id picks which names go into the template and in what order; an id with no
		// case keeps the empty parameter list.
		switch (mailId) {

		// 发起到对方帮派全体成员（申请通过）
		case 138:
			paramters = Message.getStringList(PropRole.getPropRole(reqMaster, true).getName(), oppoFactionName);
			break;

		// 发给到被申请帮派全体成员（申请通过）
		case 139:
			paramters = Message.getStringList(expireDays, oppoFactionName);
			break;

		// 发起到申请方拒绝（申请）
		case 140:
			paramters = Message.getStringList(oppoFactionName);
			break;

		// 发起到申请方拒绝（解除）
		case 141:
			paramters = Message.getStringList(oppoFactionName);
			break;

		// 申请方给到自己的帮派全体成员（申请）
		case 142:
			paramters = Message.getStringList(reqFactionName, oppoFactionName);
			break;

		// 对方给到自己的帮派全体成员（申请）
		case 143:
			paramters = Message.getStringList(oppoFactionName, reqFactionName);
			break;

		// 申请方给到自己的帮派全体成员（解除）
		case 144:
			paramters = Message.getStringList(reqFactionName, oppoFactionName);
			break;

		// 对方给到自己的帮派全体成员（解除）
		case 145:
			paramters = Message.getStringList(oppoFactionName, reqFactionName);
			break;

		// 发起到对方帮派全体成员（申请通过）
		case 146:
			paramters = Message.getStringList(oppoFactionName);
			break;

		// 发起到对方帮派全体成员（申请通过）
		case 147:
			paramters = Message.getStringList(oppoFactionName);
			break;

		// 被申请方给到自己的帮派全体成员（申请）
		case 148:
			paramters = Message.getStringList(reqFactionName, oppoFactionName);
			break;

		// 申请方给到自己的帮派全体成员（申请）
		case 149:
			paramters = Message.getStringList(oppoFactionName, reqFactionName);
			break;

		// 被申请方给到自己的帮派全体成员（解除）
		case 151:
			paramters = Message.getStringList(oppoFactionName, reqFactionName);
			break;

		}

		// The parameter list is stored under key 3 before the mail goes to every id in reqMembers.
		params.put(3, paramters);
		FactionUtil.sendFactionMail(reqMembers, mailId, params);

	}

}
