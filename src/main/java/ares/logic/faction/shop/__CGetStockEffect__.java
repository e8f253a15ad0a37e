/*
 * Declares an empty abstract subtype of xio Protocol adding no members.
 */
package ares.logic.faction.shop;

import xio.Protocol;

abstract class __CGetStockEffect__
    extends Protocol
{
}
