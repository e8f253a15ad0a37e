/*
 * Abstract base that adds no members to xio Protocol.
 */
package ares.logic.battle;

import xio.Protocol;

 abstract class __CReceiveArenaAward__ extends Protocol {
}
