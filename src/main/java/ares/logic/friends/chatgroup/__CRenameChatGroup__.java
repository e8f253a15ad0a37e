/*
 * Package-private abstract xio.Protocol subclass that declares no members.
 */
package ares.logic.friends.chatgroup;

import xio.Protocol;

abstract class __CRenameChatGroup__ extends Protocol
{
}
