package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**
 *  吞噬成功(已经成功将原先镶嵌的镇魂兽hp加到背包中当前镶嵌上 反馈前端当前的conv(就是包裹的item tip))
 *      int zhenyushouPos 镶嵌在镇魂兽处的位置
 *      int bagPos 对应的背包中的item的id
 *      String coveritemtip  将该位置的镇魂兽散成conv给前端
 */
abstract class __STunShiZhenYuShou__ extends Protocol { }
