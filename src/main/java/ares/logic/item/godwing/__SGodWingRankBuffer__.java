package ares.logic.item.godwing;

import xio.Protocol;

/**
 * 
 * 描述         :跨服协议</br>
 */
abstract class __SGodWingRankBuffer__ extends Protocol {
}
