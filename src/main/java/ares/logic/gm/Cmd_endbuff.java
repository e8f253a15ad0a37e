/*
 * GM command that ends one buff on the GM's role through the timeout removal path, then runs extra
 * steps for two buffs that need special handling. exec validates the buff id and submits a
 * procedure. The message to the GM is sent after submission, whatever the procedure's outcome.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.SUseAnonyBuffLeftCount;
import ares.logic.item.anony.AnonyRole;
import ares.logic.util.CGPlayUtil;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class Cmd_endbuff extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// A wrong argument count shows the usage but still returns true; a buff id of zero or
		// below returns false without sending anything.
		if (args.length != 1) {
			this.sendToGM(this.usage());
			return true;
		}
		final int buffId = Integer.parseInt(args[0]);
		if (buffId <= 0) {
			return false;
		}
		final long roleid = this.getGmroleid();
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				BuffAgent agent = new BuffRoleImpl(roleid);
				// A failed removal, or the buff still existing afterwards, is only logged; the
				// procedure carries on and still returns true.
				boolean succ = agent.removeTimeoutCBuffWithSP(buffId);
				if (!succ) {
					BuffAgent.logger.error("角色:" + roleid + " BUFF超时时: " + buffId + " 清除失败。");
				}
				if (agent.existBuffBean(buffId)) {
					BuffAgent.logger.error("角色:" + roleid + " BUFF超时时: " + buffId + " 还存在。");
				}
				BuffAgent.logger.info("Role:" + roleid + " BUFF: " + buffId
						+ " has disappeared.(time out)");
				
				// Buff 506020 also broadcasts the role's CG status with value 2.
				if (506020 == buffId) {
					CGPlayUtil.broadcastMyCGStatus(roleid, 2);
				}
				// For the buff configured as ANONY_BUFFID, the client is sent zero remaining time
				// and zero battle count, and the role's anony data for this buff is removed.
				if (EnumerManager.getIntegerValue("ANONY_BUFFID") == buffId) {
					AnonyRole role = AnonyRole.getAnonyRole(roleid, false);
					SUseAnonyBuffLeftCount send = new SUseAnonyBuffLeftCount();
					send.lefttime = 0;
					send.leftbattlecount = 0;
					CommonUtil.sendProtocol(roleid, send);
					role.sendRemoveAnonyRoleData(buffId);
				}
				return true;
			}
		}.submit();
		this.sendToGM("buff定时器结束!");

		return true;
	}

	@Override
	String usage() {
		return "//endbuff buffId buffId != 0";
	}

}
