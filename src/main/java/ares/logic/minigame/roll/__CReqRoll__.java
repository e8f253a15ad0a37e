/*
 * Empty abstract class extending xio.Protocol, adding no members.
 */
package ares.logic.minigame.roll;

import xio.Protocol;

abstract class __CReqRoll__ extends Protocol {
}
