/*
 * Empty abstract Protocol subclass that SQuiteFastTeam extends; it adds no members.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __SQuiteFastTeam__
	extends Protocol
{
}
