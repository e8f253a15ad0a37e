/*
 * Empty abstract xio.Protocol subclass, visible only inside this package.
 */
package ares.logic.friends.chatgroup;

import xio.Protocol;

abstract class __CReqAddGroupMember__ extends Protocol
{
}
