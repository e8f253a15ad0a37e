package ares.logic.activity.campbattle;

import xio.Protocol;

/**
 * 请求剩余挑战次数
 */
abstract class __CGetFightCount__ extends Protocol {

}
