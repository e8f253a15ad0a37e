/*
 * Declares an empty, package-private abstract subclass of xio.Protocol with no members.
 */
package ares.maplogic.battle;

import xio.Protocol;

abstract class __GShowQiecuoList__
	extends Protocol
{
}
