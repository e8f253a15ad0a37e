/*
 * Wraps one role's stored camp record (roleCampInfo) and exposes its wuxun points, daily PK
 * counters, salary and weekly-award flags, rob counts, office position and battle statistics.
 * getCampRole loads or creates the record, and the private constructor rolls over stale daily,
 * salary and weekly state and applies weekly wuxun decay before the instance is returned. Wuxun
 * changes go through addWuXun and subWuXun, which clamp the value, keep the daily and weekly
 * counters in step, push the new value to the client, rerun the ranking procedure and log the
 * change. The inner CampBattleInfo reads and writes the same record, and setPosition drives office
 * buffs and titles for the role, its pets and its XiaKe.
 */
package ares.logic.camp;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.RefreshReadPosManager;
import ares.logic.WorldTime;
import ares.logic.attr.SRefreshRoleScore;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.faction.Property;
import ares.logic.faction.SCampOfficeConfig;
import ares.logic.friends.SCampPos;
import ares.logic.friends.SReceiveSalary;
import ares.logic.friends.SWeekWuXun;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.skill.Result;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.title.Title;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.roleCampInfo;

import xtable.Properties;
import xtable.Role2camp;

/**
 * 1, 用户阵营相关信息封装(其打劫，武勋信息。。)
 * 
 */
public class CampRole {

	/**
	 * Id of the role whose record is wrapped; it is also the target of every protocol, mail, log
	 * and ranking call made here.
	 */
	private long roleId;

	/**
	 * The stored camp record; the getters and setters of this class and of CampBattleInfo read and
	 * write it directly, and getBean hands it out as is.
	 */
	private roleCampInfo xroleCamp;

	/**
	 * Set from getCampRole; addSubFactionMoneyCount, setLastSubFactionMoneyTime and setPosition
	 * check it, and updateCampOfficeBuff passes it on to PetColumn and XiaKeColumn.
	 */
	private boolean  readonly;
	
	/**
	 * Created once per instance; it has no fields of its own and works on xroleCamp through
	 * CampRole.this.
	 */
	private CampBattleInfo battleInfo;
	
	private CampRole(long roleid, roleCampInfo xroleCamp, boolean  readonly) {
		this.roleId = roleid;
		this.xroleCamp = xroleCamp;
		this.readonly = readonly;
		this.battleInfo = new CampBattleInfo();
		long now = WorldTime.getInstance().getTimeInMillis();		
		// When canClearAtN reports that the stored PK update time lies before the daily boundary,
		// resetData zeroes the daily counters and stamps now, so a second construction on the same
		// day does not reset again.
		if(TimeUtils.canClearAtN(this.getUpdatePkTime(),0,false)){//是否跨天
			resetData(now);
		}
		// The salary flag is cleared and the time stamped with now, so the flag stays cleared
		// until the next daily boundary is crossed.
		if(TimeUtils.canClearAtN(this.getLastReceiveSalaryTime(),0,false)){
			setLastReceiveSalaryTime(now);
			setReceiveSalary(false);
		}
		// When the stored award time is in an earlier week, the claim flag, the award time and the
		// week's gained wuxun all start over.
		if (!TimeUtils.inTheSameWeek(now, getWeekAwardTime())) {
			setWeekAward(false);
			setWeekAwardTime(now);
			setWeekAddWuXun(0);
		}
		weakenWuXun(now);// 检测武勋衰减没有（不是每次都检测的每周一）
	}

	/**
	 * 获取阵营相关角色信息功能类中的实例
	 * 
	 * @param roleId
	 *            角色id
	 * @param readonly
	 *            是否只读
	 * @return
	 */
	public static CampRole getCampRole(long roleId, boolean readonly) {
		// Rejects roles with no level row; freshWuXun later unboxes selectLevel into an int, and
		// this check makes sure a value existed when the instance was built.
		if (Properties.selectLevel(roleId) == null) {
			throw new IllegalArgumentException("构造CampRole时，角色 " + roleId + " 不存在。");
		}
		roleCampInfo roleCamp = null;
		// Readonly loads with select and writable with get; when nothing is stored, the writable
		// path inserts a new record while the readonly path builds a detached data object that is
		// never inserted.
		if (readonly) {
			roleCamp = Role2camp.select(roleId);
		} else {
			roleCamp = Role2camp.get(roleId);
		}
		if (roleCamp == null) {
			if (readonly) {
				roleCamp = Pod.newroleCampInfoData();
			} else {
				roleCamp = Pod.newroleCampInfo();
				Role2camp.insert(roleId, roleCamp);
			}
			// New records start at position 1, the lowest value setPosition accepts, with
			// WUXUN_INIT wuxun and the decay clock set to the current time.
			roleCamp.setCampposition(1);// 默认之前的阵营成员
			roleCamp.setWuxun(EnumerManager.getIntegerValue("WUXUN_INIT"));// 默认初始化武勋
			roleCamp.setLastupdatewuxuntime(WorldTime.getInstance().getTimeInMillis());
		}
		return new CampRole(roleId, roleCamp, readonly);
	}

