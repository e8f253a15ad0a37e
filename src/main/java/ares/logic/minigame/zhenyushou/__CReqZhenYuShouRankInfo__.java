package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**
 * 请求镇魂兽排行榜信息
 *
 *    int ranktype    排行榜类型
 *    int rankIndex   (rankIndex -1 自己所在排)
 *
 */
abstract class __CReqZhenYuShouRankInfo__ extends Protocol { }
