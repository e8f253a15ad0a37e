package ares.logic.friends.sworn;

import xio.Protocol;

/**
 * @Function:酒信息请求
 */
abstract class __CWineInfo__ extends Protocol {
}