	public long getRoleId() {
		return roleId;
	}

	
	/**
	 * 重置角色战斗数据信息
	 * 
	 * @param now
	 *            当前最新时间戳
	 */
	public void resetData(long now) {
		// Clears all per-day state: PK time, today's gained and PK-lost wuxun, the kill map, the
		// battle statistics and award state through clearData, the rob counts and the per-target
		// rob map.
		this.setUpdatePkTime(now);
		this.xroleCamp.setTodayaddwuxun(0);
		this.xroleCamp.setPklostwuxun(0);
		this.getKillRoles().clear();
		
		this.battleInfo.clearData();
		this.xroleCamp.setRobnum(0);
		this.xroleCamp.setBerobednum(0);
		this.xroleCamp.getRobrolenum().clear();
	}

	private void weakenWuXun(long now) {
		// Counts the weeks between the last decay time and now, using the configured deduction day
		// and time; zero or less means no decay is due and nothing is changed.
		int weekNum = CampManager.getDiffWeekBetweenNum(this.getLastUpdateHonourTime(), now, EnumerManager.getIntegerValue("CAMP_WUXUN_DEDUCTION_DAY"), EnumerManager.getStringValue("CAMP_WUXUN_DEDUCTION_TIME"));
		if (weekNum <= 0) {
			if(CampManager.logger.isDebugEnabled()){
				CampManager.logger.debug("CampRole.dampHonour No biweekly! roleid:" + roleId + ",now:" + now + ",updatehonourtime:" + this.getLastUpdateHonourTime());
			}
			return;
		}
		// The decay clock is stamped before deducting, so the next construction counts weeks from
		// now.
		this.xroleCamp.setLastupdatewuxuntime(now);// 重置上次更新武勋时间
		freshWuXun(weekNum);
	}

	private void freshWuXun(int weekNum) {
		// The level is read only for the error log below.
		int level = Properties.selectLevel(this.getRoleId());
		// CampManager sizes the total deduction from the elapsed weeks, the current wuxun and the
		// office position.
		int totalSubWuXun = CampManager.getInstance().getTotalSubWuXun(weekNum, this.getWuxun(), this.getPosition());
		// subWuXun caps the deduction at the current wuxun and returns -1 for a negative total,
		// which is what triggers the error log.
		int subWuXun = this.subWuXun(totalSubWuXun,"每周武勋衰减衰减");
		if (subWuXun < 0) {
			CampManager.logger.error("CampRole.freshHonour subWuXun is error! roleId:" + roleId + ",subWuXun:" + totalSubWuXun + ",weekNum:" + weekNum + ",level:" + level + ",curWuXun:" + this.getWuxun());
		}
		// The mail is sent only to roles with a nonzero camp type and only when something was
		// actually deducted; parameter key 3 carries the amount.
		if (this.getCampType() != 0 && subWuXun > 0) {// 有阵营成员才发送邮件
			Map<Integer, List<String>> allParams = new HashMap<>();
			allParams.put(3, Message.getStringList(subWuXun));
			MailManager.getInstance().pSendWhileCommit(roleId, 201, allParams);
		}
	}

	/**
	 * 增加成员武勋（这不是最终获得值：可能由于不在阵营或一时满导致增加的值与获得的值不一样）
	 * 
	 * @param addValue
	 *            待增的值
	 * @return 实际增加的值
	 */
	public int addWuXun(int addValue,String reason) {
		// Shortcut for a gain that does not count toward today's cap, is not from PK and shows the
		// tip.
		return addWuXun(addValue, false, false, true,reason);
	}

