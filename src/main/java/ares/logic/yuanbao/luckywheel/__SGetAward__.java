package ares.logic.yuanbao.luckywheel;

import xio.Protocol;

/*
 * 领取抽奖奖励协议
 */
abstract class __SGetAward__ extends Protocol {}
