/*
 * Keeps one role's career record and its up to three stat-point allocation projects. The active
 * project's totals are always folded into the role's base fight properties, so base values equal
 * unallocated points plus the active project. saveAddPointSet adds points to the active project,
 * openPointProject swaps the active project for a money fee, and resetPointProject or
 * resetAllPointProject zero projects while removing what was applied. Each of the first three then
 * recomputes final attributes, refills hp and mp, and pushes the changes to the client. Instances
 * come only from getCareerRole, whose constructor also clears the daily project-switch counter
 * once the configured refresh hour has passed.
 */
package ares.logic.career;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.RoleLevelSkillLevel;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.TaskUtil;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.zhiye.SChangeaddpoint;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.BasicFightProperties;
import xbean.CareerInfo;
import xbean.CommitedScenarioTask;
import xbean.Pod;
import xbean.PointProject;
import xbean.Properties;
import xbean.TalentInfo;

import xtable.Careerinfo;
import xtable.Commitedscenariotask;

/**
 * Wraps a CareerInfo row for one role id; the point-project methods assume the active project
 * number is a valid 1-based index into the project list.
 */
public class CareerRole {

	/**
	 * 攻击
	 */
	public static final int TYPE_ATK = 1;

	/**
	 * 防御
	 */
	public static final int TYPE_DEF = 2;

	/**
	 * 精华ID
	 */
	public static final int JINGHUA_ITEMID = 38444;

	/**
	 * 增加天赋点的buffID
	 */
	public static final int TALENT_BUFFID = 500375;

	/**
	 * 系统开启类型 (加点系统)
	 */
	public static final int SYSTYPE_ADDPOINT = 1;

	/**
	 * 系统开启类型 (天赋系统)
	 */
	public static final int SYSTYPE_TALENT = 2;

	/**
	 * 更换职业系统(更换职业系统)
	 */
	public static final int SYSTYPE_CHANGECAREER = 3;

	/**
	 * Backing record; pointprojectnum is the 1-based active project, and changeaddpointcount is
	 * today's number of paid switches.
	 */
	private final CareerInfo xCareerInfo;

	private final long roleId;

	static Logger logger = Logger.getLogger(CareerRole.class);

