/*
 * Empty abstract base that places SRollInfo under xio.Protocol.
 */
package ares.logic.minigame.roll;

import xio.Protocol;

abstract class __SRollInfo__ extends Protocol {
}
