/*
 * Abstract protocol base for the charge-day reward claim request.
 */
package ares.logic.yuanbao.totalchargeday;

import xio.Protocol;

abstract class __CReceiveChargeDayReward__ extends Protocol
{
}
