package ares.logic.xiake;

import xio.Protocol;

/** 开启新阵法 */
abstract class __COpenFormationPlan__ extends Protocol { }