	/**
	 * Same as above, but the caller decides whether the gain counts toward today's cap.
	 */
	public int addWuXun(int addValue, boolean isTodayWuXun,String reason) {
		return addWuXun(addValue, isTodayWuXun, false, true,reason);
	}

	/**
	 * 增加成员武勋
	 * 
	 * @param addValue
	 *            待增的值
	 * @param isTodayWuXun
	 *            true，武勋计入今日武勋
	 * @param isPK
	 * 数据重置 武勋逻辑 哪里清除个人武勋掉落上限
	 * @param isShowTips
	 *            true，增加武勋后提示玩家武勋值
	 * @return 增加的值
	 */
	public int addWuXun(int addValue, boolean isTodayWuXun, boolean isPK, boolean isShowTips,String reason) {
		// A negative amount returns -1 before any state changes, so callers must treat -1 as
		// nothing added.
		if (addValue < 0) {
			return -1;
		}
		int old = xroleCamp.getWuxun();

		// A PK gain first pays down today's PK loss, floored at 0: with 300 lost, a gain of 100
		// leaves 200 and a gain of 500 leaves 0. This happens even if the daily cap below then
		// rejects the gain.
		if (isPK) {//如果是pk 清除个人武勋掉落
			xroleCamp.setPklostwuxun(Math.max(0,xroleCamp.getPklostwuxun() - addValue));
		}
		
		// Today's cap trims the gain: with WUXUN_MAX_LIMIT 1000 and 950 gained today, adding 100
		// sets today to 1000 and adds only 50. At 1000 already, the trimmed gain is 0, the player
		// is notified and -1 is returned after the PK time has been stamped.
		if (isTodayWuXun) {
			// 达到今日武勋上限
			int wuxunMax = EnumerManager.getIntegerValue("WUXUN_MAX_LIMIT");
			int todayAddWuxun = Math.min(xroleCamp.getTodayaddwuxun() + addValue, wuxunMax);
			addValue = todayAddWuxun - xroleCamp.getTodayaddwuxun();
			xroleCamp.setTodayaddwuxun(todayAddWuxun);
			// 切换到新的一天清空，而且这里才会更新武勋的交易时间
			xroleCamp.setUpdatepktime(WorldTime.getInstance().getTimeInMillis());
			if (addValue == 0) {
				Message.sendMsgNotify(getRoleId(), 161563, null);
				return -1;
			}
		}
		// From here the gain is applied, which can be 0 when it is not counted toward today; the
		// client value, the weekly total, its notice and the ranking are updated in turn.
		xroleCamp.setWuxun(xroleCamp.getWuxun() + addValue);
		// 通知客户端武勋值
		this.notifyClientWuxun();
		addWeekWuXun(addValue);// 增加周获得武勋
		notifyWeekWuxun();
		// 武勋增加了 玩家排序就会有变化
		updateRank();

		// The tip is sent only for a positive gain.
		if (isShowTips && addValue > 0) {
			// 通知客户端武勋值
			Message.psendMsgNotifyWhileCommit(getRoleId(), 162331, Message.getStringList(addValue));
		}
		// The log and the open-service activity both receive the amount actually added, not the
		// one requested.
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, addValue, 10, old, getWuxun(), reason);
		OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_CAMPWUXUN, addValue);
		
		return addValue;
	}

	/**
	 * Reads name, level, school and camp through a readonly PropRole and runs
	 * PRoleHonourChangeProc with the current wuxun; both addWuXun and subWuXun call it after each
	 * change.
	 */
	public void updateRank(){
		//数据插入日志表
		PropRole propRole = PropRole.getPropRole(roleId, true);
		// 存储过程使用
		CommonUtil.executeProcedure(new PRoleHonourChangeProc(roleId, propRole.getName(), propRole.getLevel(), propRole.getSchool(), xroleCamp.getWuxun(), propRole.getCamp()));	
	}
	
	/**
	 * 由于减少成员武勋
	 * 
	 * @param subValue
	 *            减少的值
	 * @return 实际减少的武勋值
	 */
	public int subWuXun(int subValue,String reason) {
		// Shortcut for a loss that is not counted against the daily PK loss cap.
		return subWuXun(subValue, false,reason);
	}

	/**
	 * 减少成员武勋（无论那个阵营死，本来武勋就会减少。至于武勋减少没有最后变成无阵营？？？只是你直接想给他减而已）
	 * 
	 * @param subValue
	 *            减少的值
	 * @param isPK
	 *            是否由于PK(武勋上限几个)
	 * @return 实际减少的武勋值
	 */
	public int subWuXun(int subValue, boolean isPK,String reason) {
		// A negative amount returns -1 with no change.
		if (subValue < 0) {
			return -1;
		}
		// Caps the loss at the current wuxun: with 80 held, a request of 100 becomes 80.
		subValue = Math.abs(xroleCamp.getWuxun() - Math.max(xroleCamp.getWuxun() - subValue, 0)); // 确保 结果：0 <= 武勋 。
		// PK losses are capped per day by CAMP_PK_DEDUCTION_LIMIT; once the cap is reached the
		// player is notified and -1 is returned with wuxun unchanged.
		if (isPK) {
			int loseWuXunMax = EnumerManager.getIntegerValue("CAMP_PK_DEDUCTION_LIMIT");
			if (xroleCamp.getPklostwuxun() >= loseWuXunMax) {
				Message.sendMsgNotify(getRoleId(), 162328, Message.getStringList(loseWuXunMax));
				return -1;
			}
			// Trims the loss to what the cap still allows: with a cap of 500 and 450 already lost,
			// a request of 80 becomes 50, and the PK loss total becomes 500.
			subValue = Math.abs(Math.min(loseWuXunMax, xroleCamp.getPklostwuxun() + subValue) - xroleCamp.getPklostwuxun());// 确保 结果：PK掉落 <= loseWuXunMax
			xroleCamp.setPklostwuxun(xroleCamp.getPklostwuxun() + subValue);
			// 武勋更新时间(更新最新交易时间)
			xroleCamp.setUpdatepktime(WorldTime.getInstance().getTimeInMillis());
		}
		int old = xroleCamp.getWuxun(); 
		int real = Math.max(0, xroleCamp.getWuxun() - subValue);
		xroleCamp.setWuxun(real);
		// 通知客户端武勋值
		this.notifyClientWuxun();
		//数据插入日志表
		// 阵营武勋变化
		this.updateRank();
		// The amount returned and logged is recomputed from the old and new values, so it always
		// matches what was taken.
		subValue = Math.abs(old - real);

		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, subValue, 10, old, getWuxun(), reason);
		return subValue;
	}

	/**
	 * 通知客户端最新马上更新的武勋值
	 */
	private void notifyClientWuxun() {
		// Sends the current wuxun in a score refresh protocol under key 10.
		SRefreshRoleScore snd = new SRefreshRoleScore();
		snd.datas.put(10, this.getWuxun());
		CommonUtil.sendProtocol(this.roleId, snd);
	}
	
	/**
	 * 通知客户端本周武勋信息
	 */
	public void notifyWeekWuxun() {
		SWeekWuXun snd = new SWeekWuXun();
		// Award state is 1 once the weekly award has been claimed and 0 otherwise, sent together
		// with the week's gained wuxun.
		snd.awardstate = (isWeekAward()?1:0); 
		snd.weekwuxun = xroleCamp.getWeekaddwuxun();
		CommonUtil.sendProtocol(this.roleId, snd);
	}

	/**
	 * 获取角色的武勋
	 * 
	 * @return
	 */
	public int getWuxun() {
		return xroleCamp.getWuxun();
	}

	/**
	 * 获取今日新增加的武勋
	 * 
	 * @return
	 */
	public int getTodayAddWuXun() {
		return xroleCamp.getTodayaddwuxun();
	}

	/**
	 * 直接给成员赋今日武勋
	 * 
	 * @param delta
	 *            待赋的武勋值
	 * @return 实际赋值
	 */
	public int addTodayAddWuXun(int delta) {
		// Unlike addWuXun, this changes only today's counter and leaves total wuxun, the weekly
		// total and the ranking untouched.
		int old = xroleCamp.getTodayaddwuxun();
		// delta may be negative, and the result is kept within [0, WUXUN_MAX_LIMIT]. Example: old
		// 900, limit 1000, delta 200 → 1000, returns 100. With delta -950 → 0, returns -900.
		int release = Math.max(0, Math.min(old + delta, EnumerManager.getIntegerValue("WUXUN_MAX_LIMIT")));
		xroleCamp.setTodayaddwuxun(release);
		// 切换到新的一天清空，而且这里才会更新武勋的交易时间
		xroleCamp.setUpdatepktime(WorldTime.getInstance().getTimeInMillis());	
		return release - old;//实际赋值
	}

	/**
	 * 获取角色阵营种类：
	 * 
	 * @return
	 */
	public int getCampType() {
		return xroleCamp.getCamptype();
	}

	/**
	 * 设置角色阵营种类
	 * 
	 * @param camptype
	 */
	public void setCampType(int camptype) {
		xroleCamp.setCamptype(camptype);
	}

	/**
	 * 判断该玩家是否随机过阵营
	 * 
	 * @return true，是已经手动加入或者随机入过阵营
	 */
	public boolean isFirstRandomCamp() {
		return xroleCamp.getFirstrandomcamp();
	}

	/**
	 * 设置玩家是否已经手动加入或者随机入过阵营
	 * 
	 * @param firstRandomCamp
	 *            true，已经手动加入或者随机入过阵营
	 */
	public void setFirstRandomCamp(boolean firstRandomCamp) {
		xroleCamp.setFirstrandomcamp(firstRandomCamp);
	}

	/**
	 * 获取主动脱离阵营次数
	 * 
	 * @return
	 */
	public int getLeaveCampCount() {
		return xroleCamp.getLeavecampcount();
	}

	/**
	 * 增加主动脱离阵营次数
	 */
	public void addLeaveCampCount() {
		xroleCamp.setLeavecampcount(xroleCamp.getLeavecampcount() + 1);
	}

	/**
	 * 获取最后脱离阵营时间戳
	 * 
	 * @return
	 */
	public long getLastLeaveCampTime() {
		return xroleCamp.getLastleavecamptime();
	}

	/**
	 * 设置最后脱离阵营的时间戳
	 * 
	 * @param time
	 */
	public void setLastLeaveCampTime(long time) {
		xroleCamp.setLastleavecamptime(time);
	}

	/**
	 * 获取角色是否领过今日阵营俸禄
	 * 
	 * @return true，已领
	 */
	public boolean isReceiveSalary() {
		return xroleCamp.getReceivesalary();
	}

	/**
	 * 设置角色是否领过今日阵营俸禄
	 * 
	 * @param receiveSalary
	 *            true,表示已领
	 */
	public void setReceiveSalary(boolean receiveSalary) {
		xroleCamp.setReceivesalary(receiveSalary);
	}

	/**
	 * 获取角色上次领取俸禄的时间戳
	 * 
	 * @return
	 */
	public long getLastReceiveSalaryTime() {
		return xroleCamp.getLastreceivesalarytime();
	}

	/**
	 * 设置角色上次领取俸禄的时间戳
	 * 
	 * @param time
	 */
	public void setLastReceiveSalaryTime(long time) {
		xroleCamp.setLastreceivesalarytime(time);
	}

	/**
	 * 通知客户端是否领取俸禄
	 */
	public void notifyClientReceiveSalary() {
		// The protocol is sent without any field set here.
		SReceiveSalary snd = new SReceiveSalary();
		CommonUtil.sendProtocol(this.roleId, snd);
	}

	/**
	 * 成员上线通知其阵营信息
	 */
	public void onlineNotifyClient() {
	}

	/**
	 * 更新阵营官职buff加成
	 */
	public void updateCampOfficeBuff() {
		// 更新玩家自身阵营官职buff
		this.updateRoleCampOfficeBuff();
		// After the role's own buff, each pet in PetColumn 1 and every XiaKe refreshes its office
		// bonus with its own method.
		PetColumn petColumn = new PetColumn(this.roleId, 1, this.readonly);
		for (Pet pet : petColumn.getPets()) {
			pet.petCampOfficeRefreshWithSp(roleId,pet.getPetkey());	
		}		
		XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, readonly);
		for (XiaKe xiake : xiaKeColumn.getAllXiaKes().values()) {
			xiake.updateXiakeCampOfficeBuff(roleId);
		}
	}

	/**
	 * 阵营官职buff加成给角色自身
	 * 
	 * @return
	 */
	public Result updateRoleCampOfficeBuff() {
		Result result = new Result(true);
		// A new buff is built from config 506022 on each call, and missing config raises an
		// exception instead of skipping the buff.
		ContinualBuff buff = Module.getInstance().createContinualBuff(506022);
		if (buff == null) {
			throw new NullPointerException("持续性buff配置有问题  =506022");
		}
		BuffAgent buffpet = new BuffRoleImpl(this.getRoleId());
		// A position with no office config returns a successful result without adding any buff.
		SCampOfficeConfig campOfficeConfig = CampManager.getInstance().getSCampOfficeConfig(this.getPosition());
		if (null == campOfficeConfig) {//没职位啥buff都没有
			return result;
		}
		
		for (Property entry : campOfficeConfig.propertylist) {
			// Each property value is divided by 1000: a propertynum of 150 becomes an effect of
			// 0.15.
			buff.getEffects().put(entry.propertyid, Conv.toFloat(entry.propertynum / 1000f));
		}
		
		// The result takes on the outcome of adding the buff to the role.
		result.updateResult(buffpet.addCBuff(buff));
		return result;
	}

	/**
	 * 获取上次丧失某一功能的时间戳
	 * 
	 * @return
	 */
	public long getLastLostTime() {
		return xroleCamp.getLastlosttime();
	}

	/**
	 * 设置上次丧失某一功能的时间戳
	 * 
	 * @param time
	 */
	public void setLastLostTime(long time) {
		xroleCamp.setLastlosttime(time);
	}

	/**
	 * 获取角色今日PK掉落总武勋
	 * 
	 * @return
	 */
	public int getPkLostWuXun() {
		return xroleCamp.getPklostwuxun();
	}

	/**
	 * 获取最新更新PK武勋时间戳
	 * 
	 * @return
	 */
	public long getUpdatePkTime() {
		return xroleCamp.getUpdatepktime();
	}

	/**
	 * 设置最新更新PK武勋时间戳
	 * 
	 * @param now
	 */
	public void setUpdatePkTime(long now) {
		xroleCamp.setUpdatepktime(now);
	}

	/**
	 * 获取角色今日战领中打败的其他阵营角色
	 * 
	 * @return
	 */
	public Map<Long, Integer> getKillRoles() {
		// Returns the record's own map, which resetData clears in place each day.
		return xroleCamp.getKilleds();
	}

	/**
	 * 是否领取周武勋奖励
	 * @return
	 */
	public boolean isWeekAward() {
		return xroleCamp.getWeekaward();
	}
	
	/**
	 * 设置领取标志
	 * @param weekAward
	 */
	public void setWeekAward(boolean weekAward) {
		xroleCamp.setWeekaward(weekAward);
	}
	
	/**
	 * 获取上次领取周武勋时间
	 * @return
	 */
	public long getWeekAwardTime() {
		return xroleCamp.getWeekawardtime();
	}
	
	/**
	 * 设置上次领取周武勋时间
	 * @param weekAwardTime
	 */
	public void setWeekAwardTime(long weekAwardTime) {
		xroleCamp.setWeekawardtime(weekAwardTime);
	}

	/**
	 * 获取周武勋信息
	 * @return
	 */
	public int getWeekAddWuXun() {
		return xroleCamp.getWeekaddwuxun();
	}

	/**
	 * 设置周武勋信息
	 * @param weekAddWuXun
	 */
	private void setWeekAddWuXun(int weekAddWuXun) {
		xroleCamp.setWeekaddwuxun(weekAddWuXun);
	}

	/**
	 * 增加周武勋信息
	 * @param value
	 */
	private void addWeekWuXun(int value) {
		this.setWeekAddWuXun(this.getWeekAddWuXun() + value);
	}

	/**
	 * 获取bean
	 * 外面会更新bean
	 * @return
	 */
	public roleCampInfo getBean() {
		// Callers get the live record, so any change they make goes straight into the stored
		// state.
		return this.xroleCamp;
	}

	public int getSubFactionMoneyCount() {
		return xroleCamp.getSubfactionmoneycount();
	}
	
	/**
	 * 增加抢劫次数
	 * @return false:已经达到上限
	 */
	public boolean addSubFactionMoneyCount() {
		// Returns false for readonly instances or once the count reaches FACTION_GRAB_TIME;
		// otherwise it adds one. resetData does not clear this count.
		if(readonly){
			return false;
		}
		int curCount = this.getSubFactionMoneyCount();
		if (curCount >= EnumerManager.getIntegerValue("FACTION_GRAB_TIME")) {
			return false;
		}
		xroleCamp.setSubfactionmoneycount(curCount+1);
		return true;
	}
	
	public long getLastSubFactionMoneyTime(){
		return xroleCamp.getLastsubfactionmoneytime();
	}
	
	public void setLastSubFactionMoneyTime(long time){
		if(readonly){
			return;
		}
		xroleCamp.setLastsubfactionmoneytime(time);
	}

	public long getLastUpdateHonourTime() {
		return xroleCamp.getLastupdatewuxuntime();
	}

	public int getChangeCampTimes(){
		return xroleCamp.getChangecamptimes();
	}
	public void setChangeCampTimes(int times){
		 xroleCamp.setChangecamptimes(times);
	}
	
	public int getTodayGainGodScore(){
		return xroleCamp.getTodaygaingodscore();
	}
	public void setTodayGainGodScore(int score){
		xroleCamp.setTodaygaingodscore(score);
	}
	
	public int getTodayLoseGodScore(){
		return xroleCamp.getTodaylosegodscore();
	}
	public void setTodayLoseGodScore(int score){
		xroleCamp.setTodaylosegodscore(score);
	}
	
	public void setLastgodscoretime(long time){
		xroleCamp.setLastgodscoretime(time);
	}
	
	public int addTodayGainGodScore(int num){
		// Non-positive amounts are ignored and return 0; otherwise the score is added and the god
		// score time stamped.
		if(num<=0){
			return 0;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		
		this.setTodayGainGodScore(this.getTodayGainGodScore()+num);
		this.setLastgodscoretime(now);
		
		return num;
	}
	
	public int addTodayLoseGodScore(int num){
		// Same pattern as the gain counter, but the time it stamps is the one read by
		// getLastLostTime.
		if(num<=0){
			return 0;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		
		this.setTodayLoseGodScore(this.getTodayLoseGodScore() + num);
		this.setLastLostTime(now);
		
		return num;
	}
	
	/**
	 * 获取打劫次数
	 * @return
	 */
	public int getRobNum(){
		return xroleCamp.getRobnum();
	}
	
	/**
	 * 获取被打劫次数
	 * @return
	 */
	public int getBeRobedNum(){
		return xroleCamp.getBerobednum();
		
	}
	/**
	 *	被打劫次数 +1
	 */
	public void addBeRobedNum(){
		xroleCamp.setBerobednum(this.getBeRobedNum()+1);
	}
	
	/**
	 * 打劫roleId +1
	 */
	public void onRobRole(long roleId){
		//总打劫次数加一
		xroleCamp.setRobnum(this.getRobNum()+1);
		//对roleId打劫次数+1
		xroleCamp.getRobrolenum().put(roleId, getRobRoleNum(roleId)+1);
	}
	/**
	 * 对roleId抢劫次数
	 * @param roleId
	 * @return
	 */
	public Integer getRobRoleNum(long roleId){
	 	// A target with no entry counts as 0 robs.
	 	Integer num = xroleCamp.getRobrolenum().get(roleId);
	 	return num == null?0:num.intValue();
	}
	/**
	 * 对roleId是否可以打
	 *	被其他人打次数不收限制
	 * @param roleId
	 * @return
	 */
	public boolean canRobRole(long roleId){
		// The limit applies per target and PKLOOT_MAX_TIMES is compared with a strict less-than;
		// resetData clears the per-target counts each day.
		return getRobRoleNum(roleId)<EnumerManager.getIntegerValue("PKLOOT_MAX_TIMES");
	}
	

	/**
	 * 获取人物官职
	 * @return
	 */
	public int getPosition() {
		return xroleCamp.getCampposition();
	}
	
	/**
	 * 设置人物官职
	 * @param position
	 */
	public void setPosition(int position) {
		// Readonly instances and positions below 1 throw, and setting the current position again
		// returns before anything is sent.
		if(readonly){
			throw new RuntimeException("set data readonly = true");
		}
		if(position<1){
			throw new RuntimeException("set camp position error ! :"+roleId+" pos:"+position);
		}
		int oldpos = getPosition();
		if(oldpos==position){
			return;
		}
		// The position is stored before the buff update because updateRoleCampOfficeBuff reads it
		// back through getPosition.
		xroleCamp.setCampposition(position);
		// 更新阵营相关buff
		this.updateCampOfficeBuff();
		// 通知客户端官职id
		CommonUtil.sendProtocol(roleId, new SCampPos(Conv.toByte(position)));

		// Both configs are looked up so the old office title can be removed and the new one
		// granted.
		SCampOfficeConfig old = CampManager.getInstance().getSCampOfficeConfig(oldpos);
		SCampOfficeConfig conf = CampManager.getInstance().getSCampOfficeConfig(position);
		
		this.updateCampTitle(old, conf);
		// 升职后领取新俸禄提醒(红点)
		if (conf != null && conf.getSalarypackage() > 0) {
			if (!this.isReceiveSalary()) {
				RefreshReadPosManager.sendReadPosProtocol(roleId, 10, 1);
			}
		}
	}

	private void updateCampTitle(SCampOfficeConfig old, SCampOfficeConfig conf) {
		// A title id of 0 or less means no title, so nothing is removed or added in that case.
		int oldTitle = CampManager.getCampOfficeTitle(old);
		Title title = new Title(roleId, false);
		if (oldTitle > 0) {
			title.removeTitle(oldTitle);
		}

		// 加入新职位称号
		int titileId = CampManager.getCampOfficeTitle(conf);
		if (titileId > 0) {
			// 称号需要长期生效
			title.addTitle(titileId, null, -1L, true);
			title.onTitle(titileId);
		}
	}
	
	/**
	 * Holds no fields; every method reads or writes the enclosing role's record, so it stays in
	 * step with resetData.
	 */
	public class CampBattleInfo {
		public int getCountTimes() {
			return this.getLosttimes() + this.getWintimes();
		}
		
		public int getLosttimes() {
			return CampRole.this.xroleCamp.getLosttimes();
		}

		public int getWintimes() {
			return CampRole.this.xroleCamp.getWintimes();
		}

		public int getComwin() {
			return CampRole.this.xroleCamp.getComwin();
		}
		
		public boolean isComwin(){
			return this.getComwin() > 0;
		}
		
		/**
		 * True while the streak is above 0; a PvP loss zeroes the streak, so this reflects the
		 * last PvP result.
		 */
		public boolean lastBattleIsWin(){
			return this.isComwin();
		}
		
		public long getLastBattleTime() {
			return CampRole.this.xroleCamp.getLastbattletime();
		}
		
		public int getScore() {
			return CampRole.this.xroleCamp.getTodayscore();
		}
		
		/**
		 * Only PvP battles stamp the battle time and move the win streak, while every battle adds
		 * to the win or loss count and adds addScore to today's score as given.
		 */
		public void onBattleEnd(boolean isWin, boolean isPVP, int addScore) {
			if (isPVP) {
				CampRole.this.xroleCamp.setLastbattletime(WorldTime.getInstance().getTimeInMillis());
				if (isWin) {
					CampRole.this.xroleCamp.setComwin(this.getComwin() + 1);
				} else {
					CampRole.this.xroleCamp.setComwin(0);
				}
			}
			if (isWin) {
				CampRole.this.xroleCamp.setWintimes(this.getWintimes() + 1);
			} else {
				CampRole.this.xroleCamp.setLosttimes(this.getLosttimes() + 1);
			}
			CampRole.this.xroleCamp.setTodayscore(this.getScore() + addScore);
		}
		
		
		public void clearData(){
			CampRole.this.xroleCamp.setWintimes(0);
			CampRole.this.xroleCamp.setLastbattletime(0);
			CampRole.this.xroleCamp.setLosttimes(0);
			CampRole.this.xroleCamp.setComwin(0);
			CampRole.this.xroleCamp.setTodayscore(0);
			CampRole.this.xroleCamp.setAwardstate(false);
		}
		
		public void setAwardState(boolean b){
			CampRole.this.xroleCamp.setAwardstate(b);
		}
		
		/**
		 * Returns 1 once claimed; otherwise 0 after more than 3 battles and -1 before that, so 3
		 * battles give -1 and 4 give 0.
		 */
		public int getAwardState(){
			if(CampRole.this.xroleCamp.getAwardstate()){
				return 1;//已经领过奖
			}else{
				if(getCountTimes()>3){//参加过 需要领奖
					return 0;//未领取
				}else{
					return -1;//不能领奖 次数没到
				}
			}
		}
	}
	
	public CampBattleInfo getBattleInfo(){
		return this.battleInfo;
	}
}
