// Stand-in for the GM-tool service interface's GameControl: a small working replacement written from its
// callers. The server-wide operations a GM tool may ask of the game; the game implements them.
package com.goldhuman.service.mhsdinterfaces;

import java.util.Vector;

public abstract class GameControl implements GameControlMBean {
	public abstract ResultBean broadcast(String msg, LogInfo loginfo);

	public abstract ResultBean broadcastRepeat(String msg, Integer interval, Integer lastseconds, LogInfo loginfo);

	public abstract ResultBean dismissFaction(Long factionid, String reason, LogInfo loginfo);

	public abstract ResultBean changeFamilyName(Long familyid, String familyname, String reason, LogInfo loginfo);

	public abstract ResultBean changeFactionName(Long factionid, String factionname, String reason, LogInfo loginfo);

	public abstract ResultBean changeRanklist(Long roleid, Integer canrank, LogInfo loginfo);

	public abstract GameOnlineNumBean getOnlineNum(LogInfo loginfo);

	public abstract ResultBean addForbidWord(String word, LogInfo loginfo);

	public abstract ResultBean delForbidWord(String word, LogInfo loginfo);

	public abstract ResultBean stopGS(Integer minutes, String reason, LogInfo loginfo);

	public abstract ResultBean setMaxOnlineNum(Integer fakemaxnum, Integer maxnum, LogInfo loginfo);

	public abstract ResultBean dismissFamily(Long familyid, String reason, LogInfo loginfo);

	public abstract Boolean keepAlive(LogInfo loginfo);

	public abstract String compense(String roleIds, Integer itemId, Integer num, LogInfo loginfo);

	public abstract String cancelCompense(Long compensekey, LogInfo loginfo);

	public abstract String getMaxOnlineConfig(LogInfo loginfo);

	public abstract String setMaxOnlineConfig(Integer healthnum, Integer maxnum, LogInfo loginfo);

	public abstract Integer getUserNumInQueue(LogInfo loginfo);

	public abstract ResultBean setServerMultiExp(String multiExp, LogInfo loginfo);

	public abstract ResultBean awardReportRoles(String roleIds, LogInfo loginfo);

	@SuppressWarnings("rawtypes")
	public abstract Vector getReportInfos(LogInfo loginfo);

	public abstract ResultBean createNpc(Integer npcbaseId, Integer mapId, Long ownerId, Integer posx, Integer posy, LogInfo loginfo);

	public abstract ResultBean showOrHideNpc(Integer npcbaseId, Integer isshow, LogInfo loginfo);
}
