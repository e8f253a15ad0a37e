package ares.logic.minigame.lazycard;

import xio.Protocol;

/**
 * Empty package-private abstract base over Protocol; declares nothing of its own.
 */
abstract class __CLazyPlay__ extends Protocol
{

}
