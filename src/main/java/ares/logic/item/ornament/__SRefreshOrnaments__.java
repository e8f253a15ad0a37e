/*
 * Empty abstract base extended by SRefreshOrnaments, adding nothing to Protocol.
 */
package ares.logic.item.ornament;

import xio.Protocol;

abstract class __SRefreshOrnaments__ extends Protocol
{
}
