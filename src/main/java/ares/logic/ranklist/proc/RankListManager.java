/*
 * Central singleton for leaderboards. It keeps each ranked list sorted and capped, reads a role's
 * own standing on a leaderboard type, builds the paged leaderboard response, and decides from the
 * award configuration whether a leaderboard's reward window is open. Insertion enters through
 * tryInsertRecord, which rejects a record whose bean class does not belong to the given type,
 * takes the cap from the Spaihangbang config, and hands off to the generic tryInsertRankRecord. A
 * request runs getRankListResponse then setRankListOctets, which gets a provider from
 * RankProviderFactory, sets takeawardflag through isActTime and checkCondition, and fills
 * rankvalue and othervalue from getMyRankValue and getOtherValue. Apart from the singleton
 * instance, the only mutable state held here is the static per-role timestamp map for pet
 * leaderboard messages, which is guarded by timeCheckLock.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.campbattle.CampBattleRanks;
import ares.logic.camp.CampRole;
import ares.logic.faction.FactionUtil;
import ares.logic.friends.FriendRole;
import ares.logic.game.Spaihangbang;
import ares.logic.game.Spaihangbangaward;
import ares.logic.main.ConfigManager;
import ares.logic.pet.PetColumn;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.contest.SFlowerRankOpenState;
import ares.logic.ranklist.provider.IProvider;
import ares.logic.ranklist.provider.RankProviderFactory;
import ares.logic.role.PCalFightPower;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.yuanbao.winteractivity.WinterActivityRole;

import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import xbean.ApprenticeRankRecord;
import xbean.ApprenticeRankRecordMap;
import xbean.CampBattleRankInfo;
import xbean.CrossEquipRankRecord;
import xbean.CrossFormationRankRecord;
import xbean.CrossPetRankRecord;
import xbean.CrossXiakeRankRecord;
import xbean.CrossZongheRankRecord;
import xbean.CrossZuoqiRankRecord;
import xbean.DrawingScoreRankRecord;
import xbean.EquipScoreRankRecord;
import xbean.EveryDayCOCRankRecord;
import xbean.FactionActiveRecord;
import xbean.FactionAnimalRankRecord;
import xbean.FactionInfo;
import xbean.FactionPowerRankRecord;
import xbean.FactionPowerRecordMap;
import xbean.FactionRankRecord;
import xbean.FestivalRankMap;
import xbean.FestivalRankRecord;
import xbean.FormationRankRecord;
import xbean.FriendRankRecord;
import xbean.GodWingScoreRankRecord;
import xbean.GongdeRankRecord;
import xbean.GongdeRankRecordMap;
import xbean.GudongRankRecord;
import xbean.GudongRankRecordMap;
import xbean.HonourRecord;
import xbean.LingMaiRankRecord;
import xbean.PetInfo;
import xbean.PetMaxScoreRankRecord;
import xbean.PetScoreListRecord;
import xbean.PetScoreRankList;
import xbean.PopularRankRecord;
import xbean.PopularRankRecordMap;
import xbean.Properties;
import xbean.RoleLevelListRecord;
import xbean.RoleZongheRankRecord;
import xbean.RoseListRecord;
import xbean.RoseListRecordMap;
import xbean.TemplefairRankRecord;
import xbean.TianjiJuanRankRecord;
import xbean.ZhenYuShouRankRecord;
import xbean.ZuoqiRankRecord;

import xdb.Bean;

import xtable.Factionpowerrank;
import xtable.Festivalrankmap;
import xtable.Petscorelist;
import xtable.Roleapprenticerank;
import xtable.Rolegongderank;
import xtable.Rolegudongrank;
import xtable.Roleid2faction;
import xtable.Rolepopularrank;
import xtable.Roleroserank;

/**
 * 排行榜全局管理类
 */
public class RankListManager {

	/**
	 * Created lazily by getInstance while holding the class lock.
	 */
	private static RankListManager _instance = null;
	public static final Logger logger = Logger.getLogger(RankListManager.class);

	/** 排行榜分页大小 */
	public static final int PAGE_SIZE = 20;
	public static final int ZONEHE_PAGE_SIZE = 21;
	/** 非活动排行榜 */
	public static final int AWARD_DATE = -1;
	/** 军团战特殊 */
	public static final int AWARD_FACTIONBATTLE_4_WEEK = 99;

	public static final int AWARD_FACTION_ANIMAL = 46;

	/** 宠物进入排行榜提示记录 */
	private static Map<Long, Long> petOnRanklistMsgTimecheck = new HashMap<Long, Long>();

	/**
	 * Every read and write of petOnRanklistMsgTimecheck happens inside a block synchronized on
	 * this object, because the map is a plain HashMap shared by all callers.
	 */
	private static Object timeCheckLock = new Object();

