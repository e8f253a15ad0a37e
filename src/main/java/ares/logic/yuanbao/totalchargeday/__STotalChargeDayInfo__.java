/*
 * Abstract protocol base for the charge-day info response.
 */
package ares.logic.yuanbao.totalchargeday;

import xio.Protocol;

abstract class __STotalChargeDayInfo__ extends Protocol
{
}
