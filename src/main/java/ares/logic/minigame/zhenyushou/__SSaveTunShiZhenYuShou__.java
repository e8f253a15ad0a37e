package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**
 * 取消吞噬 
 *       int backzhenyushoupos 原先镇魂兽位置
 *       int backBagPos        当前的包裹位置
 */
abstract class __SSaveTunShiZhenYuShou__ extends Protocol { }
