/*
 * Empty abstract Protocol subclass with package visibility and no members.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __CgetInviteList__
	extends Protocol
{
}
