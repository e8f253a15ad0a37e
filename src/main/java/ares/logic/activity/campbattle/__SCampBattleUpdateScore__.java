package ares.logic.activity.campbattle;

import xio.Protocol;

/**
 * 更新分数
 */
abstract class __SCampBattleUpdateScore__ extends Protocol {

}
