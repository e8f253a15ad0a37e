/*
 * Wraps one role's stored Properties record and offers reads plus guarded changes to its
 * currencies, scores, titles, formations and online-time bookkeeping. getPropRole loads the record
 * with select when readonly and with get otherwise, and returns null when the role has no record.
 * Most currency changers work the same way: reject bad amounts, compute the new balance, refuse to
 * go below zero, write the bean, push a refresh protocol to the client, and write gain or consume
 * logs. A yuanbao addition first pays off a debt kept as a negative firstpetid. A yuanbao
 * deduction also feeds the grand-total, charge-wheel, consume-return and winter-activity counters.
 */
package ares.logic;

import ares.log.LogDataType;
import ares.log.LogUtil;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.attr.AttrType;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.attr.SRefreshRoleScore;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.event.GongdeChangeEvent;
import ares.logic.event.Poster;
import ares.logic.item.BagConfig;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.pet.PetColumn;
import ares.logic.ranklist.proc.PFestivalScoreRankProc;
import ares.logic.ranklist.proc.PGongdeRankProc;
import ares.logic.role.CustomAvatarRole;
import ares.logic.role.NextExpAndResMoney;
import ares.logic.role.PCalFightPower;
import ares.logic.role.PModifyRoleNameMoli;
import ares.logic.role.RoleConfig;
import ares.logic.statistics.StatisticUtil;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.MessageUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SReqYuanbaoNum;
import ares.logic.yuanbao.YuanbaoLogUtil;
import ares.logic.yuanbao.YuanbaoManager;
import ares.logic.yuanbao.chargewheel.ChargeWheelRole;
import ares.logic.yuanbao.consumereturns.ConsumeReturnRole;
import ares.logic.yuanbao.grandtotal.GrandTotalManager;
import ares.logic.yuanbao.grandtotal.GrandTotalRole;
import ares.logic.yuanbao.winteractivity.WinterActivityRole;
import ares.maplogic.showpetinfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.FormBean;
import xbean.Pod;
import xbean.Properties;
import xbean.ShowInfo;
import xbean.TitleInfo;
import xbean.properties2Info;

import xdb.Procedure;
import xdb.Transaction;

/**
 * 人物属性的类的封装
 */
public class PropRole {
	// 角色roleid，封装了propBean
	private long roleid;
	/**
	 * Every getter and setter reads or writes this bean directly, so a change made through this
	 * wrapper goes straight into the loaded record.
	 */
	private final Properties propBean;
	/**
	 * Set to true when loaded with select. changeYuanbao, changeStone and setFightpetkey throw in
	 * this mode, and changeHolidayScore returns false. The plain setters do not check it.
	 */
	private boolean readonly;

	// 人物模板的
	final RoleConfig moddata;

	/**
	 * The readonly flag picks select for read-only access or get for writable access. A missing
	 * record gives null rather than an empty wrapper, so callers must check the result.
	 */
	public static PropRole getPropRole(long roleid, boolean readonly) {
		Properties prop = null;
		if (readonly) {
			prop = xtable.Properties.select(roleid);
		} else {
			prop = xtable.Properties.get(roleid);
		}
		if (prop == null) {
			return null;
		}
		return new PropRole(roleid, prop, readonly);
	}

	private PropRole(long roleid, Properties prop, boolean readonly) {
		this.roleid = roleid;
		this.propBean = prop;
		this.readonly = readonly;
		// The school's template is looked up once here and is not refreshed if the school changes
		// later on this instance.
		this.moddata = RoleConfigManager.getRoleConfigBySchoolID(prop.getSchool());
	}

	public Properties getProperties() {
		return propBean;
	}

	public long getRoleId() {
		return roleid;
	}

	public String getName() {
		return propBean.getRolename();
	}

	public int getLevel() {
		return propBean.getLevel();
	}

	public int getFlower() {
		return propBean.getGiverosenum();
	}

	public void setFlower(int number) {
		propBean.setGiverosenum(number);
	}

	public int getHp() {
		return propBean.getHp();
	}

	public int getMp() {
		return propBean.getMp();
	}

	public int getSp() {
		return propBean.getSp();
	}

	public long getCurExp() {
		return propBean.getExp();
	}

	public long getAllExp() {
		return propBean.getAllexp();
	}

	// 获取当前角色的携带的匿名的名称
	public String getAnonyName() {
		return propBean.getAnonyname();
	}

	public void setAnonyName(final String anonyName) {
		propBean.setAnonyname(anonyName);
	}

	// 设置角色匿名时的形象
	public void setAnonyShape(int anonyShape) {
		propBean.setAnonyshape(anonyShape);
	}

	/**
	 * Deducts all or nothing. A non-positive amount, or one larger than the current exp, returns 0
	 * and leaves exp unchanged. For example, with 100 exp, asking for 150 returns 0 and asking for
	 * 60 leaves 40 and returns 60.
	 */
	public long subExp(long exp) {
		if (exp <= 0) {
			return 0;
		}

		if (exp > getCurExp()) {
			return 0;
		}
		propBean.setExp(getCurExp() - exp);
		return exp;
	}

	public int getCamp() {
		return propBean.getCamptype();
	}

	public void setCamp(int camp) {
		propBean.setCamptype(camp);
	}

	/** 获取出战宠物ID*/
	public int getFightpetkey() {
		return propBean.getFightpetkey();
	}

	public void setFightpetkey(int petkey) {
		// Unlike most setters here, this one refuses to write through a read-only wrapper.
		if (readonly) {
			throw new RuntimeException("Wrong invoke") ;
		}
		propBean.setFightpetkey(petkey);
	}

