/*
 * Runs on the guest's game server when another server asks to start a cross-server battle against
 * a local role. The constructor copies the request and, when a handler class name is given, builds
 * that handler by reflection and fills in both sides' ids. process checks the host's origin, that
 * the guest exists and that a teamed guest is the team leader. It then locks the guest and
 * teammates, records a CrossBattleInfo for each, registers them with the battle server and copies
 * their role data there. Only a successful copy sends SBGuestNotifyBattle to the battle server;
 * each early return in process and a failed copy report BSBattleStartFail to the source server.
 */
package ares.logic.cross.battle;

import ares.logic.cross.CrossManager;
import ares.logic.cross.db.CopyRoleDataManager;
import ares.logic.cross.login.CrossLoginManager;
import ares.logic.cross.team.CrossTeamer;
import ares.logic.cross.team.LocalTeamer;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.battle.BSBattleStartFail;
import cross.rsp.battle.SBGuestNotifyBattle;
import cross.rsp.battle.SSHostNotifyGuest;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import xbean.CrossBattleInfo;
import xbean.Pod;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Crossbattle;
import xtable.Locks;
import xtable.Properties;

/**
 * step2<br>
 * 处理服务器间发来的开始跨服战斗请求
 */
final class PNewCrossBattleStep2 extends Procedure {
	private final int srcServerId;
	private final int battleServer;
	private final int battleType;
	private final long hostRoleId;
	private final long guestRoleId;
	private final List<Long> hostMembers;
	/**
	 * Null when the request names no class or when loading or instantiating it threw; every use
	 * below checks for null.
	 */
	private final CrossCommonBattleHandler handler;
	private CrossTeamer teamer;
	private long hosttTeamCommanderId;
	/**
	 * Stays 0 unless the guest is in a team, and is sent to the battle server as given.
	 */
	private long guestTeamCommanderId;

	public PNewCrossBattleStep2(int srcserver, SSHostNotifyGuest p) {
		this.srcServerId = srcserver;
		this.battleServer = p.battleserverid;
		hostRoleId = p.hostroleid;
		guestRoleId = p.guestroleid;
		this.hostMembers = p.hostmembers;
		hosttTeamCommanderId = p.hostteamcommanderid;
		battleType = p.battletype;

		CrossCommonBattleHandler handler = null;
		// The class is loaded without running static initialisers and must be a
		// CrossCommonBattleHandler subclass, or asSubclass throws and the handler stays null.
		if (CommonUtil.isNotEmpty(p.handler)) {
			try {
				Class<? extends CrossCommonBattleHandler> clazz = Class
						.forName(p.handler, false,
								PNewCrossBattleStep2.class.getClassLoader())
						.asSubclass(CrossCommonBattleHandler.class);
				handler = clazz.newInstance();
			} catch (Exception e) {
				e.printStackTrace();
				handler = null;
			}
		}
		this.handler = handler;
		// The guest team is unknown at construction, so this first fill passes an empty guest
		// list; process calls fillHandler again once the teammates are known.
		this.fillHandler(new HashSet<Long>());
	}

