/*
 * Empty abstract base that places CSayHello under xio.Protocol.
 */
package ares.logic.minigame.taskgame;

import xio.Protocol;

abstract class __CSayHello__ extends Protocol {
}
