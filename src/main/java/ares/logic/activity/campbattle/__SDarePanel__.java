package ares.logic.activity.campbattle;

import xio.Protocol;

/**
 * 阵营战信息类
 */
abstract class __SDarePanel__ extends Protocol {

}
