/*
 * When a role moves from a different map into map 1000, sends that role one entry per member of
 * the most recent champion team. Each entry carries the member's name, shape, appearance
 * components and the fixed final-winner title. The procedure returns false when the source and
 * destination maps match, when the move is not into map 1000, or when no champion team is found.
 * It returns true once the protocol is sent.
 */
package ares.logic.activity.precross;

import ares.logic.map.Role;
import ares.logic.title.STitleConfig;
import ares.logic.title.TitleManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

/**
 * 
 * @ClassName: PPreCrossChampionShowInfos
 * 
 * @Description:  获取跨服战冠军展示信息
 *
 */

public class PPreCrossChampionShowInfos extends Procedure {
	private long roleId;
	private int srcMapId;
	private int destMapId;

	public PPreCrossChampionShowInfos(long roleId, int srcMapId, int destMapId) {
		super();
		this.roleId = roleId;
		this.srcMapId = srcMapId;
		this.destMapId = destMapId;
	}

	@Override
	protected boolean process() throws Exception {
		// A move within the same map is rejected here, before the map-1000 test is applied.
		if (srcMapId == destMapId) {
			return false;
		}
		// 从其他地图进入 1000 号地图时才下发
		if (1000 != srcMapId && 1000 == destMapId) {

			long championTeamId = PreCrossRankManager.getRecentChampionTeamId();
			PreCrossTeam championTeam = PreCrossTeam.getPreCrossTeam(championTeamId, true);
			if (null == championTeam) {
				return false;
			}
			SPreCrossChampionRoles send = new SPreCrossChampionRoles();
			// The team is loaded read-only (second argument true), so this loop only reads member
			// data and does not change the team.
			for (long memId : championTeam.getMemberIdList()) {
				PreCrossChampionShowInfo showInfo = new PreCrossChampionShowInfo();
				showInfo.roleid = memId;
				showInfo.rolename = Properties.selectRolename(memId);
				showInfo.shape = Properties.selectShape(memId);
				// Every member gets the same final-winner title id, not the title the member has
				// equipped.
				int titleId = PreCrossManager.PRE_CROSS_FINAL_WINNER_TITLE;
				showInfo.title = titleId;
				STitleConfig titleConfig = TitleManager.getTitleConfigById(titleId);
				// When the title config is missing, titlename keeps its default value but the
				// entry is still sent.
				if (titleConfig != null) {
					showInfo.titlename = titleConfig.getTitlename();
				}
				// Fills the entry's components collection in place from the member's current
				// appearance.
				Role.getPlayerComponents(memId, showInfo.components);
				send.championshowinfos.add(showInfo);
			}
			CommonUtil.sendProtocol(roleId, send);
			return true;
		}
		return false;
	}
}
