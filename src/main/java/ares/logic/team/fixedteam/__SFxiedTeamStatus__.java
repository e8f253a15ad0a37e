package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 服务端推送固定队伍成员离线上线信息 
 * 
 */
abstract class __SFxiedTeamStatus__ extends Protocol {

}
