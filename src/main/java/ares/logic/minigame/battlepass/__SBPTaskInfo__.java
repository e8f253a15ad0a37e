/*
 * Empty package-private abstract base that makes SBPTaskInfo an xio Protocol.
 */
package ares.logic.minigame.battlepass;

import xio.Protocol;

abstract class __SBPTaskInfo__ extends Protocol {
}
