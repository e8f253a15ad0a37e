/*
 * Runs as a Procedure after the role charges the good goodid. It looks for the first active config
 * whose Chargeid matches, trying server-open activities before calendar ones, checks the role's
 * award limit, raises the count and mails the configured award item. Each failed step returns
 * false, and no mail is sent.
 */
package ares.logic.yuanbao.newsinglecharge;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.yuanbao.SSingleChargeAward;

import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import xdb.Procedure;

public class PNewChargeCallback extends Procedure {
	private final long roleId;
	private final int goodid;

	public PNewChargeCallback(long roleId, int goodid) {
		this.roleId = roleId;
		this.goodid = goodid;
	}

	@Override
	protected boolean process() throws Exception {
		SSingleChargeAward conf = null;
		// Opened writable, so a missing record is inserted even when no config matches afterward.
		NewSingleChargeRole role = NewSingleChargeRole.getNewSingleChargeRole(roleId, false);
		TreeMap<Integer, SSingleChargeAward> confs = ConfigManager.getInstance().getConf(SSingleChargeAward.class);
		long now = WorldTime.getInstance().getTimeInMillis();
		// Configs are scanned in TreeMap key order, so the lowest matching key wins.
		for (SSingleChargeAward c : confs.values()) {
			if (NewSingleChargeRole.checkInServerTime(c, now) && c.Chargeid == goodid) {
				conf = c;
				break;
			}
		}
		if (conf == null) { // 开服活动中没有找到时,按自然日活动查找
			for (SSingleChargeAward c : confs.values()) {
				if (NewSingleChargeRole.checkInNatureDay(c, now) && c.Chargeid == goodid) {
					conf = c;
					break;
				}
			}
		}
		if (conf == null) {
			return false;
		}
		if (!role.canAward(conf)) {
			return false;
		}
		// The count is raised before the mail is sent, both inside this procedure.
		role.addCount(conf);
		List<AwardInfoBean> awards = new LinkedList<>();
		// The mail carries exactly one of conf.Awarditemid; the config's AwardList entries are not
		// part of it.
		AwardInfoBean award = new AwardInfoBean();
		award.setItemId(conf.Awarditemid);
		award.setNum(1);
		award.setType(1);
		awards.add(award);
		MailManager.getInstance().send(roleId, conf.getAwardmailid(), null, awards);
		return true;
	}

}
