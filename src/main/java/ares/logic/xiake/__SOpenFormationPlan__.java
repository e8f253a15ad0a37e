package ares.logic.xiake;

import xio.Protocol;

/** 开启新阵法 */
abstract class __SOpenFormationPlan__ extends Protocol { }
