/*
 * Handles a role going offline. It reads the role's hp and mp, then cancels the buff timers. It
 * drops continual buffs whose config clear type is 0, 1, 8, 9 or 10, and drops clear-type-3 buffs
 * whose time has run out. Finally it writes hp and mp back to the role's properties and removes
 * the role's Buffroles and Erole records.
 */
package ares.logic.buff;

import ares.logic.PropRole;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.effect.RoleImpl;
import ares.logic.timer.ScheduledFutureMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import xdb.Procedure;

import xtable.Buffroles;
import xtable.Erole;

/**
 * 设置玩家下线，处理buff
 *
 */
public class PRoleOffline extends Procedure {

	private long roleId;

	/**
	 * @param roleId
	 * 		角色id
	 */
	public PRoleOffline(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() {
		// 设置玩家下线
		BuffAgent buffagent = new BuffRoleImpl(roleId);
		RoleImpl erole = new RoleImpl(roleId);
		// Hp and mp are read before any buff is removed, so the values saved later are the ones
		// from before removal.
		int hp = erole.getHp();//角色血量
		int mp = erole.getMp();//角色蓝量
		long now = System.currentTimeMillis();
		List<Integer> rmBuffIds = new ArrayList<Integer>();
		for (int buffId : buffagent.getAllBuffBeans().keySet()) {
			// Each timer future the agent holds is cancelled without interrupting and dropped from
			// the shared ScheduledFutureMap; this inner loop repeats once per buff.
			for (long futureId : buffagent.getAgent().getTimerfutures().values()) {
				ScheduledFuture<?> timerFuture = ScheduledFutureMap.getInstance().get(futureId);
				if (timerFuture != null) {
					timerFuture.cancel(false);
					ScheduledFutureMap.getInstance().remove(futureId);
				}
			}
			ContinualBuffConfig cbuffconf = Module.getInstance().getDefaultCBuffConfig(buffId);
			if (cbuffconf.getClearType() == 1||cbuffconf.getClearType() == 0||cbuffconf.getClearType() == 8||cbuffconf.getClearType() == 9||cbuffconf.getClearType() == 10) {
				rmBuffIds.add(buffId);
			}
			if (cbuffconf.getClearType() == 3) {
				ContinualBuff cbuff = buffagent.getBuff(buffId);
				if (false == BuffAgent.processBuffTime(cbuff, now)) {
					Module.logger.error("角色"+roleId+"下线时，持续性buff"+buffId+"时间超时:"+cbuff.getAttachTime()+","+cbuff.getTime());
					rmBuffIds.add(buffId);
				}
			}
		}
		// Ids are collected first and removed only after the loop over getAllBuffBeans has
		// finished.
		for (int rmBuffId : rmBuffIds) {
			buffagent.removeCBuff(rmBuffId);
		}
		//保存数据
		PropRole propRole = PropRole.getPropRole(roleId,false);
		propRole.getProperties().setHp(hp);
		propRole.getProperties().setMp(mp);
		
		Buffroles.remove(roleId);
		Erole.remove(roleId);
		return true;
	}

}
