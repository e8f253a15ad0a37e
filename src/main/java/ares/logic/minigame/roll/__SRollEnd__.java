/*
 * Empty abstract base that places SRollEnd under xio.Protocol.
 */
package ares.logic.minigame.roll;

import xio.Protocol;

abstract class __SRollEnd__ extends Protocol {
}
