package ares.logic.friends.sworn;

import xio.Protocol;

/**
 * @Function:邀请结拜成员
 */
abstract class __CInviteSwornMember__ extends Protocol {
}
