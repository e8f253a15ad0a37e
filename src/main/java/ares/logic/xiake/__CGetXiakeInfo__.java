package ares.logic.xiake;

import xio.Protocol;

/** 获取所有侠客基础信息 */
abstract class __CGetXiakeInfo__ extends Protocol { }
