package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 添加新的固定小队 
 * 
 */
abstract class __SAddFixedTeamInfo__ extends Protocol {

}
