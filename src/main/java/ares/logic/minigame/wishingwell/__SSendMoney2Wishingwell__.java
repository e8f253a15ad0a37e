/*
 * Abstract xio.Protocol base class for SSendMoney2Wishingwell; it adds no members.
 */
package ares.logic.minigame.wishingwell;

import xio.Protocol;

abstract class __SSendMoney2Wishingwell__ extends Protocol {
}
