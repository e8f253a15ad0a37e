package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 显示队伍面板 
 * 
 */
abstract class __SFixedTeamDlg__ extends Protocol {

}
