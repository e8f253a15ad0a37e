/*
 * Starts a cross-server battle from the host side. The guest's server is checked first. A host on
 * another server gets the request forwarded as XSPNewBattle. A local host must exist and, if in a
 * team, must lead it. Then the host and the members able to fight are locked, and each gets a
 * fresh CrossBattleInfo on one chosen battle server. The leader enters the waiting state, and the
 * roles are registered and their data copied to that server. The copy callback either sends
 * SSHostNotifyGuest to the guest's server or, on failure, notifies the handler and submits
 * PCopyRoleDataFail.
 */
package ares.logic.cross.battle;

import ares.logic.cross.CrossManager;
import ares.logic.cross.db.CopyRoleDataManager;
import ares.logic.cross.login.CrossLoginManager;
import ares.logic.cross.team.CrossTeamer;
import ares.logic.cross.team.LocalTeamer;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;

import cross.client.CrossClient;
import cross.rsp.battle.SSHostNotifyGuest;
import cross.rsp.battle.XSPNewBattle;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import xbean.CrossBattleInfo;
import xbean.Pod;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Crossbattle;
import xtable.Locks;
import xtable.Properties;

/**
 * 发起一场跨服战斗
 * 
 * 
 */
public class PNewCrossBattle extends Procedure {

	private final long hostRoleId;
	private final long guestRoleId;
	private final int battleType;
	/**
	 * Derived from guestRoleId when the object is built; used by checkGuest and as the target of
	 * the guest notification.
	 */
	private final int guestServer;

	/**
	 * Null when the three-argument constructor is used; every use below checks for null first.
	 */
	private CrossCommonBattleHandler handler;
	private CrossTeamer teamer;
	/**
	 * Stays 0 when the host is not in a team; it is sent to the guest side in the notification.
	 */
	private long hostTeamCommanderId;

	public PNewCrossBattle(long hostRoleId, long guestRoleId, int battleType) {
		this.hostRoleId = hostRoleId;
		this.guestRoleId = guestRoleId;
		this.battleType = battleType;
		this.guestServer = CrossManager.calServerId(guestRoleId);
	}

	/**
	 * 发起一场跨服战斗
	 * 
	 * @param battleType
	 *            跨服战斗类型
	 */
	public PNewCrossBattle(long hostRoleId, long guestRoleId, int battleType,
			CrossCommonBattleHandler handler) {
		this(hostRoleId, guestRoleId, battleType);
		this.handler = handler;
	}

