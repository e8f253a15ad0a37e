package ares.logic.yuanbao;

import xio.Protocol;

/** 领取三日首充奖励 */
abstract class __CThreeDayFirstChargeAward__ extends Protocol {
}
