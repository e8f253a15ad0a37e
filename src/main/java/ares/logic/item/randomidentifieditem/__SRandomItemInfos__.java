/*
 * Declares an empty package-private abstract subtype of xio.Protocol, which SRandomItemInfos
 * extends.
 */
package ares.logic.item.randomidentifieditem;

import xio.Protocol;

abstract class __SRandomItemInfos__ extends Protocol {
}
