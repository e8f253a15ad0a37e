package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 请求离开队伍 
 * 
 */
abstract class __CReqLeaveFixedTeam__ extends Protocol {

}
