package ares.logic.friends.sworn;

import xio.Protocol;

/**
 * @Function:请求结拜
 */
abstract class __CReqSworn__ extends Protocol {
}
