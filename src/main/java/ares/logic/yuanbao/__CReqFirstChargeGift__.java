package ares.logic.yuanbao;

import xio.Protocol;

/** 点击首充有礼 */
abstract class __CReqFirstChargeGift__ extends Protocol {
}
