package ares.logic.activity.campbattle;

import xio.Protocol;

/**
 * 请求排行榜信息
 */
abstract class __CGetCampBattleRank__ extends Protocol {

}
