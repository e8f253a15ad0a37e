/*
 * Empty abstract base that places SSayHello under xio.Protocol.
 */
package ares.logic.minigame.taskgame;

import xio.Protocol;

abstract class __SSayHello__ extends Protocol {
}
