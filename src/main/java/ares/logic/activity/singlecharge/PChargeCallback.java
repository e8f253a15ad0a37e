/*
 * Handles a payment callback for goodid. It finds the reward config whose Chargeid matches and
 * whose window contains now, trying server-open windows first and calendar windows only if none
 * match. If the role's awarded count for that config is still below the limit, it increments the
 * count and mails one unit of the configured item. It returns false when no config matches or the
 * limit is reached.
 */
package ares.logic.activity.singlecharge;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.yuanbao.SSingleChargeReward;

import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import xdb.Procedure;

public class PChargeCallback extends Procedure
{
	private final long roleId;

	private final int goodid;

	public PChargeCallback(long roleId, int goodid) {
		this.roleId = roleId;
		this.goodid = goodid;
	}

	@Override
	protected boolean process() throws Exception {
		SSingleChargeReward conf = null;
		// Loads the record as writable, which inserts an empty record if the role has none.
		// addCount below needs this, because it refuses to run on a read-only wrapper.
		SingleChargeRole role = SingleChargeRole.getSingleChargeRole(roleId, false);
		TreeMap<Integer, SSingleChargeReward> confs = ConfigManager.getInstance().getConf(SSingleChargeReward.class);
		long now = WorldTime.getInstance().getTimeInMillis();
		// The configs are iterated in TreeMap key order, so the lowest-keyed matching config wins
		// when several match.
		for (SSingleChargeReward c : confs.values()) {
			// 找出现有时间在配置内同时chargeid 和回调内相同
			if (SingleChargeRole.checkInServerTime(c, now) && c.Chargeid == goodid) {
				conf = c;
				break;
			}
		}
		// 如果通过开服活动获取不到 则需要按照自然日活动检查
		if (conf == null) {
			for (SSingleChargeReward c : confs.values()) {
				if (SingleChargeRole.checkInNatureDay(c, now) && c.Chargeid == goodid) {
					conf = c;
					break;
				}
			}
		}
		// 如果两个都找不到那么就是该支付回调不关联单笔充值活动
		if (conf == null) {
			return false;
		}
		// 是否可以增加
		if (!role.canAward(conf)) {
			return false;
		}
		// 增加已经发送的数量
		role.addCount(conf);
		// 发送邮件
		List<AwardInfoBean> awards = new LinkedList<>();
		AwardInfoBean award = new AwardInfoBean();
		award.setItemId(conf.Awarditemid);
		award.setNum(1);
		award.setType(1);
		awards.add(award);
		// The mail carries a single AwardInfoBean: item Awarditemid, quantity 1, type 1, sent with
		// the config's mail id.
		MailManager.getInstance().send(roleId, conf.getAwardmailid(), null, awards);
		return true;
	}
}
