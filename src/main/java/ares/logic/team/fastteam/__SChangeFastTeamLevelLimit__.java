/*
 * Empty package-private abstract class extending Protocol; it declares no members.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __SChangeFastTeamLevelLimit__
	extends Protocol
{
}
