package ares.logic.yuanbao.newsinglecharge;

import xio.Protocol;

/*
 * 打开新手充值界面
 */
abstract class __SNewSingleCharge__ extends Protocol {}
