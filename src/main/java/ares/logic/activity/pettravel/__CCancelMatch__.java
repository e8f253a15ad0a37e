package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：取消匹配
 */

abstract class __CCancelMatch__ extends Protocol {
}
