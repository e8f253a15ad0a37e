package ares.logic.item.godwing;

import xio.Protocol;

/**
 * 
 * 描述    :卸载翅膀卡片
 */
abstract class __CRemoveGodWingRune__ extends Protocol {
}
