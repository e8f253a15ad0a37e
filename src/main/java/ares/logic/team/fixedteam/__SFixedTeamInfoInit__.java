package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 初始化固定队伍信息 
 * 
 */
abstract class __SFixedTeamInfoInit__ extends Protocol {

}
