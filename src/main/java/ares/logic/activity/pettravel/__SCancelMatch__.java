package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关服务端协议：取消匹配
 */

abstract class __SCancelMatch__ extends Protocol {
}
