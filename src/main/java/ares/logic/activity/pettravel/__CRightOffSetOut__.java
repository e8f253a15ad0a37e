package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：立即出发
 */

abstract class __CRightOffSetOut__ extends Protocol {
}
