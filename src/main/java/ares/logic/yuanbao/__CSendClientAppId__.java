package ares.logic.yuanbao;

import xio.Protocol;

/** 发送appid数据给服务器 */
abstract class __CSendClientAppId__ extends Protocol {
}
