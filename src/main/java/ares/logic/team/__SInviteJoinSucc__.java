/*
 * Declares a package-private abstract subclass of xio.Protocol with no members.
 */
package ares.logic.team;

import xio.Protocol;

abstract class __SInviteJoinSucc__ extends Protocol
{
}
