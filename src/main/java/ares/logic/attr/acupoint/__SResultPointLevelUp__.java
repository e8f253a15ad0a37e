package ares.logic.attr.acupoint;

import xio.Protocol;

/**
 * 返回穴位升级结果给客户端
 */
abstract class __SResultPointLevelUp__ extends Protocol {
}
