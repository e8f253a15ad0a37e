package ares.logic.yuanbao;

import xio.Protocol;

/** 返回给客户端的信息 */
abstract class __SChargeSuccess__ extends Protocol {
}
