package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 服务器返回邀请信息
 * 
 */
abstract class __SRespondFixedTeam__ extends Protocol {

}
