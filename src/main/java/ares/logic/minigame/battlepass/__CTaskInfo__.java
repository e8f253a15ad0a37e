/*
 * Empty package-private abstract base extending xio Protocol, adding no members.
 */
package ares.logic.minigame.battlepass;

import xio.Protocol;

abstract class __CTaskInfo__ extends Protocol {
}
