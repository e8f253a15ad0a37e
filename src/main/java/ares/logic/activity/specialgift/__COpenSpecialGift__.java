/*
 * An empty package-private abstract subclass of Protocol that declares no members.
 */
package ares.logic.activity.specialgift;

import xio.Protocol;

abstract class __COpenSpecialGift__ extends Protocol {
}
