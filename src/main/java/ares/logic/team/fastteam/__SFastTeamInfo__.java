/*
 * Empty abstract Protocol subclass that SFastTeamInfo extends; it adds nothing.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __SFastTeamInfo__
	extends Protocol
{
}
