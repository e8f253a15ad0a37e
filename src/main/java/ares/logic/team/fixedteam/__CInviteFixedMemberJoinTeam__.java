package ares.logic.team.fixedteam;

import xio.Protocol;

/**
 * 
 * 邀请队员加入固定队伍 
 * 
 */
abstract class __CInviteFixedMemberJoinTeam__ extends Protocol {

}
