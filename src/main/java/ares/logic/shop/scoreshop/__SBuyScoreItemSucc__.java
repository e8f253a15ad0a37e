/*
 * Package-private abstract extension of xio.Protocol that declares nothing of its own.
 */
package ares.logic.shop.scoreshop;

import xio.Protocol;

abstract class __SBuyScoreItemSucc__ extends Protocol {
}
