package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 刷新好友在线信息 
 * 
 */
abstract class __SRefeshFixedTeamStatus__ extends Protocol {

}
