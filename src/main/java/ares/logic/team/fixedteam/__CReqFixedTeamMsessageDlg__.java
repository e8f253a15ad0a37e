package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 请求固定队信息，用于加入固定队伍的ui 
 * 
 */
abstract class __CReqFixedTeamMsessageDlg__ extends Protocol {

}
