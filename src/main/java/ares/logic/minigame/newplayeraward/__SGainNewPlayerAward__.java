/*
 * Empty abstract Protocol base for the gain-award reply message; it adds no members.
 */
package ares.logic.minigame.newplayeraward;

import xio.Protocol;

abstract class __SGainNewPlayerAward__ extends Protocol {

}
