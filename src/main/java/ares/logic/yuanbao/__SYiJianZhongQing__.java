package ares.logic.yuanbao;

import xio.Protocol;

/** 发送一键重锻信息给客户端 */
abstract class __SYiJianZhongQing__ extends Protocol {
}
