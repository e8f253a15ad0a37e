/*
 * Empty abstract Protocol subclass serving as SJoinFastTeam's direct superclass.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __SJoinFastTeam__
	extends Protocol
{
}
