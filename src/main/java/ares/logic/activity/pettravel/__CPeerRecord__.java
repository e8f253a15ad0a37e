package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：同行记录
 */

abstract class __CPeerRecord__ extends Protocol {
}
