/*
 * Mails update rewards to roles whose platform string is exactly gios. After the client's version
 * string is checked, each SUpdateReward row that is switched on and whose version the client has
 * reached triggers an asynchronous mail. compareVersion compares versions numerically, segment by
 * segment.
 */
package ares.logic.activity;

import ares.log.Module;
import ares.logic.game.SUpdateReward;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/**
 * 更新奖励
 */
public class PUpdateReward extends Procedure {
	private final long roleId;
	private final String version;

	public PUpdateReward(long roleId, String version) {
		this.roleId = roleId;
		this.version = version;
	}

	@Override
	public boolean process() throws Exception {
		if (CommonUtil.isEmpty(this.version)) {
			Module.logger.error("更新奖励版本号为空,角色为" + this.roleId);
			return false;
		}
		String platform = Properties.selectPlattypestr(roleId);
		if (!platform.equals("gios")) {
			// 非ios角色
			return false;
		}

		Map<Integer, SUpdateReward> confs = ConfigManager.getInstance().getConf(SUpdateReward.class);
		if (confs == null) {
			Module.logger.error("更新奖励的配置表为空");
			return false;
		}
		for (SUpdateReward sUpdateReward : confs.values()) {
			// Several rows can match at once: with switchReward 1 on both, a client on 2.1.0 gets
			// the mails of rows 1.0.0 and 2.1.0.
			if (compareVersion(this.version, sUpdateReward.getVersionnumber()) >= 0 && sUpdateReward.getSwitchReward() == 1) {
				MailManager.getInstance().asynSend(this.roleId, sUpdateReward.getMailID(), null);
			}
		}
		return true;
	}

	public int compareVersion(String version1, String version2) {
		String[] versionArray1 = version1.split("\\.");
		String[] versionArray2 = version2.split("\\.");
		// Both versions need the same segment count, so 1.2 against 1.2.0 throws instead of
		// comparing; a non-numeric segment throws NumberFormatException from parseInt.
		if (versionArray1.length != versionArray2.length) {
			throw new RuntimeException("当前不支持版本号" + version1 + ",or" + version2);
		}
		int diff = 0;
		for (int i = 0; i < versionArray1.length; i++) {
			// The comparison is numeric, not textual: 1.2.10 against 1.2.3 returns 7, the first
			// non-zero segment difference.
			diff = Integer.parseInt(versionArray1[i]) - Integer.parseInt(versionArray2[i]);
			if (diff != 0)
				return diff;
		}
		return 0;
	}

}
