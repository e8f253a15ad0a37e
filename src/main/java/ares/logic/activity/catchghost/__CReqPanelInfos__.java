package ares.logic.activity.catchghost;

import xio.Protocol;

/**
 * 请求刷新面板信息
 */
abstract class __CReqPanelInfos__ extends Protocol {

}
