package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 固定队消息面板 
 * 
 */
abstract class __SFixedTeamMsgDlg__ extends Protocol {

}
