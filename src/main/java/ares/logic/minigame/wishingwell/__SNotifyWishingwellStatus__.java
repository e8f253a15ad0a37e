/*
 * Abstract xio.Protocol base class for SNotifyWishingwellStatus; it adds no members.
 */
package ares.logic.minigame.wishingwell;

import xio.Protocol;

abstract class __SNotifyWishingwellStatus__ extends Protocol {
}
