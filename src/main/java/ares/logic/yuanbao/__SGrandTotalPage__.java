package ares.logic.yuanbao;

import xio.Protocol;

/** 发送累计充值界面内容 */
abstract class __SGrandTotalPage__ extends Protocol {
}
