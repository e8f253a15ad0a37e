/*
 * Creates a faction with the given role as master. PCreateFactionVote runs it for a direct
 * creation and PVoteResult runs it after a team vote. process first runs the level, yuanbao
 * payment, creation-card and unique-name checks, returning false at the first failure. It then
 * stores the new faction record and its name index, ties the role to it as master, and finally
 * notifies clients, logs, dispatches events and schedules follow-up procedures. The caller
 * supplies the cost, and the initial faction money must be credited in full for the procedure to
 * succeed.
 */
package ares.logic.faction.createfaction;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.event.FactionNumChangeEvent;
import ares.logic.event.JoinFactionEvent;
import ares.logic.event.Poster;
import ares.logic.faction.ApplyFaction;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionEventManager;
import ares.logic.faction.FactionPositionType;
import ares.logic.faction.FactionRole;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.Module;
import ares.logic.faction.PAddFactionInfo;
import ares.logic.faction.PFactionRankProc;
import ares.logic.faction.PFreshOnlineRoleNum;
import ares.logic.faction.SOpenFaction;
import ares.logic.faction.SRefreshFactionKey;
import ares.logic.faction.SRefreshFactionType;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.checker.MsgInfo;
import ares.logic.msg.checker.MsgLogger;
import ares.logic.msg.mail.MailManager;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.Pod;

import xdb.Procedure;
import xdb.util.UniqName;

import xtable.Factionname2index;
import xtable.Factions;
import xtable.Properties;

/**
 * 创建帮派
 *         <p>
 */

public class PCreateFaction extends Procedure {
	private final Logger logger = Logger.getLogger(PCreateFaction.class);;
	private final String factionName;
	private final String factionAim;
	private final int factionIconId;
	final static int FACTION_CREATE = 1;
	private final int cost;
	private final long roleId;

	public PCreateFaction(long roleId, String factionName, String factionAim,
			int factionIconId, int cost) {
		this.factionName = factionName;
		this.factionAim = factionAim;
		this.roleId = roleId;
		this.factionIconId = factionIconId;
		this.cost = cost;
	}

