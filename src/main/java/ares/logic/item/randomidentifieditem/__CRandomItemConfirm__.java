/*
 * Declares an empty package-private abstract subtype of xio.Protocol with no members of its own.
 */
package ares.logic.item.randomidentifieditem;

import xio.Protocol;

abstract class __CRandomItemConfirm__ extends Protocol {
}
