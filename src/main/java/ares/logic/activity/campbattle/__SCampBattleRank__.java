package ares.logic.activity.campbattle;

import xio.Protocol;

/**
 * 同步排名
 */
abstract class __SCampBattleRank__ extends Protocol {

}
