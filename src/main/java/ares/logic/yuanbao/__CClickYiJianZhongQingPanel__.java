package ares.logic.yuanbao;

import xio.Protocol;

/** 请求打开一键重锻面板 */
abstract class __CClickYiJianZhongQingPanel__ extends Protocol {
}
