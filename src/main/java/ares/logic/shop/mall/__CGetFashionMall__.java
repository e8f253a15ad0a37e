/*
 * Empty abstract xio.Protocol base with no fields or methods of its own.
 */
package ares.logic.shop.mall;

import xio.Protocol;

abstract class __CGetFashionMall__ extends Protocol { }
