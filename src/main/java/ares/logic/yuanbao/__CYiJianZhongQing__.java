package ares.logic.yuanbao;

import xio.Protocol;

/** 一键重锻 */
abstract class __CYiJianZhongQing__ extends Protocol {
}
