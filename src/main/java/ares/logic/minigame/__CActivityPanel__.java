/*
 * Empty abstract subclass of xio.Protocol; it declares no members itself.
 */
package ares.logic.minigame;

import xio.Protocol;

abstract class __CActivityPanel__ extends Protocol
{
}
