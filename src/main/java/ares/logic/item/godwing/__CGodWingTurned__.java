package ares.logic.item.godwing;

import xio.Protocol;

/**
 * 
 * 描述    :神翼转职
 */
abstract class __CGodWingTurned__ extends Protocol {
}
