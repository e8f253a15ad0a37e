/*
 * Checks a role's request to log in to the cross server. The request passes only if a current
 * cross PvP config exists, its stage is in match time, and the role passes the stage's candidate
 * check. Each failed check logs an error and returns false. Otherwise PWantToCross does the
 * transfer, and its result becomes this procedure's result.
 */
package ares.logic.cross.pvp;

import ares.logic.cross.login.PWantToCross;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;

import xdb.Procedure;

/**
 * @description 尝试登录跨服服务器参加跨服活动
 */
public class PTryEnterCrossPvpServer extends Procedure {

	private long roleId;

	public PTryEnterCrossPvpServer(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
		if (null == curConfig) {
			CrossPvpManager.logger.error("PTryEnterCrossPvpServer: 当前没有跨服活动开启，玩家却发起登录跨服服务器的请求！！！ roleId=" + roleId);
			return false;
		}
		AbCrossPvpStageConfig curStage = curConfig.getCurStageConfig();
		if (!curStage.isMatchTime()) {
			CrossPvpManager.logger.error("PTryEnterCrossPvpServer: 非比赛时间有玩家发起登录跨服服务器的请求！！！ roleId=" + roleId);
			return false;
		}
		if (!curStage.checkCandidate(roleId)) {
			CrossPvpManager.logger.error("PTryEnterCrossPvpServer: 无资格跨服的玩家发起登录跨服服务器的请求！ roleId=" + roleId);
			return false;
		}
		return new PWantToCross(roleId).call();
	}

}
