package ares.logic.yuanbao;

import xio.Protocol;

/** 发送贵族信息 */
abstract class __SAristocratInfo__ extends Protocol {
}
