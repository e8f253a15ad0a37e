package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**
 * 返回镇魂兽排行榜信息
 *      
 *      int ranktype  排行榜类型
 *  
 *      ZhenYuShouRankInfo[] rankinfo (rank-1 自己的排名数据)
 *         
 *             long roleid
 *             String rolename
 *             int rolejob
 *             int rolelv
 *             int ranknum (排名)
 *             int score  (镇魂兽强度)
 *             int suitid    镶嵌套装的id
 *             map zhenyushous
 *                tip
 *             
 */
abstract class __SReqZhenYuShouRankInfo__ extends Protocol { }
