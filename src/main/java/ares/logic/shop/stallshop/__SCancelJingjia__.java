/*
 * Empty abstract class extending xio Protocol; it declares no members.
 */
package ares.logic.shop.stallshop;

import xio.Protocol;

abstract class __SCancelJingjia__ extends Protocol { }
