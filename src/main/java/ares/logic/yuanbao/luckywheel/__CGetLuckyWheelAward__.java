package ares.logic.yuanbao.luckywheel;

import xio.Protocol;

/*
 * 领取抽奖奖励协议
 */
abstract class __CGetLuckyWheelAward__ extends Protocol {}
