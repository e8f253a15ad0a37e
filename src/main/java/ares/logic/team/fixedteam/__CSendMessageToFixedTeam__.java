package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 发消息 
 * 
 */
abstract class __CSendMessageToFixedTeam__ extends Protocol {

}
