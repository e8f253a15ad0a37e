/*
 * Takes count units from whichever kite buff the role carries, tells the client how many remain,
 * and adds the experience earned to a running total on the role's KiteRole record. If the role has
 * none of the configured kite buffs, the transaction fails. When the buff's amount reaches zero,
 * the buff and the kiter entry are removed, the total is reset, and a mail giving the duration and
 * the total experience is sent after commit. Every successful call ends with a notice showing the
 * experience just gained.
 */
package ares.logic.item;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.item.kite.KiteManager;
import ares.logic.item.kite.KiteRole;
import ares.logic.item.kite.KiteTask;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class PAddKiterExp extends Procedure {
	private final long roleId;
	private final int count;
	
	public PAddKiterExp(long roleId, int count) {
		this.roleId = roleId;
		this.count = count;
	}

	@Override
	public boolean process() {
		final BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId, false);
		Skite kite = null;
		// The iteration order of the config map decides which kite is used if the role carries
		// several of these buffs.
		for (Map.Entry<Integer, Skite> entry : KiteManager.kiteBuffConfig.entrySet()){
			if (null != buffRoleImpl.getBuff(entry.getKey())){
				kite = entry.getValue();
				break;
			}
		}
		if (null == kite){
			return false;
		}
		final int buffId = kite.getBuffID();
		ContinualBuff buff = buffRoleImpl.getBuff(buffId);
		// The remaining amount is clamped at zero: an amount of 10 with count 15 leaves 0, and
		// with count 4 it leaves 6.
		final long leftAmount = count > buff.getAmount() ? 0L : (buff.getAmount() - count);
		buff.setAmount( leftAmount );
		SUseKiteBuffLeftCount send = new SUseKiteBuffLeftCount();
		send.leftbuffcount = (int)leftAmount;
		CommonUtil.sendProtocol(roleId, send);
		KiteRole kiteRole = KiteRole.getKiteRole(roleId, false);
		long addExpNum = kiteRole.getAddExp(kite, count);
		kiteRole.setCurBuffTotalExp(kiteRole.getCurBuffTotaExp() + addExpNum);
		if (leftAmount == 0){//完毕了要用掉Buff了
			// The total is read before the reset below, so the deferred mail still carries it.
			final long totalExp = kiteRole.getCurBuffTotaExp();
			buffRoleImpl.removeCBuffWithSP(buffId);
			KiteTask.getInstance().removeKiter(roleId, kite);
			kiteRole.setCurBuffTotalExp(0L);
			final Skite kiteConf = kite;
			final long amount = buff.getBuffConfig().getInitAmount();
			// The mail is built only after commit. Its duration is interval times the buff's
			// initial amount, integer-divided by 60; for example, interval 30 and amount 120 give
			// 60.
			Procedure.pexecuteWhileCommit(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
					ItemAttr attr = Module.getInstance().getItemManager().getAttr(kiteConf.getId());
					List<String> list = Message.getStringList(attr.getNamecolor(), attr.getName(), 
							kiteConf.interval * amount / 60, totalExp);
					params.put(3, list);
					MailManager.getInstance().send(PAddKiterExp.this.roleId, 30, params);
					return true;
				}
				
			});
		}
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(kite.getId());
		List<String> params = Message.getStringList(attr.getNamecolor(), attr.getName(), addExpNum);
		Message.psendMsgNotify(roleId, 161136, params);
		return true;
	}
	

}
