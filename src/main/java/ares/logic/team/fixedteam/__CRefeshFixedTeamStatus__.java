package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 刷新好友在线状态
 * 
 */
abstract class __CRefeshFixedTeamStatus__ extends Protocol {

}
