package ares.logic.xiake;

import xio.Protocol;

/** 下发总体阵法信息 */
abstract class __SFormationPlanMap__ extends Protocol { }
