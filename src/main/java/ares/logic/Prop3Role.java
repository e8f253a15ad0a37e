/*
 * Wraps one role's Properties3Info record, loaded by role id, and exposes its flags, counters and
 * side currencies. getPropRole loads or creates the record, and the constructor then applies the
 * daily resets before any caller reads a value. Most currency add/del pairs follow the same path:
 * reject a non-positive amount, compute the new balance, store it, push an SRefreshRoleScore keyed
 * by that currency's code, and write a gain or consume log entry plus a custom increase or reduce
 * entry. Other methods record one-time events, such as claimed package levels, answered
 * questionnaire stalls and cross PVP bets, in collections on the record and refuse or report
 * duplicates.
 */
package ares.logic;

import ares.log.LogDataType;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.noviceboot.SUnlockLevel;
import ares.logic.attr.SRefreshRoleScore;
import ares.logic.cross.pvp.CrossPvpMsgManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.SShareState;
import ares.logic.msg.questionnaire.PQuestionNaire;
import ares.logic.msg.questionnaire.SSendCommitInfo;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;

import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.Properties3Info;

import xtable.Properties;
import xtable.Properties3;

/**
 * Beyond the role id, the loaded record and the readOnly flag, the class keeps no state of its
 * own; every getter and setter reads or writes xprop directly.
 */
public class Prop3Role {

	public static final int HIDE_SEX = 0;//保密的值
	public static final int BOY_SEX = 1;//男的值
	public static final int GIRL_SEX = 2;//女的值
	/**
	 * AWARD and NOT_AWARD are the values of the real-name award state; isIdentificateAwarded
	 * compares the stored state with 1, the value of AWARD.
	 */
	public static final int AWARD = 1;
	public static final int NOT_AWARD = 0;
	
	private final long roleId;
	private final Properties3Info xprop;
	/**
	 * Only setSex and setBirthday check this flag and throw. resetXiaKeRank passes it on when it
	 * loads PropRole and XiaKeColumn.
	 */
	private boolean readOnly;

