/*
 * Empty abstract xio.Protocol base that SGetFashionMall extends, adding no members.
 */
package ares.logic.shop.mall;

import xio.Protocol;

abstract class __SGetFashionMall__ extends Protocol { }
