/*
 * Runs a role's logout as one procedure. It logs the start, takes the locks, asks the role's
 * current state to handle the trigger, and logs completion only when that succeeds.
 * doRoleLogoutLog is a separate helper: it gathers the role's basic log fields plus the login ip
 * and account name, and queues the record for commit.
 */
package ares.logic.state;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.log.RemoteLogID;
import ares.logic.util.InetAddressUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.AUUserInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Locks;
import xtable.Properties;
import xtable.Roleid2battleid;

/**
 * 角色下线事务: passes the trigger (State.TRIGGER_OFFLINE_NORMAL or TRIGGER_OFFLINE_ERROR) to the
 * role's current state, which moves it on. Locks the battle first, then the role, as PRoleOnline.
 */
public class PRoleOffline extends Procedure {
	private final long roleId;
	private final int trigger;

	public PRoleOffline(long roleId, int trigger) {
		this.roleId = roleId;
		this.trigger = trigger;
	}

	@Override
	protected boolean process() {
		StateManager.logger.info("角色（Id = " + roleId + "）开始下线：trigger = " + trigger);
		// The battle id is read before any lock is taken, so the battle lock can come ahead of the
		// role lock.
		Long battleId = Roleid2battleid.select(roleId);
		if (battleId != null)
			lock(Lockeys.get(Locks.BATTLE, new Object[] { battleId }));
		lock(Lockeys.get(Locks.ROLELOCK, new Object[] { roleId }));
		IState state = StateManager.getStateByRoleId(roleId);
		// When the state rejects the trigger, the procedure returns false and the completion line
		// is not logged.
		if (!state.trigger(trigger))
			return false;
		StateManager.logger.info("角色（Id = " + roleId + "）下线处理完成。");
		return true;
	}

	/** The logout log (RemoteLogID.ROLELOGOUT1), written when the current transaction commits. */
	public static void doRoleLogoutLog(long roleId) {
		Map<String, Object> params = LogUtil.putRoleBasicParams(roleId, new HashMap<String, Object>());
		Integer userId = Properties.selectUserid(roleId);
		// A missing user id and a missing record both lead to the placeholder branch below.
		AUUserInfo userinfo = userId == null ? null : Auuserinfo.select(userId);
		if (userinfo != null) {
			params.put("peer", InetAddressUtil.ipInt2String(userinfo.getLoginip()));
			params.put("account", userinfo.getUsername());
		} else {
			params.put("peer", "0");
			params.put("account", "userinfonull");
		}
		LogManager.getInstance().doLogWhileCommit(RemoteLogID.ROLELOGOUT1, params);
	}
}
