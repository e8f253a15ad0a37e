/*
 * Empty abstract protocol type in the sworn package that adds nothing to xio.Protocol.
 */
package ares.logic.friends.sworn;

import xio.Protocol;

abstract class __SGroupId__ extends Protocol { }
