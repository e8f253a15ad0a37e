/*
 * Empty package-private abstract class extending Protocol, declaring no fields.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __SPushFastTeam__
	extends Protocol
{
}
