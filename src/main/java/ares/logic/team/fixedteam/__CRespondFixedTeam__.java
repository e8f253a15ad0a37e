package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 回应邀请 
 * 
 */
abstract class __CRespondFixedTeam__ extends Protocol {

}
