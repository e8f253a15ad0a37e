package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：面板信息
 */

abstract class __CTravelPanelInfo__ extends Protocol {
}
