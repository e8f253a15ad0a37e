/*
 * The empty package-private abstract Protocol subclass that SOpenSpecialGift extends; it adds no
 * members.
 */
package ares.logic.activity.specialgift;

import xio.Protocol;

abstract class __SOpenSpecialGift__ extends Protocol {
}
