package ares.logic.yuanbao;

import xio.Protocol;

/** 请求元宝数量 */
abstract class __SReqYuanbaoNum__ extends Protocol {
}
