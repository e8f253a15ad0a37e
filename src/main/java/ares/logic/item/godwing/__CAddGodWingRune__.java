package ares.logic.item.godwing;

import xio.Protocol;

/**
 * 
 * 描述    :增加翅膀卡片
 */
abstract class __CAddGodWingRune__ extends Protocol {
}
