package ares.logic.yuanbao;

import xio.Protocol;

/** 点击三日首充标签界面 */
abstract class __CThreeDayFirstCharge__ extends Protocol {
}
