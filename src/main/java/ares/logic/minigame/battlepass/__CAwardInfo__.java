/*
 * Empty package-private abstract base that makes CAwardInfo an xio Protocol.
 */
package ares.logic.minigame.battlepass;

import xio.Protocol;

abstract class __CAwardInfo__ extends Protocol {
}
