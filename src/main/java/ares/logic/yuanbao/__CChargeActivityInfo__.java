package ares.logic.yuanbao;

import xio.Protocol;

/** 请求所有活动信息 */
abstract class __CChargeActivityInfo__ extends Protocol {
}
