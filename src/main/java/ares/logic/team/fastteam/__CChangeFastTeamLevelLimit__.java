/*
 * Empty package-private abstract Protocol subclass that adds no members.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __CChangeFastTeamLevelLimit__
	extends Protocol
{
}
