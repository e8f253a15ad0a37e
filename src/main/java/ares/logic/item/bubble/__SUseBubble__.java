/*
 * Abstract xio Protocol base for SUseBubble, adding no members.
 */
package ares.logic.item.bubble;

import xio.Protocol;

abstract class __SUseBubble__ extends Protocol { }
