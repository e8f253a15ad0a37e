/*
 * Empty abstract subclass of Protocol, declaring nothing of its own.
 */
package ares.logic.shop.randomshop;

import xio.Protocol;

abstract class __SShopItems__ extends Protocol
{
}
