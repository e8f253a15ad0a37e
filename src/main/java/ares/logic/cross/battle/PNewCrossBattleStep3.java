/*
 * Runs on the battle server when SBGuestNotifyBattle arrives and prepares a cross-server battle
 * between both teams. The handler is rebuilt from the class name in the message, in the same way
 * as in step 2. process locks every role on both sides, creates one SysCrossBattleInfo with a
 * state per role, and inserts a CrossBattleInfo per role. It then checks each role with
 * checkCanFight and builds a PNewBattle without running it. Both home servers are told the battle
 * can start, and a delayed task forces the start after BATTLE_DELAY milliseconds. The battle and
 * that task's future are stored on the SysCrossBattleInfo, and PNewCrossTeam procedures are run
 * for both sides.
 */
package ares.logic.cross.battle;

import ares.logic.StateCommon;
import ares.logic.battle.PNewBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.PRoleOnline;
import ares.logic.cross.CrossManager;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.battle.BSBattleCanStart;
import cross.rsp.battle.SBGuestNotifyBattle;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.CrossBattleInfo;
import xbean.CrossBattleState;
import xbean.Pod;
import xbean.SysCrossBattleInfo;

import xdb.Executor;
import xdb.Lockeys;
import xdb.Procedure;

import xtable.Crossbattle;
import xtable.Locks;
import xtable.Roleid2teamid;
import xtable.Syscrossbattle;

/**
 * step3<br>
 * 收到跨服战斗开始请求 1,检查是不是战斗服 2.检查cross库中没有玩家处于战斗中
 */
public class PNewCrossBattleStep3 extends Procedure {
	private final int battleType;
	private final long hostRoleId;
	private final long guestRoleId;
	private final List<Long> hostMembers;
	private final List<Long> guestMembers;
	private final long hostTeamCommanderId;
	private final long guestTeamCommanderId;
	/**
	 * Null when the message names no class or reflection failed; checked before each use.
	 */
	private final CrossCommonBattleHandler handler;

	public PNewCrossBattleStep3(SBGuestNotifyBattle p) {
		this.hostRoleId = p.hostroleid;
		this.guestRoleId = p.guestroleid;
		this.hostMembers = p.hostmembers;
		this.guestMembers = p.guestmembers;
		this.battleType = p.battletype;
		this.hostTeamCommanderId = p.hostteamcommanderid;
		this.guestTeamCommanderId = p.guestteamcommanderid;

		CrossCommonBattleHandler handler = null;
		if (CommonUtil.isNotEmpty(p.handler)) {
			try {
				Class<? extends CrossCommonBattleHandler> clazz = Class
						.forName(p.handler, false,
								PNewCrossBattleStep3.class.getClassLoader())
						.asSubclass(CrossCommonBattleHandler.class);
				handler = clazz.newInstance();
			} catch (Exception e) {
				e.printStackTrace();
				handler = null;
			}
		}
		this.handler = handler;
		// The message already carries both member lists, so one fill is enough here, unlike step
		// 2.
		this.fillHandler();
	}

	private void fillHandler() {
		if (null != this.handler) {
			this.handler.isHost = false;
			this.handler.hostRoleId = this.hostRoleId;
			this.handler.guestRoleId = this.guestRoleId;
			this.handler.hostMembers.addAll(this.hostMembers);
			this.handler.guestMembers.addAll(this.guestMembers);
		}
	}

