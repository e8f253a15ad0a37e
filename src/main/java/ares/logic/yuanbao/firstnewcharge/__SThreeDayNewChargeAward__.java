/*
 * Empty abstract Protocol base; it declares no fields or methods.
 */
package ares.logic.yuanbao.firstnewcharge;

import xio.Protocol;

abstract class __SThreeDayNewChargeAward__ extends Protocol { }
