/*
 * Abstract xio Protocol base for CUseBubble, adding no members.
 */
package ares.logic.item.bubble;

import xio.Protocol;

abstract class __CUseBubble__ extends Protocol { }
