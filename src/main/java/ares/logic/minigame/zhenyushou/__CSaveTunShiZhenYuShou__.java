package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**
 * 请求替换吞噬镶嵌(是否需要放弃吞噬继续?)
 *
 *   int pos 位置 
 */
abstract class __CSaveTunShiZhenYuShou__ extends Protocol { }
