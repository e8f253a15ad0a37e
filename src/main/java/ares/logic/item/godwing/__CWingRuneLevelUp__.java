package ares.logic.item.godwing;

import xio.Protocol;

/**
 * 
 * 描述    :翅膀卡片升级
 */
abstract class __CWingRuneLevelUp__ extends Protocol {
}
