package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：设置旅行状态
 */

abstract class __CSetTravelStatus__ extends Protocol {
}
