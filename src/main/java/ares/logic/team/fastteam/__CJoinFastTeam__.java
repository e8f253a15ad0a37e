/*
 * Empty package-private abstract class extending Protocol without adding anything.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __CJoinFastTeam__
	extends Protocol
{
}