	/**
	 * Rate limiter per role: the first call for a role records the current time and returns true;
	 * later calls return true only once the stored time is old enough, and then refresh it.
	 */
	public boolean checkPetOnRanklistMsgTimeSpace(long roleid) {
		synchronized (timeCheckLock) {
			Long lastTime = petOnRanklistMsgTimecheck.get(roleid);
			if (null == lastTime) {
				petOnRanklistMsgTimecheck.put(roleid, System.currentTimeMillis());
				return true;
			}
			long timeSpace = System.currentTimeMillis() - lastTime;
			// 300000 ms is five minutes. A rejected call returns before the put, so the stored
			// time is left unchanged and the window keeps counting from the last accepted message.
			if (timeSpace < 300000) {
				return false;
			}
			// The purge runs only once the map holds more than 100 entries, which spreads the cost
			// of the full scan. Entries still inside the window survive the purge, so the map can
			// stay above 100.
			if (petOnRanklistMsgTimecheck.size() > 100) {
				clearPetOnRankListTick();
			}
			petOnRanklistMsgTimecheck.put(roleid, System.currentTimeMillis());
			return true;
		}
	}

	/** 清楚过期提示记录 */
	private void clearPetOnRankListTick() {
		// Expired keys are collected first and removed afterwards, because calling remove on the
		// map while iterating its entry set would break the iterator.
		Iterator<Map.Entry<Long, Long>> iterator = petOnRanklistMsgTimecheck.entrySet().iterator();
		List<Long> removeList = new ArrayList<Long>();
		while (iterator.hasNext()) {
			Map.Entry<Long, Long> current = iterator.next();
			long timeSpace = System.currentTimeMillis() - current.getValue();
			if (timeSpace > 300000) {
				removeList.add(current.getKey());
			}
		}
		for (Long roleid : removeList) {
			petOnRanklistMsgTimecheck.remove(roleid);
		}
	}

	private RankListManager() {

	}

	/**
	 * The whole check-and-create step runs under the RankListManager.class lock, so only one
	 * instance is ever built, and every call takes that lock.
	 */
	public static RankListManager getInstance() {
		synchronized (RankListManager.class) {
			if (null == _instance) {
				_instance = new RankListManager();
			}
		}
		return _instance;
	}

	/**
	 * 通用接口， 尝试插入排行榜记录<br>
	 * 是否能插入为true 不能插入为false<br>
	 * 
	 * @param recordType
	 *            榜单类型
	 * @param listRecord
	 *            榜单列表
	 * @param newRecord
	 *            新记录
	 * @return
	 */
	public boolean tryInsertRecord(int recordType, List listRecord, Bean newRecord) {

		// 鲜花榜相关类型
		if (newRecord instanceof RoseListRecord) {
			// Each instanceof block in this method pairs a record bean class with the leaderboard
			// types allowed to hold it. A mismatch returns false before the list is touched, while
			// a class named in none of the blocks passes straight through to insertion.
			if (!(recordType == 21 || recordType == 23 || recordType == 24 || recordType == 22 || recordType == 51 || recordType == 50)) {
				return false;
			}
		}

		// 元身炼狱榜GODWINGMAXSCORE = 73;
		// 元身炼狱挑战榜CHALLENGEGODWINSCORE = 307;
		if (newRecord instanceof GodWingScoreRankRecord) {
			if (!(recordType == 73 || recordType == 307)) {
				return false;
			}
		}

		if (newRecord instanceof PetMaxScoreRankRecord) {
			if (recordType != 44) {
				return false;
			}
		}

		if (newRecord instanceof RoleLevelListRecord) {
			if (recordType != 8) {
				return false;
			}
		}

		if (newRecord instanceof FactionRankRecord) {
			if (recordType != 12) {
				return false;
			}
		}

		if (newRecord instanceof RoleZongheRankRecord) {
			if (!(recordType == 1 || recordType == 2 || recordType == 3 || recordType == 4 || recordType == 5 || recordType == 6 || recordType == 7)) {
				return false;
			}
		}

		if (newRecord instanceof EquipScoreRankRecord) {
			if (recordType != 9) {
				return false;
			}
		}

		if (newRecord instanceof GongdeRankRecord) {
			if (recordType != 30) {
				return false;
			}
		}

		if (newRecord instanceof GudongRankRecord) {
			if (recordType != 31) {
				return false;
			}
		}

		if (newRecord instanceof ApprenticeRankRecord) {
			if (recordType != 32) {
				return false;
			}
		}

		if (newRecord instanceof FormationRankRecord) {
			if (recordType != 33) {
				return false;
			}
		}

		if (newRecord instanceof FriendRankRecord) {
			if (recordType != 34) {
				return false;
			}

		}

		if (newRecord instanceof CrossZongheRankRecord) {
			if (recordType != 301) {
				return false;
			}
		}

		if (newRecord instanceof CrossEquipRankRecord) {
			if (recordType != 302) {
				return false;
			}
		}

		if (newRecord instanceof CrossPetRankRecord) {
			if (recordType != 303) {
				return false;
			}
		}

		if (newRecord instanceof CrossXiakeRankRecord) {
			if (recordType != 304) {
				return false;
			}

		}

		if (newRecord instanceof CrossFormationRankRecord) {
			if (recordType != 305) {
				return false;
			}
		}
		if (newRecord instanceof CampBattleRankInfo) {
			if (!(recordType == 41 || recordType == 42 || recordType == 43)) {
				return false;
			}
		}

		if (newRecord instanceof ZuoqiRankRecord) {
			if (recordType != 39) {
				return false;
			}
		}

		if (newRecord instanceof CrossZuoqiRankRecord) {
			if (recordType != 306) {
				return false;
			}
		}

		if (newRecord instanceof PopularRankRecord) {
			if (recordType != 40) {
				return false;
			}
		}

		if (newRecord instanceof DrawingScoreRankRecord) {
			if (recordType != 45) {
				return false;
			}

		}

		if (newRecord instanceof HonourRecord) {
			if (recordType != 47) {
				return false;
			}
		}

		if (newRecord instanceof FactionAnimalRankRecord) {
			// Type 46 is the same value as AWARD_FACTION_ANIMAL.
			if (recordType != 46) {
				return false;
			}
		}

		if (newRecord instanceof FactionActiveRecord) {
			if (recordType != 49) {
				return false;
			}
		}

		if (newRecord instanceof TianjiJuanRankRecord) {
			if (recordType != 52) {
				return false;
			}
		}
		if (newRecord instanceof LingMaiRankRecord) {
			if (recordType != 77) {
				return false;
			}
		}

		// TODO 将新增的排行榜类型加入到这里
		if (newRecord instanceof TemplefairRankRecord) {
			if (recordType != 74) {
				return false;
			}
		}

		if (newRecord instanceof EveryDayCOCRankRecord) {
			// EveryDayCOCRankRecord is the only class besides the rose, god-wing and camp-battle
			// records that is accepted by more than one type.
			if (recordType != 75 && recordType != 76) {
				return false;
			}
		}

		if (newRecord instanceof FestivalRankRecord) {
			if (recordType != 78) {
				return false;
			}
		}

		if (newRecord instanceof ZhenYuShouRankRecord) {
			if (recordType != 79) {
				return false;
			}
		}

		// The cap is innum from the Spaihangbang row for this type, or 0 when the type has no row.
		int personNum = getPersonNumMaxByType(recordType);
		return tryInsertRankRecord(personNum, listRecord, newRecord, new Comparator<Bean>() {

			@Override
			public int compare(Bean o1, Bean o2) {
				// compare never returns 0. It gives -1 when BeanCompare.compareToXBean(o1, o2)
				// holds and 1 otherwise, so even a tie lands on a definite side, and the insertion
				// loop tests only for a result below 0.
				return BeanCompare.compareToXBean(o1, o2) ? -1 : 1;
			}

			@Override
			public boolean equalsTo(Bean o1, Bean o2) {
				// equalsTo finds an existing entry that BeanCompare.isSame treats as the same
				// record. That entry is removed before reinsertion, so an update replaces it
				// instead of adding a second copy.
				return BeanCompare.isSame(o1, o2);
			}

		});
	};