	/**
	 * 获取展示宠物
	 * @return
	 */
	public int getShowpetkey() {
		ShowInfo showInfo = propBean.getShowinfo();
		// Only show type 1 is treated as a shown pet. Any other type yields -1 instead of the
		// stored key.
		if (showInfo.getShowtype() == 1) {
			return showInfo.getShowkey();
		}else {
			return -1;
		}
	}

	public long getSmoney() {
		return propBean.getSmoney();
	}

	/****************************************************************************************************************
	 * 使用绑定元宝
	 */
	public int delBindingYuanbao(int v, int itemId, int itemNum, ItemFromEnum itemFromEnum) {
		// Simply forwards to delYuanbao, so it draws on the same single yuanbao balance.
		return delYuanbao(v, itemId, itemNum, itemFromEnum);
	}

	/****************************************************************************************************************
	 * 消费Cash元宝时调用此方法
	 */
	public int delYuanbao(int v, int itemId, int itemNum, ItemFromEnum itemFromEnum) {
		// Returns the positive amount spent, or 0 when v is not positive or the balance is too
		// small.
		if (v <= 0) {
			return 0;
		}
		// Passes the negated amount. changeYuanbao returns its argument on success and 0 when the
		// balance would go negative, so realDel is either -v or 0.
		int realDel = changeYuanbao(-v, itemId, itemNum, itemFromEnum.getFromType(), itemFromEnum,
				0, 1);
		
		// A refused deduction stops here, before any activity counter is touched.
		if(0 == realDel) {
			return realDel;
		}
		
		// Sources listed in GrandTotalManager.itemFromEnumList skip the consume grand total and
		// the charge wheel. The consume-return and winter counters below still count them.
		if (!GrandTotalManager.itemFromEnumList.contains(itemFromEnum)) {
			// The grand-total update is queued through pexecuteWhileCommit and is not run inline.
			Procedure.pexecuteWhileCommit(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					return GrandTotalRole.getGrandTotalRole(getRoleId()).addCount(GrandTotalManager.GrandTotalPageType.Consume.type, v);
				}
			});
			//冲值大转盘数据统计
			ChargeWheelRole.getChargeWheelRole(roleid, false).consume(v);			
		} 
		//进行的活动的数据统计
		ConsumeReturnRole.getConsumeReturnRole(roleid, false).addCostNum(-realDel,itemFromEnum);
		// -realDel equals v here, because a zero result already returned.
		WinterActivityRole.getWinterActivityRole(roleid, false).addCostNum(-realDel,itemFromEnum);
		return -realDel;
	}

	/**
	 * 添加元宝
	 *
	 * @param v
	 * @return
	 */
	public int addYuanbao(int v, ItemFromEnum itemFromEnum) {
		// Returns v when the call goes through, even when part or all of v only paid down the
		// first-pet debt. It returns 0 for a non-positive v or when changeYuanbao refuses.
		if (v <= 0) {
			return 0;
		}

		int real = v;

		// 首发宠物欠下的元宝先从本次增加中扣除
		if (propBean.getFirstpetid() < 0) {
			propBean.setFirstpetid(propBean.getFirstpetid() + v);
			if (propBean.getFirstpetid() <= 0) {
				Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>() ;
				allParams.put(3, Arrays.asList(
						String.valueOf(v),
						String.valueOf(-propBean.getFirstpetid())))  ;
				MailManager.getInstance().pSendWhileCommit(
						roleid,
						117,
						allParams);
				// The whole deposit went to the debt, so the balance is not changed, yet v is
				// still returned.
				return v;
			}
			// The surplus left after the debt becomes the amount to credit. firstpetid stays at
			// that positive value, which addFirstPet then reports as true.
			real = propBean.getFirstpetid();
		}

		if (real != v) {
			Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>() ;
			allParams.put(3, Arrays.asList(
					String.valueOf(v),
					"0"))  ;
			MailManager.getInstance().pSendWhileCommit(
					roleid,
					117,
					allParams);
		}
		//统计充值
		if(itemFromEnum==ItemFromEnum.REASON_CASH_YUANBAO){
			properties2Info prop2=Properties2Role.getPropRole(roleid, false).getProperties();
			prop2.setBuyyuanbaonum(prop2.getBuyyuanbaonum()+v);
		}
		//真正修改
		if (0 == changeYuanbao(real, 0, 0, itemFromEnum.getFromType(), itemFromEnum,
				0, 1)) {
			return 0;
		}
		return v;
	}

	/**
	 * Core balance change for both directions. It returns v itself, not the amount actually
	 * stored. For example, with a balance of 900, a cap of 1000 and v of 300, it stores 1000,
	 * queues notice 160544 and still returns 300. It returns 0 without writing when the result
	 * would be negative.
	 */
	private int changeYuanbao(int v, int itemid, int itemNum, int typeinfo, ItemFromEnum itemFromEnum,
			int bindingYuanbao, int type) {
		if (readonly) {
			throw new RuntimeException("不支持只读模式的操作");
		}
		if ((propBean.getYuanbao() + v) < 0) {
			return 0;
		}

		// The upper limit comes from bag config 1, and it is applied only after the below-zero
		// check.
		BagConfig conf = Module.getInstance().getItemManager().getBagConfig(1);

		int res = propBean.getYuanbao() + v;
		if (res > conf.get可容纳的钻石上限()) {
			res = (int)conf.get可容纳的钻石上限();
			Message.psendMsgNotifyWhileCommit(roleid, 160544, null);
		}

		propBean.setYuanbao(res);

		int num = v;
		// Spending branch. num is the positive amount. The log type is 3 when a binding amount is
		// given and 1 otherwise. Every caller in this class passes 0 for the binding amount.
		if (v < 0) {
			num = -v;
			if (bindingYuanbao > 0) {
				YuanbaoLogUtil.doYuanbaoCostLogWhileCommit(propBean.getUserid(), roleid, typeinfo, num,
						bindingYuanbao, 3, itemFromEnum.getFromType());
				LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, -bindingYuanbao, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.bindingYuanbao, itemFromEnum,
						LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, 0);
			} else {
				YuanbaoLogUtil.doYuanbaoCostLogWhileCommit(
						propBean.getUserid(), roleid, typeinfo, num, 0,
						1, itemFromEnum.getFromType());
			}
			// A shop trade log is written only when both an item id and a count are given.
			// addYuanbao always passes zeros.
			if (itemid != 0 && itemNum != 0) {
				YuanbaoLogUtil.doShopTradeLogWhileCommit(roleid, itemid, itemNum, num, bindingYuanbao, type);
			}
			YuanbaoManager.logCashChange(roleid, getYuanbao(), getBindingYuanbao(), num,
				bindingYuanbao, type, itemFromEnum.getFromType());

			// These are copied into finals so the anonymous procedure below can capture them.
			final int totalYuanbao = num + bindingYuanbao;
			final int cashYuanbao = num;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					StatisticUtil.updateYuanbaoConsumeStats(roleid, System.currentTimeMillis(), totalYuanbao, cashYuanbao);
					return true;
				}
			};
			// pexecuteWhileCommit is used only when a transaction is running. Outside one, the
			// stats procedure is submitted directly.
			if (Transaction.current() != null) {
				Procedure.pexecuteWhileCommit(p);
			} else {
				p.submit();
			}
			LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, v, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.yuanBao, itemFromEnum,
					LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, res);
		} else {
			// Gain branch. It is also taken for v of zero, though the public callers filter that
			// out.
			YuanbaoLogUtil.doYuanbaoAddLogWhileCommit(propBean.getUserid(), roleid, itemFromEnum.getFromType(), num, 1);
			//统计获取元宝
			YuanbaoManager.logCashChange(roleid, getYuanbao(), getBindingYuanbao(), num, 0,
				1, itemFromEnum.getFromType());
			LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, v,
					LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.yuanBao, itemFromEnum, LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, res);
		}

		// The client receives the new balance after both branches. The binding figure is always 0
		// from getBindingYuanbao.
		CommonUtil.sendProtocol(roleid, new SReqYuanbaoNum(getYuanbao(), getBindingYuanbao()));

		return v;
	}

	/**
	 * 获取当前使用的称谓信息
	 *
	 *
	 * @return
	 */
	public TitleInfo getTileInfo() {
		// Returns null when the current title id has no entry in the titles map.
		int titleId = propBean.getTitle();
		return propBean.getTitles().get(titleId);
	}

	public TitleInfo getTitleInfo(int titleId) {
		return propBean.getTitles().get(titleId);
	}

	/**
	 * 获取当前称谓id
	 *
	 *
	 * @return
	 */
	public int getTitleID() {
		return propBean.getTitle();
	}

	/**
	 * 设置称谓
	 *
	 * @param titleid
	 * @param name
	 * @param time
	 */
	public void setTitleInfo(int titleid, String name, int time) {
		// A fresh TitleInfo replaces any existing entry with the same id.
		TitleInfo value = Pod.newTitleInfo();
		value.setTitleid(titleid);
		value.setTitlename(name);
		value.setAvailtime(time);
		propBean.getTitles().put(titleid, value);
	}

	public void deleteTitleInfo(int titileid) {
		propBean.getTitles().remove(titileid);
	}

	public int getSex() {
		return propBean.getSex();
	}

	public int getSchool() {
		return propBean.getSchool();
	}

	/**
	 * 获取角色的原始形象，
	 */
	public int getShape() {
		return propBean.getShape();
	}

	public void setShape(int shape) {
		propBean.setShape(shape);
	}

	public long getFactionKey() {
		return propBean.getFactionkey();
	}

	public void setFactionKey(long familyKey) {
		propBean.setFactionkey(familyKey);
	}

	public void setTitle(Integer titleId, TitleInfo info) {
		propBean.getTitles().put(titleId, info);
	}

	public void removeTitle(Integer titleId) {
		propBean.getTitles().remove(titleId);
	}

	/**
	 * 获取人物的体质
	 *
	 */
	public int getCons() {
		return propBean.getBfp().getCons();
	}

	/**
	 * 获取人物的力量
	 *
	 */
	public int getStr() {
		return propBean.getBfp().getStr();
	}

	/**
	 * 获取人物的智力
	 */
	public int getIq() {
		return propBean.getBfp().getIq();
	}

	/**
	 * 获取人物的耐力
	 *
	 */
	public int getEndu() {
		return propBean.getBfp().getEndu();
	}

	/**
	 * 获取人物的敏捷
	 *
	 */
	public int getAgi() {
		return propBean.getBfp().getAgi();
	}

	/**
	 * 获取上一次离线的时间，时间对应于Java豪秒级的时间
	 *
	 * @return
	 */
	public long getLastOfflineTime() {
		return propBean.getOfflinetime();
	}

	/**
	 * 获取在线时间
	 *
	 * @return
	 */
	public long getOnLineTime() {
		return propBean.getOnlinetime();
	}

	/**
	 *
	 * @param formId 阵法ID
	 * @return
	 */
	public boolean hasFormation(int formId) {
		// Ids outside 0 to 10 are rejected. Id 0 counts as owned without any map entry, and any
		// other id is owned only if the formations map holds it.
		if (formId < 0 || formId > 10) {
			return false;
		}

		if (formId == 0) {
			return true;
		}

		if (propBean.getFormationsmap().get(formId) != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 获取人物的阵法信息
	 *
	 * @return
	 */
	public Map<Integer, FormBean> getFormtions() {
		return propBean.getFormationsmap();
	}

	/**
	 * 获取人物指定阵型的阵法等级
	 *
	 * @param formId
	 * @return
	 */
	public int getFormLevel(int formId) {
		// A missing formation reads as level 0.
		FormBean formLevel = propBean.getFormationsmap().get(formId);
		if (formLevel != null) {
				return formLevel.getLevel();
		}
		return 0;
	}

	/**
	 * Accepts negative num as a deduction but refuses to go below zero, returning 0. A return of 0
	 * therefore also occurs for num 0. The new total is pushed to the client as a float.
	 */
	public int addPetSkillPoint(int num) {
		if ( (propBean.getPetskillpoint() + num) < 0) {
			return 0;
		}
		propBean.setPetskillpoint(propBean.getPetskillpoint() + num);
		final SRefreshRoleData snd = new SRefreshRoleData();
		snd.datas.put(AttrType.PET_SKILLPOINT, (float) propBean.getPetskillpoint());
		CommonUtil.sendProtocol(roleid, snd);
		return num;
	}

	public int getStone() {
		return propBean.getStone();
	}

	private int changeStone(int itemid, int itemnum, int num, ItemFromEnum itemFromEnum) {
		return changeStone(itemid, itemnum, num, itemFromEnum, true);
	}

	/**
	 * Returns num when the change goes through, even when a gain was capped, and 0 when the
	 * balance would go negative. The itemid and itemnum parameters are not read in this body.
	 */
	private int changeStone(int itemid, int itemnum, int num, ItemFromEnum itemFromEnum, boolean notifyClient) {
		if (readonly) {
			throw new RuntimeException("不支持只读模式的操作");
		}

		int res = propBean.getStone() + num;
		// The pre-change balance is captured before any write, so the customize logs can record
		// old and new values.
		long oldNum = (long)propBean.getStone();
		if (res < 0) {
			return 0;
		}

		if (num < 0) {
			LogUtil.doYinpiaoCostLogWhileCommit(
					propBean.getUserid(), roleid, itemFromEnum.getFromType(), itemFromEnum.getFromStr(), -num);
			propBean.setStone(res);

			LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.stone, itemFromEnum,
					LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, res);
			LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(
					roleid, num,
					2, oldNum, (long)propBean.getStone(), itemFromEnum.getFromStr());
		} else {
			LogUtil.doYinpiaoAddLogWhileCommit(
					propBean.getUserid(), roleid, itemFromEnum.getFromType(), itemFromEnum.getFromStr(), num);

			// The stone cap from bag config 1 applies only to gains. For example, with 950 stones,
			// a cap of 1000 and num 100, the stored value is 1000 and notice 160543 is queued.
			BagConfig conf = Module.getInstance().getItemManager().getBagConfig(1);
			if (res > conf.get可容纳的神石上限()) {
				res = (int)conf.get可容纳的神石上限();
				Message.psendMsgNotifyWhileCommit(roleid, 160543, null);
			}
			propBean.setStone(res);
			LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.stone, itemFromEnum,
					LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, res);
			LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(
					roleid, num,
					2, oldNum, (long)propBean.getStone(), itemFromEnum.getFromStr());
		}
		// Passing false suppresses only the client refresh. All logs are still written.
		if (notifyClient) {
			final SRefreshRoleData snd = new SRefreshRoleData();
			snd.datas.put(AttrType.STONE, (float) propBean.getStone());
			CommonUtil.sendProtocol(roleid, snd);
		}
		return num;
	}

	public int addStone(int num, ItemFromEnum itemFromEnum) {
		return addStone(num, itemFromEnum, true);
	}

	public int addStone(int num, ItemFromEnum itemFromEnum, boolean notifyClient) {
		if (num <= 0) {
			return 0;
		}
		return changeStone(0, 0, num, itemFromEnum, notifyClient);
	}

	public int delStone(int num, ItemFromEnum itemFromEnum) {
		if (num <= 0) {
			return 0;
		}

		// The result is negated back, so callers get the positive amount removed, or 0.
		return -changeStone(0, 0, -num, itemFromEnum);
	}

	public int delStone(int itemid, int itemnum, int num, ItemFromEnum itemFromEnum) {
		if (num <= 0) {
			return 0;
		}

		return -changeStone(itemid, itemnum, -num, itemFromEnum);
	}

	/**
	 * 修改离线时间,在logout时要对在线时间做累加
	 * @param lastOffline
	 */
	public void setLastOfflineTime(long lastOffline) {
		// If the offline time is already later than the online time, the role counts as already
		// logged out and nothing changes, so a repeated logout is not counted twice. For example,
		// going online at 1,000,000 ms and offline at 1,600,000 ms adds 600,000 ms to the sum and
		// reports 10 minutes to the active stats.
		if (propBean.getOfflinetime() > propBean.getOnlinetime()) {
			return;
		}
		propBean.setOfflinetime(lastOffline);

		StatisticUtil.updateRoleActiveStats(roleid,
				Conv.toInt((propBean.getOfflinetime()-propBean.getOnlinetime()) / (1000 * 60)));
		//离线时间减去上线时间，就是本次的在线时间,这里累加到一个值上面.
		propBean.setSumonlinetime((propBean.getSumonlinetime()+propBean.getOfflinetime()-propBean.getOnlinetime()));
	}

	public int getUserid() {
		return propBean.getUserid();
	}

	public Map<Integer, TitleInfo> getRoleTitles() {
		return propBean.getTitles();
	}

	/**
	 * 获取实时的累计在线时间，将在线时间和离线时间相减加上累计时间
	 *
	 * @return
	 */
	public long getRealSumOnlineTime() {
		// While a session is open (online time later than offline time), the elapsed time since
		// login is added to the stored sum.
		if (propBean.getOnlinetime() <= propBean.getOfflinetime()) {
			return propBean.getSumonlinetime();
		}
		return propBean.getSumonlinetime()+(System.currentTimeMillis()-propBean.getOnlinetime());
	}

	/**
	 * 获取现在拥有的元宝.
	 *
	 * @return
	 */
	public int getYuanbao() {
		return propBean.getYuanbao();
	}

	/**
	 * 获取现在拥有的绑定元宝.
	 *
	 * @return
	 */
	public int getBindingYuanbao() {
		// Always 0, so every binding figure sent or logged by changeYuanbao is 0.
		return 0;
	}
	/**
	 * 获取最近登录的时间差
	 *
	 * @return
	 */
	public long getLastOfflineTimeSpace() {
		// Returns -1 while the role counts as online, otherwise the milliseconds since the last
		// logout.
		if (propBean.getOnlinetime() <= propBean.getOfflinetime()) {
			return System.currentTimeMillis() - propBean.getOfflinetime();
		}

		return -1;
	}

	/**
	 * 获取人物的默认阵法
	 *
	 * @return
	 */
	public int getDealutFormId() {
		return propBean.getDefultform();
	}

	public void setFormId(int formId) {
		propBean.setDefultform(formId);
	}

	public int getRolezonghemaxscore() {
		return propBean.getRolezonghemaxscore();
	}

	/**
	 * 获得角色人物的总战力
	 *
	 * @return
	 */
	public int getRoleTotalScore() {
		// Sums every fightpowers entry, including types that getRoleScore leaves out.
		int total = 0;
		for (int val : propBean.getFightpowers().values()) {
			total += val;
		}
		return total;
	}

	/**
	 *
	 *
	 * 获取人物的战力
	 *
	 * @return 人物战力
	 */
	public  int getRoleScore() {
		// 人物战力 = 技能战力 + 装备战力
		return getSkillScore() + getEquipScore();
	}

	// 按类型从fightpowers里获取战力，没有则为0
	public int getScoreByType(final int scoreType) {
		// A missing score type reads as 0 instead of throwing on unboxing.
		final Integer equipPower = propBean.getFightpowers().get(scoreType);
		return (null == equipPower) ? 0 : equipPower;
	}

	/**
	 * 获取人物的装备战力
	 *
	 * @return
	 */
	public int getEquipScore() {
		return getScoreByType(PCalFightPower.EQUIP);
	}

	/**
	 * 获取人物的技能战力
	 *
	 * @return
	 */
	public int getSkillScore() {
		return getScoreByType(PCalFightPower.SKILL);
	}

	public void roleScoreOnline() {
		// Keys 1 to 12 carry the total, the skill-plus-equip score and then one score per type.
		// islogin is sent as 0.
		final SFightPower send = new SFightPower();
		send.islogin = Conv.toByte(0);
		send.rolescores.put(Conv.toByte(1), getRoleTotalScore());
		send.rolescores.put(Conv.toByte(2),getRoleScore());

		send.rolescores.put(Conv.toByte(3),getScoreByType(PCalFightPower.PET));
		send.rolescores.put(Conv.toByte(4), getScoreByType(PCalFightPower.XIAKE));
		send.rolescores.put(Conv.toByte(5),getScoreByType(PCalFightPower.FORMATION));
		send.rolescores.put(Conv.toByte(6)	,getScoreByType(PCalFightPower.ZUOQI));
		send.rolescores.put(Conv.toByte(7), getScoreByType(PCalFightPower.TITLE));
		send.rolescores.put(Conv.toByte(8), getScoreByType(PCalFightPower.DRAWING));
		send.rolescores.put(Conv.toByte(9), getScoreByType(PCalFightPower.GATHERINGBEAD));
		send.rolescores.put(Conv.toByte(10), getScoreByType(PCalFightPower.TIANJIJUAN));
		send.rolescores.put(Conv.toByte(11), getScoreByType(PCalFightPower.LINGMAIPOINT));
		send.rolescores.put(Conv.toByte(12), getScoreByType(PCalFightPower.ZHENYUSHOU));
		// 只发送大于0的战力
		Iterator<Integer> ite = send.rolescores.values().iterator() ;
		while (ite.hasNext()) {
			int score = ite.next() ;
			if (score <= 0) {
				ite.remove();
			}
		}

		CommonUtil.sendProtocol(roleid, send);
	}

	/**
	 * The bag is checked first. The pet column is checked only if the bag has room, so at most one
	 * full-container notice is sent.
	 */
	public boolean checkBagAndPetGrid() {
		final ares.logic.item.Bag bag = new ares.logic.item.Bag(roleid, readonly);
		if (bag.gridIsFull()) {
			Message.psendMsgNotify(roleid, 161254, null);
			return false;
		}
		final PetColumn petcol = new PetColumn(roleid, 1, readonly);
		if (petcol.gridIsFull()) {
			Message.psendMsgNotify(roleid, 161255, null);
			return false;
		}

		return true;
	}

	/**
	 * The cap is the next-level exp times LVMAX_MAGNIFICATION. For example, with a next exp of
	 * 1000 and a magnification of 3, exp of 3000 or more counts as full.
	 */
	public boolean expIsFull() {
		final Role roleImpl = new RoleImpl(roleid, true);
		// 如果经验已经到达上限, 则不能再加
		if (propBean.getExp() >= (roleImpl.getNextExp() * EnumerManager.getIntegerValue("LVMAX_MAGNIFICATION"))) {
			return true;
		}
		return false;
	}

	/**
	 * Deductions only check against zero and ignore the daily limit. Gains are blocked once the
	 * daily value in Properties2Role has reached SHENGYU_REWARD_MAX. That check looks only at the
	 * value before this addition, so a gain that crosses the limit is applied in full. A num of 0
	 * passes the checks and returns 0 unchanged.
	 */
	public int changeGongde(int num, String reason, boolean showMsg) {
		long oldGongde = propBean.getRongyu();
		if (num < 0) {
			if ((getGongde() + num) < 0) {
				return 0;
			} else {
				int gongde = getGongde() + num;
				propBean.setRongyu(gongde);
				sendGongDeData(gongde);
				
				LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(
						roleid, num,
						7, oldGongde, (long)propBean.getRongyu(), reason);
				return num;
			}
		} else {
			final Properties2Role pro2Role = Properties2Role.getPropRole(roleid, false);
			if (isRongyuFull(pro2Role)) {
				Message.psendMsgNotify(roleid, 160765, null);
				return 0;
			}
			if (num > 0) {
				pro2Role.setRongyuValue(num);
				int gongde = getGongde() + num;
				propBean.setRongyu(gongde);
				sendGongDeData(gongde);
				// The open-service count always grows by 1 per gain, whatever the amount.
				OpenServiceRole.getInstance(roleid, false).countActivity(TaskEnum.OPEN_SERVICE_GONGDE, 1);
				Poster.getPoster().dispatchEvent(new GongdeChangeEvent(roleid, num));
				// The rank update is queued as a procedure and is not run inline.
				Procedure.pexecuteWhileCommit(new PGongdeRankProc(roleid, num));
				LogUtil.doRongyuShengyuLog(roleid, 3,
						num, 1, 0, 0);
				
				LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(
						roleid, num,
						7, oldGongde, (long)propBean.getRongyu(), reason);
				
				if (showMsg) {
					List<String> paras = MessageUtil.getMsgParaList(String.valueOf(num));
					Message.psendMsgNotifyWhileCommit(roleid, Message.ADD_GONGDE, paras);
				}
			}
			return num;
		}
	}

	/**
	 * True once today's accumulated value in Properties2Role has reached SHENGYU_REWARD_MAX.
	 */
	private boolean isRongyuFull(final Properties2Role pro2Role) {
		int todayRongyu = pro2Role.getRongyuValue() ;
		return todayRongyu >= EnumerManager.getIntegerValue("SHENGYU_REWARD_MAX");
	}

	/**
	 * The refresh keys used by these senders (11 energy, 12 zhangong, 7 gongde, 19 hunbi, 4
	 * holiday score) match the currency codes passed to the customize logs for the same values.
	 */
	public void sendEnergyData(int energy) {
		SRefreshRoleScore snd = new SRefreshRoleScore();
		snd.datas.put(11, energy);
		CommonUtil.sendProtocol(roleid, snd);
	}

	public void sendZhanGongScoreData(int zhangongScore) {
		SRefreshRoleScore snd = new SRefreshRoleScore();
		snd.datas.put(12, zhangongScore);
		CommonUtil.sendProtocol(roleid, snd);
	}

	public void sendGongDeData(int gongde) {
		SRefreshRoleScore snd = new SRefreshRoleScore();
		snd.datas.put(7, gongde);
		CommonUtil.sendProtocol(roleid, snd);
	}

	/**
	 * There is no upper cap here. For example, 40 energy plus 10 becomes 50. The gain notice is
	 * queued before the value is written.
	 */
	public int addEnergy(int num, ItemFromEnum itemFromEnum, boolean showMsg) {
		if (num <= 0) {
			return 0;
		}
		int old = getEnergy();
		int result = old + num;
		if (showMsg) {
			Message.psendMsgNotifyWhileCommit(roleid, 161403,
				Message.getStringList(num));
		}
		dealEnergyResult(result);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.huoli, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(
				roleid, num,
				11, old, getEnergy(), itemFromEnum.getFromStr());
		return num;
	}

	/**
	 * A shortfall returns 0 without writing. Its notice goes through sendMsgNotify directly rather
	 * than the WhileCommit variant.
	 */
	public int delEnergy(int num, ItemFromEnum itemFromEnum, boolean showMsg) {
		if (num <= 0) {
			return 0;
		}
		int old = getEnergy();
		int result = old - num;
		if (result < 0) {
			if (showMsg) {
				Message.sendMsgNotify(roleid, 161405,
					Message.getStringList(num));
			}
			return 0;
		}
		dealEnergyResult(result);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.huoli, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(
				roleid, num,
				11, old, getEnergy(), itemFromEnum.getFromStr());
		return num;
	}

	/**
	 * The client is sent the value before the bean is set. Both use the same number, so the order
	 * does not change what is stored or shown.
	 */
	private void dealEnergyResult(final int result) {
		sendEnergyData(result);
		setEnergy(result);
	}

	/**
	 * The sum is widened to long before conversion. If Conv.toInt throws on it, the stack trace is
	 * printed, nothing is changed and 0 is returned.
	 */
	public int addHunbi(final int num, final ItemFromEnum itemFromEnum) {
		if (num <= 0) {
			return 0;
		}
		final int old = getHunbi();
		int result = 0 ;
		try {
			result = Conv.toInt((long) old + num) ;
		} catch (Exception e) {
			e.printStackTrace();
			return 0 ;
		}
		dealHunbiResult(result);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.hunbi, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(
				roleid, num,
				19, old, result, itemFromEnum.getFromStr());
		return num;
	}

	/**
	 * Refuses any deduction that would go below zero, returning 0 and changing nothing.
	 */
	public int delHunbi(final int num, final ItemFromEnum itemFromEnum) {
		if (num <= 0) {
			return 0;
		}
		final int old = getHunbi();
		final int result = old - num;
		if (result < 0) {
			return 0;
		}
		dealHunbiResult(result);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.hunbi, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(
				roleid, num,
				19, old, result, itemFromEnum.getFromStr());
		return num;
	}

	private void dealHunbiResult(final int result) {
		sendHunbiResult(result);
		setHunbi(result);
	}

	public void sendHunbiResult(final int result) {
		final SRefreshRoleScore snd = new SRefreshRoleScore();
		snd.datas.put(19, result);
		CommonUtil.sendProtocol(roleid, snd);
	}

	/**
	 * Unlike addHunbi, the sum has no overflow guard. The gain notice is sent immediately with
	 * sendMsgNotify.
	 */
	public int addZhanGongScore(int num, ItemFromEnum itemFromEnum, boolean showMsg) {
		if (num <= 0) {
			return 0;
		}
		int old = getZhangongScore();
		int result = old + num;
		if (showMsg) {
			Message.sendMsgNotify(roleid, 161418,
				Message.getStringList(num));
		}
		dealShenbingResult(result);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.zhangong, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(
				roleid, num,
				12, old, result, itemFromEnum.getFromStr());
		return num;
	}

	/**
	 * The showMsg flag is not read when deducting, and a shortfall sends no notice.
	 */
	public int delZhanGongScore(int num, ItemFromEnum itemFromEnum, boolean showMsg) {
		if (num <= 0) {
			return 0;
		}
		int old = getZhangongScore();
		int result = old - num;
		if (result < 0) {
			return 0;
		}
		dealShenbingResult(result);
		LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.zhangong, itemFromEnum,
				LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, result);
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(
				roleid, num,
				12, old, result, itemFromEnum.getFromStr());
		return num;
	}

	private void dealShenbingResult(int result) {
		sendZhanGongScoreData(result);
		setZhangongScore(result);
	}

	/**
	 * Follows the same rules as the String-reason overload, but the log reason comes from
	 * itemFrom.getFromStr() and the daily-limit check is written inline.
	 */
	public int changeGongde(int num, ItemFromEnum itemFrom, boolean showMsg) {
		long oldGongde = propBean.getRongyu();
		if (num < 0) {
			if ((getGongde() + num) < 0) {
				return 0;
			}
			int gongde = getGongde() + num;
			propBean.setRongyu(gongde);
			sendGongDeData(gongde);
			LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(
					roleid, num,
					7, oldGongde, (long)propBean.getRongyu(), itemFrom.getFromStr());
			return num;
		}
		final Properties2Role pro2Role = Properties2Role.getPropRole(roleid, false);
		int todayRongyu = pro2Role.getRongyuValue() ;
		if (todayRongyu >= EnumerManager.getIntegerValue("SHENGYU_REWARD_MAX")) {
			Message.psendMsgNotify(roleid, 160765, null);
			return 0;
		}
		if (num > 0) {
			pro2Role.setRongyuValue(num);
			int gongde = getGongde() + num;
			propBean.setRongyu(gongde);
			sendGongDeData(gongde);
			OpenServiceRole.getInstance(roleid, false).countActivity(TaskEnum.OPEN_SERVICE_GONGDE, 1);
			Poster.getPoster().dispatchEvent(new GongdeChangeEvent(roleid, num));
			Procedure.pexecuteWhileCommit(new PGongdeRankProc(roleid, num));
			LogUtil.doRongyuShengyuLog(roleid, 3,
					num, 1, 0, 0);
			LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(
					roleid, num,
					7, oldGongde, (long)propBean.getRongyu(), itemFrom.getFromStr());
			if (showMsg) {
				List<String> paras = MessageUtil.getMsgParaList(String.valueOf(num));
				Message.psendMsgNotifyWhileCommit(roleid, Message.ADD_GONGDE, paras);
			}
		}
		return num;
	}

	/**
	 * 增加玩法的功德值上限，并补偿未获得的部分
	 * @param activityId 活动ID
	 * @param gongdeActId 功德值补偿的活动ID
	 * @param addNum 需要补偿的功德值数量
	 * @param addMsg 功德值补偿成功的消息ID
	 * @param fullMsg 功德值被补偿满了的消息ID
	 */
	public void addActivityGongde(int activityId, int gongdeActId, int addNum, int addMsg, int fullMsg) {
		// addAwardLimit returns how much may be granted for gongdeActId. A value of 0 or less
		// means nothing can be granted.
		int canAdd = AwardLimitByDay.getAwardLimitByDay(roleid, false).addAwardLimit(addNum, gongdeActId);
		if (canAdd <= 0) {
			Properties2Role pro2Role = Properties2Role.getPropRole(roleid, true);
			// When the daily gongde limit is reached, the general limit notice 160765 is sent.
			// Otherwise the caller's fullMsg is sent.
			if (isRongyuFull(pro2Role)) {
				Message.psendMsgNotify(roleid, 160765, null);
			} else {
				Message.sendMsgNotify(roleid, fullMsg, null);
			}
			return;
		}
		// showMsg is true only when addMsg is not positive, so the generic gain notice is used
		// when no custom message id is given.
		int realAdd = changeGongde(canAdd, "玩法id=" + activityId + "玩家获得功德值补偿", addMsg <= 0);
		if (realAdd > 0) {
			Message.sendMsgNotify(roleid, addMsg, Message.getStringList(String.valueOf(realAdd)));
		}
	}

	/**
	 * 根据角色获取角色展示宠物的信息
	 * @return
	 */
	public showpetinfo getShowInfo() {
		// Returns an empty showpetinfo when no pet is shown or the shown key no longer matches a
		// pet in column 1.
		if(propBean.getShowinfo().getShowtype() == 1){

			PetColumn petcol = new PetColumn(roleid, 1, readonly);
			ares.logic.pet.Pet pet = petcol.getPet(propBean.getShowinfo().getShowkey()) ;
			if (null != pet) {
				return new showpetinfo(
					pet.getBaseId(),
					pet.getPetkey(), 
					pet.getName(), 
					pet.getColor(), 
					pet.getSize(),
					0, 
					0) ;
			}
		}

		return new showpetinfo();
	}

	public int getGongde() {
		return propBean.getRongyu();
	}

	public int getHolidayScore() {
		return propBean.getHolidayscore();
	}

	/**
	 * Returns false for a read-only wrapper or when a deduction would go below zero. Positive and
	 * zero amounts both succeed. Zero takes the deduction branch and logs a reduction of 0.
	 */
	public boolean changeHolidayScore(int num, ItemFromEnum itemFrom) {
		if (readonly) {
			return false;
		}

		if (num<0) {
			if (propBean.getHolidayscore()+num < 0) {
				return false;
			}
		}
		int oldScore = propBean.getHolidayscore();
		int holidayScore = Math.min(Integer.MAX_VALUE, num + propBean.getHolidayscore());

		// The festival rank procedure receives the raw delta, including negatives, before the bean
		// is written.
		CommonUtil.executeProcedure(new PFestivalScoreRankProc(roleid, num));

		propBean.setHolidayscore(holidayScore);
		SRefreshRoleScore snd = new SRefreshRoleScore();
		snd.datas.put(4, holidayScore);
		CommonUtil.sendProtocol(roleid, snd);
		
		
		if (num > 0) {
			List<String> param = new ArrayList<String>();
			param.add(String.valueOf(num));
			// The gain notice 161742 goes out only for positive amounts.
			Message.psendMsgNotify(roleid, 161742, param);
			LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(
					roleid, num,
					4, oldScore, (long)propBean.getHolidayscore(), itemFrom.getFromStr());
			LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.festival_score, itemFrom,
					LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, holidayScore);		
		} else {
			LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(
					roleid, -num,
					4, oldScore, (long)propBean.getHolidayscore(), itemFrom.getFromStr());
			LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid, -num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.festival_score, itemFrom,
					LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume, holidayScore);			
		}
		// The points change log is written for every successful call.
		LogUtil.doJifenChangeLog(roleid, num, 1);
		return true;
	}

	public List<String> getUsedNameList() {
		// Keeps only the newest MAX_USED_NAME_NUM entries. For example, with 7 names and a maximum
		// of 5, indices 2 to 6 are returned. The sublist is a view onto the list returned by
		// getUsednameAsData.
		List<String> usedNameList = propBean.getUsednameAsData() ;
		if (usedNameList.size() > PModifyRoleNameMoli.MAX_USED_NAME_NUM) {
			usedNameList = usedNameList.subList(
					usedNameList.size()-PModifyRoleNameMoli.MAX_USED_NAME_NUM,
					usedNameList.size()) ;
		}

		return usedNameList ;
	}

	public boolean addFirstPet() {
		// True only while firstpetid is positive. A negative value is the yuanbao debt that
		// addYuanbao pays down.
		return propBean.getFirstpetid() > 0 ;
	}

	/**
	 * Returns the live map, so any change a caller makes goes into the record.
	 */
	public Map<Integer, Integer> getSysSettings() {
		return propBean.getSyssettings();
	}

	public int getDefultform() {
		return propBean.getDefultform();
	}
	public Map<Integer, FormBean> getFormationsmap() {
		return propBean.getFormationsmap();
	}

	public String getPlatform() {
		return propBean.getPlattypestr();
	}

	public String getChannel() {
		return propBean.getChannel();
	}

	/**
	 * 获取神饼
	 * @return
	 */
	public int getZhangongScore() {
		return propBean.getZhangongscore();
	}

	/**
	 * 设置神饼
	 * @param zhangong
	 */
	public void setZhangongScore(int zhangong) {
		propBean.setZhangongscore(zhangong);
	}

	/**
	 * 获取魂币
	 * @return
	 */
	public int getHunbi() {
		return propBean.getHunbi();
	}

	/**
	 * 设置魂币
	 */
	private void setHunbi(int result) {
		propBean.setHunbi(result);
	}

	public int getEnergy() {
		return propBean.getEnergy();
	}

	public void setEnergy(int energy) {
		propBean.setEnergy(energy);
	}

	public long getResetEnergyTime() {
		return propBean.getResetenergytime();
	}

	public void setResetEnergyTime(long time) {
		propBean.setResetenergytime(time);
	}

	/**
	 * 重设活力上限，并且判断是否需要降低现在的活力
	 * @return 降低活力后的角色活力
	 */
	public int setAndGetEnergyIfExtendMax() {
		// Runs at most once per reset period, judged by canClearAtN against the last reset time
		// and CLEAR_TIME_HOUR. When it runs, it records the current world time, lowers energy to
		// the level's huoli cap if it is above that cap (with notice 161404), and sets system
		// setting 13 to 1. It returns the current energy either way.
		if (TimeUtils.canClearAtN(getResetEnergyTime(),
			EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			int maxEnergy = ConfigManager.getInstance().getConf(NextExpAndResMoney.class).get(
					getLevel()).getHuoli();
			int nowEnergy = getEnergy();
			setResetEnergyTime(WorldTime.getInstance().getTimeInMillis());

			if (nowEnergy > maxEnergy) {
				// Energy is only ever lowered to the cap here, never raised.
				dealEnergyResult(maxEnergy);
				Message.sendMsgNotify(roleid, 161404, null);
			}
			propBean.getSyssettings().put(13, 1);
		}
		return getEnergy();
	}

	public String getAvatarUrl() {
		return CustomAvatarRole.getCustomAvatarRole(roleid, true).getAvatarBean().getAvatarurl();
	}

	public boolean hasAvatarUrl() {
		// Requires both the custom-avatar flag and a non-empty URL. The avatar record is loaded
		// read-only twice, once here and once inside getAvatarUrl.
		boolean isCustomAvatar = CustomAvatarRole.getCustomAvatarRole(roleid, true).isCustomAvatar();
		if (isCustomAvatar && !CommonUtil.isEmpty(getAvatarUrl())) {
			return true;
		} else {
			return false;
		}
	}

	public int getGodWingScore() {
		return getScoreByType(PCalFightPower.GODWING);
	}
}
