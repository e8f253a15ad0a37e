package ares.logic.item.godwing;

import xio.Protocol;

/**
 * 
 * 描述    :查看玩家神翼或呼吸信息
 */
abstract class __SGodWingTips__ extends Protocol {
}
