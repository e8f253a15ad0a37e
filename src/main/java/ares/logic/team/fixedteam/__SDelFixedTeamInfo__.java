package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 删除固定小队 
 * 
 */
abstract class __SDelFixedTeamInfo__ extends Protocol {

}
