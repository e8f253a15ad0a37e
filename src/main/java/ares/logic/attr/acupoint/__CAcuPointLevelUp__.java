package ares.logic.attr.acupoint;

import xio.Protocol;

/**
 * 客户端提交穴位升级
 */
abstract class __CAcuPointLevelUp__ extends Protocol {
}
