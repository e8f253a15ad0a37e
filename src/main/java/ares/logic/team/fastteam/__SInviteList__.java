/*
 * Empty package-private abstract subclass of Protocol with no added behavior.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __SInviteList__
	extends Protocol
{
}
