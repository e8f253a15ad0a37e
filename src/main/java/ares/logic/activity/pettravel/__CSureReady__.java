package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：确认准备就绪
 */

abstract class __CSureReady__ extends Protocol {
}
