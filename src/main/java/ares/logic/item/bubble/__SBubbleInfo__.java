/*
 * Abstract xio Protocol base for SBubbleInfo, adding no members.
 */
package ares.logic.item.bubble;

import xio.Protocol;

abstract class __SBubbleInfo__ extends Protocol { }
