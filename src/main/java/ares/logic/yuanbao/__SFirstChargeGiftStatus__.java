package ares.logic.yuanbao;

import xio.Protocol;

/** 返回首充有礼是否领取 */
abstract class __SFirstChargeGiftStatus__ extends Protocol {
}