	@Override
	protected boolean process() throws Exception {
		CrossManager.checkGs();
		if (!this.checkHost()) {
			BattleGsManager.logger.error("step2.企图开启一场host不合法的跨服战斗,hostroleid:"
					+ this.hostRoleId);
			this.battleStartFail(0);
			return false;
		}
		if (!this.checkGuest()) {
			BattleGsManager.logger.error("step2.企图开启一场guestroleid不存在本服的跨服战斗:"
					+ this.guestRoleId);
			this.battleStartFail(0);
			return false;
		}

		// A LinkedHashSet keeps teammate order and drops repeats; it stays empty for a guest who
		// is not in a team, who then fights alone.
		Collection<Long> guestMembers = new LinkedHashSet<Long>();
		this.teamer = new LocalTeamer(this.guestRoleId, false);
		if (this.teamer.inTeam(this.guestRoleId)) {
			if (this.teamer.getLeaderId(this.guestRoleId) != this.guestRoleId) {
				BattleGsManager.logger.error("step2.不是队长不能开启战斗:"
						+ this.guestRoleId);
				this.battleStartFail(0);
				return false;
			}
			guestMembers.addAll(this.teamer
					.getCanBattleMembers(this.guestRoleId));
			this.guestTeamCommanderId = this.teamer
					.getCommander(this.guestRoleId);
		}

		// The leader plus every teammate able to fight; this set is what gets locked, recorded,
		// registered and copied.
		Set<Long> guestRoles = new HashSet<Long>();
		// 能进入战斗的队友要全部上锁
		guestRoles.add(guestRoleId);
		guestRoles.addAll(guestMembers);

		// 跨服准备阶段的锁
		this.lock(Lockeys.get(Locks.ROLELOCK, guestRoles));

		for (long roleId : guestRoles) {
			CrossBattleInfo info = Crossbattle.get(roleId);
			if (null != info) {
				BattleGsManager.logger.error("step2.玩家正在跨服战斗中:" + roleId + ","
						+ info);
				this.battleStartFail(0);
				return false;
			}
			info = Pod.newCrossBattleInfo();
			info.setOnlinetobattle(0);
			info.setBattleserverid(this.battleServer);
			info.setHostroleid(this.hostRoleId);
			info.setGuestroleid(this.guestRoleId);
			info.getHostmembers().addAll(this.hostMembers);
			info.getGuestmembers().addAll(guestMembers);
			// Only the leader's record keeps the handler; teammates' records hold the same ids
			// without it.
			if (roleId == this.guestRoleId) {
				info.setHandler(this.handler);
			}
			CrossBattleRole.insert(roleId, info);
		}

		// The battle server is checked after the records are inserted, and a missing one is still
		// reported through battleStartFail.
		if (null == CrossManager.getBattleGs(this.battleServer)) {
			BattleGsManager.logger.error("step2.战斗服务器不存在:"
					+ this.battleServer);
			this.battleStartFail(0);
			return false;
		}

		CrossBattleRole leaderBattleRole = CrossBattleRole
				.getCrossBattleRole(this.guestRoleId);
		leaderBattleRole.onBattleWaitStart(false);
		// Second fill, now adding the real guest teammates to the handler's guest list.
		this.fillHandler(guestMembers);

		for (long roleId : guestRoles) {
			CrossLoginManager.registerRole(this.battleServer, roleId);
		}
		// The copy reports back through callbacks: success sends the start notice, fail(roleId)
		// only logs that role, and fail() reports the failed start and submits PCopyRoleDataFail
		// for the guest leader.
		CopyRoleDataManager.copyRolesToServer(guestRoles, this.battleServer,
				BattleGsManager.basicRoleTables,
				new CopyRoleDataManager.CopyRolesCallbacker() {
					@Override
					public void success() {
						SBGuestNotifyBattle notifyBattle = new SBGuestNotifyBattle();
						// Only the class name is sent; the battle server builds its own instance
						// from it.
						if (null != PNewCrossBattleStep2.this.handler) {
							notifyBattle.handler = PNewCrossBattleStep2.this.handler
									.getClass().getName();
						}
						notifyBattle.battletype = PNewCrossBattleStep2.this.battleType;
						notifyBattle.hostroleid = PNewCrossBattleStep2.this.hostRoleId;
						notifyBattle.guestroleid = PNewCrossBattleStep2.this.guestRoleId;
						notifyBattle.hostmembers
								.addAll(PNewCrossBattleStep2.this.hostMembers);
						notifyBattle.hostteamcommanderid = PNewCrossBattleStep2.this.hosttTeamCommanderId;
						notifyBattle.guestmembers.addAll(guestMembers);
						notifyBattle.guestteamcommanderid = PNewCrossBattleStep2.this.guestTeamCommanderId;
						CrossClient.getInstance().sendToServerOrder(
								PNewCrossBattleStep2.this.battleServer,
								notifyBattle);
					}

					@Override
					public void fail(long roleId) {
						BattleGsManager.logger.error("step2.拷贝数据失败的角色:"
								+ roleId);
					}

					@Override
					public void fail() {
						BattleGsManager.logger.error("step2.拷贝数据失败，战斗开始失败,hostroleId:"
								+ PNewCrossBattleStep2.this.hostRoleId
								+ ",guestRoelId:"
								+ PNewCrossBattleStep2.this.guestRoleId);
						PNewCrossBattleStep2.this
								.battleStartFail(0);
						new PCopyRoleDataFail(false,
								PNewCrossBattleStep2.this.guestRoleId).submit();
					}
				});

		// In the log the host leader id appears as leader and again before the host members, and
		// the guest list comes from guestRoles, which already contains the leader.
		StringBuilder sb = new StringBuilder();
		sb.append("step2.一场跨服战斗即将开始,主方队长:");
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
		for (long roleid : guestRoles) {
			sb.append(roleid);
			sb.append(",");
		}
		BattleGsManager.logger.info(sb.toString());

		return true;
	}

	private void fillHandler(Collection<Long> guestmembers) {
		if (null != this.handler) {
			this.handler.isHost = false;
			this.handler.hostRoleId = this.hostRoleId;
			this.handler.guestRoleId = this.guestRoleId;
			this.handler.hostMembers.addAll(this.hostMembers);
			this.handler.guestMembers.addAll(guestmembers);
		}
	}

	/**
	 * Tells the local handler (from 2) and then sends BSBattleStartFail with ishost 1 to the
	 * server that sent the request; every call in this file passes reason 0.
	 */
	private void battleStartFail(int reason) {
		if (null != this.handler) {
			this.handler.onBattleStartFail((byte) 2,
					(byte) reason);
		}
		BSBattleStartFail p = new BSBattleStartFail();
		p.hostroleid = this.hostRoleId;
		p.guestroleid = this.guestRoleId;
		p.from = 2;
		p.reason = (byte) reason;
		p.ishost = 1;
		CrossClient.getInstance().sendToServerOrder(this.srcServerId, p);
	}

	private boolean checkHost() {
		// The host's server is derived from its role id and must equal the sending server; that
		// server also needs an SServerLogicOpenTime entry that CrossManager accepts as a
		// game-server config.
		int hostServerId = CrossManager.calServerId(this.hostRoleId);
		if (hostServerId != this.srcServerId) {
			BattleGsManager.logger
					.error("step2.hostserver != srcserver, host:"
							+ hostServerId + ",src:" + this.srcServerId);
			return false;
		}
		SServerLogicOpenTime conf = ConfigManager.getInstance()
				.getConf(SServerLogicOpenTime.class).get(this.srcServerId);
		if (null == conf) {
			BattleGsManager.logger.error("step2.hostserver不存在配置:"
					+ hostServerId);
			return false;
		}
		if (!CrossManager.isGsConf(conf)) {
			BattleGsManager.logger.error("step2.hostserver不是gs:" + hostServerId);
			return false;
		}
		return true;
	}

	private boolean checkGuest() {
		// The guest counts as local only when a Properties row exists for its id.
		return null != Properties.select(this.guestRoleId);
	}
}
