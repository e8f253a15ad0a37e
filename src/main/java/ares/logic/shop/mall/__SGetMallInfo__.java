/*
 * Empty abstract xio.Protocol base that SGetMallInfo extends, adding no members.
 */
package ares.logic.shop.mall;

import xio.Protocol;

abstract class __SGetMallInfo__ extends Protocol { }
