/*
 * Empty abstract class, visible only in this package, extending xio.Protocol.
 */
package ares.logic.faction.weektask;

import xio.Protocol;

abstract class __CStartMirrorBattle__ extends Protocol
{
}