	@Override
	protected boolean process() throws Exception {

		// --------------step 1检查guest所在服务器
		if (!checkGuest()) {
			BattleGsManager.logger
					.error("step1.企图开启一场guestroleid不合法的跨服战斗:" + guestRoleId);
			return false;
		}

		// --------------step 2非本服角色需要转接op
		if (!hostInThisServer()) {
			int hostServer = CrossManager.calServerId(hostRoleId);
			XSPNewBattle p = new XSPNewBattle(battleType, hostRoleId,
					guestRoleId);
			CrossClient.getInstance().sendToServer(hostServer, p);
			BattleGsManager.logger.info("step1.即将由服务器:" + hostServer
					+ "发起一场跨服战斗，hostroleid:" + hostRoleId);
			return true;
		}

		CrossManager.checkGs();

		// --------------step 3本服hostroleid不存在
		if (!checkHost()) {
			BattleGsManager.logger
					.error("step1.企图开始一场hostroleid不存在本服的跨服战斗:" + hostRoleId);
			return false;
		}

		// ------------step4 取组队信息
		Collection<Long> hostMemebers = new LinkedHashSet<Long>();
		// Team data is read before locking, because the locked set depends on which members are
		// returned.
		teamer = new LocalTeamer(hostRoleId, false);
		if (teamer.inTeam(hostRoleId)) {
			if (teamer.getLeaderId(hostRoleId) != hostRoleId) {
				BattleGsManager.logger.error("step1.不是队长不能开启战斗:"
						+ hostRoleId);
				return false;
			}

			hostMemebers.addAll(teamer.getCanBattleMembers(hostRoleId));
			hostTeamCommanderId = teamer.getCommander(hostRoleId);
		}

		// ------------step5 锁住队长和队员
		Set<Long> hostRoles = new HashSet<Long>();
		hostRoles.add(hostRoleId);
		hostRoles.addAll(hostMemebers);
		// All host-side roles are locked together, before any CrossBattleInfo is read or inserted.
		lock(Lockeys.get(Locks.ROLELOCK, hostRoles));

		// --------------step 6 检查成员是否已在跨服战斗中
		int battleServer = BattleGsManager.calABattleServer();
		for (long roleId : hostRoles) {
			CrossBattleInfo info = Crossbattle.get(roleId);
			// An existing CrossBattleInfo means the role is already in a cross battle, and the
			// whole start is refused.
			if (null != info) {
				BattleGsManager.logger.error("step1.玩家正在跨服战斗中:" + roleId
						+ "," + info);
				return false;
			}

			info = Pod.newCrossBattleInfo();
			info.setOnlinetobattle(0);
			info.setBattleserverid(battleServer);
			info.setHostroleid(hostRoleId);
			info.setGuestroleid(guestRoleId);
			info.getHostmembers().addAll(hostMemebers);

			// 只有队长保存handler
			if (roleId == hostRoleId) {
				info.setHandler(handler);
			}

			CrossBattleRole.insert(roleId, info);
		}
		// step 7,队长进入等待战斗开始状态
		CrossBattleRole leaderBattleRole = CrossBattleRole
				.getCrossBattleRole(hostRoleId);

		// true marks the host side; the leader waits here until the battle server's can-start
		// reply arrives (PCrossCommonBattleCanStart).
		leaderBattleRole.onBattleWaitStart(true);

		// 填充handler的主方信息
		fillHandler(hostMemebers);

		// 在战斗服注册角色
		for (long roleId : hostRoles) {
			// Registration happens before the data copy, for every locked host role including the
			// leader.
			CrossLoginManager.registerRole(battleServer, roleId);
		}

		// --------------step 8,拷贝数据到战斗服
		CopyRoleDataManager.copyRolesToServer(hostRoles, battleServer,
				BattleGsManager.basicRoleTables,
				new CopyRoleDataManager.CopyRolesCallbacker() {

					@Override
					public void success() {

						// Built only after every role's data has reached the battle server, so the
						// guest side is notified with the host already set up.
						SSHostNotifyGuest notifyGuest = new SSHostNotifyGuest();

						// 被攻击请求handler可能是个子类
						if (null != handler) {
							// 被打玩家的处理对象
							notifyGuest.handler = handler.getClass().getName();
						}

						notifyGuest.battletype = battleType;
						notifyGuest.battleserverid = battleServer;
						notifyGuest.hostroleid = hostRoleId;
						notifyGuest.guestroleid = guestRoleId;
						notifyGuest.hostmembers.addAll(hostMemebers);
						notifyGuest.hostteamcommanderid = hostTeamCommanderId;

						// The ordered send is used for this notification to the guest's server.
						CrossClient.getInstance().sendToServerOrder(guestServer,
								notifyGuest);
					}

					@Override
					public void fail(long roleId) {
						BattleGsManager.logger.error("step1.拷贝数据失败的角色:"
								+ roleId);
					}

					@Override
					public void fail() {
						BattleGsManager.logger.error("step1.拷贝数据失败，战斗开始失败,hostroleId:"
								+ hostRoleId + ",guestRoelId:" + guestRoleId);

						// 通知handler战斗开始失败
						if (null != handler) {
							// Reports a start failure to the handler with codes 1 and 0.
							handler.onBattleStartFail((byte) 1, (byte) 0);
						}

						// 清理主方的跨服战斗数据
						new PCopyRoleDataFail(true, hostRoleId).submit();
					}
				});

		StringBuilder sb = new StringBuilder();
		sb.append("step1.");
		sb.append(hostRoleId);
		sb.append("发起一场跨服战斗,战斗服务器:");
		sb.append(battleServer);
		sb.append(",主方人员:");
		for (long roleid : hostRoles) {
			sb.append(roleid);
			sb.append(",");
		}
		sb.append("客方队长:");
		sb.append(guestRoleId);

		BattleGsManager.logger.info(sb.toString());

		return true;
	}

	/**
	 * Marks the handler as the host side and fills in both leaders and the host members; it does
	 * nothing without a handler.
	 */
	private void fillHandler(Collection<Long> hostMembers) {
		if (null != handler) {
			handler.isHost = true;
			handler.hostRoleId = hostRoleId;
			handler.guestRoleId = guestRoleId;
			handler.hostMembers.addAll(hostMembers);
		}
	}

	/**
	 * Looks up the guest server's SServerLogicOpenTime entry; a missing entry or a server that is
	 * not a gs returns false.
	 */
	private boolean checkGuest() {
		Map<Integer, SServerLogicOpenTime> serverConfs = ConfigManager
				.getInstance().getConf(SServerLogicOpenTime.class);
		SServerLogicOpenTime conf = serverConfs.get(guestServer);
		if (null == conf) {
			BattleGsManager.logger.error("step1.guestserver不存在配置:"
					+ guestServer);
			return false;
		}

		if (!CrossManager.isGsConf(conf)) {
			BattleGsManager.logger.error("step1.guestserver不是gs:" + guestServer);
			return false;
		}
		return true;
	}

	/**
	 * Compares the server derived from the host's id with this server's zone id.
	 */
	private boolean hostInThisServer() {
		int hostServer = CrossManager.calServerId(hostRoleId);
		int thisServer = ConfigManager.getGsZoneId();
		return hostServer == thisServer;
	}

	/**
	 * A host counts as existing when Properties has a row for its id.
	 */
	private boolean checkHost() {
		return null != Properties.select(hostRoleId);
	}

}