	/** 尝试插入数据 */
	public static <T> boolean tryInsertRankRecord(List<T> listRecord, T newRecord, Comparator<T> c) {
		// With Integer.MAX_VALUE as the cap the list is never trimmed in practice. A false return
		// then only means that an equal entry was replaced, or that the list had held nothing but
		// that entry.
		return tryInsertRankRecord(Integer.MAX_VALUE, listRecord, newRecord, c);
	}

	/**
	 * 尝试插入记录榜<br>
	 * 是否能插入为true 不能插入为false<br>
	 * return false 有移除 不算上榜return true 没有移除 还在榜上外面不需要调用notice<br>
	 * 
	 * @param personNum
	 *            榜单最大数目
	 * @param listRecord
	 *            玩家列表
	 * @param newRecord
	 *            新数据
	 */
	public static <T> boolean tryInsertRankRecord(int personNum, List<T> listRecord, T newRecord, Comparator<T> c) {

		// Set once an earlier copy of the record is removed. This forces a false return even if
		// the new copy lands inside the cap.
		boolean removeMyself = false; // 防止跑榜 移除数据

		// Cleared only when the insertion point falls beyond personNum.
		boolean onRanklist = true; // 是否能上榜

		// An empty list takes the record at once and returns true, without consulting personNum.
		int rankSize = listRecord.size();
		if (rankSize == 0) {
			listRecord.add(newRecord);
			return true;
		}

		// 在列表中检测是否存在自己的分数数据 从min到max遍历
		int myIndex = -1;
		// Linear scan from the head that stops at the first entry equalsTo accepts, so at most one
		// old copy is removed per call.
		for (int i = 0; i < rankSize; i++) {
			T current = listRecord.get(i);
			if (c.equalsTo(current, newRecord)) {
				myIndex = i;
				break;
			}
		}
		if (myIndex != -1) {
			// 移除上次的数据
			listRecord.remove(myIndex);
			removeMyself = true;
		}

		// 移除最后一条数据后，判断是否为空。
		if (listRecord.size() == 0) {
			// The list held only the old copy, so the new record takes its place. The result is
			// false because this was a replacement.
			listRecord.add(newRecord);

			// 如果为空，直接插入数据
			return false;
		}

		// 新添加的分数，是否出现在被移除的位置后面 从max到min遍历
		for (int i = listRecord.size() - 1; i >= 0; i--) {
			// Walks from the tail toward the head and stops at the first element the new record
			// does not sort before. Inserting right after that element keeps the list ordered
			// under c.
			T befor = listRecord.get(i);
			if (c.compare(newRecord, befor) < 0) {
				// When the new record sorts before every element, it goes to the head. The
				// continue then ends the loop because i is 0, and onRanklist stays true.
				if (i == 0) {
					// 最小值比最大值还小的情况下，从第一位置插入
					listRecord.add(i, newRecord);
				}
				continue;
			}
			listRecord.add(i + 1, newRecord);
			// i + 1 is the new 0-based index, so i + 2 is its 1-based rank. With personNum 3 and
			// list [A,B,C], a record sorting after C lands at index 3 with rank 4, is marked off
			// the board, and is trimmed below, which leaves [A,B,C] and returns false. A record
			// sorting between A and B lands at rank 2, and C is trimmed instead.
			if (i + 2 > personNum) {
				onRanklist = false;
			}
			break;
		}
		// 移除超出榜单最大人数的旧数据
		if (listRecord.size() > personNum) {
			// A call adds at most one element, so a single removal at index personNum brings a
			// list that was within the cap back to personNum entries.
			listRecord.remove(personNum);
		}

		// True only when the record was not on the list before and its insertion point was inside
		// the cap.
		return (!removeMyself) && onRanklist;
	}

