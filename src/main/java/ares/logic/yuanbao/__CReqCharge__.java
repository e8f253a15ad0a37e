package ares.logic.yuanbao;

import xio.Protocol;

/** 请求充值 */
abstract class __CReqCharge__ extends Protocol {
}
