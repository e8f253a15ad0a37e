/*
 * Empty abstract base that places SRespRoll under xio.Protocol.
 */
package ares.logic.minigame.roll;

import xio.Protocol;

abstract class __SRespRoll__ extends Protocol {
}
