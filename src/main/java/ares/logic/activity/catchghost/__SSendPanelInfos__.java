package ares.logic.activity.catchghost;

import xio.Protocol;

/**
 * 刷新面板信息
 */
abstract class __SSendPanelInfos__ extends Protocol {

}
