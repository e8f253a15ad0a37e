/*
 * Empty abstract Protocol subclass, visible only within this package.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __CQuiteFastTeam__
	extends Protocol
{
}
