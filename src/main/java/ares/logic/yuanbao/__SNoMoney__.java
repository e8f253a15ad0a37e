package ares.logic.yuanbao;

import xio.Protocol;

/** 返回玩家钱不够，请前往充值 */
abstract class __SNoMoney__ extends Protocol {
}
