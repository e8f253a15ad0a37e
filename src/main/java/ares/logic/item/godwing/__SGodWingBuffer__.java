package ares.logic.item.godwing;

import xio.Protocol;

/**
 * 
 * 描述    :物品buffer更新
 */
abstract class __SGodWingBuffer__ extends Protocol {
}
