/*
 * Builds the wedding gift-money list for a role's marriage order and sends it to that role's
 * client. The role's order number selects a MarryOrderInfo in the marriage system record. Gifts
 * come from an older map of per-giver totals or, when that map is empty, from per-giver lists that
 * also carry a target role. Every amount is multiplied by the YUANBAOTOYINPIAO rate before
 * sending, and givers whose name can no longer be found are logged and skipped.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.friends.GivenMoneyData;
import ares.logic.friends.SMarryGivenMoney;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xbean.GiveMoneyInfo;
import xbean.GiveMoneyInfos;
import xbean.MarryOrderInfo;

import xdb.Procedure;

import xtable.Properties;

public class PSendGiveMoney extends Procedure {

	private final long roleId;

	public PSendGiveMoney(final long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		SMarryGivenMoney send = new SMarryGivenMoney();
		MarryRole marryRole = MarryRole.getMarryRole(roleId, true);
		int order = marryRole.getxMarrayInfo().getOrder();
		// An order of zero or less means the role has no wedding on record, so the still-empty
		// reply is queued for rollback and the false return then triggers it.
		if (order <= 0) {
			psendWhileRollback(roleId, send);
			return false;
		}
		int yuanbao2yinpiao = EnumerManager
				.getIntegerValue("YUANBAOTOYINPIAO");
		MarrySys marrySys = MarrySys.getMarrySys(true);
		MarryOrderInfo orderInfo = marrySys.getMarryOrderInfo(order);

		// The old map wins: the per-giver lists are read only when it holds no entries.
		if (!orderInfo.getGivemoneyroles().isEmpty()) {
			for (Map.Entry<Long, Integer> entry : orderInfo.getGivemoneyroles()
					.entrySet()) {
				String giverName = Properties.selectRolename(entry.getKey());
				if (null == giverName) {
					MarryManager.logger.error("发送旧结婚礼金数据发现送礼人不存在。 roleId = "
							+ roleId + ", order = " + order + ", giverroleid = "
							+ entry.getKey() + ", givemoney = "
							+ entry.getValue());
					continue;
				}
				// Old entries carry no target role, so 0 is passed. With a rate of 100, a gift of
				// 5 is sent as 500.
				send.givers.add(new GivenMoneyData(giverName, entry.getValue()
						* yuanbao2yinpiao, 0));
			}
		} else {
			if (!orderInfo.getGivemoneyroleinfos().isEmpty()) {
				for (Map.Entry<Long, GiveMoneyInfos> entry : orderInfo
						.getGivemoneyroleinfos().entrySet()) {
					String giverName = Properties.selectRolename(entry
							.getKey());
					if (null == giverName) {
						MarryManager.logger.error("发送新结婚礼金数据发现送礼人不存在。 roleId = "
								+ roleId + ", order = " + order
								+ ", giverroleid = " + entry.getKey()
								+ ", givemoneydata = " + entry.getValue().getInfos());
						continue;
					}
					// A giver yields one entry per gift record, so one name may appear several
					// times with different target roles.
					for (GiveMoneyInfo info : entry.getValue().getInfos()) {
						send.givers.add(new GivenMoneyData(giverName, info
								.getMoney() * yuanbao2yinpiao, info
								.getToroleid()));
					}
				}
			}
		}

		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

}
