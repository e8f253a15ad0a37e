/*
 * Abstract xio.Protocol base class for CSendMoney2Wishingwell; it adds no members.
 */
package ares.logic.minigame.wishingwell;

import xio.Protocol;

abstract class __CSendMoney2Wishingwell__ extends Protocol {
}
