/*
 * Empty package-private abstract base that makes SBPAwardInfo an xio Protocol.
 */
package ares.logic.minigame.battlepass;

import xio.Protocol;

abstract class __SBPAwardInfo__ extends Protocol {
}
