// Stand-in for the GM-tool service interface's GameControlMBean: a small working replacement written from its
// callers. The operations of GameControl as a standard MBean interface, the way the GM tool reaches them over JMX;
// GameControl implements it.
package com.goldhuman.service.mhsdinterfaces;

import java.util.Vector;

public interface GameControlMBean {
	ResultBean broadcast(String msg, LogInfo loginfo);

	ResultBean broadcastRepeat(String msg, Integer interval, Integer lastseconds, LogInfo loginfo);

	ResultBean dismissFaction(Long factionid, String reason, LogInfo loginfo);

	ResultBean changeFamilyName(Long familyid, String familyname, String reason, LogInfo loginfo);

	ResultBean changeFactionName(Long factionid, String factionname, String reason, LogInfo loginfo);

	ResultBean changeRanklist(Long roleid, Integer canrank, LogInfo loginfo);

	GameOnlineNumBean getOnlineNum(LogInfo loginfo);

	ResultBean addForbidWord(String word, LogInfo loginfo);

	ResultBean delForbidWord(String word, LogInfo loginfo);

	ResultBean stopGS(Integer minutes, String reason, LogInfo loginfo);

	ResultBean setMaxOnlineNum(Integer fakemaxnum, Integer maxnum, LogInfo loginfo);

	ResultBean dismissFamily(Long familyid, String reason, LogInfo loginfo);

	Boolean keepAlive(LogInfo loginfo);

	String compense(String roleIds, Integer itemId, Integer num, LogInfo loginfo);

	String cancelCompense(Long compensekey, LogInfo loginfo);

	String getMaxOnlineConfig(LogInfo loginfo);

	String setMaxOnlineConfig(Integer healthnum, Integer maxnum, LogInfo loginfo);

	Integer getUserNumInQueue(LogInfo loginfo);

	ResultBean setServerMultiExp(String multiExp, LogInfo loginfo);

	ResultBean awardReportRoles(String roleIds, LogInfo loginfo);

	@SuppressWarnings("rawtypes")
	Vector getReportInfos(LogInfo loginfo);

	ResultBean createNpc(Integer npcbaseId, Integer mapId, Long ownerId, Integer posx, Integer posy, LogInfo loginfo);

	ResultBean showOrHideNpc(Integer npcbaseId, Integer isshow, LogInfo loginfo);
}
