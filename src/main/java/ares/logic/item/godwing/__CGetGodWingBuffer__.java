package ares.logic.item.godwing;

import xio.Protocol;

/**
 * 
 * 描述    :获取神翼信息
 */
abstract class __CGetGodWingBuffer__ extends Protocol {
}
