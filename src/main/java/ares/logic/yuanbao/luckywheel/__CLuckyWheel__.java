package ares.logic.yuanbao.luckywheel;

import xio.Protocol;

/*
 * 打开界面
 */
abstract class __CLuckyWheel__ extends Protocol {}
