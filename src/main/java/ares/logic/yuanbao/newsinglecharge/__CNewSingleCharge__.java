package ares.logic.yuanbao.newsinglecharge;

import xio.Protocol;

/*
 * 打开新手充值界面
 */
abstract class __CNewSingleCharge__ extends Protocol {}
