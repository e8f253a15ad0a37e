package ares.logic.yuanbao;

import xio.Protocol;

/** 点击首充送奖励 */
abstract class __CReqFirstChargeAwards__ extends Protocol {
}