	/**
	 * 根据榜单类型提取配置表对应的榜单人数
	 * 
	 * @param type
	 *            {@link Spaihangbang}
	 * @return
	 */
	public int getPersonNumMaxByType(int type) {
		// Reads the Spaihangbang config keyed by leaderboard type. A missing row makes the cap 0.
		Spaihangbang config = ConfigManager.getInstance().getConf(Spaihangbang.class).get(type);
		if (null == config) {
			return 0;
		}
		return config.innum;
	}

	/**
	 * 获取所有排行榜配置表
	 * 
	 * @return
	 */
	public TreeMap<Integer, Spaihangbang> getSpaihangbangAll() {
		return ConfigManager.getInstance().getConf(Spaihangbang.class);
	}

	/**
	 * 检查奖励条件配置
	 * 
	 * @param award
	 *            {@link Spaihangbangaward}
	 * @return <i>boolean</i> 活动是否在开启时间
	 */
	public boolean checkCondition(Spaihangbangaward award) {

		// An award row missing either time string is treated as inactive.
		if (null == award.starttime || null == award.endtime) {
			return false;
		}
		// 检查时间配置
		long curTime = WorldTime.getInstance().getTimeInMillis();
		long startTime = TimeUtils.parseDate(award.starttime);
		long endTime = TimeUtils.parseDate(award.endtime);
		// The window excludes the start instant and includes the end instant, measured on
		// WorldTime rather than the system clock.
		if (curTime <= startTime || curTime > endTime) {
			return false;
		}

		// 检查符合条件的server
		if (null != award.serverid) {
			// serverid is a list of zone ids separated by semicolons, compared as strings with the
			// current zone. For example, "3;7" matches zone 7 but not zone 70. A null serverid
			// places no restriction on the server.
			List<String> serverList = Arrays.asList(award.serverid.split(";"));
			if (!serverList.contains(String.valueOf(ConfigManager.getGsZoneId()))) {
				return false;
			}
		}

		// Only these five leaderboard types also check servergroup. A value of 0 skips the check,
		// and a missing SServerLogicOpenTime row for this zone closes the award.
		if (award.getPaihangbangid() == 50 || award.getPaihangbangid() == 51 || award.getPaihangbangid() == 22 || award.getPaihangbangid() == 24 || award.getPaihangbangid() == 74) {
			// 符合条件的服务器分组
			if (award.servergroup != 0) {
				SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
				if (conf == null) {
					return false;
				}
				if (award.servergroup != conf.getGroup()) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * True when any award row for rankId passes checkCondition. An empty or missing award config
	 * gives false.
	 */
	public boolean isActTime(int rankId) {
		TreeMap<Integer, Spaihangbangaward> spaihangbangawardMap = ConfigManager.getInstance().getConf(Spaihangbangaward.class);
		if (CommonUtil.isEmpty(spaihangbangawardMap)) {
			return false;
		}

		for (Spaihangbangaward spaihangbangaward : spaihangbangawardMap.values()) {
			if (spaihangbangaward.paihangbangid == rankId && this.checkCondition(spaihangbangaward)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 获取排行榜标题
	 * 
	 * @param type
	 * @return
	 */
	public String getSpaihangbangTitle(int type) {
		// Builds type1, followed by "-" and type2 when type2 is non-empty; for example, "A" and
		// "B" give "A-B". The type must have a config row.
		Spaihangbang spaihangbang = this.getSpaihangbangAll().get(type);
		StringBuffer sb = new StringBuffer();
		sb.append(spaihangbang.type1);

		if (CommonUtil.isNotEmpty(spaihangbang.type2)) {
			// 如果自定义标题存在
			sb.append("-");
			sb.append(spaihangbang.type2);
		}
		return sb.toString();
	}

	/**
	 * 获取奖励列表
	 * 
	 * @param rankId
	 *            排行榜编号{@link Spaihangbang#type}
	 * @return {@link Spaihangbangaward}
	 */
	public List<Spaihangbangaward> getSpaihangbangaward(int rankId) {
		// Returns null when the award config is empty, but returns an empty list when rows exist
		// and none belongs to rankId.
		TreeMap<Integer, Spaihangbangaward> spaihangbangawardMap = ConfigManager.getInstance().getConf(Spaihangbangaward.class);
		if (CommonUtil.isEmpty(spaihangbangawardMap)) {
			return null;
		}

		List<Spaihangbangaward> awardList = new ArrayList<Spaihangbangaward>();
		for (Spaihangbangaward award : spaihangbangawardMap.values()) {
			if (award.paihangbangid == rankId) {
				// Rows in their active window are replaced by a fresh bean built from the activity
				// fields. Inactive rows are returned as the config objects themselves.
				if (checkCondition(award)) {
					awardList.add(creatAwardBean(award));
				} else {
					awardList.add(award);
				}
			}
		}

		return awardList;
	}

	/**
	 * Copies id, high, low and servergroup unchanged, and fills awardid, title, ride and mail from
	 * their activity counterparts. Any other field, including paihangbangid, keeps the default of
	 * a new Spaihangbangaward.
	 */
	public Spaihangbangaward creatAwardBean(Spaihangbangaward spaihangbangaward) {
		Spaihangbangaward newAward = new Spaihangbangaward();
		newAward.id = spaihangbangaward.id;
		newAward.high = spaihangbangaward.high;
		newAward.low = spaihangbangaward.low;
		newAward.awardid = spaihangbangaward.activityawardid;
		newAward.title = spaihangbangaward.activitytitle;
		newAward.ride = spaihangbangaward.activityride;
		newAward.mail = spaihangbangaward.activitymail;
		newAward.servergroup = spaihangbangaward.servergroup;
		return newAward;
	}

	/**
	 * 根据排名获取对应奖励
	 * 
	 * @param rankType
	 *            排行榜编号{@link Spaihangbang#type}
	 * @param rankId
	 *            排名
	 * @return
	 */
	public Spaihangbangaward getSpaihangbangaward(int rankType, int rankId) {
		TreeMap<Integer, Spaihangbangaward> spaihangbangawardMap = ConfigManager.getInstance().getConf(Spaihangbangaward.class);
		if (spaihangbangawardMap.isEmpty()) {
			return null;
		}
		// The TreeMap yields rows in ascending key order, so when rank ranges overlap, the row
		// with the lowest key wins. Activity windows are not checked here.
		for (Spaihangbangaward spaihangbangaward : spaihangbangawardMap.values()) {
			// Matches any rank that lies between high and low, both bounds included.
			if (rankType == spaihangbangaward.paihangbangid && rankId >= spaihangbangaward.high && rankId <= spaihangbangaward.low) {
				return spaihangbangaward;
			}
		}
		return null;
	}

	public SRequestRankList getRankListResponse(int ranktype, long requestRole, int page) {
		SRequestRankList response = new SRequestRankList();
		response.ranktype = ranktype;
		setRankListOctets(response, ranktype, requestRole, page);
		return response;
	}

	private void setRankListOctets(SRequestRankList response, int ranktype, long requestRole, int page) {
		// Without a provider the response goes out with hasmore set to 1 and an empty list.
		IProvider provider = RankProviderFactory.getInstance().createRankProvider(ranktype, requestRole);
		if (null == provider) {
			response.hasmore = 1;
			return;
		}

		// 判断是否可以领取排行榜奖励
		if (this.isActTime(ranktype)) {
			response.takeawardflag = 1;
		}

		// A null result from the provider is handled the same way as a missing provider.
		List<Octets> octets = provider.getMarshalOctets(response, page);
		if (null == octets) {
			response.hasmore = 1;
			return;
		}
		response.list.addAll(octets);
		// rankvalue and othervalue are filled only for positive leaderboard types.
		if (ranktype > 0) {
			int rankValue = this.getMyRankValue(requestRole, ranktype);
			// For type 31, getGudongRankValue returns text such as "12;5". The first part becomes
			// othervalue and the second is parsed into rankValue. With no record, the string is
			// empty, splits into a single part, and leaves othervalue "0" and rankValue from
			// getMyRankValue, which is 0 for this type.
			if (ranktype == 31) {
				String othervalue = "0";
				String[] rankValues = getOtherValue(ranktype, requestRole).split(";");
				if (rankValues.length > 1) {
					othervalue = rankValues[0];
					rankValue = Integer.parseInt(rankValues[1]);
				}
				response.othervalue = othervalue;
			} else if (ranktype == 13 || ranktype == 12
					|| ranktype == 35 || ranktype == 41
					|| ranktype == 42 || ranktype == 43
					|| ranktype == 49 || ranktype == 36) {
				// These types carry faction or camp text from getOtherValue alongside the numeric
				// value.
				response.othervalue = getOtherValue(ranktype, requestRole);
			}
			response.rankvalue = rankValue;
		}

	}

	/** 获取自己的当前排行榜值 */
	public int getMyRankValue(long roleid, int ranktype) {
		int value = 0;
		// The four flower types read the role's rose count from the Roleroserank row keyed by the
		// type itself.
		if (ranktype == 21 || ranktype == 23 || ranktype == 22 || ranktype == 24) {
			value = getRoleFlowerRankValue(roleid, ranktype);
		} else {
			// The property role is loaded for every type that is not a flower type, including
			// types whose case does not use it.
			PropRole pRole = PropRole.getPropRole(roleid, true);
			switch (ranktype) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 301:
				value = pRole.getProperties().getRolezonghemaxscore();
				break;
			case 8:
				value = pRole.getLevel();
				break;
			case 9:
			case 302:
				value = pRole.getProperties().getRoleequipmaxscore();
				break;
			case 10:
			case 44:
			case 303:
				value = getPetMaxScore(roleid);
				break;
			case 11:
			case 304:
				value = XiaKeColumn.getXiaKeColumn(roleid, true).getXbean().getXiakescore();
				break;
			case 12:
				value = getFactionLevel(roleid);
				break;
			case 13:
				value = getFactionBattleValue(roleid);
				break;
			case 30:
				value = getGongdeRankValue(roleid);
				break;
			case 32:
				value = getApprenticeRankValue(roleid);
				break;
			case 33:
			case 305:
				value = pRole.getScoreByType(PCalFightPower.FORMATION);
				break;
			case 34:
				value = FriendRole.getFriendRole(roleid, true).getMaxFriendLevel();
				break;
			case 35:
				value = getFactionPowerScore(roleid);
				break;
			case 36:
				value = getFactionWeiWangScore(roleid);
				break;
			case 39:
			case 306:
				value = pRole.getScoreByType(PCalFightPower.ZUOQI);
				break;
			case 40:
				value = getPopularValue(roleid);
				break;
			case 41:
			case 42:
			case 43:
				value = getCampBattleRankValue(roleid);
				break;
			case 47:
				value = getHonourScore(roleid, ranktype);
				break;
			case 49:
				value = getFactionActiveScore(roleid);
				break;
			case 52:
				value = pRole.getScoreByType(PCalFightPower.TIANJIJUAN);
				break;
			case 73:
			case 307:
				value = pRole.getProperties().getGodwingmaxscore();
				break;
			case 77:
				value = pRole.getScoreByType(PCalFightPower.LINGMAIPOINT);
				break;
			case 78:
				value = getRoleFestivalScore(roleid);
				break;
			case 79:
				value = pRole.getScoreByType(PCalFightPower.ZHENYUSHOU);
				break;
			// Types with no case, such as 31, 50, 51 and 74 to 76, return 0.
			default:
				break;
			}
			return value;
		}
		return value;
	}

	/** 获取自己鲜花排行榜数值 */
	public int getRoleFlowerRankValue(long roleid, int ranktype) {
		int value = 0;
		// Returns 0 when either the row for this type or the role's record in it is absent.
		RoseListRecordMap roseListRecordMap = Roleroserank.select(ranktype);
		if (null != roseListRecordMap) {
			RoseListRecord record = roseListRecordMap.getRecords().get(roleid);
			if (null != record) {
				value = record.getMarshaldata().getRosenum();
			}
		}
		return value;
	}

	/** 节日排行榜数值 */
	public int getRoleFestivalScore(long roleid) {
		int value = 0;
		// Reads the festival ranking row keyed 1 and returns the role's score there, or 0 when it
		// is absent.
		FestivalRankMap festivalRankMap = Festivalrankmap.select(1);
		if (null != festivalRankMap) {
			FestivalRankRecord record = festivalRankMap.getRecordsmap().get(roleid);
			if (null != record) {
				value = record.getScore();
			}
		}
		return value;
	}

	/** 获取自己的综合评分值 */
	public int getZongHeScore(long roleId) {
		int roleTotalScore = 0;
		PropRole pRole = PropRole.getPropRole(roleId, true);
		// 先算综合分
		for (int score : pRole.getProperties().getFightpowers().values())
			roleTotalScore += score;
		return roleTotalScore;
	}

	/** 获取自己的宠物最高分 */
	public int getPetMaxScore(long roleId) {
		int petMaxScore = 0;
		// Scans every pet in the column and keeps the largest petscore. The maximum starts at 0,
		// so no pets, or only non-positive scores, give 0.
		PetColumn petcol = new PetColumn(roleId, 1, true);
		for (PetInfo petInfo : petcol.getPetsMap().values()) {
			int tempScore = petInfo.getPetscore();
			if (tempScore > petMaxScore) {
				petMaxScore = tempScore;
			}
		}
		return petMaxScore;
	}

	/** 获取自己的荣誉值 */
	public int getHonourScore(long roleId, int ranktype) {
		int value = 0;
		// Returns the camp role's wuxun, or 0 when the role has no camp data. The ranktype
		// argument does not affect the result.
		CampRole roleCamp = CampRole.getCampRole(roleId, true);
		if (roleCamp == null) {
			return value;
		}
		return roleCamp.getWuxun();
	}

	/** 获取自己的军团等级 **/
	public int getFactionLevel(long roleId) {
		int value = 0;
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (factionInfo == null) {
			return value;
		}
		value = factionInfo.getFactionlevel();
		return value;
	}

	/** 获取自己的军团战力 **/
	public int getFactionPowerScore(long roleId) {
		int socre = 0;
		// The role is first mapped to a faction key, and only a positive key is looked up in the
		// faction power ranking row keyed 1. Any missing step yields 0.
		Long factionKey = Roleid2faction.select(roleId);
		if (factionKey != null && factionKey > 0) {
			FactionPowerRecordMap rankMap = Factionpowerrank.select(1);
			if (rankMap != null) {
				FactionPowerRankRecord record = rankMap.getRecords().get(factionKey);
				if (record != null) {
					socre = record.getScore();
				}
			}
		}
		return socre;
	}

	/** 获取自己的军团活跃度分数 **/
	public int getFactionActiveScore(long roleId) {
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (factionInfo == null) {
			return 0;
		}
		return factionInfo.getActivescore();
	}

	/** 获得自己的威望值 **/
	public int getFactionWeiWangScore(long roleId) {
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (factionInfo == null) {
			return 0;
		}
		return factionInfo.getFactionweiwang();
	}

	/** 获得自己的冬季活动点灯数 **/
	public int getWinterTempleFairScore(long roleId) {
		WinterActivityRole winterActivityRole = WinterActivityRole.getWinterActivityRole(roleId, true);
		if (winterActivityRole == null) {
			return 0;
		}
		return winterActivityRole.getLightNum();
	}

	public int getEveryDayChargeScore(long roleId) {
		return StatisticUtil.getLastDayChargeRMB(roleId);
	}

	public int getEveryDayCostScore(long roleId) {
		return StatisticUtil.getLastDayConsumeYuanbao(roleId);
	}

	/** 获取自己的军团战 排行榜分数 **/
	public int getFactionBattleValue(long roleId) {
		int value = 0;
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (factionInfo == null) {
			return value;
		}
		value = factionInfo.getFactionbattlewin();
		return value;
	}

	/** 获取自己的功德排行榜分数 **/
	public int getGongdeRankValue(long roleId) {
		int value = 0;
		GongdeRankRecordMap gongdeRankRecordMap = Rolegongderank.select(1);
		if (null != gongdeRankRecordMap) {
			GongdeRankRecord record = gongdeRankRecordMap.getRecords().get(roleId);
			if (null != record) {
				value = record.getGongde();
			}
		}

		return value;
	}

	/** 获取自己的孤峒排行榜分数 **/
	public String getGudongRankValue(long roleId) {
		GudongRankRecordMap gudongRankRecordMap = Rolegudongrank.select(1);
		if (null != gudongRankRecordMap) {
			GudongRankRecord record = gudongRankRecordMap.getRecords().get(roleId);
			if (null != record) {
				// Produces "zhenpin;xishizhenpin", which setRankListOctets splits for type 31. It
				// returns an empty string when the role has no record.
				return record.getZhenpin() + ";" + record.getXishizhenpin();
			}
		}
		return "";
	}

	/** 获取自己的师徒排行榜分数 **/
	public int getApprenticeRankValue(long roleId) {
		ApprenticeRankRecordMap rankRecordMap = Roleapprenticerank.select(1);
		if (null != rankRecordMap) {
			ApprenticeRankRecord record = rankRecordMap.getRecords().get(roleId);
			if (null != record) {
				return record.getApprenticenum();
			}
		}
		return 0;
	}

	/** 获取自己的战场排行榜分数 **/
	public int getCampBattleRankValue(long roleid) {
		// Score from the most recent camp battle ranking, or 0 when the role is not in it.
		CampBattleRanks ransk = CampBattleRanks.getLastCampBattleRank(true);
		CampBattleRankInfo roleRank = ransk.getRankByRoleId(roleid);
		if (roleRank == null) {
			return 0;
		}
		return roleRank.getScore();
	}

	/** 获取自己的战场排行榜阵营 **/
	public String getCampBattleCamp(long roleid) {
		CampBattleRanks ranks = CampBattleRanks.getLastCampBattleRank(true);
		CampBattleRankInfo info = ranks.getRankByRoleId(roleid);
		if (info == null) {
			// The camp number as text, or "0" when the role is not in the latest camp battle
			// ranking.
			return "0";
		}
		return String.valueOf(info.getCamp());
	}

	/** 获取自己的人气排行榜分数 **/
	public int getPopularValue(long roleId) {
		int value = 0;
		PopularRankRecordMap popularRankRecordMap = Rolepopularrank.select(1);
		if (popularRankRecordMap != null) {
			PopularRankRecord record = popularRankRecordMap.getRecords().get(roleId);
			if (record != null) {
				value = record.getPopularnum();
			}
		}
		return value;
	}

	/** 获取排行榜的排名称号 */
	public String getRankTitleByRank(long roleid, int rank, int ranktype) {
		// Always returns "----", whatever the arguments.
		return "----";
	}

	/**
	 * 判断该角色是否具备上榜资格
	 * 
	 * @param roleid
	 * @param isAdd
	 * @return {@code true} 有该资格 {@code false} 没有
	 */
	public static boolean isAddRankList(long roleid, boolean isAdd) {
		// The result depends only on whether a Properties row exists for the role.
		Properties role = xtable.Properties.get(roleid);
		if (null == role) {
			return false;
		}
		return true;
	}

	/** 判断宠物是否在排行榜数据内 */
	public static boolean isPetRanklistRecord(long uniquePetId, int rankNum) {
		int rankid = getPetRankidByUniqueID(uniquePetId);
		if (-1 == rankid) {
			return false;
		}
		// Ranks are 1-based, so a rankNum of 10 accepts positions 1 through 10.
		if (rankid <= rankNum) {
			return true;
		}
		return false;
	}

	/** 获取宠物在榜单的排名 */
	public static int getPetRankidByUniqueID(long uniquiPetId) {
		PetScoreRankList list = Petscorelist.select(1);
		if (null == list) {
			return -1;
		}
		// The position is counted from 1 in stored list order. A missing list row or an absent pet
		// gives -1.
		int counter = 1;
		for (PetScoreListRecord record : list.getRecords()) {
			if (record.getMarshaldata().getUniquepetid() == uniquiPetId) {
				return counter;
			}
			counter++;
		}
		return -1;
	}

	/** 获取角色的军团数据 **/
	public String getFactionInfo(long roleId) {
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (factionInfo == null) {
			return "";
		}
		// Formatted as "name;level", or an empty string when the role has no faction.
		return factionInfo.getFactionname() + ";" + factionInfo.getFactionlevel();
	}

	/**
	 * 获取其他表现形式<br>
	 * 孤峒榜单为显示混铸及洗石次数
	 */
	public String getOtherValue(int rankType, long roleid) {
		String otherValue = "";
		// Faction types return "name;level", type 31 returns the gudong pair, and types 41 to 43
		// return the camp. Every other type returns an empty string.
		switch (rankType) {
		case 12:
		case 13:
		case 35:
		case 36:
		case 49:
			otherValue = getFactionInfo(roleid);
			break;
		case 31:
			otherValue = getGudongRankValue(roleid);
			break;
		case 41:
		case 42:
		case 43:
			otherValue = getCampBattleCamp(roleid);
			break;
		default:
			break;
		}
		return otherValue;
	}

	/** 获取服务器名称 */
	public String getServerName(int serverid) {
		String serverName = "";
		// Empty string when no SServerLogicOpenTime row exists for the server id.
		SServerLogicOpenTime serverConf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(serverid);
		if (serverConf != null) {
			serverName = serverConf.getServername();
		}
		return serverName;
	}

	/** 登录检测送花跨服榜开启状态 */
	public static void crossFlowerRankOnline(long roleId) {
		SFlowerRankOpenState snd = new SFlowerRankOpenState();
		TreeMap<Integer, Spaihangbang> config = ConfigManager.getInstance().getConf(Spaihangbang.class);
		// With no leaderboard config nothing is sent, not even a protocol with both flags at 0.
		if (CommonUtil.isEmpty(config)) {
			return;
		}
		// Types 50 and 51 are checked separately. A missing row or a closed group leaves its flag
		// at 0.
		Spaihangbang sendConfig = config.get(50);
		if (sendConfig != null && isCrossFlowerOpen(sendConfig.getServergroup())) {
			snd.sendstate = 1;
		}
		Spaihangbang receiveConfig = config.get(51);
		if (receiveConfig != null && isCrossFlowerOpen(receiveConfig.getServergroup())) {
			snd.receivestate = 1;
		}
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * A null group string means the leaderboard is open on every server. A missing config row for
	 * this zone means it is closed.
	 */
	public static boolean isCrossFlowerOpen(String serverGroup) {
		if (serverGroup == null) {
			return true;
		}
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
		if (conf == null) {
			return false;
		}
		int myGroupId = conf.getGroup();
		String[] ids = serverGroup.split(";");
		for (String id : ids) {
			// Each entry is parsed with Integer.valueOf, so a non-numeric entry throws
			// NumberFormatException. For example, "1;3" is open on a zone whose group is 3.
			if (Integer.valueOf(id).intValue() == myGroupId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * compare decides a record's position on a list, and equalsTo decides whether two records are
	 * the same entry, which tryInsertRankRecord replaces instead of duplicating.
	 */
	public interface Comparator<T> extends java.util.Comparator<T> {
		boolean equalsTo(T record1, T record2);
	}

}
