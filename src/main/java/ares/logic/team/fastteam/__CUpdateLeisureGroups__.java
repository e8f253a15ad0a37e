/*
 * Empty package-private abstract class that only extends Protocol.
 */
package ares.logic.team.fastteam;

import xio.Protocol;

abstract class __CUpdateLeisureGroups__
	extends Protocol
{
}
