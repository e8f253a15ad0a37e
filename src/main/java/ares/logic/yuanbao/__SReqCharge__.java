package ares.logic.yuanbao;

import xio.Protocol;

/** 返回页面显示信息 */
abstract class __SReqCharge__ extends Protocol {
}
