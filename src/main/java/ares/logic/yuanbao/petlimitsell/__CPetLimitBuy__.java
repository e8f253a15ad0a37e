/*
 * Abstract protocol base that CPetLimitBuy extends; it declares no members itself.
 */
package ares.logic.yuanbao.petlimitsell;

import xio.Protocol;

abstract class __CPetLimitBuy__ extends Protocol
{
}
