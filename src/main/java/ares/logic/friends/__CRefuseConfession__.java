/*
 * Empty package-private abstract class that only inherits from xio.Protocol.
 */
package ares.logic.friends;

import xio.Protocol;

abstract class __CRefuseConfession__ extends Protocol
{
}
