/*
 * Empty abstract class extending xio.Protocol, with no members of its own.
 */
package ares.logic.friends.wishtree;

import xio.Protocol;

abstract class __CReceiveWishItme__ extends Protocol {
}
