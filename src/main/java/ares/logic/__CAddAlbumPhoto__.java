/*
 * Empty abstract subclass of xio.Protocol that declares no members of its own.
 */
package ares.logic;

import xio.Protocol;

abstract class __CAddAlbumPhoto__ extends Protocol
{
}
