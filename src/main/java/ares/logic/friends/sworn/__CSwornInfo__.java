package ares.logic.friends.sworn;

import xio.Protocol;

/**
 * @Function:结拜信息请求
 */
abstract class __CSwornInfo__ extends Protocol {
}