	/**
	 * The three daily resets run every time a wrapper is built, whatever readOnly is, so even a
	 * read-only load writes to the record it holds. Each reset asks TimeUtils.canClearAtN about
	 * its own stored timestamp with the configured CLEAR_TIME_HOUR. When a reset fires, it stamps
	 * that timestamp with the current world time, so the next check compares against that new
	 * time.
	 */
	private Prop3Role(final long roleId, final Properties3Info xprop, final boolean readOnly) {
		this.roleId = roleId;
		this.xprop = xprop;
		this.readOnly = readOnly;
		
		//按配置的清空时间每日清空
		if(TimeUtils.canClearAtN(xprop.getUpdatecleartime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			// Stamp first, then store the role's level as of this reset in yesterlastlevel. A role
			// with no level row records 0.
			xprop.setUpdatecleartime(WorldTime.getInstance().getTimeInMillis());
			Integer level = Properties.selectLevel(roleId);
			int lv = null == level ? 0 : level;
			xprop.setYesterlastlevel(lv);
		}
		
		// Exchange points are a separate daily counter with their own timestamp. When it is due,
		// this block zeroes the counter and restamps it.
		if(TimeUtils.canClearAtN(xprop.getExchangepointstime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			xprop.setCurrentpoints(0);
			xprop.setExchangepointstime(WorldTime.getInstance().getTimeInMillis());
		}
		
		// These two run after the field resets, use the same hour setting, and each checks the
		// role level on its own.
		modifyFirstSchoolData();
		clearSchoolRandomId();
	}
	
	/**
	 * 修改首次师门数据是否可以做
	 */
	public void modifyFirstSchoolData() {
		// Re-arms the first-school flag once per reset period. It returns early when
		// notIsFirstSchool() reports that the stored flag is already true, or when the role level
		// is below the open level of activity 1.
		if(notIsFirstSchool()) {
			return;
		}
		
		if(Properties.selectLevel(roleId) < ActivityOpenLimitUtil.getOpenLevelById(1)) {
			return;
		}
		
		// A firstschooltime of 0 or less returns without re-arming; only a time stamped earlier is
		// compared against the reset hour.
		if(xprop.getFirstschooltime() <= 0) {
			return;
		}
		if(TimeUtils.canClearAtN(xprop.getFirstschooltime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			setFirstSchool(true);
			xprop.setFirstschooltime(WorldTime.getInstance().getTimeInMillis());
		}
		
	}
	
	/**
	 * 清除师门随机的id
	 */
	public void clearSchoolRandomId() {
		// Zeroes today's random school id once per reset period, for roles at or above the open
		// level of activity 1. Unlike modifyFirstSchoolData, it does not check whether
		// randomschooltime was ever set before calling canClearAtN.
		if(Properties.selectLevel(roleId) < ActivityOpenLimitUtil.getOpenLevelById(1)) {
			return;
		}
		
		if(TimeUtils.canClearAtN(xprop.getRandomschooltime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			setTodayRandomId(0);
			xprop.setRandomschooltime(WorldTime.getInstance().getTimeInMillis());
		}
	}
	
	/**
	 * Read-only callers get Properties3.select. If that finds nothing, they get a standalone
	 * object from Pod.newProperties3InfoData, which this method never inserts. Writable callers
	 * get Properties3.get. If that finds nothing, a new Properties3Info is inserted under roleId
	 * before the wrapper is built. In every case the constructor's daily resets then run on the
	 * record.
	 */
	public static Prop3Role getPropRole(final long roleId, final boolean readOnly) {
		Properties3Info xprop = null;
		if (readOnly) {
			xprop = Properties3.select(roleId);
		} else {
			xprop = Properties3.get(roleId);
		}
		if (xprop == null) {
			if (readOnly) {
				xprop = Pod.newProperties3InfoData();
			} else {
				xprop = Pod.newProperties3Info();
				Properties3.insert(roleId, xprop);
			}
		}
		return new Prop3Role(roleId, xprop, readOnly);
	}
	
	/**
	 * @Description 设置性别
	 * @param sex
	 */
	public void setSex(final int sex){
		// Throws on a read-only wrapper. Otherwise it writes only when the new value differs from
		// the stored one.
		if (this.readOnly) {
			throw new RuntimeException("Prop3Role setSex readonly is true!");
		}else {
			if (sex!=getSex()) {
				xprop.setSex(sex);
			}
		}
	}
	
	/**
	 * @Description 获取性别
	 * @return int
	 */
	public int getSex(){
		return xprop.getSex();
	}
	
	/**
	 * @Description 设置生日
	 * @param birthday
	 */
	public void setBirthday(final int birthday){
		// Throws on a read-only wrapper. Unlike setSex, it writes even when the value is
		// unchanged.
		if (this.readOnly) {
			throw new RuntimeException("Prop3Role setbirthday readonly is true!");
		}else {
			xprop.setBirthday(birthday);	
		}
	}
	
	/**
	 * @Description 获取生日
	 * @return int
	 */
	public int getBirthday(){
		return xprop.getBirthday();
	}
	
	public long getRoleId() {
		return roleId;
	}
		
	public List<String> getShortCutchat() {
		return xprop.getShortcutchat();
	}
	
	public int getShortCutChatSize() {
		return xprop.getShortcutchat().size();
	}
	
	public int getDailyjubaotimes() {
		return xprop.getDailyjubaotimes();
	}

	public void setDailyjubaotimes(final int times) {
		xprop.setDailyjubaotimes(times);
	}

	public long getDailyfirstjubaotime() {
		return xprop.getDailyfirstjubaotime();
	}

	public void setDailyfirstjubaotime(final long time) {
		xprop.setDailyfirstjubaotime(time);
	}

	/**
	 * 
	 * @param shortCutMsg 要快捷聊天的消息
	 * @return
	 * 
	 */
	public boolean addShortCut(final String shortCutMsg) {
		// New entries go to index 0, so the list is newest first and every existing index shifts
		// up by one. There is no length cap and no duplicate check, and the method always returns
		// true.
		xprop.getShortcutchat().add(0, shortCutMsg);
		return true;
	}

	/**
	 * 删除聊天快捷键
	 * @param index 所在的索引位置
	 * @return
	 */
	public boolean delShortCut(final int index) {
		// An index below 0 or at or past the size, which covers any index on an empty list,
		// returns false and leaves the list as it was.
		if (index<0 || index>=xprop.getShortcutchat().size()) {
			return false;
		}
		xprop.getShortcutchat().remove(index);
		return true;
	}
	
	/**
	 * Returns the level captured by the constructor's daily reset, not the role's live level.
	 */
	public int getYesterLastLevel() {
		return this.xprop.getYesterlastlevel();
	}
	
	public boolean getFirstPet() {
		return xprop.getFirstpet();
	}
	
	public void setFirstPet(final boolean value) {
		xprop.setFirstpet(value);
	}

	/**
	 * Claimed novice-guide package levels are kept in packagelevel; this is a membership check on
	 * it.
	 */
	public boolean isRewarded(final int level) {
		return xprop.getPackagelevel().contains(level);
	}

	/**
	 * Throws instead of adding when the level is already recorded, so a second claim of the same
	 * level fails with an exception. Callers check isRewarded first to avoid it.
	 */
	public void recordRewardLevel(final int level) {
		if (isRewarded(level)) throw new RuntimeException("不能重复领取新手引导对应等级礼包 level = " + level);
		xprop.getPackagelevel().add(level);
	}
	
	/**
	 * Sends every recorded package level to the client in one SUnlockLevel message.
	 */
	public void sendUnlockLevel(){
		SUnlockLevel levels = new SUnlockLevel();
		levels.unlocklevels.addAll(xprop.getPackagelevel());
		CommonUtil.sendProtocol(roleId, levels);
	}
	
	public int getIdentificateAwardState() {
		return xprop.getIdentificateaward();
	}
	
	public void setIdentificateAwardState(int state) {
		xprop.setIdentificateaward(state);
	}
	
	public Map<Integer, Integer> getDownloadAwardState() {
		return xprop.getDownloadawardstate();
	}
	
	/**
	 * 是否分发奖励
	 * @return
	 */
	public boolean isIdentificateAwarded() {
		// True only when the stored state equals 1, the AWARD value. Any other value counts as not
		// yet awarded.
		return xprop.getIdentificateaward() == 1;		
	}
	
	/**
	 * 是否已经回答
	 * @param stall
	 * @return
	 */
	public boolean isAnswered(final int stall) {
		return xprop.getStalls().contains(stall);
	}
	
	/**
	 * Same duplicate rule as recordRewardLevel: it throws, with the role id and stall in the
	 * message, if the stall is already recorded.
	 */
	public void recordNaireStall(final int stall) {
		if (isAnswered(stall)) throw new RuntimeException("已经答过的调查问卷roleId = " + roleId + ", stall = " + stall);
		xprop.getStalls().add(stall);
	}
	
	/**
	 * Sends all answered stalls in one SSendCommitInfo, whatever the role level.
	 */
	public void sendCompleteStalls(){
		SSendCommitInfo commitInfo = new SSendCommitInfo();
		commitInfo.stalls.addAll(xprop.getStalls());
		CommonUtil.sendProtocol(roleId, commitInfo);
	}

	/**
	 * Gated version of sendCompleteStalls. Below the questionnaire open level nothing is sent; at
	 * or above it, the full answered list goes out.
	 */
	public void clientCompleteStalls(){
		//等级低于问卷开放等级 不发放
		int roleLevel = Properties.selectLevel(roleId);
		if (roleLevel < PQuestionNaire.getSQuestionnaireopenMinLevel()) {
			return;
		}else {
			sendCompleteStalls();
		}
	}

	/*************************** 帮会红包 ********************************/
	
	public boolean getFactionhongbao() {
		return xprop.getFactionhongbao();
	}
	
	public void setFactionhongbao(final boolean flag) {
		xprop.setFactionhongbao(flag);
	}
	
	public int getPetLingQi() {
		return  xprop.getPetlingqi();
	}
	
	public void setPetLingQi(final int value) {
		xprop.setPetlingqi(value);
	}
	
	//单抽一次 侠客抽取的次数
	public int getOneDrawXiakeTimes() {
		return  xprop.getOnedrawtimes();
	}
	
	public void setOneDrawXiakeTimes(final int times) {
		xprop.setOnedrawtimes(times);
	}
	//十连抽 侠客抽取次数
	public int getTenDrawXiakeTimes() {
		return  xprop.getTendrawtimes();
	}
		
	public void setTenDrawXiakeTimes(final int times) {
		xprop.setTendrawtimes(times);
	}
		
	
	/**
	 * 添加灵气
	 * @param num
	 * @return
	 */
	public int addPetLingQi(final int num, final boolean showMsg) {
		// A non-positive amount returns 0 and changes nothing. The optional notice goes out before
		// the store. dealPetLingQiResult then saves the sum and pushes refresh key 16. These two
		// ling qi methods write no currency log.
		if (num <= 0) return 0;
		final int result = getPetLingQi()+num;
		if (showMsg) {
			Message.sendMsgNotify(getRoleId(), 161418,  Message.getStringList(num));
		}
		dealPetLingQiResult(result);
		return num;
	}
	
	/**
	 * 扣除灵气
	 * @param num
	 */
	public int delPetLingQi(final int num , final boolean showMsg) {
		// A non-positive amount, or an amount larger than the balance, returns 0 with nothing
		// changed. For example, taking 30 from 20 gives -10, so nothing is deducted. On success it
		// returns the amount taken.
		if (num<=0) return 0;
		final int result = getPetLingQi()-num;
		if (result < 0) return 0;
		dealPetLingQiResult(result);
		return num;
	}
	
	/**
	 * Shared by addPetLingQi and delPetLingQi: stores the new balance, then pushes it to the
	 * client under key 16.
	 */
	private void dealPetLingQiResult(final int result) {
		setPetLingQi(result);
		//发送更新
		sendCoinChangeResult(result,16);
	}
	
	/**
	 * 能否获取捐赠帮会获得首次捐赠奖励物品
	 * 
	 * @return
	 */
	public boolean canGetFirstJubaoReward() {
		// Uses a rolling 24-hour window that starts at the first counted donation, not a calendar
		// day, and it uses up one allowance whenever it returns true. Example with
		// JUBAO_AWARD_LIMIT 3: the first call after the window opens stores now with count 1.
		// Calls within 86,400,000 ms raise the count to 2 and then 3. The next call sees 3 >= 3
		// and returns false without incrementing.
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		if (nowTime - getDailyfirstjubaotime() < 86400*1000) {
			final int timesLimit = EnumerManager.getIntegerValue("JUBAO_AWARD_LIMIT");
			if (getDailyjubaotimes() >= timesLimit) return false;
			setDailyjubaotimes(getDailyjubaotimes()+1);
			return true;
		}else {//超过一天 了
			// The window has run out or was never set: a new one starts at now, with this call
			// counted as the first.
			setDailyfirstjubaotime(nowTime);
			setDailyjubaotimes(1);
			return true;
		}
		
	}
	
	/**
	 * An item with no entry has never been combined, so it is allowed. Example with limitNum 2: a
	 * missing entry or a count of 1 passes, while a count of 2 or more fails.
	 */
	public boolean canCombineLimitItem(final int itemId, final int limitNum) {
		Map<Integer, Integer> combinedLimitItems = xprop.getCombinedlimititems();
		Integer num = combinedLimitItems.get(itemId);
		if(null != num && num >= limitNum) {
			return false;
		}
		return true;
	}
	
	
	/**
	 * Raises the per-item count that canCombineLimitItem reads, starting at 1 for a new item. It
	 * does not check the limit itself, so callers check first.
	 */
	public void addCombinedTimes(final int itemId) {
		Map<Integer, Integer> combinedLimitItems = xprop.getCombinedlimititems();
		Integer num = combinedLimitItems.get(itemId);
		if(null != num) {
			combinedLimitItems.put(itemId, num + 1);
		}else {
			combinedLimitItems.put(itemId, 1);
		}
	}
	
	
	/**
	 * 记录宠物挑战的battleConfigId
	 * @param battleConfigId
	 * @return
	 */
	public boolean addPetBattleConfigId(final int battleConfigId) {
		// Returns whatever the collection's add reports, which tells the caller whether the id was
		// newly recorded.
		return xprop.getPetbattleconfigids().add(battleConfigId);
	}
	
	/**gm 清Cd*/
	public void gmClearPetBattleConfigIds() {
		// Empties every recorded battle config id at once; nothing else in this class resets the
		// collection.
		xprop.getPetbattleconfigids().clear();
	}
	
	/**
	 * The sum is computed in long, so it cannot wrap before Conv.toInt converts it. A sum such as
	 * 2,147,483,000 + 1,000 is still exact as a long, and Conv.toInt decides whether it fits. If
	 * the conversion throws, the stack trace is printed and 0 returned, with nothing stored,
	 * notified or logged.
	 */
	public int addMonsterSoul(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		if (num <= 0) return 0;
		final int old = getMonsterSoul();
		final int result;
		try {
			result =  Conv.toInt(1L * old + num);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		// On success the order is notice, store, refresh key 18, then the gain log and the custom
		// increase log, which carries the old and new balances.
		if (showMsg) {
			Message.psendMsgNotifyWhileCommit(roleId, 170477,  Message.getStringList(num));
		}
		setMonsterSoul(result);
		//通知前端 --发送更新
		sendCoinChangeResult(result,18);
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.shouhun, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 18, old, result, itemFromEnum.getFromStr());
		return num;
	}
	
	/**
	 * Returns 0 when the amount is non-positive or larger than the balance. Otherwise it stores
	 * the new balance, pushes key 18, and logs a consume entry and a custom reduce entry with the
	 * old and new balances.
	 */
	public int delMonsterSoul(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		if (num <= 0) return 0;
		final int old = getMonsterSoul();
		final int result = old - num;
		if (result<0) return 0;
		setMonsterSoul(result);
		sendCoinChangeResult(result,18);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.shouhun, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 18, old, result, itemFromEnum.getFromStr());
		return num;
	}
	
	private void setMonsterSoul(final int result){
		xprop.setMonstersoul(result);
	}
	
	public int getMonsterSoul(){
		return xprop.getMonstersoul();
	}
	
	public int getGoldLeaf() {
		return xprop.getGoldleaf();
	}
	
	public void setGoldLeaf(final int result) {
		xprop.setGoldleaf(result);
	}
	
	public int getXiakeScore() {
		return xprop.getXiakescore();
	}
	
	public void setXiakeScore(final int result) {
		xprop.setXiakescore(result);
	}
	
	public boolean isFirstPetCall() {
		return xprop.getFirstpetcall();
	}
	
	public void setFirstPetCall(boolean value) {
		xprop.setFirstpetcall(value);
	}
	
	public long getLastApplyAllFactionTime() {
		return xprop.getLastapplyallfactiontime();
	}
	
	public void setLastApplyAllFactionTime(long time) {
		xprop.setLastapplyallfactiontime(time);
	}

	public long getLastsharepetstime() {
		return xprop.getLastsharepetstime();
	}
	
	public void setLastsharepetstime(long time) {
		xprop.setLastsharepetstime(time);
	}

	public int getLingfuBreaks() {
		return xprop.getLingfubreaks();
	}

	public void setLingfuBreaks(int breaks) {
		this.xprop.setLingfubreaks(breaks);
	}

	public int getBellScore() {
		return this.xprop.getBellscore();
	}

	public void setBellScore(int bellscores) {
		this.xprop.setBellscore(bellscores);
	}

	//服务器判断一周内是否分享过
	public boolean checkSharePetsTime() {
		// True when TimeUtils.inTheSameWeek says now and the last share time fall in different
		// weeks, which means sharing is open again.
		long now = WorldTime.getInstance().getTimeInMillis();
		return !TimeUtils.inTheSameWeek(now, getLastsharepetstime());
	}
	
	public void sendSharePetsProtocol() {
		SShareState snd = new SShareState();
		//true,可以分享
		if (checkSharePetsTime()) {
			// Result 0 tells the client sharing is allowed; result 1 tells it sharing was already
			// used this week.
			snd.result = 0;
		}else {
			snd.result = 1;
		}
		CommonUtil.sendProtocol(roleId, snd);
	}

	public boolean notIsFirstSchool() {
		// Returns the stored firstschool flag unchanged. modifyFirstSchoolData treats true as
		// nothing to re-arm.
		return xprop.getFirstschool();
	}

	public void setFirstSchool(boolean isFirst) {
		xprop.setFirstschool(isFirst);
	}

	/**
	 * The school random id is stored in the todaytaskid field; clearSchoolRandomId zeroes it at
	 * the daily reset.
	 */
	public void setTodayRandomId(int randomId) {
		this.xprop.setTodaytaskid(randomId);
	}
	
	public int getTodayRandomId() {
		return this.xprop.getTodaytaskid();
	}
	
	public void setFirstschooltime(long time) {
		this.xprop.setFirstschooltime(time);
	}

	public long getFirstschooltime() {
		return this.xprop.getFirstschooltime();
	}
	
	public void setFirstRoundSchoolTime(long time) {
		this.xprop.setFirstroundschooltime(time);
	}

	public long getFirstRoundSchoolTime() {
		return this.xprop.getFirstroundschooltime();
	}

	public int getTradingGold() {
		return xprop.getTradinggold();
	}

	public void setTradingGold(int num) {
		xprop.setTradinggold(num);
	}
	
	/**
	 * Pushes a single-entry SRefreshRoleScore that maps the currency key to its new balance. The
	 * add/del methods call it after storing, so the client receives the stored value.
	 */
	public void sendCoinChangeResult(final int result, final int moneyTypeEnum) {
		SRefreshRoleScore snd = new SRefreshRoleScore();
		snd.datas.put(moneyTypeEnum, result);
		CommonUtil.sendProtocol(roleId, snd);
	}
	
	public void setFormationCryScore(final int num) {
		xprop.setFormationcrystalscore(num);
	}

	public int getFormationCryScore() {
		return xprop.getFormationcrystalscore();
	}

	public int getFengshenScore() {
		return xprop.getFengshenscore();
	}

	public void setFengshenScore(int fengsScore) {
		xprop.setFengshenscore(fengsScore);
	}
	
	public int getDrawingScore() {
		return this.xprop.getDrawingscore();
	}
	
	public void setDrawingScore(int drawingScore) {
		this.xprop.setDrawingscore(drawingScore);
	}

	/**
	 * 增加金元宝
	 * @param num
	 * @return
	 */
	public int addTradingGold(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Same overflow-checked flow as addMonsterSoul, with refresh key 20. The increase log
		// reads the balance back through getTradingGold after the store, so it records the stored
		// value.
		if (num <= 0) return 0;
		final int old = getTradingGold();
		final int result;
		try {
			result =  Conv.toInt(1L * old + num);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		if (showMsg) {
			Message.psendMsgNotifyWhileCommit(roleId, 170688,  Message.getStringList(num));
		}
		setTradingGold(result);
		//通知前端 +
		sendCoinChangeResult(result,20);
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.tradingGold, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 20, old, getTradingGold(), itemFromEnum.getFromStr());
		
		return num;
	}
	
	/**
	 * 扣除金元宝
	 * @param num
	 */
	public int delTradingGold(final int num, final ItemFromEnum itemFromEnum) {
		// Returns 0 when the amount is non-positive or larger than the balance; for example, 50
		// taken from 40 gives -10 and changes nothing. The method has no showMsg flag, so no
		// notice is sent.
		if (num<=0) return 0;
		final int old = getTradingGold();
		final int result = old - num;
		if (result<0) return 0;
		setTradingGold(result);
		sendCoinChangeResult(result,20);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.tradingGold, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 20, old, getTradingGold(), itemFromEnum.getFromStr());
		return num;
	}
	
	/**
	 * 增加金叶子
	 * @param num
	 * @return
	 */
	public int addGoldLeaf(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Same overflow-checked flow as addMonsterSoul, with refresh key 21 and a log balance read
		// back through getGoldLeaf.
		if (num <= 0) return 0;
		final int old = getGoldLeaf();
		final int result;
		try {
			result =  Conv.toInt(1L * old + num);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		if (showMsg) {
			Message.psendMsgNotifyWhileCommit(roleId, 170720,  Message.getStringList(num));
		}
		setGoldLeaf(result);
		//通知前端 +
		sendCoinChangeResult(result,21);
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.goldleaf, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 21, old, getGoldLeaf(), itemFromEnum.getFromStr());
		
		return num;
	}
	
	/**
	 * 扣除金叶子
	 * @param num
	 */
	public int delGoldLeaf(final int num, final ItemFromEnum itemFromEnum) {
		// Same deduction rules as delTradingGold, with refresh key 21.
		if (num<=0) return 0;
		final int old = getGoldLeaf();
		final int result = old - num;
		if (result<0) return 0;
		setGoldLeaf(result);
		sendCoinChangeResult(result,21);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.goldleaf, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 21, old, getGoldLeaf(), itemFromEnum.getFromStr());
		return num;
	}
	
	/**
	 * 增加侠客积分
	 * @param num
	 * @return
	 */
	public int addXiakeScore(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Same overflow-checked flow as addMonsterSoul, with refresh key 22.
		if (num <= 0) return 0;
		final int old = getXiakeScore();
		final int result;
		try {
			result =  Conv.toInt(1L * old + num);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		if (showMsg) {
			Message.psendMsgNotifyWhileCommit(roleId, 170773,  Message.getStringList(num));
		}
		setXiakeScore(result);
		//通知前端 +
		sendCoinChangeResult(result,22);
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.xiakescore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 22, old, getXiakeScore(), itemFromEnum.getFromStr());
		
		return num;
	}
	
	/**
	 * 扣除侠客积分
	 * @param num
	 */
	public int delXiakeScore(final int num, final ItemFromEnum itemFromEnum) {
		// Same deduction rules as delTradingGold, with refresh key 22.
		if (num<=0) return 0;
		final int old = getXiakeScore();
		final int result = old - num;
		if (result<0) return 0;
		setXiakeScore(result);
		sendCoinChangeResult(result,22);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.xiakescore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 22, old, getXiakeScore(), itemFromEnum.getFromStr());
		return num;
	}
		
	
	/**
	 * 发放实名认证奖励
	 */
	public void sendIdentificateAward() {	
		// A role already awarded returns at once. The award id comes from the REAL_NAME_AWARD
		// setting. The state is set to AWARD only after distributeAllAward returns, so if
		// distribution throws, the stored state stays unawarded.
		if(isIdentificateAwarded()) {
			return;
		}
		int awardID = EnumerManager.getIntegerValue("REAL_NAME_AWARD");
		
		AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, awardID, ItemFromEnum.Real_Name_Award).builder());	
				
        setIdentificateAwardState(AWARD);
	}
	
	/**增加星石锻造值*/
	public int addFormationCryScore(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Same overflow-checked flow as addMonsterSoul, with refresh key 23.
		if (num <= 0) return 0;
		final int old = getFormationCryScore();
		final int result;
		try {
			result =  Conv.toInt(1L * old + num);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		if (showMsg) {
			Message.psendMsgNotifyWhileCommit(roleId, 170830,  Message.getStringList(num));
		}
		setFormationCryScore(result);
		//通知前端 +
		sendCoinChangeResult(result,23);
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.formationcryScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 23, old, getFormationCryScore(), itemFromEnum.getFromStr());
		
		return num;
	}

	/**扣除星石锻造值*/
	public int delFormationCryScore(final int num, final ItemFromEnum itemFromEnum) {
		// Same deduction rules as the other del methods, with refresh key 23; a result below zero
		// returns 0 before any store.
		if (num<=0) return 0;
		final int old = getFormationCryScore();
		final int result = old-num;
		if (result<0) return 0;
		
		setFormationCryScore(result);
		//通知前端 -
		sendCoinChangeResult(result,23);
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.formationcryScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 23, old, getFormationCryScore(), itemFromEnum.getFromStr());
		
		return num;
	}
	/**
	 * 扣除灵符突破
	 * @param num
	 * @param itemFromEnum
	 * @return
	 */
	public int delLingfuBreaksNum(final int num, final ItemFromEnum itemFromEnum) {
		// Returns 0 when the amount is non-positive or larger than the balance. Otherwise it
		// stores the balance, pushes key 24, and writes the consume log and the custom reduce log.
		if (num<=0) return 0;
		final int oldValue = getLingfuBreaks();
		final int result = oldValue - num;
		if (result<0) return 0;
		setLingfuBreaks(result);
		//通知前端 -
		sendCoinChangeResult(result, 24);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.lingfuBreaks, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 24, oldValue, getLingfuBreaks(), itemFromEnum.getFromStr());
		
		return num;
	}
	
	/**
	 * 添加灵符突破
	 * @param num
	 * @param itemFromEnum
	 * @param showMsg
	 * @return
	 */
	public int addLingfuBreaksNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// The sum here is plain int addition with no Conv.toInt step. The refresh with key 24 goes
		// out before the optional notice, which is sent with Message.sendMsgNotify rather than
		// psendMsgNotifyWhileCommit.
		if (num <= 0) return 0;
		final int oldValue = getLingfuBreaks();
		final int result = oldValue + num;
		setLingfuBreaks(result);
		//通知前端 +
		sendCoinChangeResult(result, 24);
		if (showMsg) {
			Message.sendMsgNotify(roleId, 162555, Message.getStringList(num));
		}

		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.lingfuBreaks, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 24, oldValue, getLingfuBreaks(), itemFromEnum.getFromStr());
		
		return num;
	}
	
	/**
	 * 扣除封神积分
	 * @param num
	 * @param itemFromEnum
	 * @param showMsg
	 * @return
	 */
	public int delFengshenScoreNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Same deduction pattern as delLingfuBreaksNum, with refresh key 25; the showMsg argument
		// does not change what is stored or logged.
		if (num <= 0) return 0;
		final int oldValue = getFengshenScore();
		final int result = oldValue - num;
		if (result < 0) return 0;
		setFengshenScore(result);
		// 通知前端 -
		sendCoinChangeResult(result, 25);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.fengshenScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 25, oldValue,
				getFengshenScore(), itemFromEnum.getFromStr());

		return num;
	}

	/**
	 * 添加封神积分
	 * @param num
	 * @param itemFromEnum
	 * @param showMsg
	 * @return
	 */
	public int addFengshenScoreNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Plain int sum. It stores, pushes key 25, sends the optional notice, and then logs the
		// gain with the old and read-back balances.
		if (num <= 0) return 0;
		final int oldValue = getFengshenScore();
		final int result = oldValue + num;
		setFengshenScore(result);
		// 通知前端 +
		sendCoinChangeResult(result, 25);
		if (showMsg) {
			Message.sendMsgNotify(roleId, 162642, Message.getStringList(num));
		}

		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.fengshenScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 25, oldValue,
				getFengshenScore(), itemFromEnum.getFromStr());

		return num;
	}
	
	
	/**
	 * A team the role has already bet on always passes, so repeat bets on it never count against
	 * the cap. Otherwise the number of distinct recorded teams is compared with
	 * FENGSHEN_GUESS_MATCH_MAX. Example with a max of 3 and teams A, B and C recorded: D fails,
	 * with a notice when showMsg is set, while A still passes.
	 */
	public boolean canBetCrossPvpTeam(final long crossPvpTeamId, final boolean showMsg) {
		if (xprop.getBetcrosspvpteams().contains(crossPvpTeamId)) {
			return true;
		}
		
		final int maxBetNum = EnumerManager.getIntegerValue("FENGSHEN_GUESS_MATCH_MAX");
		if (xprop.getBetcrosspvpteams().size() >= maxBetNum) {
			if (showMsg) {
				Message.psendMsgNotify(roleId, CrossPvpMsgManager.MSG_CROSS_BET_LIMIT, Message.getStringList(maxBetNum));
			}
			return false;
		}
		return true;
	}
	
	/**
	 * @param crossPvpTeamId
	 * @return successful
	 */
	public boolean onBetOneCrossPvpTeam(final long crossPvpTeamId) {
		// Runs the cap check with notices on, and records the team only when that check passes.
		if (!canBetCrossPvpTeam(crossPvpTeamId, true)) return false;
		xprop.getBetcrosspvpteams().add(crossPvpTeamId);
		return true;
	}
	
	/**
	 * Removes the team when its battle ends, which frees one slot in the count canBetCrossPvpTeam
	 * compares with the cap.
	 */
	public void onCrossPvpBattleEnd(final long crossPvpTeamId) {
		xprop.getBetcrosspvpteams().remove(crossPvpTeamId);
	}
	
	public int getBetCrossPvpTeamNum() {
		return xprop.getBetcrosspvpteams().size();
	}

	public int getCurrentpoints() {
		return xprop.getCurrentpoints();
	}

	/**
	 * The same counter is also zeroed by the constructor's daily reset, together with
	 * exchangepointstime.
	 */
	public void setCurrentpoints(int currentRestPoints) {
		this.xprop.setCurrentpoints(currentRestPoints);
	}

	public long getExchangepointstime() {
		return this.xprop.getExchangepointstime();
	}

	public void setExchangepointstime(long lastExchangePointsTime) {
		this.xprop.setExchangepointstime(lastExchangePointsTime);
	}

	/**
	 * 扣除绘影积分
	 * @param num
	 * @param itemFromEnum
	 * @param showMsg
	 * @return
	 */
	public int delDrawingScoreNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Same deduction pattern, with refresh key 26: non-positive or too-large amounts return 0
		// and nothing is stored.
		if (num<=0) return 0;
		final int oldValue = getDrawingScore();
		final int result = oldValue - num;
		if (result<0) return 0;
		setDrawingScore(result);
		//通知前端 -
		sendCoinChangeResult(result, 26);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.drawingScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 26, oldValue, getDrawingScore(), itemFromEnum.getFromStr());
		
		return num;
	}

	/**
	 * 添加绘影积分
	 * @param num
	 * @param itemFromEnum
	 * @param showMsg
	 * @return
	 */
	public int addDrawingScoreNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Plain int sum. It stores, pushes key 26, sends the optional notice, and then writes both
		// gain logs.
		if (num <= 0) return 0;
		final int oldValue = getDrawingScore();
		final int result = oldValue + num;
		setDrawingScore(result);
		//通知前端 +
		sendCoinChangeResult(result, 26);
		if (showMsg) {
			Message.sendMsgNotify(roleId, 163347, Message.getStringList(num));
		}
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.drawingScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 26, oldValue, getDrawingScore(), itemFromEnum.getFromStr());
		
		return num;
	}
	
	/**
	 * 扣除BellScore积分
	 * @param num
	 * @param itemFromEnum
	 * @param showMsg
	 * @return
	 */
	public int delBellScoreNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Same deduction pattern, with refresh key 27.
		if (num<=0) return 0;
		final int oldValue = getBellScore();
		final int result = oldValue - num;
		if (result<0) return 0;
		setBellScore(result);
		//通知前端 -
		sendCoinChangeResult(result, 27);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.bellScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 27, oldValue, getBellScore(), itemFromEnum.getFromStr());
		
		return num;
	}

	/**
	 * 添加BellScore积分
	 * @param num
	 * @param itemFromEnum
	 * @param showMsg
	 * @return
	 */
	public int addBellScoreNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Plain int sum. It stores, pushes key 27, sends the optional notice, and then writes both
		// gain logs.
		if (num <= 0) return 0;
		final int oldValue = getBellScore();
		final int result = oldValue + num;
		setBellScore(result);
		//通知前端 +
		sendCoinChangeResult(result, 27);
		if (showMsg) {
			Message.sendMsgNotify(roleId, 163426, Message.getStringList(num));
		}
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.bellScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 27, oldValue, getBellScore(), itemFromEnum.getFromStr());
		
		return num;
	}
	/***
	 * 减少碑城积分
	 * @param num
	 * @param itemFromEnum
	 * @param showMsg
	 * @return
	 */
	public int delPetDefendStarScoreNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// setPetDefendStarScore already pushes key 39 to the client, and the explicit
		// sendCoinChangeResult after it pushes the same value a second time.
		if (num<=0) return 0;
		final int oldValue = getPetDefendStarScore();
		final int result = oldValue - num;
		if (result<0) return 0;
		setPetDefendStarScore(result);
		//通知前端 -
		sendCoinChangeResult(result, 39);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.petdefendstarScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 39, oldValue, getPetDefendStarScore(), itemFromEnum.getFromStr());
		
		return num;
	}

	/***
	 * 添加碑城积分
	 * @param num
	 * @param itemFromEnum
	 * @param showMsg
	 * @return
	 */
	public int addPetDefendStarScoreNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// As in the deduction, the setter and the explicit call each send the new balance under
		// key 39 before the notice and the logs.
		if (num <= 0) return 0;
		final int oldValue = getPetDefendStarScore();
		final int result = oldValue + num;
		setPetDefendStarScore(result);
		//通知前端 +
		sendCoinChangeResult(result, 39);
		if (showMsg) {
			Message.sendMsgNotify(roleId, 163686, Message.getStringList(num));
		}
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.petdefendstarScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 39, oldValue, getPetDefendStarScore(), itemFromEnum.getFromStr());
		
		return num;
	}
	
	/**
	 * 获取侠客任务奖励
	 * @param xiakeId
	 * @return boolean
	 */
	public boolean receiveXiakeTaskItem(final int xiakeId) {
		// An xiake with no entry reads as not yet received.
		Boolean receive = xprop.getReceivexiaketaskitem().get(xiakeId);
		return null == receive ? false : receive;
	}
	
	/**
	 * @param xiakeId
	 * @param receive
	 */
	public void setXiakeTaskItem(final int xiakeId, boolean receive) {
		xprop.getReceivexiaketaskitem().put(xiakeId, receive);
	}

	/**添加领意积分*/
	public int addLingYiScore(final int addNum, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// There is no separate refresh call here, because setLingYiScore pushes key 29 on every
		// write. The custom log uses the same code, 29.
		if (addNum <= 0) {
			return 0;
		} 
		final int oldValue = getLingYiScore();
		final int finalNum = oldValue + addNum;
		setLingYiScore(finalNum);
		if (showMsg) {
			Message.sendMsgNotify(roleId, 163507, Message.getStringList(addNum));
		}
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, addNum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.lingyiScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, finalNum);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, addNum, 29, oldValue, getLingYiScore(), itemFromEnum.getFromStr());
		return addNum;
	}

	/**扣除领意积分*/
	public int delLingyiScore(final int delNum, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Returns 0 for a non-positive amount or one larger than the balance. Otherwise
		// setLingYiScore stores the value and pushes it, and then both consume logs are written.
		if (delNum <= 0) {
			return 0;
		} 
		final int oldValue = getLingYiScore();
		final int finalNum = oldValue - delNum;
		if (finalNum < 0) {
			return 0;
		}
		
		setLingYiScore(finalNum);
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, delNum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.lingyiScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, finalNum);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, delNum, 29, oldValue, getLingYiScore(), itemFromEnum.getFromStr());
		
		return delNum;
	}
	
	public int getLingYiScore() {
		return this.xprop.getLingyiscore();
	}

	/**
	 * Every write pushes the new value to the client under key 29, including writes from outside
	 * the add/del pair.
	 */
	public void setLingYiScore(int num) {
		this.xprop.setLingyiscore(num);
		
		SRefreshRoleScore roleScore = new SRefreshRoleScore();
		roleScore.datas.put(29, num);
		CommonUtil.sendProtocol(roleId, roleScore);
	}
	
	public int getZhenYuShouScore() {
		return this.xprop.getZhenyushouscore();
	}

	/**
	 * Stores the value and pushes it under key 40, so addZhenYuShouScore and delZhenYuShouScore
	 * need no separate refresh call.
	 */
	public void setZhenYuShouScoreScore(int num) {
		this.xprop.setZhenyushouscore(num);
		
		SRefreshRoleScore roleScore = new SRefreshRoleScore();
		roleScore.datas.put(40, num);
		CommonUtil.sendProtocol(roleId, roleScore);
	}
	
	/**添加镇狱兽积分*/
	public int addZhenYuShouScore(final int addNum, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Plain int sum stored through the pushing setter, followed by the optional notice and the
		// two gain logs under code 40.
		if (addNum <= 0) {
			return 0;
		} 
		final int oldValue = getZhenYuShouScore();
		final int finalNum = oldValue + addNum;
		setZhenYuShouScoreScore(finalNum);
		if (showMsg) {
			Message.sendMsgNotify(roleId, 163707, Message.getStringList(addNum));
		}
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, addNum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.zhenyushouScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, finalNum);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, addNum, 40, oldValue, getZhenYuShouScore(), itemFromEnum.getFromStr());
		return addNum;
	}

	/**扣除镇狱兽积分*/
	public int delZhenYuShouScore(final int delNum, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Returns 0 for a non-positive amount or one larger than the balance. Otherwise the
		// pushing setter stores the value, and both consume logs follow.
		if (delNum <= 0) {
			return 0;
		} 
		final int oldValue = getZhenYuShouScore();
		final int finalNum = oldValue - delNum;
		if (finalNum < 0) {
			return 0;
		}
		
		setZhenYuShouScoreScore(finalNum);
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, delNum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.zhenyushouScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, finalNum);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, delNum, 40, oldValue, getZhenYuShouScore(), itemFromEnum.getFromStr());
		
		return delNum;
	}
	
	public int getPetDefendStarScore() {
		return this.xprop.getPetdefendstarscore();
	}
	
	
	/**
	 * Stores the value and pushes it under key 39; callers that also call sendCoinChangeResult
	 * send that key twice.
	 */
	public void setPetDefendStarScore(int num){
		this.xprop.setPetdefendstarscore(num);
		SRefreshRoleScore roleScore = new SRefreshRoleScore();
		roleScore.datas.put(39, num);
		CommonUtil.sendProtocol(roleId, roleScore);
	}

	/**扣除冬日积分*/
	public int delLightScoreNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// setLightScore does not push anything, so this method sends key 38 itself after storing.
		// Amounts that are non-positive or above the balance return 0.
		if (num <= 0) return 0;
		final int old = getLightScore();
		final int result = old - num;
		if (result < 0) return 0;
		setLightScore(result);
		//通知前端 -
		sendCoinChangeResult(result, 38);
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.winterLightScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, num, 38, old, getLightScore(), itemFromEnum.getFromStr());
		
		return num;
	}

	/**添加冬日积分*/
	public int addLightScoreNum(final int num, final ItemFromEnum itemFromEnum, final boolean showMsg) {
		// Plain int sum. It stores, pushes key 38, sends the optional notice, and then writes both
		// gain logs.
		if (num <= 0) return 0;
		final int oldValue = getLightScore();
		final int result = oldValue + num;
		setLightScore(result);
		//通知前端 +
		sendCoinChangeResult(result, 38);
		if (showMsg) {
			Message.sendMsgNotify(roleId, 163612, Message.getStringList(num));
		}
		
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleId, num,
				LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.winterLightScore, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num, 38, oldValue, getLightScore(), itemFromEnum.getFromStr());
		
		return num;
	}
	
	public int getLightScore(){
		return this.xprop.getLightscore();
	}
	
	/**
	 * Stores the value only, with no client refresh; this differs from setLingYiScore and
	 * setPetDefendStarScore.
	 */
	public void setLightScore(int result) {
		this.xprop.setLightscore(result);
	}
	
	public boolean getNewPlayerAwardState() {
		return this.xprop.getNewplayerawardstate();
	}
	
	public void setNewPlayerAwardState(boolean state) {
		this.xprop.setNewplayerawardstate(state);
	}
	
	public Map<Integer, Long> getTimeLimitBuff(){
		return this.xprop.getTimelimitbuff();
	}
	
	public boolean isXiaKeRank() {
		return this.xprop.getXiakerank();
	}
	
	public void setXiaKeRank(final boolean value) {
		xprop.setXiakerank(value);
	}
	
	/**
	 * Runs at most once per role: the xiakerank flag is set first, and every later call returns at
	 * once. It then zeroes fight power entry 1, the overall max score and the xiake column's
	 * score, and recomputes the final attributes of every xiake. Finally it starts PCalFightPower
	 * through CommonUtil.executeProcedure. This wrapper's readOnly flag is passed to both loaders.
	 */
	public void resetXiaKeRank() {
		if(isXiaKeRank()) {
			return ;
		}
		setXiaKeRank(true);
		PropRole prop = PropRole.getPropRole(roleId, readOnly);
		
		prop.getProperties().getFightpowers().put(1, 0);
		prop.getProperties().setRolezonghemaxscore(0);
		XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, readOnly);
		xiaKeColumn.getXbean().setXiakescore(0);
		
		// Every xiake's attributes are refreshed before the fight-power procedure is started.
		for (XiaKe xiake: xiaKeColumn.getAllXiaKes().values()) {
			xiake.updateAllFinalAttrs(roleId);
		}
		CommonUtil.executeProcedure(new PCalFightPower(roleId, 100));
	}

}
