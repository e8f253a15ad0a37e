package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 服务器推送信息到固定队伍成员
 * 
 */
abstract class __SFxiedTeamMemberOnline__ extends Protocol {

}
