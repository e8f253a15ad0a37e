/*
 * Once a role's total charge divided by 100 reaches VIP_TOTALCASH, sends one of two mails and sets
 * the haszhizuncard flag on Properties2 to HAS_CARD, so this happens only once per role.
 */
package ares.logic.activity;

import ares.logic.EnumerManager;
import ares.logic.msg.mail.MailManager;
import ares.logic.role.vip.VipRole;
import ares.logic.statistics.StatisticUtil;

import xdb.Procedure;

import xtable.Properties2;

public class PTotalChargeZhiZunCard extends Procedure {
	private static final int MAIL_ISZHIZUN = 475;
	private static final int MAIL_NOTZHIZUN = 474;
	private static final int HAS_CARD = 1;

	private final long roleId;

	public PTotalChargeZhiZunCard(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		// Integer division: a total of 9999 counts as 99.
		if (StatisticUtil.getChargeTotalRmb(roleId) / 100 >= EnumerManager
				.getIntegerValue("VIP_TOTALCASH")
				&& Properties2.selectHaszhizuncard(roleId) != HAS_CARD) {
			// This branch only picks the mail, MAIL_NOTZHIZUN when isVip(3) is false and
			// MAIL_ISZHIZUN otherwise; both paths set the flag.
			if (!VipRole.getVipRole(roleId, false)
					.isVip(3)) {
				MailManager.getInstance().pSendWhileCommit(roleId,
						MAIL_NOTZHIZUN, null);
				Properties2.get(roleId).setHaszhizuncard(HAS_CARD);
			} else {
				MailManager.getInstance().pSendWhileCommit(roleId,
						MAIL_ISZHIZUN, null);
				Properties2.get(roleId).setHaszhizuncard(HAS_CARD);
			}

			return true;
		}
		return false;
	}
}
