package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**
 * 玩家申请合成御魂(手动选择材料情况)
 *
 *     int baseitemid - 需要合成的镶嵌物品id 
 *     [
 *         int materialId,  需要使用的材料id
 *     ] 需要使用所有的材料给予的id的list
 *
 */
abstract class __CCompositeChenShuiShou__ extends Protocol { }