	@Override
	protected boolean process() throws Exception {
		// Each leader id is logged both as leader and again at the head of its side's member list.
		StringBuilder sb = new StringBuilder();
		sb.append("step3.收到跨服战斗开始请求,主方队长:");
		sb.append(this.hostRoleId);
		sb.append(",主方人员:");
		sb.append(this.hostRoleId);
		sb.append(",");
		for (long roleid : this.hostMembers) {
			sb.append(roleid);
			sb.append(",");
		}
		sb.append("客方队长:");
		sb.append(this.guestRoleId);
		sb.append(",客方人员:");
		sb.append(this.guestRoleId);
		sb.append(",");
		for (long roleid : this.guestMembers) {
			sb.append(roleid);
			sb.append(",");
		}
		BattleGsManager.logger.info(sb.toString());

		CrossManager.checkBattleServer();
		// Each side's set starts with its leader, keeps order and drops repeats; for example, host
		// 1 with members [1, 2] gives [1, 2], and roles is the union of both sides.
		Set<Long> roles = new HashSet<Long>();
		Set<Long> hostRoleIds = new LinkedHashSet<Long>();
		Set<Long> guestRoleIds = new LinkedHashSet<Long>();

		hostRoleIds.add(this.hostRoleId);
		guestRoleIds.add(this.guestRoleId);

		hostRoleIds.addAll(this.hostMembers);
		guestRoleIds.addAll(this.guestMembers);
		roles.addAll(hostRoleIds);
		roles.addAll(guestRoleIds);

		this.lock(Lockeys.get(Locks.ROLELOCK, roles));
		// The home servers are derived from the leader ids; all can-start, start and failure
		// messages go to these two servers.
		int hostServer = CrossManager.calServerId(this.hostRoleId);
		int guestServer = CrossManager.calServerId(this.guestRoleId);

		SysCrossBattleInfo sysInfo = Pod.newSysCrossBattleInfo();
		// The record is inserted first to obtain the sys battle id that each role's
		// CrossBattleInfo points to; the handler is set on it afterwards.
		long sysBattleId = Syscrossbattle.insert(sysInfo);
		if (null != this.handler) {
			sysInfo.setHandler(this.handler);
		}
		// create battle info
		for (long roleId : roles) {
			CrossBattleState state = Pod.newCrossBattleState();
			// Every role starts at state 0 in the shared record; the entry is added before that
			// role's existing-battle check.
			state.setState(0);
			sysInfo.getRoles().put(roleId, state);

			CrossBattleInfo info = Crossbattle.get(roleId);
			// Any role already in a cross battle stops the whole start; the host server gets a
			// failure marked host (true), the guest server one marked guest (false), both with
			// reason 0.
			if (null != info) {
				BattleGsManager.logger.error("step3.玩家正在跨服战斗中:" + roleId + ","
						+ info);
				byte reason = 0;
				CrossClient.getInstance().sendToServerOrder(
						hostServer,
						BattleGsManager.creatStartFail(this.hostRoleId,
								this.guestRoleId, true, reason));
				CrossClient.getInstance().sendToServerOrder(
						guestServer,
						BattleGsManager.creatStartFail(this.hostRoleId,
								this.guestRoleId, false, reason));
				return false;
			}

			info = Pod.newCrossBattleInfo();
			info.setSysbattleid(sysBattleId);
			info.setHostroleid(this.hostRoleId);
			info.setGuestroleid(this.guestRoleId);
			info.getHostmembers().addAll(this.hostMembers);
			info.getGuestmembers().addAll(this.guestMembers);
			CrossBattleRole.insert(roleId, info);
		}

		// ------------加限制buff--------------
		// --1.检查角色是否可以战斗
		// --2.设置不能逃跑
		// 检查角色是不是不是可以战斗，不能战斗的不行
		for (long roleId : roles) {
			// Runs only after all records are inserted, so one role that cannot fight stops the
			// start for everyone, with the same pair of failure messages.
			if (!this.checkCanFight(roleId)) {
				BattleGsManager.logger
						.error("跨服战斗预开启失败，有人处于不能战斗中:" + roleId);
				byte reason = 0;// 跨服战斗失败原因，该玩家处于不能战斗中
				CrossClient.getInstance().sendToServerOrder(
						hostServer,
						BattleGsManager.creatStartFail(this.hostRoleId,
								this.guestRoleId, true, reason));
				CrossClient.getInstance().sendToServerOrder(
						guestServer,
						BattleGsManager.creatStartFail(this.hostRoleId,
								this.guestRoleId, false, reason));
				return false;
			}
		}

		// The battle is only built here; it is called later by the delayed procedure, with leaders
		// first in each side's id list and runaway turned off.
		PNewBattle battle = new PNewBattle(this.hostRoleId, this.guestRoleId,
				this.battleType, new CrossCommonBattleEndHandler(sysBattleId,
						this.hostRoleId, this.guestRoleId, this.hostMembers,
						this.guestMembers));
		battle.setHostRoleIds(new LinkedList<Long>(hostRoleIds));
		battle.setGuestRoleIds(new LinkedList<Long>(guestRoleIds));
		battle.setCanRunaway(false);

		CrossClient.getInstance().sendToServerOrder(hostServer,
				this.createBattleCanStart(sysBattleId, true));
		CrossClient.getInstance().sendToServerOrder(guestServer,
				this.createBattleCanStart(sysBattleId, false));

		// After BATTLE_DELAY ms a new procedure is submitted that tries to force the stored battle
		// to start.
		ScheduledFuture<?> future = Executor.getInstance().schedule(
				new Runnable() {
					@Override
					public void run() {
						new Procedure() {
							@Override
							protected boolean process() throws Exception {
								// Team ids are added only for leaders that have a team mapping;
								// team locks are taken before role locks.
								List<Long> teamIds = new LinkedList<Long>();
								Long hostTeamId = Roleid2teamid
										.select(PNewCrossBattleStep3.this.hostRoleId);
								if (null != hostTeamId) {
									teamIds.add(hostTeamId);
								}
								Long guestTeamId = Roleid2teamid
										.select(PNewCrossBattleStep3.this.guestRoleId);
								if (null != guestTeamId) {
									teamIds.add(guestTeamId);
								}

								Lockeys.lock(Locks.TEAMLOCK, teamIds);

								List<Long> allRoleIds = new LinkedList<Long>();
								allRoleIds.add(PNewCrossBattleStep3.this.hostRoleId);
								allRoleIds.add(PNewCrossBattleStep3.this.guestRoleId);
								allRoleIds.addAll(PNewCrossBattleStep3.this.hostMembers);
								allRoleIds.addAll(PNewCrossBattleStep3.this.guestMembers);
								Lockeys.lock(Locks.ROLELOCK, allRoleIds);

								SysCrossBattleInfo sysInfo = Syscrossbattle
										.get(sysBattleId);
								// The shared record may no longer exist, and a battle that already
								// has a battle bean is treated as started, so neither case starts
								// it again.
								if (null == sysInfo) {
									BattleGsManager.logger
											.error("跨服战斗强行开启失败，sysbattleId不存在: "
													+ sysBattleId);
									return false;
								}
								PNewBattle battle = sysInfo.getBattle();
								if (null != battle.getBattleBean()) {
									BattleGsManager.logger
											.error("跨服战斗強行开启失败, 战斗已经开启。"
													+ sysBattleId);
									return false;
								}

								long roleId;
								for (Long roleid : allRoleIds) {
									roleId = roleid.longValue();
									// Roles not yet online get PRoleOnline run directly; its
									// result is only logged and the start goes on either way.
									if (!StateCommon.isOnline(roleId)) {// 防止角色上线后跨服预开启中，跨服开启时还未登陆
										PRoleOnline proc = new PRoleOnline(
												roleId);
										if (proc.call()) {
											BattleGsManager.logger
													.info("跨服战强行开启，角色还没登陆，主动执行buff.PRoleOnline成功。roleId = "
															+ roleId);
										} else {
											BattleGsManager.logger
													.info("跨服战强行开启，角色还没登陆，主动执行buff.PRoleOnline失败。roleId = "
															+ roleId);
										}
									}
								}

								// When the battle starts, both home servers get its sys id and new
								// battle id, and PCrossBattleStart is then run with the same
								// sides.
								if (battle.call()) {
									long battleId = battle.getBattleBean()
											.getBattleid();
									CrossClient.getInstance().sendToServerOrder(
											hostServer,
											BattleGsManager
													.createBattleStart(
															PNewCrossBattleStep3.this.hostRoleId,
															PNewCrossBattleStep3.this.guestRoleId,
															sysBattleId,
															battleId, true));
									CrossClient
											.getInstance()
											.sendToServerOrder(
													guestServer,
													BattleGsManager
															.createBattleStart(
																	PNewCrossBattleStep3.this.hostRoleId,
																	PNewCrossBattleStep3.this.guestRoleId,
																	sysBattleId,
																	battleId,
																	false));
									CommonUtil
											.executeProcedure(new PCrossBattleStart(
													battleId,
													PNewCrossBattleStep3.this.battleType,
													PNewCrossBattleStep3.this.hostRoleId,
													PNewCrossBattleStep3.this.guestRoleId,
													PNewCrossBattleStep3.this.hostMembers,
													PNewCrossBattleStep3.this.guestMembers));
									BattleGsManager.logger
											.info("step3.跨服战斗到点后强行开始:"
													+ sysBattleId);
									return true;
								}

								// When the battle call fails, both home servers get a failure
								// message with reason 0.
								BattleGsManager.logger
										.error("跨服战斗强行开启失败，战斗开启失败"
												+ sysBattleId);
								byte reason = 0;
								CrossClient.getInstance().sendToServerOrder(
										hostServer,
										BattleGsManager.creatStartFail(
												PNewCrossBattleStep3.this.hostRoleId,
												PNewCrossBattleStep3.this.guestRoleId,
												true, reason));
								CrossClient.getInstance().sendToServerOrder(
										guestServer,
										BattleGsManager.creatStartFail(
												PNewCrossBattleStep3.this.hostRoleId,
												PNewCrossBattleStep3.this.guestRoleId,
												false, reason));
								return false;
							}
						}.submit();
					}
				}, BattleGsManager.BATTLE_DELAY, TimeUnit.MILLISECONDS);

		// Storing the battle and future on the shared record lets later code reach the pending
		// battle and its timer by sys battle id.
		sysInfo.setBattle(battle);
		sysInfo.setFuture(future);

		// A cross team is set up for each side from its leader, members and commander id taken
		// from the message.
		CommonUtil.executeProcedure(new PNewCrossTeam(this.hostRoleId,
				this.hostMembers, this.hostTeamCommanderId));
		CommonUtil.executeProcedure(new PNewCrossTeam(this.guestRoleId,
				this.guestMembers, this.guestTeamCommanderId));
		BattleGsManager.logger.info("step3.一场跨服战斗即将开始:" + sysBattleId + "->"
				+ sysInfo);

		return true;
	}

	/**
	 * 检查角色是不是不是可以战斗
	 */
	private boolean checkCanFight(long roleId) {
		// A role can fight exactly when buff 506004 could be added to it; the result of canAddBuff
		// is returned as is.
		BuffAgent buffAgent = new BuffRoleImpl(roleId);
		if (!buffAgent.canAddBuff(506004)) {
			return false;
		}
		return true;
	}

	/**
	 * Only guest members are included; ishost is 1 for the host server's copy and 0 for the guest
	 * server's.
	 */
	private BSBattleCanStart createBattleCanStart(long sysBattleId,
			boolean isHost) {
		BSBattleCanStart p = new BSBattleCanStart();
		p.sysbattleid = sysBattleId;
		p.hostroleid = this.hostRoleId;
		p.guestroleid = this.guestRoleId;
		p.guestmembers.addAll(this.guestMembers);
		p.ishost = isHost ? (byte) 1 : (byte) 0;
		return p;
	}
}
