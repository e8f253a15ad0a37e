/*
 * Empty abstract base for the change-ornament protocol, adding nothing to Protocol.
 */
package ares.logic.item.ornament;

import xio.Protocol;

abstract class __CChangeOrnament__ extends Protocol
{
}
