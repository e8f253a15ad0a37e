package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：选择挂宠宝宝
 */

abstract class __CChoicePet__ extends Protocol {
}
