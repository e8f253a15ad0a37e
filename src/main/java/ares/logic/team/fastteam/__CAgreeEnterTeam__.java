/*
 * Empty package-private abstract subclass of Protocol; it adds no fields or behavior.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __CAgreeEnterTeam__
	extends Protocol
{
}