	/**
	 * Private so every instance passes through getCareerRole, which guarantees xCareerInfo is
	 * non-null.
	 */
	private CareerRole(long roleId, CareerInfo xCareerInfo) {
		this.roleId = roleId;
		this.xCareerInfo = xCareerInfo;
		// 到达刷新时间则重置当日切换加点方案次数
		if (TimeUtils.canClearAtN(this.xCareerInfo.getLastfreshtime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			// The timestamp is stored together with the zeroed count so a later construction in
			// the same period does not reset again.
			this.xCareerInfo.setLastfreshtime(System.currentTimeMillis());
			this.xCareerInfo.setChangeaddpointcount(0);
		}
	}

	/**
	 * Read-only mode uses select and, when no row exists, a fresh CareerInfo that is never
	 * inserted; writable mode uses get and inserts a default row on first access.
	 */
	public static CareerRole getCareerRole(long roleId, boolean isReadOnly) {
		CareerInfo xCareerInfo = null;
		if (isReadOnly) {
			xCareerInfo = Careerinfo.select(roleId);
		} else {
			xCareerInfo = Careerinfo.get(roleId);
		}
		if (null == xCareerInfo) {
			if (isReadOnly) {
				xCareerInfo = Pod.newCareerInfoData();
			} else {
				xCareerInfo = Pod.newCareerInfo();
				xCareerInfo.setStep(1);
				xCareerInfo.setLv(1);
				xCareerInfo.setChangeaddpointcount(0);

				// Only one project is created here, and openPointProject rejects any number above
				// the list size, so projects 2 and 3 need list entries added elsewhere.
				xCareerInfo.setPointprojectnum(1);
				PointProject pointProject = Pod.newPointProject();
				xCareerInfo.getPointprojects().add(pointProject);
				Careerinfo.insert(roleId, xCareerInfo);
			}
		}
		return new CareerRole(roleId, xCareerInfo);
	}

	public static void initTitle(long roleid) {
	}

	/**
	 * 保存分配的加点
	 * 
	 * @param perStr
	 * @param perIq
	 * @param perEndu
	 * @param perCons
	 * @param perAgi
	 * @return
	 */
	public boolean saveAddPointSet(int perStr, int perIq, int perEndu,
			int perCons, int perAgi) {
		// sysIsOpenByZyLevel returns true for every type, so this gate passes.
		if (!this.sysIsOpenByZyLevel(SYSTYPE_ADDPOINT)) {
			return false;
		}

		// 分配的点数不能为负数
		if (perStr < 0 || perIq < 0 || perEndu < 0 || perCons < 0
				|| perAgi < 0) {
			return false;
		}

		Properties xProperties = xtable.Properties.get(roleId);
		if (null == xProperties) {
			return false;
		}
		// Each project has its own level requirement; the check applies to whichever project is
		// active, not to the number of points asked for.
		int pointProjectNum = xCareerInfo.getPointprojectnum();
		// 第一个加点方案的等级限制
		if (pointProjectNum == 1
				&& xProperties.getLevel() < EnumerManager
						.getIntegerValue("CAREER_ADDPOINT_LEVEL")) {
			logger.error("玩家等级小于40级 ,不能保存加点方案");
			return false;
		}
		// 第二个加点方案的等级限制
		if (pointProjectNum == 2
				&& xProperties.getLevel() < EnumerManager
						.getIntegerValue("CAREER_ADDPOINTLIST2_LEVEL")) {
			logger.error("玩家等级小于40级 ,不能使用第二套加点方案");
			return false;
		}

		// 第三个加点方案的等级限制
		if (pointProjectNum == 3
				&& xProperties.getLevel() < EnumerManager
						.getIntegerValue("CAREER_ADDPOINTLIST3_LEVEL")) {
			logger.error("玩家等级小于90级 ,不能使用第三套加点方案");
			return false;
		}

		// 查看原有加点方案
		int oldStr = xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.getStr();
		int oldAgi = xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.getAgi();
		int oldIq = xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.getIq();
		int oldEndu = xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.getEndu();
		int oldCons = xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.getCons();

		// 检测点数
		int totalValue = xProperties.getLevel()
				* EnumerManager.getIntegerValue("CAREER_ONELV_CAREERPOINT");

		// The 0L operand widens the sum to long, so adding eleven int values cannot wrap around
		// before the comparison.
		long remainPoint = totalValue
				- (0L + oldStr + oldAgi + oldIq + oldEndu + oldCons + perAgi
						+ perCons + perEndu + perIq + perStr);

		if (remainPoint < 0) {
			return false;
		}

		// 保存新的加点方案
		xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.setAgi(perAgi + oldAgi);
		xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.setCons(perCons + oldCons);
		xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.setEndu(perEndu + oldEndu);
		xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.setIq(perIq + oldIq);
		xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.setStr(perStr + oldStr);

		// 修改人物基础属性
		BasicFightProperties xbfp = xProperties.getBfp();
		xbfp.setAgi(xbfp.getAgi() + perAgi);
		xbfp.setCons(xbfp.getCons() + perCons);
		xbfp.setEndu(xbfp.getEndu() + perEndu);
		xbfp.setIq(xbfp.getIq() + perIq);
		xbfp.setStr(xbfp.getStr() + perStr);

		// 更新人物属性面板
		Role erole = new RoleImpl(roleId);
		Map<Integer, Float> changedAttrs = erole.updateAllFinalAttrs();
		changedAttrs.putAll(erole.fullHp());
		changedAttrs.putAll(erole.fullMp());
		// 更新客户端属性面板
		SRefreshRoleData send = new SRefreshRoleData();
		send.datas.putAll(changedAttrs);

		CommonUtil.sendProtocol(roleId, send);

		// 发送客户端协议
		SSaveAddPoint snd = new SSaveAddPoint(
				getPointProjectTable(pointProjectNum));
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	/**
	 * 获取洗点当日次数
	 * 
	 * @return
	 */
	public boolean getPointProjectCount() {
		// Sends today's switch count to the client; the result is always true.
		SPointProjectCount ppc = new SPointProjectCount();
		ppc.pointprocount = this.xCareerInfo.getChangeaddpointcount();
		CommonUtil.sendProtocol(roleId, ppc);
		return true;
	}

	/**
	 * 开启加点方案
	 * 
	 * @param pointProjectNum
	 * @return
	 */
	public boolean openPointProject(int pointProjectNum) {
		// returnresult is 2 on each rejection that notifies the client and 1 on success; a missing
		// Properties row returns false without any reply.
		SOpenPointProject snd = new SOpenPointProject();

		if (pointProjectNum < 1 || pointProjectNum > 3) {
			snd.returnresult = 2;
			Onlines.getInstance().send(roleId, snd);
			return false;
		}

		// Guards the list index used below; a number that passed the 1 to 3 check can still exceed
		// the stored project count.
		if (this.xCareerInfo.getPointprojects().size() < pointProjectNum) {
			int max = this.xCareerInfo.getPointprojects().size();
			logger.error("加点方案值：" + pointProjectNum + "超过了最大加点方案的值"
					+ max);
			snd.returnresult = 2;
			Onlines.getInstance().send(roleId, snd);
			return false;
		}

		Properties xProperties = xtable.Properties.get(roleId);
		if (null == xProperties) {
			return false;
		}

		// 加点方案1不用在检测等级了,在加点方案1的时候所限制过了
		// 开启第二个加点方案
		if (pointProjectNum == 2) {
			int careerAddPointList2Level = EnumerManager
					.getIntegerValue("CAREER_ADDPOINTLIST2_LEVEL");
			if (xProperties.getLevel() < careerAddPointList2Level) {
				logger.error("开启第二个加点方案 需要满足40级");
				snd.returnresult = 2;
				Onlines.getInstance().send(roleId, snd);
				return false;
			}

			// 开启第三个加点方案
		} else if (pointProjectNum == 3) {
			int careerAddPointList3Level = EnumerManager
					.getIntegerValue("CAREER_ADDPOINTLIST3_LEVEL");
			if (xProperties.getLevel() < careerAddPointList3Level) {
				logger.error("开启第三个加点方案 需要满足90级");
				snd.returnresult = 2;
				Onlines.getInstance().send(roleId, snd);
				return false;
			}
		}

		int oldPointProjectNum = xCareerInfo.getPointprojectnum();

		// Switching to the project already active is rejected before any money is taken.
		if (pointProjectNum == oldPointProjectNum) {
			logger.error("开启的加点方案和旧加点方案一样");
			snd.returnresult = 2;
			Onlines.getInstance().send(roleId, snd);
			return false;
		}

		// The fee depends on how many switches were already made today; the config table is keyed
		// from 1.
		int changeAddPointCount = this.xCareerInfo.getChangeaddpointcount();
		int costMoney = 0;
		// 检查金钱是否够用
		Map<Integer, SChangeaddpoint> changeAddPointMap = ConfigManager
				.getInstance().getConf(SChangeaddpoint.class);
		// With count 0 the key is 1; if the table has 5 entries and the count is 7, key 8 is
		// missing and the entry at key 5 (the table size) is used, which is the highest tier when
		// keys run from 1 without gaps.
		SChangeaddpoint changeAddPoint = changeAddPointMap
				.get(changeAddPointCount + 1);
		if (changeAddPoint == null) {
			costMoney = changeAddPointMap.get(changeAddPointMap.size()).cost;
		} else {
			costMoney = changeAddPoint.cost;
		}
		if (costMoney > 0) {
			// subMoney gets the negated cost and the fee counts as paid only when the same negated
			// amount comes back; any other return aborts before career state or attributes change.
			Bag bag = new Bag(roleId, false);
			long deductMoney = bag.subMoney(-costMoney,
					ItemFromEnum.Open_Point_Project);
			if (deductMoney != -costMoney) {
				snd.returnresult = 2;
				Onlines.getInstance().send(roleId, snd);
				return false;
			}
		}

		// 查看原有加点方案
		// 旧的加点方案
		int oldStr = this.xCareerInfo.getPointprojects()
				.get(oldPointProjectNum - 1).getStr();
		int oldAgi = this.xCareerInfo.getPointprojects()
				.get(oldPointProjectNum - 1).getAgi();
		int oldIq = this.xCareerInfo.getPointprojects()
				.get(oldPointProjectNum - 1).getIq();
		int oldEndu = this.xCareerInfo.getPointprojects()
				.get(oldPointProjectNum - 1).getEndu();
		int oldCons = this.xCareerInfo.getPointprojects()
				.get(oldPointProjectNum - 1).getCons();
		// 新的加点方案
		int newStr = this.xCareerInfo.getPointprojects()
				.get(pointProjectNum - 1).getStr();
		int newAgi = this.xCareerInfo.getPointprojects()
				.get(pointProjectNum - 1).getAgi();
		int newIq = this.xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.getIq();
		int newEndu = this.xCareerInfo.getPointprojects()
				.get(pointProjectNum - 1).getEndu();
		int newCons = this.xCareerInfo.getPointprojects()
				.get(pointProjectNum - 1).getCons();
		// The counter rises only after payment, so the next switch today is priced from the next
		// table entry.
		this.xCareerInfo.setPointprojectnum(pointProjectNum);
		this.xCareerInfo.setChangeaddpointcount(changeAddPointCount + 1);
		// 修改人物基础属性
		BasicFightProperties xbfp = xProperties.getBfp();
		// Swap worked: base agi 120 with old project agi 20 and new project agi 50 gives 120 - 20
		// + 50 = 150.
		xbfp.setAgi(xbfp.getAgi() - oldAgi + newAgi);
		xbfp.setCons(xbfp.getCons() - oldCons + newCons);
		xbfp.setEndu(xbfp.getEndu() - oldEndu + newEndu);
		xbfp.setIq(xbfp.getIq() - oldIq + newIq);
		xbfp.setStr(xbfp.getStr() - oldStr + newStr);

		// 更新人物属性面板
		Role erole = new RoleImpl(roleId);
		Map<Integer, Float> changedAttrs = erole.updateAllFinalAttrs();
		changedAttrs.putAll(erole.fullHp());
		changedAttrs.putAll(erole.fullMp());
		// 更新客户端属性面板
		SRefreshRoleData send = new SRefreshRoleData();
		send.datas.putAll(changedAttrs);

		CommonUtil.sendProtocol(roleId, send);

		snd.returnresult = 1;
		snd.pointprojectnum = pointProjectNum;

		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	/**
	 * 重置加点方案
	 * 
	 * @return
	 */
	public boolean resetPointProject() {
		// Clears only the active project, at the cost of one item of the id passed to removeItem;
		// other projects stay untouched.
		SResetPointProject rpp = new SResetPointProject();

		Properties xProperties = xtable.Properties.get(roleId);
		if (null == xProperties) {
			return false;
		}
		int oldPointProjectNum = this.xCareerInfo.getPointprojectnum();

		int oldStr = this.xCareerInfo.getPointprojects()
				.get(oldPointProjectNum - 1).getStr();
		int oldAgi = this.xCareerInfo.getPointprojects()
				.get(oldPointProjectNum - 1).getAgi();
		int oldIq = this.xCareerInfo.getPointprojects()
				.get(oldPointProjectNum - 1).getIq();
		int oldEndu = this.xCareerInfo.getPointprojects()
				.get(oldPointProjectNum - 1).getEndu();
		int oldCons = this.xCareerInfo.getPointprojects()
				.get(oldPointProjectNum - 1).getCons();
		// 当前加点方案没有分配点直接就拜拜咯!
		if (oldStr + oldAgi + oldIq + oldEndu + oldCons == 0) {
			Message.sendMsgNotify(roleId, 161075, null);
			return false;
		}

		// The item must be removed with a return of exactly 1, or the reset stops with result 2
		// and no attribute change.
		if (BagUtil.removeItem(roleId, 38800, 1,
				ItemFromEnum.Reset_Point_Project) != 1) {
			rpp.returnresult = 2;
			Onlines.getInstance().send(roleId, rpp);
			return false;
		}

		// Removes exactly what the active project had added, leaving the unallocated base.
		BasicFightProperties xbfp = xProperties.getBfp();
		xbfp.setAgi(xbfp.getAgi() - oldAgi);
		xbfp.setCons(xbfp.getCons() - oldCons);
		xbfp.setEndu(xbfp.getEndu() - oldEndu);
		xbfp.setIq(xbfp.getIq() - oldIq);
		xbfp.setStr(xbfp.getStr() - oldStr);

		// 更新人物属性面板
		Role erole = new RoleImpl(roleId);
		Map<Integer, Float> changedAttrs = erole.updateAllFinalAttrs();
		changedAttrs.putAll(erole.fullHp());
		changedAttrs.putAll(erole.fullMp());

		this.xCareerInfo.getPointprojects().get(oldPointProjectNum - 1)
				.setStr(0);
		this.xCareerInfo.getPointprojects().get(oldPointProjectNum - 1)
				.setAgi(0);
		this.xCareerInfo.getPointprojects().get(oldPointProjectNum - 1)
				.setIq(0);
		this.xCareerInfo.getPointprojects().get(oldPointProjectNum - 1)
				.setEndu(0);
		this.xCareerInfo.getPointprojects().get(oldPointProjectNum - 1)
				.setCons(0);

		// 更新客户端属性面板
		SRefreshRoleData send = new SRefreshRoleData();
		send.datas.putAll(changedAttrs);

		CommonUtil.sendProtocol(roleId, send);

		rpp.returnresult = 1;
		CommonUtil.sendProtocol(roleId, rpp);

		return true;
	}

	/**
	 * 获取指定加点方案的数据
	 * 
	 * @param pointProjectNum
	 * @return
	 */
	private PointBean getPointProjectTable(int pointProjectNum) {
		// pointProjectNum is 1-based; a number past the stored list gives a default PointBean
		// instead of an index error.
		if (this.xCareerInfo.getPointprojects().size() < pointProjectNum) {
			PointBean pointBean = new PointBean();
			return pointBean;
		}
		int str = this.xCareerInfo.getPointprojects()
				.get(pointProjectNum - 1).getStr();
		int agi = this.xCareerInfo.getPointprojects()
				.get(pointProjectNum - 1).getAgi();
		int iq = this.xCareerInfo.getPointprojects().get(pointProjectNum - 1)
				.getIq();
		int endu = this.xCareerInfo.getPointprojects()
				.get(pointProjectNum - 1).getEndu();
		int cons = this.xCareerInfo.getPointprojects()
				.get(pointProjectNum - 1).getCons();

		// The constructor takes the values in the order str, iq, endu, cons, agi, which differs
		// from the order they are read.
		PointBean pointBean = new PointBean(str, iq, endu, cons, agi);
		return pointBean;
	}

	/**
	 * 获取初始化界面数据
	 * 
	 * @return
	 */

	public SPointProject openAddPointSetting() {
		// Returns null when the role has no Properties row; otherwise returns the message unsent,
		// holding the primary effects under keys 10 to 50 and the secondary effects under the
		// seven keys below.
		Properties properties = xtable.Properties.get(roleId);
		if (null == properties) {
			return null;
		}
		RoleImpl roleImpl = new RoleImpl(roleId);

		HashMap<Integer, Float> firsteffects = new HashMap<Integer, Float>();
		firsteffects.putAll(roleImpl.getEffectByAttrType(10));
		firsteffects.putAll(roleImpl.getEffectByAttrType(20));
		firsteffects.putAll(roleImpl.getEffectByAttrType(30));
		firsteffects.putAll(roleImpl.getEffectByAttrType(40));
		firsteffects.putAll(roleImpl.getEffectByAttrType(50));

		HashMap<Integer, Float> effects = new HashMap<Integer, Float>();
		effects.putAll(roleImpl.getEffectByAttrType(80));
		effects.putAll(roleImpl.getEffectByAttrType(100));
		effects.putAll(roleImpl.getEffectByAttrType(810));
		effects.putAll(roleImpl.getEffectByAttrType(820));
		effects.putAll(roleImpl.getEffectByAttrType(130));
		effects.putAll(roleImpl.getEffectByAttrType(140));
		effects.putAll(roleImpl.getEffectByAttrType(150));

		HashMap<Byte, PointBean> pointProjects = new HashMap<Byte, PointBean>();
		for (int i = 1; i <= 3; i++) {
			pointProjects.put(Conv.toByte(i), getPointProjectTable(i));
		}
		SPointProject snd = new SPointProject();
		snd.effects = effects;
		snd.firsteffects = firsteffects;

		return snd;
	}

	/**
	 * 获取加点信息
	 */
	public void loginAddPointSetting() {
		// Sends the login view: base values with the active project removed, secondary values
		// derived from them, current effects, all three projects and the active index.
		Properties properties = xtable.Properties.get(roleId);

		if (null == properties) {
			return;
		}
		int curPointProject = this.xCareerInfo.getPointprojectnum();
		// 当前加点方案
		BasicFightProperties bfp = properties.getBfp();
		// 根据当前方案计算基础属性点数
		int cons = bfp.getCons()
				- this.xCareerInfo.getPointprojects().get(curPointProject - 1)
						.getCons();
		int agi = bfp.getAgi()
				- this.xCareerInfo.getPointprojects().get(curPointProject - 1)
						.getAgi();
		int iq = bfp.getIq()
				- this.xCareerInfo.getPointprojects().get(curPointProject - 1)
						.getIq();
		int str = bfp.getStr()
				- this.xCareerInfo.getPointprojects().get(curPointProject - 1)
						.getStr();
		int endu = bfp.getEndu()
				- this.xCareerInfo.getPointprojects().get(curPointProject - 1)
						.getEndu();

		// Keys pair cons with 10, iq with 20, str with 30, endu with 40 and agi with 50, the same
		// keys used for firsteffects.
		HashMap<Integer, Integer> basicFirstPro = new HashMap<Integer, Integer>();
		basicFirstPro.put(10, cons);
		basicFirstPro.put(50, agi);
		basicFirstPro.put(20, iq);
		basicFirstPro.put(30, str);
		basicFirstPro.put(40, endu);

		// 计算初始属性值
		RoleImpl roleImpl = new RoleImpl(roleId);

		// Each calc method receives the stripped base values in the order cons, str, endu, iq,
		// agi.
		float attack = roleImpl.calcAttak(cons, str, endu, iq, agi);
		float defend = roleImpl.calcDefend(cons, str, endu, iq, agi);
		float magicAttack = roleImpl.calcMagicAttack(cons, str, endu, iq, agi);
		float magicDefend = roleImpl.calcMagicDef(cons, str, endu, iq, agi);

		float hp = roleImpl.calcMaxHp(cons, str, endu, iq, agi);
		float mp = roleImpl.calcMaxMp(cons, str, endu, iq, agi);

		float speed = roleImpl.calcSpeed(cons, str, endu, iq, agi);

		// Keys here match those of the effects map built below, so the client can line up base and
		// effect values per attribute.
		HashMap<Integer, Float> basicSecondPro = new HashMap<Integer, Float>();

		basicSecondPro.put(80, attack);
		basicSecondPro.put(100, defend);
		basicSecondPro.put(810, magicAttack);
		basicSecondPro.put(820, magicDefend);
		basicSecondPro.put(130, speed);
		basicSecondPro.put(140, hp);
		basicSecondPro.put(150, mp);

		HashMap<Integer, Float> firsteffects = new HashMap<Integer, Float>();
		firsteffects.putAll(roleImpl.getEffectByAttrType(10));
		firsteffects.putAll(roleImpl.getEffectByAttrType(20));
		firsteffects.putAll(roleImpl.getEffectByAttrType(30));
		firsteffects.putAll(roleImpl.getEffectByAttrType(40));
		firsteffects.putAll(roleImpl.getEffectByAttrType(50));

		HashMap<Integer, Float> effects = new HashMap<Integer, Float>();
		effects.putAll(roleImpl.getEffectByAttrType(80));
		effects.putAll(roleImpl.getEffectByAttrType(100));
		effects.putAll(roleImpl.getEffectByAttrType(810));
		effects.putAll(roleImpl.getEffectByAttrType(820));
		effects.putAll(roleImpl.getEffectByAttrType(130));
		effects.putAll(roleImpl.getEffectByAttrType(140));
		effects.putAll(roleImpl.getEffectByAttrType(150));

		HashMap<Byte, PointBean> pointProjects = new HashMap<Byte, PointBean>();
		// All three slots are sent; a slot with no stored project goes out as a default PointBean.
		for (int i = 1; i <= 3; i++) {
			pointProjects.put(Conv.toByte(i), getPointProjectTable(i));
		}
		SLoginPointProject snd = new SLoginPointProject();
		snd.basicfirstpro = basicFirstPro;
		snd.basicsecondpro = basicSecondPro;
		snd.effects = effects;
		snd.firsteffects = firsteffects;
		snd.pointprojects = pointProjects;
		// The active project number is narrowed to a byte to match the map keys.
		snd.curindex = Conv.toByte(curPointProject);
		CommonUtil.sendProtocol(roleId, snd);
		return;
	}

	public CareerInfo getCareerInfo() {
		return this.xCareerInfo;
	}

	/**
	 * Rejects a change that would leave exp negative, returning 0 and keeping the old value;
	 * otherwise stores it, sends it under key 1520 and returns addNum. Example: exp 10 with addNum
	 * -15 returns 0 and exp stays 10.
	 */
	public int addExp(int addNum) {
		if (addNum + getExp() < 0) {
			return 0;
		}
		this.xCareerInfo.setExp(addNum + getExp());
		SRefreshRoleData snd = new SRefreshRoleData();
		// 职业经验
		snd.datas.put(1520, (float) this.xCareerInfo.getExp());
		CommonUtil.sendProtocol(roleId, snd);
		return addNum;
	}

	public int getExp() {
		return this.xCareerInfo.getExp();
	}

	public int getLv() {
		return this.xCareerInfo.getLv();
	}

	/**
	 * 获取下一级职业经验
	 * 
	 * @return
	 */
	public int getNextLvExp() {
		// Returns 0, so the exp-versus-next-level checks in taskCanShowToNpc hold for any
		// non-negative exp.
		return 0;
	}

	/**
	 * 等级提升天赋
	 * 
	 * @param talentId
	 * @return
	 */
	public boolean lvupTalent(int talentId) {
		// Returns false for every talent id without changing state.
		return false;
	}

	/**
	 * 天赋树点数增加。
	 * 
	 * @param talentId
	 * @return
	 */
	public boolean addTotalPoint(int talentId) {
		// Returns false for every talent id without changing state.
		return false;
	}

	/**
	 * 天赋树点数减少。
	 * 
	 * @param talentId
	 * @return
	 */
	public boolean subTotalPoint(int talentId) {
		// Returns false for every talent id without changing state.
		return false;
	}

	/**
	 * 获得天赋消耗点总数
	 * 
	 * @return 总消耗
	 */
	public int getTotalUseTalentPoint() {
		// Sums skillpoint over every talent entry; with no entries the result is 0.
		int result = 0;
		for (TalentInfo info : this.xCareerInfo.getTalentinfos().values()) {
			result += info.getSkillpoint();
		}
		return result;
	}

	public void updateAttr(boolean isOnline) {

	}

	/**
	 * 获取天赋总点数
	 * 
	 * @return 天赋点
	 */
	public int getTotalTalentPoint() {
		// The config row is chosen by the role's level as read through selectLevel.
		RoleLevelSkillLevel config = ConfigManager.getInstance()
				.getConf(RoleLevelSkillLevel.class)
				.get(xtable.Properties.selectLevel(roleId));
		return config.getAllTelentcount();
	}

	/**
	 * 获取天赋树等级上限
	 * 
	 * @return 上限等级
	 */
	public int getTalentLvTop() {
		// The talent cap equals the career level.
		return this.xCareerInfo.getLv();
	}

	/**
	 * 系统开启条件
	 * 
	 * @return 是否满足条件
	 */
	public boolean sysIsOpenByZyLevel(int openSysType) {
		// Returns true for every type, so each caller's open check passes.
		return true;
	}

	/**
	 * 判断是否是职业任务
	 * 
	 * @param task
	 * @return
	 */
	public boolean isDispatchCareerTask(ScenarioTask task) {
		// A task counts as the dispatch case only when its config has no next task, marked by -1.
		int nextMissionID = task.getConf().nextTaskId;
		return nextMissionID == -1;
	}

	/**
	 * 获取当前段位第一个职业任务
	 * 
	 * @param level
	 * @return
	 */
	public int getFirstCareerTaskByLv(int level) {
		// Returns -1 for every level, the same value used as the no-task marker in
		// taskCanShowToNpc.
		int startTaskId = -1;
		if (level <= 0) {
			return startTaskId;
		}

		return startTaskId;
	}

	public int getNextCareerTask() {
		int nextId = 0;
		return nextId;
	}

	/**
	 * 增加职业任务
	 * 
	 * @return
	 */
	public boolean addCareerTask() {
		// The level comes from a read-only instance; the task is accepted only when its status is
		// -1 or 0, and the result is that of PAcceptScenarioTask.call.
		int taskId = this.getFirstCareerTaskByLv(getCareerRole(roleId, true)
				.getLv());
		ScenarioTask task = ScenarioTask.getScenarioTaskInstance(roleId, taskId);
		if (null == task) {
			return false;
		}
		if (task.getTaskStatus() != -1
				&& task.getTaskStatus() != 0) {
			return false;
		}
		PAcceptScenarioTask proc = new PAcceptScenarioTask(roleId, taskId,
				false);
		return proc.call();

	}

	/**
	 * 判断任务可否界面显示在主线任务列表里
	 * 
	 * @param taskId
	 * @return
	 */
	public boolean taskCanShowToNpc(int taskId) {
		// getZyLevelByTaskid returns -1 for every id, so the outer branch is skipped and the
		// result is false.
		int careerLv = this.getLv();
		// 当前段位
		int taskLv = this.getZyLevelByTaskid(taskId);
		if (taskLv != -1 && careerLv >= taskLv) {
			int lastTaskId = this.getFirstCareerTaskByLv(taskLv - 1);
			int lineid = TaskUtil.getTaskLineId(taskId);
			int lastlineid = TaskUtil.getTaskLineId(lastTaskId);
			CommitedScenarioTask cst = Commitedscenariotask.select(roleId);
			if (cst == null) {
				// 尚无已提交任务记录
				return true;
			}

			// A lastTaskId of -1 means no earlier stage to require; otherwise the earlier stage's
			// task line must already be committed.
			if (lastTaskId == -1) {
				if (!cst.getCommitted().contains(lineid)
						&& this.getExp() >= this.getNextLvExp()) {
					return true;
				}
			} else {
				if (!cst.getCommitted().contains(lineid)
						&& cst.getCommitted().contains(lastlineid)
						&& this.getExp() >= this.getNextLvExp()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 根据任务ID获取属于段位几
	 */
	public int getZyLevelByTaskid(int tid) {
		int taskLv = -1;
		return taskLv;
	}

	/**
	 * Clamps to the range 1 to CAREER_MAXSTEP and always returns true; with a maximum of 10, 0 is
	 * stored as 1 and 12 as 10.
	 */
	public boolean setStepLv(int stepLv) {
		stepLv = stepLv < 1 ? 1 : stepLv;
		int maxStep = EnumerManager.getIntegerValue("CAREER_MAXSTEP");
		stepLv = stepLv > maxStep ? maxStep : stepLv;
		this.xCareerInfo.setStep(stepLv);
		return true;
	}

	/**
	 * 重置所有加点方案.一个不剩
	 */
	public boolean resetAllPointProject() {
		// Clears every project with no item cost and no client refresh; only the active project's
		// totals are subtracted from the base, since only that one was applied.
		List<PointProject> allProject = this.xCareerInfo.getPointprojects();
		Properties prop = xtable.Properties.get(roleId);
		for (int i = 0; i < allProject.size(); i++) {
			PointProject project = allProject.get(i);
			int oldStr = project.getStr();
			int oldAgi = project.getAgi();
			int oldIq = project.getIq();
			int oldEndu = project.getEndu();
			int oldCons = project.getCons();
			// 如果加点方案不是0 0 0 0 0的话才重置
			if (oldStr + oldAgi + oldIq + oldEndu + oldCons != 0) {
				// 如果是当前加点方案才去修改人物属性
				if (i == this.xCareerInfo.getPointprojectnum() - 1) {
					BasicFightProperties xbfp = prop.getBfp();
					xbfp.setAgi(xbfp.getAgi() - oldAgi);
					xbfp.setCons(xbfp.getCons() - oldCons);
					xbfp.setEndu(xbfp.getEndu() - oldEndu);
					xbfp.setIq(xbfp.getIq() - oldIq);
					xbfp.setStr(xbfp.getStr() - oldStr);
				}
				project.setStr(0);
				project.setAgi(0);
				project.setIq(0);
				project.setEndu(0);
				project.setCons(0);
			}
		}
		return true;
	}
}
