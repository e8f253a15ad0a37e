/*
 * Empty abstract Protocol subclass, package-private, with no fields or methods.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __CFastTeamWaitInfos__
	extends Protocol
{
}
