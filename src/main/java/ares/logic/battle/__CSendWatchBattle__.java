/*
 * Abstract base that adds no members to xio Protocol.
 */
package ares.logic.battle;

import xio.Protocol;

 abstract class __CSendWatchBattle__ extends Protocol {
}
