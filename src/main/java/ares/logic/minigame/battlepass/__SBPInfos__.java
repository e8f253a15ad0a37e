/*
 * Empty package-private abstract base that makes SBPInfos an xio Protocol.
 */
package ares.logic.minigame.battlepass;

import xio.Protocol;

abstract class __SBPInfos__ extends Protocol {
}
