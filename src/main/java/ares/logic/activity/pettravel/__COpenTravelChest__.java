package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：开宝箱
 */

abstract class __COpenTravelChest__ extends Protocol {
}
