package ares.logic.yuanbao;

import xio.Protocol;

/** 请求二次确认 */
abstract class __CConfirmCharge__ extends Protocol {
}