	@Override
	protected boolean process() throws Exception {
		final PropRole propRole = PropRole.getPropRole(roleId, false);

		// 检验等级是否达标
		if (!CreateFactionUtil.checkLevel(propRole.getLevel(), roleId)) {
			return false;
		}

		// 扣钱
		if (this.cost != propRole.delYuanbao(this.cost, 0,
				0, ItemFromEnum.Create_Faction)) {
			// 元宝不足
			Message.sendMsgNotify(roleId, 170511, null);
			return false;
		}

		// 检验该角色是否已经有创建帮派卡
		if (!CreateFactionUtil.checkCard(roleId)) {
			// 没有创建帮派卡
			Message.sendMsgNotify(roleId, 162734, null);
			return false;
		}

		// Reserves the name in the "faction" name space. A name already held makes allocate return
		// false, so creation stops before any faction record exists.
		if (!UniqName.allocate("faction", factionName)) {
			// 帮派重名操作
			Message.sendMsgNotify(roleId, 142402, null);
			return false;
		}

		// 向表格中插入记录
		FactionInfo info = Pod.newFactionInfo();
		// Factions.insert yields the new record's key. The key is copied into the record and used
		// below as the faction id for the role, member and money records.
		long factionKey = Factions.insert(info);
		info.setKey(factionKey);
		info.setFactionname(this.factionName);
		info.setFactionaim(this.factionAim);
		info.setBuildlevel(1000);
		info.setCamp(0);
		info.setFactionlevel(1);
		info.setFactionmaster(this.roleId);
		info.setPopularity(0);
		info.setCreator(roleId);
		info.setCreatetime(System.currentTimeMillis());
		info.setYesterdaybuildlevel(0);
		info.setFactionrank(-1);
		info.setFactioniconid(factionIconId);
		// The type set here is the value SRefreshFactionType later sends to the creator; outside
		// this period the record keeps its default type.
		if (LastTimeBattleManager.isFinalTime()) {
			// 决战功能开启后创建的帮派不可参与决战 初始值自动为0
			// 初始化帮派类型 决战类型为2
			info.setType(2);
			LastTimeBattleManager.addFreezeFaction(factionKey);
		}
		// The name index below uses info.getIndex(), so it runs only after addFactionIndex
		// succeeds; a false return stops creation.
		if (!FactionUtil.addFactionIndex(info)) {
			return false;
		}
		Factionname2index.insert(factionName, info.getIndex());

		// 玩家角色关联模块
		propRole.setFactionKey(factionKey);
		// 保存下来创建帮派的ID
		propRole.getProperties().setCreatefactionkey(factionKey);
		// 角色与帮派之间的关联
		FactionMemberInfo fmi = Pod.newFactionMemberInfo();
		fmi.setFactionposition(FactionPositionType.FactionMaster);
		
		Properties2Role properties2 = Properties2Role.getPropRole(roleId, false);
		properties2.setFactionPostion(FactionPositionType.FactionMaster);
		properties2.setJoinFactionTime(WorldTime.getInstance().getTimeInMillis());
		
		fmi.setLastonlinetime(propRole.getProperties().getOnlinetime());
		fmi.setJointime(WorldTime.getInstance().getTimeInMillis());
		// The creator's member entry carries the master position, the current world time as join
		// time and the role's stored online time.
		info.getMembers().put(roleId, fmi);
		Module.logger.info("PCreateFaction 我们的大帮主： roleId :" + roleId
				+ "faction:" + info.getFactionname() + "factionKey:"
				+ info.getKey());

		// Drops any previous faction link of the role before inserting it under the new key and
		// letting its FactionRole join it.
		FactionUtil.removeFromFaction(roleId, false);
		FactionUtil.insert2Faction(roleId, factionKey);
		FactionRole factionRole = FactionRole.getFactionRole(roleId, false);
		factionRole.joinFaction(factionKey);

		// 发送帮派信息到客户端
		final SOpenFaction sOpenFaction = new SOpenFaction();
		sOpenFaction.factioninfo = FactionUtil.buildFactionViewInfo(roleId,
				info);
		// Grants the title for position 1 and resets the role's weiwang to 0.
		FactionUtil.addFactionTitleByPosition(roleId,
				1);
		properties2.getProperties().setWeiwang(0);
		Procedure.psendWhileCommit(roleId, sOpenFaction);
		psendWhileCommit(roleId, new SRefreshFactionKey(info.getKey()));
		CommonUtil.sendProtocol(roleId, new SRefreshFactionType(info.getType()));
		// 提示玩家创成功了
		Message.psendMsgNotifyWhileCommit(roleId, 160706, null);

		// 广播该帮派已经创建
		List<String> params = new LinkedList<String>();
		params.add(propRole.getName());
		params.add(factionName);
		Message.pbroadcastMsgNotifyWhileCommit(160698, 0, params);

		// log
		Map<String, Object> logParam = new HashMap<String, Object>();
		LogUtil.putRoleBasicParams(roleId, logParam);
		logParam.put("factionid", factionKey);
		LogManager.getInstance().doLogWhileCommit(74,
				logParam);

		// 将发布申请记录删除
		FactionUtil.delRoleFromApplist(roleId);

		// PFactionRankProc receives info.toData() rather than the live record.
		Procedure.pexecuteWhileCommit(new PFactionRankProc(info.toData()));
		Poster.getPoster().dispatchEvent(new JoinFactionEvent(roleId));
		Poster.getPoster().dispatchEvent(
				new FactionNumChangeEvent(roleId, factionKey));
		// 帮派动态
		FactionEventManager.addFactionEvent(roleId,
				2, Arrays.asList(Properties
						.selectRolename(info.getFactionmaster()),
						info.getFactionname()));

		// 刷新在线人数
		CommonUtil.executeProcedure(new PFreshOnlineRoleNum(roleId, true, 0L));

		// 邮件
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		allParams.put(3, Arrays.asList(info.getFactionname()));
		MailManager
				.getInstance()
				.pSendWhileCommit(
						roleId,
						5,
						allParams);
		// 开服活动
		OpenServiceRole.getInstance(roleId, false)
				.countActivity(
						TaskEnum.OPEN_SERVICE_JOINFACTION, 1);

		// 加入推荐帮派列表
		pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				FactionInfo faction = FactionUtil
						.selectFactionInfoByKey(factionKey);
				ApplyFaction applyFaction = ApplyFaction
						.getApplyFaction(false);
				if (applyFaction.getCurApplyFactions().size() < EnumerManager
						.getIntegerValue("FACTION_RECOMMOND_NUM")) {
					applyFaction
							.getCurApplyFactions()
							.put(faction.getIndex(),
									ApplyFaction.toApplyFactionBean(faction));
				}
				return true;
			}
		});
		// 帮派排行榜
		Procedure.pexecuteWhileCommit(new PAddFactionInfo(factionKey));

		// 刷新登陆天数
		FactionUtil.updateLoginNum(this.roleId, WorldTime.getInstance()
				.getTimeInMillis());

		// The faction starts with BEGIN_FACTIONMONEY in its funds. changeFactionMoney must report
		// adding exactly that amount; otherwise an error is logged and process returns false.
		FactionConstruction factionConstruction = FactionConstruction
				.getFactionConstruction(factionKey, false);
		int firstMoney = EnumerManager.getIntegerValue("BEGIN_FACTIONMONEY");
		if (firstMoney != factionConstruction.changeFactionMoney(-1L,
				firstMoney, "帮派创建初始", false, false)) {
			logger.error("创建帮派，增加帮派资金出错");
			return false;
		}

		CommonUtil.sendProtocol(roleId, FactionUtil.getManagementProtolcal(info));
		// Records the faction aim as the logged message text for the creator.
		MsgLogger.getInstance().log(
				new MsgInfo(null, roleId, 0L, factionAim,
						998));
		return true;
	}
}
