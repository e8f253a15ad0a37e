/*
 * Empty abstract Protocol base for SNewPlayerOnline, adding no members to xio Protocol.
 */
package ares.logic.minigame.newplayeraward;

import xio.Protocol;

abstract class __SNewPlayerOnline__ extends Protocol {

}
