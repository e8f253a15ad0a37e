/*
 * Runs a role's login as one transaction. It locks the role's battle if there is one, then the
 * account, then every role on the account, and then fires the online trigger on the role's state.
 * For a non-robot account, each other role on the account whose state id is neither 0 nor 4 first
 * gets a PEndTrusteeShipState queued to run on commit. A login log is written only when the
 * trigger succeeds, and the trigger's result becomes the procedure's result.
 */
package ares.logic.state;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.robot.RobotManager;
import ares.logic.util.InetAddressUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.AUUserInfo;
import xbean.User;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Locks;
import xtable.Roleid2battleid;

/**
 * 角色登陆成功事务
 * 
 *
 */
public class PRoleOnline extends Procedure {

	private final long roleId;
	private final int userId;
	
	public long getRoleId() {
		return roleId;
	}

	public int getUserId() {
		return userId;
	}

	public PRoleOnline(final int userId, final long roleId) {
		this.userId = userId;
		this.roleId = roleId;
	}

	@Override
	protected boolean process() {
		StateManager.logger.info("角色（Id = " + roleId + "）开始登录：" + this.getClass());
		
		
		/*
		 * 锁定战斗信息
		 */
		Long battleId = Roleid2battleid.select(roleId);
		if (battleId != null) {
			Object[] battleids = { battleId };
			lock(Lockeys.get(Locks.BATTLE, battleids));
		}
		
		/*
		 * 锁定账号及其角色
		 */
		Object[] userids = { userId };
		lock(Lockeys.get(Locks.USERLOCK, userids));
		
		User user = xtable.User.get(userId);
		// Every role on the account is locked because the states of the sibling roles are read
		// below.
		lock(Lockeys.get(Locks.ROLELOCK, user.getIdlist()));
		
		final boolean isRobot = RobotManager.isRobot(userId);
		if(!isRobot){
			// 同账号下其他仍处于托管状态的角色，结束托管
			for(long rid : user.getIdlist()){
				if(rid != roleId){
					int stateId = StateManager.getStateIdByRoleId(rid);
					if(stateId != 0 && stateId != 4){
						pexecuteWhileCommit(new PEndTrusteeShipState(rid));
					}
				}
			}
		}
		IState state = StateManager.getStateByRoleId(roleId);
		boolean result = state.trigger(State.TRIGGER_ONLINE);
		if(result){
			StateManager.logger.info("角色（Id = " + roleId + " UserId = " + userId + "）上线成功。 ");
			doRoleLoginLog(this.roleId, this.userId);
			return true;
		}
		return false;
	}

	private void doRoleLoginLog(final long roleId, final int userId) {
		Map<String, Object> params = LogUtil.putRoleBasicParams(roleId, new HashMap<String, Object>());
		AUUserInfo userinfo = Auuserinfo.get(userId);
		// Without account info the log is still written, using placeholder peer and account
		// values.
		if(userinfo != null){
			params.put("peer", InetAddressUtil.ipInt2String(userinfo.getLoginip()));
			params.put("account", userinfo.getUsername());
		}else{
			params.put("peer", "0");
			params.put("account", "userinfonull");
		}
		LogManager.getInstance().doLogWhileCommit(4, params);
	}
}
