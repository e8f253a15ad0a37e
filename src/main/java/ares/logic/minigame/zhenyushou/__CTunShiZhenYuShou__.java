package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**
 * 吞噬镶嵌 将镶嵌在镇魂兽位置的obj进行吞噬 将装备袋中的对应的obj给删掉
 *     
 *    int zhenyushouPos 镇魂兽位置(请不要上传空位置)
 *    int baginid  镶嵌的装备包袱中的id
 *    (前端去检测对应镶嵌的槽位与背包中当前镶嵌物品需要吞噬品质对应,尽量彻底放在协议)
 */
abstract class __CTunShiZhenYuShou__ extends Protocol { }
